/* Stand-in for the cluster manager's server (a node as a member of server pools), as the opsctl part calls it. */
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.common.ManageableEntity;

public class Server extends ManageableEntity
{
  public enum ServerRole
  {
    HUB, RIM
  }

  public enum ServerState
  {
    ONLINE, OFFLINE
  }

  private final Node m_node;

  public Server(Node node)
  {
    super("server", node.getName(), new Properties());
    m_node = node;
  }

  public Node node()
  {
    return m_node;
  }

  /** Hub, unless the node is named in the cluster.leafnodes setting. */
  public ServerRole role()
  {
    return oracle.cluster.common.Registry.split(System.getProperty("cluster.leafnodes"))
        .contains(getName()) ? ServerRole.RIM : ServerRole.HUB;
  }

  public List<ServerState> states()
  {
    List<ServerState> l = new ArrayList<ServerState>();
    l.add(oracle.cluster.common.Registry.nodes().contains(getName()) ? ServerState.ONLINE
        : ServerState.OFFLINE);
    return l;
  }
}
