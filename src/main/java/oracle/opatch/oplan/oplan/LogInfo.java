/*
 * Creates and names the per-session output directory and hands out the fixed file paths used
 * inside it. The constructor makes a directory named after the session ID under the given
 * directory, with a "machine-readable" subdirectory and a hidden ".tmp" subdirectory. The readme
 * getters pick a base name through oper2file, either for the operation currently set in the OPlan
 * environment or for apply or rollback directly. printLogSummary lists only the readme files that
 * exist on disk, prints that list and saves it as README.
 */
package oracle.opatch.oplan.oplan;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Logger;

import oracle.opatch.oplan.util.OPlanBundle;
import oracle.opatch.system.automation.jaxb.Operation;

public class LogInfo
{
  final Logger logger = Logger.getLogger(OPlan.class.getName());
  
  File logDir;
  
  File machineReadableLogs;
  File hiddenFilesDir;
  
  /**
   * Each mkdir creates one level only. If the given directory does not exist, the session
   * directory is not created, and the boolean results are not checked.
   */
  public LogInfo(File logdir)
  {
    // oper2file is declared below, but field initializers run before the constructor body, so the
    // map already exists here.
    oper2file.put(Operation.APPLY, "ApplyInstructions");
    oper2file.put(Operation.ROLLBACK, "RollbackInstructions");
    

    String datestr = OPlan.getInstance().getOPlanEnv().getSessionID();
    logDir = new File(logdir, datestr).getAbsoluteFile();
   

    logDir.mkdir();
    machineReadableLogs = new File(logDir, "machine-readable");
    machineReadableLogs.mkdir();
    
    hiddenFilesDir = new File(logDir, ".tmp");
    

    hiddenFilesDir.mkdir();
  }
  
  public File getLogDir() {
    return logDir;
  }
  
  public File getHiddenFilesDir() {
    return hiddenFilesDir;
  }
  
  public File getLogFile() {
    return new File(logDir, "log.txt");
  }
  
  private HashMap<Operation, String> oper2file = new HashMap<>();
  
  /**
   * The file name depends on the operation at the time of the call, so two calls can return
   * different files if the environment's operation changes between them.
   */
  public File getReadmeTxt() {
    String name = oper2file.get(OPlan.getInstance().getOPlanEnv()
      .getOperation());
    return new File(logDir, name + ".txt");
  }
  
  public File getReadmeHtml() {
    String name = oper2file.get(OPlan.getInstance().getOPlanEnv()
      .getOperation());
    return new File(logDir, name + ".html");
  }
  
  public File getApplyReadmeHtml() {
    String name = oper2file.get(Operation.APPLY);
    return new File(logDir, name + ".html");
  }
  
  public File getApplyReadmeTxt() {
    String name = oper2file.get(Operation.APPLY);
    return new File(logDir, name + ".txt");
  }
  
  public File getRollbackReadmeHtml() {
    String name = oper2file.get(Operation.ROLLBACK);
    return new File(logDir, name + ".html");
  }
  
  public File getRollbackReadmeTxt() {
    String name = oper2file.get(Operation.ROLLBACK);
    return new File(logDir, name + ".txt");
  }
  
  public File getPatchPlan() {
    return new File(logDir, "patch.plan");
  }
  
  public File getPrunedConfig() {
    return new File(logDir, "prunedconfig.graphml");
  }
  
  public File getConfigXml()
  {
    return new File(machineReadableLogs, "configData.xml");
  }
  
  public File getFullConfig() {
    return new File(machineReadableLogs, "config.graphml");
  }
  
  public File getConfigImageFile() {
    return new File(logDir, "configuration.png");
  }
  
  /**
   * Creates the automations directory, and any missing parents, on every call before returning it.
   */
  public File getAutomationXmlDir() {
    File automationDir = new File(machineReadableLogs, "automations");
    automationDir.mkdirs();
    return automationDir;
  }
  
  public File getLogsReadme() {
    return new File(logDir, "README");
  }
  
  public File getExecutionPlan() {
    return new File(machineReadableLogs, "execution-plan.xml");
  }
  
  /**
   * Prints the summary, then writes the same text to README. The assert checks that README did not
   * already exist; it runs only when assertions are enabled.
   */
  public void printLogSummary() throws IOException {
    logger.entering(LogInfo.class.getName(), "printLogSummary");
    String str = getMessage();
    System.out.println(str);
    File readme = getLogsReadme();
    assert (!readme.isFile());
    readme.createNewFile();
    FileWriter fw = new FileWriter(readme);
    try
    {
      fw.write(str);
    } finally {
      fw.close();
    }
    logger.exiting(LogInfo.class.getName(), "printLogSummary");
  }
  
  /**
   * A readme line is added only if that file exists when the method runs. If none exist, the
   * result is the introduction followed by a newline.
   */
  private String getMessage()
  {
    logger.entering(LogInfo.class.getName(), "getMessage");
    StringBuilder sb = new StringBuilder();
    sb.append(OPlanBundle.getMessage(LogInfo.class, "FILE_LOCATION_INTRODUCTION_MESSAGE"));
    
    if (getApplyReadmeHtml().isFile()) {
      sb.append(OPlanBundle.getMessage(LogInfo.class, "APPLY_HTML", new Object[] {
        getApplyReadmeHtml().getAbsolutePath() }));
    }
    
    if (getApplyReadmeTxt().isFile()) {
      sb.append(OPlanBundle.getMessage(LogInfo.class, "APPLY_TXT", new Object[] {
        getApplyReadmeTxt().getAbsolutePath() }));
    }
    
    if (getRollbackReadmeHtml().isFile()) {
      sb.append(OPlanBundle.getMessage(LogInfo.class, "ROLLBACK_HTML", new Object[] {
        getRollbackReadmeHtml().getAbsolutePath() }));
    }
    
    if (getRollbackReadmeTxt().isFile()) {
      sb.append(OPlanBundle.getMessage(LogInfo.class, "ROLLBACK_TXT", new Object[] {
        getRollbackReadmeTxt().getAbsolutePath() }));
    }
    sb.append("\n");
    
    logger.exiting(LogInfo.class.getName(), "getMessage", sb.toString());
    return sb.toString();
  }
}
