package oracle.olap.awm.dataobject.dialog.modelview.forecast;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.modeler.ForecastDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The grid of a forecast's arguments, one row per argument with its value in the second column;
 * the values are edited through GridCellArgumentInputHandler.
 */
public class ForecastArgumentGridPanel extends AbstractGridPanel
{
  public ForecastArgumentGridPanel(PropertyPanel parentPanel)
  {
    super(parentPanel, new String[] {
        ResourceUtils.getString("MODELER.FORECAST.PARM.NAME.COL.LABEL"),
        ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.COL.LABEL") });
    m_parentPanel = parentPanel;
    // Only the value column (1) gets the argument input handler; the name column does not.
    m_table.getGrid().setColumnCellInputHandler(1,
        new GridCellArgumentInputHandler(this));
  }

  public void initialiseFieldsFast(DataObject dataObject)
  {
    m_forecastDO = (ForecastDO)dataObject;
  }

  public PropertyPanel getPropertyPanel()
  {
    return m_parentPanel;
  }

  public ForecastDO getForecastDO()
  {
    return m_forecastDO;
  }

  /**
   * Returns the value of each argument, in row order.
   */
  public List<String> getForecastArgList()
  {
    List<String> values = new ArrayList<String>();
    for (int row = 0; row < m_tableModel.getRowCount(); row++)
    {
      // getData takes the column first. Empty cells stay null, so the list always has one entry
      // per row.
      Object value = m_tableModel.getData(1, row);
      values.add(value == null ? null : value.toString());
    }
    return values;
  }

  /**
   * The arguments keep their order, so the up and down buttons do nothing.
   */
  protected void upButtonClicked()
  {
  }

  protected void downButtonClicked()
  {
  }

  private PropertyPanel m_parentPanel;
  private ForecastDO m_forecastDO;
}
