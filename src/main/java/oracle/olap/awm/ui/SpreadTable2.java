package oracle.olap.awm.ui;

import java.util.HashSet;
import java.util.Set;

import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.table.SpreadTable;

/**
 * A spread table whose rows can be disabled one by one (getGrid2).
 */
public class SpreadTable2 extends SpreadTable
{
  public SpreadTable2(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader)
  {
    super(data, columnHeader, rowHeader);
  }

  public Grid2 getGrid2()
  {
    return m_grid2;
  }

  /**
   * The enabled state of the rows of the table; every row starts enabled.
   */
  public class Grid2
  {
    public void setEnabledAllRows()
    {
      m_disabledRows.clear();
      repaint();
    }

    /**
     * The row numbers are kept as given and do not move when rows are added or removed; disabling
     * twice is the same as once.
     */
    public void setEnabledRow(int row, boolean enabled)
    {
      if (enabled)
        m_disabledRows.remove(Integer.valueOf(row));
      else
        m_disabledRows.add(Integer.valueOf(row));
      repaint();
    }

    public boolean isEnabledRow(int row)
    {
      // Any row never disabled counts as enabled, also one outside the table.
      return !m_disabledRows.contains(Integer.valueOf(row));
    }

    private Set m_disabledRows = new HashSet();
  }

  private Grid2 m_grid2 = new Grid2();
}
