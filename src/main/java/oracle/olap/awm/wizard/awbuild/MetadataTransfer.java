/*
 * Hands a single Wrapper over through AWT data transfer. FLAVOR is the only flavour offered, and
 * asking for it returns the Wrapper the constructor was given.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.olap.awm.ui.Wrapper;

/**
 * Carries a wrapped data object from the build wizard's object picker to its list of objects to build.
 */
public class MetadataTransfer implements Transferable
{
  /**
   * DataFlavor.equals does not compare the human-readable name, so any flavour built from
   * Wrapper.class matches this one.
   */
  public static final DataFlavor FLAVOR = new DataFlavor(Wrapper.class, "MetadataTransfer");

  public MetadataTransfer(Wrapper wrapper)
  {
    m_wrapper = wrapper;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return FLAVOR.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    // Any other flavour is refused with UnsupportedFlavorException.
    if (!isDataFlavorSupported(flavor))
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return m_wrapper;
  }

  private Wrapper m_wrapper;
}
