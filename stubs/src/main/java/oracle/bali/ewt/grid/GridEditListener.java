// Stand-in of the UI toolkit: hears the cells of a grid being edited.
package oracle.bali.ewt.grid;

import java.util.EventListener;

public interface GridEditListener extends EventListener
{
  /** An edit of the cell starts. */
  void cellEditing(GridEvent event);

  /** The edited value is in the model. */
  void cellEdited(GridEvent event);
}
