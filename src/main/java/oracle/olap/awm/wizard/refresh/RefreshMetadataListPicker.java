package oracle.olap.awm.wizard.refresh;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JList;

import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.wizard.awimport.MetadataListPicker;

/**
 * The list of objects chosen for the refresh: the import's list of objects, handing them over in
 * the refresh wizard's own flavor.
 */
public class RefreshMetadataListPicker extends MetadataListPicker
{
  public RefreshMetadataListPicker(JList list)
  {
    super(list);
  }

  /**
   * Overriding both hooks makes every inherited accept, list and add method use the refresh
   * transfer.
   */
  protected DataFlavor flavor()
  {
    return RefreshMetadataTransfer.FLAVOR;
  }

  protected Transferable transfer(Wrapper wrapper)
  {
    return new RefreshMetadataTransfer(wrapper);
  }
}
