// Stand-in of the UI toolkit: makes the child items of a deferring parent when they are first shown.
package oracle.bali.ewt.dTree;

public interface DTreeItemFactory
{
  DTreeItem createItem(DTreeDeferringParent parent, int index);
}
