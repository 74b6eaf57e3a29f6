package oracle.ops.verification.framework.engine.component;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/*
 * This is the component for the overall health check of the cluster.
 */

public class HealthComponent extends Component
{
    /**
     * Messages gathered by report() and reportFailure() across every sub-component in this run;
     * writeErrorToGlobalAlertLog() joins them with commas and compares the result to the stored
     * check results.
     */
    private List<String>   m_errorMsgList = null;
    private String[]       m_validNodeArr = null;
    
    /**
     * The list is created after init(), so any report() or reportFailure() call made from init()
     * would hit a null list.
     */
    HealthComponent(int verificationType) throws ComponentInitException
    {
        super(verificationType);
        init();
        m_errorMsgList = new ArrayList<String>();
    }
  
   public void init() throws ComponentInitException
    {
      super.init();
    }
   

   
/**
 * This method is overriding the checkSetup() method of Component class.
 * For this component, in case of CVU, the log files are deleted.
 *
 */
    protected boolean checkSetup()
    {
        if(Trace.isLevelEnabled(2))
            Trace.out("ENTRY");
        super.checkSetup(); 
    	// For this component checkSetup just returns true
        
        if (VerificationUtil.isCVUResource()) {
            // Log files are cleared only when running as the CVU resource; the method returns true
            // either way.
            VerificationUtil.deleteLogFiles();
        }
        return true;
        
    }
    
    
    public boolean verify()
    {
    	boolean retval = true; 

        try {		
            // This first assignment only proves that a static node list exists; it is replaced by
            // getValidNodeList() after checkSetup(). On failure every node in m_nodeList is marked
            // with result 2 and verify returns false before any checking.
            m_validNodeArr = VerificationUtil.getStaticNodelist();
        } catch(NodelistNotFoundException e) {
            m_resultSet.addResult(m_nodeList, 2);
            ReportUtil.printError(e.getMessage());
            ErrorDescription errDesc = new ErrorDescription(
                                   e.getMessage());
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }
        
        checkSetup();
    	     	  
        // The valid node list set here becomes the node list of every sub-component in
        // verifyComponent() and verifySystemComponent().
        m_validNodeArr = getValidNodeList();
    	
        Trace.out("adding all valid cluster nodes to operation");
        setNodeList(m_validNodeArr);
           	
        // With more than one valid node, local node operation is switched off; a single-node list
        // leaves the existing setting unchanged.
        if (m_validNodeArr.length > 1) 
            VerificationUtil.setLocalNodeOperation(false);
		
    	switch(m_verificationType)
    	{
    		// Only verification type 26 runs the component checks; any other type returns false
    		// with no results recorded.
    		case 26:
    			retval &= verifyComponents();
    			break;
    		
    		default:
    			if(Trace.isTraceEnabled())
                {
    			    Trace.out("ERROR: Invalid Verification Type!");
                }
    			return false;	
    	}
    	
                	
    	return retval;
    }    
       
    
   

    /**
     * This method is used to creates instances of all the components and runs 
     * their verify() method 
     * 
     * @return <code>true</code> if the verify succeeds, <code>false</code> otherwise. 
     */
    private boolean verifyComponents()
	{
	    boolean retval = true;
	    boolean crsConfigured = false, haConfigured=false;
	    try { 
		crsConfigured = new ClusterwareInfo().isCRSConfigured();
		haConfigured = new ClusterwareInfo().isHAConfigured();
	    } catch(InstallException e) {
		reportFailure(e.getMessage());
		Trace.out(e);
		return false;
	    }
	    
	    try {
		
		// The order here decides the order of report output and of uploads into m_resultSet. A
		// factory or init exception stops the remaining checks, because each call sits inside one
		// try block.
		if (crsConfigured || haConfigured) {
		    // CRS/HA software shall be configured for system component to run. 
		    retval &= verifySystemComponent(crsConfigured, haConfigured);	
		}
		if (crsConfigured) {
		    retval &= verifyComponent(                                      
			ComponentFactory.createComponent(
			    "clocksync"
			  )
		     );
		}		
		if (crsConfigured || haConfigured) {
		    retval &= verifyComponent(                                      
			ComponentFactory.createComponent(
			    "ohasd"
			  )
		     );
		}		
		
		if (crsConfigured) {
		    // CRS software shall be configured for CRSComponent to run. 
		    retval &= verifyComponent(
			ComponentFactory.createComponent(
			    "crs")
			);
		}				
		if (haConfigured) {
        	    // HA Configured for HAComponent to run.
        	    retval &= verifyComponent(
        		ComponentFactory.createComponent(
        		    "ha")
        		);
		}
		    
		if (crsConfigured) {
		  // CRS software shall be configured for SCANComponent to
		  // run. 
	          retval &= verifyComponent(
		      ComponentFactory.createComponent(
	                  "scan")
		      );      

	          retval &= verifyComponent(
		      ComponentFactory.createComponent(
	                  "nodeapp")
		      );          

                  retval &= verifyComponent(
		      ComponentFactory.createComponent(
	                  "freespace")
		      );          
		}
		
		// The CVU resource branch runs only after every check has reported, so m_errorMsgList
		// holds every message from this run. Any collected error makes the return value the result
		// of the alert log write, not the checks' own result.
		if (VerificationUtil.isCVUResource()) {
		    // errors collected in this run go to the global alert log
		    if (m_errorMsgList.size() != 0) {
		        retval = writeErrorToGlobalAlertLog();
		        return retval;
		    }
		    
		    File initFile = new File(VerificationUtil.getInitFileName());
		    
		    //is there an init file ?
		    if (initFile.exists() != true) {
		        // A missing init file counts as a failure even when every check passed.
		        return false;
		    }
		    
		    // A non-empty init file is left alone. Only an empty one is stamped, which marks a
		    // first clean run so later runs see content.
		    if (initFile.length() != 0) {
		        // init file already has content
		        return retval;
		    }
		    
		    // mark the empty init file with a no-error entry
		    try {
		        BufferedWriter bfw = new BufferedWriter( new FileWriter( initFile ));
		        bfw.write("no error. everything fine");
		        bfw.close();
		    } catch(IOException e) {
		        Trace.out("IO exception updating init file");
		        retval = false;
		    }
		}//end if CVU resource
		
	    } catch(InvalidComponentException e) {
		Trace.out(e);
                reportFailure(e.getMessage());
		retval=false;	
	    }  catch (ComponentInitException e) {
		Trace.out(e);
                reportFailure(e.getMessage());
		retval=false;
	    }
	  
	    return retval;
	}
       
        
    
    /**
     * This method is used to initialize the given component  
     * and runs its verify() method 
     * @param comp The component instance 
     * @return <code>true</code> if the verify succeeds, <code>false</code> otherwise. 
     */
    private boolean verifyComponent(Component comp) throws ComponentInitException
		{
        boolean retval = true;
        // init() is called again although the constructor already ran it, so init side effects
        // happen twice for each component.
        comp.init();
			comp.setNodeList(m_validNodeArr);
        retval &= comp.verify();
			ResultSet compRS = comp.getResultSet();
			// The sub-component's results are merged into this component's result set before being
			// reported, whether or not verify() succeeded.
			m_resultSet.uploadResultSet(compRS); 
			report(comp.getComponentName(), comp.getComponentDisplayName(), compRS);
        return retval;
		}

    /**
     * This method is used to creates an instance of  system components   
     * and runs its verify() method 
     * @param crsConfiguredFlag whether CRS is configured
     * @param haConfiguredFlag whether HA is configured
     * @return <code>true</code> if the verify succeeds, <code>false</code> otherwise. 
     */
    private boolean verifySystemComponent(boolean crsConfiguredFlag, boolean haConfiguredFlag) 
                                                        throws InvalidComponentException,
								ComponentInitException
		{
        boolean retval = true;
		
		 	Component comp = null;
        // this component is implemented by SystemComponent
		 	comp = ComponentFactory.createComponent(
                        "sys");
    
       ((SystemComponent) comp).setProduct(
           "database");
			((SystemComponent) comp).setHealthCheck(true);
	 	    comp.init();
            comp.setNodeList(m_validNodeArr);
            retval &= comp.verify();
			ResultSet compRS = comp.getResultSet();
			m_resultSet.uploadResultSet(compRS);
			report(comp.getComponentName(), comp.getComponentDisplayName(), compRS);      
       

        return retval;
		}

   private void report(String componentName, String componentDisplayName, ResultSet rset) {
     // Without format mode nothing is printed and no messages are added to m_errorMsgList. The CVU
     // alert log branch then sees only failures from reportFailure().
     if (!ReportUtil.isFormat()) {
       return;
     }  
     Hashtable t  = rset.getResultTable();
     Enumeration e  = t.keys(); 

     ReportUtil.quietprintln(componentName + "::OVERALL_STATUS::" + ReportUtil.statusOfResultSet(rset) + "::" + componentDisplayName);
     List<VerificationError> globalErrors = rset.getErrors();
     if (globalErrors.size() > 0) {
       ReportUtil.quietprintln("MSG_START");
       for (VerificationError error: globalErrors) {
         String errorMessage = error.getErrorMessage();
         ReportUtil.quietprintln(errorMessage);
         // Every printed message is also collected, both global and per-node, so the alert log
         // comparison covers the same text as the report.
         m_errorMsgList.add(errorMessage);
       }
       ReportUtil.quietprintln("MSG_END");
     }
     while (e.hasMoreElements()) {
       String node = (String)e.nextElement();
       Result result = (Result)t.get(node);
       ReportUtil.quietprintln(componentName + "::NODE_STATUS:" +   node + "::" + ReportUtil.statusOfResult(result));
       List<VerificationError> nodeErrors = result.getErrors();
       if (nodeErrors.size() > 0) {
         ReportUtil.quietprintln("MSG_START");
         for (VerificationError error: nodeErrors) {
           String errorMessage = error.getErrorMessage();
           ReportUtil.quietprintln(errorMessage);
           m_errorMsgList.add(errorMessage);
         }
         ReportUtil.quietprintln("MSG_END");
       } 
     }
  }   
    
  /**
   * Used for failures that stop the health check before or between components. The message is
   * printed under a HEALTH_FAILURES header and also collected.
   */
  private void reportFailure(String message) {
    ReportUtil.quietprintln("HEALTH_FAILURES::");
    ReportUtil.quietprintln("MSG_START");
    ReportUtil.quietprintln(message);
    ReportUtil.quietprintln("MSG_END");
    m_errorMsgList.add(message);
  }
  
  private boolean writeErrorToGlobalAlertLog()
  {
      boolean firstCheck = false;
      File initFile = new File(VerificationUtil.getInitFileName());
      
      //is there an init file ?
      if (initFile.exists() != true) {
          return false;
      }
      
      // firstCheck is set but never read in this method.
      if (initFile.length() == 0) {
          firstCheck = true;
      }
      
      try {
          CVUFactory cvuFac = null;
          CVU cvu = null;
          String previousError = null;
        
          String currentErrorArray[] = m_errorMsgList.toArray(new String[0]);
          String currentError = VerificationUtil.strArr2List(currentErrorArray, ",");
          Trace.out("current error =" + currentError);
          // Line separators inside messages are turned into commas, so the stored value is one
          // line. For example "a<LSEP>b" and "c" become "a,b,c".
          currentError = currentError.replace(LSEP, ",");
          
          Trace.out("Calling CVUFactory.getInstance()");
              cvuFac = CVUFactory.getInstance();
              cvu = cvuFac.getCVU();
              previousError = cvu.getCheckResults();
              Trace.out("got previous results");
          
          //if we have a previous error and its the same as this one, don't write to
          //alert.log. Otherwise, write it out
          if (!currentError.equalsIgnoreCase(previousError)) {
          ReportUtil.printGlobalAlertLog(currentErrorArray);
          Trace.out("setting attribute in seperate thread");
            try {
              // The attribute is set on a separate thread and join waits at most 30000 ms. If it
              // takes longer, getCVUException() is read before the thread has finished, so a late
              // exception is not seen and true is returned.
              SetCheckResult chkRes = new SetCheckResult(cvu, currentError);
              chkRes.start();
              // wait at most 30 seconds for the attribute to be set
              chkRes.join(30000);

              CVUException cve = chkRes.getCVUException();
              if (cve != null) {
                  throw cve;
              }
            } catch(InterruptedException e) {
                Trace.out("IE. shouldn't happen");
            }
          Trace.out("done setting attribute");
          }
          
          return true;
      }
      catch (CVUException ce) {
    Trace.out("CVU exception " + ce.getMessage());
    // This assumes the CVUException has a cause that is an Exception; a null cause throws a
    // NullPointerException here.
    Trace.out("Nested exception: " + ((Exception)ce.getCause()).getMessage());
    return false;
      }
      catch (NotExistsException ne) {
          Trace.out("Notexists  exception " + ne.getMessage());
          return false;
      }

      
  }
   
   public String getComponentName()
    {
        return "HEALTH";
    }
    
public String getComponentDisplayName()
    {
      return s_msgBundle.getMessage("9959", false);
    }   

}
