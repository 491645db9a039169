/*
 * Builds the measures page from a list of measures and hands that list to a grid panel. On
 * leaving, each ticked row is copied into a list of Wrappers, which the wizard reads at Finish.
 * Row i of the grid and element i of the list are the same measure, and that is how a ticked row
 * is traced back to its measure object.
 */
package oracle.olap.awm.wizard.aggplanner;

import java.util.List;

import javax.swing.DefaultListModel;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.olap.awm.ui.CheckedList;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The page of the aggregation plan wizard on which the measures to aggregate are chosen.
 */
public class AggPlanSelectMeasures extends AggWizardPage
{
  public AggPlanSelectMeasures(List measures)
  {
    m_measures = measures;
    m_panel = new AggPlanSelectMeasuresPanel(measures);
    // An empty DefaultListModel is set here because onLeavePage casts the model to that class.
    m_selectedList.setModel(new DefaultListModel());
    initialise(m_panel, "awImport.gif", ResourceUtils.getString("AGGPLAN_WIZARD.PAGE.SELECT_MEASURES.TITLE"));
  }

  public AggPlanSelectMeasuresPanel getPanel()
  {
    return m_panel;
  }

  /**
   * The measures ticked when the page was left.
   */
  public CheckedList getSelectedCheckedList()
  {
    return m_selectedList;
  }

  protected void onEnterPage()
  {
    getWizard().setHelpID("wizard_aggplan_measures");
  }

  protected void onLeavePage()
  {
    DefaultListModel model = (DefaultListModel)m_selectedList.getModel();
    // Clearing first means each leave rebuilds the list from the grid, instead of adding the ticks
    // again.
    model.clear();
    ArrayTwoDModel grid = m_panel.getMeasureGrid();
    for (int row = 0; row < grid.getRowCount(); row++)
    {
      // Column 0 holds the tick; with equals, a null cell counts as unticked.
      if (Boolean.TRUE.equals(grid.getData(0, row)))
      {
        Object measure = m_measures.get(row);
        // The wrapper pairs the measure with its name as shown in column 1.
        model.addElement(new Wrapper(measure, (String)grid.getData(1, row)));
      }
    }
  }

  private List m_measures;
  private AggPlanSelectMeasuresPanel m_panel;
  private CheckedList m_selectedList = new CheckedList();
}
