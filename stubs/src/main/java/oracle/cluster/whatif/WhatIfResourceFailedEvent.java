/* Stand-in for the cluster manager's what-if resource failure event, as the opsctl part calls it. */
package oracle.cluster.whatif;

import oracle.cluster.impl.whatif.WhatIfResourceEventImpl;
import oracle.cluster.common.ManageableEntity;

public class WhatIfResourceFailedEvent extends WhatIfResourceEventImpl
{
  public enum WhatIfResourceFailedReason
  {
    Offline
  }

  WhatIfResourceFailedEvent(ManageableEntity entity, String node)
  {
    super(entity, WhatIfResourceOperation.Stop, node, true);
  }
}
