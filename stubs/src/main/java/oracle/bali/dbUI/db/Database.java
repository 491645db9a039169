// Stand-in of the UI toolkit: Database.
package oracle.bali.dbUI.db;

public interface Database
{
}
