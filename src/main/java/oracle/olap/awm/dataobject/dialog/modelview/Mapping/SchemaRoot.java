/*
 * Root of the schema tree that serves as its own item factory: it reports one child per schema of
 * the database, supplies each schema's name as the child data and builds a SchemaItem for a child
 * on demand. A null database gives no children and a null label.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.util.jdbc.JDBCDatabase;
import oracle.bali.dbUI.util.jdbc.JDBCSchema;
import oracle.bali.ewt.dTree.DTreeDeferringParent;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The schema root node
 */
public class SchemaRoot extends BaseParent implements DTreeItemFactory
{
    // the database whose schemas are listed
    private Database _database;
    
    /**
     * Constructor.
     */
    public SchemaRoot(Database db, ImageIcon icon)
    {
        super(null);
        _database = db;
    }
    
    public DTreeItemFactory getItemFactory()
    {
        return this;
    }
    
    public Object getChildData(int a)
    {
        return (_database == null)? null : _database.getSchemaName(a);
    }
    
    protected void initChildren()
    {
      int count = getChildCount();
    }

    protected int getChildCount()
    {
      return (_database == null)? 0 : _database.getSchemaCount();
    }
    
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        // Assumes the database holds JDBCSchema objects and, when wrapping is needed, is a
        // JDBCDatabase.
        JDBCSchema schema = (JDBCSchema) _database.getSchema(index);
        // A schema that is not already an AWMMappingSchema is rebuilt as one from the connection,
        // database and name, because SchemaItem and SynonymFolderItem read public-synonym and
        // connection details through that type.
        if (!(schema instanceof AWMMappingSchema))
            schema = new AWMMappingSchema(((JDBCDatabase) _database).getConnection(), 
                                          _database, 
                                          schema.getName());
        return new SchemaItem(schema);
    }

    public String getLabel()
    {
        return (_database == null)? null : ResourceUtils.getString("NAVIGATOR.NODE.MODELER.SCHEMA.LABEL");
    }

    /**
     * Returns an icon to use for this schema root node.
     * 
     * @return the schema root icon.
     */
    public Icon getIcon()
    {
        // The folder icon is loaded once per node and then reused.
        if ( _sIcon == null )
            _sIcon = MiscUtils.getIcon("folder.gif");
        return _sIcon;
    }

    private Icon   _sIcon = null;
    
}
