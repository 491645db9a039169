package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.dialog.olapi.migration.UMigrationDialog;
import oracle.olap.awm.dataobject.dialog.olapi.migration.UMigrationModelGridPanel;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.TopLevelNode;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.cubetemplate.ConflictRenameMap;
import oracle.olap.cubetemplate.ConflictTableModel;
import oracle.olap.cubetemplate.CubeCatalogDialog;
import oracle.olap.cubetemplate.ImportConflictDialog;
import oracle.olap.cubetemplate.NamespaceValidator;
import oracle.olap.cubetemplate.TemplatePreprocessor;

import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

import oracle.bali.ewt.dTree.DTreeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The template and migration jobs as a user does them from the navigator of AwmFrame: save a
 * workspace to a template file and create from it again, and the rules they rest on.
 */
class TemplateJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * The templates job: on the workspace TJ_TPL (opened, so attached) with the dimension TJ_DIM,
   * Save Analytic Workspace to Template... writes the file; Create Analytic Workspace from
   * Template... with that file finds TJ_TPL and TJ_DIM there already, the conflict dialog takes the
   * new names TJ_TPL2 and TJ_DIM2 and OK, and the navigator shows the new workspace, the database
   * its dimension.
   */
  @Test
  void saveAndCreateFromTemplate() throws Exception
  {
    BaseNode aw = createWorkspace("TJ_TPL");
    SwingUtilities.invokeAndWait(() -> aw.setExpanded(true));
    createDimension(item(aw, "Dimensions"), "TJ_DIM", "ITEM");
    File file = new File(Files.createTempDirectory("tj").toFile(), "TJ_TPL.xml");
    Window save = dialog(aw, "Save Analytic Workspace TJ_TPL to Template", CubeCatalogDialog.class);
    SwingUtilities.invokeAndWait(() ->
    {
      find(find(save, JFileChooser.class, c -> true), JTextField.class, f -> f.isEditable()).setText(file.getPath());
      button(save, "OK").doClick();
    });
    String xml = Files.readString(file.toPath());
    assertTrue(xml.contains("<AW") && xml.contains("Name=\"TJ_TPL\""), xml);

    createFromTemplate(aw, file);
    waitFor(workspace("TJ_TPL2"), true);
    assertEquals("TJ_TPL2", firstValue("SELECT AW_NAME FROM ALL_CUBE_DIMENSIONS WHERE DIMENSION_NAME = 'TJ_DIM2'"));

    delete("TJ_TPL2");
    SwingUtilities.invokeAndWait(() -> popupItem(aw, "Detach").doClick());
    delete("TJ_TPL");
  }

  /**
   * The migration job: an older workspace TJ_OLD (made by a 9.2 session, its dimension TJ_CHANNEL
   * with the levels TJ_OUTLET and TJ_STORE and cube TJ_UNITS with the measure TJ_SOLD as the older
   * workspace API keeps them) is listed under Workspaces to Migrate; Upgrade Analytic Workspace
   * TJ_OLD to 11g shows its objects with the conflict of TJ_CHANNEL with the table of that name;
   * with the name TJ_CHANNEL2 and TJ_STORE renamed TJ_OUTLET, OK refuses and shows the levels'
   * clash; TJ_STORE again and OK close the dialog without conflicts.
   */
  @Test
  void migrateOlderWorkspace() throws Exception
  {
    TopLevelNode database = connect();
    Connection conn = ConnectionManager.getInstance().getConnection();
    run("CREATE TABLE TJ_CHANNEL (ID NUMBER)", null);
    run("begin dbms_aw.execute('aw create tj_old'); end;", "9.2");
    MdmDatabaseSchema schema = database.getDatabaseDO().getSchema("SCOTT");
    oracle.AWXML.AW older = oracle.AWXML.AW.readAWDefinitions(new oracle.AWXML.AWConnection(conn), "SCOTT.TJ_OLD", null);
    oracle.AWXML.Dimension channel = new oracle.AWXML.Dimension(older);
    channel.setName("TJ_CHANNEL");
    new oracle.AWXML.Level(channel).setName("TJ_OUTLET");
    new oracle.AWXML.Level(channel).setName("TJ_STORE");
    oracle.AWXML.Cube units = new oracle.AWXML.Cube();
    units.setName("TJ_UNITS");
    older.addCube(units);
    units.addCubeDimRef(channel);
    new oracle.AWXML.Measure(units).setName("TJ_SOLD");
    PreferencesManager.getInstance().setPreference("_awm.show.hidden.features", "Y");
    try
    {
      SwingUtilities.invokeAndWait(() -> menuItem("View", "Refresh").doClick());
      DTreeItem folder = item(item(item(connect(), "Schemas"), "SCOTT"), "Workspaces to Migrate");
      BaseNode aw = (BaseNode) item(folder, "TJ_OLD");
      Window dialog = dialog(aw, "Upgrade Analytic Workspace TJ_OLD to 11g", UMigrationDialog.class);
      UMigrationModelGridPanel grid = find(dialog, UMigrationModelGridPanel.class, p -> true);
      int row = grid.getFinalNameEdits().indexOf("TJ_CHANNEL");
      assertEquals("ERROR", grid.m_tableModel.getData(6, row));
      assertTrue(String.valueOf(grid.m_tableModel.getData(3, row)).contains("TJ_CHANNEL"));
      SwingUtilities.invokeAndWait(() ->
      {
        grid.m_tableModel.setData(2, row, "TJ_CHANNEL2");
        grid.m_tableModel.setData(2, row + 2, "TJ_OUTLET");
        button(dialog, "OK").doClick();
      });
      assertTrue(dialog.isShowing());
      assertEquals("ERROR", grid.m_tableModel.getData(6, row + 2));
      SwingUtilities.invokeAndWait(() ->
      {
        grid.m_tableModel.setData(2, row + 2, "TJ_STORE");
        button(dialog, "OK").doClick();
      });
      assertFalse(dialog.isShowing());
      assertEquals(List.of("TJ_CHANNEL2", "TJ_OUTLET", "TJ_STORE", "TJ_UNITS"), grid.getFinalNameEdits());
      assertEquals("[TJ_SOLD]", schema.findOrCreateCube("TJ_UNITS").getMeasures().toString());
    }
    finally
    {
      PreferencesManager.getInstance().setPreference("_awm.show.hidden.features", "N");
      schema.removeDimension((MdmPrimaryDimension) schema.findOrCreateStandardDimension("TJ_CHANNEL"));
      schema.removeCube(schema.findOrCreateCube("TJ_UNITS"));
      schema.removeAW(schema.findOrCreateAW("TJ_OLD"), false);
      new oracle.AWXML.AWConnection(conn).workspaces().remove("SCOTT.TJ_OLD");
      run("begin dbms_aw.execute('aw delete tj_old'); end;", "10.2");
      run("DROP TABLE TJ_CHANNEL", null);
      SwingUtilities.invokeAndWait(() -> menuItem("View", "Refresh").doClick());
    }
  }

  /** Export AW to XML File on an older workspace asks for the file (its name offered) and writes it there. */
  @Test
  void olderWorkspaceExportedToChosenFile() throws Exception
  {
    TopLevelNode database = connect();
    run("begin dbms_aw.execute('aw create tj_exp'); end;", "9.2");
    MdmDatabaseSchema schema = database.getDatabaseDO().getSchema("SCOTT");
    schema.findOrCreateAW("TJ_EXP");
    PreferencesManager.getInstance().setPreference("_awm.show.hidden.features", "Y");
    File file = new File(System.getProperty("awm.home"), "tj_exp_export.xml");
    try
    {
      SwingUtilities.invokeAndWait(() -> menuItem("View", "Refresh").doClick());
      BaseNode aw = (BaseNode) item(item(item(item(connect(), "Schemas"), "SCOTT"), "Workspaces to Migrate"), "TJ_EXP");
      String[] offered = new String[1];
      CompletableFuture<Void> chosen = whenShown(w -> find(w, JFileChooser.class, c -> true) != null, w ->
      {
        JFileChooser chooser = find(w, JFileChooser.class, c -> true);
        offered[0] = chooser.getSelectedFile().getName();
        chooser.setSelectedFile(file);
        chooser.approveSelection();
      });
      SwingUtilities.invokeLater(() -> popupItem(aw, "Export AW to XML File").doClick());
      chosen.get(20, TimeUnit.SECONDS);
      assertEquals("TJ_EXP.XML", offered[0]);
      long end = System.currentTimeMillis() + 20000;
      while (!(file.exists() && Files.readString(file.toPath()).contains("TJ_EXP")) && System.currentTimeMillis() < end)
        Thread.sleep(50);
      assertTrue(Files.readString(file.toPath()).contains("TJ_EXP"));
    }
    finally
    {
      PreferencesManager.getInstance().setPreference("_awm.show.hidden.features", "N");
      file.delete();
      schema.removeAW(schema.findOrCreateAW("TJ_EXP"), false);
      run("begin dbms_aw.execute('aw delete tj_exp'); end;", "10.2");
      SwingUtilities.invokeAndWait(() -> menuItem("View", "Refresh").doClick());
    }
  }

  /** Runs the statement as scott in a session of the database of that version (or the program's). */
  private static void run(String sql, String version) throws Exception
  {
    if (version == null)
    {
      try (Statement s = ConnectionManager.getInstance().getConnection().createStatement())
      {
        s.execute(sql);
      }
      return;
    }
    System.setProperty("oracle.jdbc.standin.version", version);
    try (Connection c = java.sql.DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "scott", "tiger");
         Statement s = c.createStatement())
    {
      s.execute(sql);
    }
    finally
    {
      System.clearProperty("oracle.jdbc.standin.version");
    }
  }

  /**
   * The conflict renaming: a template of the workspace TJ_RULE with the dimension TJ_PROD (which
   * its cube refers to as TJ_PROD.ITEM) is imported where the table TJ_RULE_T is; the name typed
   * for the dimension is free unless empty, another row's or a schema object's (the conflict
   * column says which, naming it), and a free name renames the dimension and its references (not
   * the longer name TJ_PRODS).
   */
  @ParameterizedTest
  @CsvSource({
    "tj_prod2,  true,  TJ_PROD2, TJ_PROD2.ITEM",
    "TJ_PROD,   true,  TJ_PROD, TJ_PROD.ITEM",
    "'',        false, , ",
    "tj_rule,   false, , ",
    "tj_rule_t, false, , "
  })
  void conflictRenaming(String typed, boolean free, String name, String reference) throws Exception
  {
    connect();
    Connection conn = ConnectionManager.getInstance().getConnection();
    try (Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE TJ_RULE_T (ID NUMBER)");
    }
    try
    {
      TemplatePreprocessor template = new TemplatePreprocessor(null, null);
      template.preprocessDocument(new StringReader("<Metadata Version=\"11.2\"><AW Name=\"TJ_RULE\"/>"
        + "<StandardDimension Name=\"TJ_PROD\"/><StandardDimension Name=\"TJ_PRODS\"/>"
        + "<Cube Name=\"SALES\"><CubeDimensionality Name=\"TJ_PROD\" Dimension=\"TJ_PROD.ITEM TJ_PRODS\"/></Cube></Metadata>"));
      ConflictRenameMap map = new ConflictRenameMap();
      map.addEntry(3, "TJ_RULE");
      map.addEntry(1, "TJ_PROD");
      ConflictTableModel rows = new ConflictTableModel(map,
        new NamespaceValidator(conn, "SCOTT"), App.getInstance().getResources());
      boolean[] okChanged = new boolean[1];
      rows.addTableModelListener(e -> okChanged[0] |= e.getColumn() == 0);
      rows.setValueAt(typed, 1, 3);
      assertEquals(free, rows.getValueAt(1, 0));
      assertEquals(free, rows.isFixed());
      assertTrue(okChanged[0], "the dialog's OK follows column 0");
      String conflict = String.valueOf(rows.getValueAt(1, 4));
      assertEquals(free, conflict.isEmpty(), conflict);
      assertTrue(free || !conflict.contains("{") && conflict.contains(typed.toUpperCase()), conflict);
      if (free)
      {
        template.renameDocument(map);
        String xml = template.getDocument();
        assertTrue(xml.contains("<StandardDimension Name=\"" + name + "\"/>") && xml.contains("Dimension=\"" + reference + " TJ_PRODS\""), xml);
      }
    }
    finally
    {
      try (Statement s = conn.createStatement())
      {
        s.execute("DROP TABLE TJ_RULE_T");
      }
    }
  }

  /** Two workspaces selected together show their menu, with Save to Template.... */
  @Test
  void selectedWorkspacesShowTheirMenu() throws Exception
  {
    createWorkspace("TJ_WSA");
    createWorkspace("TJ_WSB");
    DTreeItem a = waitFor(workspace("TJ_WSA"), true), b = waitFor(workspace("TJ_WSB"), true);
    boolean[] save = new boolean[1];
    SwingUtilities.invokeAndWait(() ->
    {
      javax.swing.JTree tree = frame.getNavigator().getJTree();
      java.awt.Rectangle ra = frame.getNavigator().getItemBounds(a), rb = frame.getNavigator().getItemBounds(b);
      tree.setSelectionRows(new int[] { tree.getRowForLocation(ra.x + 1, ra.y + 1), tree.getRowForLocation(rb.x + 1, rb.y + 1) });
      for (java.awt.Component c : ((BaseNode) b).getCombinedPopup(new java.awt.event.MouseEvent(frame.getNavigator(), 0, 0, 0, 0, 0, 1, true)).getComponents())
        save[0] |= c instanceof javax.swing.AbstractButton && ((javax.swing.AbstractButton) c).getText().startsWith("Save");
    });
    assertTrue(save[0]);
    delete("TJ_WSA");
    delete("TJ_WSB");
  }

  /**
   * Two dimensions selected (TJ_DIMA and TJ_DIMB) and Save to Template... on their menu: the
   * template dialog writes the file with both, and Create Analytic Workspace from Template... with
   * it (new names for the workspace and the dimensions) makes a workspace with both.
   */
  @Test
  void selectedDimensionsSavedToTemplate() throws Exception
  {
    BaseNode aw = createWorkspace("TJ_TWO");
    SwingUtilities.invokeAndWait(() -> aw.setExpanded(true));
    createDimension(item(aw, "Dimensions"), "TJ_DIMA", "ITEM");
    createDimension(item(aw, "Dimensions"), "TJ_DIMB", "ITEM");
    // both selected, found again until both show (the navigator's refresh after a change makes nodes anew)
    BaseNode[] ab = new BaseNode[2];
    long end = System.currentTimeMillis() + 20000;
    while (ab[1] == null)
    {
      assertTrue(System.currentTimeMillis() < end, "not selected");
      oracle.bali.ewt.dTree.DTreeItem a = shown(workspaces(), "TJ_TWO", "Dimensions", "TJ_DIMA"),
        b = shown(workspaces(), "TJ_TWO", "Dimensions", "TJ_DIMB");
      SwingUtilities.invokeAndWait(() ->
      {
        javax.swing.JTree tree = frame.getNavigator().getJTree();
        java.awt.Rectangle ra = frame.getNavigator().getItemBounds(a), rb = frame.getNavigator().getItemBounds(b);
        if (ra == null || rb == null)
          return;
        tree.setSelectionRows(new int[] { tree.getRowForLocation(ra.x + 1, ra.y + 1), tree.getRowForLocation(rb.x + 1, rb.y + 1) });
        ab[1] = (BaseNode) b;
      });
    }
    BaseNode b = ab[1];
    File file = new File(Files.createTempDirectory("tj").toFile(), "TJ_TWO.xml");
    Window[] save = new Window[1];
    CompletableFuture<Void> shown = whenShown(w -> w instanceof CubeCatalogDialog, w -> save[0] = w);
    SwingUtilities.invokeLater(() ->
    {
      for (java.awt.Component c : b.getCombinedPopup(new java.awt.event.MouseEvent(frame.getNavigator(), 0, 0, 0, 0, 0, 1, true)).getComponents())
        if (c instanceof javax.swing.AbstractButton && ((javax.swing.AbstractButton) c).getText().startsWith("Save"))
          ((javax.swing.AbstractButton) c).doClick();
    });
    shown.get(20, TimeUnit.SECONDS);
    SwingUtilities.invokeAndWait(() ->
    {
      find(find(save[0], JFileChooser.class, c -> true), JTextField.class, f -> f.isEditable()).setText(file.getPath());
      button(save[0], "OK").doClick();
    });
    String xml = Files.readString(file.toPath());
    assertTrue(xml.contains("Name=\"TJ_DIMA\"") && xml.contains("Name=\"TJ_DIMB\""), xml);
    // the template makes a workspace with both
    createFromTemplate(aw, file);
    waitFor(workspace("TJ_TWO2"), true);
    assertEquals("2", firstValue("SELECT COUNT(*) FROM ALL_CUBE_DIMENSIONS WHERE AW_NAME = 'TJ_TWO2' AND DIMENSION_NAME LIKE 'TJ_DIM_2'"));
    delete("TJ_TWO2");
    delete("TJ_TWO");
  }

  /**
   * Create Analytic Workspace from Template... on the workspace with the file; the conflict dialog
   * takes the names with a 2 added, and OK.
   */
  private static void createFromTemplate(BaseNode aw, File file) throws Exception
  {
    Window create = dialog(aw, "Create Analytic Workspace from Template", CubeCatalogDialog.class);
    CompletableFuture<Void> conflict = whenShown(w -> w instanceof ImportConflictDialog, w ->
    {
      JTable grid = find(w, JTable.class, t -> true);
      for (int row = 0; row < grid.getRowCount(); row++)
        grid.setValueAt(grid.getValueAt(row, grid.getColumnCount() - 2) + "2", row, grid.getColumnCount() - 2);
      button(w, "OK").doClick();
    });
    SwingUtilities.invokeAndWait(() -> find(create, JFileChooser.class, c -> true).setSelectedFiles(new File[] { file }));
    SwingUtilities.invokeLater(() -> button(create, "OK").doClick());
    conflict.get(20, TimeUnit.SECONDS);
  }

  private static Window dialog(BaseNode node, String item, Class<? extends Window> type) throws Exception
  {
    Window[] dialog = new Window[1];
    CompletableFuture<Void> shown = whenShown(w -> type.isInstance(w), w -> dialog[0] = w);
    SwingUtilities.invokeLater(() -> popupItem(node, item).doClick());
    shown.get(20, TimeUnit.SECONDS);
    return dialog[0];
  }

  /** The workspace's node in scott's folder, whatever its label shows of its attachment. */
  private static Supplier<DTreeItem> workspace(String name) throws Exception
  {
    DTreeItem folder = workspaces();
    return () ->
    {
      DTreeItem[] found = new DTreeItem[1];
      try
      {
        SwingUtilities.invokeAndWait(() ->
        {
          for (int i = 0; i < folder.getItemCount(); i++)
            if (((BaseNode) folder.getItem(i)).getDataObject().getName().equals(name))
              found[0] = folder.getItem(i);
        });
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
      return found[0];
    };
  }

  /** Deletes the workspace from its menu (Yes to the question) and waits until it is gone. */
  private static void delete(String name) throws Exception
  {
    Supplier<DTreeItem> node = workspace(name);
    BaseNode workspace = (BaseNode) waitFor(node, true);
    CompletableFuture<Void> confirmed = whenShown(w -> w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null,
                                                  w -> button(w, "Yes").doClick());
    SwingUtilities.invokeLater(() -> popupItem(workspace, "Delete").doClick());
    confirmed.get(20, TimeUnit.SECONDS);
    waitFor(node, false);
  }
}
