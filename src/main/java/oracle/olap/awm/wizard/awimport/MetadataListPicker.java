/*
 * A shuttle-side list that takes objects handed over as Wrapper transferables and hands its
 * selected entries, or all of them, back the same way. Every method goes through flavor and
 * transfer, so a subclass changes both by overriding those two. The list model is forced to a
 * DefaultListModel so entries can be added and read by index. An object already in the list is not
 * added again.
 */
package oracle.olap.awm.wizard.awimport;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;

/**
 * The list of objects chosen for the import: it takes the objects the metadata tree hands over
 * and gives them back the same way, each object at most once.
 */
public class MetadataListPicker extends ListPicker
{
  public MetadataListPicker(JList list)
  {
    super(list);
    // The methods below cast the model to DefaultListModel, so any other model is replaced here
    // and its entries are dropped.
    if (!(list.getModel() instanceof DefaultListModel))
    {
      list.setModel(new DefaultListModel());
    }
  }

  /** The flavor of the objects this list takes and hands over. */
  protected DataFlavor flavor()
  {
    return MetadataTransfer.FLAVOR;
  }

  /** Wraps a chosen object for handing over. */
  protected Transferable transfer(Wrapper wrapper)
  {
    return new MetadataTransfer(wrapper);
  }

  public DataFlavor[] getSelectionDataFlavors()
  {
    return new DataFlavor[] { flavor() };
  }

  public Transferable[] getSelectedItems()
  {
    // getSelectedValuesList keeps the list order, and an empty selection gives an empty array.
    Object[] values = getList().getSelectedValuesList().toArray();
    Transferable[] items = new Transferable[values.length];
    for (int i = 0; i < values.length; i++)
    {
      items[i] = transfer((Wrapper)values[i]);
    }
    return items;
  }

  public Transferable[] getAllSelectableItems()
  {
    DefaultListModel model = (DefaultListModel)getList().getModel();
    Transferable[] items = new Transferable[model.getSize()];
    for (int i = 0; i < items.length; i++)
    {
      items[i] = transfer((Wrapper)model.get(i));
    }
    return items;
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    for (DataFlavor flavor : flavors)
    {
      // Returns true at the first offered flavor equal to this picker's; an empty array gives
      // false.
      if (flavor().equals(flavor))
      {
        return true;
      }
    }
    return false;
  }

  public boolean addSelectedItems(Transferable[] items)
  {
    DefaultListModel model = (DefaultListModel)getList().getModel();
    try
    {
      for (Transferable item : items)
      {
        Wrapper wrapper = (Wrapper)item.getTransferData(flavor());
        boolean present = false;
        // Entries are compared by reference to the wrapped object, not by equals, and the loop
        // stops at the first match. Each new wrapper joins the model at once, so handing over A,
        // B, A adds only A and B.
        for (int i = 0; i < model.getSize() && !present; i++)
        {
          present = ((Wrapper)model.get(i)).getObject() == wrapper.getObject();
        }
        if (!present)
        {
          model.addElement(wrapper);
        }
      }
    }
    catch (Exception e)
    {
      // A failing item, for example one that throws UnsupportedFlavorException, ends the loop, but
      // items added before it stay in the list.
      Logger.logError(getClass().getSimpleName() + ".addSelectedItems", e);
      return false;
    }
    return true;
  }
}
