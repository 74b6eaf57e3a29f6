/*
 * A single-instance database, modelled as a software component so it carries home and host
 * references, plus a database name that starts as "".
 */
package model.db_crs;

import model.common.BaseSWComponent;

/**
 * A single-instance database.
 */
public class SIDatabase extends BaseSWComponent
{
  private String databaseName = "";

  public String getDatabaseName()
  {
    return databaseName;
  }

  public void setDatabaseName(String databaseName)
  {
    this.databaseName = databaseName;
  }
}
