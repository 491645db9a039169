package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.AWXML.AW;
import oracle.AWXML.BaseObject;
import oracle.AWXML.Cube;
import oracle.AWXML.CubeDimRef;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.RootNodeModel;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.TopLevelNode;
import oracle.olap.awm.navigator.node.olapcatalog.AWorkspaceNode;
import oracle.olap.awm.wizard.awimport.AWComposite;
import oracle.olap.awm.wizard.awimport.AWDimObject;
import oracle.olap.awm.wizard.awimport.ImportWizard;
import oracle.olap.awm.wizard.refresh.RefreshWizard;

import oracle.bali.ewt.dTree.DTreeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The jobs of the OLAP catalog view, as a user does them from the main window (connected with the
 * OLAP 10g type, View > OLAP Catalog View on): a workspace made from the catalog's cubes, cubes
 * added to it, and its cubes refreshed.
 */
class CatalogJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * Create Analytic Workspace From OLAP Catalog... on the workspace folder: the wizard's name
   * OCAW and the catalog cube OCSALES moved over, its dimension OCTIME moved up on the composites
   * page; Close on the review page makes the workspace, shown in the folder, with the cube, its
   * measures and its dimensions (in the order chosen) with their levels; its Refresh item is
   * enabled (a workspace made from the catalog).
   */
  @Test
  void createWorkspaceFromCatalog() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode ws = createFromCatalog("OCAW", "OCSALES");
      assertTrue(ws instanceof AWorkspaceNode);
      AW aw = ((AWorkspaceNode) ws).getWorkspaceDO().getModelAW();
      assertEquals("[OCSALES]", names(aw.getCubes()).toString());
      Cube cube = aw.findCube("OCSALES");
      assertEquals("[OCAMOUNT, OCCOST]", names(cube.getMeasures()).toString());
      List<String> dimensions = new ArrayList<>();
      for (Object ref : cube.getCubeDimRefs())
        dimensions.add(((CubeDimRef) ref).getDimension().getName());
      assertEquals("[OCTIME, OCGEO]", dimensions.toString());
      assertEquals("[OCREGION, OCTOWN]", names(aw.findDimension("OCGEO").getLevels()).toString());
      boolean[] enabled = new boolean[1];
      SwingUtilities.invokeAndWait(() -> enabled[0] = popupItem(ws, "Refresh").isEnabled());
      assertTrue(enabled[0]);
    }
    finally
    {
      cleanUp(database, "OCAW");
    }
  }

  /**
   * On the composites page OCSALES's last dimension OCTIME, clicked and moved up twice, stays
   * first: the second press has no row above to move it to.
   */
  @Test
  void dimensionMovedUpTwiceStaysFirst() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode ws = createFromCatalog("OCUPAW", 2, wizard -> { }, "OCSALES");
      List<String> dimensions = new ArrayList<>();
      for (Object ref : ((AWorkspaceNode) ws).getWorkspaceDO().getModelAW().findCube("OCSALES").getCubeDimRefs())
        dimensions.add(((CubeDimRef) ref).getDimension().getName());
      assertEquals("[OCTIME, OCGEO]", dimensions.toString());
    }
    finally
    {
      cleanUp(database, "OCUPAW");
    }
  }

  /**
   * OCSALES laid out as OCTIME and then a composite nested in its composite (<OCTIME <OCGEO>>):
   * the cube's dimensions are added in that order.
   */
  @Test
  void nestedCompositeKeepsItsPlace() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode ws = createFromCatalog("OCNESTAW", 1, wizard ->
      {
        AWComposite nested = new AWComposite();
        nested.getCompositeVector().add(new AWDimObject("OCGEO"));
        java.util.Vector layout = wizard.getCompositesListForCube("OCSALES").getCompositeVector();
        layout.clear();
        layout.add(new AWDimObject("OCTIME"));
        layout.add(nested);
      }, "OCSALES");
      List<String> dimensions = new ArrayList<>();
      for (Object ref : ((AWorkspaceNode) ws).getWorkspaceDO().getModelAW().findCube("OCSALES").getCubeDimRefs())
        dimensions.add(((CubeDimRef) ref).getDimension().getName());
      assertEquals("[OCTIME, OCGEO]", dimensions.toString());
    }
    finally
    {
      cleanUp(database, "OCNESTAW");
    }
  }

  /**
   * Add Cubes to the Analytic Workspace... on a workspace made from the catalog: the cube OCSTOCK
   * moved over is added, sharing the dimension OCGEO already in the workspace.
   */
  @Test
  void addCubesToWorkspace() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode ws = createFromCatalog("OCADDAW", "OCSALES");
      CompletableFuture<Void> finished = whenShown(w -> w instanceof JDialog && find(w, ImportWizard.class, p -> true) != null,
                                                   w -> pickAndFinish(w, null, "OCSTOCK"));
      SwingUtilities.invokeLater(() -> popupItem(ws, "Add Cubes to the Analytic Workspace...").doClick());
      finished.get(20, TimeUnit.SECONDS);
      AW aw = ((AWorkspaceNode) ws).getWorkspaceDO().getModelAW();
      waitUntil(() -> aw.findCube("OCSTOCK") != null);
      assertEquals("[OCSALES, OCSTOCK]", names(aw.getCubes()).toString());
      assertEquals("[OCQTY]", names(aw.findCube("OCSTOCK").getMeasures()).toString());
      assertEquals("[OCTIME, OCGEO]", names(aw.getDimensions()).toString());
    }
    finally
    {
      cleanUp(database, "OCADDAW");
    }
  }

  /**
   * Refresh on a workspace made from the catalog (its menu item) opens the refresh wizard, whose
   * first page shows the catalog's cube tree with the workspace's cubes; Next lists OCSALES and
   * OCSTOCK ticked; with OCSTOCK unticked, Finish refreshes OCSALES only.
   */
  @Test
  void refreshWorkspaceCubes() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode ws = createFromCatalog("OCREFAW", "OCSALES", "OCSTOCK");
      List<String> shown = new ArrayList<>();
      List<String> listed = new ArrayList<>();
      CompletableFuture<Void> finished = whenShown(w -> w instanceof JDialog && find(w, RefreshWizard.class, p -> true) != null, w ->
      {
        Navigator tree = find(w, Navigator.class, n -> true);
        BaseNode cubes = (BaseNode) tree.getRootNodeModel().getRootNodes(RootNodeModel.OLAP_CATALOG_CUBES_NAVIGATOR).get(0);
        cubes.setExpandedAndWait(true);
        for (int i = 0; i < cubes.getItemCount(); i++)
          shown.add(cubes.getItem(i).getLabel());
        button(w, "Next >").doClick();
        oracle.bali.ewt.model.TwoDModel grid = find(w, oracle.bali.ewt.table.SpreadTable.class, t -> true).getGrid().getModel();
        for (int row = 0; row < grid.getRowCount(); row++)
        {
          listed.add(grid.getData(1, row) + "=" + grid.getData(0, row));
          if ("OCSTOCK".equals(grid.getData(1, row)))
            grid.setData(0, row, Boolean.FALSE);
        }
        SwingUtilities.invokeLater(() -> button(w, "Finish").doClick());
      });
      SwingUtilities.invokeLater(() -> popupItem(ws, "Refresh").doClick());
      finished.get(20, TimeUnit.SECONDS);
      assertEquals("[OCSALES, OCSTOCK]", shown.toString());
      assertEquals("[OCSALES=true, OCSTOCK=true]", listed.toString());
      AW aw = ((AWorkspaceNode) ws).getWorkspaceDO().getModelAW();
      waitUntil(() -> aw.findCube("OCSALES").prop("LastRefresh") != null);
      assertNull(aw.findCube("OCSTOCK").prop("LastRefresh"));
    }
    finally
    {
      cleanUp(database, "OCREFAW");
    }
  }

  /**
   * On the refresh wizard's second page the option to refresh the dimensions too, ticked, makes
   * Finish refresh OCSALES with its dimension OCGEO.
   */
  @Test
  void refreshCubesWithDimensions() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode ws = createFromCatalog("OCDIMAW", "OCSALES");
      CompletableFuture<Void> finished = whenShown(w -> w instanceof JDialog && find(w, RefreshWizard.class, p -> true) != null, w ->
      {
        button(w, "Next >").doClick();
        find(w, javax.swing.JCheckBox.class, b -> b.isShowing() && b.getText().startsWith("Refresh the dimensions")).doClick();
        SwingUtilities.invokeLater(() -> button(w, "Finish").doClick());
      });
      SwingUtilities.invokeLater(() -> popupItem(ws, "Refresh").doClick());
      finished.get(20, TimeUnit.SECONDS);
      AW aw = ((AWorkspaceNode) ws).getWorkspaceDO().getModelAW();
      waitUntil(() -> aw.findDimension("OCGEO").prop("LastRefresh") != null);
    }
    finally
    {
      cleanUp(database, "OCDIMAW");
    }
  }

  /**
   * The rule of the wizard's buttons: a page's own texts (the review page: Next called Finish,
   * Finish called Close) show on that page only; going back shows the buttons' own texts.
   */
  @ParameterizedTest
  @CsvSource({
    "0, Next >, Finish",
    "1, Next >, Finish",
    "2, Finish, Close"
  })
  void buttonTextsOfPages(int page, String next, String finish) throws Exception
  {
    String[] texts = new String[2];
    SwingUtilities.invokeAndWait(() ->
    {
      oracle.olap.awm.ui.wizard.Wizard wizard = new oracle.olap.awm.ui.wizard.Wizard();
      for (int i = 0; i < 3; i++)
      {
        boolean review = i == 2;
        oracle.bali.ewt.wizard.WizardPage p = new oracle.bali.ewt.wizard.WizardPage(new javax.swing.JPanel(), "page" + i);
        p.addWizardListener(new oracle.bali.ewt.wizard.WizardListener()
        {
          public void wizardSelectionChanged(oracle.bali.ewt.wizard.WizardEvent e)
          {
            if (review)
            {
              wizard.setButtonsText(4, "&Finish");
              wizard.setButtonsText(5, "Close");
            }
          }
          public void wizardValidatePage(oracle.bali.ewt.wizard.WizardEvent e) { }
          public void wizardApplyState(oracle.bali.ewt.wizard.WizardEvent e) { }
          public void wizardFinished(oracle.bali.ewt.wizard.WizardEvent e) { }
          public void wizardCanceled(oracle.bali.ewt.wizard.WizardEvent e) { }
        });
        wizard.addPage(p);
      }
      // the pages are visited in order up to the review page, then back to the page asked for
      wizard.setSelectedIndex(2);
      wizard.setSelectedIndex(page);
      List<String> labels = new ArrayList<>();
      for (javax.swing.JButton b : all(wizard))
        labels.add(b.getText());
      texts[0] = labels.get(1);
      texts[1] = labels.get(2);
    });
    assertEquals(next, texts[0]);
    assertEquals(finish, texts[1]);
  }

  private static List<javax.swing.JButton> all(java.awt.Container root)
  {
    List<javax.swing.JButton> buttons = new ArrayList<>();
    for (java.awt.Component c : root.getComponents())
    {
      if (c instanceof javax.swing.JButton)
        buttons.add((javax.swing.JButton) c);
      else if (c instanceof java.awt.Container)
        buttons.addAll(all((java.awt.Container) c));
    }
    return buttons;
  }

  /**
   * Makes, from the workspace folder's menu in the catalog view, the workspace from the catalog
   * cubes and returns its node.
   */
  private static BaseNode createFromCatalog(String name, String... cubes) throws Exception
  {
    return createFromCatalog(name, 1, wizard -> { }, cubes);
  }

  /**
   * As above, with the up button pressed that many times on the composites page, and the cubes'
   * composite layouts then set as given on the review page, before its Close.
   */
  private static BaseNode createFromCatalog(String name, int ups, java.util.function.Consumer<ImportWizard> layout,
                                            String... cubes) throws Exception
  {
    clearCatalog();
    fillCatalog();
    setCatalogView(true);
    DTreeItem folder = folder();
    CompletableFuture<Void> finished = whenShown(w -> w instanceof JDialog && find(w, ImportWizard.class, p -> true) != null,
                                                 w ->
    {
      pickAndFinish(w, name, ups, cubes);
      layout.accept(find(w, ImportWizard.class, p -> true));
    });
    SwingUtilities.invokeLater(() -> popupItem((BaseNode) folder, "Create Analytic Workspace From OLAP Catalog...").doClick());
    finished.get(20, TimeUnit.SECONDS);
    return (BaseNode) waitFor(() -> child(folder, name), true);
  }

  /**
   * In the import wizard: Next with no name (or, adding cubes, no cube) is refused with the page's
   * message; types the name (if any), moves the cubes over, on the composites page moves the
   * first cube's last dimension up (if it has more than one), goes to the review page and presses
   * Close.
   */
  private static void pickAndFinish(java.awt.Window w, String name, String... cubes)
  {
    pickAndFinish(w, name, 1, cubes);
  }

  private static void pickAndFinish(java.awt.Window w, String name, int ups, String... cubes)
  {
    ImportWizard wizard = find(w, ImportWizard.class, p -> true);
    String[] refused = new String[1];
    whenShown(x -> x != w && find(x, javax.swing.JOptionPane.class, p -> true) != null, x ->
    {
      refused[0] = String.valueOf(find(x, javax.swing.JOptionPane.class, p -> true).getMessage());
      button(x, "OK").doClick();
    });
    button(w, "Next >").doClick();
    assertEquals(name != null ? "Enter a name for the analytic workspace." : "Select at least one cube or measure to import.", refused[0]);
    if (name != null)
      find(wizard.getSelectPage().getPanel(), JTextField.class, f -> f.isEditable()).setText(name);
    Navigator tree = wizard.getSelectPage().getPanel().getNavigator();
    BaseNode root = (BaseNode) tree.getRootNodeModel().getRootNodes(RootNodeModel.OLAP_CATALOG_CUBES_NAVIGATOR).get(0);
    root.setExpandedAndWait(true);
    for (String cube : cubes)
    {
      for (int i = 0; i < root.getItemCount(); i++)
        if (cube.equals(root.getItem(i).getLabel()))
          tree.setSelectedNode((BaseNode) root.getItem(i));
      button(w, ">").doClick();
    }
    button(w, "Next >").doClick();
    javax.swing.JTable grid = find(w, javax.swing.JTable.class, t -> t.isShowing());
    if (grid.getRowCount() > 1)
    {
      grid.editCellAt(grid.getRowCount() - 1, 0);
      grid.getCellEditor().stopCellEditing();
      find(w, javax.swing.JButton.class, b -> b.isShowing() && b.getIcon() != null && b.isEnabled()).doClick();
      for (int i = 1; i < ups; i++)
        find(w, javax.swing.JButton.class, b -> b.isShowing() && b.getIcon() != null).doClick();
    }
    button(w, "Next >").doClick();
    // the review page calls the wizard's Next Finish and its Finish Close
    SwingUtilities.invokeLater(() -> button(w, "Close").doClick());
  }

  /** The catalog: cubes OCSALES (OCGEO, OCTIME; OCAMOUNT, OCCOST) and OCSTOCK (OCGEO; OCQTY). */
  private static void fillCatalog() throws Exception
  {
    sql("INSERT INTO OLAPSYS.\"CWM2$CUBE\"(OWNER, NAME) VALUES ('SCOTT', 'OCSALES'), ('SCOTT', 'OCSTOCK')");
    sql("INSERT INTO OLAPSYS.\"CWM2$CUBEDIMENSIONUSE\" VALUES ('SCOTT', 'OCSALES', 'SCOTT', 'OCGEO', 1),"
        + " ('SCOTT', 'OCSALES', 'SCOTT', 'OCTIME', 2), ('SCOTT', 'OCSTOCK', 'SCOTT', 'OCGEO', 1)");
    sql("INSERT INTO OLAPSYS.\"CWM2$MEASURE\"(OWNER, CUBE_NAME, NAME) VALUES ('SCOTT', 'OCSALES', 'OCAMOUNT'),"
        + " ('SCOTT', 'OCSALES', 'OCCOST'), ('SCOTT', 'OCSTOCK', 'OCQTY')");
    sql("INSERT INTO OLAPSYS.\"CWM2$DIMENSION\"(OWNER, NAME) VALUES ('SCOTT', 'OCGEO'), ('SCOTT', 'OCTIME')");
    sql("INSERT INTO OLAPSYS.\"CWM2$LEVEL\"(OWNER, DIMENSION_NAME, NAME, POSITION) VALUES ('SCOTT', 'OCGEO', 'OCREGION', 1),"
        + " ('SCOTT', 'OCGEO', 'OCTOWN', 2), ('SCOTT', 'OCTIME', 'OCYEAR', 1)");
  }

  private static void clearCatalog() throws Exception
  {
    for (String table : new String[] { "CWM2$CUBE", "CWM2$CUBEDIMENSIONUSE", "CWM2$MEASURE", "CWM2$DIMENSION", "CWM2$LEVEL" })
      sql("DELETE FROM OLAPSYS.\"" + table + "\" WHERE OWNER = 'SCOTT'");
  }

  /** The workspace folder, open (the tree shown again after a change of view keeps it closed). */
  private static DTreeItem folder() throws Exception
  {
    DTreeItem folder = workspaces();
    SwingUtilities.invokeAndWait(() -> ((BaseNode) folder).setExpandedAndWait(true));
    return folder;
  }

  /** Clicks View > OLAP Catalog View unless it is as wanted already. */
  private static void setCatalogView(boolean on) throws Exception
  {
    SwingUtilities.invokeAndWait(() ->
    {
      if (frame.isOlapCatalogView() != on)
        menuItem("View", "OLAP Catalog View").doClick();
    });
  }

  /** The catalog view off, the workspace deleted, the catalog emptied, the connection dropped. */
  private static void cleanUp(TopLevelNode database, String name) throws Exception
  {
    try
    {
      setCatalogView(false);
      DTreeItem folder = folder();
      waitFor(() -> child(folder, name) != null ? child(folder, name) : child(folder, name + " (rw)"), true);
      deleteWorkspace(name);
    }
    finally
    {
      clearCatalog();
      SwingUtilities.invokeAndWait(() ->
      {
        database.setExpanded(false);
        frame.getNavigator().setSelectedNode(null);
        database.getDatabaseDO().setConnection(null);
      });
    }
  }

  private static List<String> names(java.util.Collection<?> objects)
  {
    List<String> names = new ArrayList<>();
    for (Object o : objects)
      names.add(((BaseObject) o).getName());
    return names;
  }

  private static void waitUntil(java.util.function.BooleanSupplier done) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end)
      Thread.sleep(50);
    assertTrue(done.getAsBoolean());
  }

}
