// Stand-in of the UI toolkit: Table.
package oracle.bali.dbUI.db;

public interface Table
{
}
