package oracle.ops.verification.framework.engine;

import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.component.InvalidComponentException;
import oracle.ops.verification.framework.engine.stage.InvalidStageException;
import oracle.ops.verification.framework.engine.stage.StageInitException;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;

/**
 * Runs the verification of a stage or a component. The stages and components are not joined to
 * it yet: every stage and component is reported as not available.
 */
public class ClusterVerifier {

    public ClusterVerifier() throws InvalidEnvironmentException {
    }

    /** Verifies the component; true when every check passed. */
    public boolean verifyComponent(String compID) throws InvalidComponentException, ComponentInitException {
        throw new InvalidComponentException("The verification of component \"" + compID + "\" is not available.");
    }

    /** Verifies the stage before (mode 1) or after (mode 2) it; true when every check passed. */
    public boolean verifyStage(String stageID, int mode) throws InvalidStageException, StageInitException {
        throw new InvalidStageException("The verification of stage \"" + stageID + "\" is not available.");
    }
}
