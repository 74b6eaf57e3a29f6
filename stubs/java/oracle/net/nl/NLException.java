/*
 * Stand-in for the database networking library's NLException: a network parameter file is not in
 * the NAME = value form.
 */
package oracle.net.nl;

public class NLException extends Exception
{
  public NLException(String message)
  {
    super(message);
  }
}
