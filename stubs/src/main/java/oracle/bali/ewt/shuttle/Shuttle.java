// Stand-in of the UI toolkit: two item pickers with buttons between them that move the selected
// (or all) items from the "from" side to the "to" side and back, and reorder a reorderable "to" side.
// The shuttle listeners hear each move.
package oracle.bali.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.event.ListenerManager;

public class Shuttle extends JPanel
{
  public static final int BUTTON_MOVE = 1;
  public static final int BUTTON_MOVE_ALL = 2;
  public static final int BUTTON_REMOVE = 4;
  public static final int BUTTON_REMOVE_ALL = 8;

  public Shuttle()
  {
    super(new GridBagLayout());
    _buttons.add(_move);
    _buttons.add(_moveAll);
    _buttons.add(_remove);
    _buttons.add(_removeAll);
    _order.add(_up);
    _order.add(_down);
    _move.addActionListener(e -> _shuttle(_from, _to, false, true));
    _moveAll.addActionListener(e -> _shuttle(_from, _to, true, true));
    _remove.addActionListener(e -> _shuttle(_to, _from, false, false));
    _removeAll.addActionListener(e -> _shuttle(_to, _from, true, false));
    _up.addActionListener(e -> _reorder(true));
    _down.addActionListener(e -> _reorder(false));
    _layout();
  }

  public void setFromPicker(ItemPicker picker)
  {
    _from = picker;
    picker.addActionListener(e -> _shuttle(_from, _to, false, true));
    picker.addPropertyChangeListener(e -> _update());
    _layout();
  }

  public ItemPicker getFromPicker() { return _from; }

  public void setToPicker(ItemPicker picker)
  {
    _to = picker;
    picker.addActionListener(e -> _shuttle(_to, _from, false, false));
    picker.addPropertyChangeListener(e -> _update());
    _layout();
  }

  public ItemPicker getToPicker() { return _to; }

  /** Which of the move buttons show: the sum of the BUTTON_ constants. */
  public void setButtonsShown(int buttons)
  {
    _move.setVisible((buttons & BUTTON_MOVE) != 0);
    _moveAll.setVisible((buttons & BUTTON_MOVE_ALL) != 0);
    _remove.setVisible((buttons & BUTTON_REMOVE) != 0);
    _removeAll.setVisible((buttons & BUTTON_REMOVE_ALL) != 0);
  }

  /** Puts a label over a side: the constraint is "FromHeader" or "ToHeader". */
  public void add(JLabel label, String constraint)
  {
    if ("FromHeader".equals(constraint))
      _fromLabel = label;
    else
      _toLabel = label;
    _layout();
  }

  public void addShuttleListener(ShuttleListener l) { _listeners.addListener(l); }

  public void removeShuttleListener(ShuttleListener l) { _listeners.removeListener(l); }

  @Override
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (_from != null)
      _from.getComponent().setEnabled(enabled);
    if (_to != null)
      _to.getComponent().setEnabled(enabled);
    _update();
  }

  private void _shuttle(ItemPicker source, ItemPicker target, boolean all, boolean moved)
  {
    if (source == null || target == null || !isEnabled())
      return;
    Transferable[] items = all ? source.getAllSelectableItems() : source.getSelectedItems();
    if (items.length == 0 || !target.addSelectedItems(items))
      return;
    if (all)
      source.removeAllSelectableItems();
    else
      source.removeSelectedItems();
    ShuttleEvent e = new ShuttleEvent(this, items);
    for (Object l : _listeners.getListenerList())
    {
      if (moved)
        ((ShuttleListener) l).shuttleItemsMoved(e);
      else
        ((ShuttleListener) l).shuttleItemsRemoved(e);
    }
    _update();
  }

  private void _reorder(boolean up)
  {
    if (!(_to instanceof Reorderable))
      return;
    Reorderable r = (Reorderable) _to;
    if (up)
      r.moveSelectionUp();
    else
      r.moveSelectionDown();
    ShuttleEvent e = new ShuttleEvent(this, _to.getSelectedItems());
    for (Object l : _listeners.getListenerList())
      ((ShuttleListener) l).shuttleItemsReordered(e);
    _update();
  }

  private void _update()
  {
    boolean on = isEnabled();
    _move.setEnabled(on && _from != null && _from.isItemSelected());
    _moveAll.setEnabled(on && _from != null && _from.isSelectableItemPresent());
    _remove.setEnabled(on && _to != null && _to.isItemSelected());
    _removeAll.setEnabled(on && _to != null && _to.isSelectableItemPresent());
    boolean reorder = _to instanceof Reorderable && ((Reorderable) _to).isReorderable();
    _order.setVisible(reorder);
    _up.setEnabled(on && reorder && ((Reorderable) _to).isSelectionUpwardlyMobile());
    _down.setEnabled(on && reorder && ((Reorderable) _to).isSelectionDownwardlyMobile());
  }

  private void _layout()
  {
    removeAll();
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2, 2, 2, 2);
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    if (_fromLabel != null) { c.gridx = 0; add((Component) _fromLabel, c); }
    if (_toLabel != null) { c.gridx = 2; add((Component) _toLabel, c); }
    c.gridy = 1;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1;
    c.weighty = 1;
    if (_from != null) { c.gridx = 0; add(_from.getComponent(), c); }
    if (_to != null) { c.gridx = 2; add(_to.getComponent(), c); }
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.CENTER;
    c.weightx = 0;
    c.gridx = 1;
    add(_buttons, c);
    c.gridx = 3;
    add(_order, c);
    _update();
    revalidate();
  }

  private final JButton _move = new JButton(">"), _moveAll = new JButton(">>");
  private final JButton _remove = new JButton("<"), _removeAll = new JButton("<<");
  private final JButton _up = new JButton("\u2191"), _down = new JButton("\u2193");
  private final JPanel _buttons = new JPanel(new GridLayout(0, 1, 0, 4));
  private final JPanel _order = new JPanel(new GridLayout(0, 1, 0, 4));
  private final ListenerManager _listeners = new ListenerManager();
  private ItemPicker _from, _to;
  private JLabel _fromLabel, _toLabel;
}
