// Stand-in of the UI toolkit: JDBCSchema.
package oracle.bali.dbUI.util.jdbc;

public class JDBCSchema
{
}
