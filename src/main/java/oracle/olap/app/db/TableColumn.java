/*
 * Holds a column's name, type name and numeric data type. It is nullable and not a primary key
 * until the setters change these; only the name has a getter.
 */
package oracle.olap.app.db;

/**
 * A column of a table as read from the database catalog by DatabaseUtils.GetTableColumns.
 */
public class TableColumn
{
  private final String name;
  private final String typeName;
  private final int dataType;
  /**
   * Columns start as nullable and not part of the primary key, so a reader only needs to set the
   * exceptions.
   */
  private boolean isNullable = true;
  private boolean isPrimaryKey = false;

  public TableColumn(String name, String typeName, int dataType)
  {
    this.name = name;
    this.typeName = typeName;
    this.dataType = dataType;
  }

  public String getName()
  {
    return name;
  }

  public void setIsNullable(boolean isNullable)
  {
    this.isNullable = isNullable;
  }

  public void setIsPrimaryKey(boolean isPrimaryKey)
  {
    this.isPrimaryKey = isPrimaryKey;
  }
}
