/*
 * Builds, from the workspace's model, a table of dimension name to { AwDimensionDO, list of
 * AwLevelDO } for the level page. It then adds the measures, level and review pages in that order.
 * The level page's boxes write their ticks into these same level objects, so at Finish
 * wizardFinished reads the ticks straight from the table. Finish turns the chosen measures and
 * levels into an aggregation step of the calculation plan given to setCalcPlanDO, and does nothing
 * until that has been called.
 */
package oracle.olap.awm.wizard.aggplanner;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.DefaultListModel;

import oracle.AWXML.AggregationDefinition;
import oracle.AWXML.AggregationHierarchySpecification;
import oracle.AWXML.BaseOperator;
import oracle.AWXML.Dimension;
import oracle.AWXML.DimensionMemberExpression;
import oracle.AWXML.Level;
import oracle.AWXML.Measure;
import oracle.AWXML.PreComputeClause;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.awm.dataobject.aw.AggmapDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.CalcPlanDO;
import oracle.olap.awm.dataobject.modeler.MeasureDO;
import oracle.olap.awm.dataobject.olapcatalog.AwDimensionDO;
import oracle.olap.awm.dataobject.olapcatalog.AwLevelDO;
import oracle.olap.awm.ui.Wrapper;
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
    // The welcome page's help ID depends on whether an existing plan was given.
    super(ResourceUtils.getString("AGGPLAN_WIZARD.TITLE"),
          aggPlanDO != null ? "wizard_aggedit_welcome" : "wizard_aggplan_welcome", workspaceDO);
    m_workspaceDO = workspaceDO;
    m_aggPlanDO = aggPlanDO;
    Hashtable dimensionLevelTable = new Hashtable();
    for (Object o : workspaceDO.getModelAW().getDimensions())
    {
      Dimension dimension = (Dimension)o;
      ArrayList levels = new ArrayList();
      for (Object l : dimension.getLevels())
      {
        Level level = (Level)l;
        // The second argument falls back to the level's name when the level has no long name.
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

  /**
   * The calculation plan to which Finish adds the aggregation step.
   */
  public void setCalcPlanDO(CalcPlanDO calcPlanDO)
  {
    m_calcPlanDO = calcPlanDO;
  }

  /**
   * Adds to the calculation plan a step that aggregates the measures chosen to the levels chosen
   * (summed, each dimension with levels ticked precomputed at them) and saves the plan.
   */
  public void wizardFinished(WizardEvent e)
  {
    if (m_calcPlanDO == null)
      return;
    // Refreshes the selected list from the grid, so it holds the ticks as they are now.
    m_selectMeasures.onLeavePage();
    // The step is named after the plan, then "_AGG", then the number of steps already in it; for
    // example, a plan P with 2 solves gets P_AGG2.
    String name = m_calcPlanDO.getName() + "_AGG" + m_calcPlanDO.getModelObject().getSolves().size();
    AggregationDefinition step = new AggregationDefinition(m_calcPlanDO.getModelObject());
    step.setName(name);
    DefaultListModel measures = (DefaultListModel)m_selectMeasures.getSelectedCheckedList().getModel();
    for (int i = 0; i < measures.getSize(); i++)
      step.addMeasure((Measure)((MeasureDO)((Wrapper)measures.get(i)).getObject()).getModelObject());
    Hashtable dimensionLevelTable = m_selectLevel.getPanel().getDimensionLevelTable();
    for (Object key : dimensionLevelTable.keySet())
    {
      // The table's key is the dimension name, which is looked up again in the model to get the
      // Dimension.
      Dimension dimension = m_workspaceDO.getModelAW().findDimension((String)key);
      AggregationHierarchySpecification spec = null;
      for (Object o : (ArrayList)((Object[])dimensionLevelTable.get(key))[1])
      {
        AwLevelDO levelDO = (AwLevelDO)o;
        if (!levelDO.isSelected())
          continue;
        // A dimension's specification is made at its first ticked level, so a dimension with no
        // ticks adds none. Later ticked levels of the same dimension share that specification.
        if (spec == null)
        {
          spec = new AggregationHierarchySpecification(step);
          spec.setDimension(dimension);
          // Every specification sums, and its precompute clause collects the ticked levels.
          spec.setAggregationOperator(new BaseOperator("SUM"));
          spec.setPreComputeClause(new PreComputeClause(spec));
          step.addCalculationSpecification(spec);
        }
        // Each ticked level becomes a LEVEL member expression in the precompute clause, named by
        // the level's name.
        Level level = dimension.FindLevel(levelDO.getName());
        DimensionMemberExpression expression = new DimensionMemberExpression(spec.getPreComputeClause());
        expression.setExpression(level.getName());
        expression.setExpressionType("LEVEL");
        expression.setLevel(level);
        spec.getPreComputeClause().addDimensionMemberExpression(expression);
      }
    }
    // The altered plan is passed to Alter with the workspace's AW connection.
    m_calcPlanDO.getModelObject().Alter(m_workspaceDO.getAWConnection());
  }

  public AggPlanSelectMeasures getAggPlanSelectMeasures()
  {
    return m_selectMeasures;
  }

  public AggPlanSelectLevel getAggPlanSelectLevel()
  {
    return m_selectLevel;
  }

  private WorkspaceDO m_workspaceDO;
  private AggmapDO m_aggPlanDO;
  private CalcPlanDO m_calcPlanDO;
  private AggPlanSelectMeasures m_selectMeasures;
  private AggPlanSelectLevel m_selectLevel;
}
