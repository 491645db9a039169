// Stand-in of the UI toolkit: change of a block of rows, columns or cells in a TwoDModel.
package oracle.bali.ewt.model;

import java.util.EventObject;

public class TwoDModelEvent extends EventObject
{
  public static final int ROWS_ADDED = 2001;
  public static final int ROWS_REMOVED = 2002;
  public static final int COLUMNS_ADDED = 2003;
  public static final int COLUMNS_REMOVED = 2004;
  public static final int INVALIDATE_ROWS = 2005;
  public static final int INVALIDATE_COLUMNS = 2006;
  public static final int INVALIDATE_CELLS = 2007;

  public TwoDModelEvent(Object source, int id, int rowStart, int rowCount,
                        int columnStart, int columnCount)
  {
    super(source);
    _id = id;
    _rowStart = rowStart;
    _rowCount = rowCount;
    _columnStart = columnStart;
    _columnCount = columnCount;
  }

  public int getID() { return _id; }

  public int getRowStartIndex() { return _rowStart; }

  public int getRowCount() { return _rowCount; }

  public int getColumnStartIndex() { return _columnStart; }

  public int getColumnCount() { return _columnCount; }

  /** Hands the event to the listener method its id names. */
  public void deliver(TwoDModelListener l)
  {
    switch (_id)
    {
      case ROWS_ADDED: l.rowsAdded(this); break;
      case ROWS_REMOVED: l.rowsRemoved(this); break;
      case COLUMNS_ADDED: l.columnsAdded(this); break;
      case COLUMNS_REMOVED: l.columnsRemoved(this); break;
      case INVALIDATE_ROWS: l.invalidateRows(this); break;
      case INVALIDATE_COLUMNS: l.invalidateColumns(this); break;
      default: l.invalidateCells(this);
    }
  }

  private final int _id, _rowStart, _rowCount, _columnStart, _columnCount;
}
