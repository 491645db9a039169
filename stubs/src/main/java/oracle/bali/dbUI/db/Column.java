// Stand-in of the UI toolkit: a column of a table.
package oracle.bali.dbUI.db;

public interface Column
{
  String getName();

  String getLabel();

  /** The Java class its values take. */
  Class getDataType();

  boolean isNullable();

  String getDescription();

  Table getTable();
}
