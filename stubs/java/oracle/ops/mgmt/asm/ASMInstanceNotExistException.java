/*
 * Stand-in for the cluster software's pre-11.2 ASM API's ASMInstanceNotExistException (no such
 * ASM instance on the node), a kind of ASMInstanceException; unchecked here so that callers may
 * catch it wherever they do.
 */
package oracle.ops.mgmt.asm;

public class ASMInstanceNotExistException extends ASMInstanceException
{
  public ASMInstanceNotExistException(String message)
  {
    super(message);
  }
}
