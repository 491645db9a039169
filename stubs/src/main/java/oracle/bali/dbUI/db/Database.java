// Stand-in of the UI toolkit: a database's schemas.
package oracle.bali.dbUI.db;

public interface Database
{
  int getSchemaCount();

  String getSchemaName(int index);

  Schema getSchema(int index);
}
