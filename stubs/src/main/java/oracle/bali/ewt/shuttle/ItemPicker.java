// Stand-in of the UI toolkit: one side of a shuttle: a component whose selected items can be taken
// out (as Transferables) and which can take items in.
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

public interface ItemPicker
{
  Component getComponent();

  boolean isSelectableItemPresent();

  boolean isItemSelected();

  void deselectAll();

  Transferable[] getSelectedItems();

  Transferable[] getAllSelectableItems();

  DataFlavor[] getSelectionDataFlavors();

  boolean canAcceptFlavors(DataFlavor[] flavors);

  /** Takes the items in; false if it can't. */
  boolean addSelectedItems(Transferable[] items);

  void removeSelectedItems();

  void removeAllSelectableItems();

  /** Listeners hear a double click (an item to be moved). */
  void addActionListener(ActionListener l);

  void removeActionListener(ActionListener l);

  /** Listeners hear the selection change. */
  void addPropertyChangeListener(PropertyChangeListener l);

  void removePropertyChangeListener(PropertyChangeListener l);
}
