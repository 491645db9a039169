// Stand-in of the UI toolkit: a TwoDModel kept in lists of rows.
package oracle.bali.ewt.model;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.share.event.ListenerManager;

public class ArrayTwoDModel implements TwoDModel
{
  public ArrayTwoDModel(int columns, int rows)
  {
    _columns = columns;
    for (int i = 0; i < rows; i++)
      _rows.add(new Object[columns]);
  }

  public int getColumnCount() { return _columns; }

  public int getRowCount() { return _rows.size(); }

  public Object getData(int column, int row) { return _rows.get(row)[column]; }

  public void setData(int column, int row, Object data)
  {
    _rows.get(row)[column] = data;
    fireEvent(TwoDModelEvent.INVALIDATE_CELLS, row, 1, column, 1);
  }

  public void addRows(int index, int count)
  {
    for (int i = 0; i < count; i++)
      _rows.add(index, new Object[_columns]);
    fireEvent(TwoDModelEvent.ROWS_ADDED, index, count, 0, _columns);
  }

  public void removeRows(int index, int count)
  {
    _rows.subList(index, index + count).clear();
    fireEvent(TwoDModelEvent.ROWS_REMOVED, index, count, 0, _columns);
  }

  public void addModelListener(TwoDModelListener l) { _listeners.addListener(l); }

  public void removeModelListener(TwoDModelListener l) { _listeners.removeListener(l); }

  protected void fireEvent(int id, int row, int rowCount, int column, int columnCount)
  {
    TwoDModelEvent e = new TwoDModelEvent(this, id, row, rowCount, column, columnCount);
    for (Object l : _listeners.getListenerList())
      e.deliver((TwoDModelListener) l);
  }

  protected final int _columns;
  protected final List<Object[]> _rows = new ArrayList<Object[]>();
  private final ListenerManager _listeners = new ListenerManager();
}
