/*
 * Writes the strategy summary of the HTML readme as nested ordered lists: a heading keyed by the
 * first plan's operation, then an out-of-place item and an in-place item, the latter split into
 * rolling and nonrolling sub-items. Each item is written only when its filtered subset of plans is
 * non-empty. Within each leaf only the first plan of that subset is described, through
 * writePlanBlurb from the parent generator. Titles and messages come from OPlanBundle, using the
 * operation suffix key as prefix. Every opening tag is paired with a closing tag inside the same
 * branch, so skipping a branch leaves the markup balanced.
 */
package oracle.opatch.oplan.readme;

import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExeuctionPlanUtil;
import oracle.opatch.oplan.util.OPlanBundle;

public class IndexedHtmlReadmeGenerator extends HtmlMultiReadmeGenerator {

    final private static java.lang.Class generatorClass = IndexedHtmlReadmeGenerator.class;

    public IndexedHtmlReadmeGenerator(final ReadmeFactory rf) {
        super(rf);
    }

    @Override
    protected void writePlansBlurb(FileWriter fw, List<ExecutionPlan> plans) throws IOException {
        // An empty list writes nothing and returns, which also keeps plans.get(0) below from
        // failing on an empty list.
        if (plans.size() < 1) {
            return;
        }

        // Only the first plan decides the heading: a suffix key X yields the lookup key
        // AVAILABLE_X_STRATEGY.
        String operation = ReadmeFactory.getOperationBundlePropertySuffixKey(plans.get(0));
        fw.write("<br/>");
        // The h2 tags are handed to the bundle lookup together with the key, so the heading markup
        // comes back inside the message.
        final String msg = OPlanBundle.getMessage(getClass(), "AVAILABLE_"+operation+"_STRATEGY", "<h2>", "</h2>");
        fw.write(msg);

        fw.write("<ol>");
        // The out-of-place item appears only when filtering the plans by outofplaces and then by
        // applyNrollbacks leaves at least one plan.
        if (ExeuctionPlanUtil.applyNrollbacks(ExeuctionPlanUtil.outofplaces(plans)).size() > 0) {
            fw.write("<li>");

            fw.write("<span class='blurbTitle'>");
            // Titles and messages take their prefix from the first plan of the whole list, not
            // from the filtered subset.
            fw.write(OPlanBundle.getPrefixedMessage(getClass(), ReadmeFactory.getOperationBundlePropertySuffixKey(ExeuctionPlanUtil.first(plans)), "OPLACE_TITLE"));
            fw.write("</span>");
            fw.write("<span class='blurbMessage'>");
            fw.write(OPlanBundle.getPrefixedMessage(getClass(), ReadmeFactory.getOperationBundlePropertySuffixKey(ExeuctionPlanUtil.first(plans)), "OPLACE_MESSAGE"));
            fw.write("</span>");
            fw.write("<br/><br/>");

            fw.write("<ol>");
            fw.write("<li>");
            // Only the first matching plan is described, even if the subset holds several.
            writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.applyNrollbacks(ExeuctionPlanUtil.outofplaces(plans))), true, true);

            // Without braces, only the next call is conditional, and the switchback blurb shares
            // the same list item as the apply blurb; this version passes true as the first flag,
            // where the text generator passes false.
            if (ExeuctionPlanUtil.switchbacks(ExeuctionPlanUtil.outofplaces(plans)).size() > 0)
                writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.switchbacks(ExeuctionPlanUtil.outofplaces(plans))), true, true);
            fw.write("</li>");
            fw.write("</ol>");
            fw.write("</li>");
        }

        // The in-place item is driven by the inplaces subset alone; its rolling and nonrolling
        // parts are checked separately below.
        if (ExeuctionPlanUtil.inplaces(plans).size() > 0) {
            fw.write("<li>");

            fw.write("<span class='blurbTitle'>");
            fw.write(OPlanBundle.getPrefixedMessage(getClass(), ReadmeFactory.getOperationBundlePropertySuffixKey(ExeuctionPlanUtil.first(plans)), "INPLACE_TITLE"));
            fw.write("</span>");
            fw.write("<span class='blurbMessage'>");
            fw.write(OPlanBundle.getPrefixedMessage(getClass(), ReadmeFactory.getOperationBundlePropertySuffixKey(ExeuctionPlanUtil.first(plans)), "INPLACE_MESSAGE"));
            fw.write("</span>");
            fw.write("<br/><br/>");

            // This inner list is opened unconditionally and closed at the end of the in-place
            // item, so it is written empty if neither sub-item matches.
            fw.write("<ol>");
            if (ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans)).size() > 0) {
                fw.write("<li>");

                fw.write("<span class='blurbTitle'>");
                fw.write(OPlanBundle.getPrefixedMessage(getClass(), ReadmeFactory.getOperationBundlePropertySuffixKey(ExeuctionPlanUtil.first(plans)), "INPLACE_ROLLING_TITLE"));
                fw.write("</span>");
                fw.write("<span class='blurbMessage'>");
                fw.write(OPlanBundle.getPrefixedMessage(getClass(), ReadmeFactory.getOperationBundlePropertySuffixKey(ExeuctionPlanUtil.first(plans)), "INPLACE_ROLLING_MESSAGE"));
                fw.write("</span>");
                fw.write("<br/><br/>");

                fw.write("<ol>");
                // Auto and manual rolling plans each get their own list item, auto first.
                if (ExeuctionPlanUtil.autos(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans))).size() > 0) {
                    fw.write("<li>");
                    writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.autos(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans)))), true, true);
                    fw.write("</li>");
                }
                if (ExeuctionPlanUtil.manuals(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans))).size() > 0) {
                    fw.write("<li>");
                    writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.manuals(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans)))), true, true);
                    fw.write("</li>");
                }
                fw.write("</ol>");
                fw.write("</li>");
            }


            // The nonrolling part mirrors the rolling one, but splits by dclis and manuals.
            if (ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans)).size() > 0) {
                fw.write("<li>");

                fw.write("<span class='blurbTitle'>");
                fw.write(OPlanBundle.getPrefixedMessage(getClass(), ReadmeFactory.getOperationBundlePropertySuffixKey(ExeuctionPlanUtil.first(plans)), "INPLACE_NONROLLING_TITLE"));
                fw.write("</span>");
                fw.write("<span class='blurbMessage'>");
                fw.write(OPlanBundle.getPrefixedMessage(getClass(), ReadmeFactory.getOperationBundlePropertySuffixKey(ExeuctionPlanUtil.first(plans)), "INPLACE_NONROLLING_MESSAGE"));
                fw.write("</span>");
                fw.write("<br/><br/>");

                fw.write("<ol>");
                if (ExeuctionPlanUtil.dclis(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans))).size() > 0) {
                    fw.write("<li>");
                    writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.dclis(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans)))), true, true);
                    fw.write("</li>");
                }
                if (ExeuctionPlanUtil.manuals(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans))).size() > 0) {
                    fw.write("<li>");
                    writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.manuals(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans)))), true, true);
                    fw.write("</li>");
                }
                fw.write("</ol>");
                fw.write("</li>");
            }

            fw.write("</ol>");
            fw.write("</li>");
        }

        // Closes the outer list opened before the out-of-place check, which is reached on every
        // non-empty call.
        fw.write("</ol>");
    }
}
