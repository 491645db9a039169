/* Stand-in for the cluster manager's what-if resource event, as the opsctl part calls it: an operation on a resource (with node and force) to evaluate. */
package oracle.cluster.whatif;

import oracle.cluster.common.ManageableEntity;

public class WhatIfResourceEvent
{
  public enum WhatIfResourceOperation
  {
    Add, Modify, Relocate, Start, Stop, Remove
  }

  protected final ManageableEntity m_entity;
  protected final WhatIfResourceOperation m_op;
  protected String m_node;
  protected final boolean m_force;

  protected WhatIfResourceEvent(ManageableEntity entity, WhatIfResourceOperation op, String node,
      boolean force)
  {
    m_entity = entity;
    m_op = op;
    m_node = node;
    m_force = force;
  }
}
