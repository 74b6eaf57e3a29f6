/*
 * Expands %Target.prop% and %@Target.prop% placeholders in a command string, one match at a time.
 * replaceContextProperties scans with PATTERN and passes each match to resolveVariable. That
 * method sends the target name "Global" to the OPlan environment properties, @-prefixed names to a
 * comma-joined list over every target of that type in the config graph, and other names to the
 * first target of that name in the CommandContext. Any value that cannot be resolved throws
 * OPlanInternalException, which aborts the whole substitution.
 */
package oracle.opatch.oplan.oplan;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.BaseClass;
import model.common.AbstractBaseTarget;

import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.graphlib.ConfigGraph;

/**
 * Resolve variables of the form %Target.OInstallDir% and, for a
 * comma-separated list over all targets of a type, %@Target.OInstallDir%.
 */
public class VariableResolver {

    private Logger logger = Logger.getLogger(VariableResolver.class.getName());

    // format is %<target>.<property>% or %@<target>.<property>%
    public static final Pattern PATTERN = Pattern.compile("%(@?)(\\w+)\\.([^%]+)%");

    /**
     * A delimiter is added only when the buffer is non-empty, so an empty first value drops the
     * separator: ["", "b"] joins to "b", and an empty list gives "".
     */
    public static String joinStrings(String delimiter, List<String> values) {
        StringBuffer s = new StringBuffer();
        for (String val : values) {
            if (s.length() != 0) {
                s.append(delimiter);
            }
            s.append(val);
        }
        return s.toString();
    }
   
    public static String resolveTargetPropertyList(List<? extends BaseClass> targetList,
            String propertyName) {
        List<String> list = new ArrayList<String>();

        for (BaseClass b : targetList) {
            // A target without the property gives null here, and toString then throws
            // NullPointerException.
            String prop = SystemModelUtils.getTargetProperty(b, propertyName).toString();
            list.add(prop);
        }
        return joinStrings(",", list);
    }

    /**
     * Resolves the type name to a model class, collects every target of that class from the config
     * graph, and joins their property values with commas.
     */
    static String resolveTargetPropertyList(String targetName, String propertyName) {
        ConfigGraph g = OPlan.getInstance().getConfigGraph();
        Class<? extends AbstractBaseTarget> c = SystemModelUtils.getClassForType(targetName);
        List<? extends AbstractBaseTarget> targets = g.getTargets(c);
        String props = resolveTargetPropertyList(targets, propertyName);
        // The joined string is empty when there are no targets, and also when every value is an
        // empty string, and both cases raise this error.
        if (props.length() == 0) {
            throw new OPlanInternalException("No targets of type " + targetName);
        }
        return props;
    }

    static String resolveGlobalVariable(String variableName) {
        // A null result means the environment has no such property.
        String property = OPlan.getInstance().getOPlanEnv().getProperty(variableName);
        if (null == property) {
            throw new OPlanInternalException("Unable to resolve property " + variableName);
        }
        return property;
    }

    static String resolveVariable(String targetName, String propertyName, CommandContext context,
            boolean resolveToList) {
        // A local logger is needed because the method is static and cannot reach the instance
        // field.
        Logger logger = Logger.getLogger(VariableResolver.class.getName());
        logger.log(Level.FINE, "Resolving TargetName: " + targetName + " PropertyName: " + propertyName);
        
        AbstractBaseTarget target;
        Object obj;

        // Checked before the list flag, so %@Global.x% also resolves to one global value.
        if (targetName.equals("Global")) {
            return resolveGlobalVariable(propertyName);
        }

        if (resolveToList) {
            return resolveTargetPropertyList(targetName, propertyName);
        }
        // Without @, only the first target the context holds for this name is used, even when
        // several exist.
        target = context.getFirstTarget(targetName);
        obj = SystemModelUtils.getTargetProperty(target, propertyName);
        if (null == obj) {
            throw new OPlanInternalException("Variable %" + targetName + "." + propertyName
                    + "% resolved to null.");
        }

        return obj.toString();
    }

    public static String replaceContextProperties(String cmd, CommandContext context) {
        Matcher m = PATTERN.matcher(cmd);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // Group 1 is "@" or empty: "%@Target.OInstallDir%" sets all to true, with target
            // "Target" and property "OInstallDir", while "%Target.OInstallDir%" sets it to false.
            boolean all = m.group(1).length() == 1;
            String targetName = m.group(2);
            String propertyName = m.group(3);
            String property = resolveVariable(targetName, propertyName, context, all);
            // values such as Windows paths may contain '\' or '$'
            m.appendReplacement(sb, Matcher.quoteReplacement(property));
        }
        // Copies the text after the last match; with no match at all, the command comes back
        // unchanged.
        m.appendTail(sb);

        return sb.toString();
    }

}
