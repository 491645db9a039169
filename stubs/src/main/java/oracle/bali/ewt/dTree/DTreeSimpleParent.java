// Stand-in of the UI toolkit: an item with a fixed label and icon whose children are added to it.
package oracle.bali.ewt.dTree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class DTreeSimpleParent extends DTreeItem
{
  public DTreeSimpleParent(String label, Icon icon)
  {
    _label = label;
    _icon = icon;
  }

  @Override
  public String getLabel() { return _label; }

  @Override
  public Icon getIcon() { return _icon; }

  @Override
  public int getItemCount() { return _items.size(); }

  @Override
  public DTreeItem getItem(int index) { return _items.get(index); }

  public void addItem(DTreeItem item)
  {
    addItem(item, _items.size());
  }

  public void addItem(DTreeItem item, int index)
  {
    item.setParent(this);
    _items.add(index, item);
    if (getTree() != null)
      getTree().itemsChanged(this);
  }

  public void removeItem(DTreeItem item)
  {
    if (_items.remove(item))
    {
      item.setParent(null);
      if (getTree() != null)
        getTree().itemsChanged(this);
    }
  }

  @Override
  int childCount() { return _items.size(); }

  @Override
  DTreeItem child(int index) { return _items.get(index); }

  private final String _label;
  private final Icon _icon;
  private final List<DTreeItem> _items = new ArrayList<DTreeItem>();
}
