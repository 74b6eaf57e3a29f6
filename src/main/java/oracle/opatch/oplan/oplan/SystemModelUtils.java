/*
 * Reads attribute values off model objects and maps a target type name to its model class by
 * trying two packages in a fixed order.
 */
package oracle.opatch.oplan.oplan;

import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.common.AbstractBaseTarget;

public class SystemModelUtils {

    static Logger logger = Logger.getLogger(SystemModelUtils.class.getName());

    public static Object getTargetProperty(BaseClass b, String propertyName) {
        // The attribute map is queried twice, once for the log line and once for the return value;
        // a null b throws NullPointerException here.
        logger.log(Level.FINE, "Base Class: " + b.getClass() + " PropertyName: " + propertyName
                + " Value: " + b.getAttributes().get(propertyName));
        return b.getAttributes().get(propertyName);
    }

    public static Class<? extends AbstractBaseTarget> getClassForType(String targetType) {
        // Order matters: a class in model.common wins over one of the same simple name in
        // model.db_crs.
        String packages[] = { "model.common", "model.db_crs" };
        for (String pack : packages) {
            try {
                Class<AbstractBaseTarget> c = AbstractBaseTarget.class;
                // asSubclass throws an unchecked ClassCastException for a class that does not
                // extend AbstractBaseTarget; only ClassNotFoundException is caught, so that error
                // propagates instead of moving on to the next package.
                Class<? extends AbstractBaseTarget> clazz =
                        Class.forName(pack + "." + targetType).asSubclass(
                                AbstractBaseTarget.class);
                return clazz;
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        // Reached only when neither package holds a class named targetType.
        throw new OPlanInternalException("Could not find target model class of type " + targetType);
    }

}
