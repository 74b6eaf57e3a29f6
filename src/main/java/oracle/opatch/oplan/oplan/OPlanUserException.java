package oracle.opatch.oplan.oplan;

import oracle.opatch.oplan.OPlanException;
import oracle.opatch.oplan.util.OPlanBundle;

/**
 * Instances of this class provide a message.
 * The idea is that the message is something the human user of an oplan run
 * needs to understand, and show it to support or GOLD team in issues.
 */
public class OPlanUserException extends OPlanException {

	/**
	 * The message is looked up in the resource bundle by key, with the params filled in.
	 */
	public OPlanUserException(String key, Object... params) {
		super(OPlanBundle.getMessageNE(OPlanUserException.class, key, params));
	}

	public OPlanUserException(Throwable cause, String key, Object... params) {
		super(OPlanBundle.getMessageNE(OPlanUserException.class, key, params), cause);
	}

}
