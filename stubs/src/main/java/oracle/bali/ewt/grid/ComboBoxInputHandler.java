// Stand-in of the UI toolkit: edits a cell by choosing one of a list of items.
package oracle.bali.ewt.grid;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class ComboBoxInputHandler extends CellInputHandler
{
  public void setItems(String[] items)
  {
    _combo.setModel(new DefaultComboBoxModel(items));
  }

  @Override
  public boolean isEditable(Grid grid, int column, int row) { return true; }

  @Override
  public Component getEditControl(Grid grid, int column, int row)
  {
    Object value = (grid == null) ? null : grid.getModel().getData(column, row);
    if (value != null)
      _combo.setSelectedItem(value);
    return _combo;
  }

  @Override
  public Object commitEdit(Grid grid, int column, int row)
  {
    return _combo.getSelectedItem();
  }

  @Override
  public void updateUI()
  {
    SwingUtilities.updateComponentTreeUI(_combo);
  }

  private final JComboBox _combo = new JComboBox();
}
