package oracle.opatch.oplan.cmdtranslator;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Subclasses of this interface are intended to create commands if possible
 * from the AutomationAction and the Java object representaion of the TCB.
 * 
 * You can implement this if you need to have support for multiple types of 
 * control structures.
 * 
 */
public interface CommandBuilder<T extends Command> {
	/**
	 * Returns null when this builder does not handle the action, so the factory moves on to the
	 * next builder.
	 */
	public T getCommand(ActionType automationAction, Strategy tcbContext);
}
