/*
 * Offers a single flavor, keyed to the TableColumnItem class, and the data handed over under it is
 * the qualified column name as a String.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.share.datatransfer.TransferUtils;

/**
 * Carries a dragged column as its qualified name (SCHEMA.TABLE.COLUMN; TABLE.COLUMN for a public
 * synonym), which the mapping grid stores as the source column.
 */
public class TableColumnItemTransfer implements Transferable
{
    public TableColumnItemTransfer(Table table, Column column)
    {
        _table = table;
        _column = column;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] { TransferUtils.getDataFlavor(TableColumnItem.class) };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return TransferUtils.getDataFlavor(TableColumnItem.class).equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
    {
        // Any other flavor is refused, as the Transferable contract requires.
        if (!isDataFlavorSupported(flavor))
            throw new UnsupportedFlavorException(flavor);
        Schema schema = _table.getSchema();
        // For example, column SAL of table EMP in schema SCOTT gives "SCOTT.EMP.SAL". In a public
        // synonym schema the prefix stays empty, giving "EMP.SAL".
        String prefix = "";
        if (!(schema instanceof AWMMappingSchema && ((AWMMappingSchema)schema).isPublicSynonym()))
            prefix = schema.getName() + ".";
        return prefix + _table.getName() + "." + _column.getName();
    }

    private Table _table;
    private Column _column;
}
