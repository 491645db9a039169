/*
 * Builds a dimension and a cube from two source tables and checks what the build loads, going
 * through the main window much as a user would. The single test creates and fills the tables by
 * SQL, makes the workspace and dimension through the AwmUser helpers, and adds the hierarchy, maps
 * and cube directly in the OLAP API before committing them. It then opens Show SQL on the mapping
 * and runs the Build wizard, reading the results through SQL on the generated views and through
 * the hierarchy viewer. The helpers rely on the window state that AwmUser.start sets up, and the
 * finally block undoes the tables and the workspace even when an assertion fails.
 */
package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.olap.app.hierarchyviewer.HierarchyViewerDialog;
import oracle.olap.app.tree.view.JTreeV;
import oracle.olap.app.util.TextViewerDialog;
import oracle.olap.awm.buildlog.UBuildStatusDialog;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Query;

import oracle.bali.ewt.dTree.DTreeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The load of a build: a dimension and a cube mapped to tables and built from the workspace's
 * Build menu item get the members of the tables (with their parents and depths) in the
 * dimension's views and the hierarchy viewer, and the measure's values, summed up the hierarchy,
 * in the cube's view.
 */
class LoadJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * The tables LJ_PRODUCTS (items under their totals) and LJ_SALES (quantities of items, two rows
   * for BALL); the dimension LJPROD (hierarchy STANDARD: TOTAL > ITEM) and the cube LJSALES mapped
   * to them; Show SQL on the dimension's mapping before any build log exists shows its dialog;
   * Build on the workspace with all objects picked loads and solves them.
   */
  @Test
  void buildLoadsMembersAndSolvesTheCube() throws Exception
  {
    connect();
    sql("CREATE TABLE SCOTT.LJ_PRODUCTS (ITEM_ID VARCHAR2(10), ITEM_NAME VARCHAR2(40), TOTAL_ID VARCHAR2(10), TOTAL_NAME VARCHAR2(40))");
    sql("INSERT INTO SCOTT.LJ_PRODUCTS VALUES ('BALL', 'Ball', 'TOYS', 'Toys'), ('DOLL', 'Doll', 'TOYS', 'Toys'),"
        + " ('PEN', 'Pen', 'OFFICE', 'Office')");
    sql("CREATE TABLE SCOTT.LJ_SALES (ITEM_ID VARCHAR2(10), QUANTITY NUMBER)");
    // BALL has two sales rows (3 and 4), so its loaded quantity should be 7, and the TOYS total
    // should be 7 plus DOLL's 5, which is 12.
    sql("INSERT INTO SCOTT.LJ_SALES VALUES ('BALL', 3), ('BALL', 4), ('DOLL', 5), ('PEN', 2)");
    // The cleanup in finally runs whether the build and assertions pass or throw, so a failed run
    // leaves no tables or workspace for the next run to collide with.
    try
    {
      BaseNode workspace = createWorkspace("LJAW");
      SwingUtilities.invokeAndWait(() -> workspace.setExpanded(true));
      DTreeItem folder = item(workspace, "Dimensions");
      BaseNode dimension = createDimension(folder, "LJPROD", "ITEM", "TOTAL");
      UDimensionDO dimensionDO = (UDimensionDO) dimension.getDataObject();

      // the hierarchy, the maps and the cube, made in the OLAP API as the mapping panel's Apply
      // and the cube's create dialog make them
      MdmPrimaryDimension dim = dimensionDO.getDimension();
      // The levels are taken by position, in the order createDimension was given them: index 0 is
      // ITEM and index 1 is TOTAL.
      MdmDimensionLevel item = (MdmDimensionLevel) dim.getDimensionLevels().get(0);
      MdmDimensionLevel total = (MdmDimensionLevel) dim.getDimensionLevels().get(1);
      MdmLevelHierarchy hierarchy = dim.findOrCreateLevelHierarchy("STANDARD");
      // TOTAL is added to the hierarchy before ITEM, which makes totals the parents at depth 0 and
      // items their children at depth 1, as the view assertions below expect.
      hierarchy.findOrCreateHierarchyLevel(total);
      hierarchy.findOrCreateHierarchyLevel(item);
      Query products = new Query("SCOTT.LJ_PRODUCTS");
      // Both levels read the same products query, one through the item columns and one through the
      // total columns.
      map(item.findOrCreateMemberListMap(), dim, products, "ITEM_ID", "ITEM_NAME");
      map(total.findOrCreateMemberListMap(), dim, products, "TOTAL_ID", "TOTAL_NAME");
      MdmCube cube = dimensionDO.getWorkspaceDO().getSchema().findOrCreateCube("LJSALES");
      AWCubeOrganization organization = cube.findOrCreateAWCubeOrganization(dimensionDO.getWorkspaceDO().getUnifiedAW());
      organization.setSparseType("COMPRESSED");
      organization.setCubeStorageType("NUMBER");
      organization.setMVOption("NONE");
      MdmBaseMeasure quantity = cube.findOrCreateBaseMeasure("QUANTITY");
      CubeMap cubeMap = cube.findOrCreateCubeMap("LJSALES");
      Query sales = new Query("SCOTT.LJ_SALES");
      // The cube is dimensioned by LJPROD, and ITEM_ID ties each sales row to an item member; the
      // totals get their values only by aggregation.
      cubeMap.findOrCreateCubeDimensionalityMap(cube.addDimension(dim)).setExpression(sales.getColumnExpression("ITEM_ID"));
      cubeMap.findOrCreateMeasureMap(quantity).setExpression(sales.getColumnExpression("QUANTITY"));
      // The metadata made in the API is committed here, before the mapping pane and the Build act
      // on it.
      dimensionDO.getWorkspaceDO().commitOLAPI();

      // Show SQL on the dimension's mapping, with no build log in the schema yet
      sql("DROP TABLE IF EXISTS SCOTT.CUBE_BUILD_LOG");
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(dimension));
      DTreeItem mappings = item(dimension, "Mappings");
      // The dimension is selected before its Mappings folder, so the property pane ends up showing
      // the mapping panel that holds Show SQL.
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(mappings));
      AbstractButton showSQL = waitForButton("Show SQL");
      // The listener is registered before the click so that the dialog cannot open unseen;
      // invokeLater leaves the test thread free to wait on the future.
      CompletableFuture<Void> shown = whenShown(w -> w instanceof TextViewerDialog, w -> w.dispose());
      SwingUtilities.invokeLater(() -> showSQL.doClick());
      shown.get(20, TimeUnit.SECONDS);
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(null));

      // Build on the workspace, all objects picked
      Window[] wizard = new Window[1];
      // The wizard window is kept in an array because the lambda can only write to an effectively
      // final holder.
      CompletableFuture<Void> opened = whenShown(w -> w instanceof JDialog && find(w, Wizard.class, x -> true) != null,
                                                 w -> wizard[0] = w);
      SwingUtilities.invokeLater(() -> popupItem(workspace, "Build").doClick());
      opened.get(20, TimeUnit.SECONDS);
      // The message that ends the build comes from a dialog owned by the status dialog; it is
      // watched for before Finish is pressed.
      CompletableFuture<Void> completed = whenShown(w -> w.getOwner() instanceof UBuildStatusDialog
                                                         && find(w, JOptionPane.class, p -> true) != null,
                                                    w -> button(w, "OK").doClick());
      SwingUtilities.invokeAndWait(() ->
      {
        JList objects = find(wizard[0], JList.class, x -> true);
        // Selecting from 0 to size minus one picks every object the wizard lists.
        objects.setSelectionInterval(0, objects.getModel().getSize() - 1);
        button(wizard[0], "Finish").doClick();
      });
      completed.get(20, TimeUnit.SECONDS);
      SwingUtilities.invokeAndWait(() ->
      {
        for (Window w : Window.getWindows())
          if (w.isShowing() && w instanceof UBuildStatusDialog)
            button(w, "Close").doClick();
      });

      // Ordered by DIM_ORDER, each total is followed by its items: TOYS, then BALL and DOLL, then
      // OFFICE, then PEN.
      assertEquals(List.of("TOYS TOTAL Toys", "BALL ITEM Ball", "DOLL ITEM Doll", "OFFICE TOTAL Office", "PEN ITEM Pen"),
                   rows("SELECT DIM_KEY, LEVEL_NAME, LONG_DESCRIPTION FROM SCOTT.LJPROD_VIEW ORDER BY DIM_ORDER"));
      assertEquals(List.of("BALL TOYS 1", "DOLL TOYS 1", "OFFICE null 0", "PEN OFFICE 1", "TOYS null 0"),
                   rows("SELECT DIM_KEY, PARENT, DEPTH FROM SCOTT.LJPROD_STANDARD_VIEW ORDER BY DIM_KEY"));
      assertEquals(List.of("LJPROD.STANDARD", "LJPROD.STANDARD/Office", "LJPROD.STANDARD/Office/Pen", "LJPROD.STANDARD/Toys",
                           "LJPROD.STANDARD/Toys/Ball", "LJPROD.STANDARD/Toys/Doll"), viewer(dimension));
      // The measure values are summed up the hierarchy: BALL 3+4=7, TOYS 7+5=12, OFFICE equals
      // PEN's 2.
      assertEquals(List.of("BALL 7", "DOLL 5", "OFFICE 2", "PEN 2", "TOYS 12"),
                   rows("SELECT LJPROD, QUANTITY FROM SCOTT.LJSALES_VIEW ORDER BY LJPROD"));
    }
    finally
    {
      sql("DROP TABLE IF EXISTS SCOTT.LJ_PRODUCTS");
      sql("DROP TABLE IF EXISTS SCOTT.LJ_SALES");
      DTreeItem folder = workspaces();
      // The workspace shows as "LJAW (rw)" while attached; it is detached before deleteWorkspace
      // runs.
      DTreeItem attached = child(folder, "LJAW (rw)");
      if (attached != null)
      {
        SwingUtilities.invokeAndWait(() -> popupItem((BaseNode) attached, "Detach").doClick());
        waitFor(() -> child(folder, "LJAW (rw)"), false);
      }
      deleteWorkspace("LJAW");
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(null));
    }
  }

  /** Maps the level's key and long description to the columns of the table. */
  private static void map(MemberListMap map, MdmPrimaryDimension dim, Query table, String key, String description)
  {
    // The member key comes from the key column, and the long description goes to the dimension's
    // value description attribute.
    map.setKeyExpression(table.getColumnExpression(key));
    map.setQuery(table);
    map.findOrCreateAttributeMap(dim.getValueDescriptionAttribute()).setExpression(table.getColumnExpression(description));
  }

  /** The members the hierarchy viewer shows (expanded), as paths. */
  private static List<String> viewer(BaseNode dimension) throws Exception
  {
    List<String> rows = new ArrayList<>();
    CompletableFuture<Void> shown = whenShown(HierarchyViewerDialog.class::isInstance, w ->
    {
      JTreeV tree = ((HierarchyViewerDialog) w).getTree();
      tree.expandAll();
      for (int i = 0; i < tree.getRowCount(); i++)
      {
        // Each row becomes its path joined by slashes, for example LJPROD.STANDARD/Toys/Ball.
        StringBuilder path = new StringBuilder();
        for (Object node : tree.getPathForRow(i).getPath())
          path.append(path.length() > 0 ? "/" : "").append(node);
        rows.add(path.toString());
      }
      button(w, "Close").doClick();
    });
    SwingUtilities.invokeLater(() -> popupItem(dimension, "View Hierarchy ET...").doClick());
    shown.get(20, TimeUnit.SECONDS);
    return rows;
  }

  /**
   * Polls every 50 ms for up to 20 seconds; each search runs on the event thread through
   * invokeAndWait. The ampersand is removed before comparing, so a label of Show &SQL matches Show
   * SQL, and a null text compares as "null".
   */
  private static AbstractButton waitForButton(String text) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    AbstractButton[] found = new AbstractButton[1];
    while (found[0] == null)
    {
      assertTrue(System.currentTimeMillis() < end, "no " + text);
      Thread.sleep(50);
      SwingUtilities.invokeAndWait(() -> found[0] = find(frame, AbstractButton.class,
        b -> b.isShowing() && b.isEnabled() && text.equals(String.valueOf(b.getText()).replace("&", ""))));
    }
    return found[0];
  }

  /** The rows of the query, their values joined by blanks. */
  private static List<String> rows(String query) throws Exception
  {
    List<String> rows = new ArrayList<>();
    try (java.sql.ResultSet rs = ConnectionManager.getInstance().getConnection().createStatement().executeQuery(query))
    {
      while (rs.next())
      {
        List<String> values = new ArrayList<>();
        // Numbers are stripped of trailing zeros and printed in plain form, so 7.00 gives "7" and
        // 120, which stripping turns into 1.2E+2, still gives "120"; a SQL null prints as "null",
        // as in "OFFICE null 0".
        for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
          values.add(rs.getObject(i) instanceof java.math.BigDecimal ? ((java.math.BigDecimal) rs.getObject(i)).stripTrailingZeros()
            .toPlainString() : String.valueOf(rs.getObject(i)));
        rows.add(String.join(" ", values));
      }
    }
    return rows;
  }
}
