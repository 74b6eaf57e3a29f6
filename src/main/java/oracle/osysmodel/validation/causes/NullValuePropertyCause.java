/*
 * Cause that also carries, per target, the getter methods found null, the map shape
 * BundleUtils.makeStringForFailedResultMap prints. The default empty map is replaced by the
 * constructor argument, so a null argument makes the getter return null.
 */
package oracle.osysmodel.validation.causes;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.BaseClass;
import model.common.AbstractBaseTarget;

public class NullValuePropertyCause extends BaseCause {

    private Map<AbstractBaseTarget, List<Method>> failedResultMap = new HashMap<AbstractBaseTarget, List<Method>>();

    public NullValuePropertyCause(List<? extends BaseClass> objects, String message, Map<AbstractBaseTarget, List<Method>> failedResultMap) {
        super(objects);
        this.message = message;
        this.failedResultMap = failedResultMap;
    }

    public Map<AbstractBaseTarget, List<Method>> getFailedResultMap() {
        return failedResultMap;
    }
}
