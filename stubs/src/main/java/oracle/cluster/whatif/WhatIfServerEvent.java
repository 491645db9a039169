/* Stand-in for the cluster manager's what-if server event, as the opsctl part calls it: a server moved to a pool. */
package oracle.cluster.whatif;

import oracle.cluster.server.Server;

public class WhatIfServerEvent
{
  public enum WhatIfServerOperation
  {
    Relocate
  }

  final Server m_server;
  final String m_pool;
  private boolean m_forced;

  WhatIfServerEvent(Server server, String pool)
  {
    m_server = server;
    m_pool = pool;
  }

  public boolean isForced()
  {
    return m_forced;
  }

  public void setForced(boolean forced)
  {
    m_forced = forced;
  }
}
