// Stand-in for the IDE host's editable grid (not rebuilt): a cell editor that opens outside the
// grid, given the grid's binds, the row and the connection.
package oracle.dbtools.raptor.controls.celleditor.popups;

import java.sql.Connection;

import javax.swing.JComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.raptor.controls.display.EditableGridInfo;
import oracle.dbtools.raptor.controls.grid.RaptorGridRowModel;

public abstract class AbstractPopupCellEditor {
  protected EditableGridInfo gridInfo;
  private RaptorGridRowModel _row;
  private Connection _conn;

  public void setup(EditableGridInfo info, RaptorGridRowModel row, Connection conn) {
    gridInfo = info;
    _row = row;
    _conn = conn;
  }

  protected RaptorGridRowModel getRowData() { return _row; }
  protected Connection getConnection() { return _conn; }

  public abstract JComponent getComponent();
  public abstract JComponent getDefaultComponent();
  public abstract String getHelpTopicId();
  public abstract Object getValue();
  public abstract boolean isNULL();
  public abstract void setPopupDialog(JEWTDialog dialog);
  public abstract void setValue(Object value);
  public abstract String validateValue();
}
