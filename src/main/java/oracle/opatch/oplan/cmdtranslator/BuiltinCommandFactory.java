/*
 * Registers the built-in command builders that turn automation actions into commands, by filling
 * the inherited constructables list at construction time. CommandFactory.getCommand asks each
 * builder in list order and uses the first command returned, so the order of the add calls sets
 * precedence when more than one builder could accept the same action. Twelve of the nineteen
 * builders are wrapped in a SimpleDCLICommand.Builder around an inner builder; the other seven are
 * registered on their own.
 */
package oracle.opatch.oplan.cmdtranslator;

import oracle.opatch.oplan.cmdtranslator.commands.ConfigCompare;
import oracle.opatch.oplan.cmdtranslator.commands.ConfigureOCM;
import oracle.opatch.oplan.cmdtranslator.commands.CopyHome;
import oracle.opatch.oplan.cmdtranslator.commands.CopyPatch;
import oracle.opatch.oplan.cmdtranslator.commands.GenericShellCommand;
import oracle.opatch.oplan.cmdtranslator.commands.ManualActionCommandBuilder;
import oracle.opatch.oplan.cmdtranslator.commands.OPatchApplyCommand;
import oracle.opatch.oplan.cmdtranslator.commands.OPatchLsinventoryCommand;
import oracle.opatch.oplan.cmdtranslator.commands.OPatchLsinventoryGrepCommand;
import oracle.opatch.oplan.cmdtranslator.commands.OPatchPrereqCommand;
import oracle.opatch.oplan.cmdtranslator.commands.OPatchRollbackCommand;
import oracle.opatch.oplan.cmdtranslator.commands.OPatchVersionCommand;
import oracle.opatch.oplan.cmdtranslator.commands.OracleHomeLifecycle;
import oracle.opatch.oplan.cmdtranslator.commands.PrePostScriptCommand;
import oracle.opatch.oplan.cmdtranslator.commands.RelinkBinary;
import oracle.opatch.oplan.cmdtranslator.commands.SimpleDCLICommand;
import oracle.opatch.oplan.cmdtranslator.commands.SqlCommand;
import oracle.opatch.oplan.cmdtranslator.commands.StopStartDbConsole;
import oracle.opatch.oplan.cmdtranslator.commands.SwitchGI;
import oracle.opatch.oplan.cmdtranslator.commands.UnlockOH;

/**
 * Adds no lookup logic of its own; all dispatch is inherited from CommandFactory, so this class
 * only decides which builders exist and in what order.
 */
public class BuiltinCommandFactory extends CommandFactory {

    /**
     * Each call appends to the shared constructables list, so inserting a builder earlier gives it
     * priority over every builder registered after it.
     */
    public BuiltinCommandFactory() {
        constructables.add(new ConfigureOCM.Builder());
        constructables.add(new SimpleDCLICommand.Builder(
                new OPatchApplyCommand.Builder()));
        constructables.add(new SimpleDCLICommand.Builder(
                new OPatchRollbackCommand.Builder()));
        constructables.add(new SimpleDCLICommand.Builder(
                new OPatchPrereqCommand.Builder()));
        constructables.add(new SimpleDCLICommand.Builder(
                new OPatchLsinventoryCommand.Builder()));
        constructables.add(new SimpleDCLICommand.Builder(
                new OPatchLsinventoryGrepCommand.Builder()));
        constructables.add(new SimpleDCLICommand.Builder(
                new OPatchVersionCommand.Builder()));
        constructables.add(new SimpleDCLICommand.Builder(
                new GenericShellCommand.Builder()));
        constructables.add(new SqlCommand.Builder());
        constructables.add(new CopyPatch.Builder());
        constructables.add(new SimpleDCLICommand.Builder(
                new ManualActionCommandBuilder()));
        constructables.add(new SimpleDCLICommand.Builder(
        		new CopyHome.Builder()));
		constructables.add(new 
				SimpleDCLICommand.Builder(new PrePostScriptCommand.Builder()));
        constructables.add(new OracleHomeLifecycle.Builder());
        constructables.add(new ConfigCompare.Builder());
        constructables.add(new RelinkBinary.Builder());
        constructables.add(new SimpleDCLICommand.Builder(
                new UnlockOH.Builder()));
        constructables.add(new SimpleDCLICommand.Builder(
                new SwitchGI.Builder()));
		constructables.add(new StopStartDbConsole.Builder());
    }
}
