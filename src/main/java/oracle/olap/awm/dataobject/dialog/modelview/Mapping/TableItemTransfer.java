/*
 * Offers a single flavor, keyed to the TableItem class, so that a drop target can tell a dragged
 * table from a dragged view. The ViewItem transfer carries the same Table type under its own
 * flavor.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.bali.dbUI.db.Table;
import oracle.bali.share.datatransfer.TransferUtils;

/**
 * Carries the table of a dragged TableItem to the mapping canvas.
 */
public class TableItemTransfer implements Transferable
{
    public TableItemTransfer(Table table)
    {
        _table = table;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] { TransferUtils.getDataFlavor(TableItem.class) };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return TransferUtils.getDataFlavor(TableItem.class).equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
    {
        // Any other flavor is refused, as the Transferable contract requires.
        if (!isDataFlavorSupported(flavor))
            throw new UnsupportedFlavorException(flavor);
        // Returns the same Table object that was passed to the constructor.
        return _table;
    }

    private Table _table;
}
