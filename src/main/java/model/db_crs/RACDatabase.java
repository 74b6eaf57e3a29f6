/*
 * A cluster database target holding its name and its RACDBInstance entities.
 */
package model.db_crs;

import java.util.ArrayList;
import java.util.List;
import model.common.AbstractBaseTarget;

/**
 * A cluster database and its instances.
 */
public class RACDatabase extends AbstractBaseTarget
{
  private String databaseName = "";
  /**
   * Members are reported as "dbInstances[i]"; each member's own dbRAC back-reference is set on the
   * instance, not by this setter.
   */
  private List<RACDBInstance> dbInstances = new ArrayList<>();

  public String getDatabaseName()
  {
    return databaseName;
  }

  public void setDatabaseName(String databaseName)
  {
    this.databaseName = databaseName;
  }

  public List<RACDBInstance> getDbInstances()
  {
    return dbInstances;
  }

  public void setDbInstances(List<RACDBInstance> dbInstances)
  {
    this.dbInstances = dbInstances;
  }
}
