// Stand-in of the UI toolkit: what a DTree item hands to a drag (see DTreeDragSupport).
package oracle.bali.ewt.dTree;

import java.awt.datatransfer.Transferable;

public interface DTreeDragSource
{
  int getSourceActions(DTreeItem item);

  Transferable getTransferable(DTreeItem item);

  void dragDropEnd(DTreeItem item, int action);
}
