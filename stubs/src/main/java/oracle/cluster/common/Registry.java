/*
 * Stand-in for the cluster manager's resource registry, shared by all oracle.cluster.* and
 * oracle.ops.mgmt.* stand-ins that the opsctl part calls. Each resource is one properties file
 * <dir>/<kind>/<name>.properties under the directory that the system property
 * "cluster.registry.dir" names (default: <java.io.tmpdir>/cluster-registry), so that the state one
 * command leaves is what the next command (its own JVM) reads. The nodes of the cluster come from
 * oracle.ops.mgmt.cluster.Cluster (the system properties "cluster.nodes" and "cluster.localnode").
 */
package oracle.cluster.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public final class Registry
{
  public static final String DIR_PROPERTY = "cluster.registry.dir";

  private Registry()
  {
  }

  public static File dir()
  {
    return new File(System.getProperty(DIR_PROPERTY,
        new File(System.getProperty("java.io.tmpdir"), "cluster-registry").getPath()));
  }

  /** The names of the nodes of the cluster (see oracle.ops.mgmt.cluster.Cluster). */
  public static List<String> nodes()
  {
    try
    {
      return new ArrayList<String>(Arrays.asList(oracle.ops.mgmt.cluster.Cluster.getNodes()));
    }
    catch (oracle.ops.mgmt.cluster.ClusterException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  private static File file(String kind, String name)
  {
    return new File(new File(dir(), kind), name.replace('/', '%') + ".properties");
  }

  public static boolean exists(String kind, String name)
  {
    return name != null && file(kind, name).isFile();
  }

  /** The stored properties of a resource, or null if there is none. */
  public static Properties load(String kind, String name)
  {
    if (!exists(kind, name))
      return null;
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(file(kind, name)))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      throw new IllegalStateException("cannot read registry entry " + kind + "/" + name, e);
    }
    return p;
  }

  public static void save(String kind, String name, Properties p)
  {
    File f = file(kind, name);
    f.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, kind + " " + name);
    }
    catch (IOException e)
    {
      throw new IllegalStateException("cannot write registry entry " + kind + "/" + name, e);
    }
  }

  public static void delete(String kind, String name)
  {
    file(kind, name).delete();
  }

  /** The names of all resources of a kind, sorted. */
  public static List<String> names(String kind)
  {
    List<String> l = new ArrayList<String>();
    String[] files = new File(dir(), kind).list();
    if (files != null)
      for (String f : files)
        if (f.endsWith(".properties"))
          l.add(f.substring(0, f.length() - 11).replace('%', '/'));
    Collections.sort(l);
    return l;
  }

  /** Records that a cluster-wide step (an upgrade phase ...) was done: cluster/cluster entry. */
  public static void mark(String key)
  {
    Properties p = exists("cluster", "cluster") ? load("cluster", "cluster") : new Properties();
    p.setProperty(key, "true");
    save("cluster", "cluster", p);
  }

  /** Splits a comma-separated list; null or empty gives an empty list. */
  public static List<String> split(String s)
  {
    List<String> l = new ArrayList<String>();
    if (s != null)
      for (String x : Arrays.asList(s.split(",")))
        if (x.trim().length() > 0)
          l.add(x.trim());
    return l;
  }
}
