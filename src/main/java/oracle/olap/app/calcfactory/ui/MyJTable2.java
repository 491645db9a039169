package oracle.olap.app.calcfactory.ui;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * The preview table of the calc factory: it shows the generated names and cannot be edited.
 */
public class MyJTable2 extends JTable
{
  public MyJTable2(TableModel model)
  {
    super(model);
  }

  /**
   * No cell can be edited, whatever the model says.
   */
  public boolean isCellEditable(int row, int column)
  {
    return false;
  }
}
