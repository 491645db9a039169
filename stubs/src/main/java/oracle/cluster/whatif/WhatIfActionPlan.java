/* Stand-in for the cluster manager's what-if action plan, as the opsctl part calls it. */
package oracle.cluster.whatif;

import java.util.ArrayList;
import java.util.List;

public class WhatIfActionPlan
{
  private final List<WhatIfAction> m_actions = new ArrayList<WhatIfAction>();

  public List<WhatIfAction> actions()
  {
    return m_actions;
  }
}
