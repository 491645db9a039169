// Stand-in of the UI toolkit: a cell of a spread table is being edited or was edited.
package oracle.bali.ewt.table;

import java.util.EventObject;

public class TableEvent extends EventObject
{
  public TableEvent(SpreadTable table, int column, int row)
  {
    super(table);
    _column = column;
    _row = row;
  }

  public int getColumn() { return _column; }

  public int getRow() { return _row; }

  private final int _column, _row;
}
