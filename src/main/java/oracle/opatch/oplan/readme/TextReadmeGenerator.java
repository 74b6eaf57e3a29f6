package oracle.opatch.oplan.readme;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;

import oracle.opatch.oplan.exec.api.ExecutionPhase;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.exec.api.ExeuctionPlanUtil;
import oracle.opatch.oplan.exec.api.GroupByHost;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.OPlanEnv;
import oracle.opatch.oplan.ui.SystemInstance2DisplayString;
import oracle.opatch.oplan.ui.tree.TextTreeGenerator;
import oracle.opatch.oplan.util.OPlanBundle;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;

public class TextReadmeGenerator extends ReadmeGeneratorBase {

    /**
     * Class used as the bundle lookup key for many of the messages below.
     */
    private static final Class clazz = TextReadmeGenerator.class;

    static Logger logger = Logger.getLogger(TextReadmeGenerator.class.getName());
    
    protected final static String TAB_CHAR = "   ";

    /**
     * Bullet prefix for top-level list items: a newline, one TAB_CHAR of indent, then "* ".
     */
    private String li = "\n" + TAB_CHAR + "* ";  

    /**
     * Rendered configuration tree, filled by generateConfigImageFile and later written by
     * writeConfigImage.
     */
    protected String textTree;
    
    /**
     * Selects the title form in writeTitle: true gives the sub-readme title, false gives the plain
     * README_TITLE. It is protected and not final.
     */
    protected boolean subReadmeFile = true;

    public TextReadmeGenerator(ReadmeFactory rf) {
        super(rf);
        setDecoratorContext(new ReadmeDecorator());
    }

    @Override
    public File generateReadme() throws IOException {
        // The assert only runs when assertions are enabled. The FileWriter creates the file empty,
        // and writeOnePlan then opens a second writer that overwrites it.
        File readme = getReadmeFile();
        assert (!readme.isFile()); // must be a new file
        FileWriter fw = new FileWriter(readme);
        fw.close();
        // Must run before writeOnePlan, because writeConfigImage writes textTree and fw.write
        // fails on a null string.
        generateConfigImageFile();

        writeOnePlan(readme, rf.getSingleExecutionPlan());

        return readme;
    }

    protected void writeOnePlan(File readme, final ExecutionPlan plan) throws IOException {
        FileWriter fw = new FileWriter(readme);
        // The sections are written strictly in this order, and the finally block closes the writer
        // even if a section throws.
        try {
            writeProductName(fw);
            writeTitle(fw, plan);
            writeTraditionalReadmeNotice(fw);
            writeUseHTML(fw);
            writePlanBlurb(fw, plan, true, false);
            writePlanNote(fw, plan);
            fw.write("\n\n");
            writeConfigImage(fw, plan);
            writeTOC(fw, plan);
            writeBody(fw, plan);
            writeCopyRight(fw);
        } finally {
            fw.close();
        }
    }

    @Override
    protected File getReadmeFile() {
        return OPlan.getInstance().getLogInfo().getReadmeTxt();
    }

    protected void generateConfigImageFile() {
        textTree = getConfigTextTree();
    }

    protected void writeConfigImage(FileWriter fw,
                                    ExecutionPlan plan) throws IOException {
        // Header and description are looked up under HtmlReadmeGenerator's keys, so both
        // generators use the same text.
        String str = OPlanBundle.getMessage(HtmlReadmeGenerator.class,
                                            "CONFIG_IMAGE_HEADER");
        fw.write(str + "\n" + underline(str));
        fw.write("\n");

        fw.write(OPlanBundle.getMessage(HtmlReadmeGenerator.class,
                                        "CONFIG_IMAGE_DESCRIPTION", "*", "*",
                                        ""));
        fw.write("\n\n");
        writeStatMessage(fw, plan);
        fw.write(textTree);
        fw.write("\n");
    }

    protected String getConfigTextTree() {
        logger.finest("Starting: generate config tree text.");
        TextTreeGenerator tg = new TextTreeGenerator();
        // Builds each node label from its user object. A node that does not hold an
        // AbstractBaseTarget is labelled "unknown entity". Otherwise the label is the display
        // string, or the simple class name if that is null, plus ": ". An OracleHome adds its path
        // and description, for example "<display>: /u01/home (desc)". Any other target adds
        // getDisplayName().
        TextTreeGenerator.TreeNodeLabelResolver res = new TextTreeGenerator.TreeNodeLabelResolver() {
            public String getLabel(DefaultMutableTreeNode node) {
                AbstractBaseTarget abt =
                    node.getUserObject() instanceof AbstractBaseTarget ?
                    (AbstractBaseTarget)node.getUserObject() :
                    null;
                if (abt == null)
                    return "unknown entity";
                String str =
                    SystemInstance2DisplayString.getDisplayString(abt);
                str =
                        str == null ? abt.getClass().getSimpleName() + ": " :
                        str + ": ";
                str +=
                        abt instanceof OracleHome ? (((OracleHome)abt).getPath() +
                                                     " (" +
                                                     (((OracleHome)abt).getDescription()) +
                                                     ")") :
                        abt.getDisplayName();
                return str;
            }
        };
        tg.setTreeNodeLabelResolver(res);
        String tree = tg.getTreeText(rf.getConfigTree());
        logger.finest("End: generate config tree text.");
        return tree;
    }
        
    protected void writeTitle(FileWriter fw,
                              final ExecutionPlan plan) throws IOException {
        // Creation time is formatted as day name, day, month, year and 24-hour time, for example
        // "Mon, 3 Jun 2024 14:05:09".
        DateFormat date = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");
        String created = date.format(new Date(System.currentTimeMillis()));
        OPlanEnv env = getOplanEnv();

        fw.write("\n\n");
        String msg = ""; 
        if (subReadmeFile) {
            // The steps header is looked up first and then passed as the first argument of
            // SUB_README_TITLE, so the title embeds it together with the quoted patch list and
            // target name.
            msg=OPlanBundle.getPrefixedMessage(TextReadmeGenerator.class, rf.getBundleMessagePrefix(plan), "DETAILED_"+ReadmeFactory.getOperationBundlePropertySuffixKey(plan)+"_STEPS_HEADER");                   
            msg =
                    OPlanBundle.getPrefixedMessage(TextReadmeGenerator.class,
                                                   rf.getBundleMessagePrefix(plan),
                                                   "SUB_README_TITLE", msg,
                                                   "'" +
                                                   env.getPatchesBag().getPatchesListAsString() +
                                                   "'",
                                                   "'" +
                                                   getTargetName(plan) +
                                                   "'");
        } else {
            // This branch uses the operation suffix key as the message prefix, not
            // rf.getBundleMessagePrefix(plan).
            msg = OPlanBundle.getPrefixedMessage(clazz,ReadmeFactory.getOperationBundlePropertySuffixKey(plan), "README_TITLE", 
                                                  "'" + env.getPatchesBag().getPatchesListAsString() + "'",
                                                  "'"+ getTargetName(plan) + "'");
        }
        fw.write(msg + "\n" + underline(msg));
        fw.write("\n");
        // Statistics line: time of creation, the JVM user.name property, the local host, the
        // operation value and the OPlan version. Every value except the version is wrapped in
        // single quotes.
        fw.write(OPlanBundle.getMessage(TextReadmeGenerator.class,
                                        "README_GEN_STATS", created,
                                        "'" + System.getProperty("user.name") +
                                        "'",
                                        "'" + env.getLocalHost() + "'",
                                        "'" + env.getOperation().value() + "'",
                                        env.getOPlanVersion()));
        fw.write("\n\n");
    }

    protected void writeStatMessage(FileWriter fw, ExecutionPlan plan) throws IOException {
        fw.write(OPlanBundle.getMessage(HtmlReadmeGenerator.class,"README_CONTENT_STATS","'"+rf.getSystemInstanceEntityCount()+"'","'"+getTargetName(plan)+"'"));
        fw.write("\n\n");
    }

    protected void writeUseHTML(FileWriter fw) throws IOException {
        fw.write(OPlanBundle.getMessage(TextReadmeGenerator.class, "USE_HTML_MESSAGE", OPlan.getInstance().getLogInfo().getReadmeHtml().getAbsolutePath()));

    }

    protected void writeTOC(FileWriter fw, final ExecutionPlan plan) throws IOException {
        String operation = ReadmeFactory.getOperationBundlePropertySuffixKey(plan);
        String msg =
            OPlanBundle.getPrefixedMessage(TextReadmeGenerator.class,
                                           rf.getBundleMessagePrefix(
                                                         plan),
                                           "PATCH_"+operation+"_SUMMARY_HEADER");
        fw.write(msg + "\n" + underline(msg));
        fw.write("\n\n");
        // Phases are numbered from 1 and step numbers are built from phase, optional host group
        // and step index. For example, the third step of the first host group in phase 2 becomes
        // STEP + "2.1.3". writeBody repeats the same numbering.
        int phaseNo = 1;
        for (ExecutionPhase phase : plan.getExecutionPhase()) {
            String phaseName = getPhaseTitle(phase);
            String downtime = getDowntime(phase);
            fw.write(TAB_CHAR + STEP + phaseNo + ": " + phaseName + downtime + "\n");
            GroupByHost hgrp = GroupByHost.getInstance(phase);

            // When GroupByHost decides grouping is worthwhile, each host group gets a sub-number
            // and its own line. Otherwise the phase's steps are listed directly under the phase.
            if (hgrp.isWorthGrouping()) {
                int group = 1;
                for (GroupByHost.HostGroup hostGroup : hgrp.getHostGrouping()) {
                    Host host = hostGroup.getHost();
                    // A group with no host shows the literal placeholder "$HOST_NAME".
                    String hostName = 
                        host == null ? "$HOST_NAME" : host.getDisplayName();
                    fw.write(TAB_CHAR + TAB_CHAR + STEP + phaseNo + "." + group + ": "
                             + phaseName + " on " + hostName + "\n");
                    writeTOCTitleMessages(fw, hostGroup.getExecSteps(),TAB_CHAR + TAB_CHAR + TAB_CHAR + STEP + phaseNo + "."+ group);
                    group++;
                    fw.write("\n");
                }
            } else {
                writeTOCTitleMessages(fw, phase.getExecutionStep(),
                                      TAB_CHAR + TAB_CHAR + STEP + phaseNo);
            }
            phaseNo++;
            fw.write("\n");
        }
    }
    
    protected void writeTOCTitleMessages(FileWriter fw,
                                         List<ExecutionStep> steps,
                                         String stepPrefix) throws IOException {
        // Numbering restarts at 1 for each list of steps, so each host group counts its own steps.
        int stepNo = 1;
        for (ExecutionStep step : steps) {
            fw.write(stepPrefix + "." + stepNo + ": " + getTitle(step) +
                     "\n");
            stepNo++;
        }
    }
    
    /**
     * Writes each step at the given indent level. The title is at indent, the message and
     * troubleshooting text at indent+1, and the command block at indent+2. Each level is one
     * TAB_CHAR, produced by indt.
     */
    protected void writeMessageBody(FileWriter fw, List<ExecutionStep> steps, String stepPrefix, int indent) throws IOException {

        int stepNo = 1;
        for (ExecutionStep step : steps) {
            fw.write(indt(indent) + stepPrefix + "." + stepNo + ": " +
                     getTitle(step) + "\n\n");
            if (getMessage(step) != null) {
                fw.write(indt(indent+1)+ getMessage(step) + "\n\n");
            }
            //write out commands
            List<ExecutionStep.Command> shellCommands = step.getCommand();
            // Commands are only rendered when the list is non-null, and step.getHost() is then
            // dereferenced, so such steps need a host.
            if(shellCommands != null) {
                String userName = "";
                if(step.getUser()!=null && step.getUser().getValue() != null)
                    userName = step.getUser().getValue();
                // The plural key is chosen by the raw list size, which counts blank or null
                // entries that are skipped below.
                String prefix = (shellCommands.size() > 1)?"COMMANDS_USER_HOST_INFO":"COMMAND_USER_HOST_INFO";
                prefix = OPlanBundle.getMessage(HtmlReadmeGenerator.class,prefix, userName,step.getHost().getDisplayName(), "'","'" );

                // The user/host header is written once, just before the first non-blank command. A
                // step whose commands are all blank gets no header.
                boolean haveWritten = false;
                String ind = indt(indent+2);
                for (ExecutionStep.Command cmd : shellCommands) {
                    // Null commands, null values and whitespace-only values are skipped entirely.
                    if(cmd != null && cmd.getValue() != null && !cmd.getValue().trim().equals("")) {
                        if (!haveWritten) {
                            fw.write(ind + prefix);
                            fw.write("\n\n");
                            haveWritten = true;
                        }
                        // Non-shell prompts are printed on their own. Shell prompts get a
                        // "[user@host]" prefix, where user is empty if the step has no user value.
                        if(cmd.getType().isNonShellPrompt()) {
                            fw.write(ind + cmd.getType().getPrompt(step) + " ");
                        } else {
                            fw.write(ind + "["+userName+"@"+ step.getHost().getDisplayName()+"]" + cmd.getType().getPrompt(step) + " ");
                        }
                        fw.write("\n");
                        fw.write(ind + cmd.getValue()+"\n\n");
                        // The command's error message, when there is one, is written under the
                        // command at the same indent.
                        String error = getCommandErrorMessage(cmd, step);
                        if(error!=null) {
                            fw.write(ind+error + "\n");
                        }
                    }
                }
            }

                    fw.write("\n");
                    // The troubleshooting text is preceded by the TROUBLE label and followed by
                    // extra blank lines to separate it from the next step.
                    if (getTroubleshoot(step) != null) {
                        fw.write(indt(indent+1)+TROUBLE + ":" + getTroubleshoot(step) +
                                 "\n\n\n");
                    }
                    stepNo++;
            }   // end one step
    }
    
    /**
     * Returns i copies of TAB_CHAR. For example, i = 2 gives six spaces, and zero or a negative i
     * gives an empty string.
     */
    protected String indt(int i) {
        StringBuilder sb=new StringBuilder();
        for (;i>0;i--) sb.append(TAB_CHAR);
        return sb.toString();
    }

    protected void writeBody(FileWriter fw, final ExecutionPlan plan) throws IOException{
        String operation = ReadmeFactory.getOperationBundlePropertySuffixKey(plan);
        fw.write("\n\n");
        String msg =
            OPlanBundle.getPrefixedMessage(TextReadmeGenerator.class,
                                           rf.getBundleMessagePrefix(
                                                         plan),
                                           "DETAILED_"+operation+"_STEPS_HEADER");
        fw.write(msg + "\n" + underline(msg));
        fw.write("\n\n");
        int phaseNo = 1;
        for (ExecutionPhase phase : plan.getExecutionPhase()) {
            String phaseName = getPhaseTitle(phase);
            String downtime = getDowntime(phase);
            fw.write(STEP + phaseNo + ": " + phaseName + downtime + "\n\n");
            GroupByHost hgrp = GroupByHost.getInstance(phase);

            // Grouped steps are indented at level 2 below a host heading; ungrouped steps are at
            // level 1. Here the host name is quoted, unlike in the TOC.
            if (hgrp.isWorthGrouping()) {
                int group = 1;
                for (GroupByHost.HostGroup host : hgrp.getHostGrouping()) {
                    String hostName = 
                        host.getHost() == null ? "$HOST_NAME" : host.getHost().getDisplayName();
                    fw.write(TAB_CHAR + STEP + phaseNo + "." + group + ": " + phaseName + " on '" +hostName + "'\n"+"\n");
                    writeMessageBody(fw, host.getExecSteps(), STEP + phaseNo + "." + group, 2);
                    group++;
                }
            } else {
                writeMessageBody(fw, phase.getExecutionStep(), STEP + phaseNo, 1);
            }
            phaseNo++;
        }
    }

    /**
     * Null or empty text gets no underline and no newline. Otherwise the work is delegated to
     * underline(int).
     */
    public static String underline(String msg) {
        if (msg == null || msg.equals("")) {
            return "";
        } else {
            return underline(msg.length());
        }
    }

    /**
     * The loop runs from len down to 0 inclusive, so it writes len+1 dashes before the newline.
     * For example, "Title" (5 chars) gets 6 dashes. A negative len gives only the newline.
     */
    public static String underline(int len) {
        StringBuilder buffer = new StringBuilder();
        for (int i = len; i >= 0; i--) {
            buffer.append("-");
        }
        buffer.append("\n");
        return buffer.toString();
    }

    protected void writePlanBlurb(FileWriter fw,
                               final ExecutionPlan plan,
                               final boolean writeDTIntro,
                               final boolean writeReferToSec)
        throws IOException {
        // Switchback plans get the short switchback blurb instead. writeDTIntro is not used on
        // that path, and a leading newline is always written.
        if (plan.getAutomation().getOperation().equals(Operation.SWITCHBACK)) {
            writeSwitchbackBlurb(fw, plan, true, writeReferToSec);
            return;
        }

        String prefix = rf.getBundleMessagePrefix(plan);
        fw.write("\n");
        String title = OPlanBundle.getPrefixedMessage(clazz, prefix, "TITLE", "", "");
        fw.write(title +":\n");
        fw.write(underline(title));
        // Plan descriptions are only listed when writeDTIntro is set. Each one becomes a bullet
        // item.
        if (writeDTIntro) {
            for (String str : getPlanDescriptions(plan)) {
                fw.write(li +str);
            }
        }
        String mesg = OPlanBundle.getPrefixedMessage(clazz, prefix, "MESSAGE", "", "");
        // The MESSAGE bullet is skipped when the text is null or blank.
        if (mesg != null && !mesg.trim().equals("")) {
            fw.write(li);
            fw.write(mesg);
        }

        fw.write("\n");
        fw.write(li);
        // The OPT and NOPT texts are appended directly after their lead-in messages on the same
        // bullet.
        fw.write(OPlanBundle.getPrefixedMessage(clazz, prefix, "THIS_STRATEGY_IS_OPT_FOR", "", ""));

        fw.write(OPlanBundle.getPrefixedMessage(clazz, prefix, "OPT", "", ""));

        fw.write(li);
        fw.write(OPlanBundle.getPrefixedMessage(clazz, prefix, "THIS_STRATEGY_IS_NOT_OPT_FOR","", ""));
        fw.write(OPlanBundle.getPrefixedMessage(clazz, prefix, "NOPT", "", ""));
        writePlanStats(fw, plan);
        
        // When requested, the reader is pointed to the text instructions file for this plan, using
        // the blurb title as the section name.
        if (writeReferToSec) {
            fw.write("\n\n"+TAB_CHAR);
            fw.write(OPlanBundle.getMessage(getClass(),
                                        "REFER_TO_DETAILED", title, rf.getFileForTxtInstructions(plan).getAbsolutePath()));
        }
        fw.write("\n\n");
    }

    protected void writeSwitchbackBlurb(FileWriter fw,
                                        final ExecutionPlan plan,
                                        final boolean writeNewline,
                                        final boolean writeReferToSec) throws IOException {
        String prefix = rf.getBundleMessagePrefix(plan);
        if (writeNewline) {
            fw.write("\n");
        }
        // The title is only needed for the REFER_TO_DETAILED message. The blurb itself is just the
        // indented MESSAGE text.
        String title = OPlanBundle.getPrefixedMessage(clazz, prefix, "TITLE", "", "");
        fw.write(TAB_CHAR + OPlanBundle.getPrefixedMessage(clazz, prefix, "MESSAGE"));

        if (writeReferToSec) {
            fw.write("\n\n"+TAB_CHAR);
            fw.write(OPlanBundle.getMessage(getClass(),
                                        "REFER_TO_DETAILED", title, rf.getFileForTxtInstructions(plan).getAbsolutePath()));
        }
        fw.write("\n\n");
    }

    

    private void writePlanNote(FileWriter fw, ExecutionPlan plan) throws IOException {	
    	String prefix = rf.getBundleMessagePrefix(plan);
        // The note texts come from the NE lookups, and a null result means that note is not
        // written.
        String global = OPlanBundle.getMessageNE(clazz,"GLOBAL_PLAN_NOTE", " * ", "", "'", "'");
        String local = OPlanBundle.getPrefixedMessageNE(clazz, prefix, "PLAN_NOTE", " * ", "", "'", "'");
	boolean writeSwitchbackNote = false;

        // Picks the first switchback plan among all the factory's plans, if any exists.
        ExecutionPlan sbplan =
                ExeuctionPlanUtil.first(ExeuctionPlanUtil.switchbacks(rf.getPlans()));
        // For an out-of-place apply that has a switchback plan, the plan-specific note is replaced
        // by the switchback note and blurb.
        if (DeploymentType.OUT_OF_PLACE.equals(plan.getAutomation().getDeploymentType()) &&
            Operation.APPLY.equals(plan.getAutomation().getOperation()) &&
            sbplan != null) {
            writeSwitchbackNote = true;
            local = null;
        }

        // The IMPORTANT_NOTE heading is only written when at least one of the global, local or
        // switchback notes will follow.
        if (global != null || local != null || writeSwitchbackNote) {

            String str = OPlanBundle.getMessage(clazz,
                                                "IMPORTANT_NOTE");
            fw.write(str +"\n");
            fw.write(underline(str));
            fw.write("\n");

	    if (global != null) {
	    	fw.write(global);
	    	fw.write("\n");
	    }
	    if (local != null) {
		fw.write(local);
		fw.write("\n");
	    }

            if (writeSwitchbackNote) {
                String tmp =
                    OPlanBundle.getPrefixedMessageNE(clazz, prefix, "OplaceApplyRolling-SWITCHBACK-PLAN_NOTE",
                                                     " * ", "", "'", "'");
                fw.write(tmp);
                // The bullet marker is written here, so writeSwitchbackBlurb is called with
                // writeNewline false to keep the blurb on the bullet line. It also passes true so
                // the reader is pointed to the switchback instructions file.
                fw.write(" * ");
                writeSwitchbackBlurb(fw, sbplan, false, true);
            }

	}
    }
    
    protected void writeCopyRight (FileWriter fw) throws IOException {
        fw.write("\n");
        // The separator line is 101 dashes, because underline(int) writes len+1.
        fw.write(underline(100));
    	fw.write(OPlanBundle.getMessage(clazz,"COPY_RIGHT_MESSAGE_TEXT"));
    }

    protected void writeProductName(FileWriter fw) throws IOException {
    	String prod = OPlanBundle.getMessage(clazz,"PRODUCT_NAME");
    	fw.write(prod +"\n");
        fw.write(underline(prod));
    	fw.write("\n");
    }

    protected void writePlanStats(FileWriter fw,
                               final ExecutionPlan plan) throws IOException {
        // get(0) is read unconditionally, so the list must hold at least one entry, and the assert
        // expects more than one. The first entry is a top-level bullet, and each later entry is a
        // nested bullet with two TAB_CHAR of indent.
        List<String> strs = rf.getStepsStats(plan, "", "");
        assert (strs.size() > 1);
        fw.write(li);
        fw.write(strs.get(0));
        for (int i = 1; i < strs.size(); i++) {
            fw.write("\n" + TAB_CHAR + TAB_CHAR + "* ");
            fw.write(strs.get(i));
        }
    }
    
    protected String getDowntime(ExecutionPhase phase) {
        // The factory's downtime text is wrapped as " (text)" so it can be appended directly after
        // a phase name.
        String downtime = rf.getDowntime(phase);
        return " (" + downtime + ")";
    }

    protected void writeTraditionalReadmeNotice(FileWriter fw)
                                       throws IOException {
        fw.write("\n");
        // The notice includes the patch readme's absolute path when the factory has one, and
        // otherwise just the words "patch README".
        if (rf.getPatchReadme() != null) {
            fw.write(OPlanBundle.getMessage(clazz, "REFER_TO_PATCH_README",
                                            "patch README located at " +
                                            rf.getPatchReadme().
                                            getAbsolutePath() + " ", "*", "*"));
        } else {
            fw.write(OPlanBundle.getMessage(clazz, "REFER_TO_PATCH_README",
                                            "patch README ", "*", "*"));
        }
        fw.write("\n");
    }

}
