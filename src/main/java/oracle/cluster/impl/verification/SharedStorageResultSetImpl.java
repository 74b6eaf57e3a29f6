package oracle.cluster.impl.verification;

import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The result set of a shared storage accessibility check: the node results and errors of the
 * check, as TaskSharedStorageAccess and TaskASMDeviceChecks fill them.
 */
public class SharedStorageResultSetImpl extends ResultSet implements oracle.cluster.verification.SharedStorageResultSet
{
  /**
   * This holds no state of its own. The inherited ResultSet carries the node results and errors.
   */
  public SharedStorageResultSetImpl()
  {
    super();
  }
}
