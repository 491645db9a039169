// Stand-in of the UI toolkit: the root of a tree whose items follow a OneDModel.
package oracle.bali.ewt.dTree;

import oracle.bali.ewt.model.OneDModel;

public class DTreeDeferringRoot extends DTreeDeferredParent
{
  public DTreeDeferringRoot(OneDModel model)
  {
    super(model);
  }

  public DTreeDeferringRoot(OneDModel model, DTreeItemFactory factory)
  {
    super(model);
    _factory = factory;
  }

  @Override
  public DTreeItemFactory getItemFactory()
  {
    return (_factory != null) ? _factory : super.getItemFactory();
  }

  @Override
  public String getLabel() { return ""; }

  private DTreeItemFactory _factory;
}
