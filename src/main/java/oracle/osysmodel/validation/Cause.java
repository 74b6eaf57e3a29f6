package oracle.osysmodel.validation;

import java.util.List;

import model.BaseClass;

/**
 * List of objects that either failed the evaluation or nulled during the evaluation of a Rule,
 * together with a message describing it.
 * @see Rule <br/>
 * @see RuleResult
 */
public interface Cause {

    /**
     * Objects the cause refers to; may be null.
     */
    public List<? extends BaseClass> getObjects();

    public String getMessage();

}
