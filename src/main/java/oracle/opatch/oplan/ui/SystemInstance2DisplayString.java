/*
 * Maps each listed target class to a fixed, human-readable type label. getDisplayString looks up
 * the target's exact runtime class, so a subclass of a listed class, or any unlisted class, gets
 * null.
 */
package oracle.opatch.oplan.ui;

import java.util.HashMap;
import java.util.Map;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.ASMInstance;
import model.db_crs.CRSCluster;
import model.db_crs.DBInstance;
import model.db_crs.HAS;
import model.db_crs.OracleListener;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

public class SystemInstance2DisplayString
{
  private static final Map<Class<? extends AbstractBaseTarget>, String> map = new HashMap<Class<? extends AbstractBaseTarget>, String>();
  static {
    map.put(OracleHome.class, "Oracle Home");
    map.put(ASMInstance.class, "ASM Instance");
    map.put(DBInstance.class, "DB Instance");
    map.put(HAS.class, "High Availability Service");
    map.put(CRSCluster.class, "Oracle Cluster");
    map.put(Host.class, "Host");
    map.put(OracleListener.class, "Oracle Listener");
    map.put(RACDBInstance.class, "RAC DB Instance");
    map.put(RACDatabase.class, "RAC Database");
  }

  public static String getDisplayString(AbstractBaseTarget target)
  {
    // A null target throws NullPointerException from getClass. A null result is left to the
    // caller: ConfigTreeImageGenerator falls back to the simple class name.
    return map.get(target.getClass());
  }
}
