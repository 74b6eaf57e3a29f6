/*
 * Applies the check from CRSversionGreater to each cluster database, reusing its compareVersions.
 * Any database below the minimum makes the result a failure with status false; otherwise,
 * databases with unknown versions give a result with a null status.
 */
package oracle.osysmodel.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.db_crs.RACDatabase;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingVersion;
import oracle.osysmodel.validation.causes.WrongVersion;

/**
 * Every cluster database's version is at least the given one.
 */
public class RACVersionGreater implements Rule {

    private final SystemInstance config;
    private final String minVersion;

    public RACVersionGreater(SystemInstance config, String minVersion) {
        this.config = config;
        this.minVersion = minVersion;
    }

    public RuleResult invoke() {
        List<BaseClass> missing = new ArrayList<BaseClass>();
        List<BaseClass> lower = new ArrayList<BaseClass>();
        for (RACDatabase db : config.getTargetsOfType(RACDatabase.class)) {
            if (db.getVersion() == null || db.getVersion().length() == 0)
                missing.add(db);
            else if (CRSversionGreater.compareVersions(db.getVersion(), minVersion) < 0)
                lower.add(db);
        }
        List<Cause> causes = new ArrayList<Cause>();
        if (!lower.isEmpty()) {
            causes.add(new WrongVersion(lower, "These cluster databases have a version lower than " + minVersion + ":"));
            return new RuleResult(this, false, causes);
        }
        // Missing versions are reported only when no database is lower, because the branch above
        // returns first.
        if (!missing.isEmpty()) {
            causes.add(new MissingVersion(missing, "The version of these cluster databases is not known:"));
            return new RuleResult(this, null, causes);
        }
        return new RuleResult(this);
    }

    public String getSuccessMessage() {
        return "Every cluster database is version " + minVersion + " or later.";
    }
}
