/*
 * Fails when the configuration holds any single-instance database, naming them all in one cause;
 * an empty list gives a result built from the rule alone.
 */
package oracle.osysmodel.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.db_crs.SIDatabase;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.SIDBExists;

/**
 * The cluster holds no single-instance databases.
 */
public class CRSnoSIDB implements Rule {

    private final SystemInstance config;

    public CRSnoSIDB(SystemInstance config) {
        this.config = config;
    }

    public RuleResult invoke() {
        List<SIDatabase> sidbs = config.getTargetsOfType(SIDatabase.class);
        if (sidbs.isEmpty())
            return new RuleResult(this);
        List<Cause> causes = new ArrayList<Cause>();
        // The whole list goes into a single cause, so one database or many give the same one-cause
        // failure.
        causes.add(new SIDBExists(sidbs, "Single-instance databases are not supported:"));
        return new RuleResult(this, false, causes);
    }

    public String getSuccessMessage() {
        return "There are no single-instance databases.";
    }
}
