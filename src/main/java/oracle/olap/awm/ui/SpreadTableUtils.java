package oracle.olap.awm.ui;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.table.SpreadTable;

/**
 * Helpers for the spread tables of the program.
 */
public class SpreadTableUtils
{
  /**
   * Not instantiated; only the static methods are used.
   */
  private SpreadTableUtils()
  {
  }

  /**
   * @param columnNames the titles of the columns
   * @param model       the cells
   * @return a table of the cells under the titles, without row titles
   */
  public static SpreadTable createSpreadTable(String[] columnNames, TwoDModel model)
  {
    // No row header model; the row header is hidden too.
    SpreadTable table = new SpreadTable(model, new ArrayOneDModel(columnNames), null);
    table.setRowHeaderVisible(false);
    return table;
  }

  /**
   * @return the row of the table's focus cell, or -1
   */
  public static int getTableSelectedRow(SpreadTable table)
  {
    return getTableSelectedRow(table.getGrid());
  }

  /**
   * @return the row of the grid's focus cell, or -1
   */
  public static int getTableSelectedRow(Grid grid)
  {
    Cell cell = grid.getFocusCell();
    // The row of the focus cell, not of the selection; -1 when there is no focus cell.
    return (cell == null) ? -1 : cell.row;
  }

  /**
   * @return the column of the table's focus cell, or -1
   */
  public static int getTableSelectedColumn(SpreadTable table)
  {
    return getTableSelectedColumn(table.getGrid());
  }

  /**
   * @return the column of the grid's focus cell, or -1
   */
  public static int getTableSelectedColumn(Grid grid)
  {
    // -1 when there is no focus cell.
    Cell cell = grid.getFocusCell();
    return (cell == null) ? -1 : cell.column;
  }
}
