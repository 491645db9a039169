// Stand-in of the UI toolkit: a grid that shows and edits a TwoDModel, over a JTable. Each column
// has a painter that draws its cells and an input handler that takes their clicks, keys and edits;
// the focus cell is a bound property ("focusCell").
package oracle.bali.ewt.grid;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.Scrollable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.share.event.ListenerManager;

public class Grid extends JPanel implements Scrollable
{
  public Grid()
  {
    this(null);
  }

  public Grid(TwoDModel model)
  {
    super(new BorderLayout());
    _table = new JTable(_tableModel)
    {
      @Override
      public String getToolTipText(MouseEvent e)
      {
        int r = rowAtPoint(e.getPoint()), c = columnAtPoint(e.getPoint());
        if (_toolTips == null || r < 0 || c < 0)
          return null;
        return _toolTips.getCellToolTipValue(Grid.this, convertColumnIndexToModel(c), r);
      }
    };
    _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    _table.setDefaultRenderer(Object.class, new Renderer());
    _table.setDefaultEditor(Object.class, new Editor());
    _table.setSurrendersFocusOnKeystroke(true);
    _table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    _table.setToolTipText("");
    _table.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        int r = _table.rowAtPoint(e.getPoint()), c = _table.columnAtPoint(e.getPoint());
        if (r < 0 || c < 0)
          return;
        int column = _table.convertColumnIndexToModel(c);
        setFocusCell(new Cell(column, r));
        getColumnCellInputHandler(column).mouseClicked(e, Grid.this, column, r);
      }
    });
    _table.addKeyListener(new KeyAdapter()
    {
      @Override
      public void keyTyped(KeyEvent e)
      {
        Cell cell = getFocusCell();
        if (cell != null && !_table.isEditing())
          getColumnCellInputHandler(cell.column).keyTyped(e, Grid.this, cell.column, cell.row);
      }
    });
    ListSelectionModel lead = _table.getSelectionModel();
    lead.addListSelectionListener(e -> _leadChangeLater());
    _table.getColumnModel().getSelectionModel().addListSelectionListener(e -> _leadChangeLater());
    add(_table, BorderLayout.CENTER);
    if (model != null)
      setModel(model);
  }

  public JTable getTable() { return _table; }

  public TwoDModel getModel() { return _model; }

  public void setModel(TwoDModel model)
  {
    if (_model != null)
      _model.removeModelListener(_modelListener);
    _model = model;
    if (model != null)
      model.addModelListener(_modelListener);
    _tableModel.fireTableStructureChanged();
    _applyWidths();
  }

  public int getRowCount() { return (_model == null) ? 0 : _model.getRowCount(); }

  public int getColumnCount() { return (_model == null) ? 0 : _model.getColumnCount(); }

  public void setColumnPainter(int column, Painter painter) { _painters.put(column, painter); repaint(); }

  public Painter getColumnPainter(int column)
  {
    Painter p = _painters.get(column);
    return (p != null) ? p : _DEFAULT_PAINTER;
  }

  public void setColumnCellInputHandler(int column, CellInputHandler handler) { _handlers.put(column, handler); }

  public CellInputHandler getColumnCellInputHandler(int column)
  {
    CellInputHandler h = _handlers.get(column);
    return (h != null) ? h : NullInputHandler.getCellInputHandler();
  }

  public void setAppearanceManager(ComplexAppearanceManager manager)
  {
    _appearance = manager;
    if (manager != null)
      manager.setGrid(this);
    repaint();
  }

  public ComplexAppearanceManager getAppearanceManager() { return _appearance; }

  public void setToolTipManager(GridToolTipManager manager) { _toolTips = manager; }

  public GridToolTipManager getToolTipManager() { return _toolTips; }

  public void setGridSelectionManager(GeneralGridSelectionManager manager)
  {
    _table.setRowSelectionAllowed(manager.getRowSelectionMode() > 0 || manager.getCellSelectionMode() > 0);
    _table.setColumnSelectionAllowed(manager.getColumnSelectionMode() > 0 || manager.getCellSelectionMode() > 0);
    _table.setSelectionMode(Math.max(manager.getRowSelectionMode(), manager.getCellSelectionMode()) > 1
                            ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
  }

  public void setGridKeyHandler(KeyListener handler)
  {
    if (_keyHandler != null)
      _table.removeKeyListener(_keyHandler);
    _keyHandler = handler;
    if (handler != null)
      _table.addKeyListener(handler);
  }

  public void addEditListener(GridEditListener l) { _editListeners.addListener(l); }

  public void removeEditListener(GridEditListener l) { _editListeners.removeListener(l); }

  public Cell getFocusCell() { return _focusCell; }

  public void setFocusCell(Cell cell)
  {
    Cell old = _focusCell;
    if (cell == null ? old == null : cell.equals(old))
      return;
    _focusCell = cell;
    if (cell != null && cell.row >= 0 && cell.row < _table.getRowCount() && !_settingFocus)
    {
      _settingFocus = true;
      try
      {
        int c = _table.convertColumnIndexToView(cell.column);
        if (c >= 0)
          _table.changeSelection(cell.row, c, false, false);
      }
      finally
      {
        _settingFocus = false;
      }
    }
    firePropertyChange("focusCell", old, cell);
  }

  public void setSelection(TwoDSelection selection) throws PropertyVetoException
  {
    _table.clearSelection();
    // null selects nothing
    if (selection == null)
      return;
    if (selection.getCell() != null)
    {
      setFocusCell(selection.getCell());
      return;
    }
    for (java.util.Enumeration e = selection.getRowSelection().getIndexes(); e.hasMoreElements();)
    {
      int r = (Integer) e.nextElement();
      _table.addRowSelectionInterval(r, r);
    }
    for (java.util.Enumeration e = selection.getColumnSelection().getIndexes(); e.hasMoreElements();)
    {
      int c = _table.convertColumnIndexToView((Integer) e.nextElement());
      _table.addColumnSelectionInterval(c, c);
    }
  }

  public TwoDSelection getSelection()
  {
    int[] rows = _table.getRowSelectionAllowed() ? _table.getSelectedRows() : new int[0];
    int[] cols = _table.getColumnSelectionAllowed() && !_table.getRowSelectionAllowed() ? _table.getSelectedColumns() : new int[0];
    for (int i = 0; i < cols.length; i++)
      cols[i] = _table.convertColumnIndexToModel(cols[i]);
    return new TwoDSelection(rows, cols, null);
  }

  /** Ends the edit under way, taking its value into the model. */
  public void commitCellEdit()
  {
    if (_table.isEditing())
      _table.getCellEditor().stopCellEditing();
  }

  /**
   * Turns a check box cell over as an edit: the edit listeners hear CELL_EDITING first, the new
   * value is worked out from the cell's value after that, and CELL_EDITED once it is put.
   */
  void toggleCell(int column, int row, BooleanInputHandler handler)
  {
    _fireEdit(GridEvent.CELL_EDITING, column, row);
    Object newValue = handler.getNewValue(this, column, row, _model.getData(column, row));
    if (newValue != null)
      _model.setData(column, row, newValue);
    _fireEdit(GridEvent.CELL_EDITED, column, row);
    paintCell(column, row);
  }

  public void paintCell(int column, int row)
  {
    int c = _table.convertColumnIndexToView(column);
    if (c >= 0 && row >= 0 && row < _table.getRowCount())
      _table.repaint(_table.getCellRect(row, c, false));
  }

  public PaintContext getCellPaintContext(int column, int row)
  {
    PaintContext pc = new PaintContext(_table);
    pc.setPaintData(PaintContext.DATA_KEY, _model.getData(column, row));
    pc.setPaintData("Cell", new Cell(column, row));
    int c = _table.convertColumnIndexToView(column);
    if (c >= 0 && row < _table.getRowCount() && _table.isCellSelected(row, c))
      pc.setPaintState(PaintContext.STATE_SELECTED);
    if (!isEnabled())
      pc.setPaintState(pc.getPaintState() | PaintContext.STATE_DISABLED);
    return pc;
  }

  /** Row at that y of this grid, or -1. */
  public int getRowAt(int y) { return _table.rowAtPoint(new java.awt.Point(0, y)); }

  /** Column (of the model) at that x of this grid, or -1. */
  public int getColumnAt(int x)
  {
    int c = _table.columnAtPoint(new java.awt.Point(x, 0));
    return (c < 0) ? -1 : _table.convertColumnIndexToModel(c);
  }

  public void scrollRowIntoView(int row)
  {
    if (row >= 0 && row < _table.getRowCount())
      _table.scrollRectToVisible(_table.getCellRect(row, 0, true));
  }

  public void setScrollByRow(boolean byRow) { _scrollByRow = byRow; }

  public void setDefaultColumnWidth(int width)
  {
    _defaultWidth = width;
    _applyWidths();
  }

  public void setColumnWidth(int column, int width)
  {
    _widths.put(column, width);
    _applyWidths();
  }

  public int getColumnWidth(int column)
  {
    TableColumn tc = _tableColumn(column);
    return (tc == null) ? 0 : tc.getWidth();
  }

  public void setColumnVisible(int column, boolean visible)
  {
    if (visible)
      _hidden.remove(column);
    else
      _hidden.put(column, Boolean.TRUE);
    _applyWidths();
  }

  public void setRowVisible(int row, boolean visible)
  {
    if (row >= 0 && row < _table.getRowCount())
      _table.setRowHeight(row, visible ? _table.getRowHeight() : 1);
  }

  public void freezeRepaints() { _frozen++; }

  public void unfreezeRepaints()
  {
    if (_frozen > 0 && --_frozen == 0)
      repaint();
  }

  @Override
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _table.setEnabled(enabled);
  }

  @Override
  public void requestFocus() { _table.requestFocus(); }

  @Override
  public boolean requestFocusInWindow() { return _table.requestFocusInWindow(); }

  public Dimension getPreferredScrollableViewportSize() { return _table.getPreferredScrollableViewportSize(); }

  public int getScrollableUnitIncrement(Rectangle r, int orientation, int direction)
  {
    return _table.getScrollableUnitIncrement(r, orientation, direction);
  }

  public int getScrollableBlockIncrement(Rectangle r, int orientation, int direction)
  {
    return _scrollByRow ? _table.getRowHeight() : _table.getScrollableBlockIncrement(r, orientation, direction);
  }

  public boolean getScrollableTracksViewportWidth() { return false; }

  public boolean getScrollableTracksViewportHeight() { return _table.getScrollableTracksViewportHeight(); }

  private TableColumn _tableColumn(int column)
  {
    int c = _table.convertColumnIndexToView(column);
    return (c < 0) ? null : _table.getColumnModel().getColumn(c);
  }

  private void _applyWidths()
  {
    for (int c = 0; c < _table.getColumnCount(); c++)
    {
      TableColumn tc = _table.getColumnModel().getColumn(c);
      int column = tc.getModelIndex();
      if (_hidden.containsKey(column))
      {
        tc.setMinWidth(0);
        tc.setMaxWidth(0);
        tc.setPreferredWidth(0);
        continue;
      }
      tc.setMaxWidth(Integer.MAX_VALUE);
      tc.setMinWidth(15);
      Integer w = _widths.get(column);
      tc.setPreferredWidth((w != null) ? w : _defaultWidth);
      tc.setWidth((w != null) ? w : _defaultWidth);
    }
  }

  /** The row and column leads change one after the other: the focus cell follows once both have. */
  private void _leadChangeLater()
  {
    if (_leadPending)
      return;
    _leadPending = true;
    javax.swing.SwingUtilities.invokeLater(() ->
    {
      _leadPending = false;
      _leadChanged();
    });
  }

  private void _leadChanged()
  {
    if (_settingFocus)
      return;
    int r = _table.getSelectionModel().getLeadSelectionIndex();
    int c = _table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
    if (r < 0 || c < 0 || r >= _table.getRowCount() || c >= _table.getColumnCount())
      return;
    _settingFocus = true;
    try
    {
      setFocusCell(new Cell(_table.convertColumnIndexToModel(c), r));
    }
    finally
    {
      _settingFocus = false;
    }
  }

  private void _fireEdit(int id, int column, int row)
  {
    GridEvent e = new GridEvent(this, id, column, row);
    for (Object l : _editListeners.getListenerList())
    {
      if (id == GridEvent.CELL_EDITING)
        ((GridEditListener) l).cellEditing(e);
      else
        ((GridEditListener) l).cellEdited(e);
    }
  }

  private class TableModel extends AbstractTableModel
  {
    public int getRowCount() { return Grid.this.getRowCount(); }

    public int getColumnCount() { return Grid.this.getColumnCount(); }

    public Object getValueAt(int row, int column) { return _model.getData(column, row); }

    @Override
    public boolean isCellEditable(int row, int column)
    {
      return isEnabled() && getColumnCellInputHandler(column).isEditable(Grid.this, column, row);
    }

    @Override
    public String getColumnName(int column) { return ""; }
  }

  private class Listener implements TwoDModelListener
  {
    public void rowsAdded(TwoDModelEvent e)
    {
      _tableModel.fireTableRowsInserted(e.getRowStartIndex(), e.getRowStartIndex() + e.getRowCount() - 1);
    }

    public void rowsRemoved(TwoDModelEvent e)
    {
      if (_table.isEditing())
        _table.getCellEditor().cancelCellEditing();
      _tableModel.fireTableDataChanged();
    }

    public void columnsAdded(TwoDModelEvent e) { setModel(_model); }

    public void columnsRemoved(TwoDModelEvent e) { setModel(_model); }

    public void invalidateCells(TwoDModelEvent e) { _changed(); }

    public void invalidateRows(TwoDModelEvent e) { _changed(); }

    public void invalidateColumns(TwoDModelEvent e) { _changed(); }

    private void _changed()
    {
      if (_frozen == 0)
        _table.repaint();
    }
  }

  /** Draws a cell with its column's painter and appearance. */
  private class Renderer extends JComponent implements TableCellRenderer
  {
    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus,
                                                   int row, int column)
    {
      _column = table.convertColumnIndexToModel(column);
      _context = getCellPaintContext(_column, row);
      Appearance a = (_appearance == null) ? null : _appearance.getAppearance(_column, row);
      Color bg = selected ? table.getSelectionBackground() : (a != null && a.getBackground() != null) ? a.getBackground() : table.getBackground();
      Color fg = selected ? table.getSelectionForeground() : (a != null && a.getForeground() != null) ? a.getForeground() : table.getForeground();
      setBackground(bg);
      setForeground(fg);
      setFont((a != null && a.getFont() != null) ? a.getFont() : table.getFont());
      return this;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
      PaintContext pc = new PaintContext(this);
      pc.setPaintState(_context.getPaintState());
      pc.setPaintData(PaintContext.DATA_KEY, _context.getPaintData(PaintContext.DATA_KEY));
      pc.setPaintData("Cell", _context.getPaintData("Cell"));
      getColumnPainter(_column).paint(pc, g, 0, 0, getWidth(), getHeight());
    }

    private int _column;
    private PaintContext _context;
  }

  /** Edits a cell in the control its input handler gives, and commits through it. */
  private class Editor extends AbstractCellEditor implements TableCellEditor
  {
    public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column)
    {
      _column = table.convertColumnIndexToModel(column);
      _row = row;
      _fireEdit(GridEvent.CELL_EDITING, _column, _row);
      return getColumnCellInputHandler(_column).getEditControl(Grid.this, _column, _row);
    }

    public Object getCellEditorValue() { return _value; }

    @Override
    public boolean stopCellEditing()
    {
      _value = getColumnCellInputHandler(_column).commitEdit(Grid.this, _column, _row);
      fireEditingStopped();
      return true;
    }

    @Override
    public void cancelCellEditing()
    {
      getColumnCellInputHandler(_column).cancelEdit(Grid.this, _column, _row);
      super.cancelCellEditing();
    }

    @Override
    public boolean isCellEditable(EventObject e)
    {
      return !(e instanceof MouseEvent) || ((MouseEvent) e).getClickCount() >= 1;
    }

    private int _column, _row;
    private Object _value;
  }

  /** The JTable hands an edited value to the model through here. */
  private void _edited(int column, int row, Object value)
  {
    if (row < getRowCount())
    {
      _model.setData(column, row, value);
      _fireEdit(GridEvent.CELL_EDITED, column, row);
    }
  }

  private static final Painter _DEFAULT_PAINTER = new TextPainter();

  private final TableModel _tableModel = new TableModel()
  {
    @Override
    public void setValueAt(Object value, int row, int column)
    {
      _edited(column, row, value);
    }
  };
  private final JTable _table;
  private final Listener _modelListener = new Listener();
  private final Map<Integer, Painter> _painters = new HashMap<Integer, Painter>();
  private final Map<Integer, CellInputHandler> _handlers = new HashMap<Integer, CellInputHandler>();
  private final Map<Integer, Integer> _widths = new HashMap<Integer, Integer>();
  private final Map<Integer, Boolean> _hidden = new HashMap<Integer, Boolean>();
  private final ListenerManager _editListeners = new ListenerManager();
  private TwoDModel _model;
  private ComplexAppearanceManager _appearance;
  private GridToolTipManager _toolTips;
  private KeyListener _keyHandler;
  private Cell _focusCell;
  private boolean _settingFocus, _scrollByRow, _leadPending;
  private int _defaultWidth = 75, _frozen;
}
