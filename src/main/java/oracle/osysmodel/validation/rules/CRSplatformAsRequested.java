/*
 * Walks every Oracle home, skips those whose home type is not "crs", and sorts the rest into homes
 * with a null or empty platform and homes whose platform is not in the requested set. The
 * wrong-platform cause is added before the missing-platform cause, and either one makes the result
 * a failure with status false.
 */
package oracle.osysmodel.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.common.OracleHome;
import java.util.Set;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingPlatform;
import oracle.osysmodel.validation.causes.WrongPlatform;

/**
 * The Grid homes (home type "crs") are installed for one of the requested platforms.
 */
public class CRSplatformAsRequested implements Rule {

    private final SystemInstance config;
    private final Set<String> platforms;

    public CRSplatformAsRequested(SystemInstance config, Set<String> platforms) {
        this.config = config;
        this.platforms = platforms;
    }

    public RuleResult invoke() {
        List<BaseClass> missing = new ArrayList<BaseClass>();
        List<BaseClass> wrong = new ArrayList<BaseClass>();
        for (OracleHome oh : config.getTargetsOfType(OracleHome.class)) {
            // Calling equals on the literal keeps a null home type from throwing; such homes are
            // simply skipped.
            if (!"crs".equals(oh.getHomeType()))
                continue;
            // A null or empty platform goes to the missing list and is never looked up in the set.
            if (oh.getPlatform() == null || oh.getPlatform().length() == 0)
                missing.add(oh);
            else if (!platforms.contains(oh.getPlatform()))
                wrong.add(oh);
        }
        List<Cause> causes = new ArrayList<Cause>();
        // The message embeds the set through its toString, so the platforms appear in the set's
        // own iteration order.
        if (!wrong.isEmpty())
            causes.add(new WrongPlatform(wrong, "The Grid Infrastructure home is installed for a platform other than "
                    + platforms + ":"));
        if (!missing.isEmpty())
            causes.add(new MissingPlatform(missing, "The platform of the Grid Infrastructure home is not known:"));
        return causes.isEmpty() ? new RuleResult(this) : new RuleResult(this, false, causes);
    }

    public String getSuccessMessage() {
        return "The Grid Infrastructure homes are installed for a supported platform.";
    }
}
