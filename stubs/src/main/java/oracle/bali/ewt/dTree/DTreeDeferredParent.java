// Stand-in of the UI toolkit: a deferring parent whose children follow a OneDModel: items the model
// adds or removes are added to or removed from the tree. A model that is also an item factory makes
// the items, and one that is an expansion listener hears this item open and close.
package oracle.bali.ewt.dTree;

import java.util.List;

import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelEvent;
import oracle.bali.ewt.model.OneDModelListener;

public class DTreeDeferredParent extends DTreeDeferringParent
{
  public DTreeDeferredParent(OneDModel model)
  {
    _model = model;
    model.addModelListener(new OneDModelListener()
    {
      public void itemsAdded(OneDModelEvent e)
      {
        List<DTreeItem> made = madeChildren();
        for (int i = 0; i < e.getItemCount() && e.getStartIndex() <= made.size(); i++)
          made.add(e.getStartIndex(), null);
        _changed();
      }

      public void itemsRemoved(OneDModelEvent e)
      {
        List<DTreeItem> made = madeChildren();
        int from = Math.min(e.getStartIndex(), made.size());
        made.subList(from, Math.min(made.size(), e.getStartIndex() + e.getItemCount())).clear();
        _changed();
      }

      public void invalidateItems(OneDModelEvent e)
      {
        DTree tree = getTree();
        if (tree != null)
          tree.itemsInvalidated(DTreeDeferredParent.this, e.getStartIndex(), e.getItemCount());
      }
    });
    if (model instanceof DTreeExpansionListener)
      addExpansionListener((DTreeExpansionListener) model);
  }

  public OneDModel getModel() { return _model; }

  @Override
  public DTreeItemFactory getItemFactory()
  {
    return (_model instanceof DTreeItemFactory) ? (DTreeItemFactory) _model : null;
  }

  @Override
  protected int getChildCount() { return _model.getItemCount(); }

  @Override
  public Object getChildData(int index) { return _model.getData(index); }

  @Override
  void collapsed()
  {
    // the model decides what happens to its items
  }

  private void _changed()
  {
    DTree tree = getTree();
    if (tree != null)
      tree.itemsChanged(this);
  }

  private final OneDModel _model;
}
