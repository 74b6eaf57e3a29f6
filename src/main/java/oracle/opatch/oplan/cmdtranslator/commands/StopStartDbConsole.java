/*
 * Starts or stops the database console with emctl on RAC database instances.
 * generateExecutionSteps picks the path from the strategy given at construction: one step per
 * instance, or one step per database for DCLI. Both paths build a context per instance, move it to
 * the clone when the action acts on the clone, and add the shell command from getCommandForHost.
 * Targets come from the action's acts-on type and stripe, and only RACDBInstance targets are
 * accepted. The nested Builder creates the command for CommandAction types StartDbConsole and
 * StopDbConsole.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.opatch.oplan.OPlanException;
import oracle.opatch.oplan.cmdtranslator.Command;
import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.cmdtranslator.CommandUtils;
import oracle.opatch.oplan.engine.ContextPopulator;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.SystemModelUtils;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;

public class StopStartDbConsole extends Command
{
    /**
     * Start or stop. This is checked only by the constructor's assert, so with assertions off any
     * other value produces a stop command.
     */
    private final CommandActionType type;
    private final Strategy strat;

    public StopStartDbConsole(ActionType automationAction, CommandActionType type, Strategy strat)
    {
        super(automationAction);
        assert(CommandActionType.StartDbConsole.equals(type) || CommandActionType.StopDbConsole.equals(type));
        this.type = type;
        this.strat = strat;
    }

    /**
     * Runs emctl only if two directories exist under the home, OC4J_DBConsole_<host>_<db> and
     * <host>_<db>, named from the home's first host and the database name. ORACLE_UNQNAME is
     * exported as the database name before emctl runs. Otherwise the command echoes a skip
     * message.
     */
    private String getCommandForHost(RACDBInstance db, OracleHome oh)
    {
        String cmd = "if [ -d '" + oh.getPath() + "/oc4j/j2ee/OC4J_DBConsole_"+oh.getHosts().get(0).getHostName()+"_"+db.getDbRAC().getDatabaseName()+"' -a -d '"+
        			 oh.getPath()+"/"+oh.getHosts().get(0).getHostName()+"_"+db.getDbRAC().getDatabaseName()+"' ]; "+
                "then  "+
                "export ORACLE_UNQNAME=" + db.getDbRAC().getDatabaseName()+ "; "+oh.getPath()+"/bin/emctl "+
                (CommandActionType.StartDbConsole.equals(type) ? "start" : "stop") + " dbconsole; "+
                "else "+
                "echo 'dbconsole not configured, hence skipping this step.'; "+
                "fi";
        return cmd;
    }

    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets)
    {
    	{
    		if(Strategy.DCLI.equals(strat))
    			return generateDCLIExecutionSteps(g, actsOnlyOnTargets);
    		else
    			return generateNormalExecutionSteps(g, actsOnlyOnTargets);
    	}
    }

    /**
     * Builds each step from that instance's own context, giving one command per step.
     */
    protected List<ExecutionStep> generateNormalExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets)
    {
    	List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
    	for(AbstractBaseTarget abt : actsOnlyOnTargets)
    	{
    		assert(abt instanceof RACDBInstance);
    		// Assertions are off by default, so this explicit check is what rejects a wrong target
    		// type at run time.
    		if(!(abt instanceof RACDBInstance))
    			throw new OPlanException("StopStartDbConsole action can act only on RACDBInstance, but found: "+abt.getClass().getName());
    		RACDBInstance db = (RACDBInstance)abt;

    		CommandContext cc = ContextPopulator.populateContext(g, abt);
    		if(this.automationAction.isActsOnClone())
    			ContextPopulator.fixCloneContext(cc);
    		ExecutionStep es = CommandUtils.getBasicExecutionStep(this.automationAction, cc, null);
    		es.getCommand().add(new ExecutionStep.Command(this.getCommandForHost(db, cc.getFirstTarget(OracleHome.class))));
    		steps.add(es);
    	}
    	return steps;
    }

    /**
     * Gathers the instances of a database into one step: the first instance creates it from its
     * own context, and later instances append their commands. Each command is wrapped by
     * dcliPrefix with the context's hosts and the step's user. For example, instances a1 and a2 of
     * database A plus b1 of B give two steps, and A's step holds two commands.
     */
    protected List<ExecutionStep> generateDCLIExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets)
    {
    	Map<RACDatabase, ExecutionStep> db2step = new HashMap<RACDatabase, ExecutionStep>();
    	List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
    	for(AbstractBaseTarget abt : actsOnlyOnTargets)
    	{
    		assert(abt instanceof RACDBInstance);
    		if(!(abt instanceof RACDBInstance))
    			throw new OPlanException("StopStartDbConsole action can act only on RACDBInstance, but found: "+abt.getClass().getName());
    		RACDBInstance db = (RACDBInstance)abt;

    		ExecutionStep es = db2step.get(db.getDbRAC());
    		CommandContext cc = ContextPopulator.populateContext(g, abt);
    		if(this.automationAction.isActsOnClone())
    			ContextPopulator.fixCloneContext(cc);
    		es = es == null ? CommandUtils.getBasicExecutionStep(this.automationAction, cc, null) : es;
    		// Later instances of a database get back the same step, so this keeps it from being
    		// listed twice. Steps keep the order in which their databases first appear.
    		if(!steps.contains(es))
    			steps.add(es);

    		String cmd = this.getCommandForHost(db, cc.getFirstTarget(OracleHome.class));
    		cmd = CommandUtils.dcliPrefix(cmd, cc.getTargets(Host.class), es.getUser().getValue());
    		es.getCommand().add(new ExecutionStep.Command(cmd));

    		if(db2step.get(db.getDbRAC()) == null)
    			db2step.put(db.getDbRAC(), es);
    	}
    	return steps;
    }

    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g)
    {
    	// The target class comes from the action's acts-on name and is filtered by the action's
    	// stripe. Classes other than RACDBInstance are rejected later by the step generators.
    	Class<? extends AbstractBaseTarget> type = SystemModelUtils.getClassForType(automationAction.getActsOn());
    	return g.getTargets(type, this.automationAction.getStripe());
    }
    
    /**
     * valueOf cannot fail here because the equality checks just before it restrict the type string
     * to the two names. Any other action gives null.
     */
    public static class Builder implements CommandBuilder
    {
        public Command getCommand(ActionType a, Strategy s)
        {
            if(a instanceof CommandAction &&
            		(a.getType().equals(CommandActionType.StartDbConsole.toString()) || a.getType().equals(CommandActionType.StopDbConsole.toString())))
                return new StopStartDbConsole(a, CommandActionType.valueOf(a.getType()), s);
            else
                return null;
        }
    }
}
