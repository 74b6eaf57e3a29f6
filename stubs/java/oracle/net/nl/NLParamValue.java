/*
 * Stand-in for the value of one parameter of a network parameter file (what the database
 * networking library's NLParamParser.getNLPListElement returns).
 */
package oracle.net.nl;

public class NLParamValue
{
  private final String value;

  NLParamValue(String value)
  {
    this.value = value;
  }

  /** The value as written, its lines joined by single spaces. */
  public String valueToString()
  {
    return value;
  }
}
