// Stand-in of the UI toolkit: a tree of DTreeItems, shown by a JTree in a scroll pane. Items
// paint themselves and get the mouse and key events of their rows; opening a row opens its item.
package oracle.bali.ewt.dTree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.bali.share.event.ListenerManager;

public class DTree extends JPanel
{
  public DTree()
  {
    this(null);
  }

  public DTree(DTreeItem root)
  {
    super(new BorderLayout());
    _tree = new JTree(_model);
    _tree.setToggleClickCount(0);
    _tree.setCellRenderer(new Renderer());
    _tree.setRowHeight(0);
    _tree.addTreeWillExpandListener(new TreeWillExpandListener()
    {
      public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException
      {
        _userToggle(e, true);
      }

      public void treeWillCollapse(TreeExpansionEvent e) throws ExpandVetoException
      {
        _userToggle(e, false);
      }
    });
    MouseAdapter mouse = new MouseAdapter()
    {
      @Override
      public void mousePressed(MouseEvent e) { _mouse(e, true); }

      @Override
      public void mouseReleased(MouseEvent e) { _mouse(e, false); }
    };
    _tree.addMouseListener(mouse);
    _tree.addKeyListener(new KeyAdapter()
    {
      @Override
      public void keyPressed(KeyEvent e)
      {
        DTreeItem item = getSelectedItem();
        if (item != null)
          item.keyPressed(e);
      }

      @Override
      public void keyReleased(KeyEvent e)
      {
        DTreeItem item = getSelectedItem();
        if (item != null)
          item.keyReleased(e);
      }
    });
    add(new JScrollPane(_tree), BorderLayout.CENTER);
    setRoot(root);
  }

  public void setRoot(DTreeItem root)
  {
    if (_root != null)
      _root.setTree(null);
    _root = root;
    if (root != null)
    {
      root.setTree(this);
      root.setExpanded(true);
    }
    _structureChanged(root);
  }

  public DTreeItem getRoot() { return _root; }

  /** Drops the root and with it every item. */
  @Override
  public void removeAll()
  {
    setRoot(null);
  }

  /** Mouse listeners hear the mouse over the tree's rows. */
  @Override
  public synchronized void addMouseListener(java.awt.event.MouseListener l) { _tree.addMouseListener(l); }

  @Override
  public synchronized void removeMouseListener(java.awt.event.MouseListener l) { _tree.removeMouseListener(l); }

  @Override
  public synchronized void addMouseMotionListener(java.awt.event.MouseMotionListener l) { _tree.addMouseMotionListener(l); }

  @Override
  public synchronized void removeMouseMotionListener(java.awt.event.MouseMotionListener l) { _tree.removeMouseMotionListener(l); }

  @Override
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _tree.setEnabled(enabled);
  }

  public void setRootVisible(boolean visible) { _tree.setRootVisible(visible); }

  public boolean isRootVisible() { return _tree.isRootVisible(); }

  public void setShowsRootHandles(boolean shows) { _tree.setShowsRootHandles(shows); }

  public JTree getJTree() { return _tree; }

  public void addExpansionListener(DTreeExpansionListener l) { _expansionListeners.addListener(l); }

  public void removeExpansionListener(DTreeExpansionListener l) { _expansionListeners.removeListener(l); }

  public void addSelectionListener(TreeSelectionListener l) { _tree.addTreeSelectionListener(l); }

  public void removeSelectionListener(TreeSelectionListener l) { _tree.removeTreeSelectionListener(l); }

  public DTreeItem getSelectedItem()
  {
    TreePath p = _tree.getSelectionPath();
    return (p == null) ? null : (DTreeItem) p.getLastPathComponent();
  }

  public DTreeItem[] getSelectedItems()
  {
    TreePath[] paths = _tree.getSelectionPaths();
    DTreeItem[] items = new DTreeItem[(paths == null) ? 0 : paths.length];
    for (int i = 0; i < items.length; i++)
      items[i] = (DTreeItem) paths[i].getLastPathComponent();
    return items;
  }

  public void setSelectedItem(DTreeItem item)
  {
    // the selection is the tree component's: made on the event thread, whichever thread asks
    if (!SwingUtilities.isEventDispatchThread())
    {
      try
      {
        SwingUtilities.invokeAndWait(() -> setSelectedItem(item));
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
      return;
    }
    if (item == null)
      _tree.clearSelection();
    else
    {
      TreePath p = _path(item);
      _tree.setSelectionPath(p);
      _tree.scrollPathToVisible(p);
    }
  }

  public boolean isItemSelected(DTreeItem item)
  {
    TreePath[] paths = _tree.getSelectionPaths();
    if (paths != null)
      for (TreePath p : paths)
        if (p.getLastPathComponent() == item)
          return true;
    return false;
  }

  /** Bounds of the item's row in this tree's canvas, or null when it is not shown. */
  public Rectangle getItemBounds(DTreeItem item)
  {
    return _tree.getPathBounds(_path(item));
  }

  /** Where the items' canvas (the tree, as scrolled) starts in this component. */
  public int getCanvasOriginX() { return SwingUtilities.convertPoint(_tree, 0, 0, this).x; }

  public int getCanvasOriginY() { return SwingUtilities.convertPoint(_tree, 0, 0, this).y; }

  /** The given children of the parent are to be painted again. */
  public void itemsInvalidated(DTreeItem parent, int start, int count)
  {
    if (parent == null || _frozenRepaints > 0)
      return;
    int n = Math.min(parent.childCount(), start + count) - start;
    if (n <= 0)
      return;
    int[] indices = new int[n];
    Object[] children = new Object[n];
    for (int i = 0; i < n; i++)
    {
      indices[i] = start + i;
      children[i] = parent.child(start + i);
    }
    TreeModelEvent e = new TreeModelEvent(this, _path(parent), indices, children);
    for (TreeModelListener l : _modelListeners)
      l.treeNodesChanged(e);
    _tree.repaint();
  }

  public void freezeLayouts() { _frozenLayouts++; }

  public void unfreezeLayouts()
  {
    if (_frozenLayouts > 0 && --_frozenLayouts == 0)
      revalidate();
  }

  public void freezeRepaints() { _frozenRepaints++; }

  public void unfreezeRepaints()
  {
    if (_frozenRepaints > 0 && --_frozenRepaints == 0)
      repaint();
  }

  public Object getProperty(Object key) { return _properties.get(key); }

  public void setProperty(Object key, Object value)
  {
    if (value == null)
      _properties.remove(key);
    else
      _properties.put(key, value);
  }

  /** The children of the item changed. */
  void itemsChanged(DTreeItem item)
  {
    _structureChanged(item);
  }

  /** Shows the item open or closed as it says it is. */
  void syncExpansion(DTreeItem item)
  {
    if (!_isShown(item))
      return;
    TreePath p = _path(item);
    _syncing++;
    try
    {
      if (item.isExpanded())
        _tree.expandPath(p);
      else
        _tree.collapsePath(p);
    }
    finally
    {
      _syncing--;
    }
  }

  void fireExpansion(DTreeItemEvent e)
  {
    for (Object l : _expansionListeners.getListenerList())
      e.deliver((DTreeExpansionListener) l);
  }

  private void _userToggle(TreeExpansionEvent e, boolean expand) throws ExpandVetoException
  {
    if (_syncing > 0)
      return;
    DTreeItem item = (DTreeItem) e.getPath().getLastPathComponent();
    item.setExpanded(expand);
    // the item has opened or closed the row itself (or refused to)
    throw new ExpandVetoException(e);
  }

  private void _mouse(MouseEvent e, boolean pressed)
  {
    TreePath p = _tree.getPathForLocation(e.getX(), e.getY());
    if (p == null)
      return;
    if (pressed && !_tree.isPathSelected(p))
      _tree.setSelectionPath(p);
    DTreeItem item = (DTreeItem) p.getLastPathComponent();
    Rectangle r = _tree.getPathBounds(p);
    // the item's event comes from this tree component, at the point within the item
    MouseEvent itemEvent = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiersEx() | e.getModifiers(),
                                          e.getX() - r.x, e.getY() - r.y, e.getClickCount(),
                                          e.isPopupTrigger(), e.getButton());
    if (pressed)
      item.mousePressed(itemEvent);
    else
      item.mouseReleased(itemEvent);
    if (itemEvent.isConsumed())
      e.consume();
  }

  private boolean _isShown(DTreeItem item)
  {
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
      if (!p.isExpanded())
        return false;
    return item == _root || (item.getTree() == this);
  }

  private TreePath _path(DTreeItem item)
  {
    List<Object> items = new ArrayList<Object>();
    for (DTreeItem i = item; i != null; i = i.getParent())
      items.add(0, i);
    return new TreePath(items.toArray());
  }

  private void _structureChanged(DTreeItem item)
  {
    TreeModelEvent e = (item == null || item == _root) ? new TreeModelEvent(this, (_root == null) ? null : new Object[] { _root })
                                                       : new TreeModelEvent(this, _path(item));
    for (TreeModelListener l : new ArrayList<TreeModelListener>(_modelListeners))
      l.treeStructureChanged(e);
    if (item != null)
      _reopen(item);
  }

  /** Opens again the rows of open items under the item (a structure change closes them). */
  private void _reopen(DTreeItem item)
  {
    if (!item.isExpanded() || !_isShown(item))
      return;
    syncExpansion(item);
    List<DTreeItem> kids = (item instanceof DTreeDeferringParent) ? ((DTreeDeferringParent) item).madeChildren() : null;
    int n = (kids != null) ? kids.size() : item.childCount();
    for (int i = 0; i < n; i++)
    {
      DTreeItem c = (kids != null) ? kids.get(i) : item.child(i);
      if (c != null && c.isExpanded())
        _reopen(c);
    }
  }

  private class Model implements TreeModel
  {
    public Object getRoot() { return _root; }

    public Object getChild(Object parent, int index) { return ((DTreeItem) parent).child(index); }

    public int getChildCount(Object parent)
    {
      DTreeItem item = (DTreeItem) parent;
      return item.isExpanded() ? item.childCount() : (item.isExpandable() ? 0 : item.childCount());
    }

    public boolean isLeaf(Object node) { return !((DTreeItem) node).isExpandable(); }

    public void valueForPathChanged(TreePath path, Object newValue) { }

    public int getIndexOfChild(Object parent, Object child) { return ((DTreeItem) child).getIndex(); }

    public void addTreeModelListener(TreeModelListener l) { _modelListeners.add(l); }

    public void removeTreeModelListener(TreeModelListener l) { _modelListeners.remove(l); }
  }

  /** Lets each item paint its own row. */
  private class Renderer extends JComponent implements TreeCellRenderer
  {
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus)
    {
      _item = (DTreeItem) value;
      _selected = selected;
      _focused = hasFocus;
      Dimension d = (_item == null) ? null : _item.getSize();
      setPreferredSize((d == null) ? new Dimension(16, 16) : d);
      setToolTipText((_item == null) ? null : _item.getToolTipText());
      setFont(tree.getFont());
      setForeground(tree.getForeground());
      return this;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
      if (_selected)
      {
        g.setColor(javax.swing.UIManager.getColor("Tree.selectionBackground"));
        g.fillRect(0, 0, getWidth(), getHeight());
      }
      if (_item != null)
        _item.paint(g, _selected, _focused, getWidth(), getHeight());
    }

    private DTreeItem _item;
    private boolean _selected, _focused;
  }

  private DTreeItem _root;
  private final List<TreeModelListener> _modelListeners = new ArrayList<TreeModelListener>();
  private final Model _model = new Model();
  private final JTree _tree;
  private final ListenerManager _expansionListeners = new ListenerManager();
  private final Map<Object, Object> _properties = new HashMap<Object, Object>();
  private int _frozenLayouts, _frozenRepaints, _syncing;
}
