/* Stand-in for the cluster manager's what-if server relocation, as the opsctl part calls it. */
package oracle.cluster.whatif;

public class WhatIfServerRelocateAction extends WhatIfAction
{
  private final String m_server;
  private final String m_from;
  private final String m_to;

  public WhatIfServerRelocateAction(String server, String from, String to)
  {
    m_server = server;
    m_from = from;
    m_to = to;
  }

  public String fromPool()
  {
    return m_from;
  }

  public String serverName()
  {
    return m_server;
  }

  public String toPool()
  {
    return m_to;
  }
}
