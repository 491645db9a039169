/*
 * Stand-in for the cluster's node listing tool: the active nodes are the configured nodes
 * (oracle.ops.mgmt.cluster.Cluster) less those that the store of
 * oracle.cluster.winsecurity.AccountStore lists in nodes.down. Written for this project;
 * not the original class.
 */
package oracle.cluster.cmdtools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.winsecurity.AccountStore;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;

public class OLSNODESUtil
{
  /** @param crsHome the home of the cluster software, whose tool the real class runs */
  public OLSNODESUtil(String crsHome) throws CmdToolUtilException
  {
    if (crsHome == null)
      throw new CmdToolUtilException("No home of the cluster software given.");
  }

  public List<String> getActiveClusterNodes() throws CmdToolUtilException
  {
    try
    {
      Properties store = AccountStore.load();
      List<String> active = new ArrayList<String>();
      for (String node : Cluster.getNodes())
        if (!AccountStore.downNodes(store).contains(node))
          active.add(node);
      return active;
    }
    catch (IOException | ClusterException e)
    {
      throw new CmdToolUtilException(e.getMessage());
    }
  }
}
