// Stand-in of the UI toolkit: Column.
package oracle.bali.dbUI.db;

public interface Column
{
}
