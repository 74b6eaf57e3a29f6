/*
 * Stand-in for the cluster software's pre-11.2 ASM API's ASMConfigurationException (ASM configuration not readable); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.ops.mgmt.asm;

public class ASMConfigurationException extends RuntimeException
{
  public ASMConfigurationException(String message)
  {
    super(message);
  }
}
