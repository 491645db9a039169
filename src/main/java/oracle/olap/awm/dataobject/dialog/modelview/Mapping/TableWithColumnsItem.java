/*
 * Shows a database table in the schema tree as an expandable node whose children are its columns.
 * It builds one TableColumnItem per column index on demand and draws the node with a table icon.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.datatransfer.Transferable;

import javax.swing.Icon;

import oracle.bali.dbUI.db.Table;
import oracle.bali.ewt.dTree.DTreeDeferringParent;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.olap.awm.util.MiscUtils;

 /**
 * 
 * An object representing a table and its columns in the schema 
 * tree.
 * 
 **/


public class TableWithColumnsItem extends AbstractTableItem
                                  implements DTreeItemFactory
{
    private Transferable     _transfer;

    public TableWithColumnsItem(Table table)
    {
        super(table);
    }

    /**
     * The child data at an index is the table's column name at that index, matching the item that
     * createItem builds for the same index.
     */
    public Object getChildData(int index)
    {
        return _table.getColumnName(index);
    }

    public boolean isExpandable( )
    {
        return true;
    }

    protected void initChildren()
    {
        _table.getColumnCount();
    }
    
    /**
     * Read from the table on each call, so it follows the table's current column count.
     */
    public int getChildCount( )
    {
        return _table.getColumnCount( );
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        return new TableColumnItem(_table, _table.getColumn( index));
    }


    
    public DTreeItemFactory getItemFactory2()
    {
        return this;
    }

    /**
     * Loaded on the first call and cached in the instance field; later calls return the cached
     * icon.
     */
    public Icon getIcon()
    {
        if (_sIcon == null)
        {
            _sIcon = MiscUtils.getIcon("table.gif");
        }
        return _sIcon;        
    }

    Icon _sIcon = null;  
}
