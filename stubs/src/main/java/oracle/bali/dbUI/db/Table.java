// Stand-in of the UI toolkit: a table (or view) of a schema and its columns.
package oracle.bali.dbUI.db;

public interface Table
{
  String getName();

  Schema getSchema();

  int getColumnCount();

  String getColumnName(int index);

  Column getColumn(int index);
}
