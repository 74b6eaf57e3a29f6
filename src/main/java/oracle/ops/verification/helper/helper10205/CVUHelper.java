package oracle.ops.verification.helper.helper10205;

import java.io.File;
import java.util.ArrayList;

import oracle.ops.mgmt.security.NullSecurityManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * CVUHelper defines a skeletal implementation of the <code>CVUHelperConstants</code> interface.
 * It provides common behavior for processing input arguments and displaying the results
 * wrapped in the tags expected by the CVU Framework.
 */
public abstract class CVUHelper implements CVUHelperConstants
{
    /**
     * Directory names joined under CV_HOME to form the default trace directory.
     */
    private static String                 CV                     = "cv";

    private static String                 LOG                    = "log";

    /**
     * Declared but not assigned in this class.
     */
    private static String[]               m_args;

    // -------------------------------------------------------------
    // LOGGING RELATED DATA MEMBERS
    // -------------------------------------------------------------

    // tracing related String members
    private static String                 TRACE_CVUHELPER_FNAME  = "cvuhelper.log";

    // arraylist to hold the commandLineOptions
    private ArrayList                     m_cmdLineOptList       = null;

    // -------------- METHODS --------------------------------------------

    // --------------------------------------------------------
    // CONSTRUCTORS
    // --------------------------------------------------------

    /**
     * Constructor
     */
    public CVUHelper()
    {
        // setup the null security manager
        if (System.getSecurityManager() == null)
        {
            // Installed only when no manager exists, so an already installed one is never
            // replaced.
            System.setSecurityManager(new NullSecurityManager());
            Trace.out("Security manager is set");
        }

        m_cmdLineOptList = new ArrayList();
    }

    // --------------------------------------------------------
    // MISC HELPER METHODS
    // --------------------------------------------------------

    public void addCommandLineOption(String key, int numberOfArgs, String methodName, String usageInfo)
    {
        CommandLineOption cmdOpt = new CommandLineOption(key, numberOfArgs, methodName, usageInfo);

        // add the CommandLineOption object to the arraylist
        m_cmdLineOptList.add(cmdOpt);
    }

    /**
     * Displays the usage of the command line program by getting the input from the list of
     * CommandLineOption objects
     */
    private void displayUsage()
    {
        // Each registered option adds one line of "key  : usage" after the header, in registration
        // order.
        String usageString = new StringBuffer().append("USAGE:").append(VerificationConstants.LSEP).toString();
        CommandLineOption cmdOpt;
        String curOpt;
        String usageInfo;

        for (int i = 0; i < m_cmdLineOptList.size(); i++)
        {
            cmdOpt = (CommandLineOption) m_cmdLineOptList.get(i);
            curOpt = cmdOpt.getKey();
            usageInfo = cmdOpt.getUsageInfo();
            usageString = new StringBuffer().append(usageString).append("    ").append(curOpt).append("  : ").append(usageInfo).append(
                                                                                                                                           VerificationConstants.LSEP).
                                                                                                               toString();
        }

        // Usage goes out as an execution error, so the output also carries the failure status tag.
        displayExecutionError(usageString);
    }

    /**
     * displays the usage of the command line program for a particular option by getting the input
     * from the CommandLineOption object for that option by scanning the arraylist through
     * getUsageInfo() method This method is called if the arguments to an option do not match the
     * correct allowed number of arguments for that option
     * 
     * @param curOpt - the option for which usage needs to be printed
     */
    private void displayUsage(String curOpt)
    {
        String usageInfo = null;
        String usageString = new StringBuffer().append("Incorrect arguments to option ").append(curOpt).append(VerificationConstants.LSEP).
                                                                                            append("USAGE:").append(VerificationConstants.LSEP).
                                                                                            toString();
        CommandLineOption cmdOpt;

        // get usage information for the corresponding option from the list of command line options
        // arraylist
        for (int i = 0; i < m_cmdLineOptList.size(); i++)
        {
            cmdOpt = (CommandLineOption) m_cmdLineOptList.get(i);

            // Option keys match case-insensitively, the same as in parseArguments.
            if (curOpt.equalsIgnoreCase(cmdOpt.getKey()))
            {
                usageInfo = cmdOpt.getUsageInfo();
                break;
            }
        }

        // An option with no registered entry gets a plain error rather than a usage line.
        if (usageInfo == null)
        {
            displayExecutionError(new StringBuffer().append("Incorrect commandline option : ").append(curOpt).toString());
            return;
        }

        usageString = new StringBuffer().append(usageString).append("    ").append(curOpt).append("  : ").append(
                                                                                                                    usageInfo).
                                        toString();

        // Unlike the full usage, this is sent as an error result with no execution status tag.
        displayErrorResult(usageString);
    }

    /**
     * Parses the arguments
     * 
     * @param args the array of string arguments -- args[0] stands for the command line option argv[1]
     *        is the first argument, argv[2] is the second argument to args and so on
     * @return String - returns the corresponding concrete implementation method name. Returns null
     *         if the <code>args[0]</code> does not match any of the command line options Also
     *         returns null if the number of arguments is incorrect
     */
    public String parseArguments(String[] args)
    {
        boolean argsOK = false;
        boolean found = false;

        // method to be called if the args pass
        String methodName = null;

        // number of args to be expected for the corresponding option
        int numberOfArgs = -1;
        CommandLineOption cmdOpt = null;
        String curOpt = null;

        // if no args are passed
        if (args.length < 1)
        {
            displayUsage();
            return null;
        }

        // normal case . at least one arg found
        Trace.out("more than one arg found");

        // search the arraylist for a corresponding option

        for (int i = 0; i < m_cmdLineOptList.size(); i++)
        {
            cmdOpt = (CommandLineOption) m_cmdLineOptList.get(i);
            curOpt = cmdOpt.getKey();

            // The first registered option whose key matches wins, so duplicate keys after it are
            // never reached.
            if (curOpt.equalsIgnoreCase(args[0]))
            {
                found = true;
                methodName = cmdOpt.getMethodName();
                numberOfArgs = cmdOpt.getNumberOfArgs();
                String usageInfo = cmdOpt.getUsageInfo();
                break;
            }
        }

        // if command line option found in the arraylist
        if (found)
        {
            // args.length counts the option itself; for example a count of 3 means the option plus
            // two values. A count of 1 skips the check, so any number of extra values is accepted.
            if ((numberOfArgs != 1) && (args.length != numberOfArgs))
            {
                Trace.out("incorrect number of arguments");
                this.displayUsage(args[0]);
                return null;
            }
            else
            {
                return methodName;
            }
        }
        else
        // no such option to the command line found
        {
            Trace.out("option not supported");
            this.displayUsage();
            return null;
        }
    }

    /**
     * invoked by concrete implementation method when the operation succeeds particular to one helper
     * command. Wraps this message inside the success tag
     * 
     * @param rslt : Result to be sent in the success tag
     */
    public void displaySuccessResult(String rslt)
    {
        System.out.println("<CVH_OUT>");
        System.out.println(rslt);
        System.out.println("</CVH_OUT>");

        return;
    }

    /**
     * invoked by concrete implementation method when the operation succeeds particular to one helper
     * command. Wraps this message inside the success tag
     * 
     * @param rslt - result string to be wrapped inside <CVH_OUT></CVH_OUT> tags
     * @param status - status to be wrapped inside <CVH_VRES></CVH_VRES> tags
     */
    public void displaySuccessResult(String rslt, int status)
    {
        displaySuccessResult(rslt);

        displayVRESStatus(status);

        return;
    }

    /**
     * invoked by concrete implementation method so send a warning message back to the caller
     * Wraps this message inside the warning tag
     * 
     * @param warning : warning message to be sent in the warning tag
     */
    public void displayWarningResult(String warning)
    {
        System.out.println("<CVH_WMSG>");
        System.out.println(warning);
        System.out.println("</CVH_WMSG>");

        return;
    }

    /**
     * invoked by concrete implementation method so send a warning message back to the caller Wraps
     * this message inside the warning tag Wraps the status inside the VRES tags
     * 
     * @param warning - warning message to be sent in the warning tag
     * @param status - status to be sent inside the VRES tag
     */
    public void displayWarningResult(String warning, int status)
    {
        displayWarningResult(warning);

        displayVRESStatus(status);

        return;
    }

    /**
     * invoked by concrete implementation method so send an error message back to the caller Wraps
     * this message inside the error tag
     * 
     * @param errMsg -- err msg to be sent back which would be wrapped inside the <CVH_EMSG></CVH_EMSG> tag
     */
    public void displayErrorResult(String errMsg)
    {
        System.out.println("<CVH_EMSG>");
        System.out.println(errMsg);
        System.out.println("</CVH_EMSG>");

        return;
    }

    /**
     * invoked by concrete implementation method so send an error message back to the caller Wraps
     * this message inside the error tag <CVH_EMSG></CVH_EMSG>
     * 
     * @param errMsg -- err msg to be sent back which would be wrapped inside the <CVH_EMSG></CVH_EMSG> tag
     * @param status -- status to be sent back which would be wrapped inside the <CVH_VRES></CVH_VRES> tag
     */
    public void displayErrorResult(String errMsg, int status)
    {
        displayErrorResult(errMsg);

        displayVRESStatus(status);

        return;
    }

    /**
     * Displays the specified 'status' inside the <CVH_VRES></CVH_VRES> tag
     * 
     * @param status
     */
    public void displayVRESStatus(int status)
    {
        // For example status 1 prints <CVH_VRES>1</CVH_VRES> on a line by itself.
        System.out.println(new StringBuffer().append("<CVH_VRES>").append(status).append("</CVH_VRES>").toString());
    }

    /**
     * If the execution of any of the helper operation fails, that is signified by ERES tag. This
     * indicates that the execution was not successful and the output it tried to produce (specified
     * inside the OUT tag) might not be entirely correct. Hence, this output must be ignored and use
     * only the output between the EMSG tags to determine the cause of failure When this method is
     * called, there is no success tag is sent. Use this method when the execution of command fails.
     * It is mandatory to send an error message back to the caller in this case
     * 
     * @param errMsg -- err msg to be sent back which would be wrapped inside the <CVH_EMSG></CVH_EMSG> tag
     */
    public void displayExecutionError(String errMsg)
    {
        System.out.println("<CVH_EMSG>");
        System.out.println(errMsg);
        System.out.println("</CVH_EMSG>");
        // Execution failure is always reported with status 2; displayExecutionSuccess reports 0.
        System.out.println("<CVH_ERES>2</CVH_ERES>");
    }

    /**
     * If the execution of the helper operation succeeds, that is signified by the ERES tag This
     * indicates the ouput string should now be used for VRES determination However, use of ERES has
     * to be decided and should be separately implemented based on the usage. When this method is
     * called, there is no error message sent with the error tag EMSG. Use this method when the
     * execution of the command succeeds.
     */
    public void displayExecutionSuccess()
    {
        System.out.println("<CVH_ERES>0</CVH_ERES>");
    }

    /**
     * sets up the tracing congifuration
     */
    public static void setupTracing()
    {
        // get the system property of "TRACING.ENABLED" to determine whether
        // the tracing should be done or not
        String traceProp = System.getProperty("TRACING.ENABLED");

        // get the system property for "TRACING.LEVEL" to determine the level
        String traceLvl = System.getProperty("TRACING.LEVEL");

        // boolean to trace to stdout -- for debugging purpose only
        boolean tracetostdout = false;

        // keeps the current state of tracing, so to revert back to that
        boolean saveTraceState = false;

        // check if tracing is enabled or disabled
        if (traceProp != null)
        {
            // Only the value "false", in any case, turns tracing off; any other value or an unset
            // property enables it.
            if (traceProp.equalsIgnoreCase("false"))
            {
                Trace.setSavePreviousLog(false);
                return;
            }
        }

        // enable tracing as it is not disabled
        System.setProperty("TRACING.ENABLED", "true");

        // tracetostdout is fixed to false, so this branch always runs and tracing is muted while
        // the trace directory is being resolved.
        if (!tracetostdout)
        {
            // save the current state of whether tracing is enabled or not
            saveTraceState = Trace.isTraceEnabled();

            // turn off tracing temporarily
            Trace.traceEnabled(false);
        }

        String traceFileName = getTraceFile();

        if (traceFileName == null)
        {
            // If no writable trace directory is found, tracing stays off and the saved state is
            // not restored.
            Trace.traceEnabled(false);
            return;
        }

        // In a test environment earlier logs are kept and appending is turned off; elsewhere the
        // reverse. bAppend is computed but not passed on below.
        boolean bSavePreviousLog = isCVUTestEnv();
        boolean bAppend = !bSavePreviousLog;

        if (!tracetostdout)
        {
            // restore the previous tracing state
            Trace.traceEnabled(saveTraceState);

            // if tracing is enabled, then enable debug tracing
            if (saveTraceState)
            {
                Trace.enableDebugTracing();
            }
        }

        Trace.setSavePreviousLog(bSavePreviousLog);

        // get the trace level to be set for file tracing and set the trace level accordingly
        // this level is used by the Trace.out when the tracing is being done to file
        int tracingLvl;
        if (traceLvl != null)
        {
            try
            {
                tracingLvl = Integer.parseInt(traceLvl);
            } catch (NumberFormatException e)
            {
                // A missing or non-numeric TRACING.LEVEL falls back to level 2.
                tracingLvl = 2;
            }
        }
        else
        {
            tracingLvl = 2;
        }

        Trace.setMaxLogOutputSize(100);
        Trace.setMaxLogOutputFiles(4);

        // The level is set after configure, so the messages logged by configure itself use
        // whatever level was in effect before.
        boolean conRes = Trace.configure(false, tracetostdout, true, true, traceFileName, true);
        Trace.out("Trace.configure returns " + conRes);
        Trace.setTraceLevel(tracingLvl);
        Trace.out("tracing is on at level " + tracingLvl + " to file " + traceFileName);

    }

    /**
     * Determines and returns the file to be used for dumping trace statements
     * 
     * @return the trace file that is to be used for tracing
     */
    private static String getTraceFile()
    {
        // If CV_HOME is unset, the string "null" becomes the leading path element.
        String logDirStr = new StringBuffer().append(System.getProperty("CV_HOME")).append(VerificationConstants.FSEP).append(CV).append(
                                                                                                                      VerificationConstants.FSEP).
                                                  append(LOG).toString();

        String prop = System.getProperty("CV_TRACELOC");
        // A CV_TRACELOC made only of whitespace is ignored and the default directory is kept.
        if (prop != null && prop.trim().length() > 0)
        {
            // CV_TRACELOC is defined.
            logDirStr = prop;
        }

        File logDir = new File(logDirStr);
        if (!logDir.exists())
        {
            // mkdirs also creates missing parent directories; if creation fails, null disables
            // tracing.
            if (logDir.mkdirs() == false)
            {
                return null;
            }
        }

        if (!logDir.canWrite())
        {
            return null;
        }
        else
        {
            return new StringBuffer().append(logDirStr).append(VerificationConstants.FSEP).append(TRACE_CVUHELPER_FNAME).toString();
        }

    }

    /**
     * Determine whether we are in CVU test environment.
     * 
     * @return true if we are in a testing environment.
     */
    public static boolean isCVUTestEnv()
    {
        String sysprop = System.getProperty("CVU_TEST_ENV");
        // True only for the value "true", in any case; unset or any other value gives false.
        return (Boolean.valueOf(sysprop)).booleanValue();
    }

}
