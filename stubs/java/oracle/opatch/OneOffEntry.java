/*
 * Stand-in for the patch tool's OneOffEntry: an interim patch installed in a home, with the bugs
 * it fixes.
 */
package oracle.opatch;

public class OneOffEntry
{
  private final String id;
  private final String[] bugs;

  OneOffEntry(String id, String[] bugs)
  {
    this.id = id;
    this.bugs = bugs;
  }

  public String getID()
  {
    return id;
  }

  public String[] getBugIDsFixed()
  {
    return bugs;
  }
}
