package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.sql.Connection;

import oracle.bali.dbUI.util.jdbc.JDBCDatabase;
import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeItem;

/**
 * The tree of the database's schemas, with their table, view and synonym folders, from which
 * tables (or, in the table view, columns) are dragged onto a mapping panel.
 */
public class MapSchemaViewer extends DTree
{
    public MapSchemaViewer(Connection connection, MappingPanel parentPanel, boolean showTableWithColumns)
    {
        super(new SchemaRoot(new JDBCDatabase(connection), null));
        _connection = connection;
        _parentPanel = parentPanel;
        _showTableWithColumns = showTableWithColumns;
        // With the root hidden, the schemas are the top level, and handles let them be opened.
        setRootVisible(false);
        setShowsRootHandles(true);
    }

    public MappingPanel getParentPanel()
    {
        return _parentPanel;
    }

    public Connection getConnection()
    {
        return _connection;
    }

    /**
     * Whether tables list their columns (the table view) or are leaves (the graphical view).
     */
    public boolean showTableWithColumns()
    {
        return _showTableWithColumns;
    }

    public DTreeItem getFocusedItem()
    {
        return getSelectedItem();
    }

    /**
     * Opens or closes the schema of that name and selects it.
     */
    public void expanded(String schemaName, boolean expand)
    {
        // The name is matched ignoring case; an unknown name does nothing.
        DTreeItem schema = findSchema(schemaName);
        if (schema == null)
            return;
        schema.setExpanded(expand);
        setSelectedItem(schema);
    }

    /**
     * Rereads the tables, views and synonyms of every open folder from the database.
     */
    public void autoRefreshAllSchemas()
    {
        // Only folders that are open under open schemas are reread.
        DTreeItem root = getRoot();
        for (int i = 0; i < root.getItemCount(); i++)
        {
            DTreeItem schema = root.getItem(i);
            if (schema == null || !schema.isExpanded())
                continue;
            for (int j = 0; j < schema.getItemCount(); j++)
            {
                DTreeItem folder = schema.getItem(j);
                if (folder == null || !folder.isExpanded())
                    continue;
                // The folder is closed, flagged for a database refresh and opened again, so that
                // opening it reloads its objects from the database. Folders of other kinds are
                // just closed and reopened.
                folder.setExpanded(false);
                if (folder instanceof TableFolderItem)
                    ((TableFolderItem)folder).setDatabaseRefreshState(true);
                else if (folder instanceof ViewFolderItem)
                    ((ViewFolderItem)folder).setDatabaseRefreshState(true);
                else if (folder instanceof SynonymFolderItem)
                    ((SynonymFolderItem)folder).setDatabaseRefreshState(true);
                folder.setExpanded(true);
            }
        }
    }

    private DTreeItem findSchema(String schemaName)
    {
        DTreeItem root = getRoot();
        for (int i = 0; i < root.getItemCount(); i++)
        {
            DTreeItem schema = root.getItem(i);
            // schemaName must not be null; labels are compared ignoring case.
            if (schema != null && schemaName.equalsIgnoreCase(schema.getLabel()))
                return schema;
        }
        return null;
    }

    private Connection _connection;
    private MappingPanel _parentPanel;
    private boolean _showTableWithColumns;
}
