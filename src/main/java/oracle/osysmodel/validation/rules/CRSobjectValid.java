/*
 * Checks the count of clusters and, only when there is exactly one, that its node list is neither
 * null nor empty, so at most one cause is ever produced.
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
import oracle.osysmodel.validation.causes.MissingHost;
import oracle.osysmodel.validation.causes.MultipleCRSObject;

/**
 * The configuration holds exactly one cluster, and the cluster has nodes.
 */
public class CRSobjectValid implements Rule {

    private final SystemInstance config;

    public CRSobjectValid(SystemInstance config) {
        this.config = config;
    }

    public RuleResult invoke() {
        List<CRSCluster> clusters = config.getTargetsOfType(CRSCluster.class);
        List<Cause> causes = new ArrayList<Cause>();
        // Zero clusters also take this branch, and the message then ends "it holds 0:" over an
        // empty target list. The node check is on the else branch, so with two clusters no node
        // list is examined.
        if (clusters.size() != 1)
            causes.add(new MultipleCRSObject(clusters, "The configuration must hold exactly one cluster; it holds "
                    + clusters.size() + ":"));
        else if (clusters.get(0).getNodes() == null || clusters.get(0).getNodes().isEmpty())
            causes.add(new MissingHost(clusters, "The cluster has no nodes:"));
        return causes.isEmpty() ? new RuleResult(this) : new RuleResult(this, false, causes);
    }

    public String getSuccessMessage() {
        return "The configuration holds one cluster with its nodes.";
    }
}
