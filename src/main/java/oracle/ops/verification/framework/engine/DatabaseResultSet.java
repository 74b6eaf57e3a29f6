package oracle.ops.verification.framework.engine;

/**
 * A result set whose results are keyed by database unique name instead of node name.
 */
public class DatabaseResultSet extends ResultSet
{
  public DatabaseResultSet()
  {
    // Nothing differs from ResultSet here; the keys are whatever names callers pass.
    super();
  }
}
