/*
 * Finds a tree icon for a target in two steps. The public getIcon looks up an image file name by
 * the target's exact runtime class. The private overload turns that name into a classpath resource
 * under the icons/tree directory and wraps it in an ImageIcon. Either step returns null when
 * nothing matches, so callers must handle a missing icon.
 */
package oracle.opatch.oplan.ui;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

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

public class SystemInstance2Icon
{
  private static final Map<Class<? extends AbstractBaseTarget>, String> map = new HashMap<Class<? extends AbstractBaseTarget>, String>();
  static {
    map.put(OracleHome.class, "oracleHome_qualifier.png");
    map.put(ASMInstance.class, "asm_qualifier.png");
    map.put(DBInstance.class, "database_qualifier.png");
    map.put(HAS.class, "hostCluster_qualifier.png");
    map.put(CRSCluster.class, "hostInstance_qualifier.png");
    map.put(Host.class, "host_qualifier.png");
    map.put(OracleListener.class, "listener_qualifier.png");
    map.put(RACDBInstance.class, "racInstance_qualifier.png");
    map.put(RACDatabase.class, "rac_qualifier.png");
  }

  /**
   * The leading slash makes getResource resolve the path from the classpath root rather than from
   * this class's package.
   */
  private static final String PREFIX = "/oracle/opatch/oplan/ui/icons/tree";

  public static Icon getIcon(AbstractBaseTarget target)
  {
    return getIcon(map.get(target.getClass()));
  }

  private static Icon getIcon(String name)
  {
    if (name == null)
      return null;

    String key = PREFIX + "/" + name;
    URL url    = SystemInstance2Icon.class.getResource(key);

    if (url == null)
      return null;

    return new ImageIcon(url);
  }
}
