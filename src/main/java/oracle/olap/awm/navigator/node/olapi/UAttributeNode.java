package oracle.olap.awm.navigator.node.olapi;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * A Navigator Node for a UAttributeDO
 */
public class UAttributeNode extends UModelNode 
{
  ////////////////////////////////////////////////////////////////////////////
  // Member Variables 
  ////////////////////////////////////////////////////////////////////////////
  public static final NodeInfo NODE_INFO = new NodeInfo(UAttributeNode.class,
                                                        UAttributeDO.class);

  private static final String ATTRIBUTE_ICON = "attribute.gif";
  
  private static final String ACTION_GENERATE_MULTI_COL_ATTR = "action_gen_multi_col";
  private static final String ACTION_DELETE_MULTI_COL_ATTR = "action_del_multi_col";
  
  /** 
   * Constructor 
   * @param dataObject UAttributeDO
   */
  public UAttributeNode(UAttributeDO dataObject) 
  {
    super(dataObject, ATTRIBUTE_ICON, false /* isLeaf */);
  }
  
  /**
   * Checks to see if this node can be deleted
   * @return True indicates it can be deleted.
   */
  public boolean canDelete() 
  {
    return true;
  }

  /**
   * Overrides BaseNode.getCreateDataObjectTypes()
   */
  public Class[] getCreateDataObjectTypes() 
  {
    return new Class[] { UAttributeDO.class };
  }

  /**
   * Overrides BaseNode.getNewDataObject()
   */
  public DataObject getNewDataObject(String name) throws Exception 
  {
    // The new attribute is built against the same parent dimension and workspace as this
    // attribute.
    UDimensionDO dimensionDO = ((UAttributeDO)getDataObject()).getParentDimensionDO();
    return new UAttributeDO(dimensionDO.getWorkspaceDO(), dimensionDO, null);
  }

  /**
   * Overrides BaseNode.getPluginType
   * @return String A string describing the data object type of this node
   */
  public String getPluginType() 
  {
    return "DIMENSION_ATTRIBUTE";
  }
  
  /**
   * Get the popup menu for this node
   * @param triggerEvent InputEvent The event that is used to generate the drop down menu
   * @return JPopupMenu Returns the drop down menu
   */	
	@SuppressWarnings("deprecation")
	public JPopupMenu getPopupMenu( InputEvent triggerEvent )
	{
		UAttributeDO bdo = (UAttributeDO) getDataObject();

		JPopupMenu rMenu = null;
		Object attributeMenu = null;

		// rMenu is always null at this point, so a fresh menu is built on every call and no base
		// items are included.
		if ( rMenu == null )
		{
			rMenu = new JPopupMenu();
		}

		// Multi-column items appear only when the by-level preference is on and the attribute is a
		// description type.
		if (PreferencesManager.getInstance().isPreference("awm.show_desc_attributes_by_level")
				&& UAttributeDO.IsDescriptionType(bdo.getAttribute()))
		{
			
		  JMenuItem item = rMenu.add(new JMenuItem(
				  	ResourceUtils.getString("ATTRIBUTE.MENU.GENERATE.MULTI.COL.ATTR")));
			
			item.setActionCommand(ACTION_GENERATE_MULTI_COL_ATTR);
			item.addActionListener(this);
			
			item = rMenu.add(new JMenuItem(
					ResourceUtils.getString("ATTRIBUTE.MENU.DELETE.MULTI.COL.ATTR")));
					item.setActionCommand(ACTION_DELETE_MULTI_COL_ATTR);
					item.addActionListener(this);			
		}

		return rMenu;
	}

	public void actionPerformed(ActionEvent actionEvent) 
	{
		// The base handler runs first, then the multi-column commands are checked. Any other
		// command matches neither prefix and does nothing more.
		super.actionPerformed(actionEvent);
		HandleMutliColAttrAction(this,actionEvent);
	}
	
	// Generates or deletes the multi-column attributes of the node's attribute
	static void HandleMutliColAttrAction(BaseNode node,ActionEvent actionEvent)
	{
		UAttributeDO bdo = (UAttributeDO) node.getDataObject();
		UDimensionDO dim = bdo.getParentDimensionDO();
		
		if(actionEvent.getActionCommand().startsWith(ACTION_GENERATE_MULTI_COL_ATTR))
		{
			// Generating needs a mapped dimension. Otherwise the user is told and nothing changes.
			if (!(dim.getDimensionMapDO().isMapped()))
			{
				String msg = ResourceUtils.getString("MSG.DIMENSION.NOT.MAPPED", dim.getName());
				String title = ResourceUtils.getString("MSG.TITLE.DIMENSION.NOT.MAPPED");				
				MiscUtils.showMessage(msg,title,AwmFrame.getInstance());
				return;
			}
			
			AwmFrame.getInstance().freezeInput(true);
				
			try
			{
				// Attributes are changed before the commit. If the change or the commit fails, the
				// error is shown and input is unfrozen, but nothing here undoes the changes.
				dim.createMultiColAttributes(bdo);
				dim.getDatabaseDO().commitOLAPI();
				dim.refreshAttributeDOs();
				
				String msg = ResourceUtils.getString("MSG.ATTRIBUTE.GENERATED.MULTI.COL");
				String title = ResourceUtils.getString("MSG.TITLE.ATTRIBUTE.GENERATED.MULTI.COL");
				
				// Input is unfrozen before the modal message, so the UI is not left frozen while
				// the message waits.
				AwmFrame.getInstance().freezeInput(false);
				MiscUtils.showMessage(msg,title,AwmFrame.getInstance());
				node.getNavigator().refreshNodes(node.getClass(), bdo);
			}
			catch(Exception ex)
			{
				AwmFrame.getInstance().freezeInput(false);
				MiscUtils.showError(ex);
			}
		}

		if (actionEvent.getActionCommand().startsWith(ACTION_DELETE_MULTI_COL_ATTR))
		{
			AwmFrame.getInstance().freezeInput(true);

			try
			{
				// Proceed to deletion.
				dim.deleteMultiColAttributes(bdo);
				dim.getDatabaseDO().commitOLAPI();
				dim.refreshAttributeDOs();

				String msg = ResourceUtils.getString("MSG.ATTRIBUTE.DELETED.MULTI.COL");
				String title = ResourceUtils.getString("MSG.TITLE.ATTRIBUTE.GENERATED.MULTI.COL");

				AwmFrame.getInstance().freezeInput(false);
				MiscUtils.showMessage(msg, title, AwmFrame.getInstance());
				node.getNavigator().refreshNodes(node.getClass(), bdo);
			}
			catch (Exception ex) 
			{
				AwmFrame.getInstance().freezeInput(false);
				MiscUtils.showError(ex);
			}
		}
	}
  
  ////////////////////////////////////////////////////////////////////////////
  // Protected Methods
  ////////////////////////////////////////////////////////////////////////////
  /**
   * Overridden to explain why a time based attribute can't be deleted
   */
  protected JComponent getDependencyMessage() 
  {   
    UAttributeDO aDO = ((UAttributeDO) getDataObject());
    
    // A time-based attribute that cannot be deleted gets its own message naming the attribute and
    // its dimension.
    if(aDO.isTimeBasedAttributeDeletable() == false)
    {
      String dependencyMessage = ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.DELETE.TIME.MSG", 
      		aDO.getName(),
      		aDO.getDimensionDO().getName() );                          
      return new JLabel("<html>" + dependencyMessage + "</html>");
    } 
    else 
    { 
      return super.getDependencyMessage();
    }
  }  
  
  public boolean isDeletable() {   
    // Both the base rule and the time-based attribute check must allow deletion.
    return (super.isDeletable() && ((UAttributeDO) getDataObject()).isTimeBasedAttributeDeletable());
  }
    
  public boolean showDeleteConfirmMsg()   
  {
    // When deletion is blocked, the base dialog is still shown, but false is always returned, so
    // the deletion does not go ahead.
    if (!isDeletable()) {
      super.showDeleteConfirmMsg();
      return false;
    }  
    else 
    {
      return super.showDeleteConfirmMsg();
    }
  }  
}
