/*
 * Sets up and runs the system prerequisite checks for the nodes of a verification. init reads the
 * parameters for the verification type: for type 3 it builds the task parameters and prerequisite
 * type for the crs, database or ha product, and for type 4 it gathers the operation, groups and
 * Oracle home for an admin privileges check. verify then runs checkSetup, takes the valid node
 * list, runs the matching tasks and merges every result set into m_resultSet. The product and
 * health-check flag only take effect if they are set before init runs, so a caller that sets them
 * after construction must call init again, as HealthComponent does.
 */
package oracle.ops.verification.framework.engine.component;

import java.util.List;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.ParamPreReqDBInst;
import oracle.cluster.verification.ParamPreReqHAConfig;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAdminPrivileges;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the component for Prerequisite verification of the system.
 *
 */
public class SystemComponent extends Component
{

    private String m_operation;
    
    /**
     * Becomes true only in the type 4 branch of init; checkSetup and the admin privileges task
     * both read it.
     */
    private boolean m_toCheckUserEquiv = false;
    private String  m_product;
    private String  m_release;
    private String  m_osdba;
    private String  m_asmgrp;
    private String  m_oraInv;
    private String  m_oracleHome;

    /**
     * Left unset when the type 3 product matches none of crs, database or ha, together with
     * m_paramPreReq.
     */
    VerificationType m_preReqVerificationType = null;    
    private ParamPreReq m_paramPreReq = null;
    /**
     * Read only by the database branch of init, where true skips the default DBA group fallback.
     */
    private boolean m_healthCheck = false;
        
    SystemComponent(int verificationType) throws ComponentInitException
    {
        super(verificationType);
        // Runs while m_product and m_healthCheck still hold their defaults, so type 3 at this
        // point takes the product from the command-line argument.
        init();
    }

    public void init() throws ComponentInitException
    {
        super.init();
    
       switch (m_verificationType)
       {
           case 3:
                // A product set through setProduct before init wins over the argument; for example
                // setProduct("database") selects the database branch whatever the product argument
                // says.
                m_product = getProduct();
                if (m_product == null) {
                    m_product = m_paramMgr.getSinglePartArgVal(Argument.ARG_PRODUCT);
                }
               m_osdba = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_OSDBA);
               m_release = m_paramMgr.getSinglePartArgVal(Argument.ARG_RELEASE);
               // The constant is written first, so a null product matches no branch and leaves
               // m_paramPreReq unset instead of throwing.
               if ("crs".equals(m_product)) {
                 m_oraInv = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_ORAINV);
                 m_paramPreReq = new ParamPreReqCRSInst();
                 m_preReqVerificationType = VerificationType.SYSREQ_CRS; 
                 ((ParamPreReqCRSInst)m_paramPreReq).setRelease(m_release);
                 // A missing OSDBA or inventory group falls back to the platform default; a group
                 // is passed on only if one was found.
                 if (m_osdba == null) {
                   m_osdba =  VerificationUtil.getDefaultDbaGroup(); 
                 }
                 if (m_oraInv == null) {
                   m_oraInv = VerificationUtil.getDefaultOraInvGroup();
                 }
                 if (m_osdba != null) {
                   ((ParamPreReqCRSInst)m_paramPreReq).setOSDBAgroup(m_osdba);
                 } 
                 if (m_oraInv != null) {
                    ((ParamPreReqCRSInst)m_paramPreReq).setORAINVgroup(m_oraInv);
                 }
                 
               }
               else if ("database".equals(m_product)) {
                  m_paramPreReq = new ParamPreReqDBInst();
                  m_preReqVerificationType = VerificationType.SYSREQ_DB; 
                 // With the health-check flag set and no OSDBA argument, the OSDBA group stays
                 // null and is not passed to the parameters.
                 if (!m_healthCheck && m_osdba == null) {
                    m_osdba =  VerificationUtil.getDefaultDbaGroup(); 
                 }
                 // The database branch takes the inventory group from the installed inventory and
                 // does not read the ORAINV argument.
                 m_oraInv = VerificationUtil.getOraInventoryGroup();
                 ((ParamPreReqDBInst)m_paramPreReq).setRelease(m_release);
                 if (m_osdba != null) {
                   ((ParamPreReqDBInst)m_paramPreReq).setOSDBAgroup(m_osdba);
                 } 
                 if (m_oraInv != null) {
                    ((ParamPreReqDBInst)m_paramPreReq).setOraInv(m_oraInv);
                 }
               } else if("ha".equals(m_product)){
                 m_oraInv = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_ORAINV );
                 m_paramPreReq = new ParamPreReqHAConfig();
                 m_preReqVerificationType = VerificationType.SYSREQ_SI_HA; 
                 if (m_osdba == null) {
                   m_osdba =  VerificationUtil.getDefaultDbaGroup(); 
                 }
                 if (m_oraInv == null) {
                   m_oraInv =  VerificationUtil.getDefaultOraInvGroup();
                 }
                 if (m_osdba != null) {
                     ((ParamPreReqHAConfig)m_paramPreReq).setOSDBA(m_osdba);
                 }
                 if (m_oraInv != null) {
                     ((ParamPreReqHAConfig)m_paramPreReq).setOraInv(m_oraInv);
                 }
               }
               break;
           case 4:
               m_operation = m_paramMgr.getSinglePartArgVal(Argument.ARG_OPERATION);
               m_osdba = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_OSDBA);
               m_asmgrp = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_ASMGRP);
               m_oraInv = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_ORAINV );
               m_oracleHome = m_paramMgr.getSinglePartArgVal(Argument.ARG_ORACLEHOME);
               if(Trace.isLevelEnabled(1))
                  Trace.out("=== ParamManager returned operation=%s, OSDBA=%s, ORAINV=%s, OracleHome=%s",
                     new Object[]{m_operation, m_osdba, m_oraInv, m_oracleHome});
               // Makes checkSetup accept every node as valid and tells the admin privileges task
               // to check user equivalence.
               m_toCheckUserEquiv = true;
               break;
       }
    } 

  /**
   * This method is overriding the checkSetup() method of Component class.
   * When user equivalence is to be checked by the system verification,
   * all nodes are taken as valid; otherwise the default setup check is done.
   *
   */
  protected boolean checkSetup() {

    boolean succ = false;
    // Both conditions hold only after a type 4 init, because m_toCheckUserEquiv is set nowhere
    // else.
    if (m_toCheckUserEquiv && m_verificationType == 4) {
         
        String[] nodeList = getNodeList();
        // Copies the node list so the valid list is its own array with the same nodes; nodes {n1,
        // n2} give a valid list {n1, n2}.
        String[] validNodeList = new String[nodeList.length];
        System.arraycopy(nodeList,0,validNodeList,0,validNodeList.length);
        setValidNodeList(validNodeList);
        succ = true;
    } else {
        succ = super.checkSetup();
    }
    return succ;    
  }    

  public boolean verify()
  {
    // A false setup result is kept, because later steps only AND into retval, yet the checks still
    // run on whatever nodes are valid.
    boolean retval = checkSetup();
    String[] validNodeArr = null;
     
    // No valid nodes means there is nothing to run against, so nothing is recorded and the method
    // reports failure.
    if (null == (validNodeArr = getValidNodeList())) {
        return false;
    }
     
    switch(m_verificationType)
    {
      case 3:
        try { 
          List<Task> taskList  = TaskFactory.getInstance().getTaskList(
                                               m_preReqVerificationType, validNodeArr,  m_paramPreReq
                                     );
          for (Task task : taskList) {
               // A task with subtasks is not performed itself; each subtask is verified on its
               // own, and its result set counts only if every entry succeeded.
               if (task.hasSubtasks()) {
                   List<VerificationTask> subTaskList = task.getSubtasks();
                   for (VerificationTask subTask :  subTaskList) {  
                         VerificationResultSet vrset = subTask.verify();
                         retval &=  ((ResultSet)vrset).allSuccess();
                         if(Trace.isLevelEnabled(1))
                          Trace.out("\n>>>> SystemComponent:: Upload SubTask=" + subTask.getElementName() + "results >>>>>\n"); 
                          // Each subtask result set is merged as soon as it is produced, so
                          // earlier results stay in m_resultSet even if a later subtask throws.
                          m_resultSet.uploadResultSet((ResultSet)vrset);
                    }                                                    
               } else {                 
                  retval &= task.perform();         
                  if(Trace.isLevelEnabled(1))
                    Trace.out("\n>>>> SystemComponent:: Upload Task=" + task.getElementName() + "results >>>>>\n");                                                   
                  m_resultSet.uploadResultSet(task.getResultSet());           
               }
          }
        } catch (TaskFactoryException e) {
            Trace.out(e);
            // Each of the four handlers records result 2 with the error message for every valid
            // node, prints the message plus message 0007, and makes verify return false.
            m_resultSet.addResult(validNodeArr, 
                                2);
            m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(
                                                e.getCompleteMessage()));
            ReportUtil.printError(e.getCompleteMessage() + LSEP + 
                                            s_msgBundle.getMessage("0007", false) + LSEP);
            retval = false;
        } catch (SubtasksUnavailableException e) {
            Trace.out(e);
            m_resultSet.addResult(validNodeArr, 
                                2);
            m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(
                                                e.getMessage()));
            ReportUtil.printError(e.getMessage() + LSEP + 
                                           s_msgBundle.getMessage("0007", false) + LSEP);
            retval = false;
         } catch (SubtasksNotCompleteException e) {
            Trace.out(e);
            m_resultSet.addResult(validNodeArr, 
                                2);
            m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(
                                                e.getMessage()));
            ReportUtil.printError(e.getMessage() + LSEP + 
                                            s_msgBundle.getMessage("0007", false) + LSEP);
            retval = false;
          } catch (VerificationException e) {
            Trace.out(e);
            m_resultSet.addResult(validNodeArr, 2);
            m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(
                                                e.getMessage()));
            ReportUtil.printError(e.getMessage() + LSEP + 
                                         s_msgBundle.getMessage("0007", false) + LSEP);
            retval = false;
           }
         break;
      case 4:
            // Uses only the values read in the type 4 branch of init; any of them left null by the
            // arguments is passed on as null.
            TaskAdminPrivileges taskAP = new TaskAdminPrivileges(validNodeArr, m_operation);
            taskAP.setOSDBA(m_osdba);
            taskAP.setOraInv(m_oraInv);
            taskAP.setCheckUserEquiv(m_toCheckUserEquiv);
            taskAP.setOracleHome(m_oracleHome);
          taskAP.setASMADMIN(m_asmgrp);
            // The task result is ANDed in, so a failed setup check still makes the method return
            // false even when the task succeeds.
            retval &= taskAP.perform();
        if(Trace.isLevelEnabled(1))
          Trace.out("\n>>>> SystemComponent:: Upload taskAP >>>>>\n");    
             m_resultSet.uploadResultSet(taskAP.getResultSet());
         break;										 

      default:
         Trace.out("ERROR: Invalid Verification Type!");
         retval = false;
    }
    return retval;
  }
    
  /**
   * Read by init for type 3 so that a product set beforehand overrides the product argument.
   */
  public String getProduct() {
    return m_product;
  }
  
  public void setProduct(String product) {
    this.m_product = product;
  }

    public String getComponentName()
  {
    return "SYS";
  }
    
  public String getComponentDisplayName()
  {
    return s_msgBundle.getMessage("9968", false);
  }   

  /**
   * Has effect only if init runs afterwards and the product is database.
   */
  public void setHealthCheck(boolean healthCheck) { 
    m_healthCheck = healthCheck;
  }
}
