// Stand-in of the UI toolkit: an item whose children are made by its item factory when they are
// first shown; getChildCount says how many there are. Closing the item drops the children made.
package oracle.bali.ewt.dTree;

import java.util.ArrayList;
import java.util.List;

public abstract class DTreeDeferringParent extends DTreeItem
{
  public abstract DTreeItemFactory getItemFactory();

  /** Called before the first child is made. */
  protected void initChildren()
  {
  }

  protected int getChildCount()
  {
    return 0;
  }

  public Object getChildData(int index)
  {
    return null;
  }

  @Override
  public boolean isExpandable() { return true; }

  @Override
  public int getItemCount() { return getChildCount(); }

  @Override
  public DTreeItem getItem(int index)
  {
    return child(index);
  }

  @Override
  int childCount() { return getItemCount(); }

  @Override
  DTreeItem child(int index)
  {
    if (index < 0 || index >= getItemCount())
      return null;
    if (!_initialized)
    {
      _initialized = true;
      initChildren();
    }
    while (_children.size() <= index)
      _children.add(null);
    DTreeItem item = _children.get(index);
    if (item == null)
    {
      DTreeItemFactory factory = getItemFactory();
      item = (factory == null) ? null : factory.createItem(this, index);
      if (item != null)
      {
        item.setParent(this);
        _children.set(index, item);
      }
    }
    return item;
  }

  @Override
  void collapsed()
  {
    _children.clear();
    _initialized = false;
  }

  /** Children made so far (null where not made yet). */
  List<DTreeItem> madeChildren() { return _children; }

  private final List<DTreeItem> _children = new ArrayList<DTreeItem>();
  private boolean _initialized;
}
