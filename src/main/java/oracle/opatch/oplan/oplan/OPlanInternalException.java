/*
 * Raised for internal configuration errors, such as non-string property keys or unset required
 * properties; each constructor passes its arguments unchanged to OPlanException.
 */
package oracle.opatch.oplan.oplan;

import oracle.opatch.oplan.OPlanException;

public class OPlanInternalException extends OPlanException {

	
	public OPlanInternalException() {
		super();
	}
	
	public OPlanInternalException(Throwable throwable) {
		super(throwable);
	}
	
	public OPlanInternalException(String string, Throwable throwable) {
		super(string, throwable);
	}
	
	public OPlanInternalException(String string) {
		super(string);
	}
}
