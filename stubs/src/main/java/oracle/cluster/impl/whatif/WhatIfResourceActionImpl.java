/* Stand-in for the cluster manager's what-if resource action implementation, as the opsctl part calls it. */
package oracle.cluster.impl.whatif;

import java.util.List;

import oracle.cluster.whatif.WhatIfResourceAction;

public class WhatIfResourceActionImpl extends WhatIfResourceAction
{
  private final String m_name;
  private final ResourceType m_type;

  public WhatIfResourceActionImpl(String name, ResourceType type, List<String> initServers,
      List<String> finalServers)
  {
    super(initServers, finalServers);
    m_name = name;
    m_type = type;
  }

  public ResourceType getResourceType()
  {
    return m_type;
  }

  public String getUDResName()
  {
    return m_name;
  }
}
