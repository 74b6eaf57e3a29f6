/*
 * Writes the plain-text form of the strategy summary: an underlined heading, then blurbs for the
 * first plan of each non-empty plan subset. The order matches the HTML generator: out-of-place
 * apply/rollback, then switchback, then in-place rolling auto and manual, then nonrolling dcli and
 * manual. No group titles or messages are written. Blank lines stand in for the list nesting.
 */
package oracle.opatch.oplan.readme;

import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExeuctionPlanUtil;
import oracle.opatch.oplan.util.OPlanBundle;

public class IndexedTextReadmeGenerator extends TextMultiReadmeGenerator {

    final private static java.lang.Class generatorClass = IndexedTextReadmeGenerator.class;

    public IndexedTextReadmeGenerator(final ReadmeFactory rf) {
        super(rf);
    }

    @Override
    protected void writePlansBlurb(FileWriter fw, List<ExecutionPlan> plans) throws IOException {
        // Returns on an empty list before plans.get(0) is reached.
        if (plans.isEmpty()) {
            return;
        }

        String operation = ReadmeFactory.getOperationBundlePropertySuffixKey(plans.get(0));
        // Empty strings take the place of the h2 markup the HTML version passes.
        String msg = OPlanBundle.getMessage(getClass(), "AVAILABLE_" + operation + "_STRATEGY", "", "");
        fw.write(msg);
        // The underline is built from the same heading text, on the line below it.
        fw.write("\n" + underline(msg));
        fw.write("\n");

        if (ExeuctionPlanUtil.applyNrollbacks(ExeuctionPlanUtil.outofplaces(plans)).size() > 0) {
            writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.applyNrollbacks(ExeuctionPlanUtil.outofplaces(plans))), true, true);

            // Nested inside the apply/rollback check, so a switchback blurb is written only when
            // that subset is also non-empty. Its first flag is false here.
            if (ExeuctionPlanUtil.switchbacks(ExeuctionPlanUtil.outofplaces(plans)).size() > 0) {
                fw.write("\n");
                writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.switchbacks(ExeuctionPlanUtil.outofplaces(plans))), false, true);
            }
        }
        if (ExeuctionPlanUtil.inplaces(plans).size() > 0) {
            if (ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans)).size() > 0) {
                if (ExeuctionPlanUtil.autos(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans))).size() > 0) {
                    writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.autos(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans)))), true, true);
                }
                if (ExeuctionPlanUtil.manuals(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans))).size() > 0) {
                    writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.manuals(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil.inplaces(plans)))), true, true);
                }
                // Two newlines close the rolling group whenever it is present, even if neither
                // auto nor manual matched.
                fw.write("\n\n");
            }

            if (ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans)).size() > 0) {
                if (ExeuctionPlanUtil.dclis(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans))).size() > 0) {
                    writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.dclis(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans)))), true, true);
                }
                if (ExeuctionPlanUtil.manuals(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans))).size() > 0) {
                    writePlanBlurb(fw, ExeuctionPlanUtil.first(ExeuctionPlanUtil.manuals(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil.inplaces(plans)))), true, true);
                }
                fw.write("\n\n");
            }
        }
        // This trailing separator is written on every non-empty call, even when no subset matched.
        fw.write("\n\n");
    }
}
