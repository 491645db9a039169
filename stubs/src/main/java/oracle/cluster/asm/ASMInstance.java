/* Stand-in for the cluster manager's ASM instance, as the opsctl part calls it: ASM on one node (see ASM). */
package oracle.cluster.asm;

import java.util.Properties;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.server.Node;

public class ASMInstance extends SoftwareModule
{
  private final SoftwareModule m_owner;
  private final Node m_node;

  ASMInstance(SoftwareModule owner, Node node, int number)
  {
    super("asminstance", "+ASM" + number, new Properties());
    m_owner = owner;
    m_node = node;
  }

  public String getID()
  {
    return getName();
  }

  public String getState()
  {
    return m_owner.isRunning(m_node) ? "ONLINE" : "OFFLINE";
  }

  public Node node()
  {
    return m_node;
  }
}
