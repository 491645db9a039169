/*
 * Handles key presses on the mapping grid, taking over two keys on rows whose data is a mappable
 * port and handing every other key to the hierarchical grid's own handling. Ctrl+V maps the pasted
 * column and Delete removes the current one. Both keys change the row's map data object first,
 * then the source column cell, then tell the panel that a field changed, so the grid shows what
 * the data object holds.
 */
package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.hGrid.HGridKeyHandler;
import oracle.bali.ewt.selection.Cell;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;

/**
 * The keys of the mapping grid: besides opening and closing rows, Ctrl+V maps the focus row's
 * port to the column copied from the schema tree (SCHEMA.TABLE.COLUMN on the clipboard), and
 * Delete removes the row's mapping.
 */
public class MyHGridKeyHandler extends HGridKeyHandler
{
    public MyHGridKeyHandler(Grid grid, UAbstractMappingPanel panel)
    {
        super(grid);
        m_panel = panel;
    }

    public void keyPressed(KeyEvent e)
    {
        Grid grid = getGrid();
        Cell cell = grid.getFocusCell();
        // The port is null when there is no focus cell or the row is not mappable, and then both
        // shortcuts fall through to super.
        UModelPort port = (cell == null) ? null : portAt(grid, cell.row);
        if (port != null && e.isControlDown() && e.getKeyCode() == KeyEvent.VK_V)
        {
            String column = clipboardText();
            // An empty or unreadable clipboard pastes nothing, but the key is still consumed
            // below.
            if (column != null && column.length() > 0)
            {
                UModelMapDO mapDO = port.getModelDO();
                Object old = grid.getModel().getData(UAbstractMappingPanel.COL_OBJECT_SOURCE_COLUMN, cell.row);
                // With a column already shown, the old column is replaced. For example, a cell
                // "S.T.A" with "S.T.B" pasted calls replaceColumn("S.T.A", "S.T.B"). An empty cell
                // calls setColumn instead.
                if (old != null && old.toString().length() > 0)
                    mapDO.replaceColumn(old.toString(), column);
                else
                    mapDO.setColumn(column);
                grid.getModel().setData(UAbstractMappingPanel.COL_OBJECT_SOURCE_COLUMN, cell.row, column);
                m_panel.fieldValueChanged();
            }
            e.consume();
            return;
        }
        // Ctrl is not checked, so Ctrl+Delete also removes the mapping.
        if (port != null && e.getKeyCode() == KeyEvent.VK_DELETE)
        {
            Object old = grid.getModel().getData(UAbstractMappingPanel.COL_OBJECT_SOURCE_COLUMN, cell.row);
            // An empty cell has nothing to remove; the key is still consumed.
            if (old != null && old.toString().length() > 0)
            {
                port.getModelDO().removeColumn(old.toString());
                grid.getModel().setData(UAbstractMappingPanel.COL_OBJECT_SOURCE_COLUMN, cell.row, "");
                m_panel.fieldValueChanged();
            }
            e.consume();
            return;
        }
        super.keyPressed(e);
    }

    /** The mappable port of the row, or null. */
    private static UModelPort portAt(Grid grid, int row)
    {
        // Guards against a stale focus row beyond the current row count.
        if (row < 0 || row >= grid.getRowCount())
            return null;
        Object data = grid.getModel().getData(UAbstractMappingPanel.COL_OBJECT_DATA, row);
        // Node rows are UModelPorts too, but they are excluded, as are ports without a map data
        // object.
        if (data instanceof UModelPort && !(data instanceof UModelNode) && ((UModelPort)data).getModelDO() != null)
            return (UModelPort)data;
        return null;
    }

    private static String clipboardText()
    {
        try
        {
            // A null requestor is allowed by the AWT clipboard API.
            Transferable t = UAbstractMappingPanel.getClipboard().getContents(null);
            if (t != null && t.isDataFlavorSupported(DataFlavor.stringFlavor))
                return ((String)t.getTransferData(DataFlavor.stringFlavor)).trim();
        }
        catch (Exception e)
        {
        }
        // Any failure while reading the clipboard ends here and is treated like empty text.
        return null;
    }

    private UAbstractMappingPanel m_panel;
}
