package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.olap.awm.dataobject.dialog.modelview.Mapping.AutoMap;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.MapSchemaViewer;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.TableViewNode;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UAbstractMappingPanel;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.MeasureMap;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

import oracle.bali.dbUI.graph.jle.GraphCanvas;
import oracle.bali.dbUI.graph.jle.JLENodeWindow;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.hGrid.HArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The mapping job: a dimension's or cube's Mappings node shows its mapping panel (schema tree,
 * mapping grid, canvas); columns of a table made in the database are mapped by dragging them onto
 * the grid or by the auto-map button, and Apply commits the maps in the OLAP API.
 */
class MappingJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /** Selects nothing, so the next test class finds the welcome page again. */
  @AfterAll
  static void deselect() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(null));
  }

  /**
   * By hand: ITEM_ID dragged from the schema tree onto the Member row of level ITEM in the grid;
   * then, in the graphical view, ITEM_NAME of the table's window linked to ITEM_LONG_DESCRIPTION on
   * the canvas, and Apply: the grid shows both columns, the canvas both links, and the level's
   * member list map holds the key and the attribute map.
   */
  @Test
  void mapDimensionByHand() throws Exception
  {
    connect();
    sql("CREATE TABLE SCOTT.MJ_PRODUCTS (ITEM_ID VARCHAR2(10), ITEM_NAME VARCHAR2(40), TOTAL_ID VARCHAR2(10))");
    try
    {
      BaseNode dimension = createDimension(item(createWorkspace("MJHAND"), "Dimensions"), "PRODUCT", "ITEM", "TOTAL");
      MdmPrimaryDimension mdm = ((UDimensionDO) dimension.getDataObject()).getDimension();
      select(item(dimension, "Mappings"));
      DTreeItem table = treeItem(treeItem(schemaItem("SCOTT"), "Tables"), "MJ_PRODUCTS");
      drag(treeItem(table, "ITEM_ID"), row("Member"));
      assertEquals("SCOTT.MJ_PRODUCTS.ITEM_ID", source(row("Member")));

      toolButton("Graphical view");
      new Robot().waitForIdle();
      Thread.sleep(300);
      GraphCanvas canvas = find(frame, GraphCanvas.class, c -> c.isShowing());
      assertEquals(1, canvas.getEdgeCount());
      JTable columns = null;
      JTable logical = null;
      for (int i = 0; i < canvas.getNodeCount(); i++)
      {
        JTable t = ((JLENodeWindow) canvas.getNodeWindow(canvas.getNode(i))).getNodeComponent().getSpreadTable()
          .getGrid().getTable();
        if (canvas.getNode(i) instanceof TableViewNode)
          columns = t;
        else
          logical = t;
      }
      link(columns, rowOf(columns, "ITEM_NAME"), logical, rowOf(logical, "ITEM_LONG_DESCRIPTION"));
      assertEquals(2, canvas.getEdgeCount());
      apply();

      MdmDimensionLevel item = (MdmDimensionLevel) mdm.getDimensionLevels().get(0);
      assertEquals("SCOTT.MJ_PRODUCTS.ITEM_ID", item.getMemberListMap().getKeyExpression().toSyntax());
      AttributeMap name = (AttributeMap) item.getMemberListMap().getAttributeMaps().get(0);
      assertEquals("ITEM_LONG_DESCRIPTION", name.getAttribute().getName());
      assertEquals("SCOTT.MJ_PRODUCTS.ITEM_NAME", name.getExpression().toSyntax());
      toolButton("Table view");
      assertEquals("SCOTT.MJ_PRODUCTS.ITEM_ID", source(row("Member")));
      assertEquals("SCOTT.MJ_PRODUCTS.ITEM_NAME", source(row("ITEM_LONG_DESCRIPTION")));
    }
    finally
    {
      sql("DROP TABLE SCOTT.MJ_PRODUCTS");
      revertEdits();
      deleteWorkspace("MJHAND");
    }
  }

  /**
   * Auto-map: the dimension MJPROD (hierarchy TOTAL > ITEM) finds the table MJPROD_DIM by its name
   * and maps the levels' keys and descriptions; the cube MJSALES, with the table MJ_SALES_FACT
   * chosen in the schema tree, maps its measure and the leaf level of MJPROD. Apply commits both.
   */
  @Test
  void autoMapDimensionAndCube() throws Exception
  {
    connect();
    sql("CREATE TABLE SCOTT.MJPROD_DIM (ITEM_ID VARCHAR2(10), ITEM_LONG_DESCRIPTION VARCHAR2(40), "
        + "TOTAL_ID VARCHAR2(10), TOTAL_LONG_DESCRIPTION VARCHAR2(40))");
    sql("CREATE TABLE SCOTT.MJ_SALES_FACT (ITEM_ID VARCHAR2(10), QUANTITY NUMBER)");
    try
    {
      BaseNode dimension = createDimension(item(createWorkspace("MJAUTO"), "Dimensions"), "MJPROD", "ITEM", "TOTAL");
      UDimensionDO dimensionDO = (UDimensionDO) dimension.getDataObject();
      MdmPrimaryDimension mdm = dimensionDO.getDimension();
      MdmLevelHierarchy hierarchy = mdm.findOrCreateLevelHierarchy("STANDARD");
      hierarchy.findOrCreateHierarchyLevel((MdmDimensionLevel) mdm.getDimensionLevels().get(1));
      hierarchy.findOrCreateHierarchyLevel((MdmDimensionLevel) mdm.getDimensionLevels().get(0));
      select(item(dimension, "Mappings"));
      autoMap();
      assertEquals(List.of("SCOTT.MJPROD_DIM.TOTAL_ID", "SCOTT.MJPROD_DIM.ITEM_ID"), sources("Member"));
      assertEquals(List.of("SCOTT.MJPROD_DIM.TOTAL_LONG_DESCRIPTION", "SCOTT.MJPROD_DIM.ITEM_LONG_DESCRIPTION"),
                   sources("LONG_DESCRIPTION"));
      apply();
      MdmDimensionLevel item = (MdmDimensionLevel) mdm.getDimensionLevels().get(0);
      assertEquals("SCOTT.MJPROD_DIM.ITEM_ID", item.getMemberListMap().getKeyExpression().toSyntax());

      // the cube, made in the OLAP API as the cube's create dialog does
      MdmCube cube = dimensionDO.getWorkspaceDO().getSchema().findOrCreateCube("MJSALES");
      oracle.olapi.metadata.deployment.AWCubeOrganization organization =
        cube.findOrCreateAWCubeOrganization(dimensionDO.getWorkspaceDO().getUnifiedAW());
      organization.setSparseType("COMPRESSED");
      organization.setCubeStorageType("NUMBER");
      organization.setMVOption("NONE");
      cube.addDimension(mdm);
      cube.findOrCreateBaseMeasure("QUANTITY");
      dimensionDO.getWorkspaceDO().commitOLAPI();
      DTreeItem cubes = item((BaseNode) dimension.getParent().getParent(), "Cubes");
      select(item(item(cubes, "MJSALES"), "Mappings"));
      DTreeItem fact = treeItem(treeItem(schemaItem("SCOTT"), "Tables"), "MJ_SALES_FACT");
      SwingUtilities.invokeAndWait(() -> ((MapSchemaViewer) fact.getTree()).setSelectedItem(fact));
      autoMap();
      assertEquals("SCOTT.MJ_SALES_FACT.QUANTITY", source(row("QUANTITY")));
      assertEquals("SCOTT.MJ_SALES_FACT.ITEM_ID", source(row("ITEM")));
      apply();
      CubeMap cubeMap = (CubeMap) cube.getCubeMaps().get(0);
      assertEquals("SCOTT.MJ_SALES_FACT.QUANTITY",
                   ((MeasureMap) cubeMap.getMeasureMaps().get(0)).getExpression().toSyntax());
      assertEquals("SCOTT.MJ_SALES_FACT.ITEM_ID",
                   ((CubeDimensionalityMap) cubeMap.getDimensionalityMaps().get(0)).getExpression().toSyntax());
    }
    finally
    {
      sql("DROP TABLE SCOTT.MJPROD_DIM");
      sql("DROP TABLE SCOTT.MJ_SALES_FACT");
      revertEdits();
      deleteWorkspace("MJAUTO");
    }
  }

  /**
   * A cube's measures on two tables: QUANTITY and the leaf level ITEM dragged from MJ_QTY_FACT,
   * PRICE from MJ_PRICE_FACT, and Apply: each table keeps its cube map, PRICE's with its measure.
   */
  @Test
  void mapMeasuresOfTwoTables() throws Exception
  {
    connect();
    sql("CREATE TABLE SCOTT.MJ_QTY_FACT (ITEM_ID VARCHAR2(10), QUANTITY NUMBER)");
    sql("CREATE TABLE SCOTT.MJ_PRICE_FACT (ITEM_ID VARCHAR2(10), PRICE NUMBER)");
    try
    {
      BaseNode dimension = createDimension(item(createWorkspace("MJTWO"), "Dimensions"), "MJITEM", "ITEM", "TOTAL");
      MdmCube cube = createCube(dimension, "MJTWOSALES", "QUANTITY", "PRICE");
      DTreeItem tables = treeItem(schemaItem("SCOTT"), "Tables");
      drag(treeItem(treeItem(tables, "MJ_QTY_FACT"), "QUANTITY"), row("QUANTITY"));
      drag(treeItem(treeItem(tables, "MJ_QTY_FACT"), "ITEM_ID"), row("ITEM"));
      drag(treeItem(treeItem(tables, "MJ_PRICE_FACT"), "PRICE"), row("PRICE"));
      apply();
      assertEquals(2, cube.getCubeMaps().size());
      assertEquals(List.of("SCOTT.MJ_QTY_FACT.QUANTITY", "SCOTT.MJ_PRICE_FACT.PRICE"), measureMaps(cube));
    }
    finally
    {
      sql("DROP TABLE SCOTT.MJ_QTY_FACT");
      sql("DROP TABLE SCOTT.MJ_PRICE_FACT");
      revertEdits();
      deleteWorkspace("MJTWO");
    }
  }

  /**
   * A count measure typed as the constant 1 before QUANTITY and the leaf level are dragged from
   * MJ_CNT_FACT, and Apply: the constant's cube map has no table, the others share the fact's.
   */
  @Test
  void mapConstantMeasure() throws Exception
  {
    connect();
    sql("CREATE TABLE SCOTT.MJ_CNT_FACT (ITEM_ID VARCHAR2(10), QUANTITY NUMBER)");
    try
    {
      BaseNode dimension = createDimension(item(createWorkspace("MJCONST"), "Dimensions"), "MJCNTITEM", "ITEM", "TOTAL");
      MdmCube cube = createCube(dimension, "MJCNTSALES", "UNITS", "QUANTITY");
      type(row("UNITS"), "1");
      DTreeItem table = treeItem(treeItem(schemaItem("SCOTT"), "Tables"), "MJ_CNT_FACT");
      drag(treeItem(table, "QUANTITY"), row("QUANTITY"));
      drag(treeItem(table, "ITEM_ID"), row("ITEM"));
      apply();
      assertEquals(List.of("1", "SCOTT.MJ_CNT_FACT.QUANTITY"), measureMaps(cube));
      CubeMap fact = (CubeMap) cube.getCubeMaps().get(1);
      assertEquals("SCOTT.MJ_CNT_FACT.ITEM_ID",
                   ((CubeDimensionalityMap) fact.getDimensionalityMaps().get(0)).getExpression().toSyntax());
    }
    finally
    {
      sql("DROP TABLE SCOTT.MJ_CNT_FACT");
      revertEdits();
      deleteWorkspace("MJCONST");
    }
  }

  /**
   * The rule a key's columns are checked by: a map may take one column of each table, so two
   * columns of one table are refused, columns of two tables are not.
   */
  @ParameterizedTest
  @CsvSource({
    "S.PRODUCTS.ITEM_ID,  '',                  false",
    "S.PRODUCTS.ITEM_ID,  S.PRODUCTS.TOTAL_ID, true",
    "S.PRODUCTS.ITEM_ID,  S.ITEMS.ITEM_ID,     false",
    "PRODUCTS.ITEM_ID,    PRODUCTS.TOTAL_ID,   true"
  })
  void oneKeyColumnATable(String first, String second, boolean refused)
  {
    UModelMapDO map = new UModelMapDO(null, null, "Member");
    map.setColumn(first);
    map.setColumn(second);
    assertEquals(refused, UAbstractMappingPanel.isMultiKeyMapped(map) != null);
  }

  /**
   * The names auto-map matches a logical object's name to, best first: the same name, then names
   * that start with it, then names that contain it, without case and quotes; a hint LEVEL.ATTRIBUTE
   * (as the dimension's mapping panel gives it) names LEVEL_ATTRIBUTE.
   */
  @ParameterizedTest
  @CsvSource({
    "ITEM_ID,  ITEM_ID_OLD ITEM_ID XITEM_ID,  ITEM_ID ITEM_ID_OLD XITEM_ID",
    "quantity, \"QUANTITY\" PRICE,            \"QUANTITY\"",
    "TOTAL_ID, ITEM_ID PRICE,                 ''",
    "MONTH.END_DATE, YEAR_END_DATE MONTH_END_DATE, MONTH_END_DATE"
  })
  void autoMapNameMatching(String name, String columns, String matches)
  {
    List<String> list = List.of(columns.split(" "));
    assertEquals(matches, String.join(" ", AutoMap.findMatchingInList(name, list)));
  }

  /**
   * Makes the cube of the dimension (hierarchy TOTAL > ITEM) with the measures in the OLAP API, as
   * the cube's create dialog does, and shows its mapping grid.
   */
  private static MdmCube createCube(BaseNode dimension, String name, String... measures) throws Exception
  {
    UDimensionDO dimensionDO = (UDimensionDO) dimension.getDataObject();
    MdmPrimaryDimension mdm = dimensionDO.getDimension();
    MdmLevelHierarchy hierarchy = mdm.findOrCreateLevelHierarchy("STANDARD");
    hierarchy.findOrCreateHierarchyLevel((MdmDimensionLevel) mdm.getDimensionLevels().get(1));
    hierarchy.findOrCreateHierarchyLevel((MdmDimensionLevel) mdm.getDimensionLevels().get(0));
    MdmCube cube = dimensionDO.getWorkspaceDO().getSchema().findOrCreateCube(name);
    oracle.olapi.metadata.deployment.AWCubeOrganization organization =
      cube.findOrCreateAWCubeOrganization(dimensionDO.getWorkspaceDO().getUnifiedAW());
    organization.setSparseType("COMPRESSED");
    organization.setCubeStorageType("NUMBER");
    organization.setMVOption("NONE");
    cube.addDimension(mdm);
    for (String measure : measures)
      cube.findOrCreateBaseMeasure(measure);
    dimensionDO.getWorkspaceDO().commitOLAPI();
    select(item(item(item((BaseNode) dimension.getParent().getParent(), "Cubes"), name), "Mappings"));
    return cube;
  }

  /** The expressions of the cube's measure maps, cube map by cube map. */
  private static List<String> measureMaps(MdmCube cube)
  {
    List<String> expressions = new ArrayList<>();
    for (Object map : cube.getCubeMaps())
      for (Object measure : ((CubeMap) map).getMeasureMaps())
        expressions.add(((MeasureMap) measure).getExpression().toSyntax());
    return expressions;
  }

  // the user's steps

  /** Selects the node in the navigator and waits until its mapping grid is shown. */
  private static void select(DTreeItem node) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(node));
    long end = System.currentTimeMillis() + 20000;
    while (grid() == null || grid().getRowCount() == 0)
    {
      assertTrue(System.currentTimeMillis() < end, "no mapping grid");
      Thread.sleep(50);
    }
  }

  private static Grid grid()
  {
    SpreadTable table = find(frame, SpreadTable.class, t -> t.isShowing() && t.getGrid().getModel() instanceof HArrayTwoDModel);
    return table == null ? null : table.getGrid();
  }

  /** The schema in the mapping panel's schema tree. */
  private static DTreeItem schemaItem(String schema)
  {
    MapSchemaViewer tree = find(frame, MapSchemaViewer.class, v -> v.isShowing());
    return child(tree.getRoot(), schema);
  }

  /** Expands the schema tree's item and returns its child with the label. */
  private static DTreeItem treeItem(DTreeItem parent, String label) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> parent.setExpanded(true));
    return waitFor(() -> child(parent, label), true);
  }

  /** The first grid row whose name is the text. */
  private static int row(String name)
  {
    Grid grid = grid();
    for (int r = 0; r < grid.getRowCount(); r++)
      if (name.equals(String.valueOf(grid.getModel().getData(UAbstractMappingPanel.COL_OBJECT_NAME, r))))
        return r;
    throw new AssertionError(name);
  }

  private static String source(int row)
  {
    return (String) grid().getModel().getData(UAbstractMappingPanel.COL_OBJECT_SOURCE_COLUMN, row);
  }

  /** The source columns of the rows with the name, in the grid's order. */
  private static List<String> sources(String name)
  {
    Grid grid = grid();
    List<String> found = new ArrayList<>();
    for (int r = 0; r < grid.getRowCount(); r++)
      if (name.equals(String.valueOf(grid.getModel().getData(UAbstractMappingPanel.COL_OBJECT_NAME, r))))
        found.add(source(r));
    return found;
  }

  /** Drags the schema tree's item with the mouse onto the source column of the grid's row. */
  private static void drag(DTreeItem item, int row) throws Exception
  {
    MapSchemaViewer tree = (MapSchemaViewer) item.getTree();
    JTable table = find(grid(), JTable.class, t -> true);
    // a drag gesture that the virtual display's toolkit did not see is made again, as a user would
    for (int attempt = 1; source(row) == null || source(row).length() == 0; attempt++)
    {
      assertTrue(attempt <= 5, "not dropped");
      // both ends in view, in front, where the user points
      SwingUtilities.invokeAndWait(() ->
      {
        frame.toFront();
        tree.getJTree().scrollRectToVisible(tree.getItemBounds(item));
        table.scrollRectToVisible(table.getCellRect(row, UAbstractMappingPanel.COL_OBJECT_SOURCE_COLUMN, true));
      });
      mouseDrag(tree.getJTree().getLocationOnScreen(), tree.getItemBounds(item), table.getLocationOnScreen(),
                table.getCellRect(row, UAbstractMappingPanel.COL_OBJECT_SOURCE_COLUMN, true));
      long end = System.currentTimeMillis() + 5000;
      while ((source(row) == null || source(row).length() == 0) && System.currentTimeMillis() < end)
        Thread.sleep(50);
    }
  }

  /** Types the text into the source column of the grid's row, as the user edits the cell. */
  private static void type(int row, String text) throws Exception
  {
    JTable table = find(grid(), JTable.class, t -> true);
    SwingUtilities.invokeAndWait(() ->
    {
      table.editCellAt(row, UAbstractMappingPanel.COL_OBJECT_SOURCE_COLUMN);
      ((JTextField) table.getEditorComponent()).setText(text);
      table.getCellEditor().stopCellEditing();
    });
  }

  private static void autoMap() throws Exception
  {
    toolButton("Map automatically");
  }

  /** Presses the button of the mapping panel's tool bar whose tool tip starts with the text. */
  private static void toolButton(String tip) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> find(frame, AbstractButton.class,
      b -> b.isShowing() && String.valueOf(b.getToolTipText()).startsWith(tip)).doClick());
  }

  /** The row of a canvas window's table whose text is the name. */
  private static int rowOf(JTable table, String name)
  {
    for (int r = 0; r < table.getRowCount(); r++)
      if (String.valueOf(table.getValueAt(r, 0)).trim().equals(name))
        return r;
    throw new AssertionError(name);
  }

  /** Drags with the mouse from the row of one canvas window to the row of another. */
  private static void link(JTable from, int fromRow, JTable to, int toRow) throws Exception
  {
    Rectangle a = from.getCellRect(fromRow, 0, true);
    Rectangle b = to.getCellRect(toRow, 0, true);
    mouseDrag(from.getLocationOnScreen(), a, to.getLocationOnScreen(), b);
    Thread.sleep(200);
  }

  private static void mouseDrag(Point fromAt, Rectangle from, Point toAt, Rectangle to) throws Exception
  {
    int x0 = fromAt.x + from.x + 20, y0 = fromAt.y + from.y + from.height / 2;
    int x1 = toAt.x + to.x + 30, y1 = toAt.y + to.y + to.height / 2;
    Robot robot = new Robot();
    robot.setAutoDelay(20);
    robot.mouseMove(x0, y0);
    robot.waitForIdle();
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.waitForIdle();
    for (int k = 1; k <= 15; k++)
    {
      robot.mouseMove(x0 + (x1 - x0) * k / 15, y0 + (y1 - y0) * k / 15);
      // the drag starts on the event thread, and the drop is over the target once it has seen the moves
      if (k == 3 || k == 15)
      {
        robot.waitForIdle();
        Thread.sleep(300);
      }
    }
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    robot.waitForIdle();
  }

  /** Presses Apply below the panel and waits until it is applied. */
  private static void apply() throws Exception
  {
    AbstractButton apply = find(frame, AbstractButton.class,
      b -> b.isShowing() && String.valueOf(b.getText()).replace("&", "").equals("Apply"));
    assertTrue(apply.isEnabled());
    SwingUtilities.invokeAndWait(() -> apply.doClick());
    long end = System.currentTimeMillis() + 20000;
    while (frame.getNavigator().getSelectedNode().getPropertyViewer().isDirty() || apply.isEnabled())
    {
      assertTrue(System.currentTimeMillis() < end, "not applied");
      Thread.sleep(50);
    }
    Thread.sleep(200);
  }

  /** Drops the edits a failed test left in the view, so that leaving it asks nothing. */
  private static void revertEdits() throws Exception
  {
    SwingUtilities.invokeAndWait(() ->
    {
      BaseNode node = frame.getNavigator().getSelectedNode();
      if (node != null && node.getPropertyViewer() != null && node.getPropertyViewer().isDirty())
        node.getPropertyViewer().doRevertAction();
    });
  }

}
