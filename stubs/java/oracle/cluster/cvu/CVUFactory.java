/*
 * Stand-in for the cluster software client API's factory of the cluster verification resource.
 */
package oracle.cluster.cvu;

import oracle.cluster.util.NotExistsException;

public class CVUFactory
{
  private static final CVUFactory s_instance = new CVUFactory();

  private CVUFactory()
  {
  }

  public static CVUFactory getInstance()
  {
    return s_instance;
  }

  /** The cluster's verification resource; NotExistsException when no clusterware is configured. */
  public CVU getCVU() throws NotExistsException
  {
    return new CVU();
  }
}
