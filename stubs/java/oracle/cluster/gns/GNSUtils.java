/*
 * Stand-in for the cluster software client API's GNS utilities: checks that a GNS subdomain is a
 * well-formed DNS domain name (labels of letters, digits and hyphens, 1 to 63 characters, not
 * starting or ending with a hyphen; at most 253 characters in all).
 */
package oracle.cluster.gns;

public class GNSUtils
{
  public GNSUtils()
  {
  }

  public static void isDomainNameValid(String domain) throws GNSException
  {
    if (domain == null || domain.isEmpty())
      throw new GNSException("The GNS subdomain is empty");
    String name = domain.endsWith(".") ? domain.substring(0, domain.length() - 1) : domain;
    if (name.isEmpty() || name.length() > 253)
      throw new GNSException("The GNS subdomain \"" + domain + "\" is not a valid domain name");
    for (String label : name.split("\\.", -1))
    {
      if (!label.matches("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?"))
        throw new GNSException("The label \"" + label + "\" of the GNS subdomain \"" + domain
                               + "\" is not a valid domain name label");
    }
  }
}
