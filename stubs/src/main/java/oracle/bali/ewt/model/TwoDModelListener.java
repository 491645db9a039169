// Stand-in of the UI toolkit: listener of a TwoDModel.
package oracle.bali.ewt.model;

import java.util.EventListener;

public interface TwoDModelListener extends EventListener
{
  void rowsAdded(TwoDModelEvent event);

  void rowsRemoved(TwoDModelEvent event);

  void columnsAdded(TwoDModelEvent event);

  void columnsRemoved(TwoDModelEvent event);

  void invalidateCells(TwoDModelEvent event);

  void invalidateRows(TwoDModelEvent event);

  void invalidateColumns(TwoDModelEvent event);
}
