/*
 * For each template, collects the getters of the properties the template has set, then calls them
 * on every entity of exactly the template's class and records the ones returning null. Entities
 * with at least one null getter go, in the order found, into a map from target to its failing
 * getters, which feeds a single cause and its message. Any reflection failure becomes a
 * ConfigValidationException carrying only the original exception's text. A null template list
 * checks nothing, and the rule then succeeds.
 */
package oracle.osysmodel.validation.rules;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;

import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.NullValuePropertyCause;

/**
 * Every target has a value for each attribute its class's template has set (templates hold null in
 * the attributes that need no value). Targets of a class without a template are not checked.
 */
public class CheckForNullValues implements Rule {

    private final SystemInstance config;
    private final List<AbstractBaseTarget> templates;

    public CheckForNullValues(SystemInstance config, List<AbstractBaseTarget> templates) {
        this.config = config;
        this.templates = templates;
    }

    public RuleResult invoke() throws ConfigValidationException {
        Map<AbstractBaseTarget, List<Method>> failed = new LinkedHashMap<AbstractBaseTarget, List<Method>>();
        if (templates != null) {
            for (AbstractBaseTarget template : templates) {
                // The required getters are computed once per template and reused for every
                // matching entity.
                List<Method> required = requiredGetters(template);
                for (BaseClass b : config.getEntities()) {
                    // Class identity must match exactly, so an entity of a subclass of the
                    // template's class is not checked against that template.
                    if (b.getClass() != template.getClass())
                        continue;
                    List<Method> nulls = new ArrayList<Method>();
                    for (Method m : required) {
                        try {
                            // Invoke boxes a primitive return value, so a primitive property never
                            // reads as null here; only object-typed properties can fail.
                            if (m.invoke(b) == null)
                                nulls.add(m);
                        } catch (ReflectiveOperationException e) {
                            // Only the exception's toString is kept; its cause and stack trace are
                            // not passed on.
                            throw new ConfigValidationException(e.toString());
                        }
                    }
                    if (!nulls.isEmpty())
                        failed.put((AbstractBaseTarget) b, nulls);
                }
            }
        }
        if (failed.isEmpty())
            return new RuleResult(this);
        List<Cause> causes = new ArrayList<Cause>();
        // The cause gets the failing targets as a list and also the whole map, which BundleUtils
        // renders into the message text.
        causes.add(new NullValuePropertyCause(new ArrayList<AbstractBaseTarget>(failed.keySet()),
                "These targets lack required values:" + BundleUtils.makeStringForFailedResultMap(failed), failed));
        return new RuleResult(this, false, causes);
    }

    /** The getters of the read/write attributes the template has set. */
    private static List<Method> requiredGetters(AbstractBaseTarget template) throws ConfigValidationException {
        List<Method> l = new ArrayList<Method>();
        try {
            BeanInfo info = Introspector.getBeanInfo(template.getClass());
            for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
                // Properties without both a getter and a setter are skipped; this drops read-only
                // ones such as the "class" property that getClass supplies.
                if (pd.getReadMethod() == null || pd.getWriteMethod() == null)
                    continue;
                // The template's own value decides what is required; a primitive property is boxed
                // and never null, so each read/write primitive property always counts as required.
                if (pd.getReadMethod().invoke(template) != null)
                    l.add(pd.getReadMethod());
            }
        } catch (IntrospectionException e) {
            throw new ConfigValidationException(e.toString());
        } catch (ReflectiveOperationException e) {
            throw new ConfigValidationException(e.toString());
        }
        return l;
    }

    public String getSuccessMessage() {
        return "Every target has the values it needs.";
    }
}
