// Stand-in of the UI toolkit: hears items of a DTree open and close.
package oracle.bali.ewt.dTree;

import java.util.EventListener;

public interface DTreeExpansionListener extends EventListener
{
  void dTreeItemExpanding(DTreeItemEvent event);

  void dTreeItemExpanded(DTreeItemEvent event);

  void dTreeItemCollapsing(DTreeItemEvent event);

  void dTreeItemCollapsed(DTreeItemEvent event);
}
