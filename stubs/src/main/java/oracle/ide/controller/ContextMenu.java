// Stand-in for the IDE host (not rebuilt): a context menu whose items listeners add by weight.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.Context;

public class ContextMenu {
  private static final List<ContextMenuListener> s_listeners = new ArrayList<ContextMenuListener>();
  private final Context _context;
  private final List<JMenuItem> _items = new ArrayList<JMenuItem>();
  private final List<Float> _weights = new ArrayList<Float>();

  public ContextMenu(Context context) {
    _context = context;
  }

  public static void addContextMenuListener(ContextMenuListener l) { s_listeners.add(l); }

  /** Asks every listener for its items, as the host does before it shows the menu. */
  public static ContextMenu build(Context context) {
    ContextMenu menu = new ContextMenu(context);
    for (ContextMenuListener l : s_listeners) {
      l.menuWillShow(menu);
    }
    return menu;
  }

  public Context getContext() { return _context; }

  public JMenuItem createMenuItem(IdeAction action) {
    return Menubar.newItem(action, _context);
  }

  public void add(JMenuItem item) { add(item, Float.MAX_VALUE); }

  public void add(JMenuItem item, float weight) {
    int i = 0;
    while (i < _weights.size() && _weights.get(i) <= weight) i++;
    _items.add(i, item);
    _weights.add(i, weight);
  }

  public List<JMenuItem> getItems() { return _items; }

  public JPopupMenu getPopupMenu() {
    JPopupMenu popup = new JPopupMenu();
    for (JMenuItem item : _items) popup.add(item);
    return popup;
  }
}
