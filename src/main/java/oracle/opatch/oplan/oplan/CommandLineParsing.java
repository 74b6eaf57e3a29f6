/*
 * Parses the oplan command line once, caches the chosen action, flags, patch and configuration
 * paths and override properties, and also prints help, version and license text and tightens
 * permissions on a log tree. parseCommandLine fills the cached fields and marks success by setting
 * commandlineParsed; every getter calls it first if that marker is still null. Parse errors become
 * OPlanException, and the marker stays null in that case, so the next getter call parses again and
 * throws again. The static command map turns the first positional argument into an OplanActions
 * value, and that value decides how many further arguments are accepted.
 */
package oracle.opatch.oplan.oplan;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.opatch.oplan.OPlanException;
import oracle.opatch.oplan.util.OPlanBundle;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class CommandLineParsing {
  /**
   * Instance logger, used only by setFilePermissions to report chmod results.
   */
  Logger logger = Logger.getLogger(CommandLineParsing.class.getName());
  private String[] args;
  private CommandLine cmdline = null;
  private OplanActions commandline_action = null;
  private OplanOptions commandline_options = null;
  private Options options = new Options();
  private Options shown_options = new Options();
  private Properties planProps = new Properties();
  /**
   * Set to a non-null value only after a parse succeeds. It is volatile so the unsynchronized null
   * checks in the getters see a value written inside the synchronized parse.
   */
  private volatile String commandlineParsed;

  private String patchloc;
  private String save_configXML_location;
  private String configCompare_firstXML;
  private String configCompare_secondXML;
  /**
   * Maps each accepted command word, matched with exact case, to its action. Any first argument
   * not in this map is rejected during parsing.
   */
  private static Map<String, CommandLineParsing.OplanActions> cmdToOplanAction = 
    null;
  
  static {
    cmdToOplanAction = new HashMap<String, CommandLineParsing.OplanActions>();
    cmdToOplanAction.put("generateApplySteps", OplanActions.APPLY); 
    cmdToOplanAction.put("generateRollbackSteps", OplanActions.ROLLBACK);
    cmdToOplanAction.put("generateSteps", OplanActions.ALL_OPERATIONS); 
    cmdToOplanAction.put("configurationCompare", OplanActions.CONFIGDIFF);
    cmdToOplanAction.put("saveConfigurationSnapshot", OplanActions.SAVE_CONFIG); 
  }
  
  
  public static enum OplanActions {
    ALL_OPERATIONS, APPLY, ROLLBACK, CONFIGDIFF, SAVE_CONFIG
  }
  
  public static enum OplanOptions {
    HELP, VERSION, X, RACPATCHES, GIPATCHES
  }
  
  public CommandLineParsing(String[] args) {
    this.args = args;
  }
  
  /**
   * Builds the option set, parses args with GnuParser and fills the cached fields; it returns
   * early once a parse has succeeded. -X is registered in options but left out of shown_options,
   * so it is accepted but not listed in the help output.
   */
  public synchronized void parseCommandLine() {
    if (commandlineParsed != null) {
      return;
    }
    Option help = new Option("h", "help", false, "Prints help message.");
    
    
    Option version = new Option("v", "version", false, "Prints OPlan's version information.");
    
    OptionBuilder.withArgName("property=value");
    OptionBuilder.hasArg();
    OptionBuilder.withDescription("Override a property read from the response file.");
    Option x = OptionBuilder.create("X");
    OptionBuilder.withArgName("racpatches");
    OptionBuilder.hasArg();
    OptionBuilder.withDescription("List of patches separated by , to be applied to RAC");
    Option racPatches = OptionBuilder.create("RACPatches");
    OptionBuilder.withArgName("gipatches");
    OptionBuilder.hasArg();
    OptionBuilder.withDescription("List of patches separated by , to be applied to Grid Home");
    Option giPatches = OptionBuilder.create("GIPatches");

    this.options.addOption(help).addOption(version).addOption(x)
    .addOption(racPatches).addOption(giPatches);
    shown_options.addOption(help).addOption(version)
    .addOption(racPatches).addOption(giPatches);
    
    CommandLineParser parser = new GnuParser();
    try {
      cmdline = parser.parse(this.options, this.args);
      // Help and version are checked before the positional argument count, so "oplan -h" with no
      // command still succeeds and leaves commandline_action null.
      if (cmdline.hasOption('h')) {
        commandline_options = OplanOptions.HELP;
        commandlineParsed = "True";
        return;
      } else if (cmdline.hasOption('v')) {
        commandline_options = OplanOptions.VERSION;
        commandlineParsed = "True";
        return;
      } 
      if (cmdline.hasOption("RACPatches")) {
        String rac_patches = cmdline
        .getOptionValue("RACPatches");
        planProps.put("RACPatchLocations", rac_patches);
      }
      if (cmdline.hasOption("GIPatches")) {
        String gi_patches = cmdline
        .getOptionValue("GIPatches");
        planProps.put("GIPatchLocations", gi_patches);
      }
      // -X values are merged after the RAC and GI lists, so "-X RACPatchLocations=..." replaces
      // the value taken from -RACPatches.
      if (cmdline.hasOption("X")) {
        Properties cmdProps = getOptionProperties(cmdline, "X");
        planProps.putAll(cmdProps);
      }
      // Positional arguments include the command word itself. "generateApplySteps /p/123" gives
      // two; "configurationCompare a.xml b.xml" gives three.
      if ((cmdline.getArgList().size() < 2) || (cmdline.getArgList().size() > 3)) {
        throw new OPlanException("Expected two arguments for generating steps. Or, expected two or three arguments for comparing two system configuration in oplan command.");
      }
      String action = cmdline.getArgs()[0];
      if (!cmdToOplanAction.containsKey(action)) {
        throw new OPlanException("Unrecognized command " + action);
      }
      commandline_action = cmdToOplanAction.get(action);
      // Configuration compare takes one or two XML paths. With only "configurationCompare a.xml"
      // the second path stays null.
      if (commandline_action.equals(OplanActions.CONFIGDIFF)) {
        if ((cmdline.getArgList().size() != 2) && (cmdline.getArgList().size() != 3)) {
          throw new OPlanException(action + " expects one or two configuration XMLs as argument.");
        }
        configCompare_firstXML = cmdline.getArgs()[1];
        if (cmdline.getArgList().size() == 3) {
          configCompare_secondXML = cmdline.getArgs()[2];
        }
        commandlineParsed = "True";
        return;
      }
      // The snapshot target must not already exist, so an earlier snapshot file cannot be
      // overwritten by this command.
      if (commandline_action.equals(OplanActions.SAVE_CONFIG)) {
        if (cmdline.getArgList().size() != 2) {
          throw new OPlanException(action + " expects a file location argument to save configuration to XML file.");
        }
        if (new File(cmdline.getArgList().get(1).toString()).exists()) {
          throw new OPlanException("File location given to save configuration to XML already exists: " + cmdline.getArgList().get(1).toString());
        }
        save_configXML_location = cmdline.getArgs()[1];
        commandlineParsed = "True";
        return;
      }
      // All step-generation actions take exactly one patch location, which is turned into an
      // absolute path. A relative "patches/123" is resolved against the current working directory.
      if (cmdline.getArgList().size() != 2) {
        throw new OPlanException("Generation of steps expects only patch location as the argument");
      }
      String patchLocation = cmdline.getArgs()[1];
      File patchLocationFile = new File(patchLocation);
      patchloc = patchLocationFile.getAbsolutePath();
      commandlineParsed = "True";
    } catch (ParseException exp) {
      throw new OPlanException(exp.getMessage(), exp);
    }
  }
  
  /**
   * Turns each value of a repeated option into a property by splitting on "=". For example, "-X
   * a=b -X flag" gives {a=b, flag=true}, because a value with no "=" is stored as "true". A later
   * value with the same key replaces an earlier one.
   */
  public static Properties getOptionProperties(CommandLine cmdline, String option)
  {
    Properties props = new Properties();
    String[] values = cmdline.getOptionValues(option);
    for (String str : values) {
      String[] mapKeyVal = str.split("=");
      String key = mapKeyVal[0];
      String val;
      if (mapKeyVal.length < 2) {
        val = "true";
      } else {
        val = mapKeyVal[1];
      }
      props.put(key, val);
    }
    return props;
  }
  
  /**
   * Prints the usage line and the visible options, then the localized command descriptions and
   * examples, using the formatter's default width. The 4 passed to printWrapped is the indent for
   * wrapped continuation lines.
   */
  public void printHelp() {
    System.out.println();
    HelpFormatter formatter = new HelpFormatter();
    System.out.println();
    formatter.printHelp(OPlanBundle.getMessage(OPlan.class, "USAGE"), shown_options, false);
    PrintWriter out = new PrintWriter(System.out, true);
    int width = formatter.defaultWidth;
    System.out.println();
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "GENERATESTEPS"));
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "GENERATEAPPLY"));
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "GENERATEROLLBACK"));
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "SAVE_CONFIG"));
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "CONFIG_COMPARE"));
    
    System.out.println();
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "EXAMPLES"));
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "NOTE_SETOH_TO_GI"));
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "EXPORT_OH"));
    System.out.println();
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "OPLAN_GENERATE_EX", new Object[] { "apply and rollback" }));
    
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "OPLAN_COMMAND_EX", new Object[] { "generateSteps" }));
    

    System.out.println();
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "SAVE_CONFIG_CMD_MESSAGE"));
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "SAVE_CONFIG_CMD"));
    
    System.out.println();
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "CONFIGDIFF_XML_CURRENT_CONFIG"));
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "CONFIGDIFF_CMD", new Object[] {"<configuration.xml>"}));
    System.out.println();
    
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "CONFIGDIFF_TWO_XMLS"));
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "CONFIGDIFF_CMD", new Object[]{"<configuration1.xml> <configuration2.xml>"}));
    System.out.println();
    
    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "RAC_GI_ONE_OFF_PATCHES"));
    

    formatter.printWrapped(out, width, 4, OPlanBundle.getMessage(OPlan.class, "APPLY_WITH_RAC_GI_ONE_OFF_PATCHES_CMD"));
  }
  
  
  /**
   * Copies the bundled version text to standard output; writeStream closes the resource stream but
   * leaves System.out open.
   */
  static void printVersionInfo() {
    InputStream is = OPlan.class.getClassLoader().getResourceAsStream("oracle/opatch/oplan/oplan/versioninfo.txt");
    
    try
    {
      IOUtils.copyStream(is, System.out);
    } catch (IOException e) {
      throw new OPlanInternalException(e.getMessage(), e);
    }
  }
  
  /**
   * Makes the log tree read-only by running find twice. Directories get 550 first, which keeps
   * read and execute, so the second find can still walk them when it sets files to 440. Both
   * commands merge stderr into stdout, which is echoed to System.out. A non-zero exit or any
   * exception is only logged and never thrown to the caller.
   */
  public void setFilePermissions(File logDir)
  {
    try {
      ProcessBuilder pdir = new ProcessBuilder(new String[] { "find", logDir.getAbsolutePath(), "-type", 
        "d", "-exec", "chmod", "550", "{}", ";" })
        .redirectErrorStream(true);
      Process pd = pdir.start();
      IOUtils.writeStream(pd.getInputStream(), System.out);
      int statusDir = pd.waitFor();
      if (statusDir != 0) {
        logger.log(Level.WARNING, "Directory Permissions Not Modified");
      }
      
      ProcessBuilder pfile = new ProcessBuilder(new String[] { "find", logDir.getAbsolutePath(), "-type", 
        "f", "-exec", "chmod", "440", "{}", ";" })
        .redirectErrorStream(true);
      Process pf = pfile.start();
      IOUtils.writeStream(pf.getInputStream(), System.out);
      int statusFile = pf.waitFor();
      if (statusFile != 0) {
        logger.log(Level.WARNING, "File Permissions Not Modified");
      }
    }
    catch (Exception e) {
      logger.log(Level.SEVERE, "Changing file permissions of the log files to read only failed", e);
    }
  }
  
  static void printLicense() {
    // The marker file records that the license was already accepted
    File markerFile = new File("/tmp/.oplanlicenseaccepted");
    if (markerFile.exists())
    {

      return;
    }
    
    // From here on the license is shown and an answer is required.
    InputStream is = OPlan.class.getClassLoader().getResourceAsStream("oracle/opatch/oplan/oplan/LICENSE.txt");
    
    try
    {
      IOUtils.writeStream(is, System.out);
    }
    catch (IOException e)
    {
      throw new OPlanInternalException(e.getMessage(), e);
    }
    
    System.out.println();
    System.out.println("Do you agree to the license terms? ([y]es/[n]o):");
    
    Scanner in = new Scanner(System.in);
    String response = in.nextLine();
    // The check is case-sensitive: "y" or "yes" is accepted, while "Y" or an empty line aborts
    // with LICENSE_REQUIRED.
    if (!response.startsWith("y")) {
      throw new OPlanUserException("LICENSE_REQUIRED", new Object[0]);
    }
    
    try
    {
      // The marker is written only after acceptance, so a refusal shows the license again on the
      // next run.
      markerFile.createNewFile();
    } catch (IOException e) {
      throw new OPlanException(e.getMessage(), e);
    }
  }
  
  /**
   * Each getter parses on first use, so callers need not call parseCommandLine themselves. The
   * value is null when the parsed command did not set it, for example the action after -h.
   */
  public CommandLineParsing.OplanActions getCommandLineAction() {
    if (commandlineParsed == null) {
      parseCommandLine();
    }
    return commandline_action;
  }
  
  public CommandLineParsing.OplanOptions getCommandLineOptions() {
    if (commandlineParsed == null) {
      parseCommandLine();
    }
    return commandline_options;
  }
  
  public Properties getPlanProps() {
    if (commandlineParsed == null) {
      parseCommandLine();
    }
    return planProps;
  }
  
  public String getBundlePatchLocation() {
    if (commandlineParsed == null) {
      parseCommandLine();
    }
    return patchloc;
  }
  
  public String getSaveConfigurationXML() {
    if (commandlineParsed == null) {
      parseCommandLine();
    }
    
    return save_configXML_location;
  }
  public String getConfigCompareFirstXML() {
    if (commandlineParsed == null) {
      parseCommandLine();
    }
    return configCompare_firstXML;
  }
  
  public String getConfigCompareSecondXML() {
    if (commandlineParsed == null) {
      parseCommandLine();
    }
    return configCompare_secondXML;
  }
}
