package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.olap.awm.connection.ConnectionDialog;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.navigator.NavigatorManager;
import oracle.olap.awm.navigator.RootNodeModel;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.TopLevelNode;
import oracle.olap.awm.preferences.ConfigDialog;
import oracle.olap.awm.preferences.NavigatorTab;
import oracle.olap.awm.preferences.PreferencesManager;

import oracle.bali.ewt.dTree.DTreeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The program's first jobs as AwmFrame joins them, on the display (the tests open its windows):
 * start, preferences, connect through the connection dialog to the database stand-in, and the
 * database-version gate of the connection.
 */
class AwmFrameTest
{
  private static AwmFrame frame;

  @BeforeAll
  static void start() throws Exception
  {
    frame = AwmUser.start();
  }

  @Test
  void startShowsNavigatorMenusAndWelcomePanel() throws Exception
  {
    // the welcome panel shows while nothing is selected (the job tests select nodes)
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(null));
    assertTrue(frame.isShowing());
    JMenuBar bar = frame.getJMenuBar();
    List<String> menus = new ArrayList<>();
    for (int i = 0; i < bar.getMenuCount(); i++)
      menus.add(bar.getMenu(i).getText());
    assertEquals(List.of("File", "View", "Tools", "Help"), menus);
    Vector roots = frame.getNavigator().getRootNodeModel().getRootNodes(RootNodeModel.OLAP_MODELER_NAVIGATOR);
    assertEquals(1, roots.size());
    assertEquals("localhost:1521:orcl", ((BaseNode) roots.get(0)).getLabel());
    assertSame(AwmWelcomePanel.getInstance(), frame.getSplitPane().getRightComponent());
  }

  @Test
  void preferencesChangeIsSaved() throws Exception
  {
    assertFalse(PreferencesManager.getInstance().isPreference("awm.calc.measure.qon"));
    // the user clicks the value of awm.calc.measure.qon (a yes/no preference), then OK
    CompletableFuture<Void> shown = whenShown(w -> w instanceof ConfigDialog, w -> { });
    SwingUtilities.invokeLater(() -> menuItem("Tools", "Preferences...").doClick());
    shown.get(20, TimeUnit.SECONDS);
    Window dialog = null;
    for (Window w : Window.getWindows())
      if (w.isShowing() && w instanceof ConfigDialog)
        dialog = w;
    JTable grid = find(dialog, JTable.class, t -> true);
    int row = 0;
    while (!"awm.calc.measure.qon".equals(String.valueOf(grid.getValueAt(row, 0))))
      row++;
    java.awt.Rectangle cell = grid.getCellRect(row, 1, true);
    java.awt.Point at = grid.getLocationOnScreen();
    java.awt.Robot robot = new java.awt.Robot();
    robot.setAutoDelay(50);
    robot.mouseMove(at.x + cell.x + cell.width / 2, at.y + cell.y + cell.height / 2);
    robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
    robot.waitForIdle();
    // the Navigator tab offers the properties to filter on; the user ticks its box and types a name
    assertTrue(find(dialog, javax.swing.JComboBox.class, c -> true).getItemCount() > 0);
    Window shownDialog = dialog;
    SwingUtilities.invokeAndWait(() ->
    {
      find(shownDialog, javax.swing.JCheckBox.class, c -> "Enable filtering".equals(c.getText())).doClick();
      find(find(shownDialog, NavigatorTab.class, t -> true), javax.swing.JTextField.class, f -> true).setText("scott");
    });
    AbstractButton ok = button(dialog, "OK");
    SwingUtilities.invokeAndWait(() -> ok.doClick());
    assertFalse(dialog.isShowing());
    try
    {
      // the navigator's lists keep the objects of that name (ignoring case)
      Vector listed = new Vector(List.of(new DataObject("SCOTT"), new DataObject("SH")));
      assertEquals(List.of(listed.get(0)), ((BaseNode) frame.getNavigator().getRootNodeModel()
        .getRootNodes(RootNodeModel.OLAP_MODELER_NAVIGATOR).get(0)).applyFilters(listed));
    }
    finally
    {
      frame.setFilteringMode(false);
    }
    assertTrue(PreferencesManager.getInstance().isPreference("awm.calc.measure.qon"));
    String file = Files.readString(new java.io.File(System.getProperty("awm.home"), "awm.properties").toPath());
    assertTrue(file.contains("awm.calc.measure.qon=Y"), file);
  }

  @Test
  void connectShowsTheSchemas() throws Exception
  {
    TopLevelNode database = connect();
    BaseNode schemas = (BaseNode) database.getChildren().get(0);
    List<String> names = new ArrayList<>();
    for (Object node : schemas.getChildren())
      names.add(((BaseNode) node).getLabel());
    assertTrue(names.contains("SCOTT"), names.toString());
  }

  /**
   * Walks over the children of the Schemas folder, again and again without a pause (more than a
   * thousand items in a row, as a walk over a large folder does): each child is there every time.
   */
  @Test
  void longWalkOverChildrenGetsEachChild() throws Exception
  {
    DTreeItem schemas = item(connect(), "Schemas");
    item(schemas, "SCOTT");
    int[] missing = new int[1];
    SwingUtilities.invokeAndWait(() ->
    {
      for (int walk = 0; walk < 1100; walk++)
        for (int i = 0; i < schemas.getItemCount(); i++)
          if (schemas.getItem(i) == null)
            missing[0]++;
    });
    assertEquals(0, missing[0]);
  }

  /**
   * The catalog's cube tree shown in the main window's navigator for all objects (showTree with
   * three arguments) is the one of the database shown there.
   */
  @Test
  void catalogTreeShownForTheNavigatorsDatabase() throws Exception
  {
    TopLevelNode database = connect();
    RootNodeModel model = frame.getNavigator().getRootNodeModel();
    SwingUtilities.invokeAndWait(() ->
      NavigatorManager.showTree(frame.getNavigator(), RootNodeModel.OLAP_CATALOG_CUBES_NAVIGATOR, true));
    Vector shown = model.getRootNodes(RootNodeModel.OLAP_CATALOG_CUBES_NAVIGATOR);
    SwingUtilities.invokeAndWait(() ->
      NavigatorManager.showTree(frame.getNavigator(), RootNodeModel.OLAP_CATALOG_CUBES_NAVIGATOR, false));
    assertEquals(1, shown.size());
    assertSame(database.getDatabaseDO(), ((BaseNode) shown.get(0)).getDatabaseDO());
  }

  /**
   * The workspaces job: Create Analytic Workspace... on the folder of SCOTT, the name SALESAW and
   * Create show the workspace in the navigator; its Delete (Yes) removes it from the navigator and
   * from ALL_AWS.
   */
  @Test
  void createAndDeleteWorkspace() throws Exception
  {
    createWorkspace("SALESAW");
    assertEquals(1, workspaceRows());
    deleteWorkspace("SALESAW");
    assertEquals(0, workspaceRows());
  }

  /**
   * A workspace made by a 9.2 session is an older one: the Analytic Workspaces folder of the OLAP
   * 11g/12c connection does not list it.
   */
  @Test
  void olderWorkspaceNotListed() throws Exception
  {
    connect();
    System.setProperty("oracle.jdbc.standin.version", "9.2");
    try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "scott", "tiger"))
    {
      c.createStatement().execute("begin dbms_aw.execute('aw create oldaw'); end;");
    }
    finally
    {
      System.clearProperty("oracle.jdbc.standin.version");
    }
    try
    {
      SwingUtilities.invokeAndWait(() -> menuItem("View", "Refresh").doClick());
      DTreeItem folder = workspaces();
      SwingUtilities.invokeAndWait(() -> ((BaseNode) folder).setExpandedAndWait(true));
      assertEquals(null, child(folder, "OLDAW"));
    }
    finally
    {
      dml("aw delete oldaw");
    }
  }

  /**
   * A workspace's properties: with the workspace folder selected, the folder's list shows a
   * workspace made by Create at once; the workspace selected, NOTE = Bob's plan typed on its
   * Properties tab and Apply keep the property (the workspace does not clash with itself), which
   * the tab shows again, read from the workspace, after Revert; File > Export follows the selection
   * (enabled once the workspace is opened).
   */
  @Test
  void workspacePropertiesAreKept() throws Exception
  {
    DTreeItem folder = workspaces();
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(folder));
    BaseNode aw = createWorkspace("PROPAW");
    waitUntil(() -> text(frame.getSplitPane().getRightComponent()).contains("PROPAW")
                    || find(frame.getSplitPane().getRightComponent(), JTable.class, t -> cells(t).contains("PROPAW")) != null);
    oracle.olap.awm.dataobject.dialog.PropertyViewer viewer = propertiesTab(aw);
    SwingUtilities.invokeAndWait(() ->
    {
      // typed into the cells of the entry row, as the user does
      JTable grid = find(find(viewer, oracle.bali.ewt.table.SpreadTable.class, t -> t.isShowing()), JTable.class, t -> true);
      String[] typed = { "NOTE", "Bob's plan" };
      for (int column = 0; column < 2; column++)
      {
        grid.editCellAt(0, column);
        ((javax.swing.JTextField) grid.getEditorComponent()).setText(typed[column]);
        grid.getCellEditor().stopCellEditing();
      }
      find(viewer, oracle.olap.awm.dataobject.dialog.aw.AwPropertiesPanel.class, p -> true).fieldValueChanged();
      button(viewer, "Apply").doClick();
    });
    waitUntil(() -> !viewer.isDirty());
    // another value typed in the grid, then Revert: the workspace is read afresh
    SwingUtilities.invokeAndWait(() ->
    {
      JTable grid = find(find(viewer, oracle.bali.ewt.table.SpreadTable.class, t -> t.isShowing()), JTable.class, t -> true);
      grid.editCellAt(0, 1);
      ((javax.swing.JTextField) grid.getEditorComponent()).setText("other");
      grid.getCellEditor().stopCellEditing();
      find(viewer, oracle.olap.awm.dataobject.dialog.aw.AwPropertiesPanel.class, p -> true).fieldValueChanged();
      button(viewer, "Revert").doClick();
    });
    waitUntil(() -> "Bob's plan".equals(String.valueOf(find(viewer, oracle.bali.ewt.table.SpreadTable.class, t -> t.isShowing())
                                                         .getGrid().getModel().getData(1, 0))));
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(folder));
    oracle.bali.ewt.model.TwoDModel shown = find(propertiesTab(aw), oracle.bali.ewt.table.SpreadTable.class, t -> t.isShowing()).getGrid().getModel();
    assertEquals("NOTE=Bob's plan", shown.getData(0, 0) + "=" + shown.getData(1, 0));
    assertFalse(menuItem("File", "Export to Table...").isEnabled());
    SwingUtilities.invokeAndWait(() -> aw.setExpanded(true));
    DTreeItem opened = waitFor(() -> child(folder, "PROPAW (rw)"), true);
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(opened));
    assertTrue(menuItem("File", "Export to Table...").isEnabled());
    // only a workspace's node exports and imports
    DTreeItem dimensions = item(opened, "Dimensions");
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(dimensions));
    assertFalse(menuItem("File", "Export to Table...").isEnabled());
    deleteWorkspace("PROPAW");
  }

  /**
   * Create Measure Folder... on a workspace's Measure Folders, the name MFOLDER and Create: the
   * folder is listed there; Create Languages... on its Languages, Add Language... (ARABIC) and
   * Create: the workspace has the language.
   */
  @Test
  void measureFolderAndLanguageCreated() throws Exception
  {
    BaseNode aw = createWorkspace("MFAW");
    Window dialog = createDialog((BaseNode) item(aw, "Measure Folders"), "Create Measure Folder...");
    filled(find(dialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() -> find(dialog, javax.swing.JTextField.class, f -> f.isEditable()).setText("MFOLDER"));
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    waitClosed(dialog);
    shown(workspaces(), "MFAW", "Measure Folders", "MFOLDER");

    Window languages = createDialog((BaseNode) shown(workspaces(), "MFAW", "Languages"), "Create Languages...");
    CompletableFuture<Void> added = whenShown(w -> w != languages && find(w, javax.swing.JList.class, l -> true) != null, w ->
    {
      find(w, javax.swing.JList.class, l -> true).setSelectedValue("ARABIC", false);
      button(w, "OK").doClick();
    });
    SwingUtilities.invokeLater(() -> button(languages, "Add Language...").doClick());
    added.get(20, TimeUnit.SECONDS);
    SwingUtilities.invokeLater(() -> button(languages, "Create").doClick());
    waitClosed(languages);
    assertTrue(((oracle.olap.awm.navigator.node.aw.AwNode) aw).getWorkspaceDO().getULanguages().contains("ARABIC"));
    deleteWorkspace("MFAW");
  }

  /**
   * On an opened workspace with the dimension EIFPROD, Export EIFAW to EIF File..., the directory
   * DATA_PUMP_DIR and OK write the file with the dimension; Copy, then Paste with the name EIFCOPY
   * make a workspace with the dimension (renamed EIFPROD_1), and Detach EIFAW then detaches it.
   */
  @Test
  void eifExportAndCopyPaste() throws Exception
  {
    DTreeItem folder = workspaces();
    BaseNode aw = createWorkspace("EIFAW");
    AwmUser.createDimension(item(aw, "Dimensions"), "EIFPROD", "ITEM");
    SwingUtilities.invokeAndWait(() -> aw.setExpanded(false));
    SwingUtilities.invokeLater(() -> aw.setExpanded(true));
    BaseNode opened = (BaseNode) waitFor(() -> child(folder, "EIFAW (rw)"), true);
    java.nio.file.Path eif = java.nio.file.Paths.get(firstValue("SELECT DIRECTORY_PATH FROM ALL_DIRECTORIES"), "eifaw.eif");
    Files.deleteIfExists(eif);
    CompletableFuture<Void> exported = whenShown(w -> w instanceof oracle.olap.awm.eif.olapi.eifexport.ExportDialog, w ->
    {
      find(w, javax.swing.JTextField.class, f -> f.getText().isEmpty()).setText("DATA_PUMP_DIR");
      button(w, "OK").doClick();
    });
    SwingUtilities.invokeLater(() -> popupItem(opened, "Export EIFAW to EIF File").doClick());
    exported.get(20, TimeUnit.SECONDS);
    waitUntil(() -> eif.toFile().exists());
    assertTrue(Files.readString(eif).contains("Name=\"EIFPROD\""));

    SwingUtilities.invokeAndWait(() -> popupItem(opened, "Copy").doClick());
    // the copy is made in the background: its XML comes to the clipboard
    waitUntil(() ->
    {
      try
      {
        return String.valueOf(frame.getToolkit().getSystemClipboard().getData(java.awt.datatransfer.DataFlavor.stringFlavor)).contains("EIFPROD");
      }
      catch (Exception e)
      {
        return false;
      }
    });
    Thread.sleep(200);
    Window paste = createDialog(opened, "Paste");
    SwingUtilities.invokeAndWait(() -> find(paste, javax.swing.JTextField.class, f -> f.isEditable()).setText("EIFCOPY"));
    SwingUtilities.invokeLater(() -> button(paste, "Create").doClick());
    waitClosed(paste);
    shown(folder, "EIFCOPY", "Dimensions", "EIFPROD_1");
    SwingUtilities.invokeAndWait(() -> popupItem(opened, "Detach EIFAW").doClick());
    waitFor(() -> child(folder, "EIFAW (rw)"), false);
    // detached in the program's session
    waitUntil(() ->
    {
      try
      {
        return !oracle.olap.awm.util.AwUtils.executeDMLGetOutput(opened.getConnection(), "aw list").contains("SCOTT.EIFAW ");
      }
      catch (Exception e)
      {
        return false;
      }
    });
    deleteWorkspace("EIFCOPY");
    deleteWorkspace("EIFAW");
  }

  /** Selects the workspace and its Properties tab, once filled, and returns its property viewer. */
  private static oracle.olap.awm.dataobject.dialog.PropertyViewer propertiesTab(BaseNode aw) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(aw));
    oracle.olap.awm.dataobject.dialog.PropertyViewer viewer =
      (oracle.olap.awm.dataobject.dialog.PropertyViewer) frame.getSplitPane().getRightComponent();
    SwingUtilities.invokeAndWait(() -> viewer.getTab().setSelectedIndex(1));
    filled(find(viewer, oracle.olap.awm.dataobject.dialog.aw.AwPropertiesPanel.class, p -> true));
    return viewer;
  }

  private static String cells(JTable t)
  {
    StringBuilder b = new StringBuilder();
    for (int r = 0; r < t.getRowCount(); r++)
      for (int c = 0; c < t.getColumnCount(); c++)
        b.append(t.getValueAt(r, c)).append(' ');
    return b.toString();
  }

  private static void waitUntil(java.util.function.BooleanSupplier done) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end)
      Thread.sleep(50);
    assertTrue(done.getAsBoolean());
  }

  /**
   * The dimensions job: in a new workspace, Create Dimension... on its Dimensions folder, the name
   * PRODUCT, the levels ITEM and TOTAL and Create show the dimension with its levels in the navigator.
   */
  @Test
  void createDimension() throws Exception
  {
    DTreeItem folder = item(createWorkspace("DIMAW"), "Dimensions");
    DTreeItem levels = item(AwmUser.createDimension(folder, "PRODUCT", "ITEM", "TOTAL"), "Levels");
    item(levels, "ITEM");
    item(levels, "TOTAL");

    deleteWorkspace("DIMAW");
  }

  /**
   * The version gate: an OLAP 11g/12c connection to a database whose compatible version is below
   * 11.0 is refused (an error message, the dialog stays open, no connection is kept) unless the
   * preference _awm.support.all.databases is set; an OLAP 10g connection is not checked.
   */
  @ParameterizedTest
  @CsvSource({
    "10.2, OLAP 11g/12c, N, true",
    "11.0, OLAP 11g/12c, N, false",
    "19.0, OLAP 11g/12c, N, false",
    "10.2, OLAP 10g,     N, false",
    "10.2, OLAP 11g/12c, Y, false"
  })
  void versionGate(String version, String type, String supportAll, boolean refused) throws Exception
  {
    System.setProperty("oracle.jdbc.standin.version", version);
    PreferencesManager.getInstance().setPreference("_awm.support.all.databases", supportAll);
    try
    {
      boolean[] refusal = new boolean[1];
      CompletableFuture<Void> typed = whenShown(w -> w instanceof ConnectionDialog, w -> login(w, "scott", type));
      CompletableFuture<Boolean> result = new CompletableFuture<>();
      SwingUtilities.invokeLater(() ->
      {
        ConnectionDialog dialog = new ConnectionDialog(frame, "scott", "localhost:1521:orcl");
        result.complete(dialog.runDialog());
        dialog.dispose();
      });
      typed.get(20, TimeUnit.SECONDS);
      // a refusal shows an error and leaves the dialog open: close the error, then cancel
      long end = System.currentTimeMillis() + 20000;
      while (!result.isDone() && System.currentTimeMillis() < end)
      {
        for (Window w : Window.getWindows())
          if (w.isShowing() && w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null)
          {
            refusal[0] = true;
            SwingUtilities.invokeLater(() -> { w.setVisible(false); w.dispose(); });
          }
          else if (refusal[0] && w.isShowing() && w instanceof ConnectionDialog)
            SwingUtilities.invokeLater(() -> button(w, "Cancel").doClick());
        Thread.sleep(50);
      }
      assertEquals(!refused, result.get(1, TimeUnit.SECONDS).booleanValue());
      assertEquals(refused, refusal[0]);
      assertEquals(refused, ConnectionManager.getInstance().getConnection() == null);
    }
    finally
    {
      System.clearProperty("oracle.jdbc.standin.version");
      PreferencesManager.getInstance().setPreference("_awm.support.all.databases", "N");
    }
  }

  private static int workspaceRows() throws Exception
  {
    try (java.sql.Statement s = ConnectionManager.getInstance().getConnection().createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM ALL_AWS WHERE AW_NAME = 'SALESAW'"))
    {
      rs.next();
      return rs.getInt(1);
    }
  }
}
