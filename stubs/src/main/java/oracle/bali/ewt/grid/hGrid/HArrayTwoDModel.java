// Stand-in of the UI toolkit: a grid model whose rows form a tree. Rows are addressed in their shown
// ("expanded") order: the children of an expanded row follow it, those of a collapsed row are hidden.
package oracle.bali.ewt.grid.hGrid;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.share.event.ListenerManager;

public class HArrayTwoDModel implements TwoDModel
{
  public HArrayTwoDModel(int columns, int rootRows)
  {
    _columns = columns;
    _root = new Row(null);
    _root.expanded = true;
    for (int i = 0; i < rootRows; i++)
      _root.children.add(new Row(_root));
  }

  public int getColumnCount() { return _columns; }

  public int getRowCount() { return getExpandedRowCount(); }

  public int getExpandedRowCount() { return _shown().size(); }

  /** Column 0 holds the tree: its value comes wrapped in an HDataObject. */
  public Object getData(int column, int row)
  {
    Row r = _row(row);
    return (column == 0) ? r : r.data[column];
  }

  public void setData(int column, int row, Object data)
  {
    setExpandedData(column, row, data);
  }

  public Object getExpandedData(int column, int row)
  {
    return _row(row).data[column];
  }

  public void setExpandedData(int column, int row, Object data)
  {
    _row(row).data[column] = data;
    _fire(TwoDModelEvent.INVALIDATE_CELLS, row, 1, column, 1);
  }

  public void addRootRows(int index, int count)
  {
    _insert(_root, index, count);
  }

  /** Appends count children to the given row. */
  public void addChildrenRows(int row, int count)
  {
    Row parent = _row(row);
    _insert(parent, parent.children.size(), count);
  }

  /** Adds count rows right after the given row, under the same parent. */
  public void addSiblingRows(int row, int count)
  {
    Row r = _row(row);
    _insert(r.parent, r.parent.children.indexOf(r) + 1, count);
  }

  public void expandRow(int column, int row)
  {
    _setExpanded(_row(row), true, row);
  }

  public void collapseExpandedRow(int row)
  {
    _setExpanded(_row(row), false, row);
  }

  public boolean isRowExpanded(int row)
  {
    return _row(row).expanded;
  }

  public int getDescendantCount(int row)
  {
    return _row(row).descendants();
  }

  /** Removes count shown rows from the given one on, with everything under them. */
  public void removeRows(int row, int count)
  {
    List<Row> shown = _shown();
    List<Row> gone = new ArrayList<Row>(shown.subList(row, row + count));
    for (Row r : gone)
      r.parent.children.remove(r);
    _fire(TwoDModelEvent.ROWS_REMOVED, row, shown.size() - _shown().size(), 0, _columns);
  }

  public void addModelListener(TwoDModelListener l) { _listeners.addListener(l); }

  public void removeModelListener(TwoDModelListener l) { _listeners.removeListener(l); }

  private void _insert(Row parent, int index, int count)
  {
    for (int i = 0; i < count; i++)
      parent.children.add(index + i, new Row(parent));
    if (parent.isShownOpen() && count > 0)
      _fire(TwoDModelEvent.ROWS_ADDED, _shown().indexOf(parent.children.get(index)), count, 0, _columns);
  }

  private void _setExpanded(Row r, boolean expanded, int row)
  {
    if (r.expanded == expanded)
      return;
    int before = getExpandedRowCount();
    r.expanded = expanded;
    int delta = getExpandedRowCount() - before;
    if (delta > 0)
      _fire(TwoDModelEvent.ROWS_ADDED, row + 1, delta, 0, _columns);
    else if (delta < 0)
      _fire(TwoDModelEvent.ROWS_REMOVED, row + 1, -delta, 0, _columns);
    else
      _fire(TwoDModelEvent.INVALIDATE_ROWS, row, 1, 0, _columns);
  }

  private Row _row(int row)
  {
    return _shown().get(row);
  }

  private List<Row> _shown()
  {
    List<Row> out = new ArrayList<Row>();
    _collect(_root, out);
    return out;
  }

  private static void _collect(Row parent, List<Row> out)
  {
    for (Row r : parent.children)
    {
      out.add(r);
      if (r.expanded)
        _collect(r, out);
    }
  }

  private void _fire(int id, int row, int rowCount, int column, int columnCount)
  {
    TwoDModelEvent e = new TwoDModelEvent(this, id, row, rowCount, column, columnCount);
    for (Object l : _listeners.getListenerList())
      e.deliver((TwoDModelListener) l);
  }

  private class Row implements HDataObject
  {
    Row(Row parent)
    {
      this.parent = parent;
      data = new Object[_columns];
    }

    public Object getData() { return data[0]; }

    public int getDepth() { return (parent == _root) ? 0 : parent.getDepth() + 1; }

    public boolean isExpandable() { return !children.isEmpty(); }

    public boolean isExpanded() { return expanded; }

    boolean isShownOpen()
    {
      return expanded && (parent == null || parent.isShownOpen());
    }

    int descendants()
    {
      int n = children.size();
      for (Row c : children)
        n += c.descendants();
      return n;
    }

    @Override
    public String toString() { return String.valueOf(data[0]); }

    final Row parent;
    final Object[] data;
    final List<Row> children = new ArrayList<Row>();
    boolean expanded;
  }

  private final int _columns;
  private final Row _root;
  private final ListenerManager _listeners = new ListenerManager();
}
