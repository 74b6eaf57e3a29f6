package oracle.cluster.verification;

import java.util.List;

/**
 * The outcome of running a command on one node: whether it ran, its exit value and output, and
 * the errors met.
 */
public interface CommandExecResult
{
  String getNode();

  CommandExecResultStatus getCommandExecResultStatus();

  /**
   * This is only meaningful when the status is EXECUTED.
   */
  int getCommandExitValue();

  String getCommandOutput();

  List<VerificationError> getErrors();
}
