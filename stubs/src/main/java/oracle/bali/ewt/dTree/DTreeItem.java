// Stand-in of the UI toolkit: an item of a DTree. It knows its parent, paints itself (icon and
// label) and gets the mouse and key events that reach its row.
package oracle.bali.ewt.dTree;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.UIManager;

import oracle.bali.ewt.painter.IconPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.share.event.ListenerManager;

public abstract class DTreeItem
{
  public DTreeItem getParent() { return _parent; }

  public DTree getTree()
  {
    return (_tree != null) ? _tree : (_parent != null) ? _parent.getTree() : null;
  }

  /** Index of this item in its parent, or -1. */
  public int getIndex()
  {
    if (_parent == null)
      return -1;
    for (int i = 0; i < _parent.childCount(); i++)
      if (_parent.child(i) == this)
        return i;
    return -1;
  }

  public String getLabel() { return null; }

  public Icon getIcon() { return null; }

  public String getToolTipText() { return null; }

  public boolean isExpandable() { return getItemCount() > 0; }

  public boolean isExpanded() { return _expanded; }

  /**
   * Opens or closes the item: the expansion listeners hear it before and after, and the tree
   * shows the children that the item has then.
   */
  public void setExpanded(boolean expanded)
  {
    if (expanded == _expanded)
      return;
    DTree tree = getTree();
    _fireExpansion(expanded ? DTreeItemEvent.ITEM_EXPANDING : DTreeItemEvent.ITEM_COLLAPSING, tree);
    _expanded = expanded;
    if (!expanded)
      collapsed();
    if (tree != null)
      tree.syncExpansion(this);
    _fireExpansion(expanded ? DTreeItemEvent.ITEM_EXPANDED : DTreeItemEvent.ITEM_COLLAPSED, tree);
  }

  public int getItemCount() { return 0; }

  public DTreeItem getItem(int index) { return null; }

  public void addExpansionListener(DTreeExpansionListener l) { _listeners.addListener(l); }

  public void removeExpansionListener(DTreeExpansionListener l) { _listeners.removeListener(l); }

  /** This item's paint state: the PaintContext STATE_ flags. */
  public int getPaintState()
  {
    DTree tree = getTree();
    int state = 0;
    if (tree != null && tree.isItemSelected(this))
      state |= PaintContext.STATE_SELECTED;
    if (tree != null && !tree.isEnabled())
      state |= PaintContext.STATE_DISABLED;
    return state;
  }

  public PaintContext getPaintContext()
  {
    PaintContext pc = new PaintContext(getTree())
    {
      public Font getPaintFont() { return DTreeItem.this.getPaintFont(); }
    };
    pc.setPaintState(getPaintState());
    pc.setPaintData(PaintContext.LABEL_KEY, getLabel());
    pc.setPaintData(PaintContext.ICON_KEY, getIcon());
    return pc;
  }

  /** The font of the label: the tree's. */
  public Font getPaintFont()
  {
    DTree tree = getTree();
    return (tree != null && tree.getFont() != null) ? tree.getFont() : UIManager.getFont("Label.font");
  }

  /** Size of the icon and label. */
  public Dimension getSize()
  {
    PaintContext pc = getPaintContext();
    Dimension icon = _ICON.getPreferredSize(pc), text = _TEXT.getPreferredSize(pc);
    return new Dimension(icon.width + _GAP + text.width, Math.max(Math.max(icon.height, text.height), 16));
  }

  public void paint(Graphics g, boolean selected, boolean focused, int width, int height)
  {
    PaintContext pc = getPaintContext();
    if (selected)
      pc.setPaintState(pc.getPaintState() | PaintContext.STATE_SELECTED);
    Dimension icon = _ICON.getPreferredSize(pc);
    _ICON.paint(pc, g, 0, 0, icon.width, height);
    _TEXT.paint(pc, g, icon.width + _GAP, 0, Math.max(0, width - icon.width - _GAP), height);
  }

  /** Left edge of this item's row in the tree, or 0 when it is not shown. */
  public int getX()
  {
    Rectangle r = (getTree() == null) ? null : getTree().getItemBounds(this);
    return (r == null) ? 0 : r.x;
  }

  public int getY()
  {
    Rectangle r = (getTree() == null) ? null : getTree().getItemBounds(this);
    return (r == null) ? 0 : r.y;
  }

  /** The double click or Enter action: opens or closes the item. */
  public void activate()
  {
    if (isExpandable())
      setExpanded(!isExpanded());
  }

  protected void mousePressed(MouseEvent e)
  {
    if (e.getClickCount() == 2 && !e.isConsumed())
      activate();
  }

  protected void mouseReleased(MouseEvent e)
  {
  }

  protected void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_ENTER && !e.isConsumed())
      activate();
  }

  protected void keyReleased(KeyEvent e)
  {
  }

  /** The source of a drag of this item, or null if it can't be dragged. */
  public DTreeDragSource getDragSource() { return null; }

  @Override
  public String toString()
  {
    return String.valueOf(getLabel());
  }

  /** Called when the item closes. */
  void collapsed()
  {
  }

  /** The children as the tree shows them (no side effects of getItem overrides). */
  int childCount() { return getItemCount(); }

  DTreeItem child(int index) { return getItem(index); }

  void setParent(DTreeItem parent) { _parent = parent; }

  void setTree(DTree tree) { _tree = tree; }

  private void _fireExpansion(int id, DTree tree)
  {
    DTreeItemEvent e = new DTreeItemEvent(this, id);
    for (Object l : _listeners.getListenerList())
      e.deliver((DTreeExpansionListener) l);
    if (tree != null)
      tree.fireExpansion(e);
  }

  private static final IconPainter _ICON = new IconPainter(PaintContext.ICON_KEY);
  private static final TextPainter _TEXT = new TextPainter(PaintContext.LABEL_KEY);
  private static final int _GAP = 4;

  private DTreeItem _parent;
  private DTree _tree;
  private boolean _expanded;
  private final ListenerManager _listeners = new ListenerManager();
}
