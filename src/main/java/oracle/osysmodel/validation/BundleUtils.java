package oracle.osysmodel.validation;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import model.BaseClass;
import model.common.AbstractBaseTarget;

/**
 * Convenience class to get string out of the Bundle.
 *
 */
public class BundleUtils {

    /**
     * Static method to extract message from the Bundle and run it through
     * MessageFormat.format() when arguments are given.
     * @param aClass - class of the externalized text
     * @param key - key to be used
     * @param args - args to be inserted into the text
     * @return String - text prepared for use
     */
    public static String getMessage(Class aClass, String key, Object... args)
                                        throws MissingResourceException {
        ResourceBundle bundle = getBundle(aClass);
        String value = bundle.getString(key);
        // ResourceBundle.getString throws MissingResourceException for an unknown key instead of
        // returning null.
        if (value == null)
            return null;

        // Without arguments the text is returned untouched, so quotes and braces are not processed
        // by MessageFormat.
        if (args == null || args.length == 0)
            return value;
        else
            return MessageFormat.format(value, args);
    }

    private static ResourceBundle getBundle(Class aClass)
                                        throws MissingResourceException {
        // The bundle is looked up as "<package of aClass>.Bundle" with that class's loader, so
        // each package keeps its own Bundle files; a class in the default package has no package
        // name to build on.
        String bundleName = aClass.getPackage().getName() + ".Bundle";
        return ResourceBundle.getBundle(bundleName, Locale.getDefault(),
                                        aClass.getClassLoader());
    }

    /**
     * Every element must be an AbstractBaseTarget or the cast throws ClassCastException; an empty
     * list yields just "\n".
     */
    public static String makeStringOutOfList(List<BaseClass> nulledObjects) {

        String toReturn = "\n";
        for (BaseClass nulledObject : nulledObjects) {
            AbstractBaseTarget eTarg = (AbstractBaseTarget)nulledObject;
            toReturn = toReturn + "\t" +eTarg.getName() +"\n";
        }
        return toReturn;
    }


    /**
     * Builds one "Type{name}:" line per target followed by its failed getters, each on its own
     * line with the "get" prefix removed, so getHost becomes Host; HashMap keys come out in no
     * fixed order.
     */
    public static String makeStringForFailedResultMap(Map<AbstractBaseTarget, List<Method>> failedResultMap) {
        String toReturn = "\n";
        for (AbstractBaseTarget eTarg : failedResultMap.keySet()) {
            toReturn = toReturn + "\n\t" +eTarg.getClass().getSimpleName()+
                                    "{"+eTarg.getName()+"}";  // target

            List<Method> methods = failedResultMap.get(eTarg);
            toReturn = toReturn +":";
            for (Method nulledMethod : methods){
                String nulledName = nulledMethod.getName();
                // Only the leading "get" is stripped; names such as isShared stay whole.
                if (nulledName.startsWith("get"))
                    nulledName = nulledName.substring(3);
                toReturn = toReturn + "\n\t\t" + nulledName;
            }
        }
        return toReturn;
    }

}
