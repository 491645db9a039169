/* Stand-in for the cluster manager's health advisor status of several nodes, as the opsctl part calls it. */
package oracle.cluster.cha;

import java.util.Map;

import oracle.cluster.server.Node;

public class CompositeCHAStatus
{
  private final Map<Node, CHAStatus> m_status;

  CompositeCHAStatus(Map<Node, CHAStatus> status)
  {
    m_status = status;
  }

  public Map<Node, CHAStatus> getAllCHAStatus()
  {
    return m_status;
  }
}
