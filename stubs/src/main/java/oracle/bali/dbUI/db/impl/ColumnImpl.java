// Stand-in of the UI toolkit: ColumnImpl.
package oracle.bali.dbUI.db.impl;

public class ColumnImpl
{
}
