package model.db_crs;

/**
 * An instance of a cluster database.
 */
public class RACDBInstance extends DBInstance
{
  /**
   * This points back to the database whose dbInstances may list this instance.
   */
  private RACDatabase dbRAC;

  public RACDatabase getDbRAC()
  {
    return dbRAC;
  }

  public void setDbRAC(RACDatabase dbRAC)
  {
    this.dbRAC = dbRAC;
  }
}
