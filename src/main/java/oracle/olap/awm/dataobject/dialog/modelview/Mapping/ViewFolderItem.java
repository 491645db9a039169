/*
 * Shows a schema's views as a folder in the mapping schema tree, using a ViewFilterModel both as
 * its data model and as the factory for its child items. The view names come from a SchemaBO
 * query, which applies the schema's view filter when the database object reports one as active. A
 * refresh flag decides whether expanding the folder queries the database again or reuses the names
 * already held. A right-click menu creates, edits or removes the filter or forces a refresh;
 * actionPerformed updates the filter, sets the flag, and refreshes either the model directly or
 * through setExpanded.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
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

/**
 * 
 * Contains the views of a schema.
 * This item is responsible for storing a filter that is applied
 * by a schema tree that browses the contents of the schema.
 *
 *
 **/


public class ViewFolderItem extends DTreeDeferredParent
		                implements ActionListener
{

    /**
     * The model is linked back to this item at once, because its refresh and createItem calls go
     * through the item. The database object comes from whichever navigator node is selected when
     * the folder is built, and the upper-cased schema name is the key for all filter lookups.
     */
    public ViewFolderItem(Schema schema)
    {
        super(new ViewFilterModel());
	    ((ViewFilterModel)getModel()).setNode(this);
        m_schema = schema;
        m_schemaName = schema.getName().toUpperCase();
        m_databaseDO = AwmFrame.getInstance().getNavigator().getSelectedNode().getDatabaseDO();
    }


    /**
     * Runs the view query on the schema's connection, passing the active filter or an empty filter
     * when none is active, and using the schema name as given rather than the upper-cased key; the
     * schema must be an AWMMappingSchema. Input is frozen for the query and unfrozen in the
     * finally block even when it fails. On an SQLException the error is shown and the initial
     * empty vector is returned.
     */
    public Vector getChildren()
    {

        AWMMappingSchema schema = (AWMMappingSchema) m_schema;
        Connection conn = schema.getConnection();
        Vector children = new Vector();

        try {
          AwmFrame.getInstance().freezeInput(true);
          if (m_databaseDO.isViewFilterActive(m_schemaName)) {
              String filter = m_databaseDO.getViewFilterForSchema(m_schemaName);
              children = SchemaBO.getViewsForSchema(conn,  schema.getName(), filter);
          } else {
              children = SchemaBO.getViewsForSchema(conn,  schema.getName(), "");
          }
        } catch (SQLException sqlException) {
          MiscUtils.showError(sqlException);
	} finally {
          AwmFrame.getInstance().freezeInput(false);
        }

        return children;
    }

    public boolean isExpandable()
    {
        return true;
    }

    /**
     * Only an expansion triggers a refresh, and it runs before the superclass expands the node;
     * the flag read here becomes the forceFetch argument, so callers must set the flag first.
     */
    public void setExpanded(boolean expanded)
    {
        boolean refresh = getDatabaseRefreshState();

        if (expanded)
        {
            ((ViewFilterModel)getModel()).refreshData(refresh);
        }
        super.setExpanded(expanded);
    }


    public DTreeItemFactory getItemFactory()
    {
        return (ViewFilterModel)getModel();
    }

    public MapSchemaViewer getSchemaTree()
    {
        return ((MapSchemaViewer)getTree());
    }

    public Schema getSchemaForCreateItem()
    {
        return m_schema;
    }

    public Connection getConnectionForCreateItem()
    {
        return ((AWMMappingSchema)m_schema).getConnection();
    }

    /**
     * With an active filter, the filter is appended in brackets, so a filter ABC% gives the views
     * label followed by " - [ABC%]".
     */
    public String getLabel()
    {
        if (m_databaseDO.isViewFilterActive(m_schemaName))
        {
            StringBuffer sb = new StringBuffer(ResourceUtils.getString("RELATIONAL.VIEWS"));
            sb.append(" - [");
            sb.append(m_databaseDO.getViewFilterForSchema(m_schemaName));
            sb.append("]");
            return sb.toString();
        }
        return ResourceUtils.getString("RELATIONAL.VIEWS");
    }

    public Icon getIcon()
    {
        if (_sIcon == null)
        {
            _sIcon = MiscUtils.getIcon("folder.gif");
        }
        return _sIcon;        
    }
    
    Icon _sIcon = null;  

    
    public void mousePressed(MouseEvent event)
    {
        if( (event.getModifiers() & InputEvent.BUTTON3_MASK) > 0 )
        {
            
            // The press point is relative to this item, so it is moved by the item's position and
            // then by the tree's canvas origin; MenuUtils then picks an on-screen spot that fits
            // the menu's preferred size.
            Point point = event.getPoint();
            point.translate(getX(), getY());
            // adjust the popup location based on the menu size
            JPopupMenu popup = getCombinedPopup(event);
            if( popup != null )
            {
                point.translate(getTree().getCanvasOriginX(), getTree().getCanvasOriginY());
                Point location = 
                    MenuUtils.getSuitableLocation(point, 
                                                  popup.getPreferredSize(), 
                                                  event.getComponent());
                oracle.bali.ewt.util.MenuUtils.showPopupMenu(popup, event.getComponent(), location.x, location.y);
            }
        }
    }

    /**
     * Builds a new menu on each call: edit and remove when a filter is active, create otherwise,
     * and force refresh last in every case; each entry carries the command string that
     * actionPerformed dispatches on.
     */
    public JPopupMenu getCombinedPopup(InputEvent ev)
    {
        JMenuItem menuItem = null;
        JPopupMenu popUp = new JPopupMenu();

        if (m_databaseDO.isViewFilterActive(m_schemaName)) {
            menuItem = popUp.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.EDIT.MENU"));
            menuItem.setActionCommand(EDIT_FILTER);
            menuItem.addActionListener(this);

            menuItem = popUp.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.REMOVE.MENU"));
            menuItem.setActionCommand(DELETE_FILTER);
            menuItem.addActionListener(this);
        } else {
            menuItem = popUp.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.CREATE.MENU"));
            menuItem.setActionCommand(CREATE_FILTER);
            menuItem.addActionListener(this);
        }
        
        menuItem = popUp.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.FORCE.VIEW.REFRESH"));        
        menuItem.setActionCommand(FORCE_REFRESH);
        menuItem.addActionListener(this);

        return popUp;
    }


    /**
     * Any command other than create, edit or delete is handled as a forced refresh.
     */
    public void actionPerformed(ActionEvent event)
    {
        String item = ((JMenuItem)event.getSource()).getActionCommand();

        if ((item.equals(CREATE_FILTER)) || (item.equals(EDIT_FILTER))) {
            String dlgTitle = new String ();
            if (item.equals(CREATE_FILTER)) {
               dlgTitle = ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.CREATE.DLG.TITLE");
            } else {
               dlgTitle = ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.EDIT.DLG.TITLE");
            }


            String originalFilter = new String("");

            if (m_databaseDO.isViewFilterActive(m_schemaName)) {
                 originalFilter = m_databaseDO.getViewFilterForSchema(m_schemaName);
            }
 
            TableFilterDialog fFrame =  new TableFilterDialog(AwmFrame.getInstance(), dlgTitle, TableFilterDialog.VIEW_FILTER, m_schemaName);
            if (fFrame.runDialog() ) {
                // The filter is stored upper-cased and compared with the previous one ignoring
                // case, so a change in letter case alone stores the new text but runs no new
                // query.
                m_databaseDO.setViewFilterForSchema(m_schemaName, fFrame.getFilter().toUpperCase());

	        // Only refresh the view list if the filters are different
                if (fFrame.getFilter().compareToIgnoreCase(originalFilter) != 0) {
                    if (isExpanded()) {
                        // Call the model refresh meth and force a fresh fetch of data
	                setDatabaseRefreshState(true);
                        ((ViewFilterModel)getModel()).refreshData(true);
                    } else {
                        // Use the tree expand to fetch the data
		        setDatabaseRefreshState(true);
                        // The flag is set before setExpanded because setExpanded passes it to
                        // refreshData as the forceFetch argument.
                        setExpanded(true);
                    }
                } else {
                    // With the filter unchanged, a collapsed folder is expanded without a new
                    // query unless it holds no names yet, and an expanded folder is left as it is.
                    if (!isExpanded()) {
                        setDatabaseRefreshState(false);
                        setExpanded(true);
                    }

               }
           }

           // Disposed whether the dialog was accepted or cancelled.
           fFrame.dispose();
        } else if (item.equals(DELETE_FILTER)) {
	    // Stores an empty filter and forces a new query; getChildren then passes an empty filter
	    // whether or not the database object still reports one as active.
	    m_databaseDO.setViewFilterForSchema(m_schemaName, "");
	    setDatabaseRefreshState(true);

            if (isExpanded()) {
                // Call the model refresh meth and force a fresh fetch of data
                ((ViewFilterModel)getModel()).refreshData(true);
	    } else {
                setExpanded(true);
	    }
        } else {
	    // Force refresh: reload the tables and fetch the views again
	    setDatabaseRefreshState(true);
	    // The database object's tables are refreshed before the views are fetched again.
	    m_databaseDO.refreshTables();

            if (isExpanded()) {
                  // Call the model refresh meth and force a fresh fetch of data
                  ((ViewFilterModel)getModel()).refreshData(true);
            } else {
                  setExpanded(true);
            }
     }
    
    }

    public void setDatabaseRefreshState(boolean refresh)
    {
	m_refreshDatabaseState = refresh;
    }

    public boolean getDatabaseRefreshState()
    {
	return m_refreshDatabaseState;
    }
 
    private Schema m_schema;
    private String m_schemaName;
    private DatabaseDO m_databaseDO;
    /**
     * Starts true so that the first expansion queries the database; the model's collapse handler
     * clears it, and each menu action that needs a new query sets it.
     */
    private boolean m_refreshDatabaseState = true;
    /**
     * Command strings that link the menu entries built in getCombinedPopup to the branches in
     * actionPerformed.
     */
    private static final String CREATE_FILTER = "create";
    private static final String EDIT_FILTER = "edit";
    private static final String DELETE_FILTER = "delete";
    private static final String FORCE_REFRESH = "force";
}
