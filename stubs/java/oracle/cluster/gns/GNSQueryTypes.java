/*
 * Stand-in for the cluster software client API's GNSQueryTypes: what a GNS query asks for.
 */
package oracle.cluster.gns;

public enum GNSQueryTypes
{
  SUBDOMAIN
}
