// Stand-in of the UI toolkit: an item picker over a JList (whose model, when a DefaultListModel,
// takes the items added). Items travel as Transferables holding the list values.
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

import oracle.bali.share.event.ListenerManager;

public class ListPicker implements ItemPicker
{
  public static final DataFlavor ITEM_FLAVOR = new DataFlavor(Object.class, "list item");

  public ListPicker(JList list)
  {
    _list = list;
    _scroll = new JScrollPane(list);
    list.addListSelectionListener(e ->
    {
      if (!e.getValueIsAdjusting())
        _changes.firePropertyChange("selection", null, list.getSelectedValuesList());
    });
    list.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          ActionEvent a = new ActionEvent(ListPicker.this, ActionEvent.ACTION_PERFORMED, "activate");
          for (Object l : _actions.getListenerList())
            ((ActionListener) l).actionPerformed(a);
        }
      }
    });
  }

  public JList getList() { return _list; }

  public Component getComponent() { return _scroll; }

  public boolean isSelectableItemPresent() { return _list.getModel().getSize() > 0; }

  public boolean isItemSelected() { return !_list.isSelectionEmpty(); }

  public void deselectAll() { _list.clearSelection(); }

  public Transferable[] getSelectedItems()
  {
    int[] rows = _list.getSelectedIndices();
    Transferable[] items = new Transferable[rows.length];
    for (int i = 0; i < rows.length; i++)
      items[i] = new Item(_list.getModel().getElementAt(rows[i]));
    return items;
  }

  public Transferable[] getAllSelectableItems()
  {
    ListModel m = _list.getModel();
    Transferable[] items = new Transferable[m.getSize()];
    for (int i = 0; i < items.length; i++)
      items[i] = new Item(m.getElementAt(i));
    return items;
  }

  public DataFlavor[] getSelectionDataFlavors() { return new DataFlavor[] { ITEM_FLAVOR }; }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    for (DataFlavor f : flavors)
      if (ITEM_FLAVOR.equals(f))
        return _list.getModel() instanceof DefaultListModel;
    return false;
  }

  public boolean addSelectedItems(Transferable[] items)
  {
    if (!(_list.getModel() instanceof DefaultListModel))
      return false;
    DefaultListModel m = (DefaultListModel) _list.getModel();
    int first = m.getSize();
    try
    {
      for (Transferable t : items)
        m.addElement(t.getTransferData(ITEM_FLAVOR));
    }
    catch (UnsupportedFlavorException | java.io.IOException e)
    {
      return false;
    }
    if (m.getSize() > first)
      _list.setSelectionInterval(first, m.getSize() - 1);
    return true;
  }

  public void removeSelectedItems()
  {
    if (!(_list.getModel() instanceof DefaultListModel))
      return;
    DefaultListModel m = (DefaultListModel) _list.getModel();
    int[] rows = _list.getSelectedIndices();
    for (int i = rows.length - 1; i >= 0; i--)
      m.remove(rows[i]);
  }

  public void removeAllSelectableItems()
  {
    if (_list.getModel() instanceof DefaultListModel)
      ((DefaultListModel) _list.getModel()).clear();
  }

  public void addActionListener(ActionListener l) { _actions.addListener(l); }

  public void removeActionListener(ActionListener l) { _actions.removeListener(l); }

  public void addPropertyChangeListener(PropertyChangeListener l) { _changes.addPropertyChangeListener(l); }

  public void removePropertyChangeListener(PropertyChangeListener l) { _changes.removePropertyChangeListener(l); }

  /** A list value in transit. */
  static class Item implements Transferable
  {
    Item(Object value) { _value = value; }

    public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] { ITEM_FLAVOR }; }

    public boolean isDataFlavorSupported(DataFlavor f) { return ITEM_FLAVOR.equals(f); }

    public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException
    {
      if (!isDataFlavorSupported(f))
        throw new UnsupportedFlavorException(f);
      return _value;
    }

    private final Object _value;
  }

  private final JList _list;
  private final JScrollPane _scroll;
  private final ListenerManager _actions = new ListenerManager();
  private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);
}
