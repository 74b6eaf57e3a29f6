/*
 * Stand-in for the cluster software's pre-11.2 ASM API's ASMInstanceException (failure on an ASM instance); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.ops.mgmt.asm;

public class ASMInstanceException extends RuntimeException
{
  public ASMInstanceException(String message)
  {
    super(message);
  }
}
