/*
 * Checks the configuration's cluster databases and sorts offenders into three lists: databases
 * with no instances, instances with no host and instances with no home. Each non-empty list
 * becomes one cause, added in the order instances, host, home, and any cause makes the result a
 * failure with status false; with no causes the result is built from the rule alone.
 */
package oracle.osysmodel.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingHome;
import oracle.osysmodel.validation.causes.MissingHost;
import oracle.osysmodel.validation.causes.NoRACinstances;

/**
 * Every cluster database has instances, and each instance has a host and a home it runs from.
 */
public class CRSRACsValid implements Rule {

    private final SystemInstance config;

    public CRSRACsValid(SystemInstance config) {
        this.config = config;
    }

    public RuleResult invoke() {
        List<BaseClass> noInstances = new ArrayList<BaseClass>();
        List<BaseClass> noHost = new ArrayList<BaseClass>();
        List<BaseClass> noHome = new ArrayList<BaseClass>();
        for (RACDatabase db : config.getTargetsOfType(RACDatabase.class)) {
            // A null instance list counts the same as an empty one, and continue skips the
            // database so the instance loop never reads that list.
            if (db.getDbInstances() == null || db.getDbInstances().isEmpty()) {
                noInstances.add(db);
                continue;
            }
            for (RACDBInstance inst : db.getDbInstances()) {
                // The host and home checks are independent, so an instance lacking both lands in
                // both lists and is reported twice.
                if (inst.getHost() == null)
                    noHost.add(inst);
                if (inst.getRuns_from() == null)
                    noHome.add(inst);
            }
        }
        List<Cause> causes = new ArrayList<Cause>();
        if (!noInstances.isEmpty())
            causes.add(new NoRACinstances(noInstances, "These cluster databases have no instances:"));
        if (!noHost.isEmpty())
            causes.add(new MissingHost(noHost, "These database instances have no host:"));
        if (!noHome.isEmpty())
            causes.add(new MissingHome(noHome, "These database instances run from no Oracle home:"));
        return causes.isEmpty() ? new RuleResult(this) : new RuleResult(this, false, causes);
    }

    public String getSuccessMessage() {
        return "Every cluster database has instances with their hosts and homes.";
    }
}
