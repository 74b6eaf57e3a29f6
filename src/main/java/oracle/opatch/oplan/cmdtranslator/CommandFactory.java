/*
 * Chooses a command for an automation action by asking each registered builder in turn and
 * stamping the current patching phase on the first command returned.
 */
package oracle.opatch.oplan.cmdtranslator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.opatch.oplan.oplan.OPlanInternalException;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.PatchingPhase;
import oracle.opatch.system.automation.jaxb.Strategy;

public class CommandFactory {

	private Logger logger = Logger.getLogger(CommandFactory.class.getName());
	
	protected List<CommandBuilder> constructables = 
			new ArrayList<CommandBuilder>();
	
	public CommandFactory() {
	}
	
	/**
	 * The first builder returning non-null wins and later builders are not asked; if none accepts
	 * the action, OPlanInternalException is thrown rather than returning null.
	 */
	public Command getCommand(ActionType action, Strategy s, PatchingPhase automationPhase) {

		logger.log(Level.FINEST, "Choosing command for " +
					action.getClass().getName());

		for (CommandBuilder ac : constructables) {
			Command constructed = ac.getCommand(action,s);
			if (constructed != null) {
				constructed.setPatchingPhase(automationPhase);
				return constructed;
			}
		}

		throw new OPlanInternalException("Unsupported Action Type:" +
				action.getClass().getName() + " subtype:" + action.getType());
	}
}
