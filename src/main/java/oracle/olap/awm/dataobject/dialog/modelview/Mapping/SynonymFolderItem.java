/*
 * Tree folder under a schema that lists its synonyms, reading them through SchemaBO with the
 * schema's active synonym filter, and offering a right-click menu to create, edit or remove that
 * filter or to force a reread. Its SynonymFilterModel caches the list, and m_refreshDatabaseState
 * decides whether the next expansion queries the database (true) or reuses the cache (false). Menu
 * actions set that flag and the model clears it on collapse. Filters are kept in the DatabaseDO,
 * keyed by the uppercase schema name and stored in uppercase.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.bali.dbUI.db.Schema;
import oracle.bali.ewt.dTree.DTreeDeferredParent;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.util.MenuUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class SynonymFolderItem extends DTreeDeferredParent implements ActionListener
{
    /**
     * Constructor.
     */
    public SynonymFolderItem(Schema schema)
    {
        // The model is tied back to this item right after, which it needs before any refresh or
        // createItem; the DatabaseDO is taken from whatever navigator node is selected when this
        // item is built.
        super( new SynonymFilterModel());
        ((SynonymFilterModel)getModel()).setNode(this);
        //
        //  Set DatabaseDO member variable
        //
        m_databaseDO = AwmFrame.getInstance().getNavigator().getSelectedNode().getDatabaseDO();
        
        m_schema = schema;
        // Uppercased because filters are stored and looked up under the uppercase schema name.
        m_schemaName = schema.getName().toUpperCase();
    }

    /**
     * Returns a vector that has children of this schema node.
     * 
     */
    public Vector getChildren()
    {
        // Assumes the schema is an AWMMappingSchema, as SchemaRoot.createItem ensures for the
        // schemas it hands to SchemaItem.
        AWMMappingSchema iSchema = (AWMMappingSchema) m_schema;
        Connection connection = iSchema.getConnection();

        Vector returnVector = new Vector();
        try
        {
            // Input is frozen during the query and released in the finally block even when the
            // query fails.
            AwmFrame.getInstance().freezeInput(true);
            // The public-synonym schema lists synonyms owned by PUBLIC and any other schema lists
            // its own; an empty filter string is passed when no filter is active.
            if (iSchema.isPublicSynonym())
            {
                //
                //  Must read with check for a filter
                //
                if (m_databaseDO.isSynonymFilterActive(m_schemaName))
                {
                    returnVector = 
                        SchemaBO.getSynonymsForSchema(connection, "PUBLIC", 
                                                       m_databaseDO.getSynonymFilterForSchema(m_schemaName));
                } else
                {
                    returnVector = SchemaBO.getSynonymsForSchema(connection, "PUBLIC", "");
                }
            } else
            {
                if (m_databaseDO.isSynonymFilterActive(m_schemaName))
                {
                    String synonymString = m_databaseDO.getSynonymFilterForSchema(m_schemaName);
                    returnVector = SchemaBO.getSynonymsForSchema(connection, m_schemaName, synonymString);
                } else
                {
                    returnVector = SchemaBO.getSynonymsForSchema(connection, m_schemaName, "");
                }
            }
        } catch (SQLException sqle)
        {
            // After a SQL error the user sees the message and an empty Vector is returned, which
            // the model treats as no synonyms.
            MiscUtils.showError(sqle);
        } finally
        {
            AwmFrame.getInstance().freezeInput(false);
        }
        return returnVector;
    }
    
    public boolean isExpandable()
    {
        return true;
    }
    
    public void setExpanded(boolean expand)
    {
        // The flag starts true, so the first expansion reads the database; collapsing leaves the
        // model to its collapse listener.
        boolean firstTime = getDatabaseRefreshState();
        if ( expand )
            ((SynonymFilterModel) getModel()).refreshData( firstTime );
        super.setExpanded( expand );
    }
    
    public DTreeItemFactory getItemFactory()
    {
        return (SynonymFilterModel)getModel();
    }

    public MapSchemaViewer getSchemaTree()
    {
        // Assumes the owning tree is a MapSchemaViewer.
        return (MapSchemaViewer)getTree();
    }

    public Schema getSchemaForCreateItem()
    {
        return m_schema;
    }
    
    public Connection getConnectionForCreateItem()
    {
        return ((AWMMappingSchema)m_schema).getConnection();
    }

    public DatabaseDO getDatabaseDO()
    {
        return m_databaseDO;
    }

    public String getLabel()
    {
        // With a filter ABC the label becomes the synonyms text followed by " - [ABC]".
        if ( m_databaseDO.isSynonymFilterActive(m_schemaName) )
        {
            StringBuffer sbuffer = new StringBuffer(ResourceUtils.getString("RELATIONAL.SYNONYMS"));
            sbuffer.append(" - ["); sbuffer.append(m_databaseDO.getSynonymFilterForSchema(m_schemaName));
            sbuffer.append("]");
            return sbuffer.toString();
        }
        return ResourceUtils.getString("RELATIONAL.SYNONYMS");
    }

    public Icon getIcon()
    {
        if ( _sIcon == null )
            _sIcon = MiscUtils.getIcon("folder.gif");
        return _sIcon;
    }

    /**
     * Handle the mouse presses which create menus.
     */
    public void mousePressed(MouseEvent E)
    {
        // Only the right mouse button opens the menu.
        if ((E.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
        {
            Point pt = E.getPoint();
            // The press point is moved from item to tree coordinates and then by the canvas
            // origin, before a position is chosen for the popup's preferred size.
            pt.translate(getX(), getY());
            JPopupMenu popup = getCombinedPopup(E);
            if (popup != null)
            {
                pt.translate(getTree().getCanvasOriginX(), getTree().getCanvasOriginY());
                pt = MenuUtils.getSuitableLocation(pt, popup.
                                                   getPreferredSize(), E.getComponent());
                oracle.bali.ewt.util.MenuUtils.showPopupMenu(popup, E.getComponent(), pt.x, pt.y);
            }
        }
    }

    /**
     * Gets the Right Mouse Menu for the "Synonyms" Folder.
     * 
     * @param E
     *            - InputEvent
     * 
     * @return JPopupMenu - the popup menu
     */
    public JPopupMenu getCombinedPopup(InputEvent E)
    {
        JPopupMenu popup = new JPopupMenu();
        //
        //  Check DatabaseDO for existing filter for this schema.
        //
        JMenuItem item;
        // An active filter offers edit and remove, otherwise only create is offered, and force
        // refresh always comes last; each item sends its command constant back to actionPerformed
        // here.
        if (m_databaseDO.isSynonymFilterActive(m_schemaName))
        {
            item = popup.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.EDIT.MENU"));
            item.setActionCommand(EDIT_FILTER);
            item.addActionListener(this);
            item = popup.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.REMOVE.MENU"));
            item.setActionCommand(DELETE_FILTER);
            item.addActionListener(this);
        } else
        {
            item = popup.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.CREATE.MENU"));
            item.setActionCommand(CREATE_FILTER);
            item.addActionListener(this);
        }        
        //  Add force refresh for synonyms
        item = popup.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.FORCE.SYN.REFRESH"));
        item.setActionCommand(FORCE_REFRESH);
        item.addActionListener(this);        
        return popup;
    }

    /**
     * Handle the menu actions.
     * 
     * @param E
     *            - ActionEvent
     */
    public void actionPerformed(ActionEvent E)
    {
        // Assumes the event comes from one of this item's menu items.
        String action = ((JMenuItem) E.getSource()).getActionCommand();
        if ((action.equals(CREATE_FILTER)) || (action.equals(EDIT_FILTER)))
        {
            String dlgTitle = new String();
            if ( action.equals(CREATE_FILTER) )
                dlgTitle = ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.CREATE.DLG.TITLE");
            else
                dlgTitle = ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.EDIT.DLG.TITLE");
            // The previous filter is kept only to detect whether the new one differs.
            String currentString = new String("");
            if (m_databaseDO.isSynonymFilterActive(m_schemaName))
                currentString = m_databaseDO.getSynonymFilterForSchema(m_schemaName);
            TableFilterDialog tfDialog = new TableFilterDialog(AwmFrame.getInstance(), dlgTitle,
                                                               TableFilterDialog.SYNONYM_FILTER,
                                                               m_schemaName);
            if ( tfDialog.runDialog() )
            {
                // The filter is stored in uppercase even when it is unchanged.
                m_databaseDO.setSynonymFilterForSchema(m_schemaName, tfDialog.getFilter().toUpperCase());
                // Case is ignored, so entering abc over a stored ABC counts as unchanged and
                // causes no database read.
                if ( tfDialog.getFilter().compareToIgnoreCase(currentString) != 0)
                {
                    // An expanded folder is reread in place; a collapsed one is expanded, and
                    // setExpanded performs the read because the flag is now true.
                    if ( isExpanded() )
                    {
                        //
                        //  Here we know that the user has changed the filter, so we must
                        //  force a reread of the data.
                        //
                        setDatabaseRefreshState(true);
                        ((SynonymFilterModel) getModel()).refreshData(true);
                    } else
                    {
                        setDatabaseRefreshState(true);
                        setExpanded( true );
                    }
                } else
                {
                    // An unchanged filter on a collapsed folder expands with the flag false, so
                    // the cached list is shown without a query; an expanded folder is left alone.
                    if ( !isExpanded() )
                    {
                        setDatabaseRefreshState(false);
                        setExpanded( true );
                    }
                }
            }
            // The dialog is disposed whether it was confirmed or cancelled.
            tfDialog.dispose();
        } else
        if (action.equals(DELETE_FILTER))
        {
            // Removing stores an empty filter and always rereads, expanding the folder if needed.
            m_databaseDO.setSynonymFilterForSchema(m_schemaName, "");
            //
            //  Here we know that the user has changed the filter, so we must
            //  force a reread of the data.
            //
            setDatabaseRefreshState(true);
            if ( isExpanded() )
                ((SynonymFilterModel) getModel()).refreshData( true );
            else
                setExpanded( true );                    
        } else
        {
            // Force refresh, and any other command, rereads the synonyms in the same way.
            setDatabaseRefreshState(true);
            if ( isExpanded() )
                ((SynonymFilterModel) getModel()).refreshData( true );
            else
                setExpanded( true );                    
        }
    }

    public void setDatabaseRefreshState(boolean value)
    {
        m_refreshDatabaseState = value;
    }

    public boolean getDatabaseRefreshState()
    {
        return m_refreshDatabaseState;
    }

    private Icon      _sIcon = null;
    private Schema      m_schema;
    private String      m_schemaName;
    private ArrayList   m_tableList;
    private Vector      m_children;
    private DatabaseDO  m_databaseDO;
    /**
     * True means the next expansion queries the database; the model sets it false on collapse.
     */
    private boolean     m_refreshDatabaseState = true;
    
    private static final String CREATE_FILTER    = "create";
    private static final String EDIT_FILTER      = "edit";
    private static final String DELETE_FILTER    = "delete";
    private static final String FORCE_REFRESH    = "force";
}
