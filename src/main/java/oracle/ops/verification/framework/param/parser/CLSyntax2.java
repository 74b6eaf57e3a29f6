package oracle.ops.verification.framework.param.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.verification.constraints.XmlParserException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Holds the cluvfy command line syntax (all static),
 * its validation logic and the command line help.
 */

public class CLSyntax2 {
    
    private static MessageBundle s_msgBundle =
        VerificationUtil.getMessageBundle("Prvp");

    public static String STR_VERBOSE = "-verbose";
    public static String STR_HELP = "-help";
    public static String STR_LIST = "-list";
    public static String STR_VERSION = "-version";
    public static String STR_COMPONENT = "comp";
    public static String STR_STAGE = "stage";

    static final String FSEP = System.getProperty("file.separator");
    static final String LSEP = System.getProperty("line.separator");
    static final String TAB = "\t";


    private static final String USAGE_TEXT =
        LSEP + s_msgBundle.getMessage("3000", false) + LSEP;

    // general components
    static final String DESCRIPTION_TEXT =
        s_msgBundle.getMessage("3001", false) + LSEP;
    private static final String OPT_COMMON =
        " [" + STR_VERBOSE + "]";
    static String CLUVFY_TEXT = "cluvfy ";
    static final String RUN_CLUVFY_TEXT = "runcluvfy";
    
    // Flag that indicates a cluvfy call comes from runcluvfy.
    public static final String FROM_RUNCLUVFY = "_FROM_RUNCLUVFY";

    private static List<CLCommand> m_commands = null;
    /**
     * setting this variable to false will enable programmers to test -help and other
     * commands silently. (handled at a later point) USE ONLY FOR TESTING PURPOSES!!
     */
    private static boolean m_exitOnError = true;

    /**
     * Turns exit-on-error off for good, so later validate calls in the same JVM return instead of
     * exiting.
     */
    private static void testValidate(String release, String command){
        try {
            m_exitOnError =  false;
            System.out.println(release + ":" + command + "=>");
            System.out.println(CLSyntax2.validate(release, command.split("\\s+")) + "\n");
        } catch (Exception e) {
        }  
    }
    
    public static void main(String[] args){
        String release = "";
        String command = "";
        command   = "stage -pre crsinst -upgade -n node1.example -rolling -src_crshome /tmp -dest_crshome /bar -crs_version 11.2.0.3";
        
        testValidate(release, command);
    
    }
    
    /**
     * Validate user supplied CLI tokens against the parsed in memory CL syntax
     *
     * @param commandTokens
     *            Variable number of tokens from command line
     */
    public static boolean validate(final String release,
                                   final String[] commandTokens) {

        Trace.out(5,
                  "Method entry. release=%s, commandStr=%s",
                  new Object[] { release,
                                 VerificationUtil.strArr2String(commandTokens) });

        // space separated CL tokens
        List<String> clTok = new ArrayList<String>();

        for (String str : commandTokens) {
            clTok.add(str);
        }

       
        try {
            CLSyntaxXMLParser parser = new CLSyntaxXMLParser();
            // The syntax for the release is loaded on every call and stored statically; usage text
            // relies on it, and falls back to the generic text when loading failed before
            // m_commands was set.
            m_commands = parser.getCommands(release);
        } catch (XmlParserException e) {
            System.out.println (CLSyntax2.LSEP + "ERROR:");
            String errorMsg = e.getMessage();
            System.out.println(errorMsg);
            System.out.println(getUsageText(commandTokens));
            if (!m_exitOnError) {
                return false;
            }
            // Exits the JVM with status 1 unless exit-on-error was turned off, in which case false
            // is returned instead.
            System.exit(1);
        }

        boolean valid = false;
        


        // Default error for when no command matched and none raised its own exception.
        InvalidCLException exception = new InvalidCLException(s_msgBundle.getMessage("1001", false));

        /*
             * -----------------------
             * -help, -list or -version checks
             * -----------------------
             */
        if (clTok.contains(STR_HELP) || clTok.contains(STR_LIST) || clTok.contains(STR_VERSION)) {
            CLCommand matchedCommand = matchCommand(clTok);
            // A lone "-help" or "-version" is accepted without naming a command; any other help
            // form must start with a known command name.
            if((clTok.size() == 1) && (clTok.get(0).equals(STR_HELP))) {
    
                // After printing, the JVM exits with status 0 unless exit-on-error is off, in
                // which case validation reports success.
                System.out.println(getUsageText(commandTokens));
                if (m_exitOnError) {
                    System.exit(0);
                }
                valid = true;
            } 
            else if((clTok.size() == 1) && (clTok.get(0).equals(STR_VERSION))){
            	System.out.println(getVersionText());
            	if (m_exitOnError) {
                    System.exit(0);
                }
                valid = true;
            }
            else if (matchedCommand != null) {
                // if there is -l or -list in command then the syntax will be cluvfy stage <command> -l or cluvfy stage -l
                // so size of command token should be 2. other wise this is a invalid command.
                if((clTok.contains(STR_LIST) && (clTok.size() != 2))) {
                    valid = false;
                    exception = new InvalidCLException(s_msgBundle.getMessage("1001", false));
                } else {
                    System.out.println(getUsageText(commandTokens));
                    if (m_exitOnError) {
                        System.exit(0);
                    }
                    valid = true;
                }
            } else {
                valid = false;
                exception = new InvalidCLException(s_msgBundle.getMessage("1001", false));
            }
        }
        /*
             * -----------------------
             * normal verification
             * -----------------------
             */
        else {
            try {

                // Commands are tried in order and the first valid one wins; an exception from any
                // command stops the scan and becomes the reported error.
                for (CLCommand command : m_commands) {
                    if (command.isValid(clTok)) {
                        valid = true;
                    break;
                   }
                }
            } catch (InvalidCLException e) {
                exception = e;
            }
        }

        /* Print the actual error and sample usage text only if CVU cmd validation fails */
        if (!valid)
        {
            System.out.println(CLSyntax2.LSEP + "ERROR:");
            System.out.println(exception.getMessage());
            System.out.println(getUsageText(commandTokens));
            if (m_exitOnError) 
            	System.exit(1);
        }
        return valid;
    }
    /* release and build of this tool */
    
    public static  String getVersionText(){
    	StringBuffer sb = new StringBuffer();
    	sb.append("11.2.0.4.0");
    	sb.append(" "+"Build"+" ");
    	sb.append("09_25_13_nt".replaceAll("_", ""));
    	return sb.toString();
    }
    
    /**
     * Build and return a CLI usage/help text. Uses a default string and a
     * string from the config file
     *
     * @return
     */
    public static String getUsageText(String[] strArr) {
        StringBuffer sb = new StringBuffer(USAGE_TEXT);

        // neet to supress any null string arrays
        if (strArr == null || strArr.length == 0 || m_commands == null) {
            sb.append(getUsageText_generic());
            return sb.toString();
        }

        // passed commands valid
        CLCommand matchedCommand = matchCommand(Arrays.asList(strArr));
        if (matchedCommand != null) {
            sb.append(matchedCommand.getUsageText(strArr));
        } else {
            // passed commands invalid usage text for comp and stage in place of generic usage text
            sb.append(getUsageText_generic());
        }
        return sb.toString();
    }

    // accepts the first joined string for cluvfy commands 
    private static CLCommand matchCommand(List<String> strStrParse) {
        if (m_commands == null ||
                strStrParse == null || strStrParse.size() == 0) {
                return null;
            }
        CLCommand matchCommand = null;

            // first token should match command name
        for (CLCommand command:  m_commands) {
                // Command names are compared case-sensitively.
                if (command.getName().equals(strStrParse.get(0))) {
                matchCommand = command;
                break;
                }
            }
        return matchCommand;
    }

    static String getUsageText_generic() {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT + "[-help|-version]" + LSEP);
        sb.append(getUsageText_stage_help());
        sb.append(getUsageText_stage_usage());
        sb.append(getUsageText_comp_help());
        sb.append(getUsageText_comp_usage());
        sb.append(LSEP);
        return sb.toString();
    }

    static String getUsageText_comp_help() {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT + "comp  {-list|-help}" + LSEP);
        return sb.toString();
    }

    static String getUsageText_comp_usage() {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT + "comp  <component-name> ");
        sb.append("<component-specific options> " + OPT_COMMON + LSEP);
        return sb.toString();
    }

    static String getUsageText_stage_help() {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT + "stage {-list|-help}" + LSEP);
        return sb.toString();
    }

    static String getUsageText_stage_usage() {
        StringBuffer sb = new StringBuffer();
        sb.append(
                CLUVFY_TEXT + "stage {-pre|-post} <stage-name> ");
        sb.append(
                "<stage-specific options> " + OPT_COMMON + LSEP);
        return sb.toString();
    }

    /**
     * If runcluvfy command is used then cluvfy script is runcluvfy
     * and the help text should return runcluvfy
     */
    public static void setRunCluvfyTxt() {

        Trace.out("Method Entry.");

        NativeSystem nativeSys = new SystemFactory().CreateSystem();
        // Changes the program name used by every later usage line, since CLUVFY_TEXT is shared
        // static state.
        if (nativeSys.isUnixSystem())
            CLUVFY_TEXT = RUN_CLUVFY_TEXT + ".sh ";
        else
            CLUVFY_TEXT =
                    nativeSys.getScriptFileName(RUN_CLUVFY_TEXT) + " ";
    }

    /**
     * Flag to decide if the validate() method must exit the JVM when errors are encountered
     * & while printing usage text
     *
     * @return
     */
    public static boolean isExitOnError() {
        return m_exitOnError;
    }

    public static void setExitOnError(boolean exitOnError) {
        m_exitOnError = exitOnError;
    }

}
