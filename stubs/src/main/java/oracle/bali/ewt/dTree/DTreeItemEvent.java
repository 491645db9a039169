// Stand-in of the UI toolkit: an item of a DTree opens or closes.
package oracle.bali.ewt.dTree;

import java.util.EventObject;

public class DTreeItemEvent extends EventObject
{
  public static final int ITEM_EXPANDING = 1;
  public static final int ITEM_EXPANDED = 2;
  public static final int ITEM_COLLAPSING = 3;
  public static final int ITEM_COLLAPSED = 4;

  public DTreeItemEvent(DTreeItem item, int id)
  {
    super(item);
    _id = id;
  }

  public DTreeItem getItem() { return (DTreeItem) getSource(); }

  public int getID() { return _id; }

  void deliver(DTreeExpansionListener l)
  {
    switch (_id)
    {
      case ITEM_EXPANDING: l.dTreeItemExpanding(this); break;
      case ITEM_EXPANDED: l.dTreeItemExpanded(this); break;
      case ITEM_COLLAPSING: l.dTreeItemCollapsing(this); break;
      default: l.dTreeItemCollapsed(this);
    }
  }

  private final int _id;
}
