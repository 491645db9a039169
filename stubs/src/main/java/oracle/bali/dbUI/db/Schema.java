// Stand-in of the UI toolkit: a schema of a database.
package oracle.bali.dbUI.db;

public interface Schema
{
  String getName();

  Database getDatabase();
}
