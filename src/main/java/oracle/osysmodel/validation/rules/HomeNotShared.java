/*
 * Flags every Oracle home of the configured home type whose host list has more than one entry and
 * gathers them into one failing cause. Homes with a null host list or a single host are not
 * flagged.
 */
package oracle.osysmodel.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.common.OracleHome;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.SharedHomes;

/**
 * No Oracle home of the given home type is shared by several hosts.
 */
public class HomeNotShared implements Rule {

    private final SystemInstance config;
    private final String homeType;

    public HomeNotShared(SystemInstance config, String homeType) {
        this.config = config;
        this.homeType = homeType;
    }

    public RuleResult invoke() {
        List<BaseClass> shared = new ArrayList<BaseClass>();
        // equals is called on the configured home type, so it must not be null, while a home with
        // a null home type never matches.
        for (OracleHome oh : config.getTargetsOfType(OracleHome.class))
            if (homeType.equals(oh.getHomeType()) && oh.getHosts() != null && oh.getHosts().size() > 1)
                shared.add(oh);
        if (shared.isEmpty())
            return new RuleResult(this);
        List<Cause> causes = new ArrayList<Cause>();
        causes.add(new SharedHomes(shared, "Shared Oracle homes of type " + homeType + " are not supported:"));
        return new RuleResult(this, false, causes);
    }

    public String getSuccessMessage() {
        return "No Oracle home of type " + homeType + " is shared.";
    }
}
