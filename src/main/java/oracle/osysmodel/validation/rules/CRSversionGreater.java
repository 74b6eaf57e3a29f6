/*
 * Checks each cluster's software version against a minimum through compareVersions, which
 * RACVersionGreater calls as well. Any cluster below the minimum makes the result a failure with
 * status false. Clusters with an unknown version give a result with a null status instead, but
 * only when no cluster is below the minimum, because that branch returns first.
 */
package oracle.osysmodel.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.db_crs.CRSCluster;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingVersion;
import oracle.osysmodel.validation.causes.WrongVersion;

/**
 * The cluster software's version is at least the given one.
 */
public class CRSversionGreater implements Rule {

    private final SystemInstance config;
    private final String minVersion;

    public CRSversionGreater(SystemInstance config, String minVersion) {
        this.config = config;
        this.minVersion = minVersion;
    }

    /**
     * Compares dotted versions part by part as numbers; a missing trailing part counts as 0 and a
     * part that is not a number compares as text.
     */
    static int compareVersions(String v1, String v2) {
        // Split drops trailing empty strings, so "11.2." has two parts, while "11..2" keeps an
        // empty middle part that the next lines read as "0".
        String[] a = v1.trim().split("\\.");
        String[] b = v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length && a[i].length() > 0 ? a[i] : "0";
            String y = i < b.length && b[i].length() > 0 ? b[i] : "0";
            int c;
            try {
                // If either part is not a number, both parts compare as text: "10" against "9a"
                // gives a negative result because '1' sorts before '9'.
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0)
                return c;
        }
        return 0;
    }

    public RuleResult invoke() {
        List<BaseClass> missing = new ArrayList<BaseClass>();
        List<BaseClass> lower = new ArrayList<BaseClass>();
        for (CRSCluster cluster : config.getTargetsOfType(CRSCluster.class)) {
            if (cluster.getVersion() == null || cluster.getVersion().length() == 0)
                missing.add(cluster);
            else if (compareVersions(cluster.getVersion(), minVersion) < 0)
                lower.add(cluster);
        }
        List<Cause> causes = new ArrayList<Cause>();
        if (!lower.isEmpty()) {
            causes.add(new WrongVersion(lower, "The cluster software version is lower than " + minVersion + ":"));
            // Returning here means clusters with missing versions are not reported whenever any
            // cluster is lower.
            return new RuleResult(this, false, causes);
        }
        if (!missing.isEmpty()) {
            causes.add(new MissingVersion(missing, "The cluster software version is not known:"));
            // A null status rather than false sets this result apart from the lower-version
            // failure above.
            return new RuleResult(this, null, causes);
        }
        return new RuleResult(this);
    }

    public String getSuccessMessage() {
        return "The cluster software version is " + minVersion + " or later.";
    }
}
