/* Stand-in for the cluster manager's what-if server pool event, as the opsctl part calls it. */
package oracle.cluster.whatif;

import oracle.cluster.server.ServerPool;

public class WhatIfServerPoolEvent
{
  public enum WhatIfServerPoolOperation
  {
    Add, Modify, Remove
  }

  final ServerPool m_pool;
  final WhatIfServerPoolOperation m_op;

  WhatIfServerPoolEvent(ServerPool pool, WhatIfServerPoolOperation op)
  {
    m_pool = pool;
    m_op = op;
  }
}
