/* Stand-in for the cluster manager's server (a node as a member of server pools), as the opsctl part calls it. */
package oracle.cluster.server;

import java.util.Properties;

import oracle.cluster.common.ManageableEntity;

public class Server extends ManageableEntity
{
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
}
