/*
 * Supplies the per-cell editor for a forecast argument grid and picks it by row index: rows 0, 4,
 * 8, 18, 21, 22 and 26 get a combo box with fixed choices, and other rows get a text field.
 * getCellInputHandler records the grid, column and row each time an editor is requested and builds
 * a new ComboBoxInputHandler for every combo row request. A combo selection reaches the parent
 * panel's property panel through itemStateChanged, and commitEdit keeps the committed text and
 * then calls the parent's forecast accessors.
 */
package oracle.olap.awm.dataobject.dialog.modelview.forecast;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.ComboBoxInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.grid.ProxyInputHandler;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.olap.awm.util.ResourceUtils;

class GridCellArgumentInputHandler extends ProxyInputHandler implements ItemListener
{
  private ForecastArgumentGridPanel m_parentPanel;
  private Grid m_grid;
  private int m_row;
  private int m_column;
  protected TextFieldInputHandler m_textFieldInputHandler;
  protected ComboBoxInputHandler m_comboBoxInputHandler;

  public GridCellArgumentInputHandler(ForecastArgumentGridPanel parentPanel)
  {
    // The editing work is delegated to the null input handler, and the parent panel is set after
    // the chained constructor call.
    this(NullInputHandler.getCellInputHandler());
    m_parentPanel = parentPanel;
  }

  /**
   * Creates a handler that uses proxyInputHandler for the actual
   * input handling logic.
   *
   */
  public GridCellArgumentInputHandler(CellInputHandler proxyInputHandler)
  {
    super(proxyInputHandler);
  }
  @Override
  public void itemStateChanged(ItemEvent event)
  {
    String item = (String)event.getItem();
    m_parentPanel.getPropertyPanel().fieldValueChanged();
  }

  @Override
  public Object commitEdit(Grid grid, int column, int row)
  {

     // The cast requires the committed value to be a String; any other type throws
     // ClassCastException.
     m_textEntered = (String) super.commitEdit(grid, column, row);
     m_parentPanel.getForecastDO();
     m_parentPanel.getForecastArgList();

     return m_textEntered;
  }

  public void updateUI()
  {
    // Each handler stays null until an editor of that kind has been requested.
    if (m_textFieldInputHandler != null)
    {
      m_textFieldInputHandler.updateUI();
    }
    if (m_comboBoxInputHandler != null)
    {
      m_comboBoxInputHandler.updateUI();
    }
  }
  @Override
  public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
  {
    m_column = column;
    m_row = row;
    m_grid = grid;

    // Only the row chooses the editor, so every column in a given row gets the same kind of
    // editor.
    switch (row)
    {
      case 0:
      case 4:
      case 8:
      case 18:
      case 21:
      case 22:
      case 26:
         m_comboBoxInputHandler = new ComboBoxInputHandler();
         ForecastArgumentGridPanel parentPanel = m_parentPanel;
         // Rows 0, 8 and 21 share the same localized No/Yes pair, and row 4 offers
         // Automatic/Manual.
         if (row == 0)
         {
             m_comboBoxInputHandler.setItems(new String[] {ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.NO"),
             ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.YES")});
         }
         else if (row == 4)
         {
             m_comboBoxInputHandler.setItems(new String[] {ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.AUTOMATIC"),
             ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.MANUAL")});
         }
         else if (row == 8)
         {
             m_comboBoxInputHandler.setItems(new String[] {ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.NO"),
             ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.YES")});
         }
         else if (row == 18)
         {
             // Rows 18 and 26 offer fixed numeric strings instead of localized text.
             m_comboBoxInputHandler.setItems(new String[] {"1", "2", "3"});
         }

         else if (row == 21)
         {
             m_comboBoxInputHandler.setItems(new String[] {ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.NO"),
             ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.YES")});
         }
         else if (row == 22)
         {
             m_comboBoxInputHandler.setItems(new String[] {ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.TRNOSEA"),
             ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.TRSEA"),ResourceUtils.getString("MODELER.FORECAST.PARM.VALUE.TRMPT")});
         }
         else if (row == 26)
         {
             m_comboBoxInputHandler.setItems(new String[] {"1", "3", "5", "7", "9", "11", "13"});
         }

         // Removing this listener before adding it keeps it from being registered twice if the
         // same combo control is returned again. Removing a listener that was never registered has
         // no effect.
         JComboBox listControl = (JComboBox)m_comboBoxInputHandler.getEditControl(grid,column,row);
         listControl.removeItemListener(this);
         listControl.addItemListener(this);

         return m_comboBoxInputHandler;

      default:
        // Obtained from the static factory rather than constructed, then cast to the text-field
        // type.
        m_textFieldInputHandler = (TextFieldInputHandler) TextFieldInputHandler.getCellInputHandler();
        return m_textFieldInputHandler;
    }
  }

  /**
   * Holds the text from the most recent commitEdit and is null until the first commit.
   */
  String m_textEntered = null;

}
