/*
 * Command-line helper offering two queries, the clusterware owner and whether ASM runs on given
 * nodes, built on the base class's option table, argument check and tagged output. main sets up
 * tracing, maps args[0] to a method name through parseArguments, and then processCommandLine
 * invokes that method by reflection on a fresh instance. The query methods return 0 on every path
 * and report outcomes through VRES tags. A return of 2 comes only from a failed dispatch and
 * becomes both an error block and the exit status.
 */
package oracle.ops.verification.helper.helper11107;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstance;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class CVUHelper11107 extends CVUHelper{
	/**
	 * Each registered method name must match a public method taking String[], because dispatch
	 * looks it up by name. getCRSUser's count of 1 lets any number of arguments through
	 * parseArguments.
	 */
	public CVUHelper11107(){
		addCommandLineOption("-getCRSUser",1,"getCRSUser","gets the clusterware home user name");
		addCommandLineOption("-checkASMRunning",2,"checkASMRunning","check if ASM is running on nodes");
	}


  /**
   * Splits args[1] on commas and checks each node in turn. It prints ASM_FAIL_NODE warnings when
   * there are no instances, when an instance is disabled or stopped, or when an instance or
   * configuration error occurs on it, and ASM_SUCC_NODE for each running instance. A configuration
   * error while listing instances stops everything with an error and VRES 2.
   */
  public int checkASMRunning(String[] args){

    String[] nodeArray = args[1].split(",");
    String[] insts;
    boolean failNodes = false;
    boolean succNodes = false;

    MessageBundle.getMessageBundle("Prko");
    
    
    for(String node : nodeArray) {

      try {
        insts = ASM.getInstances(node, new Version());
      }
      catch(ASMConfigurationException ex) {
        displayErrorResult(ex.getMessage(),2);
        return 0;
      }

      String oh = null;
      ASMInstance asmInst = null;

      if(((insts == null) || (insts.length == 0))) {
        failNodes = true;
        displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
      }
      else {
        for(int i=0 ; i<insts.length ; i++) {
          try {
            oh = ASM.getOracleHome(insts[i], node, new Version());
            asmInst = new ASMInstance(insts[i], node, oh, new Version());
            if(!asmInst.isEnabled()) {
              failNodes = true;
              displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
            }
            else if(asmInst.isRunning()) {
              succNodes = true;
              displaySuccessResult("<ASM_SUCC_NODE>" + node + "</ASM_SUCC_NODE>");
            }
            else {
              failNodes = true;
              displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
            }
          }
          catch(ASMInstanceException ex) {
            failNodes = true;
            displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
          }
          catch(ASMConfigurationException ace) {
            failNodes = true;
            displayWarningResult("<ASM_FAIL_NODE>" + node + "</ASM_FAIL_NODE>");
          }

        }
      }
    }// end for loop

  // return the VRES status based on the successful nodes
    if(succNodes) {
      // Gives VRES 1 when some nodes passed and some failed, 0 when all passed, and 2 when none
      // had a running instance. For example, "a,b" with only a running gives 1.
      if(failNodes) {
        displayVRESStatus(1);
        return 0;
      } else {
        displayVRESStatus(0);
        return 0;


      }
    } else {
      displayVRESStatus(2);
      return 0;
    }

  } // method

	

	/**
	 * The GI_HOME system property names the clusterware home whose user is printed with VRES 0; a
	 * UtilException prints an error with VRES 2.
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
     * The method is found by name with a String[] parameter and run on a new instance with the
     * whole argument array, and its Integer result is returned unchanged. Reflective failures,
     * including exceptions raised inside the method and wrapped as InvocationTargetException,
     * print an execution error without the exception text and give 2.
     */
    public int processCommandLine(String methodName, String[] args){
        try{
        	Class helperClass = Class.forName("oracle.ops.verification.helper.helper11107.CVUHelper11107"); 
        	Class[] clsArr = new Class[1];
        	clsArr[0] = args.getClass();
        	java.lang.reflect.Method cmdMethod = helperClass.getMethod(methodName, clsArr );
        	Object[] arglist = new Object[1];
        	arglist[0] = (Object)args;
        	Integer retVal = (Integer) cmdMethod.invoke(helperClass.newInstance(),arglist);
        	return retVal.intValue();
        } catch(NoSuchMethodException e) {
            displayExecutionError("Method " + methodName + " not found");
            return 2;
        } catch (InstantiationException e) {
            displayExecutionError("error while instantiating method " +methodName );
            return 2;
        } catch (ClassNotFoundException e) {
            displayExecutionError("Class " + "CVUHelper11202" + " not found" );
            return 2;
        } catch (IllegalAccessException e) {
            displayExecutionError("Illegal Access while running method " + methodName );
            return 2;
        } catch (InvocationTargetException e)  {
            displayExecutionError("error while invoking method " +methodName );
            return 2;
        }
    }
    /**
     * The exit status is 2 unless parsing succeeded and dispatch returned another value, in which
     * case ERES 0 is printed and that value becomes the exit code.
     */
    public static void main(String[] args) {
        int retVal = 2;
	CVUHelper.setupTracing();
	Trace.out("CVUHelper11202 main");
        CVUHelper11107 cvuHelper = new CVUHelper11107();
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
