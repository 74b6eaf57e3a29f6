/*
 * Fails the configuration when a cluster database listed under a cluster compares later than that
 * cluster's version. All such databases are gathered into one WrongVersion cause; with none, the
 * result is a plain success.
 */
package oracle.osysmodel.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.db_crs.CRSCluster;
import model.db_crs.RACDatabase;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.WrongVersion;

/**
 * No cluster database is of a later version than the cluster software.
 */
public class RACversionCRS implements Rule {

    private final SystemInstance config;

    public RACversionCRS(SystemInstance config) {
        this.config = config;
    }

    public RuleResult invoke() {
        List<BaseClass> later = new ArrayList<BaseClass>();
        for (CRSCluster cluster : config.getTargetsOfType(CRSCluster.class)) {
            // Clusters without a version are skipped, and so are databases without one. A database
            // is measured only against the cluster whose getDbRAC lists it, never against another
            // cluster in the configuration.
            if (cluster.getVersion() == null || cluster.getVersion().length() == 0)
                continue;
            for (RACDatabase db : cluster.getDbRAC())
                if (db.getVersion() != null && db.getVersion().length() > 0
                        && CRSversionGreater.compareVersions(db.getVersion(), cluster.getVersion()) > 0)
                    later.add(db);
        }
        if (later.isEmpty())
            return new RuleResult(this);
        List<Cause> causes = new ArrayList<Cause>();
        causes.add(new WrongVersion(later, "These cluster databases are of a later version than the cluster software:"));
        return new RuleResult(this, false, causes);
    }

    public String getSuccessMessage() {
        return "No cluster database is of a later version than the cluster software.";
    }
}
