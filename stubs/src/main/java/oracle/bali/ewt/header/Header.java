// Stand-in of the UI toolkit: the column header of a grid; its labels come from a OneDModel.
package oracle.bali.ewt.header;

import java.awt.BorderLayout;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelEvent;
import oracle.bali.ewt.model.OneDModelListener;

public class Header extends JPanel
{
  public Header(JTable table)
  {
    super(new BorderLayout());
    _header = new JTableHeader(table.getColumnModel())
    {
      @Override
      public String getToolTipText(MouseEvent e)
      {
        int c = columnAtPoint(e.getPoint());
        if (_toolTips == null || c < 0)
          return null;
        return _toolTips.getItemToolTipValue(Header.this, getColumnModel().getColumn(c).getModelIndex());
      }
    };
    _header.setToolTipText("");
    table.setTableHeader(_header);
    table.getColumnModel().addColumnModelListener(new TableColumnModelListener()
    {
      public void columnAdded(TableColumnModelEvent e) { updateLabels(); }

      public void columnRemoved(TableColumnModelEvent e) { }

      public void columnMoved(TableColumnModelEvent e) { }

      public void columnMarginChanged(ChangeEvent e) { }

      public void columnSelectionChanged(ListSelectionEvent e) { }
    });
    add(_header, BorderLayout.CENTER);
  }

  public JTableHeader getTableHeader() { return _header; }

  public OneDModel getModel() { return _model; }

  public void setModel(OneDModel model)
  {
    if (_model != null)
      _model.removeModelListener(_listener);
    _model = model;
    if (model != null)
      model.addModelListener(_listener);
    updateLabels();
  }

  /** Shows the model's labels over the columns. */
  public void updateLabels()
  {
    TableColumnModel columns = _header.getColumnModel();
    for (int c = 0; c < columns.getColumnCount(); c++)
    {
      TableColumn tc = columns.getColumn(c);
      int i = tc.getModelIndex();
      Object label = (_model != null && i < _model.getItemCount()) ? _model.getData(i) : null;
      tc.setHeaderValue((label == null) ? "" : label.toString());
    }
    _header.repaint();
  }

  public void setCanMoveItems(boolean canMove) { _header.setReorderingAllowed(canMove); }

  public void setHeaderSelectionManager(GeneralHeaderSelectionManager manager) { _selection = manager; }

  public GeneralHeaderSelectionManager getHeaderSelectionManager() { return _selection; }

  public void setToolTipManager(HeaderToolTipManager manager) { _toolTips = manager; }

  /** The keys of the header (null: the header takes none and lets them pass). */
  public void setHeaderKeyHandler(KeyListener handler)
  {
    for (KeyListener l : _header.getKeyListeners())
      _header.removeKeyListener(l);
    if (handler != null)
      _header.addKeyListener(handler);
    _header.setFocusable(handler != null);
  }

  /** What a click on an item does (null: nothing; columns then can't be moved or resized). */
  public void setItemInputHandler(MouseListener handler)
  {
    boolean active = handler != null;
    _header.setReorderingAllowed(_header.getReorderingAllowed() && active);
    _header.setResizingAllowed(active);
    if (handler != null)
      _header.addMouseListener(handler);
  }

  private final OneDModelListener _listener = new OneDModelListener()
  {
    public void itemsAdded(OneDModelEvent e) { updateLabels(); }

    public void itemsRemoved(OneDModelEvent e) { updateLabels(); }

    public void invalidateItems(OneDModelEvent e) { updateLabels(); }
  };
  private final JTableHeader _header;
  private OneDModel _model;
  private GeneralHeaderSelectionManager _selection;
  private HeaderToolTipManager _toolTips;
}
