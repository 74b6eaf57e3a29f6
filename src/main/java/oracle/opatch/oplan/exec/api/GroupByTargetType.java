/*
 * Splits an ordered list of execution steps into runs of consecutive steps whose first target of
 * the given class is equal. It also records whether any target came back after a different one.
 * The work happens once in the constructor; the getters then return the stored groups and the
 * flag.
 */
package oracle.opatch.oplan.exec.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.common.AbstractBaseTarget;

public class GroupByTargetType<T extends AbstractBaseTarget> {
    private final List<ExecutionStep> steps;
    private List<TargetGroup<T>> targetGrouping = new ArrayList<>();
    //false once a target shows up again in a later, non-adjacent group
    private boolean worthGrouping = true;

    private final Class<T> clazz;

    public GroupByTargetType(Class<T> clazz, List<ExecutionStep> steps) {
        this.steps = steps;
        this.clazz = clazz;
        makeTargetGroup();
    }

    public boolean isWorthGrouping() {
        return worthGrouping;
    }

    private void makeTargetGroup() {
        TargetGroup<T> prev = null;
        // Every target that has opened a group so far, used only to spot repeats.
        ArrayList<T> targets = new ArrayList<>();
        for (ExecutionStep step : steps) {
            // May be null; null targets compare equal through Objects.equals, so consecutive
            // null-target steps stay in one group.
            T tgt = extractTarget(step);

            // A new group starts whenever the target differs from the previous group's target,
            // a null target included.
            if (prev == null || !Objects.equals(prev.getTarget(), tgt)) {
                prev = new TargetGroup<>(tgt);
                prev.getExecSteps().add(step);
                targetGrouping.add(prev);
                // Targets X, X, Y, X give groups [X], [Y], [X] with two, one and one steps. When
                // the fourth step opens the third group, X is already in targets, so the flag
                // turns false.
                if (targets.contains(tgt)) {
                    worthGrouping = false;
                }
                targets.add(tgt);
            } else {
                prev.getExecSteps().add(step);
            }
        }
    }

    private T extractTarget(ExecutionStep step) {

        return step.getStepProperties().getFirstTarget(clazz);
    }

    public List<TargetGroup<T>> getTargetGrouping() {
        return targetGrouping;
    }

    /**
     * One run of adjacent steps and the target they share.
     */
    public static class TargetGroup<T extends AbstractBaseTarget> {

        public TargetGroup(T target) {
            this.target = target;
        }

        T target;
        List<ExecutionStep> execSteps;

        public T getTarget() {
            return target;
        }

        public void setTarget(T target) {
            this.target = target;
        }

        public List<ExecutionStep> getExecSteps() {
            // Created on first access, so a new group's step list starts empty.
            if (execSteps == null) {
                execSteps = new ArrayList<>();
            }
            return execSteps;
        }
    }
}
