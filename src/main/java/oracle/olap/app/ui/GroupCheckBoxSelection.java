package oracle.olap.app.ui;

/**
 * A ticked check box of a GroupCheckBoxTable: its column and its name.
 */
public class GroupCheckBoxSelection
{
  /**
   * Both fields are final. equals is not overridden, so two selections compare by identity.
   */
  public final String columnName;
  public final String checkBoxName;

  public GroupCheckBoxSelection(String columnName, String checkBoxName)
  {
    this.columnName = columnName;
    this.checkBoxName = checkBoxName;
  }
}
