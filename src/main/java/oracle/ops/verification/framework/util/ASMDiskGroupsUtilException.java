package oracle.ops.verification.framework.util;

/** The ASM instances or disk groups of the nodes could not be found out (ASMDiskGroupsUtil). */
public class ASMDiskGroupsUtilException extends Exception
{
  /**
   * Carries a message only, never a cause.
   */
  public ASMDiskGroupsUtilException(String message)
  {
    super(message);
  }
}
