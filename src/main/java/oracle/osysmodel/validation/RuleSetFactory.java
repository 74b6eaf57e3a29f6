/*
 * Builds a published rule set by reflection: the enum constant's name is appended to
 * PublishedRuleSet.pack to form a class name, and that class is instantiated with the system
 * instance. Checked reflection failures come back as ConfigValidationException wrapping the
 * original exception.
 */
package oracle.osysmodel.validation;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import model.SystemInstance;

/**
 * Instance used for invoking the validation
 * <code>
 *  SystemInstance sysInst = ....;
 *  RuleSet rs = RuleSetFactory.getRuleSet(PublishedRuleSet.EnumRuleSet.CRSvalid, sysInst);
 *  ValidationResult result = rs.invoke();
 * </code>
 * @see RuleSet
 *
 */
public class RuleSetFactory {
    public static RuleSet getRuleSet(PublishedRuleSet.EnumRuleSet ruleSetName, SystemInstance sysInst)
                                            throws ConfigValidationException {

        RuleSet ruleSet = null;
        Class clazz;
        try {
            // CRSvalid, for example, loads oracle.osysmodel.validation.rulesets.CRSvalid; a
            // missing class raises ClassNotFoundException.
            clazz = Class.forName(PublishedRuleSet.pack + ruleSetName);
            Class[] pTypes = new Class[1];
            pTypes[0] = sysInst.getClass();
            Object[] args = new Object[1];
            args[0] = sysInst;
            // The lookup uses the argument's exact runtime class, so the rule set needs a public
            // constructor declared with that same type.
            Constructor constructor = clazz.getConstructor(pTypes);
            ruleSet = (RuleSet)constructor.newInstance(sysInst);
        } catch (ClassNotFoundException e) {
            throw new ConfigValidationException(e);
        } catch (InstantiationException e) {
            throw new ConfigValidationException(e);
        } catch (IllegalAccessException e) {
            throw new ConfigValidationException(e);
        } catch (NoSuchMethodException e) {
            throw new ConfigValidationException(e);
        } catch (InvocationTargetException e) {
            throw new ConfigValidationException(e);
        }

        return ruleSet;
    }
}
