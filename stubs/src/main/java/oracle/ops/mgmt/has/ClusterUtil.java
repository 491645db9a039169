/* Stand-in for the cluster manager's cluster helpers, as the opsctl part calls them: the cluster's name (setting cluster.name), its mode and node host names (see oracle.cluster.common.Registry). */
package oracle.ops.mgmt.has;

import oracle.cluster.common.CSSMode;
import oracle.cluster.common.Registry;

public class ClusterUtil
{
  /** A flex cluster (some nodes are leaf nodes: the cluster.leafnodes setting) or a plain one. */
  public CSSMode getCSSMode()
  {
    return Registry.split(System.getProperty("cluster.leafnodes")).isEmpty()
        ? CSSMode.cssCLUSTERED : CSSMode.cssBCCLUSTERED;
  }

  public String getClusterName()
  {
    return System.getProperty("cluster.name", "cluster");
  }

  /** The host name of a node of the cluster; ClusterUtilException for any other name. */
  public String getHostName(String node)
  {
    for (String n : Registry.nodes())
      if (n.equalsIgnoreCase(node))
        return n;
    throw new ClusterUtilException("node " + node + " is not a node of the cluster");
  }
}
