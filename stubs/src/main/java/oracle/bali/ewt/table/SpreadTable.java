// Stand-in of the UI toolkit: a grid under its column header. Selection changes are bound
// properties ("selection", and the grid's "focusCell").
package oracle.bali.ewt.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridEditListener;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;

public class SpreadTable extends JPanel
{
  public SpreadTable()
  {
    this(null, null, null);
  }

  public SpreadTable(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader)
  {
    super(new BorderLayout());
    _grid = new Grid();
    _header = new Header(_grid.getTable());
    add(_header, BorderLayout.NORTH);
    add(_grid, BorderLayout.CENTER);
    _grid.addPropertyChangeListener("focusCell", e -> firePropertyChange("focusCell", e.getOldValue(), e.getNewValue()));
    _grid.getTable().getSelectionModel().addListSelectionListener(e ->
    {
      if (!e.getValueIsAdjusting())
        firePropertyChange("selection", null, getSelection());
    });
    setModels(data, columnHeader, rowHeader);
  }

  public void setModels(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader)
  {
    _rowHeaderModel = rowHeader;
    _grid.setModel(data);
    _header.setModel(columnHeader);
  }

  public Grid getGrid() { return _grid; }

  public Header getColumnHeader() { return _header; }

  public OneDModel getRowHeaderModel() { return _rowHeaderModel; }

  public void setColumnHeaderVisible(boolean visible) { _header.setVisible(visible); }

  public void setRowHeaderVisible(boolean visible) { _rowHeaderVisible = visible; }

  public boolean isRowHeaderVisible() { return _rowHeaderVisible; }

  public void addEditListener(final TableEditListener l)
  {
    _grid.addEditListener(new GridEditListener()
    {
      public void cellEditing(GridEvent e) { l.cellEditing(new TableEvent(SpreadTable.this, e.getColumn(), e.getRow())); }

      public void cellEdited(GridEvent e) { l.cellEdited(new TableEvent(SpreadTable.this, e.getColumn(), e.getRow())); }
    });
  }

  public TwoDSelection getSelection() { return _grid.getSelection(); }

  public void setSelection(TwoDSelection selection) throws PropertyVetoException { _grid.setSelection(selection); }

  /** Scrolls so that the row is the first one shown. */
  public void setFirstRowOnScreen(int row)
  {
    JTable t = _grid.getTable();
    if (row < 0 || row >= t.getRowCount())
      return;
    java.awt.Rectangle r = t.getCellRect(row, 0, true);
    r.height = Math.max(r.height, t.getVisibleRect().height);
    t.scrollRectToVisible(r);
  }

  public void deselectAll() throws PropertyVetoException
  {
    _grid.getTable().clearSelection();
  }

  public Cell getFocusCell() { return _grid.getFocusCell(); }

  public void setFocusCell(Cell cell) { _grid.setFocusCell(cell); }

  public void setDefaultColumnWidth(int width) { _grid.setDefaultColumnWidth(width); _header.updateLabels(); }

  public void setColumnWidth(int column, int width) { _grid.setColumnWidth(column, width); }

  public int getColumnWidth(int column) { return _grid.getColumnWidth(column); }

  public void setColumnVisible(int column, boolean visible) { _grid.setColumnVisible(column, visible); }

  public void setRowVisible(int row, boolean visible) { _grid.setRowVisible(row, visible); }

  /** Makes the column as wide as its widest value or label. */
  public void autoResizeColumn(int column)
  {
    JTable t = _grid.getTable();
    int c = t.convertColumnIndexToView(column);
    if (c < 0)
      return;
    int width = t.getTableHeader().getDefaultRenderer()
                 .getTableCellRendererComponent(t, t.getColumnModel().getColumn(c).getHeaderValue(), false, false, -1, c)
                 .getPreferredSize().width;
    for (int r = 0; r < t.getRowCount(); r++)
    {
      Object v = t.getValueAt(r, c);
      TableCellRenderer renderer = t.getDefaultRenderer(String.class);
      String text = (v instanceof oracle.bali.ewt.grid.hGrid.HDataObject) ? String.valueOf(((oracle.bali.ewt.grid.hGrid.HDataObject) v).getData())
                                                                          : String.valueOf(v);
      width = Math.max(width, renderer.getTableCellRendererComponent(t, text, false, false, r, c).getPreferredSize().width + 20);
    }
    _grid.setColumnWidth(column, width + 8);
  }

  public void setAutoResize(boolean autoResize)
  {
    _grid.getTable().setAutoResizeMode(autoResize ? JTable.AUTO_RESIZE_LAST_COLUMN : JTable.AUTO_RESIZE_OFF);
  }

  @Override
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (_grid != null)
      _grid.setEnabled(enabled);
  }

  @Override
  public void setBackground(Color c)
  {
    super.setBackground(c);
    if (_grid != null)
      _grid.getTable().setBackground(c);
  }

  private final Grid _grid;
  private final Header _header;
  private OneDModel _rowHeaderModel;
  private boolean _rowHeaderVisible = true;
}
