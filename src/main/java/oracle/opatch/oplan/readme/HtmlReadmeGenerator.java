package oracle.opatch.oplan.readme;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.opatch.oplan.exec.api.ExecutionPhase;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.exec.api.GroupByHost;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.OPlanEnv;
import oracle.opatch.oplan.ui.tree.ConfigTreeImageGenerator;
import oracle.opatch.oplan.util.OPlanBundle;
import oracle.opatch.system.automation.jaxb.ServiceStatus;

public class HtmlReadmeGenerator
  extends ReadmeGeneratorBase
{
  /**
   * Class handed to OPlanBundle for every message lookup in this generator.
   */
  private static final Class bundleClass = HtmlReadmeGenerator.class;
  Logger logger = Logger.getLogger(HtmlReadmeGenerator.class.getName());
  /**
   * Opening and closing tags for the indented blocks; the methods below write the same literal
   * text inline rather than using these constants.
   */
  protected static final String BC = "<blockquote class='style=margin: 0 0 0 0px;'>";
  protected static final String BC_E = "</blockquote>";
  /**
   * Bold-italic markers; bi() builds the same wrapping from literals.
   */
  public static final String HL = "<b><i>";
  public static final String HL_E = "</i></b>";
  
  public HtmlReadmeGenerator(ReadmeFactory rf)
  {
    super(rf);
    // Runs after super(rf), so the inherited factory is already set when the HTML decorator is
    // installed.
    setDecoratorContext(new ReadmeDecorator.HTMLReadmeDecorator());
  }
  
  public File generateReadme()
    throws IOException
  {
    File readme = getReadmeFile();
    // The readme must not already exist as a file; this is checked only when assertions are
    // enabled.
    assert (!readme.isFile());
    
    // The image is created before any HTML is written, so the img tag written later points at a
    // file that was already attempted.
    generateConfigImageFile();
    FileWriter fw = new FileWriter(readme);
    try
    {
      ExecutionPlan singleEP = rf.getSingleExecutionPlan();
      
      fw.write("<html>\n");
      
      writeTitleBarTitle(fw, singleEP);
      fw.write("<body>\n");
      
      writeCSS(fw);
      writeJS(fw);
      writeProductName(fw);
      
      writeTitle(fw, singleEP);
      writeStatMessage(fw, singleEP);
      writeConfigImage(fw, singleEP);
      
      writeTOC(fw, singleEP);
      writeBody(fw, singleEP);
      
      writeCopyRight(fw);
      fw.write("</body>\n");
      fw.write("</html>\n");
    }
    finally
    {
      // The writer is closed even when a section throws, which leaves a partial readme on disk.
      fw.close();
    }
    
    return readme;
  }
  
  protected void generateConfigImageFile()
  {
    // An IOException from the image generator is only logged at WARNING, so the readme is still
    // produced without the image; other exceptions propagate.
    logger.finest("Starting: generate config tree image.");
    try
    {
      ConfigTreeImageGenerator.createImage(rf.getConfigTree(), getConfigImageFile());
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not create image file for configuration tree", e);
    }
    logger.finest("End: generate config tree image.");
  }
  
  protected File getConfigImageFile()
  {
    // Every output path comes from the log info of the OPlan singleton.
    return OPlan.getInstance().getLogInfo().getConfigImageFile();
  }
  
  protected File getReadmeFile()
  {
    return OPlan.getInstance().getLogInfo().getReadmeHtml();
  }
  
  protected File getLogDir()
  {
    return OPlan.getInstance().getLogInfo().getLogDir();
  }
  
  /**
   * Uses the same README_TITLE message as writeTitle, but without bi() markup, because the title
   * element shows plain text.
   */
  protected void writeTitleBarTitle(FileWriter fw, ExecutionPlan plan)
    throws IOException
  {
    OPlanEnv env = getOplanEnv();
    
    fw.write("<title>");
    fw.write(OPlanBundle.getPrefixedMessage(
      bundleClass, 
      rf.getOperationBundlePropertySuffixKey(plan), 
      "README_TITLE", new Object[] {
      env.getPatchesBag().getPatchesListAsString(), 
      getTargetName(plan) }));
    
    fw.write("</title>");
  }
  
  protected void writeTitle(FileWriter fw, ExecutionPlan plan)
    throws IOException
  {
    // Timestamp in the default locale and time zone, with day name, day, month, four-digit year
    // and 24-hour time.
    DateFormat date = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");
    String created = date.format(new Date(System.currentTimeMillis()));
    
    fw.write("<h1>");
    OPlanEnv env = getOplanEnv();
    
    // Same message as the title bar, but both arguments are bold-italic, and a newline is appended
    // to the target.
    fw.write(OPlanBundle.getPrefixedMessage(
      bundleClass, 
      rf.getOperationBundlePropertySuffixKey(plan), 
      "README_TITLE", new Object[] {
      bi(env.getPatchesBag().getPatchesListAsString()), 
      bi(getTargetName(plan)) + "\n" }));
    
    fw.write("</h1>");
    
    fw.write("<p>");
    
    // README_GEN_STATS arguments in order: creation time, OS user from the user.name property,
    // local host, operation value and OPlan version.
    fw.write(OPlanBundle.getMessage(
      bundleClass, 
      "README_GEN_STATS", new Object[] {
      bi(created), 
      bi(System.getProperty("user.name")), 
      bi(env.getLocalHost()), 
      bi(env.getOperation().value()), 
      bi(env.getOPlanVersion()) }) + "\n");
    
    fw.write("</p>");
  }
  
  /**
   * Also called from writeConfigImage, so this paragraph appears both before and after the image
   * description.
   */
  protected void writeStatMessage(FileWriter fw, ExecutionPlan plan)
    throws IOException
  {
    fw.write("<p>");
    fw.write(OPlanBundle.getMessage(
      bundleClass, 
      "README_CONTENT_STATS", new Object[] {
      bi("" + rf.getSystemInstanceEntityCount()), 
      bi(getTargetName(plan)), "\n" }));
    
    fw.write("</p>");
  }
  
  protected void writeTOC(FileWriter fw, ExecutionPlan plan)
    throws IOException
  {
    String prefix = rf.getBundleMessagePrefix(plan);
    String operationBundleKey = rf.getOperationBundlePropertySuffixKey(plan);
    
    // The key is built as PATCH_ + suffix + _SUMMARY_HEADER, then looked up under the plan's
    // message prefix.
    String titleMesg = OPlanBundle.getPrefixedMessage(bundleClass, prefix, new StringBuilder().append("PATCH_").append(operationBundleKey).append("_SUMMARY_HEADER").toString());
    
    // Counts every phase from 1, exactly as writeBody does, so the generated titles and anchors
    // agree.
    int phaseNo = 1;
    
    fw.write("<span>");
    fw.write("<h3 id='" + makeId(titleMesg, plan) + "'>");
    fw.write(titleMesg);
    
    fw.write("</h3>");
    
    fw.write("<ul>");
    for (ExecutionPhase phase : plan.getExecutionPhase())
    {
      fw.write("<li class='noStyle'>");
      
      String phaseName = getPhaseTitle(phase);
      String downtime = getDowntime(phase);
      // For example, the second phase named Prepare gives STEP + "2: Prepare". The downtime text
      // goes into the visible label only, never into the id.
      String stepTitle = STEP + phaseNo + ": " + phaseName;
      String anchor = "#" + makeId(stepTitle, plan);
      
      fw.write("<b>");
      fw.write("<a href='" + anchor + "' >");
      
      fw.write(stepTitle + downtime);
      
      fw.write("</a>");
      fw.write("</b>");
      
      fw.write("</li>");
      
      GroupByHost groupByHost = GroupByHost.getInstance(phase);
      // With grouping, each host gets a sub-level; for example, the second host of phase 3 gives
      // prefix STEP + "3.2", and its steps become STEP + "3.2.1", STEP + "3.2.2" and so on.
      if (groupByHost.isWorthGrouping())
      {
        int group = 1;
        for (GroupByHost.HostGroup host : groupByHost.getHostGrouping())
        {
          fw.write("<ul>");
          
          // A group without a host shows the literal placeholder $HOST_NAME.
          String hostName = host.getHost() == null ? "$HOST_NAME" : host.getHost().getDisplayName();
          // The bi() markup is part of the title and so also part of the id; writeBody builds the
          // identical string so the anchor still resolves.
          String hostTitle = STEP + phaseNo + "." + group + ": " + phaseName + " on " + bi(hostName);
          String hostAnchor = "#" + makeId(hostTitle, plan);
          
          fw.write("<li class='noStyle'>");
          fw.write("<a href='" + hostAnchor + "' >");
          fw.write(hostTitle);
          fw.write("</a>");
          
          fw.write("</li>");
          writeTOCTitleMessages(fw, 
            host.getExecSteps(), STEP + phaseNo + "." + group, 
            plan);
          
          fw.write("</ul>");
          
          group++;
        }
      }
      else
      {
        // Without grouping, steps are numbered directly under the phase, such as STEP + "1.1".
        writeTOCTitleMessages(fw, phase.getExecutionStep(), STEP + phaseNo, plan);
      }
      
      phaseNo++;
    }
    fw.write("</ul>");
    
    fw.write("</span>");
  }
  
  protected void writeTOCTitleMessages(FileWriter fw, List<ExecutionStep> steps, String stepPrefix, ExecutionPlan plan)
    throws IOException
  {
    // Step numbers restart at 1 on every call, once per phase or per host group.
    int stepNo = 1;
    fw.write("<ul>");
    for (ExecutionStep step : steps)
    {
      fw.write("<li class='circles'>");
      
      String stepTitle = stepPrefix + "." + stepNo + ": " + getTitle(step);
      String anchor = "#" + makeId(stepTitle, plan);
      
      fw.write("<a href='" + anchor + "' >");
      
      fw.write(stepTitle);
      
      fw.write("</a>");
      stepNo++;
      
      fw.write("</li>");
    }
    fw.write("</ul>");
    
    fw.write("<br/>");
  }
  
  protected String bi(String str)
  {
    // A null argument becomes the text "null" through string concatenation.
    return "<b><i>" + str + "</i></b>";
  }
  
  protected void writeConfigImage(FileWriter fw, ExecutionPlan plan)
    throws IOException
  {
    String header = OPlanBundle.getMessage(bundleClass, "CONFIG_IMAGE_HEADER");
    fw.write("<h2 id='" + makeId(header, plan) + "' >");
    
    fw.write(header);
    
    fw.write("</h2>");
    fw.write("<p>");
    // With no patch readme, the description just ends with a period; otherwise it ends with "
    // located at " and a link to appendix A.
    String link = ".";
    if (rf.getPatchReadme() != null)
    {
      link = "<a href='#" + this.appendixaPatchReadmeID + "'>" + OPlanBundle.getMessage(bundleClass, "APPENDIX_A_PATCH_README") + "</a>";
      
      link = " located at " + link + ".";
    }
    // The message's newlines become br tags; its first two arguments bold a span of the text.
    fw.write(conv_nl(
      OPlanBundle.getMessage(
      bundleClass, 
      "CONFIG_IMAGE_DESCRIPTION", 
      new Object[] {
      "<b>", "</b>", link })));
    
    fw.write("</p>");
    
    writeStatMessage(fw, plan);
    
    // The alt text names the local host and the absolute image path, while src uses only the file
    // name, which the browser resolves relative to the readme.
    String altText = OPlanBundle.getMessage(
      bundleClass, 
      "CONFIG_IMAGE_ALT_TEXT", 
      new Object[] {
      OPlan.getInstance().getOPlanEnv().getLocalHost(), 
      getConfigImageFile().getAbsolutePath() });
    
    fw.write("<img src='" + getConfigImageFile().getName() + "' alt='" + altText + "'/>");
    
    fw.write("<hr/>");
  }
  
  protected void writeBody(FileWriter fw, ExecutionPlan plan)
    throws IOException
  {
    String operationBundleKey = rf.getOperationBundlePropertySuffixKey(plan);
    
    fw.write("<br/><br/>");
    
    fw.write("<h3>");
    
    // Key is DETAILED_ + suffix + _STEPS_HEADER under the plan's message prefix.
    fw.write(OPlanBundle.getPrefixedMessage(
      bundleClass, 
      rf.getBundleMessagePrefix(plan), 
      new StringBuilder().append("DETAILED_").append(operationBundleKey).append("_STEPS_HEADER").toString()));
    
    fw.write("<hr/>");
    fw.write("</h3>");
    
    fw.write("<br/>");
    
    int phaseNo = 1;
    for (ExecutionPhase phase : plan.getExecutionPhase())
    {
      String phaseName = getPhaseTitle(phase);
      String downtime = getDowntime(phase);
      // Each phase is wrapped in a div and blockquote that close after phaseNo is advanced.
      fw.write("<div><blockquote class='style=margin: 0 0 0 0px;'>");
      
      String stepTitle = STEP + phaseNo + ": " + phaseName;
      // Written as the id without "#", and equal to the TOC href apart from that character.
      String anchor = makeId(stepTitle, plan);
      fw.write("<h4 id='" + anchor + "'>");
      fw.write(stepTitle + downtime);
      
      fw.write("<hr/>");
      
      fw.write("</h4>");
      
      GroupByHost groupByHost = GroupByHost.getInstance(phase);
      if (groupByHost.isWorthGrouping())
      {
        int group = 1;
        for (GroupByHost.HostGroup host : groupByHost.getHostGrouping())
        {
          fw.write("<blockquote class='style=margin: 0 0 0 0px;'>");
          
          String hostName = host.getHost() == null ? "$HOST_NAME" : host.getHost().getDisplayName();
          String hostTitle = STEP + phaseNo + "." + group + ": " + phaseName + " on " + bi(hostName);
          String hostAnchor = makeId(hostTitle, plan);
          
          fw.write("<h5 id='" + hostAnchor + "' >");
          fw.write(hostTitle);
          
          fw.write("<hr/>");
          fw.write("</h5>");
          
          // This inner block indents the host's steps below the host heading.
          fw.write("<blockquote class='style=margin: 0 0 0 0px;'>");
          writeMessageBody(fw, host.getExecSteps(), STEP + phaseNo + "." + group, plan);
          fw.write("</blockquote>");
          
          fw.write("</blockquote>");
          
          group++;
        }
      }
      else
      {
        writeMessageBody(fw, phase.getExecutionStep(), STEP + phaseNo, plan);
      }
      
      phaseNo++;
      
      fw.write("</blockquote></div>");
    }
  }
  
  protected void writeMessageBody(FileWriter fw, List<ExecutionStep> steps, String stepPrefix, ExecutionPlan plan)
    throws IOException
  {
    int stepNo = 1;
    for (ExecutionStep step : steps)
    {
      // Title and id follow the same pattern as writeTOCTitleMessages, so the contents links land
      // here.
      String stepTitle = stepPrefix + "." + stepNo + ": " + getTitle(step);
      String anchor = makeId(stepTitle, plan);
      fw.write("<div><blockquote class='style=margin: 0 0 0 0px;'>");
      
      fw.write("<h5 id='" + anchor + "'>");
      
      fw.write(stepTitle);
      
      fw.write("</h5>");
      
      fw.write("<p>");
      
      fw.write("<blockquote class='style=margin: 0 0 0 0px;'>");
      // getMessage is called twice, once to test for null and once to write.
      if (getMessage(step) != null) {
        fw.write(conv_nl(getMessage(step)) + "<br/>\n");
      }
      List<ExecutionStep.Command> shellCommands = step.getCommand();
      if (shellCommands != null)
      {
        String userName = "";
        // With no user, userName stays empty and the prompt reads "[@host]".
        if ((step.getUser() != null) && (step.getUser().getValue() != null)) {
          userName = step.getUser().getValue();
        }
        // The plural key is chosen from the list size, which counts null and blank entries too; a
        // list with one real command and one blank still uses the plural form.
        String prefix = shellCommands.size() > 1 ? "COMMANDS_USER_HOST_INFO" : 
          "COMMAND_USER_HOST_INFO";
        // Arguments are the user, host display name and the opening and closing highlight markup.
        prefix = OPlanBundle.getMessage(
          bundleClass, 
          prefix, 
          new Object[] {
          userName, step.getHost().getDisplayName(), 
          "<font class='importantText'>" + "<b><i>", "</i></b>" + "</font>" });
        
        // the user/host header is written only once, before the first non-blank command
        boolean haveWritten = false;
        for (ExecutionStep.Command cmd : shellCommands)
        {
          // Null entries, entries with a null value and whitespace-only commands are skipped
          // without output.
          if ((cmd != null) && (cmd.getValue() != null) && (!cmd.getValue().trim().equals("")))
          {
            if (!haveWritten)
            {
              fw.write("<br/>");
              fw.write(prefix);
              fw.write("<br/>");
              haveWritten = true;
            }
            
            fw.write("<br/>");
            // Non-shell prompt types print only their prompt; shell commands get a "[user@host]"
            // prefix before the prompt.
            if (cmd.getType().isNonShellPrompt()) {
              fw.write(cmd.getType().getPrompt(step) + " ");
            } else {
              fw.write("[" + userName + "@" + step.getHost().getDisplayName() + "]" + cmd.getType().getPrompt(step) + " ");
            }
            fw.write("<br/>");
            
            fw.write("<div class='codeblock'>");
            fw.write("<code>");
            // The command text is written as is inside the code block.
            fw.write(cmd.getValue());
            fw.write("</code>");
            fw.write("</div>");
            
            // A per-command error message, when present, follows the command as its own paragraph.
            String error = getCommandErrorMessage(cmd, step);
            if (error != null)
            {
              fw.write("<p>");
              fw.write(conv_nl(error));
              fw.write("</p>");
            }
          }
        }
      }
      String troubleshoot = getTroubleshoot(step);
      // An empty troubleshooting string is skipped the same way as null.
      if ((troubleshoot != null) && (!troubleshoot.isEmpty())) {
        fw.write("\n");
        fw.write(TROUBLE + ":" + troubleshoot + "<br/>\n<br/>\n");
      }
      stepNo++;
      fw.write("</blockquote>");
      fw.write("</p>");
      
      fw.write("</blockquote></div>");
      fw.write("<hr/>");
    }
  }
  
  protected String conv_nl(String str)
  {
    // Null passes through, so callers may hand it optional text.
    if (str == null) {
      return null;
    }
    // replaceAll takes a regex, and "\n" matches each newline character.
    return str.replaceAll("\n", "<br/>");
  }
  
  // HTML anchor id: the plan's hash code keeps ids of different plans apart
  protected String makeId(String str, ExecutionPlan plan)
  {
    // The prefix is computed even when str is null. With a hash code of 12345, "Step 1: Prepare"
    // becomes "12345Step_1:_Prepare"; only spaces are replaced.
    String prefix = "" + plan.hashCode();
    if (str == null) {
      return null;
    }
    return prefix + str.replaceAll(" ", "_");
  }
  
  protected void writeCSS(FileWriter fw)
    throws IOException
  {
    // If the stylesheet resource is absent, getResourceAsStream returns null and the
    // InputStreamReader constructor throws a NullPointerException before any style tag is written.
    BufferedReader reader = new BufferedReader(
      new InputStreamReader(
      HtmlReadmeGenerator.class.getClassLoader().getResourceAsStream("oracle/opatch/oplan/readme/readme.css")));
    
    fw.write("<style>");
    String line = null;
    try
    {
      // Each line is copied with a newline appended, decoded in the platform default charset.
      while ((line = reader.readLine()) != null) {
        fw.write(line + "\n");
      }
    }
    finally
    {
      reader.close();
    }
    fw.write("</style>");
  }
  
  protected void writeJS(FileWriter fw)
    throws IOException
  {
    BufferedReader reader = new BufferedReader(
      new InputStreamReader(
      HtmlReadmeGenerator.class.getClassLoader().getResourceAsStream("oracle/opatch/oplan/readme/readme.js")));
    
    fw.write("<script type=\"text/javascript\">");
    
    // The script body is wrapped in HTML comment markers.
    fw.write("<!--\n");
    String line = null;
    try
    {
      while ((line = reader.readLine()) != null) {
        fw.write(line + "\n");
      }
    }
    finally
    {
      reader.close();
    }
    fw.write("//-->\n");
    fw.write("</script>");
  }
  
  protected void writeCopyRight(FileWriter fw)
    throws IOException
  {
    fw.write("<br/>");
    fw.write("<hr/>");
    fw.write("<p class='ora_copyright'>");
    fw.write(OPlanBundle.getMessage(bundleClass, "COPY_RIGHT_MESSAGE_HTML"));
    
    fw.write("</p>");
  }
  
  protected void writeProductName(FileWriter fw)
    throws IOException
  {
    String prod = OPlanBundle.getMessage(bundleClass, "PRODUCT_NAME");
    
    // The logo is copied and its img tag written before the product name span.
    writeProductImage(fw);
    fw.write("<span class='heading'>");
    fw.write(prod);
    fw.write("</span>");
  }
  
  // copies the logo resource next to the readme so the page can reference it
  protected void writeProductImage(FileWriter fw)
    throws IOException
  {
    // Each run overwrites any logo file already in the log directory.
    File imgFile = new File(getLogDir(), "oracle_em_11g_logo.png");
    
    FileOutputStream output = new FileOutputStream(imgFile);
    InputStream input = HtmlReadmeGenerator.class.getClassLoader()
      .getResourceAsStream("oracle/opatch/oplan/readme/oracle_em_11g_logo.png");
    
    // Copies in 1024-byte chunks until read returns -1 at end of stream.
    byte[] buffer = new byte[1024];
    try
    {
      int len;
      while ((len = input.read(buffer)) != -1) {
        output.write(buffer, 0, len);
      }
    }
    finally
    {
      output.close();
      input.close();
    }
    // The src is the bare file name, resolved relative to the readme page.
    fw.write("<img class='oraimage' src='oracle_em_11g_logo.png'/>");
  }
  
  protected String getDowntime(ExecutionPhase phase)
  {
    // Colour follows the service status: DOWN red, UP green, LIMITED orange. Any other status
    // leaves the colour attribute empty. For example, DOWN with downtime X gives "<font
    // color='red'> (X)</font>".
    String res = "<font color='";
    String downtime = rf.getDowntime(phase);
    if (phase.getServiceStatus().equals(ServiceStatus.DOWN)) {
      res = res + "red";
    }
    if (phase.getServiceStatus().equals(ServiceStatus.UP)) {
      res = res + "green";
    }
    if (phase.getServiceStatus().equals(ServiceStatus.LIMITED)) {
      res = res + "orange";
    }
    res = res + "'> (" + downtime + ")" + "</font>";
    return res;
  }
  
  /**
   * Field initializers run after the super constructor, so rf is set here. The factory's hash code
   * gives one appendix id per factory, used by the config image link, the notice and the appendix
   * heading.
   */
  String appendixaPatchReadmeID = "appendixareadme" + rf.hashCode();
  
  protected void writeTraditionalReadmeBody(FileWriter fw)
    throws IOException
  {
    File pr = rf.getPatchReadme();
    // Without a patch readme the appendix is omitted entirely.
    if (pr == null) {
      return;
    }
    fw.write("<hr/>");
    
    // Ids for the collapsible span and its button, derived from the factory hash code like the
    // appendix id.
    String hideShowID = "hideShow-appendix-a-readme" + rf.hashCode();
    String buttonID = "button-appendix-a-readme" + rf.hashCode();
    
    fw.write("<h2 id='" + this.appendixaPatchReadmeID + "'>");
    
    fw.write(OPlanBundle.getMessage(bundleClass, "APPENDIX_A_PATCH_README"));
    
    // The button calls the page script function toggleAppendixDiv with the span id and its own id.
    fw.write("<input type='button' id='" + buttonID + "' class=\"buttonposition\" onclick=\"toggleAppendixDiv('" + hideShowID + "','" + buttonID + "')\" value='Hide Content'/>");
    
    fw.write("</h2>");
    
    fw.write("<script>");
    // Also stores both ids in page-level script variables named appendixDivID and
    // appendixButtonID.
    fw.write("appendixDivID =\"" + hideShowID + "\";");
    fw.write("appendixButtonID =\"" + buttonID + "\";");
    fw.write("</script>");
    
    fw.write("<span id='" + hideShowID + "' class=\"fullPlanSpan\">");
    
    String patchReadmeNotice = OPlanBundle.getMessage(bundleClass, "LOCATION_MESSAGE_FOR_PATCH_README", new Object[] {OPlan.getInstance().getOPlanEnv().getLocalHost(), pr
      .getAbsolutePath() });
    
    fw.write("<p>");
    fw.write(patchReadmeNotice);
    fw.write("</p>");
    
    // The iframe loads the patch readme by bare file name, so it is resolved relative to this
    // page.
    fw.write("<iframe src='" + pr.getName() + "' height='100%' width='100%'> </iframe>");
    
    fw.write("</span>");
  }
  
  protected void writeTraditionalReadmeNotice(FileWriter fw)
    throws IOException
  {
    fw.write("<p>");
    // The notice links to appendix A when a patch readme exists, and otherwise names it as plain
    // text.
    if (rf.getPatchReadme() != null)
    {
      String link = "<a href='#" + this.appendixaPatchReadmeID + "'>" + OPlanBundle.getMessage(bundleClass, "APPENDIX_A_PATCH_README") + "</a>";
      
      fw.write(OPlanBundle.getMessage(bundleClass, "REFER_TO_PATCH_README", new Object[] {link, "<b>", "</b>" }));
    }
    else
    {
      fw.write(OPlanBundle.getMessage(bundleClass, "REFER_TO_PATCH_README", new Object[] {"patch README ", "<b>", "</b>" }));
    }
    fw.write("</p>");
  }
}
