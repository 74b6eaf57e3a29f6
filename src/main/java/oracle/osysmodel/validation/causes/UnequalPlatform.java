/*
 * Cause holding the reported objects and a message supplied by the rule creating it.
 */
package oracle.osysmodel.validation.causes;

import java.util.List;

import model.BaseClass;

public class UnequalPlatform extends BaseCause {
    public UnequalPlatform(List<? extends BaseClass> objects, String message) {
        super(objects);
        this.message = message;
    }
}
