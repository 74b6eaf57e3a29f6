/*
 * Cause with a fixed message, so callers pass only the objects to list beneath it.
 */
package oracle.osysmodel.validation.causes;

import java.util.List;

import model.BaseClass;

public class NonSharedHomes extends BaseCause {
    public NonSharedHomes(List<? extends BaseClass> objects){
        super(objects);
        this.message = " the following targets are running from non-shared homes ";
    }
}
