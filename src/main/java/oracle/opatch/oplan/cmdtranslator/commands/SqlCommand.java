/*
 * Turns an apply-SQL automation action into one execution step per RAC database, and each step
 * runs sqlplus against the local instance on its host. generateExecutionSteps builds a context for
 * each database from the configuration graph, switching it to the clone home when the action acts
 * on the clone. getExecutionStep then fills the step: first a shell command that changes to the
 * script root and starts sqlplus, then SQL commands. For the types apply, rollback, switchback and
 * restore, that SQL comes from the patch metadata of each rac-applicable patch, through
 * buildSqlCmd, buildSwitchbackCmd or buildRestoreCmd. For any other type it is the action's own
 * SQL, with context variables resolved.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.db_crs.RACDatabase;

import oracle.opatch.oplan.ExecutionMode;
import oracle.opatch.oplan.cmdtranslator.Command;
import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.cmdtranslator.CommandUtils;
import oracle.opatch.oplan.engine.ContextPopulator;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.VariableResolver;
import oracle.opatch.oplan.patch.ApplicabilityTarget;
import oracle.opatch.oplan.patch.Patch;
import oracle.opatch.oplan.patch.Patchmd;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.ApplySqlAction;
import oracle.opatch.system.automation.jaxb.SqlCommandType;
import oracle.opatch.system.automation.jaxb.Strategy;

public class SqlCommand extends Command{
	 /**
	  * Action type names, compared case-insensitively with the action's type. The first four pick
	  * SQL from patch metadata; streamsType only decides whether the step is kept in EM mode.
	  */
	 private static String applyType = "apply";
	 private static String rollbackType = "rollback";
   private static String switchbackType = "switchback";
   private static String restoreType = "restore";
   private static String streamsType = "Streams";
	 
	 Logger logger = Logger.getLogger(SqlCommand.class.getName());
	 /**
	  * The same object the base class holds, kept here with its ApplySqlAction type so the
	  * SQL-specific getters need no cast.
	  */
	 ApplySqlAction sqlAutomationAction;
	 
	 public SqlCommand(ApplySqlAction automationAction) {
		  super(automationAction);
		  sqlAutomationAction = automationAction;
	 }

	 /**
	  * The context must hold an OracleHome and a RACDatabase. The step's host name is passed to
	  * srvctl to pick the instance. The sqlplus launch command is added first, and the SQL
	  * commands follow it in list order.
	  */
	 public ExecutionStep getExecutionStep(CommandContext context){
		  ExecutionStep executionStep = CommandUtils.getBasicExecutionStep(sqlAutomationAction, context, null);
		  OracleHome oh = context.getFirstTarget(OracleHome.class);
		  RACDatabase db = context.getTarget(RACDatabase.class);
		  
		  // Computed before anything is added to the step, so an action that mixes cloned-home
		  // scripts with home scripts throws before the step is built.
		  String scriptLocationRoot = getScriptLocationRoot(context);

		  // Looks up the local instance SID through srvctl, then starts sqlplus from the script location.
		  String cmd = "cd " + scriptLocationRoot + 
                   " ; " +  
				   "ORACLE_HOME=" + oh.getPath() +
				   " ORACLE_SID=$(" + oh.getPath() + 
				   "/bin/srvctl status instance -d " + db.getDatabaseName()	+ 
				   " -n " + executionStep.getHost().getHostName() + 
				   " | cut -d ' ' -f 2) " +
				   oh.getPath() + "/bin/sqlplus / as " +
				   sqlAutomationAction.getConnectAs();
		  executionStep.getCommand().add(new ExecutionStep.Command(cmd));
       
		  // Any type other than these four, Streams included, uses the SQL written in the action
		  // itself.
		  if(!applyType.equalsIgnoreCase(sqlAutomationAction.getType())  && 
          !rollbackType.equalsIgnoreCase(sqlAutomationAction.getType()) && 
                    !switchbackType.equalsIgnoreCase(sqlAutomationAction.getType()) && 
                             !restoreType.equalsIgnoreCase(sqlAutomationAction.getType())){
          for (oracle.opatch.system.automation.jaxb.SqlCommand sc : sqlAutomationAction.getSqlCommand()) {
            // Each command is trimmed and its context properties are substituted. When the command
            // has error handling, its fatal-error text is carried on the step command.
            String rep_sqlcmd = VariableResolver.replaceContextProperties(sc.getCommand().trim(),context);
				    ExecutionStep.Command sqlcmd = new ExecutionStep.Command(rep_sqlcmd, ExecutionStep.Command.CommandType.SQL);
            if(sc.getErrorHandling() != null)
              sqlcmd.setErrorMessage(sc.getErrorHandling().getFatalError());
				    executionStep.getCommand().add(sqlcmd);        
          }
       }else{
          // Only patches whose applicability target is rac contribute. Each patch yields at most
          // one SQL command, and none when its patchmd XML is null or empty.
          List<Patch> patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().
              getPatchesForTargetType(ApplicabilityTarget.rac);
		  
          for (Patch patch : patches)  {
			        String patchmdXMLContent = patch.getPatchmdXmlContent();
			        if(patchmdXMLContent != null && patchmdXMLContent.length() > 0) {
			                try {
			                    Patchmd patchmd = new Patchmd(patchmdXMLContent);	                      
			                    String sqlcmd = null;
			                    if(applyType.equalsIgnoreCase(sqlAutomationAction.getType()))
			                        sqlcmd = buildSqlCmd(patchmd.getApplySQLPlusCommand());      
			                    else if(rollbackType.equalsIgnoreCase(sqlAutomationAction.getType()))
			                        sqlcmd = buildSqlCmd(patchmd.getRollbackSQLPlusCommand());
                                else if(switchbackType.equalsIgnoreCase(sqlAutomationAction.getType()))
                                    sqlcmd = buildSwitchbackCmd(context,patchmd.getRollbackSQLPlusCommand());
                                else if(restoreType.equalsIgnoreCase(sqlAutomationAction.getType()))
                                  sqlcmd = buildRestoreCmd(context, patchmd.getApplySQLPlusCommand());
			                    // A helper that finds no script returns an empty string, so such a
			                    // patch still adds an empty SQL command.
			                    ExecutionStep.Command exeStepCmd = null;
			                    exeStepCmd = new ExecutionStep.Command(sqlcmd, ExecutionStep.Command.CommandType.SQL);
			                    executionStep.getCommand().add(exeStepCmd);
			                } catch(Patchmd.PatchmdParsingException e) {
			                    logger.log(Level.WARNING, "PatchmdParsingException occurred in SqlCommand.getExecutionStep()", e);
			                }
			        }
		  }
		}
       return executionStep;
	 }
	  
    /**
     * Chooses the directory sqlplus starts in. INLINE_SOURCE counts as SCRIPT_IN_ORACLE_HOME, so
     * all commands must map to one kind: one INLINE_SOURCE command plus one
     * SCRIPT_IN_CLONED_ORACLE_HOME command throws IllegalArgumentException. Cloned-home scripts
     * start in the clone of the context's first OracleHome. Otherwise the home itself is used,
     * including when the action has no SQL commands and type stays null.
     */
    private String getScriptLocationRoot(CommandContext context) {
        SqlCommandType type = null;
        for (oracle.opatch.system.automation.jaxb.SqlCommand cmd: sqlAutomationAction.getSqlCommand()) {
            SqlCommandType tmp = cmd.getType();
            if (tmp.equals(SqlCommandType.INLINE_SOURCE)) {
                tmp = SqlCommandType.SCRIPT_IN_ORACLE_HOME;
            }
            if (type == null) {
                type = tmp;
            } else if (!tmp.equals(type)) {
                throw new IllegalArgumentException("Invalid automation xml: SQL command types under one apply-sql-action must "
                        + "all either be (INLINE_SOURCE and SCRIPT_IN_ORACLE_HOME) or (SCRIPT_IN_CLONED_ORACLE_HOME). "
                        + "Found both one of each variety in this case.");
            }
        }
        if (SqlCommandType.SCRIPT_IN_CLONED_ORACLE_HOME.equals(type)) {
            OracleHome oh = context.getFirstTarget(OracleHome.class);
            OracleHome clone = OPlan.getInstance().getMakeCloneHome().getHomeClone(oh);
            return clone.getPath();
        } else {
            return context.getFirstTarget(OracleHome.class).getPath();
        }
    }
	  
	 /**
	  * Produces one step per database from getApplicableTargets; the cast relies on that list
	  * holding only RACDatabase targets. For an acts-on-clone action, the context is rewritten to
	  * the clone before the step is built.
	  */
	 @Override
	 protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g,
			 List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
		  List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
		  List<RACDatabase> dbs = (List<RACDatabase>)actsOnlyOnTargets;
		  for (RACDatabase target : dbs) {
		      CommandContext context = ContextPopulator.populateContext(g, target);
		      if(sqlAutomationAction.isActsOnClone()){
			      ContextPopulator.fixCloneContext(context);
		      }      
			  steps.add(getExecutionStep(context));
		  }
		  return steps;
	 }

	 @Override
	 protected List<? extends AbstractBaseTarget> getApplicableTargets(
			 ConfigGraph g) {
         // Every RACDatabase in the graph, with no stripe filter.
         List<? extends AbstractBaseTarget> ret = g.getTargets(RACDatabase.class);	         
		 return ret;
	 }
	  
    private String buildSqlCmd(String sqlScript) {
        if(sqlScript == null) {
            logger.log(Level.WARNING, "SqlCommand.buildSqlCmd(): Sql command is empty.");
            return "";
        }else
            return sqlScript.replaceFirst("\\$ORACLE_HOME\\/", "@");
    }
    
    /**
     * Derives a patch type from the rollback script name, testing catexa, then catpsu, then
     * catcpu, so a name containing both catexa and catpsu gives EXA. The type replaces the first
     * ${PATCH_TYPE} in the action's SQL, and context properties are then resolved. A null or
     * unrecognised script returns "" with a warning.
     */
    private String buildSwitchbackCmd(CommandContext context,String sqlScript) {
        String patchType = null;
        if(sqlScript == null) {
            logger.log(Level.WARNING, "SqlCommand.buildSwitchbackCmd(): Sql command is empty.");
            return "";
        }
        if(sqlScript.contains("catexa"))
            patchType = "EXA";
        else if(sqlScript.contains("catpsu"))
            patchType = "PSU";
        else if(sqlScript.contains("catcpu"))
            patchType = "CPU";
        else {
            logger.log(Level.WARNING, "SqlCommand.buildSwitchbackCmd(): patch type could not be determined.");
            return "";
        }
        String repSqlcmd = null;
        for (oracle.opatch.system.automation.jaxb.SqlCommand sc : sqlAutomationAction.getSqlCommand()) {
          String sqlcmd = sc.getCommand().trim();
          repSqlcmd = VariableResolver.replaceContextProperties(sqlcmd.replaceFirst("\\$\\{PATCH_TYPE\\}", patchType), context);
        }
        return repSqlcmd;
    }
    
    /**
     * Points the apply script at the clone home: the first "$ORACLE_HOME" becomes "@" plus the
     * clone path. For example, "$ORACLE_HOME/x.sql" with clone /u01/c gives "@/u01/c/x.sql". A
     * null script gives "" with a warning.
     */
    private String buildRestoreCmd(CommandContext context, String sqlScript) {
      if(sqlScript == null) {
        logger.log(Level.WARNING, "SqlCommand.buildSqlCmd(): Sql command is empty.");
        return "";
      }else{
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        OracleHome clone = OPlan.getInstance().getMakeCloneHome().getHomeClone(oh);
        return sqlScript.replaceFirst("\\$ORACLE_HOME", "@"+clone.getPath());
      }
    }
	  
    /**
     * Drops the step only when the mode is EM and the action type is Streams; every other
     * combination keeps it.
     */
    @Override
    public boolean shouldIncludeStepInExecutionMode(ExecutionMode exeMode) {
        if(ExecutionMode.EM.equals(exeMode) && streamsType.equalsIgnoreCase(sqlAutomationAction.getType())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns null for any action that is not an ApplySqlAction; the strategy is ignored.
     */
    public static class Builder implements CommandBuilder<SqlCommand>{
    	public SqlCommand getCommand(ActionType a, Strategy s) {
    		if(a instanceof ApplySqlAction){
        		return new SqlCommand((ApplySqlAction) a);
        	} else {
        		return null;
        	}
    	}
    }
}
