package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UCubePropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UDimensionSelectObjectPanel;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UMaterializedViewPanel;
import oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice.UMVCubeAdvice;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.util.ResourceUtils;

import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.nls.StringUtils;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SyntaxObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The materialized view jobs as AwmFrame joins them: a cube mapped to tables made a
 * materialized view with query rewrite on its Materialized Views tab, and its advisor.
 */
class MaterializedViewJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * The materialized view job: on the Materialized Views tab of a cube mapped to tables, tick the
   * materialized view option and query rewrite; the check list shows no error, Apply records the
   * rewrite option in the cube's organization; shown again, the tab's details are the database's
   * materialized view CB$MVSALES with rewrite enabled, and its advisor's Run adds the primary key
   * to the dimension table.
   */
  @Test
  void cubeMaterializedViewWithRewriteAndAdvice() throws Exception
  {
    Connection conn = connect().getDatabaseDO().getConnection();
    MdmCube mdmCube = mappedCube("MVJOB", "MV").getCube();
    UCubePropertyViewer viewer = showCube("MVJOB", "MV");
    UMaterializedViewPanel panel = enableMaterializedView(viewer);
    for (String row : checks(panel, 0))
      assertTrue(!row.startsWith("ERROR"), row);
    AbstractButton apply = find(viewer, AbstractButton.class, b -> "Apply".equals(String.valueOf(b.getText()).replace("&", "")));
    SwingUtilities.invokeAndWait(() -> apply.doClick());
    AWCubeOrganization organization = (AWCubeOrganization) mdmCube.getOrganization();
    long end = System.currentTimeMillis() + 20000;
    // Waits until Apply is disabled or 20 seconds have passed.
    while (apply.isEnabled() && System.currentTimeMillis() < end)
      Thread.sleep(50);
    // An empty task on the event thread returns only after the events queued before it are
    // handled.
    SwingUtilities.invokeAndWait(() -> { });
    // the dimension's mapped attributes make it a rewrite with attributes
    assertEquals("REWRITE_WITH_ATTRIBUTES", organization.getMVOption());
    // shown again: the details the tab reads from the database, the cube's materialized view with rewrite
    UCubePropertyViewer again = showCube("MVJOB", "MV");
    SwingUtilities.invokeAndWait(() -> find(again, JTabbedPane.class, t -> true).setSelectedIndex(5));
    UMaterializedViewPanel applied = find(again, UMaterializedViewPanel.class, p -> true);
    filled(applied);
    // Inner tab 1 holds the details table that checks(applied, 1) reads.
    SwingUtilities.invokeAndWait(() -> find(applied, JTabbedPane.class, t -> true).setSelectedIndex(1));
    List<String> details = checks(applied, 1);
    assertTrue(details.contains("MVIEW_NAME|CB$MVSALES") && details.contains("REWRITE_ENABLED|Y"), details.toString());

    // the advisor of the tab: its advice shown, Run adds the constraints, OK closes it
    CompletableFuture<Void> ran = whenShown(w -> w instanceof UMVCubeAdvice, w ->
    {
      button(w, "Run").doClick();
      button(w, "OK").doClick();
    });
    // invokeLater lets the test thread go on to wait for the handler while the press is handled.
    SwingUtilities.invokeLater(() -> button(applied, StringUtils.stripMnemonic(
      ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MATERIALIZED_VIEW_ADVISOR.BUTTON"))).doClick());
    ran.get(20, TimeUnit.SECONDS);
    // The advisor's Run is expected to have added a primary key to the dimension table.
    try (Statement st = conn.createStatement();
         ResultSet rs = st.executeQuery("SELECT CONSTRAINT_TYPE FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS"
                                        + " WHERE TABLE_SCHEMA = 'SCOTT' AND TABLE_NAME = 'MV_PRODUCTS'"))
    {
      assertTrue(rs.next());
      assertEquals("PRIMARY KEY", rs.getString(1));
    }

    deleteWorkspace("MVJOB");
    sql("DROP TABLE SCOTT.MV_FACTS");
    sql("DROP TABLE SCOTT.MV_PRODUCTS");
  }

  /**
   * What the check list of the Materialized Views tab checks, each broken on the mapped cube (not
   * applied, then reverted): a compressed cube, an aggregation operator of SUM, MIN or MAX, and
   * dimensions whose hierarchies are star consistent; each break shows its check as an error.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "compression | MVRSALES            | Cube must be compressed",
    "operator    | MVRSALES.MVRPRODUCT | Aggregation operator must be SUM, MIN or MAX",
    "rule        | MVRPRODUCT          | Dimension hierarchy data constraints must be Star consistent",
  })
  void checkListRules(String broken, String object, String check) throws Exception
  {
    // The workspace is built once and shared by all parameter rows; the @AfterAll method deletes
    // it with its tables.
    if (child(workspaces(), "MVRULES") == null)
      mappedCube("MVRULES", "MVR");
    MdmPrimaryDimension dimension = ((MdmDimensionality) ((UCubeDO) ((BaseNode) item(item(child(workspaces(), "MVRULES"),
      "Cubes"), "MVRSALES")).getDataObject()).getCube().getDimensionality().get(0)).getDimension();
    // The consistency rule is changed in the OLAP API before the viewer is shown, since the panel
    // offers no choice of it.
    if (broken.equals("rule"))
      ((AWPrimaryDimensionOrganization) dimension.getOrganization()).setHierarchyConsistencyRule("CONSISTENT");
    UCubePropertyViewer viewer = showCube("MVRULES", "MVR");
    JTabbedPane tabs = find(viewer, JTabbedPane.class, t -> true);
    if (broken.equals("compression"))
    {
      SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(4));
      // The click toggles the box, so a cube made compressed is no longer compressed.
      SwingUtilities.invokeAndWait(() -> find(tabs.getComponentAt(4), JCheckBox.class, c -> c.getText().equals("Use compression")).doClick());
    }
    if (broken.equals("operator"))
    {
      SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
      // AVG goes into row 0, column 1 of the aggregation table, an operator outside SUM, MIN and
      // MAX.
      SwingUtilities.invokeAndWait(() -> find(tabs.getComponentAt(2), JTable.class, t -> true).setValueAt("AVG", 0, 1));
    }
    UMaterializedViewPanel panel = enableMaterializedView(viewer);
    List<String> rows = checks(panel, 0);
    // The check rows are read before Revert drops the edits, and the rule is set back to
    // STAR_CONSISTENT so the next row starts from an unbroken cube.
    SwingUtilities.invokeAndWait(() -> find(viewer, AbstractButton.class, b -> "Revert".equals(String.valueOf(b.getText()).replace("&", ""))).doClick());
    ((AWPrimaryDimensionOrganization) dimension.getOrganization()).setHierarchyConsistencyRule("STAR_CONSISTENT");
    assertTrue(rows.contains("ERROR|Refresh|" + object + "|" + check), rows.toString());
    // Exactly one error row, so each break trips its own check and no other.
    assertEquals(1, rows.stream().filter(r -> r.startsWith("ERROR")).count(), rows.toString());
  }

  @AfterAll
  static void deleteRulesWorkspace() throws Exception
  {
    if (child(workspaces(), "MVRULES") != null)
    {
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(null));
      deleteWorkspace("MVRULES");
      sql("DROP TABLE SCOTT.MVR_FACTS");
      sql("DROP TABLE SCOTT.MVR_PRODUCTS");
    }
  }

  /** Selects the workspace's cube <prefix>SALES in the navigator (its Cubes folder first) and returns the viewer shown. */
  private static UCubePropertyViewer showCube(String workspace, String prefix) throws Exception
  {
    DTreeItem cubes = item(child(workspaces(), workspace), "Cubes");
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(cubes));
    DTreeItem cube = item(cubes, prefix + "SALES");
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(cube));
    return waitForViewer();
  }

  /** On the Materialized Views tab, ticks the materialized view option and then query rewrite. */
  private static UMaterializedViewPanel enableMaterializedView(UCubePropertyViewer viewer) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> find(viewer, JTabbedPane.class, t -> true).setSelectedIndex(5));
    UMaterializedViewPanel panel = find(viewer, UMaterializedViewPanel.class, p -> true);
    filled(panel);
    SwingUtilities.invokeAndWait(() ->
    {
      panel.getRefreshMVCheckBox().doClick();
      find(panel, JCheckBox.class, c -> c.getText().equals(StringUtils.stripMnemonic(
        ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REWRITE.CHECK_BOX2")))).doClick();
    });
    return panel;
  }

  /** The rows of the panel's check list (status, required, object, check) or details (name, value). */
  private static List<String> checks(UMaterializedViewPanel panel, int table) throws Exception
  {
    List<String> rows = new ArrayList<String>();
    SwingUtilities.invokeAndWait(() ->
    {
      List<SpreadTable> tables = new ArrayList<SpreadTable>();
      // The predicate adds each SpreadTable and returns false, so the search never stops early and
      // collects every SpreadTable of the panel, in the order find visits them; index 0 is the
      // check list, 1 the details.
      find(panel, SpreadTable.class, t -> !tables.add(t));
      TwoDModel model = tables.get(table).getGrid().getModel();
      for (int row = 0; row < model.getRowCount(); row++)
        rows.add(table == 1 ? model.getData(0, row) + "|" + model.getData(1, row)
                 : model.getData(4, row) + "|" + model.getData(1, row) + "|" + model.getData(2, row) + "|" + model.getData(3, row));
    });
    return rows;
  }

  private static UCubePropertyViewer waitForViewer() throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    // Polls for up to 20 seconds until the right pane holds a cube viewer; otherwise the cast
    // below fails.
    while (!(frame.getSplitPane().getRightComponent() instanceof UCubePropertyViewer) && System.currentTimeMillis() < end)
      Thread.sleep(50);
    UCubePropertyViewer viewer = (UCubePropertyViewer) frame.getSplitPane().getRightComponent();
    filled(find(viewer, PropertyPanel.class, p -> true));
    return viewer;
  }

  /**
   * A workspace with the dimension <tables>PRODUCT (TOTAL, ITEM; hierarchy STANDARD) mapped to the
   * new table <tables>_PRODUCTS and the cube <tables>SALES with the measure AMOUNT mapped to <tables>_FACTS
   * (the mapping as the mapping panel makes it, set here through the OLAP API).
   */
  private static UCubeDO mappedCube(String workspace, String tables) throws Exception
  {
    sql("CREATE TABLE SCOTT." + tables + "_PRODUCTS(ITEM_ID VARCHAR(10), TOTAL_ID VARCHAR(10))");
    sql("CREATE TABLE SCOTT." + tables + "_FACTS(ITEM_ID VARCHAR(10), AMOUNT NUMBER)");
    // Two members under one total and a fact for each, so the view has rows to hold.
    sql("INSERT INTO SCOTT." + tables + "_PRODUCTS VALUES ('A', 'ALL'), ('B', 'ALL')");
    sql("INSERT INTO SCOTT." + tables + "_FACTS VALUES ('A', 1), ('B', 2)");
    DTreeItem folder = item(createWorkspace(workspace), "Dimensions");
    // Levels TOTAL and ITEM, then the hierarchy STANDARD with TOTAL above ITEM.
    createDimension(folder, tables + "PRODUCT", "TOTAL", "ITEM");
    createHierarchy(folder, tables + "PRODUCT", "STANDARD", "TOTAL", "ITEM");
    Window dialog = createDialog((BaseNode) item(child(workspaces(), workspace), "Cubes"), "Create Cube...");
    filled(find(dialog, UDimensionSelectObjectPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() ->
    {
      find(dialog, JTextField.class, f -> f.isEditable()).setText(tables + "SALES");
      // The first dimension of the list is chosen and moved across by ">".
      find(dialog, JList.class, l -> l.getModel().getSize() > 0).setSelectedIndex(0);
      button(dialog, ">").doClick();
    });
    // invokeLater lets the test thread go on to wait for the new cube node.
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    DTreeItem cube = item(item(child(workspaces(), workspace), "Cubes"), tables + "SALES");
    Window measureDialog = createDialog((BaseNode) item(cube, "Measures"), "Create Measure...");
    filled(find(measureDialog, PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() -> find(measureDialog, JTextField.class, f -> f.isEditable()).setText("AMOUNT"));
    SwingUtilities.invokeLater(() -> button(measureDialog, "Create").doClick());
    shown(workspaces(), workspace, "Cubes", tables + "SALES", "Measures", "AMOUNT");
    UCubeDO cubeDO = (UCubeDO) ((BaseNode) cube).getDataObject();
    MdmCube mdmCube = cubeDO.getCube();
    MdmDimensionality dimensionality = (MdmDimensionality) mdmCube.getDimensionality().get(0);
    MdmPrimaryDimension dimension = dimensionality.getDimension();
    for (Object o : dimension.getDimensionLevels())
    {
      MdmDimensionLevel level = (MdmDimensionLevel) o;
      // The key column is the level's name plus _ID: TOTAL gives SCOTT.MV_PRODUCTS.TOTAL_ID.
      Expression key = column(cubeDO, "SCOTT." + tables + "_PRODUCTS." + level.getName() + "_ID");
      level.findOrCreateMemberListMap().setKeyExpression(key);
      // the descriptions of the hierarchy's levels, as the panel's auto-map and Apply write them
      for (String attribute : new String[] { "LONG_DESCRIPTION", "SHORT_DESCRIPTION" })
        level.findOrCreateMemberListMap().findOrCreateAttributeMap(dimension.findOrCreateBaseAttribute(attribute)).setExpression(key);
    }
    // the dimension's hierarchies star consistent (its panel has no choice of the rule)
    ((AWPrimaryDimensionOrganization) dimension.getOrganization()).setHierarchyConsistencyRule("STAR_CONSISTENT");
    CubeMap map = mdmCube.findOrCreateCubeMap("MAP");
    // The dimensionality maps to the fact's ITEM_ID, the key of the leaf level.
    map.findOrCreateCubeDimensionalityMap(dimensionality).setExpression(column(cubeDO, "SCOTT." + tables + "_FACTS.ITEM_ID"));
    map.findOrCreateMeasureMap((MdmBaseMeasure) mdmCube.getMeasure("AMOUNT")).setExpression(column(cubeDO, "SCOTT." + tables + "_FACTS.AMOUNT"));
    return cubeDO;
  }

  private static Expression column(UCubeDO cube, String column)
  {
    // The text is parsed as syntax against the cube's metadata provider.
    return (Expression) SyntaxObject.fromSyntax(column, cube.getMetadataProvider());
  }
}
