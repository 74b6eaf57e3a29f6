/*
 * Stand-in for the installer inventory API's OiiiVersion: a dotted version such as 11.2.0.3.0,
 * compared part by part as numbers (a missing trailing part counts as 0; a part that is not a
 * number compares as text).
 */
package oracle.sysman.oii.oiii;

public class OiiiVersion
{
  private final String ver;

  public OiiiVersion(String ver)
  {
    this.ver = ver == null ? "" : ver.trim();
  }

  public String getVerString()
  {
    return ver;
  }

  private int compareTo(OiiiVersion o)
  {
    String[] a = ver.split("\\.");
    String[] b = o.ver.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      String x = i < a.length && !a[i].isEmpty() ? a[i] : "0";
      String y = i < b.length && !b[i].isEmpty() ? b[i] : "0";
      int c;
      try
      {
        c = Long.compare(Long.parseLong(x), Long.parseLong(y));
      }
      catch (NumberFormatException e)
      {
        c = x.compareTo(y);
      }
      if (c != 0)
        return c;
    }
    return 0;
  }

  public boolean laterThan(OiiiVersion o)
  {
    return compareTo(o) > 0;
  }

  public boolean equals(Object o)
  {
    return o instanceof OiiiVersion && compareTo((OiiiVersion) o) == 0;
  }

  public int hashCode()
  {
    return ver.replaceAll("(\\.0+)+$", "").hashCode();
  }

  public String toString()
  {
    return ver;
  }
}
