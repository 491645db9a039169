// Stand-in of the UI toolkit: hears the cells of a spread table being edited.
package oracle.bali.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
  void cellEditing(TableEvent event);

  void cellEdited(TableEvent event);
}
