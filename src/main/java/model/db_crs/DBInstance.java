/*
 * A database instance component that adds an instance name, starting as "", to the home and host
 * references it inherits.
 */
package model.db_crs;

import model.common.BaseSWComponent;

/**
 * A database instance.
 */
public class DBInstance extends BaseSWComponent
{
  private String instanceName = "";

  public String getInstanceName()
  {
    return instanceName;
  }

  public void setInstanceName(String instanceName)
  {
    this.instanceName = instanceName;
  }
}
