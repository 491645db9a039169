// Stand-in of the UI toolkit: Schema.
package oracle.bali.dbUI.db;

public interface Schema
{
}
