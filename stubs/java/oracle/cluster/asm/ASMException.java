/*
 * Stand-in for the cluster software client API's ASMException (failure of the ASM module); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.asm;

public class ASMException extends RuntimeException
{
  public ASMException(String message)
  {
    super(message);
  }
}
