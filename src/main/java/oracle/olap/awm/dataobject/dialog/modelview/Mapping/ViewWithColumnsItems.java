/*
 * Shows a database view as an expandable node in the schema tree whose children are the view's
 * columns. The node acts as its own item factory, so each child is built on demand as a
 * TableColumnItem for the column at that index and drawn under a view icon.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import javax.swing.Icon;

import oracle.bali.dbUI.db.Table;
import oracle.bali.ewt.dTree.DTreeDeferringParent;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.olap.awm.util.MiscUtils;

public class ViewWithColumnsItems extends AbstractTableItem
                                  implements DTreeItemFactory
{
    public ViewWithColumnsItems(Table table)
    {
        super(table);
    }

    /**
     * Returns the column name at the index, which is the same column that createItem wraps for
     * that index.
     */
    public Object getChildData(int index)
    {
      return _table.getColumnName(index);
    }

    public boolean isExpandable( )
    {
        return true;
    }

    /**   
     * Return the table that this item represents.
     */
    public Table getTable() 
    {
      return _table;
    }

    /**   
     *  Initializes this items children.
     */
    protected void initChildren()
    {
        _table.getColumnCount();
    }


    /**
     * Read from the view on each call rather than cached.
     */
    public int getChildCount( )
    {
        return _table.getColumnCount( );
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        return new TableColumnItem(_table, _table.getColumn( index));

    }

    // //////////////////////////////////////////////////
    // AbstractTableItem
    

    public DTreeItemFactory getItemFactory()
    {
        return this;
    }

    /**
     * Loaded on the first call and cached per item instance.
     */
    public Icon getIcon()
    {
        if (_sIcon == null)
        {
            _sIcon = MiscUtils.getIcon("view.gif");
        }
        return _sIcon;        
    }
    
    Icon _sIcon = null;  
}
