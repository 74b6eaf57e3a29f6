/*
 * Holds a message and the objects a rule reported, and formats them as an indented block for
 * RuleResult's text output.
 */
package oracle.osysmodel.validation.causes;

import java.util.List;

import model.BaseClass;

import oracle.osysmodel.validation.Cause;

/**
 * Base class for a specific type of failure.
 * @see Cause
 */
public class BaseCause implements Cause {

    /**
     * Stays null unless a subclass assigns it after calling this constructor, which is how every
     * subclass here supplies its text.
     */
    protected String message = null; //common message
    protected List<? extends BaseClass> objects = null;

    public BaseCause(List<? extends BaseClass> objects) {
        super();
        setObjects(objects);
    }

    @Override
    public String toString() {
        StringBuffer strBuff = new StringBuffer();
        strBuff.append("\n    ").append(message);
        // With no objects only the message line is printed.
        if (objects == null || objects.isEmpty())
            return strBuff.toString();
        for (BaseClass obj : objects)
            strBuff.append("\n      " + obj);
        return strBuff.toString();
    }

    public String getMessage() {
        return message;
    }

    public List<? extends BaseClass> getObjects() {
        return objects;
    }

    public void setObjects(List<? extends BaseClass> objects) {
        this.objects = objects;
    }
}
