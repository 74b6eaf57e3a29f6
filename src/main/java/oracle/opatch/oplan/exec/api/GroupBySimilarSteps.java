/*
 * Splits an ordered list of execution steps into runs of consecutive steps that share the same
 * automation action. It also collects the distinct hosts of those steps, in order of first
 * appearance, all computed once by the constructor.
 */
package oracle.opatch.oplan.exec.api;

import java.util.ArrayList;
import java.util.List;

import model.common.Host;

import oracle.opatch.system.automation.jaxb.ActionType;

public class GroupBySimilarSteps {
    private final List<ExecutionStep> steps;
    private List<List<ExecutionStep>> stepGrouping = new ArrayList<>();
    private List<Host> hosts = new ArrayList<>();

    public GroupBySimilarSteps(List<ExecutionStep> steps) {
        this.steps = steps;
        makeGroup();
    }

    private void makeGroup() {
        ActionType prev = null;
        List<ExecutionStep> group = null;
        for (ExecutionStep step : steps) {
            add2Host(step.getHost());

            ActionType action = step.getAutomationAction();
            // Only adjacent steps merge, so actions A, A, B, A give three groups: [A, A], [B],
            // [A]. A null action always opens a new group, because prev is null again afterwards.
            if (prev == null || prev != action) {
                group = new ArrayList<>();
                stepGrouping.add(group);
                group.add(step);

                prev = action;
            } else {
                group.add(step);
            }
        }
    }

    public List<List<ExecutionStep>> getSimilarStepGrouping() {
        return stepGrouping;
    }

    public List<Host> getApplicableHosts() {
        return hosts;
    }

    private void add2Host(Host host) {
        // Uses equals, so a host already collected is skipped.
        if (!hosts.contains(host)) {
            hosts.add(host);
        }
    }
}
