package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.aggregate.UPresummarizationOptionsPanel;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UCubeAdvisor;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UCubePropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UDimensionOrderSparsityGridPanel;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UDimensionSelectObjectPanel;
import oracle.olap.awm.dataobject.dialog.olapi.cubescript.UCubeScriptSolveOrderGridPanel;
import oracle.olap.awm.dataobject.dialog.olapi.modelstep.UModelStepGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice.UMVCubeAdvice;
import oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice.UMVRunAdvice;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UModelStepDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.ui.error.ErrorDialog;

import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.ModelCommand;
import oracle.olapi.syntax.SyntaxObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The cube jobs as AwmFrame joins them: a cube over a dimension of a new workspace, made through
 * the Create Cube dialog's tabs, its measures, and its removal.
 */
class CubeJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * The cubes job: in a new workspace with a dimension PRODUCT (levels TOTAL and ITEM, hierarchy
   * STANDARD), Create Cube... with the name SALES, PRODUCT moved to the selected dimensions, the
   * operator MAX on the Aggregation tab, level ITEM on the Partitioning tab and Create make the
   * cube; selected, it shows in the property pane, where MIN and Apply change its aggregation;
   * Create Measure... AMOUNT adds a measure, shown in the navigator and the property pane; Delete
   * (Yes) removes the measure, then the cube.
   */
  @Test
  void createCubeWithMeasureAndDeleteIt() throws Exception
  {
    standardDimension(createWorkspace("CJCUBE"));
    Window dialog = createDialog((BaseNode) node("Cubes"), "Create Cube...");
    filled(find(dialog, UDimensionSelectObjectPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() ->
    {
      find(dialog, JTextField.class, f -> f.isEditable()).setText("SALES");
      find(dialog, JList.class, l -> l.getModel().getSize() > 0).setSelectedIndex(0);
      button(dialog, ">").doClick();
    });
    JTabbedPane tabs = find(dialog, JTabbedPane.class, t -> true);
    SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
    SwingUtilities.invokeAndWait(() -> find(tabs.getComponentAt(2), JTable.class, t -> true).setValueAt("MAX", 0, 1));
    SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(3));
    SwingUtilities.invokeAndWait(() -> find(tabs.getComponentAt(3), JCheckBox.class, c -> c.getText().startsWith("ITEM")).doClick());
    for (int tab : new int[] { 4, 5 })
      SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tab));
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());

    DTreeItem cube = item(node("Cubes"), "SALES");
    MdmCube mdmCube = ((UCubeDO) ((BaseNode) cube).getDataObject()).getCube();
    AWCubeOrganization organization = (AWCubeOrganization) mdmCube.getOrganization();
    String solve = mdmCube.getConsistentSolveSpecification().toString();
    assertTrue(solve.startsWith("SOLVE (AGGREGATE USING MAX ") && solve.endsWith(" OVER SCOTT.PRODUCT)"), solve);
    assertEquals("ITEM", organization.getPartitionLevel().getName());
    assertEquals("COMPRESSED", organization.getSparseType());
    assertEquals("PRODUCT", ((UCubeDO) ((BaseNode) cube).getDataObject()).getDimensionDOs().get(0).getName());
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(cube));
    assertEquals("SALES", shownName(UCubePropertyViewer.class));
    // in the property pane: each tab, then MIN on the Aggregation tab and Apply
    UCubePropertyViewer viewer = (UCubePropertyViewer) frame.getSplitPane().getRightComponent();
    JTabbedPane viewerTabs = find(viewer, JTabbedPane.class, t -> true);
    for (int tab : new int[] { 1, 3, 4, 5, 2 })
      SwingUtilities.invokeAndWait(() -> viewerTabs.setSelectedIndex(tab));
    SwingUtilities.invokeAndWait(() ->
    {
      find(viewerTabs.getComponentAt(2), JTable.class, t -> true).setValueAt("MIN", 0, 1);
      find(viewer, AbstractButton.class, b -> "Apply".equals(String.valueOf(b.getText()).replace("&", ""))).doClick();
    });
    long end = System.currentTimeMillis() + 20000;
    while ((!mdmCube.getConsistentSolveSpecification().toString().startsWith("SOLVE (AGGREGATE USING MIN ") || viewer.isDirty())
           && System.currentTimeMillis() < end)
      Thread.sleep(50);
    assertTrue(mdmCube.getConsistentSolveSpecification().toString().startsWith("SOLVE (AGGREGATE USING MIN "));
    assertEquals("ITEM", organization.getPartitionLevel().getName());

    Window measureDialog = createDialog((BaseNode) item(cube, "Measures"), "Create Measure...");
    filled(find(measureDialog, PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() -> find(measureDialog, JTextField.class, f -> f.isEditable()).setText("AMOUNT"));
    SwingUtilities.invokeLater(() -> button(measureDialog, "Create").doClick());
    DTreeItem amount = shown(workspaces(), "CJCUBE", "Cubes", "SALES", "Measures", "AMOUNT");
    assertNotNull(mdmCube.getMeasure("AMOUNT"));
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(amount));
    assertEquals("AMOUNT", shownName(oracle.olap.awm.dataobject.dialog.PropertyViewer.class));
    CompletableFuture<Void> measureDeleted = whenShown(w -> w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null,
                                                       w -> button(w, "Yes").doClick());
    SwingUtilities.invokeLater(() -> popupItem((BaseNode) amount, "Delete").doClick());
    measureDeleted.get(20, TimeUnit.SECONDS);
    waitFor(() -> mdmCube.getMeasure("AMOUNT") == null ? null : amount, false);

    CompletableFuture<Void> confirmed = whenShown(w -> w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null,
                                                  w -> button(w, "Yes").doClick());
    MdmDatabaseSchema schema = mdmCube.getOwner();
    BaseNode sales = (BaseNode) item(node("Cubes"), "SALES");
    SwingUtilities.invokeLater(() -> popupItem(sales, "Delete").doClick());
    confirmed.get(20, TimeUnit.SECONDS);
    waitFor(() -> cubeShown("SALES"), false);
    assertFalse(schema.getCubes().contains(mdmCube));

    deleteWorkspace("CJCUBE");
  }

  /**
   * The rules the Create Cube dialog checks when Create is pressed, in the order of its tabs: a
   * dimension (General), a precompute percentage of 0 to 100 (Aggregation), at least one
   * partition level of a partitioned cube (Partitioning; the top level, TOTAL, is chosen at first
   * and a click takes it off). A cube that keeps the rules is created, compressed or not.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "CJR1 | PRODUCT | ITEM       | 40  | true  |",
    "CJR2 |         |            | 40  | true  | Select at least one dimension for the cube.",
    "CJR3 | PRODUCT | ITEM       | 101 | true  | A percentage must be between 0 and 100.",
    "CJR4 | PRODUCT | TOTAL      | 40  | true  | Must choose at least one level to partition by",
    "CJR5 | PRODUCT | ITEM       | 40  | false |",
  })
  void createCubeRules(String name, String dimension, String levels, String bottom, boolean compressed,
                       String error) throws Exception
  {
    if (child(workspaces(), "CJRULES") == null)
      standardDimension(createWorkspace("CJRULES"));
    Window dialog = createDialog((BaseNode) item(child(workspaces(), "CJRULES"), "Cubes"), "Create Cube...");
    filled(find(dialog, UDimensionSelectObjectPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, f -> f.isEditable()).setText(name));
    if (dimension != null)
    {
      JTabbedPane tabs = find(dialog, JTabbedPane.class, t -> true);
      SwingUtilities.invokeAndWait(() ->
      {
        find(dialog, JList.class, l -> l.getModel().getSize() > 0).setSelectedIndex(0);
        button(dialog, ">").doClick();
        tabs.setSelectedIndex(2);
      });
      filled(find(tabs.getComponentAt(2), PropertyPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() ->
      {
        find(find(tabs.getComponentAt(2), UPresummarizationOptionsPanel.class, p -> true), JTextField.class, f -> true)
          .setText(bottom);
        tabs.setSelectedIndex(3);
      });
      if (levels != null)
        for (String level : levels.split(" "))
          SwingUtilities.invokeAndWait(() -> find(tabs.getComponentAt(3), JCheckBox.class, c -> c.getText().startsWith(level)).doClick());
      SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(4));
      if (!compressed)
        SwingUtilities.invokeAndWait(() -> find(tabs.getComponentAt(4), JCheckBox.class, c -> c.getText().equals("Use compression")).doClick());
    }
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    String shown = null;
    long end = System.currentTimeMillis() + 20000;
    while (dialog.isShowing() && shown == null && System.currentTimeMillis() < end)
    {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null)
        {
          shown = text(w);
          SwingUtilities.invokeAndWait(() -> { w.setVisible(false); w.dispose(); });
        }
      Thread.sleep(50);
    }
    if (error == null)
    {
      assertNull(shown);
      item(item(child(workspaces(), "CJRULES"), "Cubes"), name);
    }
    else
    {
      assertTrue(shown != null && shown.contains(error), shown);
      SwingUtilities.invokeAndWait(() -> button(dialog, "Cancel").doClick());
    }
  }

  /**
   * The dimensions of a cube changed in its property pane: in a workspace with the dimensions
   * ITEMS, GEOG and CHANNEL, the cube SALES of ITEMS and GEOG selected, ITEMS moved back
   * (<) and CHANNEL over (>) on the General tab, Apply; the Storage tab then lists GEOG and
   * CHANNEL, one a row, and a second Apply (compression off) saves without a fault.
   */
  @Test
  void changedDimensionsKeepTheirStorageRows() throws Exception
  {
    createWorkspace("CJORDER");
    try
    {
      DTreeItem dimensions = item(child(workspaces(), "CJORDER"), "Dimensions");
      createDimension(dimensions, "ITEMS", "TOTAL", "ITEM");
      createHierarchy(dimensions, "ITEMS", "STANDARD", "TOTAL", "ITEM");
      createDimension(dimensions, "GEOG", "WORLD", "CITY");
      createHierarchy(dimensions, "GEOG", "STANDARD", "WORLD", "CITY");
      createDimension(dimensions, "CHANNEL", "ALLCH", "SHOP");
      createHierarchy(dimensions, "CHANNEL", "STANDARD", "ALLCH", "SHOP");
      Window dialog = createDialog((BaseNode) item(child(workspaces(), "CJORDER"), "Cubes"), "Create Cube...");
      filled(find(dialog, UDimensionSelectObjectPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() ->
      {
        find(dialog, JTextField.class, f -> f.isEditable()).setText("SALES");
        for (String dimension : new String[] { "ITEMS", "GEOG" })
        {
          select(find(dialog, JList.class, l -> indexOf(l, "CHANNEL") >= 0), dimension);
          button(dialog, ">").doClick();
        }
      });
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      DTreeItem cube = item(item(child(workspaces(), "CJORDER"), "Cubes"), "SALES");
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(cube));
      assertEquals("SALES", shownName(UCubePropertyViewer.class));
      UCubePropertyViewer viewer = (UCubePropertyViewer) frame.getSplitPane().getRightComponent();
      UDimensionSelectObjectPanel general = find(viewer, UDimensionSelectObjectPanel.class, p -> true);
      SwingUtilities.invokeAndWait(() ->
      {
        select(find(general, JList.class, l -> indexOf(l, "GEOG") >= 0), "ITEMS");
        button(general, "<").doClick();
        select(find(general, JList.class, l -> indexOf(l, "CHANNEL") >= 0), "CHANNEL");
        button(general, ">").doClick();
      });
      assertNull(apply(viewer));
      UDimensionOrderSparsityGridPanel storage = find(viewer, UDimensionOrderSparsityGridPanel.class, p -> true);
      String[] rows = new String[2];
      SwingUtilities.invokeAndWait(() ->
      {
        for (int row = 0; row < 2; row++)
          rows[row] = storage.getDimensionDOForRow(row) == null ? null : storage.getDimensionDOForRow(row).getName();
      });
      assertEquals(java.util.Set.of("CHANNEL", "GEOG"), new java.util.HashSet<>(java.util.Arrays.asList(rows)));
      JTabbedPane viewerTabs = find(viewer, JTabbedPane.class, t -> true);
      SwingUtilities.invokeAndWait(() ->
      {
        viewerTabs.setSelectedIndex(4);
        find(viewerTabs.getComponentAt(4), JCheckBox.class, c -> c.getText().equals("Use compression")).doClick();
      });
      assertNull(apply(viewer));
      assertEquals("SPARSE", ((AWCubeOrganization) ((UCubeDO) ((BaseNode) cube).getDataObject()).getCube().getOrganization()).getSparseType());
    }
    finally
    {
      deleteWorkspace("CJORDER");
    }
  }

  /**
   * A calculation plan's model step whose model is gone from the cube's dimension (Delete
   * Calculation Model takes it from the dimension, not from the plan): on the plan's General tab
   * the step's row, Edit Step and OK (no model to choose) keep the step and its model, no fault
   * shown.
   */
  @Test
  void modelStepWithNoModelToChoose() throws Exception
  {
    BaseNode workspace = createWorkspace("CJMODEL");
    try
    {
      BaseNode dimension = createDimension(item(workspace, "Dimensions"), "CJM_PROD", "TOTAL", "ITEM");
      UDimensionDO dimensionDO = (UDimensionDO) dimension.getDataObject();
      MdmPrimaryDimension prod = dimensionDO.getDimension();
      MdmCube mdmCube = dimensionDO.getWorkspaceDO().getSchema().findOrCreateCube("CJM_SALES");
      AWCubeOrganization organization = mdmCube.findOrCreateAWCubeOrganization(dimensionDO.getWorkspaceDO().getUnifiedAW());
      organization.setSparseType("DENSE");
      organization.setCubeStorageType("NUMBER");
      organization.setMVOption("NONE");
      mdmCube.addDimension(prod);
      MdmDimensionCalculationModel model = prod.findOrCreateDimCalcModel("CJM_MODEL");
      organization.addBuildSpecification(new BuildSpecification("CJM_PLAN", java.util.List.of(new ModelCommand(model))));
      prod.removeModel(model);
      dimensionDO.getWorkspaceDO().commitOLAPI();

      DTreeItem plan = shown(workspaces(), "CJMODEL", "Cubes", "CJM_SALES", "Cube Scripts", "CJM_PLAN");
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(plan));
      assertEquals("CJM_PLAN", shownName(oracle.olap.awm.dataobject.dialog.PropertyViewer.class));
      java.awt.Component pane = frame.getSplitPane().getRightComponent();
      CompletableFuture<Void> edited = whenShown(w -> find(w, UModelStepGeneralPanel.class, p -> true) != null,
                                                 w -> button(w, "OK").doClick());
      SwingUtilities.invokeAndWait(() ->
        find(pane, SpreadTable.class, t -> true).setFocusCell(new oracle.bali.ewt.selection.Cell(0, 0)));
      SwingUtilities.invokeLater(() -> button(pane, "Edit Step").doClick());
      edited.get(20, TimeUnit.SECONDS);
      Thread.sleep(500);
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof ErrorDialog)
        {
          SwingUtilities.invokeAndWait(() -> w.dispose());
          throw new AssertionError("fault shown: " + text(w));
        }
      UModelStepDO step = (UModelStepDO) find(pane, UCubeScriptSolveOrderGridPanel.class, p -> true).getModelDO(0);
      assertEquals("CJM_MODEL", step.getCalcModelDO().getName());
      SwingUtilities.invokeAndWait(() -> button(pane, "Revert").doClick());
    }
    finally
    {
      deleteWorkspace("CJMODEL");
    }
  }

  /**
   * Presses Apply on the property pane and waits until the change is saved; returns the text of
   * the message shown instead (the message closed), or null.
   */
  private static String apply(UCubePropertyViewer viewer) throws Exception
  {
    SwingUtilities.invokeAndWait(() ->
      find(viewer, AbstractButton.class, b -> "Apply".equals(String.valueOf(b.getText()).replace("&", ""))).doClick());
    long end = System.currentTimeMillis() + 20000;
    while (viewer.isDirty() && System.currentTimeMillis() < end)
    {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null)
        {
          String shown = text(w);
          SwingUtilities.invokeAndWait(() -> { w.setVisible(false); w.dispose(); });
          return shown;
        }
      Thread.sleep(50);
    }
    SwingUtilities.invokeAndWait(() -> { });
    return null;
  }

  private static int indexOf(JList list, String name)
  {
    for (int i = 0; i < list.getModel().getSize(); i++)
      if (name.equals(String.valueOf(list.getModel().getElementAt(i))))
        return i;
    return -1;
  }

  private static void select(JList list, String name)
  {
    list.setSelectedIndex(indexOf(list, name));
  }

  @AfterAll
  static void deleteRulesWorkspace() throws Exception
  {
    if (child(workspaces(), "CJRULES") != null)
      deleteWorkspace("CJRULES");
  }

  /**
   * The advice jobs on a cube mapped to tables of SCOTT (the mapping as the mapping canvas makes
   * it, set here through the OLAP API): the materialized view advisor (what the Materialized
   * Views tab's advisor runs and shows) advises NOT NULL, a primary key on the dimension table and
   * a foreign key from the fact table, and its Run adds them, so that a second advice has nothing
   * to add; the partitioning advisor runs the sparsity advice of the workspace engine over the
   * fact table and, with no partitioning advised, asks whether to make the cube again unpartitioned.
   */
  @Test
  void adviceOfAMappedCube() throws Exception
  {
    Connection conn = connect().getDatabaseDO().getConnection();
    try (Statement st = conn.createStatement())
    {
      st.execute("CREATE TABLE SCOTT.CJ_PRODUCTS(ITEM_ID VARCHAR(10), TOTAL_ID VARCHAR(10))");
      st.execute("CREATE TABLE SCOTT.CJ_SALES(ITEM_ID VARCHAR(10), TOTAL_ID VARCHAR(10), AMOUNT NUMBER)");
      st.execute("INSERT INTO SCOTT.CJ_PRODUCTS VALUES ('A', 'ALL'), ('B', 'ALL'), ('C', 'ALL')");
      st.execute("INSERT INTO SCOTT.CJ_SALES VALUES ('A', 'ALL', 1), ('B', 'ALL', 2), ('A', 'ALL', 3)");
    }
    standardDimension(createWorkspace("CJADV"));
    Window dialog = createDialog((BaseNode) item(child(workspaces(), "CJADV"), "Cubes"), "Create Cube...");
    filled(find(dialog, UDimensionSelectObjectPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() ->
    {
      find(dialog, JTextField.class, f -> f.isEditable()).setText("SALES");
      find(dialog, JList.class, l -> l.getModel().getSize() > 0).setSelectedIndex(0);
      button(dialog, ">").doClick();
    });
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    DTreeItem cube = item(item(child(workspaces(), "CJADV"), "Cubes"), "SALES");
    Window measureDialog = createDialog((BaseNode) item(cube, "Measures"), "Create Measure...");
    filled(find(measureDialog, PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() -> find(measureDialog, JTextField.class, f -> f.isEditable()).setText("AMOUNT"));
    SwingUtilities.invokeLater(() -> button(measureDialog, "Create").doClick());
    shown(workspaces(), "CJADV", "Cubes", "SALES", "Measures", "AMOUNT");
    UCubeDO cubeDO = (UCubeDO) ((BaseNode) cube).getDataObject();
    MdmCube mdmCube = cubeDO.getCube();
    MdmDimensionality dimensionality = (MdmDimensionality) mdmCube.getDimensionality().get(0);
    mapLevels(cubeDO, dimensionality.getDimension(), "CJ_PRODUCTS");
    CubeMap map = mdmCube.findOrCreateCubeMap("MAP");
    map.findOrCreateCubeDimensionalityMap(dimensionality).setExpression(column(cubeDO, "SCOTT.CJ_SALES.ITEM_ID"));
    map.findOrCreateMeasureMap((MdmBaseMeasure) mdmCube.getMeasure("AMOUNT")).setExpression(column(cubeDO, "SCOTT.CJ_SALES.AMOUNT"));

    UMVRunAdvice advice = new UMVRunAdvice(conn, cubeDO);
    assertTrue(advice.runMVCubeAdvise("SCOTT", "SALES"));
    assertEquals("ALTER TABLE SCOTT.CJ_SALES MODIFY (ITEM_ID NOT NULL);\n"
                 + "ALTER TABLE SCOTT.CJ_PRODUCTS MODIFY (ITEM_ID NOT NULL);\n"
                 + "ALTER TABLE SCOTT.CJ_PRODUCTS ADD CONSTRAINT CJ_PRODUCTS_ITEM_ID_PK PRIMARY KEY (ITEM_ID);\n"
                 + "ALTER TABLE SCOTT.CJ_SALES ADD CONSTRAINT CJ_SALES_ITEM_ID_FK FOREIGN KEY (ITEM_ID)"
                 + " REFERENCES SCOTT.CJ_PRODUCTS (ITEM_ID);\n", advice.getMVConstraintAdvice());
    assertEquals("ALTER TABLE SCOTT.CJ_SALES DROP CONSTRAINT CJ_SALES_ITEM_ID_FK;\n"
                 + "ALTER TABLE SCOTT.CJ_PRODUCTS DROP CONSTRAINT CJ_PRODUCTS_ITEM_ID_PK;\n", advice.getMVDropConstraint());
    CompletableFuture<Void> ran = whenShown(w -> w instanceof UMVCubeAdvice, w ->
    {
      button(w, "Run").doClick();
      button(w, "OK").doClick();
    });
    SwingUtilities.invokeLater(() -> new UMVCubeAdvice(frame, "", conn, advice.getHeaderInformation(),
      advice.getMVConstraintAdvice(), advice.getMVDropConstraint(), cubeDO).runDialog());
    ran.get(20, TimeUnit.SECONDS);
    assertTrue(advice.runMVCubeAdvise("SCOTT", "SALES"));
    assertEquals("", advice.getMVConstraintAdvice());

    mapLevels(cubeDO, dimensionality.getDimension(), "CJ_SALES");
    String[] asked = new String[1];
    CompletableFuture<Void> answered = whenShown(w -> w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null,
                                                 w -> { asked[0] = text(w); button(w, "No").doClick(); });
    SwingUtilities.invokeLater(() -> new UCubeAdvisor(cubeDO).doPartitionAdvisor());
    answered.get(20, TimeUnit.SECONDS);
    assertTrue(asked[0].startsWith("The advisor suggests no partitioning for cube SALES."), asked[0]);
    try (Statement st = conn.createStatement();
         ResultSet rs = st.executeQuery("SELECT dimension FROM aw_sparsity_advice WHERE cubename = 'SALES'"))
    {
      assertTrue(rs.next());
      assertEquals("PRODUCT", rs.getString(1));
    }

    deleteWorkspace("CJADV");
    try (Statement st = conn.createStatement())
    {
      st.execute("DROP TABLE SCOTT.CJ_SALES");
      st.execute("DROP TABLE SCOTT.CJ_PRODUCTS");
    }
  }

  /** Maps the keys of the dimension's levels (TOTAL, ITEM) to the columns TOTAL_ID and ITEM_ID of the table. */
  private static void mapLevels(UCubeDO cube, MdmPrimaryDimension dimension, String table)
  {
    for (Object level : dimension.getDimensionLevels())
      ((MdmDimensionLevel) level).findOrCreateMemberListMap()
        .setKeyExpression(column(cube, "SCOTT." + table + "." + ((MdmDimensionLevel) level).getName() + "_ID"));
  }

  private static Expression column(UCubeDO cube, String column)
  {
    return (Expression) SyntaxObject.fromSyntax(column, cube.getMetadataProvider());
  }

  /** The folder of the workspace CJCUBE with the label, as the navigator shows it now. */
  private static DTreeItem node(String label) throws Exception
  {
    return item(child(workspaces(), "CJCUBE"), label);
  }

  private static DTreeItem cubeShown(String name)
  {
    try
    {
      return child(node("Cubes"), name);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /** The name the property pane shows, once it shows a viewer of the type. */
  private static String shownName(Class<?> viewer) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (true)
    {
      String[] name = new String[1];
      SwingUtilities.invokeAndWait(() ->
      {
        java.awt.Component right = frame.getSplitPane().getRightComponent();
        JTextField field = viewer.isInstance(right) ? find(right, JTextField.class, f -> f.isEditable()) : null;
        name[0] = field == null ? null : field.getText();
      });
      if (name[0] != null && !name[0].isEmpty() || System.currentTimeMillis() > end)
        return name[0];
      Thread.sleep(50);
    }
  }

  /** Creates the dimension PRODUCT with the levels TOTAL and ITEM and the hierarchy STANDARD of them, top down. */
  private static void standardDimension(BaseNode workspace) throws Exception
  {
    DTreeItem folder = item(workspace, "Dimensions");
    createDimension(folder, "PRODUCT", "TOTAL", "ITEM");
    createHierarchy(folder, "PRODUCT", "STANDARD", "TOTAL", "ITEM");
  }
}
