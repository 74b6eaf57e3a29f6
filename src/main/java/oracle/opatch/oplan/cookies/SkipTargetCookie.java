package oracle.opatch.oplan.cookies;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.opatch.system.automation.jaxb.PhaseType;

/**
 * Marks a target to be skipped by the sequencer. Each SkipTargetCookie is
 * associated with the PhaseTypes it applies to.
 *
 */

public class SkipTargetCookie {
    List<PhaseType> applicablePhaseTypes;

    /**
     * No phase types, or a null array, gives an empty list; otherwise the list is backed by the
     * given array.
     */
    public SkipTargetCookie(PhaseType... applicablePhaseTypes) {
        if (applicablePhaseTypes == null || applicablePhaseTypes.length == 0) {
            this.applicablePhaseTypes = Collections.emptyList();
        } else {
            this.applicablePhaseTypes = Arrays.asList(applicablePhaseTypes);
        }
    }

    public boolean skip() {
        return true;
    }

    public List<PhaseType> getApplicablePhaseTypes() {
        return applicablePhaseTypes;
    }
}
