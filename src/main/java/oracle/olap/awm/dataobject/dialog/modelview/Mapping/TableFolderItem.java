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
 * This node represents a relational table folder.
 */
public class TableFolderItem
  extends DTreeDeferredParent
  implements ActionListener
{
  
  public TableFolderItem(Schema schema)
  {
    // The model is created inside the super call, then linked back to this node. It needs that
    // back-reference before any refresh.
    super(new TableFilterModel());
    /**
     * Create an instance of the TableFilterModel model and link it with this node.
     */
    TableFilterModel filterModel = (TableFilterModel) getModel();
    filterModel.setNode(this);
    
    //Get the DatabaseDO containing this node - this will be used to read/write the tables filter.
    m_databaseDO = AwmFrame.getInstance().getNavigator().getSelectedNode().getDatabaseDO();
    
    m_schema = schema;
    // Filters are stored and looked up under the uppercased schema name.
    m_schemaName = m_schema.getName().toUpperCase();
  }

  /**
   * Returns the tables (children) for this node.
   */
  public Vector getChildren()
  {
    // Assumes the schema is an AWMMappingSchema. Any other Schema type throws ClassCastException.
    AWMMappingSchema tSchema = (AWMMappingSchema)m_schema;
    Connection connection = tSchema.getConnection();
    Vector children;
    // An empty filter is passed when no filter is active for the schema.
    String filter = "";
    // Input is frozen during the database call. The flag makes sure it is unfrozen exactly once:
    // in the catch before the error dialog, or otherwise in finally.
    boolean freezeFlag = true;
    try
    {
      children = new Vector();
      AwmFrame.getInstance().freezeInput(true);
      //Check if we have a filter active
      if(m_databaseDO.isTableFilterActive(m_schemaName))
        filter = m_databaseDO.getTableFilterForSchema(m_schemaName);

      //Call the database to extract the list of tables
      children = SchemaBO.getTablesForSchema(connection, tSchema.getName(), filter, true);
      return children;
    }
    catch (SQLException sqlexception)
    {
      if(freezeFlag)
      {
        AwmFrame.getInstance().freezeInput(false);
        freezeFlag = !freezeFlag;
      }
      MiscUtils.showError(sqlexception);
      // On SQLException an empty list is returned, and the model then treats the folder as having
      // no tables.
      children = new Vector();
    }
    finally
    {
      if(freezeFlag)
      {
        AwmFrame.getInstance().freezeInput(false);
        freezeFlag = !freezeFlag;
      }
    }
    return children;
  }

  /**
   * This method is called by the tree each time it needs to expand this node.
   */
  public void setExpanded(boolean flag)
  {
    // When expanding, true reloads from the database. False reuses cached children if any exist.
    boolean refresh = getDatabaseRefreshState();
    //If the expand flag is true, we want to fire the OneDModelEvent
    //in the model.
    if(flag)
    {
      /**
       * The flag indicates that the user has requested a database refresh.
       */
      TableFilterModel filterModel = (TableFilterModel) getModel();
      filterModel.refreshData(refresh);
    }
    //Make the standard update calls from DTreeNode.
    super.setExpanded(flag);
  }
  
  public boolean isExpandable()
  {
    return true;
  }

  public DTreeItemFactory getItemFactory()
  {
    return (TableFilterModel) getModel();
  }
  
  /**
   * Access methods for the model to create the tree nodes (TableItem/TableWithColumnItem)
   **/
  public MapSchemaViewer getSchemaTree()
  {
    // Assumes this folder sits in a MapSchemaViewer.
    return(MapSchemaViewer) getTree();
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

  /**
   * The label reflects the table fitler is active or not
   */
  public String getLabel()
  {
    // With an active filter X, the label is the RELATIONAL.TABLES text followed by " - [X]".
    if (m_databaseDO.isTableFilterActive(m_schemaName))
    {
        StringBuffer label = new StringBuffer(ResourceUtils.getString("RELATIONAL.TABLES"));
        label.append(" - [");
        label.append(m_databaseDO.getTableFilterForSchema(m_schemaName));
        label.append("]");
        return label.toString();
    }
    else
        return ResourceUtils.getString("RELATIONAL.TABLES");
  }

  public Icon getIcon()
  {
    if(_sIcon == null)
    {
      _sIcon = MiscUtils.getIcon("folder.gif");  
    }
    return _sIcon;
  }  
  
  //Right click shows the table filter popup for this folder
  public void mousePressed(MouseEvent mouseevent){
    final MouseEvent me = mouseevent;
    // Only the right button is handled. Other presses do not reach the superclass.
    if((me.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
    {
      Point xy = mouseevent.getPoint();
      // The point is shifted from item coordinates to tree coordinates, then by the canvas origin,
      // then moved to fit the popup.
      xy.translate(getX(), getY());
      JPopupMenu jpopupmenu = getCombinedPopup(mouseevent);
      if(jpopupmenu != null)
      {
      	xy.translate(getTree().getCanvasOriginX(), getTree().getCanvasOriginY());
        Point pt = MenuUtils.getSuitableLocation(xy, jpopupmenu.getPreferredSize(), mouseevent.getComponent());
        oracle.bali.ewt.util.MenuUtils.showPopupMenu(jpopupmenu, mouseevent.getComponent(), pt.x,pt.y);
      }
    }
  }
  
  public JPopupMenu getCombinedPopup(InputEvent inputevent)
  {
    JPopupMenu jpopupmenu = new JPopupMenu();
    
    JMenuItem item;
    
    // The menu depends on the filter state: edit and remove when a filter is active, create
    // otherwise. Force refresh is always last.
    if (m_databaseDO.isTableFilterActive(m_schemaName))
    {
      item = jpopupmenu.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.EDIT.MENU"));
      item.setActionCommand(EDIT_FILTER);
      item.addActionListener(this);
      item = jpopupmenu.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.REMOVE.MENU"));
      item.setActionCommand(DELETE_FILTER);
      item.addActionListener(this);
    } 
    else 
    {
      item = jpopupmenu.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.CREATE.MENU"));
      item.setActionCommand(CREATE_FILTER);
      item.addActionListener(this);
    }
    
    item = jpopupmenu.add(ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.FORCE.TBL.REFRESH"));
    item.setActionCommand(FORCE_REFRESH);
    item.addActionListener(this);

    return jpopupmenu;
  }
  
  public void actionPerformed(ActionEvent actionevent)
  {    
    // Assumes the event source is a JMenuItem from getCombinedPopup.
    String eventCommand = ((JMenuItem)actionevent.getSource()).getActionCommand();
    String dialogTitle;
    String oldFilter = new String("");
    
    //Create or Edit filter option - bring up the fitler dialog
    if(eventCommand.equals(CREATE_FILTER) || eventCommand.equals(EDIT_FILTER))
    {
      if(eventCommand.equals(CREATE_FILTER))
        dialogTitle = ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.CREATE.DLG.TITLE");
      else
        dialogTitle = ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.EDIT.DLG.TITLE");
      //If the filter is active, we want to read the old filter.
      //When the user clicks OK in the dialog, we compare the old filter with the new one
      //and repopulate the tree only if the filters are different.
      if(m_databaseDO.isTableFilterActive(m_schemaName))
        oldFilter = m_databaseDO.getTableFilterForSchema(m_schemaName);
      
      final TableFilterDialog dialog = new TableFilterDialog(AwmFrame.getInstance(),
                                                             dialogTitle,
                                                             TableFilterDialog.TABLE_FILTER,
                                                             m_schemaName);
      //Launch the dialog that obtains a filter
      boolean state = dialog.runDialog();
      // The filter is saved uppercased on every OK. The reload test ignores case, so a change of
      // case alone never repopulates the tree.
      if(state)
      {
        //Save the new filter to the database
        m_databaseDO.setTableFilterForSchema(m_schemaName, dialog.getFilter().toUpperCase());

        //check if the new filter is different than the old one
        if(dialog.getFilter().compareToIgnoreCase(oldFilter) != 0)
        {
          //If the node is already expanded, force the model to recreate the list of children.
          //(set the node refresh database flag to true).
          //We only want to repopulate the tree if the filter is different.
          if(this.isExpanded())
          {
            // The node is already expanded, so the tree will not call setExpanded. The model is
            // refreshed directly.
            setDatabaseRefreshState(true);
            ((TableFilterModel)getModel()).refreshData(true);
          }
          else
          {
            //Display it now
            setDatabaseRefreshState(true);
            this.setExpanded(true);
          }
        }
        else
        {
          if(!this.isExpanded())
          {
            // The filter is unchanged on a collapsed node, so it expands from cached children
            // without a database query when children exist.
            setDatabaseRefreshState(false);
            this.setExpanded(true);
          }
        }
      }
      // The dialog is disposed after both OK and cancel.
      dialog.dispose();
    }
    //Delete the filter and force a refresh of the list of tables
    else if(eventCommand.equals(DELETE_FILTER))  
    {
      //Clear the existing filter string in the database
      m_databaseDO.setTableFilterForSchema(m_schemaName, "");
      //Set the request state to DB refresh and simulate an expand event.
      //The tree code will call the setExapnded method of this node and trigger
      //the logic that computes the new list of children.
      setDatabaseRefreshState(true);
      // An empty filter string removes the filter. Expanded and collapsed nodes then reload as for
      // an edited filter.
      if(isExpanded())
        ((TableFilterModel)getModel()).refreshData(true);
      else
          this.setExpanded(true);
    }

    // Force Refresh
    else
    {
    	//refresh the list of tables
  		setDatabaseRefreshState(true);
  		// Any command other than create, edit or delete lands here. The DatabaseDO tables are
  		// refreshed before the list is reloaded.
  		m_databaseDO.refreshTables();
  		if(isExpanded())
  			((TableFilterModel)getModel()).refreshData(true);
  		else
  			this.setExpanded(true);
    	
    }
  }

  /**
   * Set method for the DatabaseRefresh flag.
   */
  public void setDatabaseRefreshState(boolean state)
  {
    m_refreshDatabaseState = state;
  }

  /**
   * Get method for the DatabaseRefresh flag.
   */
  public boolean getDatabaseRefreshState()
  {
    return m_refreshDatabaseState;
  }



  /**
   * Icon for this node.
   */
  private Icon _sIcon = null;
  
  /**
   * The Schema object this node belongs to - used by the TableFilterModel
   * to create the table nodes.
   */
  private Schema m_schema;
  
  private String m_schemaName;
  
  /**
   * The DatabaseDO associated with this node - used for getting / setting the table filter.
   */
  private DatabaseDO m_databaseDO;
  
  /**
   * The flag is used to decide if the list of children should be retrieved from the database or not.
   */
  private boolean m_refreshDatabaseState = true;
  
  /**
   * These commands are only compared inside actionPerformed of this class.
   */
  private static final String CREATE_FILTER = "create";
  private static final String EDIT_FILTER   = "edit";
  private static final String DELETE_FILTER = "delete";
  private static final String FORCE_REFRESH = "force";

}
