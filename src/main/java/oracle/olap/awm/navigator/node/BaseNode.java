package oracle.olap.awm.navigator.node;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import oracle.AWAction.BuildDatabase;
import oracle.AWXML.AW;
import oracle.AWXML.AWConnection;
import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeDeferredParent;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.bali.ewt.painter.ImageSetPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.share.nls.StringUtils;
import oracle.jdbc.OracleConnection;
import oracle.olap.ExpressWorksheet.WKSMgr;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.aw.WorkspaceBO;
import oracle.olap.awm.businessobject.filter.IFilter;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.copydfn.CopyDFNDialog;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.NameResolver;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.CreateDialogHost;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.dataobject.modeler.ModelDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.dataobject.query.LeafDO;
import oracle.olap.awm.desc.DescDialog;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.node.aw.AggmapNode;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.navigator.node.aw.CompositeNode;
import oracle.olap.awm.navigator.node.aw.DimensionNode;
import oracle.olap.awm.navigator.node.aw.FormulaNode;
import oracle.olap.awm.navigator.node.aw.ModelNode;
import oracle.olap.awm.navigator.node.aw.ProgramNode;
import oracle.olap.awm.navigator.node.aw.RelationNode;
import oracle.olap.awm.navigator.node.aw.SurrogateNode;
import oracle.olap.awm.navigator.node.aw.ValuesetNode;
import oracle.olap.awm.navigator.node.aw.VariableNode;
import oracle.olap.awm.navigator.node.modeler.ModelerDimensionFolderNode;
import oracle.olap.awm.navigator.node.olapcatalog.AWorkspaceNode;
import oracle.olap.awm.navigator.node.olapi.UDerivedMeasureNode;
import oracle.olap.awm.olapi.EnableDialog;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.plugin.AWMPluginInit;
import oracle.olap.awm.plugin.DeletePlugin;
import oracle.olap.awm.plugin.IDeletablePlugin;
import oracle.olap.awm.plugin.PluginCallBack;
import oracle.olap.awm.search.SearchDialog;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MenuUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.CubeCatalogDialog;
import oracle.olap.cubetemplate.NamespaceValidator;
import oracle.olap.cubetemplate.ObjectType;
import oracle.olap.olapitemplate.TemplateFactory;
import oracle.ucp.jdbc.ValidConnection;

/**
 * The base class for all nodes in the AWM Navigator.<br>
 *           All nodes are associated with an icon and can be in either Selectable or Expandable views.<br>
 *           In Selectable mode a check box is painted in front of the icon.<br>
 *           If a node is expandable then it represents a data object.<br>
 *           If a node is selectable then it represents a query object.<br>
 */

public class BaseNode extends DTreeDeferredParent implements ActionListener
{
  public static final String NO_POPUP_MENUS = "BASE_NODE.NO_POPUP_MENUS";
  static final AwAttachmentManager attchMgr = AwAttachmentManager.getInstance();
  /**
   * Constructor for the class.
   *
   * @param  icon            the name of the icon associated with this node
   */

  public BaseNode(String icon)
  {
    // The model needs a back reference to this node before anything else uses it as the item
    // factory.
    super(new BaseNodeModel());
    ((BaseNodeModel) getModel()).setNode(this);
    // The icon height is cached here because getChildIconHeight reads it on every call. Any later
    // icon change must go through setIconFile to keep it in step.
    m_icon = MiscUtils.getIcon(icon);
    m_iconHeight = m_icon.getIconHeight();
  }

  /**
   * Constructor for the class. This constructor is provided
   * to handle the dichotomy between selectable and expandable nodes.
   *
   * @param  icon            the name of the icon associated with this node
   * @param  expandable      whether this node is expandable or not
   */

  public BaseNode(String icon, boolean expandable)
  {
    // Expandable defaults to true through the field initializer unless a constructor overrides it.
    this(icon);
    m_expandable = expandable;
  }

  /**
   * Constructor for the class.
   *
   * @param  dataObject      the dataobject to associate with this node
   * @param  icon            the name of the icon to associate with this node
   * @param  expandable      whether this node can be expanded or not
   */

  public BaseNode(DataObject dataObject, String icon, boolean expandable)
  {
    this(icon);
    m_expandable = expandable;
    // The data object is set last so that setDataObject can compute the read-only flag and attach
    // mode for the node.
    setDataObject(dataObject);
  }

  /**
   * Indicates whether to add a line separator between this menu item and the
   * one above it in the popup menu. Default is true.
   *
   * @return true to add a line between the previous node and this one in the
   *              popup menu.
   */
  public boolean addSeparator()
  {
    return true;
  }

  public static int m_retnull = 0;
  public static long m_time1 = System.currentTimeMillis();
  public static int m_paintCount = 0;
  public static DTreeItem m_prevItem;

  /**
   * Returns the node below this node. All the work is done in the
   * superclass. However, keep track of how often it's called in quick
   * succession and, if it seems to be looping infinitely, return null
   * for the next index past the children to force the iteration to stop.
   * An index that has an item always gets it.
   *
   * @param index Index of item to retrieve.
   */
  public DTreeItem getItem(int index)
  {
    // Static state is shared by every node. If calls come less than 25 ms apart for more than 1000
    // calls in a row, the next call for an index without an item returns null (and logs it).
    int foo = 0;
    long ts = System.currentTimeMillis();
    // A call within 25 ms of the previous one counts toward the burst. A slower call resets the
    // count to 0.
    if (ts - m_time1 < 25)
    {
      m_paintCount++;
      m_time1 = ts;
    }
    else
    {
      m_time1 = ts;
      m_paintCount = 0;
    }

    // After more than 1000 quick calls, the counter is reset and exactly one null return is armed.
    if (m_paintCount > 1000)
    {
      m_paintCount = 0;
      m_retnull = 1;
    }

    // The superclass lookup always runs, so its side effects are kept; the armed null is used up
    // only where the lookup found no item, so a caller never loses a real child.
    DTreeItem item = super.getItem(index);
    if (m_retnull > 0 && item == null)
    {
      Logger.logError("BaseNode.getItem","**** returning null");
      m_retnull--;
      return null;
    }
    return item;
  }

  /**
   * Sets the label for this node.
   *
   * @param label            the label for this node.
   */

  public void setLabel(String label)
  {
    m_label = label;
  }

  /**
   * This method is here to support the plugin infrastructure.
   * This way we don't need to type cast the TreeItem to a
   * BaseNode.
   *
   * Plugins should override this in their subclasses to return some
   * identifying string.
   *
   * Core nodes do not need to override this, they all default to
   * null.
   *
   * @return null
   */
  public String getPluginType()
  {
    return null;
  }

  /**
   * This method is here to support the plugin infrastructure.
   * By default there is no plugin object.
   */
  public Object getPluginObject()
  {
    return null;
  }

  /**
   * Returns the icon representing this node.
   *
   * @return the icon representing this node.
   */

  public Icon getIcon()
  {
    return m_icon;
  }

  /**
   * Returns the item factory for this tree.
   *
   * @return the instance of the item factory used by this tree.
   */

  public DTreeItemFactory getItemFactory()
  {
    return (BaseNodeModel) getModel();
  }

  /**
   * Answers the boolean question...can this node be expanded?
   *
   * @return true if this node can be expanded.
   */

  public boolean isExpandable()
  {
    return m_expandable;
  }

  /**
   * Sets the expandable mode of this node.
   *
   * @param expandable       boolean value to determine the expansion mode of this node.
   */

  public void setExpandable(Boolean expandable)
  {
    m_expandable = expandable;
  }

  /**
   * Returns the height of the icon associated with this node.
   *
   * @return the height of the icon associated with this node.
   */

  public int getChildIconHeight()
  {
    return m_iconHeight;
  }

  /**
   * Returns the label for this node.
   *
   * @return the label for this node.
   */

  public String getLabel()
  {
    return m_label;
  }

   /**
   * Returns the Navigator that defines this node.
   *
   * @return the Navigator for this node.
   */

  public Navigator getNavigator()
  {
    return (Navigator) getTree();
  }

  /**
   * Sets the icon for this node.
   *
   * @param icon             the name of the new icon for this node.
   */

  public void setIconFile(String icon)
  {
    m_icon = MiscUtils.getIcon(icon);
    m_iconHeight = m_icon.getIconHeight();
  }

  /**
   * Sets the expanded mode of this node directly on the calling thread,
   * without using a background expansion thread.
   * Applies to expandable nodes.
   *
   * @param expand           boolean value to determine the expansion mode of this node.
   */

  public void setExpandedAndWait(boolean expand)
  {
    super.setExpanded(expand);
  }

  /**
   * Returns whether this node is a folder grouping other objects.
   *
   * @return false by default.
   */

  public boolean isFolder()
  {
    return false;
  }

  /**
   * Used to set the expanded mode of a unionized node when automatically
   * expanded because it is the only folder beneath its parent.
   */

  public void setExpandedWhenAutoExpanding()
  {
    super.setExpanded(true);
  }

  /**
   * Sets the expanded mode of this node.
   * Applies to expandable nodes.
   *
   * @param expand           boolean value to determine the expansion mode of this node.
   */

  public void setExpanded(boolean expand)
  {
    // Only a real transition to expanded runs on the background ExpansionThread, and only if none
    // is already running. A second request made while one is in flight is dropped. Collapsing, or
    // asking for the current state, runs synchronously with layouts and repaints frozen.
    if (isExpanded() != expand && expand)
    {
      if (m_currentExpansionThread == null)
      {
        m_currentExpansionThread = new ExpansionThread(this, expand);
        m_currentExpansionThread.start();
      }
    }
    else
    {
      DTree tree = getTree();
      // Layouts and repaints stay frozen and the busy cursor stays up while the expansion runs.
      // Both are undone afterwards in the same order.
      tree.freezeLayouts();
      tree.freezeRepaints();
      MiscUtils.setBusyCursor(tree);
      expandHelper(expand);
      tree.unfreezeLayouts();
      tree.unfreezeRepaints();
      MiscUtils.setDefaultCursor(tree);
    }
  }

  /**
   * Returns a Vector containing the child nodes of this node.
   *
   * @return a Vector containing the dataobjects of the child nodes of this node.
   */

  public Vector getChildren()
  {
    return new Vector();
  }

 /**
  * Set the data object represented by this node.
  *
  * @param dataObject       the data object associated with this node.
  */

  public void setDataObject(DataObject dataObject)
  {
    m_dataObject = dataObject;
    // The read-only flag is derived only for data objects that can lead to a workspace. For other
    // types, roFlag and attachMode keep their previous values.
    if (m_dataObject instanceof UModelDO ||
        m_dataObject instanceof LeafDO ||
        m_dataObject instanceof WorkspaceDO ||
        m_dataObject instanceof ModelDO)
    {
      WorkspaceDO workspaceDO = null;
      if (m_dataObject instanceof UModelDO)
        workspaceDO = ((UModelDO) m_dataObject).getWorkspaceDO();
      else if (m_dataObject instanceof LeafDO)
        workspaceDO = ((LeafDO) m_dataObject).getWorkspaceDO();
      else if (m_dataObject instanceof WorkspaceDO)
        workspaceDO = (WorkspaceDO) m_dataObject;
      else if (m_dataObject instanceof ModelDO)
        workspaceDO = ((ModelDO) m_dataObject).getWorkspaceDO();

      // Read-only is the only attach mode that sets roFlag. Other
      // modes never clear it again here.
      if (workspaceDO != null)
      {
        attachMode = attchMgr.getAttachmentMode(workspaceDO);
        // attached read-only
        if (attachMode == AwAttachmentManager.READ_ONLY)
        {
          roFlag = true;
        }
      }
    }
  }

  /**
   * Returns the data object represented by this node.
   *
   * @return m_dataObject.
   */

  public DataObject getDataObject()
  {
    return m_dataObject;
  }

  /**
   * Returns the dataObject or dataObjects associated with this node that
   * the CreateDialogHost is designed to handle.
   *
   * @return m_dataObjects
   */
  public Class[] getCreateDataObjectTypes()
  {
    return null;
  }

  /**
   * Initialises this Node with some context. The subclass can override this method
   * to extract information from the context object.
   *
   * @param context A DataObject with some context information.
   */
  public void initialiseWithCreateContext(DataObject context)
  {
  }
  /**
   * Disconnects the application from the database attached to this
   * navigator node.
   * (The RDBMS used by the Workspace Manager)
   *
   * @see DatabaseNode
   */

  public void disconnect()
  {
    boolean disconnect = false;
    Navigator navigator = getNavigator();

    // Pending workspace updates take priority. The navigator's own outstanding-change prompt is
    // used only when the attachment manager is clean.
    if (AwAttachmentManager.getInstance().isDirty())
    {
      disconnect = AwAttachmentManager.getInstance().confirmLoseOutstandingUpdates();
    }
    else
    {
      disconnect = navigator.confirmLoseOutstandingChanges(null);
    }

    if (disconnect)
    {
      setIconFile(ICON_DATABASE);

      Connection connection = null;

      try
      {
        // The pooled connection is marked invalid before it is closed, so the pool discards it
        // rather than reusing it. The cast assumes getConnection returns a ValidConnection.
        connection = getConnection();
        ((ValidConnection) connection).setInvalid();
        connection.close();
      }
      catch (SQLException e)
      {
        Logger.logError("DatabaseNode.disconnect", e);
      }

      // The database DO is fetched after the connection close, because it is cleared from this
      // node a few lines below. Its local reference is still needed for the final refresh.
      DatabaseDO databaseDO = getDatabaseDO();
      databaseDO.setConnection(null);
      databaseDO.disconnect();
      setExpanded(false);
      setDatabaseDO(null);
      // Walks up from the selected node to the first node whose plugin type is DATABASE, or has no
      // plugin type, and collapses it.
      collapseAncestorNodes(getNavigator().getSelectedNode(), "DATABASE");
      AwmFrame.getInstance().closeWorksheet();
      AwmFrame.getInstance().refreshAllNavigatorsForConnect(databaseDO, false);
    }
  }


   /**
   * Given a base node, walks up the tree until a node of the specified plugin type
   * (or a node without a plugin type) is reached and collapses that node.
   * Use this method to programatically collapse the navigator nodes.
   * @param node baseNode
   * @param pluginType string
   */
  public void collapseAncestorNodes(BaseNode node, String pluginType)
  {
    // A node with a null plugin type stops the walk, so core nodes are collapsed themselves.
    while(node != null && node.getPluginType() != null && !node.getPluginType().equalsIgnoreCase(pluginType))
      node = (BaseNode)node.getParent();
    if (node != null)
      node.setExpanded(false);
  }

  /**
   * Comparison method for two nodes
   *
   * @param obj              the node that is to be compared with this one
   *
   * @return true if 2 node equal
   */

  @Override
public boolean equals(Object obj)
  {
    boolean result = false;
    if (obj instanceof BaseNode)
    {
      BaseNode node = (BaseNode) obj;
      // Nodes of different concrete classes are never equal. Two nodes without data objects
      // compare by label, and nodes with data objects compare by data object. A node with a data
      // object never equals one without.
      if (this.getClass() != obj.getClass()) return false;
      else if (getDataObject() == null && node.getDataObject() == null && getLabel().equals(node.getLabel()))
        result = true;
      else if (getDataObject() != null && node.getDataObject() != null && getDataObject().equals(node.getDataObject()))
        result = true;
    }
    return result;
  }

  /**
   * Returns the property viewer that displays the details for this node.
   *
   * @return the property viewer for this node
   */

  public PropertyViewer getPropertyViewer()
  {
    return m_propertyViewer;
  }

  /**
   * Sets the PropertyViewer that views the details of this node.
   *
   * @param propertyViewer      the object that displays the property values for this node
   */

  public void setPropertyViewer(PropertyViewer propertyViewer)
  {
    m_propertyViewer = propertyViewer;
  }

  /**
   * Launches the dialog to display an error message to the user.
   * Invokes the MiscUtils showError method.
   *
   * @param caption          the title of the error message dialog
   * @param ex               the exception containing the error information
   */

  public void showError(String caption, Exception ex)
  {
    MiscUtils.showError(caption, ex);
  }

  /**
   * Launches the dialog to display an error message to the user.
   * Invokes the MiscUtils showError method.
   *
   * @param ex               the exception containing the error information
   */

  public void showError(Exception ex)
  {
    MiscUtils.showError(ex);
  }

  /**
   * Processes the key pressed event. Space or Enter toggles the state of a selectable
   * node; Shift+F10 shows the popup menu.
   *
   * @param e                the key pressed event.
   */

  public void keyPressed(KeyEvent e)
  {
    if (isSelectable() && (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER))
    {
      setState(!getState());
      super.keyPressed(e);
    }
    // Shift+F10 opens the popup at the node's canvas position, because a keyboard event has no
    // mouse point. The event is consumed even when there is no menu.
    if (e.isShiftDown() & e.getKeyCode() == KeyEvent.VK_F10)
    {
      Point p = new Point(0, 0);
      p.translate(getX(), getY());
      p.translate(getNavigator().getCanvasOriginX(),getNavigator().getCanvasOriginY());

      JPopupMenu popup = getCombinedPopup(e);
      if (popup != null)
      {
        p.translate(getNavigator().getCanvasOriginX(),getNavigator().getCanvasOriginY());
        Point where = MenuUtils.getSuitableLocation(p, popup.getPreferredSize(), e.getComponent());
        popup.show(e.getComponent(), where.x, where.y);
        e.consume();
      }
      else e.consume();

     }
    else super.keyPressed(e);

  }

   /**
   * Processes the mouse pressed event. For a selectable node it toggles the state;
   * otherwise, unless popup menus are disabled, a right click shows the popup menu
   * for this node.
   *
   * @param e                the mouse pressed event.
   */

  public void mousePressed(MouseEvent e)
  {
    if (isSelectable())
    {
      setState(!getState());
      super.mousePressed(e);
      return;
    }
    // show the popup menu on a right click unless popups are disabled
    if (getNavigator().getProperty(BaseNode.NO_POPUP_MENUS) == null)
    {
      // Only the right (third) mouse button opens the popup. Left clicks fall through untouched
      // for non-selectable nodes.
      if ( (e.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
      {
        Point p = e.getPoint();
        p.translate(getX(), getY());
        JPopupMenu popup = getCombinedPopup(e);
        if (popup != null)
        {
          // The popup position is converted from node-relative to canvas coordinates before it is
          // fitted to the screen.
          p.translate(getNavigator().getCanvasOriginX(),getNavigator().getCanvasOriginY());
          Point where = MenuUtils.getSuitableLocation(p, popup.getPreferredSize(), e.getComponent());
          popup.show(e.getComponent(), where.x, where.y);
        }
      }
    }
  }

  /**
   * Returns a popup menu containing the correct menu items for this node, when it is
   * right clicked.
   * If there are no menu items for this node then null is returned.
   *
   * This provides a hook for subclasses to override.
   *
   * @param e                the mouse event that triggered the popup menu.
   *
   * @return                 the correct popup menu for the node when right clicked.
   */
  public JPopupMenu getPopupMenu(InputEvent e)
  {
    return null;
  }



  /**
   * Returns a popup menu containing the combination of menu items that pertain to
   * this node, when it is
   * right clicked.
   *
   *
   * @param e                the mouse event that triggered the popup menu.
   *
   * @return                 the correct popup menu for the node when right clicked.
   */

  public JPopupMenu getCombinedPopup(InputEvent e)
  
  {
	  
    BaseNode  baseNodeObj = null;
    JPopupMenu parentPopup = null;
    JPopupMenu newPopup = new JPopupMenu();
    // With more than one node selected, only the multi-select items are offered: copy/paste,
    // delete-many and export. The per-node menu below is skipped.
    if (getNavigator().getSelectedNodes().length > 1)
    {
      // the workspace of the nodes, as the single selection's below
      if (getNavigator().getSelectedNodes()[0] instanceof AwNode)
        workspaceDO = ((AwNode) getNavigator().getSelectedNodes()[0]).getWorkspaceDO();
      // addCopyManyToPopup returns the same popup it was given. addDeleteManyToPopup returns null
      // when fewer than two selected nodes are deletable, so its result is not kept here.
      parentPopup = addCopyManyToPopup(java.util.Arrays.asList(((Navigator) e.getSource()).getSelectedNodes()),newPopup);
      addDeleteManyToPopup(((Navigator) e.getSource()).getSelectedNodes(), parentPopup);
      java.util.List list = TemplateFactory.createExportList(((Navigator) e.getSource()).getSelectedNodes());
      // Export to table is offered only when the export list built from the selection holds more
      // than one entry.
      if (list.size() > 1)
      {
  		  JMenuItem s = newPopup.add(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.EXPORT_TO_TABLE", "", ""));
        s.setActionCommand(ACTION_SAVE_MANY_TABLE);
        s.addActionListener(this);
      }
      return newPopup;
    }
    baseNodeObj = getNavigator().getSelectedNode();
    if (baseNodeObj == null)
      return null;
    
    
    // For workspace-backed nodes, roFlag is refreshed from the live attachment mode on every
    // popup.
    if (baseNodeObj instanceof AwNode )
    {
    
      workspaceDO = ((AwNode) baseNodeObj).getWorkspaceDO();
      roFlag = workspaceDO.getAttachmentMode() == AwAttachmentManager.READ_ONLY;
    }
    MiscUtils.setBusyCursor(AwmFrame.getInstance());
    boolean showHiddenFeature = AwmFrame.showHiddenFeature();
    // Create items are hidden in the OLAP catalog view unless the hidden-feature switch is on.
    if (!AwmFrame.getInstance().isOlapCatalogView() || showHiddenFeature)
    {
      //add the Create menu for this node to the popup menu
      JMenuItem[] menuItems = getCreateMenuItems(this);
      for(int i = 0; i < menuItems.length; i++)
      {
        if (this instanceof WorkspaceNode || this instanceof TopLevelNode)
        {
          // Workspace nodes and top-level nodes never show the create-workspace item. The
          // comparison is against the literal menu text.
          if (!menuItems[i].getText().equals("Create workspace..."))
            newPopup.add(menuItems[i]);
        }
        else
          newPopup.add(menuItems[i]);
      }
    }
    //get any custom Popup menu for this node and add it to the popup menu
    JPopupMenu combinedPopup = null;
       
    combinedPopup = getPopupMenu(e);
    if (combinedPopup != null && combinedPopup.getComponentCount() > 0)
    {
      combinedPopup.getSubElements();
      if (newPopup.getComponentCount() > 0 && this.addSeparator()) newPopup.addSeparator();
      // Each pass moves the first child out of the custom popup. Adding a component to newPopup
      // removes it from its old parent, so index 0 is always the next item. The count n is read
      // once, before moving starts.
      for (int i = 0, n = combinedPopup.getComponentCount(); i < n; i++)
      {
        newPopup.add(combinedPopup.getComponents()[0]);
        // When this node asks for no leading separator, the separator goes after the first custom
        // item instead, if more items follow.
        if ( (i == 0) && (!this.addSeparator()) && n > 1) newPopup.addSeparator();
      }
    }

   

    if (this instanceof DimensionNode ||
        this instanceof CompositeNode ||
        this instanceof SurrogateNode ||
        this instanceof VariableNode ||
        this instanceof RelationNode ||
        this instanceof FormulaNode ||
        this instanceof ProgramNode ||
        this instanceof AggmapNode ||
        this instanceof ModelNode ||
        this instanceof ValuesetNode)
    {
        
      JMenuItem s = newPopup.add(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.COPY.LABEL"));      
      s.setActionCommand(ACTION_COPY);
      s.addActionListener(this);
      s = newPopup.add(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.DESC.LABEL"));
      s.setActionCommand(ACTION_DESC);
      s.addActionListener(this);

      s = newPopup.add(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.COPY_DFN.LABEL"));
      s.setActionCommand(ACTION_DFN);
      s.addActionListener(this);
    }
    String tmpLabel = getLabel();
    // Labels may carry a parenthesised suffix. Everything from the first '(' on is dropped. For
    // example, "SALES (rw)" becomes "SALES ".
    int openingBrace = tmpLabel.indexOf('(');
    if (openingBrace != -1)
    {
      tmpLabel = tmpLabel.substring(0,
          openingBrace);
    }
    if (this instanceof WorkspaceNode ) {
      JMenuItem launchMenuItem = newPopup.add(new JMenuItem(ResourceUtils.getString(
          "NAVIGATOR.POPUP_MENU.WORKSHEET.LABEL")));
      launchMenuItem.setActionCommand(ACTION_LAUNCH);
      launchMenuItem.addActionListener(this);

    }

    if (this instanceof AWorkspaceNode)
    {
      WorkspaceDO tmpWorkspaceDO = null;
      // Get the WorkspaceDO from the selected AWWorkspaceNode
      if (getDataObject() instanceof WorkspaceDO)
      {
        tmpWorkspaceDO = (WorkspaceDO) getDataObject();
      }

      JMenuItem discoMenuItem = new JMenuItem(ResourceUtils.getString(
          "NAVIGATOR.POPUP_MENU.DISCO.LABEL"));
      JMenuItem refreshMenuItem = new JMenuItem(ResourceUtils.getString(
          "NAVIGATOR.POPUP_MENU.REFRESH.LABEL"));
      JMenuItem olapiMenuItem = new JMenuItem(ResourceUtils.getString(
          				"NAVIGATOR.POPUP_MENU.OLAPI.LABEL"));                      

      JMenuItem addCubesMenuItem = new JMenuItem(ResourceUtils.getString(
                                  "NAVIGATOR.POPUP_MENU.ADD_CUBES_TO_AW.LABEL"));       
      
      JMenuItem s = newPopup.add(discoMenuItem);
      s.setActionCommand(ACTION_DISCO);
      s.addActionListener(this);
      s = newPopup.add(refreshMenuItem);
      s.setActionCommand(ACTION_REFRESH);
      s.addActionListener(this);
 
     s = newPopup.add(olapiMenuItem);
     s.setActionCommand(ACTION_OLAPI);
     s.addActionListener(this);
     
     s =  newPopup.add(addCubesMenuItem);
     s.setActionCommand(ACTION_ADD_CUBES);
     s.addActionListener(this);


      // disco, refresh and add cubes only apply to workspaces created from the OLAP catalog
      boolean alreadyCreatedFromOlapCatalog =
          checkIfCreatedFromOlapCatalog(tmpWorkspaceDO, tmpLabel);
      if (alreadyCreatedFromOlapCatalog == false)
      {
        discoMenuItem.setEnabled(false);
        refreshMenuItem.setEnabled(false);
        addCubesMenuItem.setEnabled(false); 

      }    
      // The OLAPI item starts disabled and is enabled only when the workspace version check
      // passes.
      olapiMenuItem.setEnabled(false);      
      if (WorkspaceBO.checkAWVersion(tmpWorkspaceDO))
      {
        olapiMenuItem.setEnabled(true);          
      }
    }

    if (this instanceof WorkspaceFolderNode && AwmFrame.getInstance().isOlapCatalogView())
    {
      JMenuItem s = newPopup.add(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CREATE_AW_FROM_OC.LABEL"));
      s.setActionCommand(ACTION_CREATE_WIZ);
      s.addActionListener(this);
    }

    if (canPaste())
    {
      if (!this.isFolder())
      {
        newPopup.addSeparator();
        JMenuItem copyObjectItem = new JMenuItem(ResourceUtils.getString(
            "NAVIGATOR.POPUP_MENU.COPY.OBJECT.LABEL"));
        if (canCopy()==false)
        {
          copyObjectItem.setEnabled(false);
        }
        JMenuItem s = newPopup.add(copyObjectItem);
        s.setActionCommand(ACTION_COPY_OBJECT);
        s.addActionListener(this);

      }

      JMenuItem pasteItem = new JMenuItem(ResourceUtils.getString(
          "NAVIGATOR.POPUP_MENU.PASTE.LABEL"));
      // Paste is disabled when the clipboard type does not match, or when the workspace is
      // attached read-only.
      if (isValidPaste()==false || roFlag)
      {
        pasteItem.setEnabled(false);
      }
      JMenuItem s = newPopup.add(pasteItem);
      s.setActionCommand(ACTION_PASTE);
      s.addActionListener(this);

    }
    if (canDelete())
    {
      newPopup.addSeparator();

      Class[] dataObj = getCreateDataObjectTypes();
      if (dataObj == null)
        dataObj = new Class[0];
      String label = ResourceUtils.getString("NAVIGATOR.POPUP_MENU.DELETE.LABEL");
      boolean multiple = false;
      String localeName = null;
      // At most one delete item is added. multiple is never set to true, so the first data-object
      // type adds the item and later types only repeat the label work.
      for (int i = 0; i < dataObj.length; i++)
      {
        String type = getObjectMenuString()[0];
        if (type.length() == 0)
          type = DataObjectUtils.getObjectTypeDisplayName(dataObj[i]);

        // getDataObject must be non-null for any node that returns true from canDelete and has
        // create types.
        localeName = type + ' ' + getDataObject().getName();
        String foo = MessageFormat.format(label, localeName);
        // A non-empty getDeleteMenuString replaces the formatted "delete <type> <name>" label.
        if (getDeleteMenuString().length()>0)
        {
          foo = getDeleteMenuString();
        }
        if (!multiple)
        {
          JMenuItem s = newPopup.add(foo);
          s.setActionCommand(ACTION_DELETE);
          s.addActionListener(this);
          s.setEnabled(!roFlag);
        }
      }

    }

    // Plugin menu failures are ignored so that the core menu is still shown.
    try
    {
      this.addPluginMenu(newPopup);
    }
    catch (Exception ex)
    {
    }

    // An empty menu is returned as null, so callers show nothing.
    if (newPopup.getComponentCount() == 0) newPopup = null;
    MiscUtils.setDefaultCursor(AwmFrame.getInstance());

    return newPopup;
  }


  private JPopupMenu addDeleteManyToPopup(BaseNode[] nodes,
                                          JPopupMenu popup)
  {
    //if there is more than one deletable node then show the popup menu item
    int deletableCount = 0;
    // Counts nodes that are deletable either natively or through a plugin. The delete-many item
    // needs at least two of them.
    for (int i = 0; i < nodes.length; i++)
      if (nodes[i].canDelete() || nodes[i].canDeleteByPlugin()) deletableCount++;
    if (deletableCount > 1)
    {
      popup.addSeparator();
      JMenuItem s = popup.add(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.DELETE_OBJECTS.LABEL"));
      s.setActionCommand(ACTION_DELETE_SELECTED);
      s.addActionListener(this);
      s.setEnabled(!roFlag);
    }
    else
      popup = null;
    return popup;
  }


  public DataObject getExportObject()
  {
    return null;
  }


  private JPopupMenu addCopyManyToPopup(List<BaseNode> nodes, JPopupMenu popup)
  {
    //the copy and paste items are only added if all nodes are of the same type
    BaseNode tmpNode = (BaseNode) nodes.get(0);

    // If any selected node differs in concrete class from the first, no copy or paste items are
    // added.
    for (int i = 1; i < nodes.size(); i++)
    {
      BaseNode node = (BaseNode) nodes.get(i);
      if (tmpNode.getClass().equals(node.getClass()) == false)
      {
        return popup;
      }
    }

    if (tmpNode.canPaste())
    {
      if (!tmpNode.isFolder())
      {
        JMenuItem copyObjectItem = new JMenuItem(ResourceUtils.getString(
            "NAVIGATOR.POPUP_MENU.COPY.OBJECT.LABEL"));
        if (tmpNode.canCopy()==false)
        {
          copyObjectItem.setEnabled(false);
        }
        JMenuItem s = popup.add(copyObjectItem);
        s.setActionCommand(ACTION_COPY_OBJECT);
        s.addActionListener(this);

      }

      JMenuItem pasteItem = new JMenuItem(ResourceUtils.getString(
          "NAVIGATOR.POPUP_MENU.PASTE.LABEL"));
      if (tmpNode.isValidPaste()==false)
      {
        pasteItem.setEnabled(false);
      }
      JMenuItem s = popup.add(pasteItem);
      s.setActionCommand(ACTION_PASTE);
      s.addActionListener(this);
      if (roFlag) s.setEnabled(false);
    }
    return popup;
  }

  public boolean isValidPaste()
  {
    Class copyType = AwmFrame.getInstance().getCopyType();
    // Nothing has been copied in this session, so paste is never valid.
    if (copyType == null) return false;

    boolean ok = false;
    // getCreateDataObjectTypes must not return null here, because Arrays.asList would fail. Only
    // nodes whose canPaste is true reach this.
    Class[] allowedPasteObjectTypes = getCreateDataObjectTypes();
    Iterator iterator = Arrays.asList(allowedPasteObjectTypes).iterator();
    while (iterator.hasNext())
    {
      Class obj = (Class)iterator.next();
      if (copyType.equals(obj))
      {
        ok = true;
        break;
      }
    }
    if (!ok) return false;
    // The type match alone is not enough. The data object also validates the parent recorded at
    // copy time.
    return getDataObject().isValidPaste(AwmFrame.getInstance().getValidationObject());

  }
  // Checks whether the workspace was created from the OLAP catalog
  private boolean checkIfCreatedFromOlapCatalog(WorkspaceDO tmpWorkspaceDO, String tmpLabel)
  {
    boolean TargetFlag = false;
    Object rCode = null;
    rCode = AwmFrame.getInstance().getWorkspaceSource(tmpWorkspaceDO, tmpLabel);
    // A null source means the workspace is not from the catalog.
    if (rCode==null)
    {
      TargetFlag =false;
    }
    else if (rCode.toString().equals("OC"))
    {
      TargetFlag =true;
    }
    return TargetFlag;
  }

  /**
   * Menu strings for subclasses to override.
   */
  public String[] getObjectMenuString()
  {
    String[] tmp = new String[]
        { ""};
    return tmp;
  }

  public String getDeleteMenuString()
  {
    return "";
  }

  public boolean isAddCreateMenuPrefix()
  {
    return true;
  }

  public JMenuItem[] getCreateMenuItems(ActionListener baseNode)
  {
    Class[] dataObjectTypes = getCreateDataObjectTypes();

    if (dataObjectTypes == null) dataObjectTypes = new Class[0];
    String createLabel = ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CREATE.LABEL");

    JMenuItem[] menuItems = new JMenuItem[dataObjectTypes.length];

    for (int i = 0; i < dataObjectTypes.length; i++)
    {
      JMenuItem createMenuItem;
      // If the node supplies several object-menu strings, they replace the per-type items
      // entirely. One item is built per string, with the string in the action command, and the
      // method returns on the first loop pass.
      String[] objectTypes = getObjectMenuString();
      String type = objectTypes[0];

      if (objectTypes.length > 1)
      {
        menuItems = new JMenuItem[objectTypes.length];
        for (int j = 0; j < objectTypes.length; j++)
        {
          String menuItemName = objectTypes[j];
          if (isAddCreateMenuPrefix())
          {
            menuItemName = MessageFormat.format(createLabel, objectTypes[j]);
          }
          menuItems[j] = new JMenuItem(menuItemName);
          menuItems[j].setActionCommand(ACTION_CREATE + objectTypes[j]);
          menuItems[j].addActionListener(baseNode);
        }
        return menuItems;
      }

      if (type.length() == 0)
        type = DataObjectUtils.getObjectTypeDisplayName(dataObjectTypes[i]);

      String tmpStr = ResourceUtils.getString(
        "NAVIGATOR.POPUP_MENU.CREATE.EMPTY_LABEL");

      // The workspace type gets an extra prefix from resources, so its text differs from other
      // create items.
      if (type.equalsIgnoreCase("workspace"))
        type = tmpStr + " " + type;

     String fullMenuItemName = type;
      if (isAddCreateMenuPrefix())
      {
        fullMenuItemName = MessageFormat.format(createLabel, type);
      }

      // The displayed text has the mnemonic marker stripped. The marker's position in the
      // unstripped text becomes the displayed mnemonic index.
      createMenuItem = new JMenuItem(StringUtils.stripMnemonic(fullMenuItemName));
      createMenuItem.setEnabled(!roFlag);

      int menuItemIndex  = StringUtils.getMnemonicIndex(fullMenuItemName);
      if (menuItemIndex != -1)
      {
        createMenuItem.setMnemonic(
            StringUtils.getMnemonicKeyCode(fullMenuItemName));
        createMenuItem.setDisplayedMnemonicIndex(menuItemIndex);
      }
      // The action command carries the fully qualified class name after the create prefix.
      // getNewDataObject instantiates it reflectively from that suffix.
      createMenuItem.setActionCommand(ACTION_CREATE + dataObjectTypes[i].getName());
      createMenuItem.addActionListener(baseNode);
      menuItems[i] = createMenuItem;
    }
    return menuItems;
  }


  /**
   * Called by the resources, on this node's popup menu, performing the appropriate
   * action
   *
   * @param e                the ActionEvent that originated the action
   */
  public void actionPerformed(ActionEvent e)
  {
    Navigator nav = getNavigator();

    // Every menu action first asks to discard pending edits in the navigator. Declining cancels
    // the action.
    if (nav.confirmLoseOutstandingChanges(null))
    {
      String command = ( (JMenuItem) e.getSource()).getActionCommand();
      if (command.equals(ACTION_FIND))
      {
        SearchDialog findDialog = new SearchDialog(AwmFrame.getInstance(), getNavigator(), this);
        findDialog.runDialog();
        findDialog.dispose();
      }
      else if (command.equals(ACTION_DELETE))
        doDeleteAction();
      else if (command.equals(ACTION_DELETE_SELECTED))
        doDeleteMany(getNavigator().getSelectedNodes());
      else if (command.startsWith(ACTION_CREATE))
        doCreateAction(command);

      else if (command.startsWith(ACTION_COPY_OBJECT))
      {
        List copyNodes = Arrays.asList(getNavigator().getSelectedNodes());
        if (copyNodes != null && copyNodes.size() > 0)
        {
          doCopyMany(copyNodes);
        }
      }
      else if (command.startsWith(ACTION_PASTE))
      {
        BaseNode ws =getNavigator().getSelectedNode();
        ws.doPaste();
      }

      else if (command.startsWith(ACTION_CREATE))
      //if it is a create operation then process it
      {
        doCreateAction(command);
      }

      else if (command.startsWith(ACTION_LAUNCH))
      {
        // The worksheet can only be launched while this process holds the single-instance lock.
        if (!AwmFrame.getInstance().singleTonBasedLocking())
        {
          String Msg = ResourceUtils.getString("AW_LAUNCH_WORKSHEET.ERROR.FAILED");
          AwmFrame.getInstance().showMultipleInstancesMessage(Msg);
          return;
        }

        StringBuffer connectStr = new StringBuffer("aw attach ");
        String tmpLabel = getLabel();
        WorkspaceDO tmpWorkspaceDO = null;
        if (getDataObject() instanceof WorkspaceDO)
        {
          tmpWorkspaceDO = (WorkspaceDO) getDataObject();
          // for workspaces use the fully qualified name instead of the label
          tmpLabel = tmpWorkspaceDO.getQualifiedName();
        }
        int openingBrace = tmpLabel.indexOf('(');
        if (openingBrace != -1)
        {
          tmpLabel = tmpLabel.substring(0,
                                        openingBrace);
        }

        String[] args = new String[5];
        args[0] = "oracle.olap.ExpressWorksheet.WKSMgr";
        args[1] = ConnectionManager.getInstance().getConnectionDetails().
            getUsername(); ;
        args[2] = ConnectionManager.getInstance().getConnectionDetails().
            getPassword(); ;
        args[3] = ConnectionManager.getInstance().getConnectionDetails().
            getService(); ;

        connectStr.append(tmpLabel);
        String tmpDataObjectName = tmpLabel;
        Logger.logDebug("BaseNode.actionPerformed"," Workspace Name Before Launching Worksheet = " +tmpDataObjectName);
        Logger.logDebug("BaseNode.actionPerformed"," AttachementList = " +AwmFrame.getInstance().getAttachmentList());
        int line = -1;
        int mode = AwAttachmentManager.NOT_ATTACHED;
        // cleared when attaching the workspace fails
        boolean modAW_Reset = true;
        String readAccess = "";
        if (AwmFrame.getInstance().getAttachmentMode(tmpWorkspaceDO,
            tmpDataObjectName.trim()) == AwAttachmentManager.NOT_ATTACHED)
        {
          mode = AwAttachmentManager.READ_WRITE;

          Connection tmpConn = getNavigator().getSelectedNode().getDataObject().getConnection();
          if (tmpConn==null)
          {
            MiscUtils.showMessage(ResourceUtils.getString("AW_LAUNCH_WORKSHEET.ERROR.FAILED1"), ResourceUtils.getString("AW_LAUNCH_WORKSHEET.ERROR.FAILED1_PARAM"),AwmFrame.getInstance());
            return;
          }
          try
          {
            AwAttachmentManager.getInstance().attachInThread(tmpConn, tmpWorkspaceDO, tmpDataObjectName, mode);
          }
          catch(Exception attExp)
          {
            MiscUtils.showMessage(ResourceUtils.getString("MODELER.BASENODE.LAUNCH.WORKSHEET.AW.CANNOT.ATTACH", tmpDataObjectName), null);
            // On attach failure, mode stays read-write for the command string, but it is not recorded in
            // the frame or the attachment manager.
            modAW_Reset = false;
          }
        }
        else
        {
          mode = AwmFrame.getInstance().getAttachmentMode(tmpWorkspaceDO,
               tmpDataObjectName.trim());
        }

        if (mode == AwAttachmentManager.READ_ONLY)
        {
          readAccess = " ro";
        }
        if (mode == AwAttachmentManager.READ_WRITE)
        {
          readAccess = " rw";
        }
        if (mode == AwAttachmentManager.READ_WRITE_EXCLUSIVE)
        {
          readAccess = " rwx";
        }
        connectStr.append(readAccess);

        args[4] = connectStr.toString();

        // line is always -1 at this point, so this block always runs.
        if (line == -1)
        {
          try
          {
            WKSMgr wkMgr = new WKSMgr(AwmFrame.getInstance());
            wkMgr.setConnection(getConnection());
            wkMgr.setService(getConnectionDetails());
            // The qualified name recorded for the attachment is the parent node's label plus "."
            // plus the trimmed label.
            String qualifiedName = getParent().getLabel() + "." + tmpLabel;
            Logger.logDebug("BaseNode.actionPerformed"," Mode = " + mode);
            Logger.logDebug("BaseNode.actionPerformed"," Qualified Name = " + qualifiedName);
            //record the attachment mode unless attaching failed
            if (modAW_Reset)
            {
              AwmFrame.getInstance().setAttachmentMode(tmpWorkspaceDO, qualifiedName,mode);
              AwAttachmentManager.getInstance().setAttachmentMode(
                                                          tmpWorkspaceDO,qualifiedName,mode);
            }
            // When only one worksheet is allowed, the lock is checked again and the manager is
            // kept on the frame so it can be closed later. Otherwise it is launched without being
            // stored.
            if (!AwmFrame.allowMultipleInstancesOfWKS())
            {
              if (!AwmFrame.getInstance().singleTonBasedLocking())
              {
                MiscUtils.showMessage(ResourceUtils.getString("AW_LAUNCH_WORKSHEET.ERROR.FAILED"), null);
              }
              else {
                AwmFrame.getInstance().setWorksheetLaunched();
                wkMgr.launch();
                AwmFrame.getInstance().setWorksheet(wkMgr);
              }
            }
            else
            {
              AwmFrame.getInstance().setWorksheetLaunched();
              wkMgr.launch();
            }
          }
          catch (Exception exception)
          {
            MiscUtils.showMessage(ResourceUtils.getString("AW_LAUNCH_WORKSHEET.ERROR.FAILED"), null);
          }
        }
      }
      else if (command.startsWith(ACTION_EDITOR))
      {
        try
        {
          // Program editing takes the workspace name from the grandparent node's label, minus any
          // parenthesised suffix.
          String tmpLabel = this.getParent().getParent().getLabel();
          int openingBrace = tmpLabel.indexOf('(');
          if (openingBrace != -1)
          {
            tmpLabel = tmpLabel.substring(0,
                                          openingBrace);
          }

          String[] args = new String[5];
          args[0] = "oracle.olap.ExpressWorksheet.WKSMgr";
          args[1] = ConnectionManager.getInstance().getConnectionDetails().
              getUsername(); ;
          args[2] = ConnectionManager.getInstance().getConnectionDetails().
              getPassword(); ;
          args[3] = ConnectionManager.getInstance().getConnectionDetails().
              getService(); ;
          int mode = AwAttachmentManager.NOT_ATTACHED;
          WorkspaceDO tmpWorkspaceDO = null;
          if (getDataObject() instanceof WorkspaceDO)
          {
            tmpWorkspaceDO = (WorkspaceDO) getDataObject();
          }
          mode = AwmFrame.getInstance().getAttachmentMode(tmpWorkspaceDO,
              tmpLabel);

          String readAccess = "";
          if (mode == AwAttachmentManager.READ_ONLY)
          {
            readAccess = " ro";
          }
          if (mode == AwAttachmentManager.READ_WRITE)
          {
            readAccess = " rw";
          }
          if (mode == AwAttachmentManager.READ_WRITE_EXCLUSIVE)
          {
            readAccess = " rwx";
          }

          StringBuffer connectStr = new StringBuffer("aw attach ");
          connectStr.append(tmpLabel);
          connectStr.append(" ");
          connectStr.append(readAccess);
          // The commands are separated by ';'. They attach the workspace, then open this node's
          // label as a program in the editor.
          connectStr.append(";");

          connectStr.append("edit program ");
          connectStr.append(getLabel());
          connectStr.append(";");

          args[4] = connectStr.toString();
          try
          {
            // The worksheet is given a server socket bound to port 9001. A second open editor, or
            // anything else holding that port, makes this throw, and the launch error is shown.
            ServerSocket consoleServer = new ServerSocket(9001);
            WKSMgr wkMgr = new WKSMgr(AwmFrame.getInstance());
            wkMgr.setSocket(consoleServer);
            wkMgr.setConnection(getConnection());
            wkMgr.setService(getConnectionDetails());
            wkMgr.setCommandToExecute("edit program " + getLabel());
            wkMgr.launch();
          }
          catch (Exception exception)
          {
            MiscUtils.showMessage(ResourceUtils.getString(
                "AW_LAUNCH_WORKSHEET.ERROR.FAILED"), null);
          }
        }
        catch (Exception ex)
        {
        }

      }
      else if (command.startsWith(ACTION_COPY))
      {
        String tmpLabel = getNavigator().getSelectedNode().getLabel();
        // Copies only the selected node's label text to the system clipboard.
        StringSelection text = new StringSelection(tmpLabel);
        AwmFrame.getInstance().getToolkit().getSystemClipboard().
            setContents(text, text);
      }
      else if (command.startsWith(ACTION_DESC))
      {
        String tmpLabel = getNavigator().getSelectedNode().getLabel();
        DescDialog descDialog = new DescDialog(AwmFrame.getInstance(),
                                               tmpLabel.trim(), this.
                                               getConnection());

        descDialog.runDialog();
        descDialog.dispose();
      }

      else if (command.startsWith(ACTION_DFN))
      {
        String tmpLabel = getNavigator().getSelectedNode().getLabel();
        // Assumes this node is an AwNode. The copy-definition item is added only for AW object
        // node types.
        WorkspaceDO target = ( (AwNode) this).getWorkspaceDO();

        CopyDFNDialog copyDFNDialog = new CopyDFNDialog(AwmFrame.getInstance(),target, tmpLabel);
        copyDFNDialog.runDialog();
        copyDFNDialog.dispose();
      }
      else if (command.startsWith(ACTION_SAVE))
      {
        WorkspaceDO tmpWorkspaceDO = ((AwNode) nav.getSelectedNode()).getWorkspaceDO();
        if (tmpWorkspaceDO == null)
        {
          return;
        }

        AwAttachmentManager.getInstance().updateWorkspaceInThread(
            tmpWorkspaceDO, tmpWorkspaceDO.getQualifiedName());
      }

      else if (command.startsWith(ACTION_DISCO))
      {
        String tmpLabel = getLabel();
        int openingBrace = tmpLabel.indexOf('(');
        if (openingBrace != -1)
        {
          tmpLabel = tmpLabel.substring(0, openingBrace);
        }
        WorkspaceDO tmpWorkspaceDO = ((AwNode) nav.getSelectedNode()).getWorkspaceDO();
        if (tmpWorkspaceDO == null)
        {
          return;
        }

        AwmFrame.getInstance().showAwExportToDiscoWizard(tmpWorkspaceDO);
      }
      else if (command.startsWith(ACTION_REFRESH))
      {
        if (this instanceof AWorkspaceNode)
        {
          // The AW version flag of the catalog node is passed to the refresh wizard.
          boolean isGrp = ((AWorkspaceNode) this).getAWVersion();
          AwmFrame.getInstance().showAwRefreshWizard(null, isGrp);
        }
      }

      else if (command.startsWith(ACTION_CREATE_WIZ))
      {
        AwmFrame.getInstance().showAwCreateWizard(null);
      }
      else if (command.startsWith(ACTION_ADD_CUBES))
      {
        AwmFrame.getInstance().showAwModifyWizard(null);
      }
      else if (command.startsWith(ACTION_OLAPI))
      {
        BaseNode node = getNavigator().getSelectedNode();
        WorkspaceDO tmpWorkspaceDO = null;
        boolean errorFlag = false;
        if (node != null && node instanceof AWorkspaceNode)
        {
          tmpWorkspaceDO = ((AwNode) node).getWorkspaceDO();
          try {
            // errorFlag true means the workspace is a valid standard-form AW. An exception while
            // checking leaves it false.
            errorFlag = WorkspaceBO.checkIfStandardFormAW(tmpWorkspaceDO);
            if (errorFlag)
              Logger.logDebug("BaseNode.actionPerformed",tmpWorkspaceDO.getName()+" is a Valid Standard Form AW ");
            else
              Logger.logDebug("BaseNode.actionPerformed",tmpWorkspaceDO.getName()+" is a NOT A Valid Standard Form AW ");
          }
          catch (Exception ee)
          {
            //the workspace is then not enabled
          }
        }
        String sMessage = ResourceUtils.getString("ENABLE_PROCEED.CONFIRM_BOX.TEXT");
        // tmpWorkspaceDO is null unless the selected node is a catalog workspace node.
        String sMessageTmp = MessageFormat.format(sMessage, new Object[]
                {tmpWorkspaceDO.getName()});

        if (!errorFlag)
        {
          JOptionPane.showMessageDialog(AwmFrame.getInstance(),
                    MiscUtils.getMessagePanel(sMessageTmp),
                    ResourceUtils.getString("ENABLE_PROCEED.CONFIRM_BOX.TITLE"),
                    JOptionPane.ERROR_MESSAGE);
        }

        if (errorFlag)
        {
          String tmpLabel = getLabel();
          int openingBrace = tmpLabel.indexOf('(');
          if (openingBrace != -1)
          {
            tmpLabel = tmpLabel.substring(0, openingBrace);
          }
          if (this instanceof AwNode)
          {
            tmpWorkspaceDO = ((AwNode) this).getWorkspaceDO();
            StringBuffer sb = new StringBuffer(tmpWorkspaceDO.getOwner());
            sb.append(".");
            sb.append(tmpWorkspaceDO.getName());

            // Enabling is refused while the workspace is attached read-only. It is looked
            // up by owner.name.
            if (AwmFrame.getInstance().getAttachmentMode(tmpWorkspaceDO, sb.
                toString()) == AwAttachmentManager.READ_ONLY)
            {
              MiscUtils.showMessage(ResourceUtils.getString(
                  "ENABLE_DIALOG.ERROR.CANNOT_RERESH_AW_ALREADY_ATTACHED_RO"), null);
              return;
            }

            EnableDialog enableDlg = new EnableDialog(AwmFrame.getInstance(),
                tmpWorkspaceDO);
            if (enableDlg.runDialog())
            {
              enableDlg.dispose();
              // After a successful enable, the workspace is recorded as attached read-write and
              // marked dirty so the pending-updates indicator shows it.
              AwAttachmentManager.getInstance().setAttachmentMode(
                  tmpWorkspaceDO, sb.toString(), AwAttachmentManager.READ_WRITE);
              AwAttachmentManager.getInstance().setWorkspaceToDirty(
                  tmpWorkspaceDO, sb.toString(), AwAttachmentManager.READ_WRITE);
              AwmFrame.getInstance().reflectUpdatesPending();
            }
          }
        }
      }
      else if (command.startsWith(ACTION_REFRESH_MODEL))
      {
        BuildDatabase bd = new BuildDatabase();
        ModelDO mod = (ModelDO) getDataObject();
        bd.addBuildList(mod.getBaseObject());
        bd.Execute();
        MiscUtils.showMessage("Done Refreshing", null);
      }
      else if (command.startsWith(ACTION_PLUGIN))
      {
        if (AWMPluginInit.getInstance().getPlugins() == null) return;
        if (AWMPluginInit.getInstance().getPlugins().size() == 0) return;
        // Strips "plugin" plus one separator character. addPluginMenuFromList builds commands as
        // "plugin_" followed by the menu description.
        String pluginSubMenuCommand = command.substring(ACTION_PLUGIN.length()
            + 1, command.length());
        PluginParams params = getPluginCallParams();
        try {
          AWMPluginInit.getInstance().pluginHandle(getConnection(), params.pluginType, params.pluginObj,
                                            params.pluginAW, pluginSubMenuCommand, params.params);
        } catch (Exception ex) {
          MiscUtils.showError(ex, AwmFrame.getInstance());
        }
      }
      else if (command.equals(ACTION_SAVE_MANY_TABLE))
      {
        java.util.List list = TemplateFactory.createExportList(AwmFrame.getInstance().getNavigator().getSelectedNodes());
        if (list.size() > 0 )
          TemplateFactory.doTemplateProcessing(CubeCatalogDialog.Mode.EXPORT, list, workspaceDO, null, ObjectType.ALL);
      }
    }
  } //end method


  /**
   * The argument bundle passed unchanged to every plugin call for this node.
   */
  public class PluginParams
  {
      public AW pluginAW;
      public Object pluginObj;
      public Map params;
      public String pluginType;
  }
  public PluginParams getPluginCallParams()
  {
    PluginParams ret = new PluginParams();
    DataObject dtObj = getDataObject();
    // The label is the default plugin object. Database and schema nodes use the data object name
    // instead, and workspace and model nodes use their AW or metadata objects.
    Object pluginObj = this.getLabel();
    AW pluginAW = null;
    Map params = new HashMap();
    params.put("AWM_VERSION", "12.1.0.2.0");
    params.put("BIND_MAP", new HashMap());
    String objectType = this.getPluginType();
    if (dtObj instanceof DatabaseDO)
    {
      pluginObj = dtObj.getName();
    } else if (dtObj instanceof SchemaDO){
      pluginObj = dtObj.getName();
    } else if (dtObj instanceof WorkspaceDO) {
      WorkspaceDO wdo = (WorkspaceDO)dtObj;
      if (wdo.getModelAWRaw() != null) {
        pluginAW = wdo.getModelAWRaw();
        pluginObj = pluginAW;
      }
      // In 11g mode the unified AW replaces the raw model AW as the plugin object. pluginAW still
      // holds the raw model AW if there is one.
      if (wdo.isMode11g())
      {
        pluginObj = wdo.getUnifiedAW();
      }
    } else if (dtObj instanceof ModelDO){
      ModelDO mdo = (ModelDO)dtObj;
      pluginObj = mdo.getBaseObject();
      pluginAW = mdo.getWorkspaceDO().getModelAW();
      // This is a reference comparison of the strings. When the label is the very object returned
      // as the name, the plugin type is cleared. Otherwise the label becomes the plugin type.
      if (this.getLabel() == dtObj.getName())
        objectType = null;
      else
        objectType = this.getLabel();
    } else if (dtObj instanceof UModelDO){
      UModelDO umdo = (UModelDO)dtObj;
      if (umdo.getMetadataObject() != null)
        pluginObj = umdo.getMetadataObject();
    }

    // Database-level handles and the AW state are added only when a database DO is reachable from
    // this node.
    if (this.getDatabaseDO() != null)
    {
      params.put("DATASOURCE", this.getDatabaseDO().getDataSource());
      params.put("DATAPROVIDER", this.getDatabaseDO().getMetadataProviderRaw());
      params.put("GETDATAPROVIDER", this.getDatabaseDO().getOLAPDataProvider());
      this.setPluginParams(params);
    }
    // Except for model nodes, a null plugin object or type falls back to the label, so plugins
    // always receive non-null values.
    if (!(dtObj instanceof ModelDO))
    {
      if (pluginObj == null)
        pluginObj = this.getLabel();
      if (objectType == null)
        objectType = this.getLabel();
    }
    ret.params = params;
    ret.pluginType = objectType;
    ret.pluginObj = pluginObj;
    ret.pluginAW = pluginAW;
    return ret;
  }


  private void addPluginMenu(final JPopupMenu combPopup)
  {
    if (AWMPluginInit.getInstance().getPlugins() == null) return;
    if (AWMPluginInit.getInstance().getPlugins().size() == 0) return;
    final PluginParams pp = getPluginCallParams();
    // Reset so that the separator before the plugin items is added at most once per popup build.
    pluginFlag = false;
    final java.util.List menu = new ArrayList();
    final java.util.List menuDeferred = new ArrayList();
    try
    {
      // register calls back once per plugin. Each plugin that supports this node contributes one
      // menu description.
      AWMPluginInit.getInstance().register (new PluginCallBack()
      {
        public void callback (AWMPlugin plugin)
        {
          final String S_METHOD = "BaseNode.AWMPluginMenu.callback";
          try
          {
            if (plugin.isSupported(getConnection(), pp.pluginType, pp.pluginObj, pp.pluginAW, pp.params))
            {
              try
              {
                if (!pluginFlag) {
                  if (combPopup.getComponentCount() > 0)
                    combPopup.addSeparator();
                  pluginFlag = true;
                }
                String menuDesc = plugin.getMenu(getConnection(), pp.pluginType,
                               pp.pluginObj, pp.pluginAW, pp.params);
                String tmp = menuDesc;
                // A description may start with "<n>," to request position n, 1-based. The prefix
                // and its comma are removed from the text.
                StringTokenizer parser = new StringTokenizer(tmp, ",");
                int order = -1;
                String orderString = null;
                if (parser.hasMoreTokens())
                {
                  orderString = parser.nextToken();
                  // Only a single-character first token is taken as an order. A longer first token
                  // leaves the text unordered.
                  if (orderString.matches("[\\d+]"))
                  {
                    order = Integer.parseInt(orderString);
                    tmp = tmp.substring(orderString.length() + 1, tmp.length());
                  }
                }
                //no ordering request
                if (order < 0)
                  menu.add(tmp);
                else
                {
                  // The list is padded with empty slots up to the requested position. An item
                  // already in that slot is moved to the deferred list, which is appended after
                  // all ordered and unordered items.
                  if (menu.size() < order)
                    for (int size = menu.size(); size < order; size++)
                      menu.add("");
                  if (!((String)menu.get(order -1)).equals(""))
                    menuDeferred.add(menu.get(order-1));
                  menu.set(order - 1, tmp);
                }
              } catch (Throwable tst) {
                // A failing plugin is logged and skipped, so the other plugins still contribute
                // their items.
                Logger.logError(S_METHOD, tst);
              }
            }
          } catch (Throwable tst) {
            Logger.logError(S_METHOD, tst);
          }
        }
      });
      addPluginMenuFromList(combPopup, menu);
      addPluginMenuFromList(combPopup, menuDeferred);
    }
    catch (Exception ex)
    {
      MiscUtils.showError(ex);
    }
  }
  private void addPluginMenuFromList(JPopupMenu combPopup, java.util.List list)
  {
    Iterator iter = list.iterator();
    while(iter.hasNext())
    {
      String menuDesc = (String)iter.next();
      // A leading newline puts a separator before the item, and a trailing newline puts one after
      // it. Empty slots left by ordering padding add no item.
      if (menuDesc.startsWith("\n"))
      {
        combPopup.addSeparator();
        menuDesc = menuDesc.substring(1, menuDesc.length());
      }
      boolean needSep = false;
      if (menuDesc.endsWith("\n"))
      {
        menuDesc = menuDesc.substring(0, menuDesc.length() - 1);
        needSep = true;
      }
      if (menuDesc.length() > 0)
      {
        JMenuItem menuItem = parsePluginMenuParameters(menuDesc);
        combPopup.add(menuItem);
        // The full description, including any {...} options, becomes the action command after
        // "plugin_".
        menuItem.setActionCommand("plugin_"+menuDesc);
        menuItem.addActionListener(this);
      }
      if (needSep)
        combPopup.addSeparator();
    }
  }
  private JMenuItem parsePluginMenuParameters(String menuDesc)
  {
    StringTokenizer st = new StringTokenizer(menuDesc, ",");
    String menuName = st.nextToken();
    boolean menuEnabled = true;
    while (st.hasMoreTokens())
    {
      String param = st.nextToken();
      // A token wrapped in braces is an options block. Only menuEnabled=true/false is read from
      // it. Any other token is joined back into the name with its comma.
      if (param.matches("\\{.*}"))
      {
        String paramVal = param.substring(1, param.length() - 1);
        // Because the outer split is on commas, a braced token never contains a comma here. Only
        // the first option in a block is seen.
        StringTokenizer iter = new StringTokenizer(paramVal, ",");
        while (iter.hasMoreTokens())
        {
          String s = iter.nextToken();
          if (s.startsWith("menuEnabled="))
          {
            s = s.replace("menuEnabled=", "");
            try {
              menuEnabled = Boolean.parseBoolean(s);
            } catch (Exception e) {}
          }
        }
      }
      else
      {
        menuName += "," + param;
      }
    }
    JMenuItem retVal = new JMenuItem(menuName);
    retVal.setEnabled(menuEnabled);
    return retVal;
  }
  public void setPluginParams(Map params)
  {
    String state = null;
    // Any other attach mode stores null under AWSTATE.
    switch (attachMode)
    {
      case AwAttachmentManager.NOT_ATTACHED:
        state = "NA";
        break;
      case AwAttachmentManager.READ_ONLY:
        state = "RO";
        break;
      case AwAttachmentManager.READ_WRITE:
        state = "RW";
        break;
      case AwAttachmentManager.READ_WRITE_EXCLUSIVE:
        state = "RWX";
        break;
    }
    params.put(AWSTATE, state);
  }

  protected JComponent getDependencyMessage()
  {
    // The first plugin that is both deletable and supports this node supplies the dependency text.
    // Null falls back to the generic confirmation.
    IDeletablePlugin delPlugin = getDeletablePlugin();
    if (delPlugin != null)
    {
      PluginParams pp = getPluginCallParams();
      return delPlugin.getDependencyMessage(getConnection(), pp.pluginType, pp.pluginObj, pp.pluginAW, pp.params);
    }
    return null;
  }
  protected JComponent getDependencyMessage(java.util.List<BaseNode> selected)
  {
    return null;
  }
  public void doDeleteDependencies() throws Exception
  {
    
  }
  public boolean showDeleteConfirmMsg()
  {
    return showDeleteConfirmMsg(getDependencyMessage());
  }
  public boolean showDeleteConfirmMsg(JComponent messageComp)
  {
    String mesType = DataObjectUtils.getObjectTypeDisplayName(getDataObject().getClass());
    JComponent msg = messageComp;
    if (msg == null)
      msg = MiscUtils.getMessagePanel(MessageFormat.format(ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TEXT"), new Object[] {mesType, getDataObject().getName(),""}));
    int foo = JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
                                            msg,
                                            ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TITLE", mesType),
                                            JOptionPane.YES_NO_OPTION,
                                            JOptionPane.WARNING_MESSAGE);
    return foo == JOptionPane.YES_OPTION;

  }
  
  public void doDeleteMany(BaseNode[] nodes)
  {
    MultipleDeleteDialog deleteDialog = new MultipleDeleteDialog(nodes,AwmFrame.getInstance());
    if(deleteDialog.showDeleteConfirmMsgDialog())
    {
    // deleted workspaces are removed from the model view save list
      for (int i = 0; i < nodes.length; i++)
      {
        if (nodes[i].getDataObject() instanceof WorkspaceDO)
        {
          WorkspaceDO workspaceDO = (WorkspaceDO) nodes[i].getDataObject();
          DatabaseDO databaseDO = nodes[i].getDatabaseDO();
          databaseDO.deleteOneAWFromModelViewSaveList(workspaceDO.getOwner(),  workspaceDO.getName());
        }
      }
         
      // Focus moves off the nodes before they are removed from the tree.
      getNavigator().grabFocus();
      deleteDialog.doDeletion();

    }
  }
  public boolean isDeletable()
  {
    return canDelete() || canDeleteByPlugin();
  }
  private IDeletablePlugin getDeletablePlugin()
  {
    PluginParams pp = getPluginCallParams();
    // Plugins are scanned in registration order, and the first supporting match wins.
    for (Object obj : AWMPluginInit.getInstance().getPlugins())
    {
      if ((obj instanceof AWMPlugin) && (obj instanceof IDeletablePlugin))
      {
        AWMPlugin ret = (AWMPlugin)obj;
        if (ret.isSupported(getConnection(), pp.pluginType, pp.pluginObj, pp.pluginAW, pp.params))
          return (IDeletablePlugin)obj;
      }
    }
    return null;
  }

  public void doDeleteDependenciesByPlugin() throws Exception
  {
    IDeletablePlugin delPlugin = getDeletablePlugin();
    if (delPlugin != null)
    {
      PluginParams pp = getPluginCallParams();
      delPlugin.doDeleteDependencies(getConnection(), pp.pluginType, pp.pluginObj, pp.pluginAW, pp.params);
    }
  }

  public void doDeleteByPlugin() throws Exception
  {
    IDeletablePlugin delPlugin = getDeletablePlugin();
    if (delPlugin != null)
    {
      PluginParams pp = getPluginCallParams();
      delPlugin.doDelete(getConnection(), pp.pluginType, pp.pluginObj, pp.pluginAW, pp.params);
    }
  }

  public boolean canDeleteByPlugin()
  {
    return getDeletablePlugin() != null;
  }
  public void doDeleteAction()
  {
    if (showDeleteConfirmMsg())
    {
      // move the focus away from the node being deleted
      getNavigator().grabFocus();
      
      // deleted workspaces are removed from the model view save list
      if (getDataObject() instanceof WorkspaceDO) {
        WorkspaceDO workspaceDO = (WorkspaceDO) getDataObject();
        DatabaseDO databaseDO = getDatabaseDO();
        databaseDO.deleteOneAWFromModelViewSaveList(workspaceDO.getOwner(), workspaceDO.getName());
      }
      // The deletion itself runs on a separate thread.
      new DeleteThread(this).start();
    }
      
  }
  boolean deletePlugin()
  {
    try
    {
      PluginParams pp = this.getPluginCallParams();
      Iterator deletePlugins = AWMPluginInit.getInstance().getPluginClasses(DeletePlugin.class).iterator();
      while (deletePlugins.hasNext())
      {
        DeletePlugin deletePlugin = (DeletePlugin) deletePlugins.next();
        if (deletePlugin.isSupported(getConnection(), pp.pluginType, pp.pluginObj, pp.params))
        {
          return deletePlugin.handle(AwmFrame.getInstance(), getConnection(), pp.pluginType, pp.pluginObj, pp.params);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Returns true when no delete plugin claims the node, or when a plugin throws. Only a plugin's
    // own handle result can return false.
    return true;

  }
  public DataObject getNewDataObject(String command) throws Exception
  {
    DataObject newObject = null;
    // The class name is the action-command text after the "create" prefix. The class must have a
    // public no-arg constructor and extend DataObject.
    Class objClass = Class.forName(command.substring(ACTION_CREATE.length()));
    newObject = (DataObject)objClass.newInstance ();
    return newObject;
  }

  public DataObject getCopyDataObject(String type) throws Exception
  {
    DataObject copyObject = null;

    Class objClass = Class.forName(type);
    copyObject = (DataObject)objClass.newInstance ();
    return copyObject;
  }
  /**
   * @param command the actionCommand for the menu item
   */
  public void doCreateAction(String command)
  {
     try
     {
        m_newObject = getNewDataObject(command);
        initialiseWithCreateContext(m_newObject);

        m_createDialogPropertyViewer = PropertyViewerFactory.getInstance().create(m_newObject.getClass(), PropertyViewer.MODE_CREATE);
        m_createDialog = new CreateDialogHost(AwmFrame.getInstance(), m_createDialogPropertyViewer);

        //If isFolder is true then the node is an unionised folder of objects from a data object.
        //Therefore this folder is the content similar to an ordinary non-unionised folder
        if (isFolder())
        {
          setExpanded(true);
        }
        // The property viewer is initialised and the title built only once the window opens. A
        // failure is shown but does not close the dialog.
        m_createDialog.addWindowListener(new WindowAdapter()
                                {
                                  public void windowOpened(WindowEvent e)
                                  {
                                    try
                                    {
                                        m_createDialogPropertyViewer.initialiseDO(m_newObject);
                                      
					   m_createDialog.constructTitle(m_newObject);
                                    }
                                    catch (Exception ex)
                                    {
                                      MiscUtils.showError(ex);
                                    }
                                  }
                                });
        // runDialog blocks until the dialog closes. The viewer is cleaned up only after the dialog
        // has been disposed.
        boolean isCreated = m_createDialog.runDialog();
        m_createDialog.dispose();
        m_createDialogPropertyViewer.cleanup();
        //Need focus for navigation with keyboard
        getNavigator().grabFocus();
        if (isCreated) getNavigator().refreshTree();
        if (!isCreated)
        {
          // A cancelled create under a derived-measure node still fires a navigator event for that
          // node.
          if(this instanceof UDerivedMeasureNode)
          { getNavigator().fireNavigatorEvent(this);
          }

        }
     }
     catch(Exception e)
     {
        Logger.logError("BaseNode.doCreateAction","Exception in BaseNode.java when launching the Dialog Box. Exception = " + e);
        Logger.logError("BaseNode.doCreateAction",e);
     }
     finally
     {
        // These fields are shared by the anonymous window listener. They are cleared on every
        // path, so a later create starts fresh.
        m_createDialogPropertyViewer = null;
        m_newObject = null;
        m_createDialog = null;
     }
  }

  /**
   * @param copyNodes the nodes whose data objects are copied
   */
  public void doCopyMany(List<BaseNode> copyNodes)
  {
    SwingWorker copyWorker = new SwingWorker()
    {
      // Runs off the event thread. Copying needs every node to be of the same class as the first,
      // and an empty list fails at the first next().
      public Object construct()
      {
        Iterator<BaseNode> it = copyNodes.iterator();
        BaseNode previousNode = it.next();
        while (it.hasNext())
        {
          BaseNode node = it.next();
          if (previousNode.getClass().equals(node.getClass()) == false)
          {
            MiscUtils.showErrorMessage(ResourceUtils.getString(
                "NAVIGATOR.NODE.CANNOT.COPY.DIALOG.MESSAGE"), ResourceUtils.getString(
                "NAVIGATOR.NODE.CANNOT.COPY.DIALOG.TITLE"), AwmFrame.getInstance());
            return null;
          }
        }
        DataObject refObject = previousNode.getDataObject();
        java.util.List dataObjects = new ArrayList();
        for (int i=0;i < copyNodes.size();i++)
        {
          dataObjects.add(((BaseNode)copyNodes.get(i)).getDataObject());
        }
        // The first node's data object serialises all selected objects. A null result leaves the
        // clipboard unchanged, but the copy type is still recorded.
        String xmlToCopy =  refObject.copy(dataObjects);
        if (xmlToCopy != null)
        {
          StringSelection text = new StringSelection(xmlToCopy);
          AwmFrame.getInstance().getToolkit().
                    getSystemClipboard().setContents(text, text);
        }
        // mark which type of DataObject was copied to clipboard
        AwmFrame.getInstance().setCopyType(refObject.getClass());
        AwmFrame.getInstance().setValidationObject(refObject.getParent());
         return null;
       }
       public void finished()
       {
         MiscUtils.setDefaultCursor(AwmFrame.getInstance());
       }
     };
     MiscUtils.setBusyCursor(AwmFrame.getInstance());
     copyWorker.start();
  }

  /**
   * Called when "Paste" is chosen
   * Paste the object with text in clipboard, if the type copied to clipboard is the same as
   * the type displayed in navigator.
   */
  public void doPaste()
  {
    final String S_METHOD = "BaseNode.doPaste";

    String pasteXML = null;

    // Any clipboard read failure leaves pasteXML null, which is passed on to the paste.
    Transferable contents = AwmFrame.getInstance().getToolkit().getSystemClipboard().getContents(null);
    if( (contents != null) && contents.isDataFlavorSupported(DataFlavor.stringFlavor))
    {
      try
      {
        pasteXML = (String)contents.getTransferData(DataFlavor.stringFlavor);
      }
      catch (Exception ex)
      {
        Logger.logError(S_METHOD, ex);
      }

    }

    DataObject dataObj = getDataObject();

    String schemaName;
    if (dataObj instanceof ModelDO)
    {
      schemaName = ((ModelDO)dataObj).getSchema();
    }
    else // paste under UModelDO
    {
      UModelDO uModelDO = (UModelDO)dataObj;
      schemaName = uModelDO.getWorkspaceDO().getSchemaDO().getName();
    }

    NamespaceValidator namespaceValidator = new NamespaceValidator(getConnection(), schemaName);

    pasteThreading(dataObj, pasteXML, namespaceValidator);
  }

  private void pasteThreading(final DataObject dataObj, final String pasteXML, final NamespaceValidator namespaceValidator)
  {
     SwingWorker pasteWorker = new SwingWorker()
     {
       public Object construct()
       {

         Class copyObjClass = AwmFrame.getInstance().getCopyType();
         // If the copied type equals this node's own type, the paste goes to the parent, as a
         // sibling. Otherwise it goes into this object.
         if (dataObj.getClass().equals(copyObjClass))
         {
           // paste under parent
           DataObject parent = dataObj.getParent();
           return parent.paste(pasteXML, namespaceValidator);
         }
         // paste in the same class
         return dataObj.paste(pasteXML, namespaceValidator);

       }
       public void finished()
       {
         MiscUtils.setDefaultCursor(AwmFrame.getInstance());
         // Only a DataObject result triggers a navigator refresh for that object's class.
         if (get() instanceof DataObject)
         {
           DataObject retObj = (DataObject)get();

           getNavigator().refreshDataObjects(retObj.getClass(), retObj, true);

         }
       }
     };
     pasteWorker.start();

     // The busy cursor is set after the worker starts. finished() restores it on the event thread.
     MiscUtils.setBusyCursor(AwmFrame.getInstance());
  }

  /**
   * Called when "Paste Awxml document into Workspace" is chosen
   * Paste the object with text in clipboard, if the type copied to clipboard is the same as
   * the type displayed in navigator.
   */
  public void doPasteWorkspace()
  {
    final String S_METHOD = "BaseNode.doPasteWorkspace";

    String pasteXML = null;

    Transferable contents = AwmFrame.getInstance().getToolkit().getSystemClipboard().getContents(null);
    if( (contents != null) && contents.isDataFlavorSupported(DataFlavor.stringFlavor))
    {
      try
      {
        pasteXML = (String)contents.getTransferData(DataFlavor.stringFlavor);
      }
      catch (Exception ex)
      {
        Logger.logError(S_METHOD, ex);
      }

    }

    DataObject tmpDataObj = getDataObject();
    SchemaDO schemaDO;
    // Pasting onto a workspace targets its schema. Any other node must be backed by a SchemaDO.
    if (tmpDataObj instanceof WorkspaceDO) // paste AW as a child under Warehouse
    {
      schemaDO = ((WorkspaceDO)tmpDataObj).getSchemaDO();
    }
    else // paste AW under existing model object folder
    {
      schemaDO = (SchemaDO)tmpDataObj;
    }

    try
    {
      NamespaceValidator namespaceValidator = new NamespaceValidator(getConnection(), schemaDO.getName());
      String oldName = schemaDO.getAWNameXML(pasteXML);
      // The AW name in the XML is resolved against the schema's namespace into a name that does
      // not clash, and is offered in the dialog.
      String newName = NameResolver.getNewNameString(oldName, namespaceValidator);
      // An empty command gives an empty class name, so the class is resolved from an empty string.
      m_newObject = getNewDataObject("");
      initialiseWithCreateContext(m_newObject);

      // pass in a suggested name
      m_newObject.setName(newName);

      m_createDialogPropertyViewer = PropertyViewerFactory.getInstance().create(
          m_newObject.getClass(), PropertyViewer.MODE_COPY);

      m_createDialog = new CreateDialogHost(AwmFrame.getInstance(), m_createDialogPropertyViewer);

      m_createDialog.addWindowListener(new WindowAdapter()
      {
        public void windowOpened(WindowEvent e)
        {
          try
          {
              m_createDialogPropertyViewer.initialiseDO(m_newObject);
            
            m_createDialog.setTitle(ResourceUtils.getString(
                "NAVIGATOR.DIALOG.COPYING.AW.TITLE", oldName));
            // Width is 10 pixels per title character plus 40. For example, a 30-character title
            // gives 340 pixels.
            m_createDialog.setSize(m_createDialog.getTitle().length() * 10 +
                                   40, m_createDialog.getHeight());
          }
          catch (Exception ex)
          {
            MiscUtils.showError(ex);
          }
        }
      });

      boolean isCreated = m_createDialog.runDialog();
      m_createDialog.dispose();
      // The viewer's data object is read before cleanup and is cast to WorkspaceDO.
      WorkspaceDO wsDO = (WorkspaceDO)m_createDialogPropertyViewer.getDataObject();
      m_createDialogPropertyViewer.cleanup();
      AwmFrame.getInstance().getNavigator().grabFocus();
      String newAWName = wsDO.getName();
      String tablespace = wsDO.getTablespace();
      // The paste runs only when the dialog was confirmed and both a name and a tablespace were
      // chosen.
      if (isCreated && (newAWName != null) && (tablespace != null))
        pasteThreading(newAWName, oldName, tablespace, tmpDataObj, pasteXML, namespaceValidator);
    }
    catch (Exception ex2)
    {
      Logger.logError(S_METHOD, ex2);
    }
    finally
    {
      m_createDialogPropertyViewer = null;
      m_newObject = null;
      m_createDialog = null;
    }
  }

  private void pasteThreading(final String newAWName, final String oldName, final String tablespace, final DataObject dataObj, final String pasteXML, final NamespaceValidator namespaceValidator)
  {
    final BusyBarDialog bb = new BusyBarDialog(AwmFrame.getInstance(),
                                             ResourceUtils.getString("BUSYBAR.PASTING.AW.TITLE", oldName, newAWName),
                                             ResourceUtils.getString("BUSYBAR.PASTING.AW.MESSAGE", oldName, newAWName));
    SwingWorker pasteWorker = new SwingWorker()
    {
      public Object construct()
      {
        SchemaDO schemaDO;
        if (dataObj instanceof WorkspaceDO) // get its parent
        {
          schemaDO = ((WorkspaceDO)dataObj).getSchemaDO();
        }
        else
        {
          schemaDO = (SchemaDO)dataObj;
        }
        // paste schemaDO here instead of workspaceDO
        return schemaDO.paste(pasteXML, newAWName, tablespace, namespaceValidator);

      }
      public void finished()
      {
        // The busy dialog is stopped before the refresh. startModal below blocks the caller until
        // then.
        bb.stop();

        if (get() instanceof DataObject)
        {
          DataObject retObj = (DataObject)get();

          AwmFrame.getInstance().getNavigator().refreshDataObjects(retObj.getClass(), retObj, true);

        }
      }
    };
    pasteWorker.start();

    bb.startModal();
  }

  public void expandNode(DataObject dataObject) {

    BaseNode baseNode = this;
    ModelDO mdo = (ModelDO) dataObject;
    if (baseNode instanceof ModelerDimensionFolderNode) {
      for (int i = 0; i < baseNode.getItemCount(); i++) {
        final BaseNode node = (BaseNode) baseNode.getItem(i);
        // Matches children by the id of their base object rather than by node identity. Only the
        // first match is expanded.
        if (((ModelDO)node.getDataObject()).getBaseObject().getId().equals(mdo.getBaseObject().getId())) {
          node.setExpanded(true);
          // expand again later on the event dispatch thread, since expanding
          // does not drill down while the parent is still collapsed
          MiscUtils.invokeInEventThreadLater(new Runnable()
          {
            public void run()
            {
              node.setExpanded(true);
            }
          });

          return;
        }
      }
    }
  }

  /**
   * Iterates over the vector to see which data objects pass through the current filters
   * and returns only those that pass entirely through the filters.
   *
   * @param content          vector of dataobjects available for display in the Navigator that may pass
   *                         through filters
   * @return Vector          vector of content that the filters have not rejected, or the
   *                         original content if none passed
   */

  public Vector applyFilters(Vector content)
  {
    // Detached nodes and a disabled filtering mode return the content unchanged.
    if (getNavigator() == null)
    {
      return content;
    }

    if (!AwmFrame.getInstance().getFilteringMode()) return content;

    Vector result = content;
    Vector filteredContent = new Vector();
    Vector filters = getNavigator().getFilters();
    boolean passesFilters;

    for (Enumeration contentElements = content.elements(); contentElements.hasMoreElements();)
    {
      passesFilters = true;
      DataObject dataObject = (DataObject) contentElements.nextElement();

      // A data object must pass every filter. Checking stops at the first rejection.
      for (Enumeration filterElements = filters.elements();
           filterElements.hasMoreElements() && passesFilters;)
      {
        passesFilters = ( (IFilter) filterElements.nextElement()).passes(dataObject);
      }

      if (passesFilters)
      {
        filteredContent.addElement(dataObject);
      }
    }

    // If the filters reject everything, the unfiltered content is returned rather than an empty
    // list.
    if (filteredContent.size() != 0)
    {
      result = filteredContent;
    }

    return result;
  }

  /**
   * This method showChildrenOnly implies that the current node is a placeholder
   * and does not display its own name. If it were not for this method, unionized
   * nodes would display an extra level in the tree because the parent node does
   * not represent an entity but is just a holding mechanism for the children
   * of the nodes with the same labels.
   *
   * @return boolean true if a unionised node.
   */

  public boolean showChildrenOnly()
  {
    return false;
  }

  /**
   * This should be overridden to return true by any node that a query object or
   * panel can be linked to.
   *
   * @return boolean true if this item is a selectable node.
   */

  public boolean isSelectable()
  {
    return false;
  }

  /**
   * This method returns whether the object can be copied to clipboard.
   *
   * @return false   Always return false, subclasses need redefine this method to make
   *                 it work.
   */
  public boolean canCopy()
  {
    return false;
  }

  /**
   * This method returns whether our paste option should be presented.
   *
   * @return false   Always return false, subclasses need redefine this method to make
   *                 it work.
   */
  public boolean canPaste()
  {
    return false;
  }

  /**
   * This method returns whether the object can be deleted.
   *
   * @return false   Always return false, subclasses need redefine this method to make
   *                 it work.
   */
  public boolean canDelete()
  {
    return false;
  }

 /**
  * This method returns whether the object can be refreshed.
  *
  * @return false   Always return false, subclasses need redefine this method to make
  *                 it work.
  */
  public boolean canRefresh()
  {
    return false;
  }

 /**
  * This method returns whether the object can be edited, that is whether any of the
  * menu items mentions a program.
  *
  * @param  menuItems    the menu items to check.
  */
  public boolean canEdit(JMenuItem[] menuItems)
  {
    String editStr = new String("program");
    String menuLabel;
    for(int i=0; i<menuItems.length; i++)
    {
      menuLabel = menuItems[i].getText();
      // Any menu label containing "program", in any case, counts as editable.
      if(menuLabel.toLowerCase().indexOf(editStr.toLowerCase()) != -1)
      {
        return true;
      }
    }
    return false;
  }

 /**
  * This method returns whether the current node is underneath the node passed in
  *
  * @param node    the base node being checked ( whether it is underneath or not ).
  */
  public boolean isDescendentOf(BaseNode node)
  {
    boolean parentFound = false;
    DTreeItem itemToCheck = this;

    // Walks parents until it finds node or reaches an item that is not a BaseNode. A node is not
    // its own descendant.
    while(!parentFound && itemToCheck instanceof BaseNode)
    {
        parentFound = (itemToCheck.getParent() == node);
        if(!parentFound)
        {
            itemToCheck = itemToCheck.getParent();
        }
    }
    return parentFound;
  }

   /**
    * Returns the connection associated with this node.
    *
    * @return the connection, or null if there is none
    */

  public Connection getConnection()
  {
    // An explicitly set database DO takes priority over the data object's connection.
    if (m_databaseDO != null)
      return m_databaseDO.getConnection();
    DataObject dataObject = getDataObject();
    if (dataObject != null)
      return dataObject.getConnection();
    return null;
  }

  /*
  *  Returns the username associated with this node
  *
  *  @return String username for final connection
  */

  public String getUsername()
  {
    if (m_databaseDO != null)
      return m_databaseDO.getUsername();
    return null;
  }


  /*
  *  Returns the final connection string associated with this node
  *
  *  @return String connection details for final connection
  */

  public String getConnectionDetails()
  {
    DatabaseDO tmpDataBaseDO = getDatabaseDO();
    if (tmpDataBaseDO != null)
      return getDatabaseDO().getConnectionDetails();
    return null;
  }

   /**
    * Returns the database DO associated with this node.
    * If this node does not have a database DO, the database DO of its
    * data object is returned.
    *
    * @return the database DO
    */

  public DatabaseDO getDatabaseDO()
  {

    if (m_databaseDO == null && getDataObject() != null)
    {
        return getDataObject().getDatabaseDO();

    }
    return m_databaseDO;
  }

  /**
   * Sets the database DO used by this node.
   *
   * @param databaseDO       the database DO to be used by the node
   */

  public void setDatabaseDO(DatabaseDO databaseDO)
  {
    m_databaseDO = databaseDO;
  }


  /**
   * Tells if THIS NODE CAN ACCEPT REFERENCES.
   *
   * @return false Always return false, this will be overriden as appropriate by the
   *               various tree nodes (but they won't all necessarily do anything with
   *               the answer).
   */
  public boolean acceptReferences()
  {
        return false;
  }

 /**
  * Get the AW connection to run commands
  * @return AWConnection aw connection to run commands
  */
  public AWConnection getAWConnection() {
     final String S_METHOD = "BaseNode.getAWConnection";
     AWConnection result = null;
     Connection conn = getConnection();
     if (conn == null) {
         Logger.logError(S_METHOD,
         "Database connection has not been opened");
     } else {
         // The connection must be an OracleConnection, or this cast throws.
         result = new AWConnection( (OracleConnection) getConnection());
     }
     return result;
 }


   public void setTreeType(int treeType)
   {
     m_treeType = treeType;
   }

   public int getTreeType()
   {
     return m_treeType;
   }

  /**
   * Override in subclasses as needed.
   *
   */
   public void itemExpanded()
   {

   }

  public BaseNode expandNode(String pluginNodeType, String label)
  {
    for(int i=0;i<getItemCount();i++)
    {
      if(getItem(i) instanceof BaseNode)
      {
        BaseNode bn = (BaseNode)getItem(i);
        // Assumes every BaseNode child has a non-null plugin type. A null label argument matches
        // any label.
        if(bn.getPluginType().equals(pluginNodeType) &&
             (label == null || bn.getLabel().equals(label)))
        {
          // Expands synchronously, so the returned node's children are available immediately.
          bn.setExpandedAndWait(true);
          return bn;
        }
      }
    }
    return null;
  }
//DTREE CLASSES
//
  /**
   * Private inner class used to process the expansion of a node in a background thread.
   */
  private class ExpansionThread extends Thread
  {
    private BaseNode m_node;
    private boolean m_isExpanded;

    /**
     * Constructor for the class
     *
     * @param node             the base node being expanded
     * @param isExpanded       whether the node is expanded
     */

    ExpansionThread(BaseNode node, boolean isExpanded)
    {
      super("ExpansionThread");
      m_node = node;
      m_isExpanded = isExpanded;
    }

    /**
     * Performs the expansion on the event thread and waits for it to finish.
     */

    public void run()
    {
      // The expansion itself is posted to the event thread, and this thread waits for it. Swing
      // tree state is changed only there.
      final Navigator dtree = getNavigator();
      MiscUtils.invokeInEventThreadAndWait(new Runnable()
      {
        public void run()
        {
          if (dtree == null)
          {
            Logger.logDebug("BaseNode.ExpansionThread.run", "dtree is null");
            Logger.logDebug("BaseNode.ExpansionThread.run", m_node.getClass());
          }
          try
          {
            if (dtree != null)
            {
              // The expanding-node count is raised before freezing and lowered in finally, so the
              // navigator never stays marked as expanding after an error.
              dtree.incrementExpandingNodeCount();
              dtree.freezeLayouts();
              dtree.freezeRepaints();
              MiscUtils.setBusyCursor(dtree);
            }
            m_node.expandHelper(m_isExpanded);
          }
          catch(Exception e)
          {
            Logger.logError("BaseNode.ExpansionThread.run", e);
            MiscUtils.showError(e);
          }
          finally
          {
            if (dtree != null)
            {
              dtree.unfreezeLayouts();
              dtree.unfreezeRepaints();
              MiscUtils.setDefaultCursor(dtree);
            }
            if (dtree != null)
                dtree.decrementExpandingNodeCount();
          }
          // Cleared on the event thread after the expansion, which lets setExpanded start a new
          // expansion thread.
          m_currentExpansionThread = null;
        }

      });

    }
  }

  private void expandHelper(boolean isExpanded)
  {
    // All expansions go through this monitor, so the synchronous and threaded paths never change
    // expansion state at the same time.
    synchronized(m_expandMonitor)
    {
      super.setExpanded(isExpanded);
    }
  }

//DTREESELECTABLE CLASSES
//

  /**
   * Returns the selected state of this node's data object.
   *
   * @return true if the node is currently checked, otherwise false.
   */
  public boolean getState()
  {
    // Selection state lives on the data object. Selectable nodes must have one.
    return getDataObject().isSelected();
  }

  /**
   * Sets this item to the specified state.
   *
   * @param state
   */
  public void setState(boolean state)
  {
    if (getDataObject().isSelected() != state)
    {
      // The row is repainted only when the state actually changes.
      getTree().itemsInvalidated(getParent(), getIndex(), 1);
    }

    getDataObject().setSelected(state);
  }


  /**
   * Returns the painter responsible for this item's checkbox.
   * This painter is responsible for drawing the checkbox
   * and can be overridden.
   *
   * @return Painter
   */
  public Painter getCheckBoxPainter()
  {
    return new TreeCheckPainter("checkboxSet");
  }

  /**
   * Returns the read-only attribute of the WorkspaceDO
   * associated with this node
   *
   * @return roFlag
   */
  public boolean isReadOnlyMode()
  {
    return roFlag;
  }

  //DTreeItem METHODS

  /**
   * Paints the item, drawing a check box in front of it when the node is selectable.
   *
   * @param g                the graphics context
   * @param selected         a boolean that is true if the item is to be selected, false otherwise
   * @param hasFocus         a boolean that is true if the item has focus, false otherwise
   * @param width            the width of the field
   * @param height           the height of the field
   */

  public void paint(Graphics g,
                    boolean selected, boolean hasFocus,
                    int width, int height)
  {
    if (!isSelectable())
    {
      super.paint(g, selected, hasFocus, width, height);
    }
    else
    {

      // setup paint context
      PaintContext pc = getPaintContext();
      // draw the check box
      Painter p = getCheckBoxPainter();
      Dimension preferredSize = p.getPreferredSize(pc);
      // Centers the check box vertically. For example, a row 20 high and a box 13 high give a y
      // offset of 3.
      int yoffs = (height - preferredSize.height) / 2;
      p.paint(pc, g, 0, yoffs, preferredSize.width, preferredSize.height);
      // draw the image and text
      g.translate(preferredSize.width + _offset, 0);
      super.paint(g, selected, hasFocus, width, height);
      g.translate( -(preferredSize.width + _offset), 0);
    }

  }

  /**
   * The offset from the check box to the icon
   */
  private int _offset = 4;

  /**
   * Private inner class for the tree node check box painter
   */
  private class TreeCheckPainter
      extends ImageSetPainter
  {

    /**
     * Creates a new <code>TreeCheckPainter</code> instance.
     * @param tableName - name of image set table entry in UIDefaults
     */
    public TreeCheckPainter(String tableName)
    {
      super(tableName);
    }

    /**
     * Calculates the set painter's paint state given the
     * item's context, adding the checked flag when this node is checked.
     * @param context the painter's context
     * @return state flags
     */
    protected int getPaintState(PaintContext context)
    {
      int state = super.getPaintState(context);

      if (getState())
      {
        state |= PaintContext.STATE_CHECKED;
      }

      return state;
    }
  }

   private boolean pluginFlag = false;

  // menu option strings

  private static final String ACTION_FIND = "find";

  private static final String ACTION_CREATE = "create";

  private static final String ACTION_DELETE = "delete";
  private static final String ACTION_DELETE_SELECTED = "delete selected";

  private static final String ACTION_LAUNCH = "worksheet";

  private static final String ACTION_EDITOR = "editor";

  private static final String ACTION_DISCO = "disco";

  private static final String ACTION_REFRESH = "refresh";
  
  private static final String ACTION_OLAPI = "olapi";
  
  private static final String ACTION_CREATE_WIZ = "wizcreate";

  private static final String ACTION_SAVE = "save";

  private static final String ACTION_COPY = "copy";
  private static final String ACTION_DESC = "describe";
  private static final String ACTION_DFN = "dfncopy";
  private static final String ACTION_ADD_CUBES = "addcubes";  
  private static final String ACTION_PLUGIN = "plugin";

  private static final String ACTION_COPY_OBJECT = "copy object";
  private static final String ACTION_PASTE = "paste";

  private static final String ICON_DATABASE = "database.gif";

  private static final String ACTION_REFRESH_MODEL = "objectrefresh";

  private Icon m_icon = null;
  private int m_iconHeight = 0;

  protected boolean m_expandable = true;
 
  private WorkspaceDO workspaceDO;
  private String m_label = "?";

  private DataObject m_dataObject = null;

  private PropertyViewer m_propertyViewer = null;
  private Thread m_currentExpansionThread = null;
  // used to ensure thread safety when expanding (only want one thread)
  private Object m_expandMonitor = new Object();

  private DatabaseDO m_databaseDO;

  /**
   * The tree type that this node is associated with.
   * Won't be set if this node is used in isolation.
   */
  private int m_treeType = -1;

  private DataObject m_newObject = null;
  private PropertyViewer m_createDialogPropertyViewer = null;
  private CreateDialogHost m_createDialog = null;

  public static final String ACTION_IMPORT_XML_TABLE = "action_import_from_table";
  public static final String ACTION_SAVE_XML_TABLE = "action_export_to_table";
  public static final String ACTION_SAVE_MANY_TABLE = "action_export_many_to_table";

  /*
  *  Whether this WorkspaceDO is read only
  */
  private boolean roFlag = false;
  private String AWSTATE = "AWSTATE";
  /**
   * Set only when setDataObject resolves a workspace. Otherwise it stays 0, which setPluginParams
   * reports as RO.
   */
  private int attachMode;

  private MouseAdapter m_mouseAdapter = new MouseAdapter() {

    public void mouseClicked(MouseEvent e) {

    }
  };
}
