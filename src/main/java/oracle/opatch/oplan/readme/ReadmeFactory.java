/*
 * Builds the readme outputs for one or more execution plans: generateReadme and writePlanToHTML
 * first store the plans, build a cluster tree from the configuration graph and label each plan
 * with a message-bundle prefix taken from its automation's deployment type, subtype, operation and
 * strategy. Text and HTML generators are then constructed with this factory and can read that
 * stored state back through its getters, so the state must be set before any generator runs.
 * generateReadme also copies the patch's own readme into the log directory and writes each plan's
 * commands to a script file. Static helpers turn a plan's strategy, operation and phases into
 * bundle keys and titles.
 */
package oracle.opatch.oplan.readme;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.opatch.oplan.engine.ConfigurationGraphExport;
import oracle.opatch.oplan.exec.api.ExecutionPhase;
import oracle.opatch.oplan.exec.api.ExecutionPhase.PhaseType;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExeuctionPlanUtil;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.IOUtils;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.ui.tree.TextTreeGenerator;
import oracle.opatch.oplan.util.OPlanBundle;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;
import oracle.opatch.system.automation.jaxb.ServiceStatus;
import oracle.opatch.system.automation.jaxb.Strategy;

public class ReadmeFactory {
    /**
     * Shared by the instance methods; getPhaseTitle is static and creates its own logger with the
     * same name.
     */
    Logger        logger        = Logger.getLogger(
            ReadmeFactory.class.getName());
    
    /**
     * Copy of the patch's readme in the log directory; null until copyPatchReadme succeeds, and
     * set back to null if the copy fails.
     */
    private File patchReadme=null;
    
    /**
     * Plans from the latest generateReadme or writePlanToHTML call, handed to the generators
     * through getPlans.
     */
    private List<ExecutionPlan> plans;
    private DefaultMutableTreeNode tree;    
    /**
     * Bundle prefix per plan, filled by classifyPlans; a plan whose automation matches no known
     * combination gets no entry.
     */
    private HashMap<ExecutionPlan, String> plan2bundle = 
        new HashMap<ExecutionPlan, String>();
    /**
     * Set by classifyPlans to the first plan in the list.
     */
    private ExecutionPlan singleExecutionPlan;
    
    public ReadmeFactory() {
    }
    
    /**
     * Returns the factory held by the OPlan singleton rather than creating a new one.
     */
    public static ReadmeFactory getInstance() {
        return OPlan.getInstance().getReadmeFactory();
    }   
    
    public void generateReadme(List<ExecutionPlan> plans_, ConfigGraph configGraph) {
        // Checked only when assertions are enabled; otherwise an empty list reaches the indexed
        // generators and no scripts are written.
        assert(plans_.size() > 0);

        plans = plans_;
        // Tree and classification are set before the generators are built, because each generator
        // receives this factory and can read them through getConfigTree and
        // getBundleMessagePrefix.
        tree = ConfigurationGraphExport.createTreeTableForClusters(configGraph);         
        classifyPlans();
        
        // Runs before the generators so getPatchReadme already points at the copied file.
        copyPatchReadme();
            
        // Each generator has its own try, so a failure writing the text readme still lets the HTML
        // readme be written.
        if (plans.size() == 1) {
            // the single automation case
            try {
                TextReadmeGenerator readmeGen = new TextReadmeGenerator(this);
                readmeGen.generateReadme();
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Exception while generating text readme", e);
            }
                
            try {
                HtmlReadmeGenerator readmeGen = new HtmlReadmeGenerator(this);
                readmeGen.generateReadme();
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Exception while generating HTML readme", e);
            }
        }
        else {
            // multiple automations: use a generator that emits each automation uniquely
            try {
                IndexedTextReadmeGenerator readmeGen = new IndexedTextReadmeGenerator(this);
                readmeGen.generateReadme();
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Exception while generating text readme", e);
            }
                
            try {
                IndexedHtmlReadmeGenerator readmeGen = new IndexedHtmlReadmeGenerator(this);
                readmeGen.generateReadme();
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Exception while generating HTML readme", e);
            }
        }
            
        // Scripts are written for every plan even if readme generation failed; one plan's failure
        // is logged and the loop continues with the next.
        for(ExecutionPlan plan : plans)  
        {      
            try {
                Cmds2Script.cmds2ScriptFile (plan);
            } catch (IOException e) {
                logger.log(Level.WARNING, "Could not write commands to script.", e);
            }
             
        }
    }
    
    /**
     * Writes one plan's HTML readme to a chosen file, replacing the stored plans and tree with
     * that plan and the current configuration graph. It does not call copyPatchReadme, so
     * getPatchReadme keeps whatever an earlier generateReadme left.
     */
    public void writePlanToHTML(final File fileName, ExecutionPlan plan ) throws IOException {
        this.plans = new ArrayList<ExecutionPlan>();
        this.plans.add(plan);
        this.tree = 
            ConfigurationGraphExport.createTreeTableForClusters(OPlan.getInstance().getConfigGraph());
        classifyPlans();
        try {
            // Anonymous subclass sends the readme to fileName, and the configuration.png image and
            // log directory to fileName's parent directory.
            HtmlReadmeGenerator readmeGen = new HtmlReadmeGenerator(this) {
                @Override
                protected File getReadmeFile() {
                    return fileName;
                }
                @Override
                protected File getConfigImageFile() {
                    return new File(fileName.getParentFile(), "configuration.png");
                }
                @Override
                protected File getLogDir() {
                    return fileName.getParentFile();
                }
            };
            readmeGen.generateReadme();
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Exception while generating HTML readme", e);
            // Rethrown after logging so the caller sees the failure, whereas generateReadme only
            // logs it.
            throw e;
        }
    }
    
    public void writePlanAsGoldenSteps(File file,  ExecutionPlan plan) throws IOException {
        Cmds2Script.cmds2ScriptFile (file, plan);
    }
    
    public List<ExecutionPlan> getPlans() {
        return plans;
    }
    
    public int getSystemInstanceEntityCount() {
        // Counts the nodes of the tree built by the most recent generate call.
        return TextTreeGenerator.getAllNodeCount(tree);
    }
    
    public DefaultMutableTreeNode getConfigTree() {
        return tree;
    }
    
    /**
     * Walks the plans in order, recording the first as singleExecutionPlan and mapping each
     * recognized automation to a bundle prefix. The branches test exact combinations; out-of-place
     * cases ignore the strategy, and in-place rolling apply with DCLI shares the
     * InplaceApplyRollingAuto prefix with AUTO_PATCH. For example, IN_PLACE, NON_ROLLING_UPGRADE,
     * ROLLBACK and DCLI gives InplaceRollbackNonRollingDcli. Any other combination, such as
     * in-place non-rolling apply with AUTO_PATCH, is only logged.
     */
    private void classifyPlans() {
        boolean singleSet =false;
        for ( ExecutionPlan plan : plans) {
            Automation auto = plan.getAutomation();
            if (!singleSet)
            {
                singleExecutionPlan =plan;
                singleSet =true;
            }
            if ( auto.getDeploymentType().equals(DeploymentType.IN_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.APPLY) && 
                    auto.getStrategy().equals(Strategy.MANUAL)) {
                plan2bundle.put(plan, "InplaceApplyRollingManual");
            } else if ( auto.getDeploymentType().equals(DeploymentType.IN_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.APPLY) && 
                    auto.getStrategy().equals(Strategy.AUTO_PATCH)) {
                plan2bundle.put(plan, "InplaceApplyRollingAuto");
            } else if ( auto.getDeploymentType().equals(DeploymentType.IN_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.NON_ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.APPLY) && 
                    auto.getStrategy().equals(Strategy.MANUAL)) {
                plan2bundle.put(plan, "InplaceApplyNonRollingManual");
            } else if ( auto.getDeploymentType().equals(DeploymentType.IN_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.APPLY) && 
                    auto.getStrategy().equals(Strategy.DCLI)) {
                plan2bundle.put(plan, "InplaceApplyRollingAuto");
            } else if ( auto.getDeploymentType().equals(DeploymentType.IN_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.NON_ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.APPLY) && 
                    auto.getStrategy().equals(Strategy.DCLI)) {
                plan2bundle.put(plan, "InplaceApplyNonRollingDcli");
            } else if ( auto.getDeploymentType().equals(DeploymentType.OUT_OF_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.APPLY)) {
                plan2bundle.put(plan, "OplaceApplyRolling");
            } else if ( auto.getDeploymentType().equals(DeploymentType.IN_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.ROLLBACK) && 
                    auto.getStrategy().equals(Strategy.MANUAL)) {
                plan2bundle.put(plan, "InplaceRollbackRollingManual");
            } else if ( auto.getDeploymentType().equals(DeploymentType.IN_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.ROLLBACK) && 
                    auto.getStrategy().equals(Strategy.AUTO_PATCH)) {
                plan2bundle.put(plan, "InplaceRollbackRollingAuto");
            } else if ( auto.getDeploymentType().equals(DeploymentType.IN_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.NON_ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.ROLLBACK) && 
                    auto.getStrategy().equals(Strategy.MANUAL)) {
                plan2bundle.put(plan, "InplaceRollbackNonRollingManual");
            } else if ( auto.getDeploymentType().equals(DeploymentType.IN_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.NON_ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.ROLLBACK) && 
                    auto.getStrategy().equals(Strategy.DCLI)) {
                plan2bundle.put(plan, "InplaceRollbackNonRollingDcli");
            } else if ( auto.getDeploymentType().equals(DeploymentType.OUT_OF_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.ROLLBACK)) {
                plan2bundle.put(plan, "OplaceRollbackRolling");
            } else if ( auto.getDeploymentType().equals(DeploymentType.OUT_OF_PLACE) && 
                    auto.getDeploymentSubType().equals(DeploymentSubType.ROLLING_UPGRADE) && 
                    auto.getOperation().equals(Operation.SWITCHBACK)) {
                plan2bundle.put(plan, "OplaceSwitchbackRolling");
            } else {
                // The plan gets no map entry, so getBundleMessagePrefix returns an empty string
                // for it.
                logger.severe("Automation not (yet) recognized!\n" + auto);
            }
        }
    }
    
    public ExecutionPlan getSingleExecutionPlan() {
        // Reads the first element of the stored list through ExeuctionPlanUtil.first rather than
        // the singleExecutionPlan field.
        return ExeuctionPlanUtil.first(getPlans());
    }
    
    public String getBundleMessagePrefix(ExecutionPlan plan) {
        String ret = plan2bundle.get(plan);
        // Empty string for an unclassified or unknown plan, so callers can concatenate without a
        // null check.
        return (ret == null) ? "" : ret;
    }
    
    /**
     * Maps the strategy to a bundle key; a null or any other strategy gives an empty string.
     */
    public static String getStrategyBundlePrefixKey (ExecutionPlan plan) {
        Strategy strat = plan.getAutomation().getStrategy();
        if ( strat == null ) return "";
        if ( Strategy.AUTO_PATCH.equals(strat ) )
            return "AUTO";
        else if ( Strategy.MANUAL.equals(strat ) ) 
            return "MANUAL";
        else if ( Strategy.DCLI.equals(strat ) ) 
            return "DCLI";
        else
            return "";
    }
    
    public static String getOperationBundlePropertySuffixKey (ExecutionPlan plan)
    {
        // Same mapping for the operation; getPhaseTitle passes the result as the message prefix.
        Operation op = plan.getAutomation().getOperation();
        if ( op == null ) return "";
        
        if ( Operation.APPLY.equals(op) ) return "APPLY";
        else if ( Operation.ROLLBACK.equals(op) ) return "ROLLBACK";
        else if ( Operation.SWITCHBACK.equals(op) ) return "SWITCHBACK";
        else return "";
    }
    
    public File getFileForTxtInstructions (ExecutionPlan plan) 
    {
        File readme = OPlan.getInstance().getLogInfo().getReadmeTxt();
        readme = readme.getParentFile();
        // Places the file beside the text readme and names it after the plan's bundle prefix, for
        // example InplaceApplyRollingManual.txt; an unclassified plan gives a file named .txt.
        return new File(readme, getBundleMessagePrefix(plan) + ".txt");
    } 
    
    public static String getPhaseTitle(ExecutionPlan plan, ExecutionPhase phase)
    {
        Logger logger = Logger.getLogger(ReadmeFactory.class.getName());
        String res = "";
        String operation = getOperationBundlePropertySuffixKey(plan);
        // The checks are separate ifs, but a phase type equals at most one constant, so at most
        // one message is assigned.
        if ( PhaseType.ANALYSIS.equals(phase.getPhaseType()) )
        {
            // The operation key, for example ROLLBACK, goes in as the prefix together with the
            // phase key.
            res = OPlanBundle.getPrefixedMessage(ReadmeFactory.class, operation, "OPERATION_ANALYSIS_PHASE");
        }
        if ( PhaseType.PRE_PATCH.equals(phase.getPhaseType()) )
        {
            res = OPlanBundle.getPrefixedMessage(ReadmeFactory.class, operation, "PRE_OPERATION_PHASE");
        }
        if ( PhaseType.PATCH.equals(phase.getPhaseType()) ) 
        {
            res = OPlanBundle.getPrefixedMessage(ReadmeFactory.class, operation, "OPERATION_PHASE");
        }
        if ( PhaseType.POST_PATCH.equals(phase.getPhaseType()))
        {
            res = OPlanBundle.getPrefixedMessage(ReadmeFactory.class, operation, "POST_OPERATION_PHASE");
        }
        if ( PhaseType.POST_PATCH_GI.equals(phase.getPhaseType()))
        {
            res = OPlanBundle.getPrefixedMessage(ReadmeFactory.class, operation, "POST_OPERATION_GI_PHASE");
        }
        if ( PhaseType.POST_PATCH_RAC.equals(phase.getPhaseType()))
        {
            res = OPlanBundle.getPrefixedMessage(ReadmeFactory.class, operation, "POST_OPERATION_RAC_PHASE");
        }
        // An empty result means the phase type matched none of the six constants, including when
        // it is null.
        if ( "".equals(res))
            logger.severe("Do not recognize phase string: " + phase.getPhaseType());     
        return res;
    }
    
    protected String  getDowntime(ExecutionPhase phase)
    {
       // A null or unlisted service status falls through to an empty string.
       if ( ServiceStatus.UP.equals(phase.getServiceStatus())) {
            return OPlanBundle.getMessage(ReadmeFactory.class,"NO_DOWNTIME");
       } 
       else if ( ServiceStatus.LIMITED.equals(phase.getServiceStatus())) {
            return OPlanBundle.getMessage(ReadmeFactory.class,"PARTIAL_DOWNTIME");
       }
       else if ( ServiceStatus.DOWN.equals(phase.getServiceStatus())) {
          return  OPlanBundle.getMessage(ReadmeFactory.class,"FULL_DOWNTIME");
       }
       return "";
    }
    
    /**
     * Sums the step counts of phases by service status and returns message lines with the total
     * first, then full-availability, partial-availability and full-downtime lines, each only when
     * non-zero. For example, a DOWN phase with 3 steps and an UP phase with 2 gives a total of 5,
     * a full-availability line of 2 and a downtime line of 3, with no partial line. Phases with
     * any other status are left out of the total. Both highlight strings are passed to every
     * message.
     */
    protected List<String>   getStepsStats(ExecutionPlan plan,  String highlightStart, String highlightEnd)
    {
       int nodown=0;
       int down = 0;
       int partial = 0;
       for ( ExecutionPhase phase : plan.getExecutionPhase()) {                         
           if ( ServiceStatus.DOWN.equals(phase.getServiceStatus()) ) 
            down = down + phase.getExecutionStep().size();
           if ( ServiceStatus.UP.equals(phase.getServiceStatus()) )
            nodown = nodown + phase.getExecutionStep().size();
           if ( ServiceStatus.LIMITED.equals(phase.getServiceStatus()) )
            partial = partial + phase.getExecutionStep().size();
         }
       int all = down+nodown+partial;
       List<String> ret = new ArrayList<String>();
       ret.add(OPlanBundle.getMessage(ReadmeFactory.class, "TOTAL_STEPS", all, highlightStart, highlightEnd));
        if (nodown != 0) ret.add(OPlanBundle.getMessage(ReadmeFactory.class, "FULL_AVAIL_STEPS", nodown,highlightStart, highlightEnd));
        if (partial != 0 )ret.add(OPlanBundle.getMessage(ReadmeFactory.class, "PARTIAL_AVAIL_STEPS", partial, highlightStart, highlightEnd));
        if (down != 0 )ret.add(OPlanBundle.getMessage(ReadmeFactory.class, "FULL_DOWN_STEPS", down,highlightStart, highlightEnd));
        return ret;
    }
    
    protected File getPatchReadme()
    {
        return this.patchReadme;
    }
    
    protected void copyPatchReadme() {
      File source = null;
      // Prefers readme.html, then readme.txt, then readme, each matched without regard to case; if
      // none exists, patchReadme keeps its previous value.
      source = findFile("readme.html");
      if (source==null)
      {
        source = findFile("readme.txt");
        if (source==null) source = findFile("readme");
        if (source==null) return;
      }
      File logDir = OPlan.getInstance().getLogInfo().getLogDir();
      // Keeps the source's own file name, so its case is preserved in the log directory.
      patchReadme = new File(logDir, source.getName());
      try{
          IOUtils.copyFile(source, patchReadme);
          } 
      catch (IOException e)
      {
          logger.log(Level.WARNING, "Could not copy patch README.html/txt", e);
          // Cleared so getPatchReadme does not return a file whose copy failed.
          patchReadme = null;
      }   
    }
    
    private File findFile(String targetName)
    {
        String name = targetName;
        // Searches only the top level of the bundle patch location, not its subdirectories.
        File patchRoot = OPlan.getInstance().getOPlanEnv().getBundlePatchloc();
        File[] matches = patchRoot.listFiles(new FilenameFilter(){
           public boolean accept(File dir, String fileName) {
               if ( name.equalsIgnoreCase(fileName)) 
                   return true;
               return false;
           } 
        });
        // listFiles returns null when the location is not a readable directory; when several case
        // variants of the name exist, the first one listed is used, and listing order is not
        // defined.
        if ( matches != null && matches.length>0 )
            return matches[0];
        return null;
    }
}
