// Stand-in of the UI toolkit: the value of a row's tree cell in a hierarchical grid, with its place in the tree.
package oracle.bali.ewt.grid.hGrid;

public interface HDataObject
{
  Object getData();

  int getDepth();

  boolean isExpandable();

  boolean isExpanded();
}
