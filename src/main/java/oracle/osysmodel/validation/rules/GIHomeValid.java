/*
 * For every node of every cluster, searches all Oracle homes for one of type "crs" whose host list
 * contains that node. Nodes with no such home are gathered into one cause that makes the result a
 * failure with status false.
 */
package oracle.osysmodel.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingHome;

/**
 * Every node of the cluster has a Grid Infrastructure home (home type "crs").
 */
public class GIHomeValid implements Rule {

    private final SystemInstance config;

    public GIHomeValid(SystemInstance config) {
        this.config = config;
    }

    public RuleResult invoke() {
        List<BaseClass> without = new ArrayList<BaseClass>();
        for (CRSCluster cluster : config.getTargetsOfType(CRSCluster.class)) {
            // Nodes are matched to a home's host list with contains, so the equals of Host decides
            // whether a node has its home.
            for (Host host : cluster.getNodes()) {
                boolean found = false;
                // The home list is fetched again for each node, and the loop keeps going after a
                // match, so the outcome does not depend on home order.
                for (OracleHome oh : config.getTargetsOfType(OracleHome.class))
                    if ("crs".equals(oh.getHomeType()) && oh.getHosts() != null && oh.getHosts().contains(host))
                        found = true;
                if (!found)
                    without.add(host);
            }
        }
        if (without.isEmpty())
            return new RuleResult(this);
        List<Cause> causes = new ArrayList<Cause>();
        causes.add(new MissingHome(without, "These nodes have no Grid Infrastructure home:"));
        return new RuleResult(this, false, causes);
    }

    public String getSuccessMessage() {
        return "Every node has a Grid Infrastructure home.";
    }
}
