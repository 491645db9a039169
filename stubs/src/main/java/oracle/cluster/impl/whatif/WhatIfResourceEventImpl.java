/* Stand-in for the cluster manager's what-if resource event implementation, as the opsctl part calls it. */
package oracle.cluster.impl.whatif;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.whatif.WhatIfResourceEvent;

public class WhatIfResourceEventImpl extends WhatIfResourceEvent
{
  private String m_fromNode;

  public WhatIfResourceEventImpl(ManageableEntity entity, WhatIfResourceOperation op, String node,
      boolean force)
  {
    super(entity, op, node, force);
  }

  public ManageableEntity entity()
  {
    return m_entity;
  }

  public WhatIfResourceOperation operation()
  {
    return m_op;
  }

  public String node()
  {
    return m_node;
  }

  public String fromNode()
  {
    return m_fromNode;
  }

  public void setFromNode(String fromNode)
  {
    m_fromNode = fromNode;
  }

  /** The instance (node) that the event is about. */
  public void setResourceInstanceId(String resourceInstanceId)
  {
    m_node = resourceInstanceId;
  }
}
