/*
 * Stand-in for the cluster manager's view of the cluster. It reads two system properties:
 *   cluster.nodes      the cluster's nodes, comma-separated; when set and not empty this host
 *                      is a cluster node, else it is a single-instance host
 *   cluster.localnode  the name of this node (default: this machine's short host name)
 * Written for this project; not the original class.
 */
package oracle.ops.mgmt.cluster;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Cluster
{
  public static final String NODES_PROPERTY = "cluster.nodes";
  public static final String LOCALNODE_PROPERTY = "cluster.localnode";

  public static boolean isCluster()
  {
    String nodes = System.getProperty(NODES_PROPERTY);
    return nodes != null && nodes.trim().length() > 0;
  }

  /** The cluster's nodes; on a single-instance host, the local node only. */
  public static String[] getNodes() throws ClusterException
  {
    if (!isCluster())
      return new String[] { getLocalNode() };
    return System.getProperty(NODES_PROPERTY).trim().split("\\s*,\\s*");
  }

  public static String getLocalNode() throws ClusterException
  {
    String node = System.getProperty(LOCALNODE_PROPERTY);
    if (node != null && node.length() > 0)
      return node;
    try
    {
      String host = InetAddress.getLocalHost().getHostName();
      int dot = host.indexOf('.');
      return (dot > 0) ? host.substring(0, dot) : host;
    }
    catch (UnknownHostException e)
    {
      throw new ClusterException("Unable to get the local host name: " + e.getMessage());
    }
  }

  public static String getHostName() throws ClusterException
  {
    return getLocalNode();
  }

  /** The version of the cluster software: this software's version. */
  public static Version getVersion()
  {
    return new Version();
  }

  public static String getVersionString()
  {
    return getVersion().toString();
  }
}
