/*
 * Builds one HTML readme covering every plan in allPlans. It first generates the configuration
 * image, then writes the page header, CSS and JS, titles, notices and the config image. Next come
 * short blurbs for apply-and-switchback plans and then for rollback plans, followed by a full
 * collapsible section for each plan in the same two groups. Blurb links and full sections share
 * element ids built by makeId from a title or fixed word plus the plan. The links' showDiv calls
 * and the sections' toggle buttons address sections through these ids. Switchback plans get a
 * shorter blurb without strategy or stats lists.
 */
package oracle.opatch.oplan.readme;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExeuctionPlanUtil;
import oracle.opatch.oplan.util.OPlanBundle;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;

public class HtmlMultiReadmeGenerator extends HtmlReadmeGenerator {
    private static final Class c = HtmlMultiReadmeGenerator.class;

    public HtmlMultiReadmeGenerator(ReadmeFactory rf) {
	super(rf);
    }

    @Override
    public File generateReadme() throws IOException {
	final File readme = getReadmeFile();
	// Requires that no readme file exists yet. This is checked only when assertions are enabled.
	assert (!readme.isFile());

	generateConfigImageFile();
	FileWriter fw = new FileWriter(readme);

	try {
	    // Runs before any plan list is read, so the first plan used for the titles and config
	    // image, and every list below, follow the arranged order.
	    arrangePlansOrder();
	    ExecutionPlan singleEP = ExeuctionPlanUtil.first(allPlans);
	    fw.write("<html>\n");
	    writeTitleBarTitle(fw, singleEP);
	    fw.write("<body onLoad='collapseAll()'>\n");
	    writeCSS(fw);
	    writeJS(fw);
	    writeProductName(fw);
	    writeTitle(fw, singleEP);
	    writeTraditionalReadmeNotice(fw);
	    writeConfigImage(fw, singleEP);
	    writePlansBlurb(fw, ExeuctionPlanUtil.applyNswitchbacks(allPlans));
	    writePlansBlurb(fw, ExeuctionPlanUtil.rollbacks(allPlans));
	    writeFullPlans(fw, ExeuctionPlanUtil.applyNswitchbacks(allPlans));
	    writeFullPlans(fw, ExeuctionPlanUtil.rollbacks(allPlans));
	    writeTraditionalReadmeBody(fw);
	    writeCopyRight(fw);
	    fw.write("</body>\n");
	    fw.write("</html>\n");
	} finally {
	    fw.close();
	}
	return readme;
    }

    protected void writePlansBlurb(FileWriter fw, List<ExecutionPlan> plans) throws IOException {
	// An empty group writes nothing, not even its heading.
	if (plans.size() < 1) {
	    return;
	}

	// The heading key is built from the first plan's operation suffix only, as "AVAILABLE_" +
	// suffix + "_STRATEGY", and the message is wrapped in h2 tags.
	final String operation = ReadmeFactory.getOperationBundlePropertySuffixKey(plans.get(0));
	final String msg = OPlanBundle.getMessage(getClass(), "AVAILABLE_" + operation + "_STRATEGY", "<h2>", "</h2>");
	fw.write(msg);
	fw.write("<ol>");
	for (ExecutionPlan plan : plans) {
	    fw.write("<li>");
	    writePlanBlurb(fw, plan, true, true);
	    fw.write("</li>");
	}
	fw.write("</ol>");
    }

    protected void writeFullPlans(FileWriter fw, List<ExecutionPlan> plans) throws IOException {
	for (ExecutionPlan plan : plans) {
	    final String prefixHeader = rf.getBundleMessagePrefix(plan);
	    final String titleMesgHeader = OPlanBundle.getPrefixedMessage(HtmlReadmeGenerator.class, prefixHeader,
															"TITLE", "", "");
	    fw.write("<hr/>");
	    // Each toggle button and the callOnLoad script are passed the same hide/show span id and
	    // button id, so the script and button act on this plan's span below.
	    final String hideShowID = makeId("hideShow", plan);
	    final String buttonID = makeId("button", plan);
	    fw.write("<h2 id='" + makeId(titleMesgHeader, plan) + "'>");
	    fw.write(titleMesgHeader);
	    fw.write("<input type='button' id='" + buttonID
		     + "' class=\"buttonposition\" onclick=\"toggleDiv('" + hideShowID + "','"
		     + buttonID + "')\" value='Hide Steps'/>");
	    fw.write("</h2>");
	    fw.write("<script>");
	    fw.write("callOnLoad('" + hideShowID + "','" + buttonID + "')");
	    fw.write("</script>");
	    fw.write("<span id='" + hideShowID + "' class=\"fullPlanSpan\">");
	    // Both flags are false here, so a switchback plan writes no blurb inside its full section,
	    // while other plans write the strategy and stats lists without the title or link.
	    writePlanBlurb(fw, plan, false, false);
	    writePlanNote(fw, plan);
	    writeTOC(fw, plan);
	    writeBody(fw, plan);
	    fw.write("</span>");
	}
    }

    protected void writePlanBlurb(FileWriter fw, ExecutionPlan plan,
			       	  boolean writeTitle, boolean writeDetailedLink)
	throws IOException {

	// A switchback blurb is written only when at least one flag is set.
	if (plan.getAutomation().getOperation().equals(Operation.SWITCHBACK)) {
	    writeSwitchbackBlurb(fw, plan, writeTitle || writeDetailedLink);
	    return;
	}

	final String prefix = rf.getBundleMessagePrefix(plan);
	final String title = OPlanBundle.getPrefixedMessage(c, prefix, "TITLE", "", "");
	final String id = makeId(title, plan);
	final String hideShowID = makeId("hideShow", plan);
	final String buttonID = makeId("button", plan);
	final String onclick  = "onclick=\"showDiv('" + hideShowID + "','" + buttonID + "')\"";

	// The anchor jumps to the id made from the title, and its onclick first shows the section, in
	// case it was collapsed.
	final String link = "<a " + onclick + " href=\"#" + id + "\">" + title + "</a>";
	if (writeTitle) {
	    fw.write("<span  class='blurbTitle'>");
	    fw.write(link + ":");
	    fw.write("</span>");
	    fw.write("<span class='blurbMessage'>");
	    fw.write(OPlanBundle.getPrefixedMessage(c, prefix, "MESSAGE", "<b>", "</b>"));
	    fw.write("</span>");
	}
	fw.write("<ul>");
	    fw.write("<li>");
	    fw.write(OPlanBundle.getPrefixedMessage(c, prefix, "THIS_STRATEGY_IS_OPT_FOR", "<b>", "</b>"));
	    fw.write(OPlanBundle.getPrefixedMessage(c, prefix, "OPT", "<b>", "</b>"));
	    fw.write("</li>");
	    fw.write("<li>");
	    fw.write(OPlanBundle.getPrefixedMessage(c, prefix, "THIS_STRATEGY_IS_NOT_OPT_FOR", "<b>", "</b>"));
	    fw.write(OPlanBundle.getPrefixedMessage(c, prefix, "NOPT", "<b>", "</b>"));
	    fw.write("</li>");
	    writePlanStats(fw, plan);
	fw.write("</ul>");

	// Adds a second copy of the same link, embedded in the "click here" message.
	if (writeDetailedLink) {
	    fw.write("<span class='blurbMessage'>");
	    fw.write(OPlanBundle.getMessage(c, "CLICK_HERE_FOR_DETAILED", link));
	    fw.write("</span>");
	    fw.write("<br/>");
	    fw.write("<br/>");
	}
    }

    protected void writeSwitchbackBlurb(FileWriter fw, ExecutionPlan plan, boolean writeblurb)
	throws IOException {

	if (!writeblurb) {
	    return;
	}

	final String prefix = rf.getBundleMessagePrefix(plan);
	final String title = OPlanBundle.getPrefixedMessage(c, prefix, "TITLE", "", "");
	final String id = makeId(title, plan);
	final String hideShowID = makeId("hideShow", plan);
	final String buttonID = makeId("button", plan);
	final String onclick  = "onclick=\"showDiv('" + hideShowID + "','" + buttonID + "')\"";

	final String link = "<a " + onclick + " href=\"#" + id + "\">" + title + "</a>";

	fw.write("<span class='blurbMessage'>");
	fw.write(OPlanBundle.getPrefixedMessage(c, prefix, "MESSAGE"));
	fw.write("</span>");

	fw.write("<br/>");

	fw.write("<span class='blurbMessage'>");
	fw.write(OPlanBundle.getMessage(c, "CLICK_HERE_FOR_DETAILED", link));
	fw.write("</span>");
	fw.write("<br/>");
	fw.write("<br/>");
    }

    private void writePlanNote(FileWriter fw, ExecutionPlan plan) throws IOException {
	final String prefix = rf.getBundleMessagePrefix(plan);
	// The NE lookups may return null, and the checks below treat null as "no note".
	final String global = OPlanBundle.getMessageNE(c, "GLOBAL_PLAN_NOTE", "<li>", "</li>", "<b>", "</b>");
	String local = OPlanBundle.getPrefixedMessageNE(
								c, prefix, "PLAN_NOTE", "<li>", "</li>", "<b><i>", "</i></b>");

	// An out-of-place apply with a switchback plan shows the switchback note instead of the plan's own note
	boolean writeSwitchbackNote = false;
	// sbplan is the first switchback among all of the factory's plans, not just this plan's group,
	// and is null when there is none.
	ExecutionPlan sbplan = ExeuctionPlanUtil.first(ExeuctionPlanUtil.switchbacks(rf.getPlans()));
	// For an out-of-place apply, when a switchback plan exists, the plan's own note is replaced by
	// the switchback note.
	if (DeploymentType.OUT_OF_PLACE.equals(plan.getAutomation().getDeploymentType())
		&& Operation.APPLY.equals(plan.getAutomation().getOperation())
		&& sbplan != null) {
		writeSwitchbackNote = true;
		local = null;
	}


	// If there is no global note, no local note and no switchback note, the whole "important note"
	// paragraph is left out.
	if (global == null && local == null && !(writeSwitchbackNote)) {
	    return;
	}
	fw.write("<p>");
	fw.write("<b>");
	fw.write(OPlanBundle.getMessage(c, "IMPORTANT_NOTE"));
	fw.write("</b>");
	fw.write("<ul>");
	if (global != null) {
	    fw.write(global);
	}
	if (local != null) {
	    fw.write(local);
	}

	if (writeSwitchbackNote) {
		// The switchback note is followed by a nested item holding the switchback plan's short
		// blurb and link. Passing true makes sure the blurb is written.
		final String str = OPlanBundle.getPrefixedMessageNE(
			c, prefix, "OplaceApplyRolling-SWITCHBACK-PLAN_NOTE", "<li>", "</li>", "<b><i>", "</i></b>");
		fw.write(str);
		fw.write("<li>");
		writeSwitchbackBlurb(fw, sbplan, true);
		fw.write("</li>");
	}
	fw.write("</ul>");
	fw.write("</p>");
    }

    protected void writePlanStats(FileWriter fw, ExecutionPlan plan) throws IOException {
	final List<String> strs = rf.getStepsStats(plan, "<b><i>", "</i></b>");
	// At least two strings are expected. The first becomes a list item, and the rest go into a
	// nested list below it.
	assert(strs.size() > 1);
	fw.write("<li>");
	fw.write(strs.get(0));
	fw.write("</li>");
	fw.write("<ul>");
	for (int i=1; i<strs.size(); i++) {
	    fw.write("<li>");
	    fw.write(strs.get(i));
	    fw.write("</li>");
	}
	fw.write("</ul>");
    }
}
