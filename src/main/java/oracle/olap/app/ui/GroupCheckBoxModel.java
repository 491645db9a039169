package oracle.olap.app.ui;

import java.util.List;

/**
 * The columns of a GroupCheckBoxTable, the check boxes of each, and how many may be ticked in a
 * group.
 */
public interface GroupCheckBoxModel
{
  public List<String> getColumnNames();

  public List<String> getCheckBoxNamesForColumn(String columnName);

  /**
   * The most check boxes that may be ticked in one group.
   */
  public int getMaxGroupSelections();
}
