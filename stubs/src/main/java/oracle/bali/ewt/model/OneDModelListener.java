// Stand-in of the UI toolkit: listener of a OneDModel.
package oracle.bali.ewt.model;

import java.util.EventListener;

public interface OneDModelListener extends EventListener
{
  void itemsAdded(OneDModelEvent event);

  void itemsRemoved(OneDModelEvent event);

  void invalidateItems(OneDModelEvent event);
}
