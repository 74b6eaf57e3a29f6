/*
 * Abstract base for command-line helpers: it keeps the registered options, matches the first
 * program argument against them, and prints every result as tagged blocks on standard output.
 * Subclasses register options in their constructors, call parseArguments to get a method name, and
 * report through the display methods. VRES tags carry the outcome of a check and ERES tags the
 * outcome of the run itself. The static setupTracing configures Trace from system properties and
 * environment variables, deciding whether tracing is on and which log file it writes to.
 */
package oracle.ops.verification.helper.helper11107;

import java.io.File;
import java.util.ArrayList;

import oracle.ops.mgmt.security.NullSecurityManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.helper.CVUHelperConstants;

public abstract class CVUHelper implements CVUHelperConstants {
  // FSEP, LSEP defined in CVUHelperConstants interface
    private static String CV = "cv";
    private static String LOG = "log";
    private static String[] m_args;
    private static String TRACE_CVUHELPER_FNAME = "cvuhelper.log";
    /**
     * Options are kept in registration order, and lookups take the first key that matches ignoring
     * case, so a later duplicate key is never reached.
     */
    private ArrayList<CommandLineOption> m_cmdLineOptList = null;
    
    /**
     * Installs a NullSecurityManager only when no security manager is set, leaving any existing
     * one in place.
     */
    public CVUHelper(){
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new NullSecurityManager());
            Trace.out("Security manager is set");
        }
        m_cmdLineOptList = new ArrayList<CommandLineOption>();
    }
        
    public void addCommandLineOption(String key, int numberOfArgs, String methodName, String usageInfo){
        CommandLineOption cmdOpt = new CommandLineOption(key, numberOfArgs, methodName, usageInfo);
        m_cmdLineOptList.add(cmdOpt);
    }
    
    /**
     * Lists every registered option with its usage text, sent as an execution error so the output
     * also carries ERES 2.
     */
    private void displayUsage() {
        String usageString = "USAGE:" + CVUHelper.LSEP;
        for(CommandLineOption cmdOpt : m_cmdLineOptList) {
            String curOpt = cmdOpt.getKey();
            String usageInfo = cmdOpt.getUsageInfo();
            usageString += "    " + curOpt + "  : " + usageInfo + CVUHelper.LSEP;
        }
        displayExecutionError(usageString);
    }
        
    /**
     * Finds the usage text for curOpt ignoring case. An unregistered option gets an execution
     * error instead, while a known one gets a plain error block with no status tag.
     */
    private void displayUsage(String curOpt) {
        String usageInfo = null;
        String usageString = "Incorrect arguments to option " + curOpt + CVUHelper.LSEP +
            "USAGE:" + CVUHelper.LSEP;
        for(CommandLineOption cmdOpt : m_cmdLineOptList) {
            if (curOpt.equalsIgnoreCase(cmdOpt.getKey())) {
                usageInfo = cmdOpt.getUsageInfo();
                break;
            }
        }
        if (usageInfo == null) {
            displayExecutionError("Incorrect commandline option : " + curOpt);
            return;
        }
        usageString += "    " + curOpt + "  : " + usageInfo;
        displayErrorResult(usageString);
    }
    
    /**
     * Returns the handler method name for args[0], or null after printing usage when there are no
     * arguments, the option is unknown, or the count is wrong. The registered count must equal
     * args.length, option included, except that a count of 1 accepts any length. For example,
     * {"-x","a"} passes for count 2 but fails for count 3.
     */
    public String parseArguments(String[] args) {
	    boolean argsOK = false;
        boolean found = false;
        String methodName = null;
        int numberOfArgs = -1;
        String curOpt = null;
        if (args.length < 1) {
            displayUsage();
            return null;
        }
	    
        Trace.out("more than one arg found");
	    
        for(CommandLineOption cmdOpt : m_cmdLineOptList) {
            curOpt = cmdOpt.getKey();
            if(curOpt.equalsIgnoreCase(args[0])){
                found = true;
                methodName = cmdOpt.getMethodName();
		numberOfArgs = cmdOpt.getNumberOfArgs();
                String usageInfo = cmdOpt.getUsageInfo();
                break;
            }
        }
	    
        if (found) {
            if (numberOfArgs == 1 || args.length == numberOfArgs) {
                return methodName;
            } else {
                Trace.out("incorrect number of arguments");
                displayUsage(args[0]);
                return null;
            }
        } else {
            Trace.out("option not supported");
            displayUsage();
            return null;
        }
    }
    
    /**
     * Results go in CVH_OUT, warnings in CVH_WMSG and errors in CVH_EMSG, each as three lines; the
     * overloads that take a status follow the block with a CVH_VRES line.
     */
    public void displaySuccessResult(String rslt) {
        System.out.println("<CVH_OUT>");
        System.out.println(rslt);
        System.out.println("</CVH_OUT>");
    }
    
    public void displaySuccessResult(String rslt, int status) {
        displaySuccessResult(rslt);
        displayVRESStatus(status);
    }
    
    public void displayWarningResult(String warning) {
        System.out.println("<CVH_WMSG>");
        System.out.println(warning);
        System.out.println("</CVH_WMSG>");
    }
    
    public void displayWarningResult(String warning, int status) {
        displayWarningResult(warning);
        displayVRESStatus(status);
    }
    
    public void displayErrorResult(String errMsg) {
        System.out.println("<CVH_EMSG>");
        System.out.println(errMsg);
        System.out.println("</CVH_EMSG>");
    }
    
    public void displayErrorResult(String errMsg, int status) {
        displayErrorResult(errMsg);
        displayVRESStatus(status);
    }
    
    public void displayVRESStatus(int status) {
        System.out.println("<CVH_VRES>" + status + "</CVH_VRES>");
    }
    
    /**
     * Prints the same error block as displayErrorResult followed by ERES 2, marking the run itself
     * as failed rather than the check.
     */
    public void displayExecutionError(String errMsg){
        System.out.println("<CVH_EMSG>");
        System.out.println(errMsg);
        System.out.println("</CVH_EMSG>");
        System.out.println("<CVH_ERES>2</CVH_ERES>");
    }
    
    /**
     * Marks a completed run with ERES 0, independent of any VRES printed earlier.
     */
    public void displayExecutionSuccess(){
        System.out.println("<CVH_ERES>0</CVH_ERES>");
    }

  /**
   * Tracing stays on unless TRACING.ENABLED is false ignoring case; otherwise the property is
   * forced to true. A null log file from getTraceFile turns tracing off. TRACING.LEVEL sets the
   * level and falls back to 2 when it is absent or not an integer, so "abc" gives 2.
   */
  public static void setupTracing()
  {
    String traceProp = System.getProperty("TRACING.ENABLED");
    String traceLvl  = System.getProperty("TRACING.LEVEL");
    boolean tracetostdout = false;
    int tracingLvl;
    boolean bSavePreviousLog;
    boolean bAppend;
    boolean conRes;

    boolean saveTraceState = false;

    // To check if the trace is enabled pass in sytem property "TRACING.ENABLED" as true/false
    
    if ( traceProp != null && traceProp.equalsIgnoreCase("false") ) {
      Trace.setSavePreviousLog(false);
      return;
    } else  {
      // debugging is on. set the systemproperty
      System.setProperty("TRACING.ENABLED", "true");
    }
    
    // tracetostdout is always false here. The current enabled state is therefore saved and tracing
    // switched off while the log file is located, then restored, with debug tracing added when it
    // had been on.
    if(!tracetostdout)
    {
      saveTraceState = Trace.isTraceEnabled();
      Trace.traceEnabled(false);
    }
    String traceFileName = getTraceFile();
    
    if (traceFileName == null) {
        Trace.traceEnabled(false);
        return;
    }
    
    // Previous logs are saved only in a test environment.
    bSavePreviousLog = isCVUTestEnv();
    bAppend = !bSavePreviousLog;
    if(!tracetostdout)
    {
      Trace.traceEnabled(saveTraceState);

      // if tracing on, turn on debug tracing also
      if( saveTraceState )
      {
        // turn on debug tracing
        Trace.enableDebugTracing();
      }
    }
    Trace.setSavePreviousLog(bSavePreviousLog);

    // get tracing level from system property
    // pass in Tracing Level as integer value
    if (traceLvl != null)
    {
      try {
            tracingLvl = Integer.parseInt(traceLvl);
          } catch (NumberFormatException e) {
            tracingLvl = 2;  //set it to default level to 2
          }
    }
    else {
        tracingLvl = 2;
    }

        Trace.setMaxLogOutputSize(100);
        Trace.setMaxLogOutputFiles(4);

    conRes = Trace.configure(false,
                             tracetostdout,
                             true, 
                             true, 
                             traceFileName, 
                             true);
    Trace.out("Trace.configure returns " + conRes);
    Trace.setTraceLevel(tracingLvl);
    Trace.out("tracing is on at level " + tracingLvl + " to file " + traceFileName);
  }
  
  /**
   * CV_TRACELOC overrides the default directory built from CV_HOME; the system property is read
   * first and the environment variable is used when the property is null or blank. A missing
   * directory is created, and null is returned when creation fails or the directory is not
   * writable. A directory D yields D + FSEP + cvuhelper.log.
   */
  private static String getTraceFile()
  {
    String logDirStr = System.getProperty("CV_HOME") + 
                       CVUHelper.CV + CVUHelper.FSEP + CVUHelper.LOG;
    String prop = null;
    
    prop = System.getProperty("CV_TRACELOC");
    
    if (null == prop || 0 >= prop.trim().length())
      prop = System.getenv("CV_TRACELOC");
    
    if (null != prop && 0 < prop.trim().length())
    {
      logDirStr = prop;
    }
    
    File logDir = new File(logDirStr);
    
    if(!logDir.exists())
      if(!logDir.mkdirs())
        return null;
    
    if(!logDir.canWrite()) 
      return null;
    
    return logDirStr + CVUHelper.FSEP + CVUHelper.TRACE_CVUHELPER_FNAME;
  }
  
  /**
   * True only when CVU_TEST_ENV, read from the system property or else the environment, reads true
   * ignoring case; an unset value or any other text gives false.
   */
  public static boolean isCVUTestEnv()
  {
    String sysprop = null;

    sysprop = System.getProperty("CVU_TEST_ENV");
    if (null == sysprop || 0 >= sysprop.trim().length())
      sysprop = System.getenv("CVU_TEST_ENV");
    
    return Boolean.parseBoolean(sysprop);
  }  
   
  
  
}
