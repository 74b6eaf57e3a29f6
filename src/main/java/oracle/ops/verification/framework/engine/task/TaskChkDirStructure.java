package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class verifies if the components of paths are accessible.
 */
public class TaskChkDirStructure extends Task {
    private VerificationType m_verType ;
    private String printMsg = null;
    private String m_element = null;
    private String m_desc   = null;
    
    /**
     * Constructs the object for verifying if the ORACE_HOME/ORACLE_BASE path specified is 
     * accessible.
     * @param nodeList The nodes, on which ORACLE_HOME / ORACLE_BASE path should be checked
     * @param vfyType  verification type.
     */
    public TaskChkDirStructure( String[] nodeList,
                                VerificationType vfyType){

       // The severity is set to IGNORABLE, so problems this task reports are not treated as
       // blocking.
       super( nodeList, null, CONTINUE);
       m_verType = vfyType;
       setSeverity(SeverityType.IGNORABLE);
       // Only PREREQ_CRS_INST sets messages. For any other type the name, description and printMsg
       // stay null, and performTask does nothing.
       switch( m_verType ){
        case PREREQ_CRS_INST:
            printMsg = s_msgBundle.getMessage("10010",false);
            m_element = s_msgBundle.getMessage("10011",false);
            m_desc    = s_msgBundle.getMessage("10012",false);
            break;
        default: break;
        }
    }
    /**
     * Verifies if the path specified for CRS_HOME/ORACLE_BASE is accessible
     */
    public boolean performTask(){
        ResultSet resultSet;
        
        resultSet = new ResultSet() ;
        Trace.out( "Starting check for directory paths.. ");
        
        switch( m_verType ){
            case PREREQ_CRS_INST:
                 Trace.out( "Directory path check for directory paths - PRE CRS Install. ");
                 verifyCRSHomeOracleBasePath(resultSet);
                 break;
            default: break;

        }
        //task completed...
        return !m_resultSet.anyFailure();
    }
    
    /**
     * A missing or blank ORACLE_BASE or ORACLE_HOME records success (status 1) for every node and
     * skips the check entirely. Only a trace line notes the missing value.
     */
    private void verifyCRSHomeOracleBasePath( ResultSet resultSet){
        String errMsg = null, msg = null;
        
        String oracleBase = VerificationUtil.getVariableValue("ORACLE_BASE");
        String oraCrsHome = VerificationUtil.getVariableValue("ORACLE_HOME");
        
        if ( ( oracleBase == null ) || ( oracleBase.trim().length()==0 )||
             ( oraCrsHome == null ) || ( oraCrsHome.trim().length()==0 ) ){
            
             if ((oracleBase == null) || ( oracleBase.trim().length()==0 ))
                 Trace.out("Variable ORACLE_BASE is found to be NULL");
            
             if ((oraCrsHome == null) || ( oraCrsHome.trim().length()==0 ))
                 Trace.out("Variable ORACLE_HOME is found to be NULL");
             
             resultSet.addResult( m_nodeList, 1);
             m_resultSet.uploadResultSet( resultSet );
             return;
        }
        
        ReportUtil.sureprintln(Task.LSEP + printMsg);
        // printMsg is cleared after it is printed, so that the success or failure messages can be
        // built into it from empty below.
        printMsg = new String();
       
        //Store the Fail nodes
        Vector<String> vFailNodes = new Vector<String>();
        Vector<String> failNodes = new Vector<String>();
        
        String m_oraCrsHome = reformPath( oraCrsHome );
        String m_oracleBase = reformPath( oracleBase );
        
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        // On non-Unix systems both paths are lowercased, because the remote comparison is case
        // sensitive and Windows paths are not.
        if( !nativeSystem.isUnixSystem() ){
            //for windows, make path to lowercase.
            m_oraCrsHome = m_oraCrsHome.toLowerCase() ;
            m_oracleBase = m_oracleBase.toLowerCase() ;
        }
        GlobalExecution globalExec = new GlobalExecution();
        
        //Perform directory traversal check..
        globalExec.checkDirStructure(m_nodeList, m_oracleBase, m_oraCrsHome, resultSet);
        
        Hashtable ht = resultSet.getResultTable();
        Enumeration e = ht.keys();
        
        while ( e.hasMoreElements()) {
            String node = (String) e.nextElement();
            Result result = (Result) ht.get(node);
            
            // Status 4 means the traversal reported a path problem on that node. The message uses
            // the original, unnormalized values of both variables.
            if (  result.getStatus() == 4 ) {
                vFailNodes.add( node );
                errMsg = s_msgBundle.getMessage("10015", 
                                                    true, 
                                                    new String[] {oraCrsHome, oracleBase, node});
                resultSet.addErrorDescription( node, new ErrorDescription( errMsg ));
            } else  if (  result.getStatus() == 2 ) {
                      
                // Status 2 means the check could not run on the node. It is reported separately
                // but downgraded to status 4, so it ends up as a warning rather than a failure.
                failNodes.add( node );
                
                errMsg = s_msgBundle.getMessage("10017",true,new String[] {node});
                resultSet.addErrorDescription( node, new ErrorDescription(errMsg) );
                Vector errorMsg = result.getErrorInfoSet();
                
                for( int i=0; i< errorMsg.size() ; i++)
                    Trace.out( errorMsg.elementAt(i) + " on node " + node );
                
                resultSet.addResult(node, 4);
            }
        }
        
        // Success needs every node to have succeeded and no warnings at all. Any warning sends the
        // run into the failure branch.
        if ( (resultSet.allSuccess()) && ( !resultSet.anyWarning() ) ){
             //If all the directories are accessible and no warnings, declare a success
             msg = s_msgBundle.getMessage("10013",false);
             
             if ((printMsg != null ) && ( printMsg.trim().length()>0 )){
                 printMsg =printMsg + Task.LSEP + msg;
             }else{
                   printMsg = msg;
             }
        }else {
               if( vFailNodes.size()> 0 ) {
                   //display Fail message. This might not be a issue IF, both the paths are same
                   msg = s_msgBundle.getMessage("10014",
                                                true, 
                                                new String[] {oraCrsHome,oracleBase,
                                                              VerificationUtil.strVect2List(vFailNodes)});
                   
                   if ((printMsg != null ) && ( printMsg.trim().length()>0 )){
                    printMsg = printMsg + Task.LSEP + msg;
                   }else{
                          printMsg = msg;
                   }
               }
               
            if( failNodes.size()>0 ) {
                //display traversal failures
                msg = s_msgBundle.getMessage("10016",
                                             true,
                                             new String[]{ VerificationUtil.strVect2List(failNodes) });
             
                if ((printMsg != null ) && ( printMsg.trim().length()>0 )){
                    printMsg = printMsg + Task.LSEP + msg;
                }else{
                    printMsg = msg;
                }
            }
            
            //Record the same status for all nodes
            resultSet.addResult(m_nodeList,4);
                    
            resultSet.addErrorDescription(new ErrorDescription(printMsg));
               
        }
        
        m_resultSet.uploadResultSet( resultSet );
        
        // The overall status 4 is printed as a warning. Combined with the IGNORABLE severity, it
        // does not turn into a failure.
        if ( resultSet.getStatus() == 4) {
            ReportUtil.printWarning(printMsg);
            
        } else {
            ReportUtil.printResult(printMsg);
        }
        return;
    }
    /**
     * Reformats the path string so that each run of '/' or '\' becomes a single
     * '/' and the path ends with exactly one '/'
     * @param pathStr the path to reformat
     * @return the reformatted path, or null if the path is null or blank
     */
    private String reformPath( String pathStr){
        String reformPath;
        
        if (( pathStr == null) || (pathStr.trim().length()==0) )
            return null;
        
        pathStr = pathStr.trim();
        reformPath = new String();
        boolean isFirstOcc= true;
        
        for ( int i=0; i<pathStr.length(); i++ ){
              if ( (pathStr.charAt(i)=='/') || (pathStr.charAt(i)=='\\') ){
                   if (isFirstOcc)
                       reformPath = reformPath + '/';
                   
                   isFirstOcc = false;
              }else{
                    reformPath = reformPath + pathStr.charAt(i);
                    isFirstOcc = true;
              }
        }
        
        // Because of the earlier blank-string check, this is never empty here. The guard only adds
        // the trailing slash.
        if (( reformPath.length() >0 ) && !(reformPath.endsWith("/")))
            reformPath = reformPath + '/';
        
        return reformPath;
    }
    /**
     * Get The default name of the task, as a string that can be used in tracing.
     * @return the default name for this task for tracing purposes.
     */
    public String getDefaultElementName() {
        return m_element;
    }


    /**
     * Get The default description of the task.
     * @return the description for this task for tracing purposes.
     */
    public String getDefaultDescription() {
        return m_desc;
    }
}
