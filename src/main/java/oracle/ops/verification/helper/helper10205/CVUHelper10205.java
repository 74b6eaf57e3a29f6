/*
 * Command-line helper that answers ASM and clusterware queries for a verification tool and writes
 * tagged results to standard output. The constructor registers each supported option with its
 * argument count and target method. main sets up tracing, lets parseArguments map the first
 * argument to a method name, and then processCommandLine calls that method by reflection on a new
 * instance. Each query method reports its finding through the display calls and returns 0, so a
 * failed check shows up in the printed VRES status. The value 2 is kept for failures of the
 * dispatch itself, which main turns into an error block and the process exit code.
 */
package oracle.ops.verification.helper.helper10205;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstance;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceNotExistException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class CVUHelper10205 extends CVUHelper{
	/**
	 * The third argument of each registration must equal a public method name in this class,
	 * because processCommandLine looks the method up by that name with a String[] parameter. A
	 * count of 2 fits args[0] as the option and args[1] as the value these methods read.
	 */
	public CVUHelper10205(){
		addCommandLineOption("-getCRSUser",1,"getCRSUser","gets the clusterware home user name");
		addCommandLineOption("-checkASMRunning",2,"checkASMRunning","check if ASM is running on nodes");
                addCommandLineOption("-getASMhome",2,"getASMhome","gets the ASM home on the given node");
	}


  /**
   * Takes a comma-separated node list in args[1]. For each node it prints an ASM_FAIL_NODE warning
   * when no ASM instance is configured, or when an instance is disabled, not running, or raises an
   * instance or configuration error. It prints an ASM_SUCC_NODE result for each running instance.
   * Example: "n1,n2", with n1 running and n2 having no instances, prints one success and one
   * warning, then VRES 1.
   */
  public int checkASMRunning(String[] args){

    String[] nodeArray = (args[1]).split(",");
    String[] insts;
    boolean failNodes = false;
    boolean succNodes = false;

    MessageBundle.getMessageBundle("Prko");
    
    
    for (int j=0;j<nodeArray.length;j++) {

                String node = nodeArray[j];

    // A configuration error while listing instances ends the whole check at once with an error and
    // VRES 2, so later nodes are not examined.
    try {
    insts = ASM.getInstances(node, new Version());
    } catch (ASMConfigurationException e) {
      displayErrorResult(e.getMessage(),2);
      return 0;
    }

    String oh = null;
    ASMInstance asmInst = null;

    if (insts == null || insts.length == 0) {
      failNodes = true;
      displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
    }
    else {
      // Every instance of the node is reported separately, so a node with several instances can
      // appear in both success and warning lines.
      for (int i = 0; i < insts.length; i++) {
        try {
          oh = ASM.getOracleHome(insts[i], node, new Version());
          asmInst = new ASMInstance(insts[i], node, oh, new Version());
          if (! asmInst.isEnabled()) {
            failNodes = true;
            displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
          }
          else if (asmInst.isRunning()) {
            succNodes = true;
            displaySuccessResult("<ASM_SUCC_NODE>" + node + "</ASM_SUCC_NODE>");
          }
          else {
            failNodes = true;
            displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
          }
        } 
        catch (ASMInstanceException e) {
          failNodes = true;
          displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
        } catch (ASMConfigurationException e) {
          failNodes = true;
          displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
        }

      }
    } 
  
    } // end for loop
    
  // return the VRES status based on the successful nodes
    if (succNodes) {
      // Both flags set means a mixed outcome and gives VRES 1; success alone gives 0; no success
      // on any node gives 2.
      if (failNodes) {
        displayVRESStatus(1);
        return 0;
      } else {
        displayVRESStatus(0);
        return 0;


      }
    }
    else {
      displayVRESStatus(2);
      return 0;
    }

  } // method




	/**
	 * Prints the Oracle home of the first ASM instance configured on node args[1]. If there are no
	 * instances, or a configuration or missing-instance error occurs, it prints an error block
	 * with VRES 2; in every case it returns 0.
	 */
	public int getASMhome(String args[])
	{
          
          String asmHome = null;
          String node = args[1];

          try {
              String[] insts = ASM.getInstances(node, new Version());
              if (insts==null || insts.length==0)
              {
                  Trace.out("Couldn't get the ASM instances configured for the given node");
                  displayErrorResult("No configured ASM instance is found",2);
                  return 0;
              }

              asmHome = ASM.getOracleHome(insts[0], node, new Version());
              displaySuccessResult(asmHome,0);
              return 0;
          } catch (ASMConfigurationException e) {
              Trace.out("Couldn't get ASM home. "+e.getMessage());
              displayErrorResult(e.getMessage(),2);
              return 0;
          } catch (ASMInstanceNotExistException e) {
              Trace.out("Couldn't get ASM home. "+e.getMessage());
              displayErrorResult(e.getMessage(),2);
              return 0;
          }
	}
	

	/**
	 * Reads the clusterware home from the GI_HOME system property and prints the user that
	 * Util.getOracleUser reports for it, with VRES 0; a UtilException becomes an error with VRES
	 * 2.
	 */
	public int getCRSUser(String args[])
	{
		String crsHome = System.getProperty("GI_HOME");
		try {
			Util hasUtil = new Util();
			displaySuccessResult(hasUtil.getOracleUser(crsHome, null),0);
			return 0;
		} catch (UtilException e) {
			Trace.out("Couldn't get oracle user");
			displayErrorResult(e.getMessage(),2);
			return 0;
		}
	}
	
    /**
     * Looks up the public method named methodName that takes one String[] argument, invokes it
     * with the full argument array on a new instance (which reruns the constructor's
     * registrations), and returns its int result. Any reflective failure prints an execution error
     * that includes the exception message and returns 2; this includes an exception thrown inside
     * the invoked method, which arrives wrapped as InvocationTargetException.
     */
    public int processCommandLine(String methodName, String[] args){
        String className = "oracle.ops.verification.helper.helper10205.CVUHelper10205";
        try{
            Class helperClass = Class.forName(className);
            Class[] clsArr = new Class[1];
            clsArr[0] = args.getClass();
            java.lang.reflect.Method cmdMethod = helperClass.getMethod(methodName, clsArr );
            Object[] arglist = new Object[1];
            arglist[0] = (Object)args;
            Integer retVal = (Integer) cmdMethod.invoke(helperClass.newInstance(),arglist);
            return retVal.intValue();
        } catch(NoSuchMethodException e) {
            displayExecutionError("Method " + methodName + " not found: " + e.getMessage());
            return 2;
        } catch (InstantiationException e) {
            displayExecutionError("error while instantiating method " +methodName + ": "+e.getMessage());
            return 2;
        } catch (ClassNotFoundException e) {
            displayExecutionError("Class " + className + " not found: "+e.getMessage());
            return 2;
        } catch (IllegalAccessException e) {
            displayExecutionError("Illegal Access while running method " + methodName+ ": "+e.getMessage());
            return 2;
        } catch (InvocationTargetException e)  {
            displayExecutionError("error while invoking method " +methodName+": "+e.getMessage() );
            return 2;
        }
    }
    /**
     * retVal starts at 2, so a command line that does not parse exits with status 2. A dispatch
     * returning any other value prints ERES 0 and exits with that value.
     */
    public static void main(String[] args) {
        int retVal = 2;

        setupTracing();
        Trace.out("CVUHelper10205 main");
        CVUHelper10205 cvuHelper = new CVUHelper10205();
        String methodName =  cvuHelper.parseArguments(args);
        if(methodName !=null){
            retVal = cvuHelper.processCommandLine(methodName, args);
            if (retVal != 2) {
                cvuHelper.displayExecutionSuccess();
            }else {
                cvuHelper.displayExecutionError("exception returned by method : " + args[0]);
            }
        }else {
            cvuHelper.displayExecutionError("Invalid commandline argument :"+(args.length > 0 ? args[0] : ""));
        }
        Trace.out("==== cvuhelper exiting normally.");
        System.exit(retVal);
    }// main method end
}
