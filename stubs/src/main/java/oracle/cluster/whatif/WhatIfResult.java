/* Stand-in for the cluster manager's what-if result, as the opsctl part calls it: the plan of an evaluated event. */
package oracle.cluster.whatif;

public class WhatIfResult
{
  private final WhatIfActionPlan m_plan = new WhatIfActionPlan();

  public WhatIfActionPlan actionPlan()
  {
    return m_plan;
  }

  public void addResult(WhatIfResult result)
  {
    m_plan.actions().addAll(result.actionPlan().actions());
  }
}
