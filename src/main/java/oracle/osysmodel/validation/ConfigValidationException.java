/*
 * Checked exception for rule set setup failures; RuleSetFactory wraps each reflective lookup or
 * construction error in one.
 */
package oracle.osysmodel.validation;

public class ConfigValidationException extends Exception{

    public ConfigValidationException(Throwable message) {
      super(message);
    }

    public ConfigValidationException(String message, Throwable cause) {
      super(message, cause);
    }

    public ConfigValidationException(String message) {
      super(message);
    }
}
