package oracle.olap.awm.wizard.aggplanner;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.AWXML.Dimension;
import oracle.AWXML.Level;
import oracle.olap.awm.dataobject.aw.AggmapDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapcatalog.AwDimensionDO;
import oracle.olap.awm.dataobject.olapcatalog.AwLevelDO;
import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The aggregation plan wizard: the measures to aggregate, the levels to aggregate to, and a review.
 * It makes a new plan, or edits the plan (aggregation map) it is given.
 */
public class AggPlanWizard extends Wizard
{
  public AggPlanWizard(WorkspaceDO workspaceDO, AggmapDO aggPlanDO)
  {
    super(ResourceUtils.getString("AGGPLAN_WIZARD.TITLE"),
          aggPlanDO != null ? "wizard_aggedit_welcome" : "wizard_aggplan_welcome", workspaceDO);
    m_aggPlanDO = aggPlanDO;
    Hashtable dimensionLevelTable = new Hashtable();
    for (Object o : workspaceDO.getModelAW().getDimensions())
    {
      Dimension dimension = (Dimension)o;
      ArrayList levels = new ArrayList();
      for (Object l : dimension.getLevels())
      {
        Level level = (Level)l;
        levels.add(new AwLevelDO(level.getName(),
                                 level.getLongName() != null ? level.getLongName() : level.getName()));
      }
      dimensionLevelTable.put(dimension.getName(),
                              new Object[] { new AwDimensionDO(workspaceDO.getOwner(), dimension.getName()), levels });
    }
    m_selectMeasures = new AggPlanSelectMeasures(workspaceDO.getAllMeasures());
    m_selectLevel = new AggPlanSelectLevel(dimensionLevelTable);
    addPage(m_selectMeasures);
    addPage(m_selectLevel);
    addPage(new AggPlanReviewObjects(this));
  }

  /**
   * The plan being edited, or null when a new one is made.
   */
  public AggmapDO getAggPlanDO()
  {
    return m_aggPlanDO;
  }

  public AggPlanSelectMeasures getAggPlanSelectMeasures()
  {
    return m_selectMeasures;
  }

  public AggPlanSelectLevel getAggPlanSelectLevel()
  {
    return m_selectLevel;
  }

  private AggmapDO m_aggPlanDO;
  private AggPlanSelectMeasures m_selectMeasures;
  private AggPlanSelectLevel m_selectLevel;
}
