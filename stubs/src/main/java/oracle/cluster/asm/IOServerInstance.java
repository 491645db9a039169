/* Stand-in for the cluster manager's I/O server instance, as the opsctl part calls it: the I/O server on one node (see IOServer). */
package oracle.cluster.asm;

import java.util.Properties;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.server.Node;

public class IOServerInstance extends SoftwareModule
{
  private final Node m_node;

  IOServerInstance(SoftwareModule owner, Node node, int number)
  {
    super("ioserverinstance", "+IOS" + number, new Properties());
    m_node = node;
  }

  public String getID()
  {
    return getName();
  }

  public Node node()
  {
    return m_node;
  }
}
