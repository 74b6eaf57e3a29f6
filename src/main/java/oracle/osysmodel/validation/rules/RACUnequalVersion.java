/*
 * Collects the distinct non-empty versions of the cluster databases into a sorted set and fails
 * when it holds more than one.
 */
package oracle.osysmodel.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import java.util.TreeSet;
import model.db_crs.RACDatabase;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.UnequalVersion;

/**
 * All cluster databases are of the same version.
 */
public class RACUnequalVersion implements Rule {

    private final SystemInstance config;

    public RACUnequalVersion(SystemInstance config) {
        this.config = config;
    }

    public RuleResult invoke() {
        List<RACDatabase> dbs = config.getTargetsOfType(RACDatabase.class);
        TreeSet<String> versions = new TreeSet<String>();
        for (RACDatabase db : dbs) {
            String version = db.getVersion();
            // Databases without a version are left out, so "11.2" alongside an unknown version
            // still counts as one version.
            if (version != null && version.length() > 0)
                versions.add(version);
        }
        // No databases, or none with a known version, leave the set empty, and that passes too.
        if (versions.size() <= 1)
            return new RuleResult(this);
        List<Cause> causes = new ArrayList<Cause>();
        // Every database goes into the cause, not only the ones that differ, and the message lists
        // the distinct versions in the set's sorted text order.
        causes.add(new UnequalVersion(dbs, "The cluster databases are of different versions " + versions + ":"));
        return new RuleResult(this, false, causes);
    }

    public String getSuccessMessage() {
        return "All cluster databases are of the same version.";
    }
}
