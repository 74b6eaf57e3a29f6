package oracle.cluster.verification;

/**
 * What the user equivalence check looks at besides the passwordless login itself: that the nodes
 * are reached first, and that X windows is forwarded over the login.
 */
public enum UserEquivCheckType
{
  /**
   * These are optional extras to the login check; the login itself has no constant.
   */
  NODE_REACHABILITY, X_WINDOWS
}
