package oracle.olap.awm.dataobject.modeler;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import oracle.AWXML.AggregationDefinition;
import oracle.AWXML.BaseObject;
import oracle.AWXML.SolveGroup;

/**
 * A calculation plan of a workspace of the older model: its steps (aggregations), run in order.
 */
public class CalcPlanDO extends ModelDO
{
  public CalcPlanDO()
  {
  }

  public CalcPlanDO(BaseObject o)
  {
    super(o);
  }

  public SolveGroup getModelObject()
  {
    return (SolveGroup)getBaseObject();
  }

  /**
   * Adds the plan, under its name, to the model of its workspace and saves it there.
   */
  public void create(Connection conn) throws Exception
  {
    // A plan with no model object gets a new one in the workspace's model; an existing one is only
    // renamed.
    if (getBaseObject() == null)
      setBaseObject(new SolveGroup(getWorkspaceDO().getModelAW()));
    getModelObject().setName(getName());
    super.create(conn);
  }

  /**
   * The aggregation steps of the plan, in their order.
   */
  public List<AggregateDO> getAggregateDOs()
  {
    List<AggregateDO> steps = new ArrayList<AggregateDO>();
    for (Object o : getModelObject().getSolves())
    {
      // Only aggregation solves become steps; other solves are left out. Each call builds new step
      // objects.
      if (o instanceof AggregationDefinition)
      {
        AggregateDO step = new AggregateDO((AggregationDefinition)o);
        step.setWorkspaceDO(getWorkspaceDO());
        steps.add(step);
      }
    }
    return steps;
  }
}
