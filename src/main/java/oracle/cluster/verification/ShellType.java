package oracle.cluster.verification;

/**
 * The login shell whose resource limits are checked.
 */
public enum ShellType
{
  /**
   * Only these five shells have a constant; any other login shell has none.
   */
  SH, BASH, KSH, CSH, TCSH
}
