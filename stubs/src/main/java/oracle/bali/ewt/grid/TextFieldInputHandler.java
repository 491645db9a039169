// Stand-in of the UI toolkit: edits a cell's text in a text field.
package oracle.bali.ewt.grid;

import java.awt.Component;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TextFieldInputHandler extends CellInputHandler
{
  /** A shared handler. */
  public static CellInputHandler getCellInputHandler()
  {
    return _INSTANCE;
  }

  public static TextFieldInputHandler createTextFieldInputHandler()
  {
    return new TextFieldInputHandler();
  }

  protected JTextField createTextField()
  {
    return new JTextField();
  }

  public JTextField getJTextField()
  {
    if (_field == null)
      _field = createTextField();
    return _field;
  }

  @Override
  public boolean isEditable(Grid grid, int column, int row) { return true; }

  @Override
  public Component getEditControl(Grid grid, int column, int row)
  {
    Object value = grid.getModel().getData(column, row);
    JTextField field = getJTextField();
    field.setText((value == null) ? "" : value.toString());
    return field;
  }

  @Override
  public Object commitEdit(Grid grid, int column, int row)
  {
    return getJTextField().getText();
  }

  @Override
  public void updateUI()
  {
    if (_field != null)
      SwingUtilities.updateComponentTreeUI(_field);
  }

  private static final TextFieldInputHandler _INSTANCE = new TextFieldInputHandler();
  private JTextField _field;
}
