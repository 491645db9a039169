package oracle.olap.awm.util;

import oracle.bali.ewt.dTree.DTree;

/**
 * A tree of the program, without the line of its root.
 */
public class AwmDTree extends DTree
{
  public AwmDTree()
  {
    // Only the root's children show as top-level lines, each with its own expand handle.
    setRootVisible(false);
    setShowsRootHandles(true);
  }
}
