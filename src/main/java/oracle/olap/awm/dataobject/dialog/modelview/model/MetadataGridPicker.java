/*
 * Item picker for a shuttle control, backed by a SpreadTable whose model keeps the item object in
 * column 0 and its toString text in column 1. Items arrive as MetadataTransfer data and are
 * appended as rows; selected rows go back out wrapped in a MetadataTransfer. A single selected row
 * can be moved up or down by swapping it with its neighbour. Property changes from the table are
 * re-fired to this picker's own listeners with the picker as source.
 */
package oracle.olap.awm.dataobject.dialog.modelview.model;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.Enumeration;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.bali.ewt.shuttle.Reorderable;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.event.ListenerManager;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.wizard.awimport.MetadataTransfer;

public class MetadataGridPicker
  implements ItemPicker, PropertyChangeListener, Reorderable
{
  /**
   * Registers with the table so table property changes reach propertyChange and are passed on.
   */
  public MetadataGridPicker(SpreadTable t, Component display)
  {
    this.m_table = t;

    this.m_display = display;

    this.m_table.addPropertyChangeListener(this);
  }

  public boolean isReorderable() {
    return true;
  }

  public boolean isSelectionUpwardlyMobile() {
    return true;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return true;
  }

  /**
   * Acts only when exactly one row is selected and it is not row 0; e.g. row 3 swaps objects with
   * row 2, and column 1 is rewritten from each object's toString so the text follows its object.
   */
  public void moveSelectionUp()
  {
    if (this.m_table.getSelection().getRowSelection().getSelectedItemCount() == 1) {
      int r = this.m_table.getSelection().getRowSelection().getSingleItem();

      if (r != 0) {
        int nexR = r - 1;

        ArrayTwoDModel m = (ArrayTwoDModel)this.m_table.getGrid().getModel();

        Object r1 = m.getData(0, nexR);
        Object r1o = r1;

        Object r2 = m.getData(0, r);
        Object r2o = r2;

        m.setData(0, r, r1o);
        m.setData(0, nexR, r2o);

        m.setData(1, r, r1o.toString());
        m.setData(1, nexR, r2o.toString());
      }
    }
  }

  /**
   * Mirror of moveSelectionUp: with one selected row that is not the last, it swaps with the row
   * below; the last row stays put.
   */
  public void moveSelectionDown() {
    if (this.m_table.getSelection().getRowSelection().getSelectedItemCount() == 1) {
      int r = this.m_table.getSelection().getRowSelection().getSingleItem();

      ArrayTwoDModel m = (ArrayTwoDModel)this.m_table.getGrid().getModel();
      if (r < m.getRowCount() - 1) {
        int nexR = r + 1;

        Object r1 = m.getData(0, r);
        Object r1o = r1;

        Object r2 = m.getData(0, nexR);
        Object r2o = r2;

        m.setData(0, r, r2o);
        m.setData(0, nexR, r1o);

        m.setData(1, r, r2o.toString());
        m.setData(1, nexR, r1o.toString());
      }
    }
  }

  /**
   * True when any offered flavor equals the one supported flavor; break leaves only the inner
   * loop, and an empty array gives false.
   */
  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    DataFlavor[] acceptableFlavors = sSupportedFlavors;

    boolean matchFound = false;

    for (int i = 0; i < flavors.length; i++) {
      for (int j = 0; j < acceptableFlavors.length; j++) {
        if (flavors[i].equals(acceptableFlavors[j])) {
          matchFound = true;
          break;
        }

      }

    }

    return matchFound;
  }

  /**
   * True once the table has any row.
   */
  public boolean isSelectableItemPresent()
  {
    return this.m_table.getGrid().getModel().getRowCount() != 0;
  }

  public boolean isItemSelected()
  {
    int r = 0;
    return true;
  }

  /**
   * A vetoed deselection is ignored, so the selection may stay unchanged.
   */
  public void deselectAll() {
    String mName = "MetadataGridPicker.deselectAll";
    try {
      this.m_table.deselectAll(); } catch (PropertyVetoException e) {
    }
  }

  /**
   * Appends each item at the end, with the text in column 1 and the object in column 0; rc tracks
   * the next free row. An item whose transfer data cannot be read ends the loop, so later items
   * are skipped and only the exception is logged. The result is true whatever happens.
   */
  public boolean addSelectedItems(Transferable[] items) {
    String mName = "MetadataGridPicker.addSelectedItems";

    boolean moreToCome = true;
    try
    {
      int r = 0;
      ArrayTwoDModel m = (ArrayTwoDModel)this.m_table.getGrid().getModel();

      int rc = m.getRowCount();

      for (int i = 0; i < items.length; i++) {
        Object src = items[i].getTransferData(MetadataTransfer.FLAVOR);
        r = rc;
        m.addRows(r, 1);
        m.setData(1, r, src.toString());
        m.setData(0, r, src);

        System.out.println(src);
        System.out.println(src.getClass());
        rc++;
      }
    } catch (Exception e) {
      Logger.logError(mName, e);
    }
    return moreToCome;
  }

  /**
   * Each removal moves later rows up by one, so when indexes come in ascending order the i-th one
   * is reduced by i; e.g. selected 2 and 5 removes row 2, then row 4, which was row 5.
   */
  public void removeSelectedItems() {
    if (this.m_table.getSelection().isEmpty()) {
      return;
    }

    ArrayTwoDModel m = (ArrayTwoDModel)this.m_table.getGrid().getModel();
    int i = 0;
    Enumeration selectionEnum = this.m_table.getSelection().getRowSelection().getIndexes();
    while (selectionEnum.hasMoreElements()) {
      m.removeRows(((Integer)selectionEnum.nextElement()).intValue() - i, 1);
      i++;
    }
  }

  public void removeAllSelectableItems() {
  }

  /**
   * The array is sized from the selected row count, and each row's column 0 value must be a
   * Wrapper for the cast to hold.
   */
  public Transferable[] getSelectedItems() {
    ArrayTwoDModel m = (ArrayTwoDModel)this.m_table.getGrid().getModel();

    Transferable[] transferable = new Transferable[this.m_table.getSelection().getRowSelection().getSelectedItemCount()];

    int i = 0;
    if (this.m_table.getSelection().isEmpty()) {
      transferable = new Transferable[0];
    }
    else {
      Enumeration selectionEnum = this.m_table.getSelection().getRowSelection().getIndexes();
      while (selectionEnum.hasMoreElements()) {
        Integer next = (Integer)selectionEnum.nextElement();
        Wrapper wrapper = (Wrapper)m.getData(0, next);
        transferable[(i++)] = new MetadataTransfer(wrapper);
      }
    }

    return transferable;
  }

  public Transferable[] getAllSelectableItems() {
    Transferable[] result = new Transferable[0];

    return result;
  }

  public DataFlavor[] getSelectionDataFlavors() {
    return sSupportedFlavors;
  }

  public Component getComponent() {
    return this.m_display;
  }

  public void addActionListener(ActionListener l)
  {
  }

  public void removeActionListener(ActionListener l) {
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    this.m_manager.addListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    this.m_manager.removeListener(l);
  }

  /**
   * Copies the name and values into a new event with this picker as source, then calls each
   * registered listener in turn.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    Enumeration listeners = this.m_manager.getListeners();
    if (listeners != null) {
      PropertyChangeEvent e = new PropertyChangeEvent(this, evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());

      while (listeners.hasMoreElements()) {
        PropertyChangeListener r = (PropertyChangeListener)listeners.nextElement();
        r.propertyChange(e);
      }
    }
  }

  Component m_display = null;
  /**
   * Listeners added through addPropertyChangeListener, which propertyChange notifies.
   */
  private ListenerManager m_manager = new ListenerManager();
  private SpreadTable m_table;
  /**
   * Only MetadataTransfer data is accepted or offered.
   */
  private static final DataFlavor[] sSupportedFlavors = { MetadataTransfer.FLAVOR };
}
