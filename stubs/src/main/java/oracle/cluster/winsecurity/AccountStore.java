/*
 * Stand-in helper, not an original class: the file that plays the operating system's
 * account and service database and the cluster's user wallet for the stand-ins of
 * oracle.cluster.winsecurity, oracle.cluster.wallet and oracle.cluster.cmdtools. The system
 * property winsecurity.store names it. It is a java.util.Properties file:
 *   home.<home path>=<user>               the service user of a home
 *   user.<name>=<password>                an account and its password
 *   flags.<name>=admin domain builtin msa  the kinds of the account (any of these words)
 *   service.<node>/<service>=<user>       a service on a node and the account it runs as
 *   password.<node>/<service>=<password>  the password the service holds
 *   deleted.<node>/<service>=true         the service is marked for deletion: no update
 *   wallet.<user>=<password>              the user's entry in the cluster's wallet
 *   nodes.down=<node>,...                 cluster nodes that are not active
 * Updates are written back, so the next run sees them.
 */
package oracle.cluster.winsecurity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;

public class AccountStore
{
  public static final String PROPERTY = "winsecurity.store";

  private static String file() throws IOException
  {
    String file = System.getProperty(PROPERTY);
    if (file == null)
      throw new IOException("The account store is not set (system property " + PROPERTY + ").");
    return file;
  }

  public static Properties load() throws IOException
  {
    Properties store = new Properties();
    try (InputStream in = new FileInputStream(file()))
    {
      store.load(in);
    }
    return store;
  }

  public static void save(Properties store) throws IOException
  {
    try (OutputStream out = new FileOutputStream(file()))
    {
      store.store(out, "account store");
    }
  }

  /** The nodes that the store marks as not active. */
  public static List<String> downNodes(Properties store)
  {
    return Arrays.asList(store.getProperty("nodes.down", "").trim().split("\\s*,\\s*"));
  }

  /**
   * The local node: in a cluster the cluster's name for it; on a single-instance host the
   * short host name ("localnode" when it cannot be found), as the command names it there.
   */
  public static String localNode() throws ClusterException
  {
    if (Cluster.isCluster())
      return Cluster.getLocalNode();
    try
    {
      String host = InetAddress.getLocalHost().getHostName();
      int dot = host.indexOf('.');
      return (dot != -1) ? host.substring(0, dot) : host;
    }
    catch (UnknownHostException e)
    {
      return "localnode";
    }
  }

  /**
   * The local node can be reached, and in a cluster each configured node that is not down;
   * a single-instance host reaches no other node.
   */
  public static boolean isReachable(Properties store, String node) throws ClusterException
  {
    if (node.equalsIgnoreCase(localNode()))
      return true;
    if (!Cluster.isCluster())
      return false;
    for (String n : Cluster.getNodes())
      if (n.equalsIgnoreCase(node))
        return !downNodes(store).contains(n);
    return false;
  }
}
