package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;

/**
 * Tool tips of the mapping grid: the full text of the name or source column cell, which the
 * column may be too narrow to show.
 */
public class MyToolTipHandler implements GridToolTipManager
{
    public String getCellToolTipValue(Grid grid, int column, int row)
    {
        // Only columns 0 and 1, the name and source columns, get tips; other columns and rows out
        // of range get none.
        if (row < 0 || row >= grid.getRowCount() || column < 0 || column > 1)
            return null;
        Object data = grid.getModel().getData(column, row);
        // An empty cell returns null so that no empty tip appears.
        if (data == null || data.toString().length() == 0)
            return null;
        return data.toString();
    }
}
