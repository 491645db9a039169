// Stand-in of the UI toolkit: a leaf item made by an item factory.
package oracle.bali.ewt.dTree;

public class DTreeDeferredChild extends DTreeItem
{
  public DTreeDeferredChild()
  {
  }

  @Override
  public boolean isExpandable() { return false; }
}
