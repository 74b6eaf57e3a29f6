package oracle.ops.mgmt.cluster;

/**
 * Receives the answers of commands submitted to the nodes: partial data while they run, complete
 * data when all have finished.
 */
public interface RemoteResponseListener
{
  /**
   * Called for output that arrives while the command still runs.
   */
  void partialDataReceived(RemoteResponseEvent e);

  void completeDataReceived(RemoteResponseEvent e);
}
