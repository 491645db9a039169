package oracle.olap.awm.wizard.aggplanner;

import java.awt.BorderLayout;
import java.util.List;

import oracle.bali.ewt.grid.BooleanInputHandler;
import oracle.bali.ewt.grid.CheckPainter;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.ui.wizard.WizardPanel;

/**
 * The measures of the workspace, each with a box that puts it in the aggregation plan.
 */
public class AggPlanSelectMeasuresPanel extends WizardPanel
{
  public AggPlanSelectMeasuresPanel(List measures)
  {
    super("wizard_aggplan_measures");
    setLayout(new BorderLayout());
    // Two columns and one row per measure, in list order.
    m_grid = new ArrayTwoDModel(2, measures.size());
    for (int row = 0; row < measures.size(); row++)
    {
      // Every measure starts unticked.
      m_grid.setData(0, row, Boolean.FALSE);
      m_grid.setData(1, row, ((DataObject)measures.get(row)).getName());
    }
    SpreadTable table = new SpreadTable(m_grid, null, null);
    // Column 0 is edited and drawn as a check box; column 1 is the plain name.
    table.getGrid().setColumnCellInputHandler(0, BooleanInputHandler.getCellInputHandler());
    table.getGrid().setColumnPainter(0, CheckPainter.getPainter());
    add(table, BorderLayout.CENTER);
  }

  /**
   * Column 0 holds whether the measure is chosen, column 1 its name.
   */
  public ArrayTwoDModel getMeasureGrid()
  {
    return m_grid;
  }

  private ArrayTwoDModel m_grid;
}
