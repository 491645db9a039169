/* Stand-in for the cluster manager's what-if resource action, as the opsctl part calls it: a resource's nodes and states before and after an evaluated event. */
package oracle.cluster.whatif;

import java.util.ArrayList;
import java.util.List;

public class WhatIfResourceAction extends WhatIfAction
{
  public enum ResourceFinalState
  {
    ONLINE, OFFLINE
  }

  public enum ResourceType
  {
    DATABASE, SERVICE, VIP, NETWORK, LISTENER, OTHER
  }

  protected final List<String> m_initServers;
  protected final List<String> m_finalServers;

  protected WhatIfResourceAction(List<String> initServers, List<String> finalServers)
  {
    m_initServers = initServers;
    m_finalServers = finalServers;
  }

  private static List<ResourceFinalState> states(List<String> servers)
  {
    List<ResourceFinalState> l = new ArrayList<ResourceFinalState>();
    l.add(servers.isEmpty() ? ResourceFinalState.OFFLINE : ResourceFinalState.ONLINE);
    return l;
  }

  public List<ResourceFinalState> finalState()
  {
    return states(m_finalServers);
  }

  public List<String> initServerName()
  {
    return m_initServers;
  }

  public List<ResourceFinalState> initialState()
  {
    return states(m_initServers);
  }

  public List<String> serverName()
  {
    return m_finalServers;
  }

  /** The state on the first initial server after the event. */
  public List<ResourceFinalState> stateOnInitialServer()
  {
    List<ResourceFinalState> l = new ArrayList<ResourceFinalState>();
    l.add(!m_initServers.isEmpty() && m_finalServers.contains(m_initServers.get(0))
        ? ResourceFinalState.ONLINE : ResourceFinalState.OFFLINE);
    return l;
  }
}
