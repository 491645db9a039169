/*
 * Shows a dimension hierarchy as a tree in a dialog, with a search bar, expand and collapse
 * buttons, and a combo box that limits the tree to one level depth. The init method loads the data
 * through the given TreeLoader, wraps the loaded tree in a VirtualTreeModel shown by a JTreeV, and
 * wires keys, buttons and listeners to a few shared fields. Searching goes from the search bar
 * text through findNode to the tree, using the same SearchOptions object the search bar edits.
 * Disposing the dialog fires windowClosed, which calls cleanup to stop the loader and drop the
 * tree references. Two static main methods build the dialog against a live database, one with a
 * star loader and one with a HierarchyET.
 */
package oracle.olap.app.hierarchyviewer;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.olap.app.Resources;
import oracle.olap.app.UISettings;
import oracle.olap.app.actions.ActionCallback;
import oracle.olap.app.db.Database;
import oracle.olap.app.olapmetadata.DataValidationMetadataReader;
import oracle.olap.app.olapmetadata.DimensionHierarchy;
import oracle.olap.app.olapmetadata.DimensionHierarchyLevel;
import oracle.olap.app.olapmetadata.Schema;
import oracle.olap.app.searchbar.SearchBar;
import oracle.olap.app.searchbar.SearchOptions;
import oracle.olap.app.tree.loader.TreeLoader;
import oracle.olap.app.tree.model.VirtualTreeModel;
import oracle.olap.app.tree.view.JTreeV;
import oracle.olap.awm.app.App;
import oracle.olap.awm.util.jdbc.DatabaseImpl;

public class HierarchyViewerDialog
  extends JDialog
{

  /**
   * Both constructors pass all their arguments to init, so the dialog is built the same way for
   * either parent type, and any exception thrown while loading or building propagates from the
   * constructor.
   */
  public HierarchyViewerDialog(JDialog parent, Database conn,String name, final TreeLoader treeLoader, final List<String> levelNames, Resources resources)
    throws Exception
  {
    super(parent);
    init(conn,name,treeLoader,levelNames, resources);
  }

  public HierarchyViewerDialog(Frame parent, Database conn, String name, final TreeLoader treeLoader, final List<String> levelNames, Resources resources)
    throws Exception
  {
    super(parent);
    init(conn,name,treeLoader,levelNames, resources);
  }

  private void init(Database conn, String name, final TreeLoader treeLoader, final List<String> levelNames, Resources resources)
    throws Exception
  {
    setTitle(name);
    this.treeLoader = treeLoader;
    this.resources = resources;
    // Loading must finish before getTree is read below, so that the model wraps the loaded tree
    // rather than an empty one.
    this.treeLoader.loadData();
    JPanel baseBorderContainer = new JPanel();
    treeModel = new VirtualTreeModel(this.treeLoader.getTree());
    tree = new JTreeV(treeModel);
    // Registers this dialog with the tree under the "DIALOG" key.
    tree.setContextProperty("DIALOG", this);
    tree.setShowsRootHandles(true);
    // Kept in a field because findNode passes this same object to the tree, so options set in the
    // search bar apply to every search.
    searchOptions = new SearchOptions(App.getInstance().getResources());
    searchBar = new SearchBar(searchOptions);
    /* Key handling */                               AbstractAction findAction = new AbstractAction() {
            public void actionPerformed(ActionEvent ae) { findNode(); }};                  AbstractAction findFocusAction = new AbstractAction() {

            public void actionPerformed(ActionEvent ae) { searchBar.requestFocus(); }};                  AbstractAction closeDialogAction = new AbstractAction() {

            // Disposing fires windowClosed, whose listener below runs cleanup, so Escape also
            // stops the loader.
            public void actionPerformed(ActionEvent ae) { setVisible(false); dispose();
                }};                  AbstractAction helpAction = new AbstractAction() {

            public void actionPerformed(ActionEvent ae) { showHelp(); }};

                 getRootPane().getInputMap().put(
            KeyStroke.getKeyStroke("control F"), findFocusAction);
                    // Bindings in the WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map fire while focus is
                    // on any component inside the dialog, such as the tree or the search field.
                    ActionMap actionMap = getRootPane().getActionMap(); InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
                    inputMap.put(KeyStroke.getKeyStroke("control F"),
                         "findFocus");                    actionMap.put("findFocus", findFocusAction);
                    inputMap.put(KeyStroke.getKeyStroke("F3"), "find");                    actionMap.put("find", findAction);inputMap.put(KeyStroke.getKeyStroke("ESCAPE"),
            "close");                    actionMap.put("close", closeDialogAction);
            inputMap.put(KeyStroke.getKeyStroke("F1"), "help");                    actionMap.put("help",
            helpAction);
       // Icons
    ImageIcon leafIcon = new ImageIcon(getClass().getResource("member.gif"));
    ImageIcon projectIcon = new ImageIcon(getClass().getResource("memberfolder.gif"));
    tree.setFolderIcon(projectIcon);
    tree.setLeafIcon(leafIcon);
    JButton cancelButton = new JButton("Close");
    JButton helpButton = new JButton("Help");
    helpButton.addActionListener(helpAction);
    ImageIcon collapseAllIcon = (new ImageIcon(getClass().getResource("collapseall.gif")));
    JButton collapseAllButton = new JButton(collapseAllIcon);
    ImageIcon expandAllIcon = (new ImageIcon(getClass().getResource("expandall.gif")));
    JButton expandAllButton = new JButton(expandAllIcon);
    ImageIcon searchIcon = new ImageIcon(getClass().getResource("search.gif"));
    JButton searchButton = new JButton(searchIcon);
    levelComboBoxModel = new DefaultComboBoxModel();
    final JComboBox levelComboBox = new JComboBox(levelComboBoxModel);
    // "All Levels" always sits at index 0, so the level at position n of levelNames ends up at
    // combo index n+1.
    levelComboBoxModel.addElement("All Levels");
    for(String LEVEL : levelNames)
    {
       levelComboBoxModel.addElement(LEVEL);
    }
    // With no level names the combo would hold only "All Levels", so it is hidden.
    if(levelNames.size()==0)
    {
      levelComboBox.setVisible(false);
    }
    // Each row is placed by gridy alone, which is
    // incremented once per added component.
    baseBorderContainer.setLayout(new GridBagLayout());                     GridBagConstraints gbc = new GridBagConstraints();                                         gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 0;
    gbc.weightx = 1.0D;
    gbc.weighty = 1.0D;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;                    gbc.anchor = GridBagConstraints.WEST;                                  gbc.fill = GridBagConstraints.BOTH;                                        gbc.insets = UISettings.getPanelInsets();
                           // The search bar row keeps its preferred height and does not take extra
                           // vertical space.
                           gbc.weighty = 0D;
    // A zero bottom inset places the search bar directly above the tree.
    gbc.insets.bottom = 0;

    baseBorderContainer.add(searchBar, gbc);

    // The insets are reassigned from UISettings before each row, so one row's override does not
    // carry over to the next.
    gbc.insets = UISettings.getPanelInsets();
    JScrollPane scrollPane = new JScrollPane();
    /* Make the tree the viewport view */
    scrollPane.getViewport().add(tree, Integer.valueOf(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED),
                        javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    // ScrollPane can grow
     gbc.weighty = 1.0D;

     // Row 1 holds the scroll pane, the only row with weighty 1, so it takes all extra height when
     // the dialog is resized.
     gbc.gridy++;

     Insets addedInsets = gbc.insets;
    // A bottom inset of -2 lets the scroll pane overlap the button row below by two pixels.
    gbc.insets = new Insets(
            addedInsets.top,
            addedInsets.left,
            -2,
            addedInsets.right);

    baseBorderContainer.add(scrollPane, gbc);
    gbc.insets = UISettings.getPanelInsets();
    JPanel treeButtonPanel = new JPanel( new GridBagLayout());
    GridBagConstraints gbc1 = new GridBagConstraints();
    gbc1.gridx = GridBagConstraints.RELATIVE;
    gbc1.gridy = 0;
    gbc1.weightx = 0D;
    gbc1.weighty = 1.0D;
    gbc1.gridwidth = 1;
    gbc1.gridheight = 1;
    gbc1.fill = GridBagConstraints.HORIZONTAL;
    gbc1.anchor = GridBagConstraints.WEST;
    gbc1.fill = GridBagConstraints.BOTH;
    gbc1.insets = new Insets(0,0,0,0);
    // The collapse and expand buttons have weightx 0, so they stay at their preferred width.
    treeButtonPanel.add(collapseAllButton, gbc1 );
    treeButtonPanel.add(expandAllButton, gbc1);
    // The combo gets weightx 1 and fills the rest of the row's width.
    gbc1.weightx = 1.0D;
    treeButtonPanel.add(levelComboBox,gbc1);

    gbc.gridy++;
    gbc.weighty = 0D;

    addedInsets = gbc.insets;
    gbc.insets = new Insets(
            0,
            addedInsets.left,
            0,
            addedInsets.right);
    baseBorderContainer.add(treeButtonPanel,gbc);
    gbc.insets = UISettings.getPanelInsets();

    gbc.gridy++;

    gbc.weighty = 0D;
    bb = new DialogButtonBar();
    bb.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);
    bb.add(cancelButton, DialogButtonBar.CONSTRAINT_CANCEL);
    // ipady 10 makes the button bar 10 pixels taller than its preferred height.
    gbc.ipady = 10;
    baseBorderContainer.add(bb, gbc);
    setContentPane(baseBorderContainer);
    searchBar.requestFocus();
    cancelButton.addActionListener(new ActionListener() {

            // Close only disposes; cleanup then runs from the windowClosed listener.
            public void actionPerformed(ActionEvent e) { dispose();
                }});
    expandAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                tree.expandAll();
                }});                  collapseAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { tree.collapseAll();
                }});
    levelComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
              // Only SELECTED events act, so the DESELECTED event of the previous item causes no
              // reload. With levels A, B and C, picking B (index 2) sets a filter depth of 1.
              if(itemEvent.getStateChange() == ItemEvent.SELECTED)
              {
                // index 0 is "All Levels", which maps to no filter (-1)
                treeModel.setFilterDepth(levelComboBox.getSelectedIndex()-1);
                // Clearing the model and setting it again makes the tree rebuild its rows against
                // the new filter depth.
                tree.setModel(null);
                tree.setModel(treeModel);
              }
                }});

    searchBar.getSearchTextField().addKeyListener(new KeyListener() { public void keyPressed(KeyEvent e) {}
            public void keyTyped(KeyEvent e)
            {
              char c = e.getKeyChar();
              int k = c;
              // keyTyped reports Enter as the character '\n', whose value 10 equals VK_ENTER, so
              // Enter in the search field runs the same search as F3.
              if(k==KeyEvent.VK_ENTER)
              {
                findNode();
              }
            }

            public void keyReleased(KeyEvent e)
            {
            }

            });

 addWindowListener(new WindowListener() {
            public void windowOpened(WindowEvent e) {
            }

            public void windowClosing(WindowEvent e) {
            }

            public void windowClosed(WindowEvent e) {
              // Every path that disposes the dialog (Close, Escape, or the window close button
              // with DISPOSE_ON_CLOSE) ends here.
              cleanup();
            }

            public void windowIconified(WindowEvent e) {
            }

            public void windowDeiconified(WindowEvent e) {
            }

            public void windowActivated(WindowEvent e) {
            }

            public void windowDeactivated(WindowEvent e) {
            }});
  }

    /**
     * The button bar is created in init, which both constructors run, so it always exists here;
     * the button goes into the apply slot.
     */
    public void addDialogSaveButton(JButton button)
  {
    bb.add(button, DialogButtonBar.CONSTRAINT_APPLY);
  }

  public void setActionCallback(ActionCallback actionCallback)
  {
    this.actionCallback = actionCallback;
  }

  /**
   * Without a callback, the Help button and F1 do nothing.
   */
  public void showHelp()
  {
    if (actionCallback != null)
    {
      actionCallback.action(this,"HELP");
    }
  }

  /**
   * Stops any further loading and drops the tree references, after which getTree returns null. A
   * second call skips the stop because treeLoader is already null.
   */
  public void cleanup()
  {
    if (treeLoader != null)
    {
      treeLoader.setStopLoadingData(true);
    }
    treeLoader = null;
    tree = null;
    treeModel = null;
  }

  /**
   * Empty search text is ignored; otherwise the tree searches its "DESC" values using the shared
   * options.
   */
  public void findNode()
  {
    String s = searchBar.getText();
    if (s.length() > 0)
    {
      tree.find("DESC", s, searchOptions);
    }
  }

  public JTreeV getTree()
  {
    return tree;
  }

/////////////////////Testing///////////////////////////////////////////

public static void main(String[] args)
  {
    // Test harness: it connects, reads the schema metadata, builds a star loader for one hierarchy
    // and shows it in a modal dialog.
    Database conn = new DatabaseImpl(); String user;
    String roleName;
    try
    {
      user = "global";

      // Connects with the same value as user name and password.
      conn.getConnection(user, user, "dbhost1.example:1521:rmain3");

      roleName = "global";
      String dimName = "CHANNEL95";
      String hierName = "STANDARD";
      // Only the sh role switches to the CUST dimension.
      if(roleName.equalsIgnoreCase("sh"))
      {
        dimName = "CUST";
        hierName = "STANDARD";
      }

      Schema schema = new Schema(roleName.toUpperCase());
      DataValidationMetadataReader reader = new DataValidationMetadataReader(conn,schema);
      reader.loadMetadata();
      // The lookups need the metadata loaded by the reader just above.
      DimensionHierarchy hier = schema.findDimension(dimName).findHierarchy(hierName);
      List<DimensionHierarchyLevel> levels = hier.getHierarchyLevels();
      List<String> levelNames = new ArrayList<String>();
      for(DimensionHierarchyLevel level : levels)
      {
        levelNames.add(level.getDimensionLevel().getName());
      }

      // The query details for the hierarchy, read from the metadata, are what the star loader uses
      // to fetch member data.
      String[] lstETQueryDetails = reader.getDataSQL(hier);
      HierarchyStarLoader hdl =  new HierarchyStarLoader(conn, levelNames,lstETQueryDetails);
    List<String> levelNames1 = new ArrayList<String>();

     // A second list of level names, built the same way, feeds the dialog's level combo.
     for(DimensionHierarchyLevel level : hier.getHierarchyLevels())
      {
        levelNames1.add(level.getDimensionLevel().getName());
      }

HierarchyViewerDialog dlg = new HierarchyViewerDialog((Frame)null,conn,"Data Viewer",hdl,levelNames1,App.getInstance().getResources());
      // Because the dialog is modal, setVisible blocks until it is disposed; then the finally
      // block closes the connection and the process exits.
      dlg.setModal(true);
      dlg.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      dlg.setSize(400,400);
      dlg.setLocation(200,200);
      dlg.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      conn.close();
    }
    System.exit(0);
  }


   /**
    * Variant harness in which HierarchyET supplies both the tree loader and the level names.
    */
   public static void main2(String[] args)
  {
    Database conn = new DatabaseImpl(); String user;
    String roleName;
    try
    {
      user = "global";

      roleName = "sh";
      conn.getConnection(roleName, roleName, "dbhost2.example:1521:rmain3");

      List<String> hierList = null;
      hierList = new ArrayList<String>();
      roleName = roleName.toUpperCase();
      String timeDim = "TIME99";
      String calendar = "CALENDAR";
      String timeHier = "GEOGHIER";
      String geogHier = "HIER";
      String geogFlatView = "GEOGFLATD93";
      String counterTable = null;

      String dimName = "CHANNEL94";
      String hierName = "STANDARD";
      if(roleName.equalsIgnoreCase("sh"))
      {
        dimName = "CUST";
        hierName = "STANDARD";
      }


      // use hierarchy ET
    HierarchyET hdl = new HierarchyET(conn, roleName.toUpperCase(), dimName,hierName);
HierarchyViewerDialog dlg = new HierarchyViewerDialog((Frame)null,conn,"Data Viewer",hdl.getTreeLoader(),hdl.getLevelNames(),App.getInstance().getResources());
      dlg.setModal(true);
      dlg.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      dlg.setSize(400,400);
      dlg.setLocation(200,200);
      dlg.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      conn.close();
    }
    System.exit(0);
  }

/**
 * Set to null by cleanup along with treeModel.
 */
private JTreeV tree;
  private VirtualTreeModel treeModel;
  private DefaultComboBoxModel levelComboBoxModel;
  private TreeLoader treeLoader;
  private ActionCallback actionCallback;
  /**
   * Read by findNode and the Ctrl+F action for the search text and focus.
   */
  private SearchBar searchBar;
  /**
   * Shared between the search bar and every tree.find call.
   */
  private SearchOptions searchOptions;
  /**
   * Kept so addDialogSaveButton can add a button after construction.
   */
  private DialogButtonBar bb;
  private Resources resources;

}
