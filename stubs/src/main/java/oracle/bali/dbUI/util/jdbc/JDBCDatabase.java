// Stand-in of the UI toolkit: JDBCDatabase.
package oracle.bali.dbUI.util.jdbc;

public class JDBCDatabase
{
}
