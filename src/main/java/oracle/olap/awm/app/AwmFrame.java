package oracle.olap.awm.app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.ExpressWorksheet.WKSMgr;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.dataobject.dialog.modelview.ModelerListPanel;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.NavigatorListener;
import oracle.olap.awm.navigator.RootNodeModel;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.TopLevelNode;
import oracle.olap.awm.navigator.node.WorkspaceFolderNode;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.olapi.EnableDialog;
import oracle.olap.awm.preferences.ConfigDialog;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.wizard.awimport.ImportWizard;
import oracle.olap.awm.wizard.refresh.RefreshWizard;

/**
 * The main window of the workspace manager: a menu bar, a tool bar, the Navigator on the left of a
 * split pane and the view of the selected node on the right, and a status bar. It keeps the
 * state shared by the whole program: the view mode, the attachment modes of the workspaces, the
 * navigator filter, the object copied for a paste and the worksheet launched.
 */
public class AwmFrame extends JFrame
  implements NavigatorListener, Navigator.OutstandingChangesCheck
{
  /**
   * Starts the program: opens the main window with one node per saved database.
   */
  public static void main(String[] args)
  {
    // The frame is built on the event thread, as Swing components require.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        AwmFrame frame = getInstance();
        frame.setVisible(true);
      }
    });
  }

  /**
   * Synchronized so only one frame is built. Code run by the constructor that calls this gets the
   * frame under construction, because the constructor stores it first.
   */
  public static synchronized AwmFrame getInstance()
  {
    if (s_instance == null)
      s_instance = new AwmFrame();
    return s_instance;
  }

  /**
   * True from the start of the constructor, not only once the frame is complete.
   */
  public static boolean instanceExists()
  {
    return s_instance != null;
  }

  /**
   * @return true if the hidden features are switched on (preference "_awm.show.hidden.features")
   */
  public static boolean showHiddenFeature()
  {
    return PreferencesManager.getInstance().isPreference("_awm.show.hidden.features");
  }

  /**
   * @return true if more than one worksheet may be open (preference "_awm.multiple.worksheets")
   */
  public static boolean allowMultipleInstancesOfWKS()
  {
    return PreferencesManager.getInstance().isPreference("_awm.multiple.worksheets");
  }

  private AwmFrame()
  {
    super(ResourceUtils.getString("APP.TITLE"));
    // the parts made below may already ask for the frame
    s_instance = this;
    // Closing goes through exit(), so pending workspace updates are confirmed and the user can
    // stay.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        exit();
      }
    });
    // False when another process holds the lock or the lock file cannot be opened.
    m_lockHeld = acquireInstanceLock();

    PreferencesManager prefs = PreferencesManager.getInstance();
    // Reads back the filter that setFilterName and setFilterValue saved in an earlier run.
    m_filterName = prefs.getPreference("navigator.filter_property_name");
    m_filterValue = prefs.getPreference("navigator.filter_property_value");

    m_navigator = new Navigator();
    m_navigator.addNavigatorListener(this);
    Vector databases = ConnectionManager.getInstance().getDatabases();
    // With no saved database, one node is made from the connection.service preference, or from a
    // default service when that preference is empty.
    if (databases.isEmpty())
    {
      String service = prefs.getPreference("connection.service");
      databases.addElement(new DatabaseDO(service.length() == 0 ? "localhost:1521:orcl" : service,
                                          service.length() == 0 ? "localhost:1521:orcl" : service));
    }
    for (int i = 0; i < databases.size(); i++)
      m_navigator.getRootNodeModel().addRootNode(new TopLevelNode((DatabaseDO) databases.elementAt(i)),
                                                 RootNodeModel.OLAP_MODELER_NAVIGATOR);

    m_splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_navigator),
                                 AwmWelcomePanel.getInstance());
    // Gives the navigator 280 pixels.
    m_splitPane.setDividerLocation(280);

    m_statusBar.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
    updateStatusBar(null);

    JPanel content = new JPanel(new BorderLayout());
    content.add(createToolBar(), BorderLayout.NORTH);
    content.add(m_splitPane, BorderLayout.CENTER);
    content.add(m_statusBar, BorderLayout.SOUTH);
    setContentPane(content);
    setJMenuBar(createMenuBar());

    // An empty mouse listener makes the glass pane take mouse events while it is visible, so
    // freezeInput blocks clicks to the window beneath.
    getGlassPane().addMouseListener(new MouseAdapter() { });
    // The wait cursor shows only while freezeInput keeps the glass pane visible.
    getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    setSize(new Dimension(1000, 700));
    setLocationRelativeTo(null);
    // Runs after createMenuBar. Before that the items are null and showImportExportDialogMenuItems
    // does nothing.
    setMenuImpExpEnabled();
  }

  private JMenuBar createMenuBar()
  {
    JMenuBar bar = new JMenuBar();

    JMenu file = MiscUtils.NewJMenu("APP.MENU.FILE.NAME");
    // Kept in fields so setMenuImpExpEnabled can enable and disable them.
    m_importItem = menuItem(file, "APP.MENU.FILE.ITEM.IMPORT.NAME", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        runSelectedNodeCommand(BaseNode.ACTION_IMPORT_XML_TABLE);
      }
    });
    m_exportItem = menuItem(file, "APP.MENU.FILE.ITEM.EXPORT.NAME", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        runSelectedNodeCommand(BaseNode.ACTION_SAVE_XML_TABLE);
      }
    });
    file.addSeparator();
    menuItem(file, "APP.MENU.FILE.ITEM.EXIT.NAME", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        exit();
      }
    });
    bar.add(file);

    JMenu view = MiscUtils.NewJMenu("APP.MENU.VIEW.NAME");
    final JCheckBoxMenuItem modelView =
      new JCheckBoxMenuItem(StringUtils.stripMnemonic(ResourceUtils.getString("APP.MENU.VIEW.ITEM.MODEL_VIEW.NAME")), m_modelView);
    modelView.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // A view change rebuilds the tree, so unapplied changes are settled first. On Cancel the
        // check box goes back to the mode in force.
        if (m_navigator.confirmLoseOutstandingChanges(null))
        {
          m_modelView = modelView.isSelected();
          m_navigator.refreshTree();
          // Shows the view of the node that is selected after the rebuild.
          nodeSelected(m_navigator.getSelectedNode());
        }
        else
          modelView.setSelected(m_modelView);
      }
    });
    view.add(modelView);
    final JCheckBoxMenuItem catalogView =
      new JCheckBoxMenuItem(StringUtils.stripMnemonic(ResourceUtils.getString("APP.MENU.VIEW.ITEM.OLAP_CATALOG_VIEW.NAME")), m_olapCatalogView);
    catalogView.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (m_navigator.confirmLoseOutstandingChanges(null))
        {
          m_olapCatalogView = catalogView.isSelected();
          m_navigator.refreshTree();
          nodeSelected(m_navigator.getSelectedNode());
        }
        else
          catalogView.setSelected(m_olapCatalogView);
      }
    });
    view.add(catalogView);
    menuItem(view, "APP.MENU.VIEW.ITEM.REFRESH.NAME", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_navigator.refreshTree();
      }
    });
    bar.add(view);

    JMenu tools = MiscUtils.NewJMenu("APP.MENU.TOOLS.NAME");
    menuItem(tools, "APP.MENU.TOOLS.ITEM.PREFERENCES.NAME", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ConfigDialog dialog = new ConfigDialog(AwmFrame.this);
        dialog.runDialog();
        // Disposed once runDialog returns.
        dialog.dispose();
      }
    });
    bar.add(tools);

    JMenu help = MiscUtils.NewJMenu("APP.MENU.HELP.NAME");
    menuItem(help, "APP.MENU.HELP.ITEM.CONTENTS.NAME", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        AwmHelp.getInstance().showHelp(m_splitPane.getRightComponent());
      }
    });
    bar.add(help);
    return bar;
  }

  private JMenuItem menuItem(JMenu menu, String key, ActionListener l)
  {
    JMenuItem item = MiscUtils.NewJMenuItem(key);
    item.addActionListener(l);
    menu.add(item);
    return item;
  }

  private JToolBar createToolBar()
  {
    JToolBar toolBar = new JToolBar();
    toolBar.setFloatable(false);
    JButton refresh = new JButton(ResourceUtils.getString("APP.TOOLBAR.REFRESH"));
    refresh.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_navigator.refreshTree();
      }
    });
    toolBar.add(refresh);
    return toolBar;
  }

  /**
   * Hands a menu command to the selected node, as its popup menu would.
   */
  private void runSelectedNodeCommand(String command)
  {
    // With no node selected, the command is ignored.
    BaseNode node = m_navigator.getSelectedNode();
    if (node == null)
      return;
    // The event's source is a menu item carrying the command, the same shape as an event from the
    // node's popup menu.
    JMenuItem item = new JMenuItem();
    item.setActionCommand(command);
    node.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, command));
  }

  private void exit()
  {
    // Stops here if workspace updates are pending and the user does not agree to lose them.
    if (AwAttachmentManager.getInstance().isDirty() &&
        !AwAttachmentManager.getInstance().confirmLoseOutstandingUpdates())
      return;
    closeWorksheet();
    dispose();
    // Ending the process also releases the instance lock.
    System.exit(0);
  }

  //
  // The views of the nodes
  //

  /**
   * Shows the view of the node selected in the navigator: the list of its objects, or the
   * property viewer of its data object, or the welcome page.
   */
  public void nodeSelected(BaseNode node)
  {
    // Ignores the selection event caused by putting the shown node back below.
    if (m_reselecting)
      return;
    // shown again after a refresh, a view keeps the changes not applied that it holds
    if (node != null && node == m_shownNode && m_propertyViewer != null && m_propertyViewer.isDirty())
      return;
    // Moving to another node first settles the changes of the view now shown. A null node counts
    // as another node when one is shown.
    if (node != m_shownNode && !confirmLoseOutstandingChanges(node))
    {
      // the changes stay: the node whose view holds them is selected again
      m_reselecting = true;
      m_navigator.setSelectedNode(m_shownNode);
      m_reselecting = false;
      return;
    }
    // Recorded before the view is built, so the node counts as shown even when no view can be
    // made.
    m_shownNode = node;
    Component view = null;
    DataObject dataObject = (node == null) ? null : node.getDataObject();
    // The old viewer is cleaned up only now, after its changes were settled above.
    if (m_propertyViewer != null)
    {
      m_propertyViewer.cleanup();
      m_propertyViewer = null;
    }
    try
    {
      // A list of the node's objects comes first. Otherwise any data object except a database's
      // gets a property viewer.
      if (node != null && ModelerListPanel.isDataObjectSupported(node, dataObject))
        view = new ModelerListPanel(node, dataObject);
      else if (dataObject != null && !(dataObject instanceof DatabaseDO))
      {
        PropertyViewer viewer = PropertyViewerFactory.getInstance().create(dataObject.getClass(),
                                                                            PropertyViewer.MODE_EDIT);
        if (viewer != null)
        {
          viewer.initialiseDO(dataObject);
          // m_propertyViewer is the one the dirty checks look at.
          node.setPropertyViewer(viewer);
          m_propertyViewer = viewer;
          view = viewer;
        }
      }
    }
    catch (Exception e)
    {
      Logger.logError("AwmFrame.nodeSelected", e);
      MiscUtils.showError(e);
    }
    if (view == null)
      view = AwmWelcomePanel.getInstance();
    // Puts the divider back where it was, so swapping the view does not move it.
    int location = m_splitPane.getDividerLocation();
    m_splitPane.setRightComponent(view);
    m_splitPane.setDividerLocation(location);
    // Whether import and export apply depends on the new selection.
    setMenuImpExpEnabled();
  }

  /**
   * Asks, when the view shown holds changes not applied, whether to apply them (Yes), drop them
   * (No) or stay (Cancel).
   *
   * @return false if the user chose to stay, or the changes could not be applied
   */
  public boolean confirmLoseOutstandingChanges(BaseNode node)
  {
    if (m_propertyViewer == null || !m_propertyViewer.isDirty())
      return true;
    // A viewer without a data object gives an empty name in the message.
    String name = (m_propertyViewer.getDataObject() == null) ? "" : m_propertyViewer.getDataObject().getName();
    int answer = JOptionPane.showConfirmDialog(this,
                   MiscUtils.getMessagePanel(ResourceUtils.getString("APP.OUTSTANDING_CHANGES.TEXT", name)),
                   ResourceUtils.getString("APP.OUTSTANDING_CHANGES.TITLE"),
                   JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
    if (answer == JOptionPane.YES_OPTION)
      return m_propertyViewer.doApplyAction();
    if (answer == JOptionPane.NO_OPTION)
    {
      m_propertyViewer.doRevertAction();
      return true;
    }
    // Cancel, or closing the dialog (CLOSED_OPTION), keeps the user on the view.
    return false;
  }

  public Navigator getNavigator()
  {
    return m_navigator;
  }

  public JSplitPane getSplitPane()
  {
    return m_splitPane;
  }

  /**
   * Moves the divider of the split pane: a value below 1 is a proportion of the width, any other
   * a position in pixels.
   */
  public void setSplitterPos(double position)
  {
    // For example, 0.3 puts the divider at 30% of the width and 300.0 at 300 pixels. Exactly 1.0
    // means pixel 1.
    if (position < 1.0)
      m_splitPane.setDividerLocation(position);
    else
      m_splitPane.setDividerLocation((int) position);
  }

  /**
   * Shows the text in the status bar; null shows that the program is ready.
   */
  public void updateStatusBar(String text)
  {
    m_statusBar.setText((text == null) ? ResourceUtils.getString("APP.STATUS.READY") : text);
  }

  /**
   * Blocks (true) or frees (false) the mouse input of the window, with a wait cursor while
   * blocked. Calls nest.
   */
  public void freezeInput(boolean freeze)
  {
    // Each freeze needs a matching unfreeze. Freeze, freeze, unfreeze leaves 1, so input stays
    // blocked. Extra unfreezes stop at 0, so a later freeze still blocks.
    m_freezeCount += freeze ? 1 : -1;
    if (m_freezeCount < 0)
      m_freezeCount = 0;
    getGlassPane().setVisible(m_freezeCount > 0);
  }

  //
  // View modes
  //

  /**
   * @return true in the model view (dimensions, cubes ...), false in the object view
   */
  public boolean isModelView()
  {
    return m_modelView;
  }

  public boolean isOlapCatalogView()
  {
    return m_olapCatalogView;
  }

  /**
   * Connects or disconnects every navigator node of the database and shows the tree again.
   */
  public void refreshAllNavigatorsForConnect(DatabaseDO databaseDO, boolean connected)
  {
    // On disconnect, the attachment and source entries of that database are dropped. A null
    // database drops them all.
    if (!connected)
    {
      removeDatabaseEntries(m_attachments, databaseDO);
      removeDatabaseEntries(m_workspaceSources, databaseDO);
      setMenuImpExpEnabled();
    }
    m_navigator.refreshTree();
    // Rebuilds the view for the node selected after the refresh.
    nodeSelected(m_navigator.getSelectedNode());
  }

  //
  // Attachments of the workspaces
  //

  /**
   * @return the attachment mode recorded for the workspace name: -1 not attached, 0 read only,
   *         1 read write, 2 exclusive, 3 multi writer
   */
  public int getAttachmentMode(WorkspaceDO workspaceDO, String name)
  {
    Integer mode = (Integer) m_attachments.get(attachmentKey(workspaceDO, name));
    // No entry means not attached.
    return (mode == null) ? -1 : mode.intValue();
  }

  public void setAttachmentMode(WorkspaceDO workspaceDO, String name, int mode)
  {
    // Stored under attachmentKey, so "OWNER.AW" and "aw" record one entry.
    m_attachments.put(attachmentKey(workspaceDO, name), Integer.valueOf(mode));
    setMenuImpExpEnabled();
  }

  public void deleteAttachment(WorkspaceDO workspaceDO, String name)
  {
    m_attachments.remove(attachmentKey(workspaceDO, name));
    // Also drops the entry under the workspace object's own name, which may differ from name.
    if (workspaceDO != null)
      m_attachments.remove(attachmentKey(workspaceDO, workspaceDO.getName()));
    // The workspace no longer counts as having pending updates, and the title follows.
    m_dirtyWorkspaces.remove(workspaceDO);
    reflectUpdatesPending();
  }

  /**
   * This is the live table, not a copy. Changes made through it do not call setMenuImpExpEnabled.
   */
  public Hashtable getAttachmentList()
  {
    return m_attachments;
  }

  /**
   * Removes from the table the entries of the workspaces of the database; all of them when no
   * database is given.
   */
  private void removeDatabaseEntries(Hashtable table, DatabaseDO databaseDO)
  {
    if (databaseDO == null)
    {
      table.clear();
      return;
    }
    // Keys look like "DB1/SALES" (see attachmentKey). The slash keeps "DB1" from matching "DB10".
    String prefix = String.valueOf(databaseDO.getName()) + "/";
    // Removal goes through the iterator, so the key set can change during the walk.
    for (Iterator it = table.keySet().iterator(); it.hasNext(); )
      if (((String) it.next()).startsWith(prefix))
        it.remove();
  }

  /**
   * Names a workspace by its name without the owner, so that "OWNER.AW" and "AW" of one database
   * are one attachment.
   */
  private String attachmentKey(WorkspaceDO workspaceDO, String name)
  {
    // For example, " owner.sales " in database "DB1" gives "DB1/SALES", and a null name gives
    // "DB1/". Only the workspace part is upper-cased.
    String key = (name == null) ? "" : name.trim().toUpperCase();
    int dot = key.lastIndexOf('.');
    if (dot >= 0)
      key = key.substring(dot + 1);
    // Without a workspace or database, the key starts with "/".
    String database = (workspaceDO == null || workspaceDO.getDatabaseDO() == null) ? "" :
                      String.valueOf(workspaceDO.getDatabaseDO().getName());
    return database + "/" + key;
  }

  public void markWorkspaceAsDirty(WorkspaceDO workspaceDO)
  {
    // A workspace marked twice is listed once.
    if (workspaceDO != null && !m_dirtyWorkspaces.contains(workspaceDO))
      m_dirtyWorkspaces.addElement(workspaceDO);
    reflectUpdatesPending();
  }

  /**
   * Shows in the title whether workspace updates are waiting to be saved.
   */
  public void reflectUpdatesPending()
  {
    // Counts both the workspaces marked here and the attachment manager's own dirty state.
    boolean pending = !m_dirtyWorkspaces.isEmpty() || AwAttachmentManager.getInstance().isDirty();
    String title = ResourceUtils.getString("APP.TITLE");
    setTitle(pending ? title + " *" : title);
  }

  /**
   * Where the workspace was made: "OC" from the OLAP catalog, "MN" in this program.
   */
  public Object getWorkspaceSource(WorkspaceDO workspaceDO, String name)
  {
    return m_workspaceSources.get(attachmentKey(workspaceDO, name));
  }

  public void setWorkspaceSource(WorkspaceDO workspaceDO, String name, Object source)
  {
    m_workspaceSources.put(attachmentKey(workspaceDO, name), source);
  }

  /**
   * Enables the import and export menu items when an attached workspace is selected.
   */
  public void setMenuImpExpEnabled()
  {
    // Callable during construction, before the navigator exists.
    BaseNode node = (m_navigator == null) ? null : m_navigator.getSelectedNode();
    // only a workspace's node carries out these actions
    boolean enabled = node instanceof oracle.olap.awm.navigator.node.WorkspaceNode && ((AwNode) node).getWorkspaceDO() != null &&
                      ((AwNode) node).getWorkspaceDO().getAttachmentMode() != AwAttachmentManager.NOT_ATTACHED;
    showImportExportDialogMenuItems(enabled);
  }

  public void showImportExportDialogMenuItems(boolean enabled)
  {
    // Null before the menu bar is built. Both items are made together, so one check covers both.
    if (m_importItem != null)
    {
      m_importItem.setEnabled(enabled);
      m_exportItem.setEnabled(enabled);
    }
  }

  /**
   * Shows the dialog that enables the selected workspace for the OLAP API.
   */
  public void showEnableStandardFormDialog()
  {
    BaseNode node = m_navigator.getSelectedNode();
    // Only a workspace node with a workspace object has something to enable.
    if (!(node instanceof AwNode) || ((AwNode) node).getWorkspaceDO() == null)
      return;
    EnableDialog dialog = new EnableDialog(this, ((AwNode) node).getWorkspaceDO());
    dialog.runDialog();
    dialog.dispose();
  }

  /**
   * Shows the wizard that makes a workspace from cubes of the OLAP catalog, by default in the
   * schema of the selected workspace folder; the folder shows the workspace made.
   */
  public void showAwCreateWizard(WorkspaceDO workspaceDO)
  {
    BaseNode node = m_navigator.getSelectedNode();
    try
    {
      // With no workspace given, a selected folder supplies a new one. If that fails, the error is
      // shown and no wizard opens.
      if (workspaceDO == null && node instanceof WorkspaceFolderNode)
        workspaceDO = (WorkspaceDO) node.getNewDataObject(null);
    }
    catch (Exception e)
    {
      MiscUtils.showError(e);
    }
    if (workspaceDO == null)
      return;
    // The folder is refreshed only when showInDialog returns true.
    if (new ImportWizard(workspaceDO, false).showInDialog(this))
      m_navigator.refreshDataObjects(WorkspaceDO.class, workspaceDO);
  }

  /**
   * Shows the wizard that adds cubes of the OLAP catalog to the workspace, by default the one of
   * the selected node.
   */
  public void showAwModifyWizard(WorkspaceDO workspaceDO)
  {
    BaseNode node = m_navigator.getSelectedNode();
    if (workspaceDO == null && node instanceof AwNode)
      workspaceDO = ((AwNode) node).getWorkspaceDO();
    if (workspaceDO == null)
      return;
    new ImportWizard(workspaceDO, true).showInDialog(this);
  }

  /**
   * Shows the refresh wizard of the workspace, by default the one of the selected node.
   */
  public void showAwRefreshWizard(WorkspaceDO workspaceDO, boolean isGroup)
  {
    BaseNode node = m_navigator.getSelectedNode();
    if (workspaceDO == null && node instanceof AwNode)
      workspaceDO = ((AwNode) node).getWorkspaceDO();
    if (workspaceDO == null)
      return;
    new RefreshWizard(workspaceDO, null).showInDialog(this);
  }

  /**
   * The export of a workspace to the reporting tool is not part of this program (its wizard is
   * not), so this tells the user so.
   */
  public void showAwExportToDiscoWizard(WorkspaceDO workspaceDO)
  {
    MiscUtils.showMessage(ResourceUtils.getString("APP.CATALOG_WIZARD.NOT_AVAILABLE"), null);
  }

  //
  // Navigator filter
  //

  public boolean getFilteringMode()
  {
    return m_filtering;
  }

  public void setFilteringMode(boolean filtering)
  {
    m_filtering = filtering;
  }

  public String getFilterName()
  {
    return m_filterName;
  }

  public void setFilterName(String name)
  {
    m_filterName = name;
    // Saved as a preference, so the constructor reads it back at the next start.
    PreferencesManager.getInstance().setPreference("navigator.filter_property_name", name);
  }

  public String getFilterValue()
  {
    return m_filterValue;
  }

  public void setFilterValue(String value)
  {
    m_filterValue = value;
    PreferencesManager.getInstance().setPreference("navigator.filter_property_value", value);
  }

  //
  // Copy and paste
  //

  public Class getCopyType()
  {
    return m_copyType;
  }

  public void setCopyType(Class copyType)
  {
    m_copyType = copyType;
  }

  public DataObject getValidationObject()
  {
    return m_validationObject;
  }

  public void setValidationObject(DataObject validationObject)
  {
    m_validationObject = validationObject;
  }

  public boolean getActivelyRestoringTree()
  {
    return m_activelyRestoringTree;
  }

  public void setActivelyRestoringTree(boolean restoring)
  {
    m_activelyRestoringTree = restoring;
  }

  //
  // Worksheet and the single instance lock
  //

  /**
   * @return true if this process holds the lock that lets only one instance of the program use
   *         the worksheet
   */
  public boolean singleTonBasedLocking()
  {
    return m_lockHeld;
  }

  public void showMultipleInstancesMessage(String message)
  {
    JOptionPane.showMessageDialog(this, MiscUtils.getMessagePanel(message),
                                  ResourceUtils.getString("APP.TITLE"),
                                  JOptionPane.WARNING_MESSAGE);
  }

  public void setWorksheetLaunched()
  {
    m_worksheetLaunched = true;
  }

  public void setWorksheet(WKSMgr worksheet)
  {
    m_worksheet = worksheet;
  }

  /**
   * Forgets the worksheet launched; it closes with its own window.
   */
  public void closeWorksheet()
  {
    m_worksheet = null;
    m_worksheetLaunched = false;
  }

  /**
   * Takes the lock file awm.lock in the preferences directory; the lock is released when the
   * process ends.
   */
  private boolean acquireInstanceLock()
  {
    // The directory is awm.home if that is set, else .awm under the user's home.
    String home = System.getProperty("awm.home",
                                     System.getProperty("user.home") + File.separator + ".awm");
    try
    {
      File dir = new File(home);
      // Nothing is reported if the directory cannot be made. Opening the file then throws, and
      // this returns false.
      dir.mkdirs();
      m_lockFile = new RandomAccessFile(new File(dir, "awm.lock"), "rw");
      // tryLock does not wait. Null means another process holds the lock.
      m_lock = m_lockFile.getChannel().tryLock();
      return m_lock != null;
    }
    catch (IOException e)
    {
      Logger.logError("AwmFrame.acquireInstanceLock", e);
      return false;
    }
  }

  private static AwmFrame s_instance;

  private Navigator m_navigator;
  private JSplitPane m_splitPane;
  private JLabel m_statusBar = new JLabel();
  private JMenuItem m_importItem;
  private JMenuItem m_exportItem;
  private PropertyViewer m_propertyViewer;
  /**
   * The node whose view is on the right, compared with each new selection.
   */
  private BaseNode m_shownNode;
  /**
   * True only while nodeSelected puts the shown node back.
   */
  private boolean m_reselecting = false;
  /**
   * Nesting depth of freezeInput. The glass pane shows while it is above 0.
   */
  private int m_freezeCount = 0;

  private boolean m_modelView = true;
  private boolean m_olapCatalogView = false;
  private Hashtable m_attachments = new Hashtable();
  private Hashtable m_workspaceSources = new Hashtable();
  private Vector m_dirtyWorkspaces = new Vector();

  private boolean m_filtering = false;
  private String m_filterName;
  private String m_filterValue;

  private Class m_copyType;
  private DataObject m_validationObject;
  private boolean m_activelyRestoringTree = false;

  private boolean m_lockHeld;
  /**
   * Stays open for the life of the process, because closing its channel would release the lock.
   */
  private RandomAccessFile m_lockFile;
  private FileLock m_lock;
  private boolean m_worksheetLaunched = false;
  private WKSMgr m_worksheet;
}
