/*
 * Stand-in support, not part of the product: reads the one description of the stand-in cluster
 * (stubs/cluster/cluster.properties, KEY=VALUE lines) that every Java stand-in and every script in
 * stubs/bin answers from. The system property or environment variable CLUSTER_DESCRIPTION names
 * another description file. A key left out means the resource is not configured.
 */
package standin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class ClusterDescription
{
  public static final String SETTING = "CLUSTER_DESCRIPTION";
  public static final String DEFAULT_FILE = "stubs/cluster/cluster.properties";

  private ClusterDescription()
  {
  }

  /** The description file in force: the setting, else the default file. */
  public static String file()
  {
    String f = System.getProperty(SETTING);
    if (f == null || f.isEmpty())
      f = System.getenv(SETTING);
    return (f == null || f.isEmpty()) ? DEFAULT_FILE : f;
  }

  /** Reads the description anew, so a test may switch files between calls. */
  public static Properties load()
  {
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(file()))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      // no description: nothing is configured
    }
    return p;
  }

  /** The value of key, or null when the resource is not configured. */
  public static String get(String key)
  {
    String v = load().getProperty(key);
    return (v == null || v.trim().isEmpty()) ? null : v.trim();
  }

  public static String get(String key, String def)
  {
    String v = get(key);
    return v == null ? def : v;
  }

  /** A comma-separated value as a list; empty when not configured. */
  public static List<String> list(String key)
  {
    List<String> l = new ArrayList<String>();
    String v = get(key);
    if (v != null)
      for (String s : v.split(","))
        if (!s.trim().isEmpty())
          l.add(s.trim());
    return l;
  }

  /** This machine's host name (short form). */
  public static String localHost()
  {
    try
    {
      String h = InetAddress.getLocalHost().getHostName();
      int dot = h.indexOf('.');
      return dot > 0 ? h.substring(0, dot) : h;
    }
    catch (IOException e)
    {
      return "localhost";
    }
  }

  /** A resource is enabled unless DISABLED_RESOURCES names it (unset: ora.gsd, disabled by default). */
  public static boolean isEnabled(String resource)
  {
    String v = load().getProperty("DISABLED_RESOURCES", "ora.gsd");
    return !("," + v.replace(" ", "") + ",").contains("," + resource + ",");
  }

  /** A configured resource is online unless it is disabled or OFFLINE_RESOURCES names it. */
  public static boolean isOnline(String resource)
  {
    return isEnabled(resource) && !list("OFFLINE_RESOURCES").contains(resource);
  }

  /** The cluster's nodes: NODES, by default this machine alone. */
  public static List<String> nodes()
  {
    List<String> l = list("NODES");
    if (l.isEmpty())
      l.add(localHost());
    return l;
  }

  /**
   * A path value as an absolute path; a relative one is taken from the description file's
   * directory. Null when not configured.
   */
  public static String path(String key)
  {
    String v = get(key);
    return v == null ? null : resolve(v);
  }

  /** A relative path taken from the description file's directory, made absolute. */
  public static String resolve(String v)
  {
    java.io.File f = new java.io.File(v);
    if (!f.isAbsolute())
      f = new java.io.File(new java.io.File(file()).getAbsoluteFile().getParentFile(), v);
    return f.toPath().normalize().toString();
  }
}
