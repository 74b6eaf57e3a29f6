/*
 * Maps a stage ID and mode to its Stage: three IDs have their own classes, and the rest go to
 * TaskListStage when it has a verification type for the pair.
 */
package oracle.ops.verification.framework.engine.stage;

import oracle.ops.verification.framework.VerificationConstants;

/**
 * Creates the stage for a stage ID, before (mode 1) or after (mode 2) the stage.
 */
public class StageFactory
{
  public static Stage createStage(String stageID, int mode)
    throws InvalidStageException, StageInitException
  {
    if (VerificationConstants.STAGE_CLUSTER_SVC_SETUP.equals(stageID))
      return new ClusterSvcSetupStage(mode);
    if (VerificationConstants.STAGE_RDBMS_INSTALL.equals(stageID))
      return new RDBMSInstallStage(mode);
    if (VerificationConstants.STAGE_NODE_ADD.equals(stageID))
      return new NodeAddStage(mode);
    // Null for unknown IDs and for the pre mode of stages with only a post list, which then end in
    // the exception.
    if (TaskListStage.getVerificationType(stageID, mode) != null)
      return new TaskListStage(TaskListStage.getVerificationType(stageID, mode), mode);
    throw new InvalidStageException("The verification of stage \"" + stageID
                                    + "\" is not available.");
  }
}
