/*
 * Writes a plain-text summary readme and a separate detailed instruction file for each arranged
 * plan. The summary holds the product name, title, notices and configuration image, then one blurb
 * block for the apply and switchback plans and one for the rollback plans, each pointing to the
 * plan's detail file. writeFullPlans then writes the detail files with the inherited writeOnePlan.
 * The inherited subReadmeFile flag is changed around some calls and then restored to the caller's
 * value.
 */
package oracle.opatch.oplan.readme;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExeuctionPlanUtil;
import oracle.opatch.oplan.util.OPlanBundle;

public class TextMultiReadmeGenerator extends TextReadmeGenerator {

  private static final Class thisClass = TextMultiReadmeGenerator.class;
  private static final String autoFile = "OPatchAuto_InstallInstructions.txt";
  private static final String manualFile = "Manual_InstallInstructions.txt";


  public TextMultiReadmeGenerator(ReadmeFactory rf) {
    super(rf);
  }

  public File generateReadme() throws IOException{
    File readme = getReadmeFile();

    // Checked only when assertions are enabled; otherwise an existing file is overwritten by the
    // FileWriter.
    assert ! readme.isFile();

    generateConfigImageFile();

    FileWriter fw = new FileWriter(readme);
    try {
      // Plans are arranged inside the try, so the writer is closed even if arranging fails;
      // singleEP is null when no plan matched any category.
      arrangePlansOrder();
      ExecutionPlan singleEP = ExeuctionPlanUtil.first(allPlans);
      boolean old = subReadmeFile; 
      writeProductName(fw);
      // Only writeTitle runs with subReadmeFile cleared; writeProductName sees the caller's value,
      // which is restored right after.
      subReadmeFile = false;
      writeTitle(fw, singleEP);
      subReadmeFile = old;
      writeTraditionalReadmeNotice(fw);
      writeUseHTML(fw);
      writeConfigImage(fw, singleEP);
      fw.write("\n\n");
      // Each group is written in the order of allPlans: apply and switchback blurbs first, then
      // rollback blurbs, then the detailed files in the same order.
      writePlansBlurb(fw, ExeuctionPlanUtil.applyNswitchbacks(allPlans));
      writePlansBlurb(fw, ExeuctionPlanUtil.rollbacks(allPlans));
      writeFullPlans(fw, ExeuctionPlanUtil.applyNswitchbacks(allPlans));
      writeFullPlans(fw, ExeuctionPlanUtil.rollbacks(allPlans));
      writeCopyRight(fw);
      fw.write("\n\n");
    } finally {
      fw.close();
    }

    return readme;
  }

  protected void writePlansBlurb(FileWriter fw, List<ExecutionPlan> plans) throws IOException{
    // An empty group writes nothing, not even its heading.
    if (plans.isEmpty()){
      return;
    }
    // The heading key AVAILABLE_<operation>_STRATEGY is taken from the first plan only, so each
    // group is expected to share one operation.
    String operation = ReadmeFactory.getOperationBundlePropertySuffixKey(plans.get(0));
    String msg = OPlanBundle.getMessage(getClass(),
        "AVAILABLE_" + operation + "_STRATEGY", "" , "");
    fw.write("\n\n");
    fw.write(msg + "\n" + underline(msg));
    fw.write("\n\n");
    for (ExecutionPlan plan: plans){
      writePlanBlurb(fw, plan, true, true);
    }
  }

  /**
   * Writes an indented, underlined title built from the strategy prefix and operation, then the
   * strategy message with the plan's total step count in quotes, then a pointer to the absolute
   * path of the plan's detail file.
   */
  protected void _writePlanBlurb(FileWriter fw, ExecutionPlan plan) throws IOException{
    String title;
    String message;
    String operation = ReadmeFactory.getOperationBundlePropertySuffixKey(plan);
    // generate title message
    title = OPlanBundle.getPrefixedMessage(getClass(),
        ReadmeFactory.getStrategyBundlePrefixKey(plan), operation + "_TITLE", "" , "");
    fw.write("\t* " +title+": " + "\n\t " + underline(title));
    fw.write("\n");
    // generate detail message
    fw.write("\t\t");
    message = OPlanBundle.getPrefixedMessage(getClass(),
        ReadmeFactory.getStrategyBundlePrefixKey(plan), operation + "_MESSAGE", "'" , plan.getAllStepsCount(), "'");
    fw.write(message);
    fw.write("\n");
    // generate read detailed file message
    message = OPlanBundle.getMessage(getClass(),
        "REFER_TO_DETAILED", title, rf.getFileForTxtInstructions(plan).getAbsolutePath());
    fw.write(message);
    fw.write("\n\n");
  }

  /**
   * Sets subReadmeFile while the per-plan files are written, so writeOnePlan sees them as
   * sub-readmes, and restores it after the loop.
   */
  protected void writeFullPlans(FileWriter fw, List<ExecutionPlan> plans) throws IOException{
    boolean old = subReadmeFile;
    subReadmeFile = true;
    for (ExecutionPlan plan: plans){
      writeOnePlan(rf.getFileForTxtInstructions(plan), plan);
    }
    subReadmeFile = old;
  }

}
