package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UCubePropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UDimensionSelectObjectPanel;
import oracle.olap.awm.dataobject.dialog.olapi.dimension.UDimensionGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.dimension.ULevelPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.navigator.node.BaseNode;

import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mdm.MdmCube;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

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
   * The cubes job: in a new workspace with a dimension PRODUCT (levels ITEM and TOTAL, hierarchy
   * STANDARD), Create Cube... with the name SALES, PRODUCT moved to the selected dimensions, the
   * operator MAX on the Aggregation tab, level TOTAL on the Partitioning tab and Create make the
   * cube; Create Measure... AMOUNT adds a measure; both show in the navigator and, selected, in
   * the property pane; Delete (Yes) removes the cube.
   */
  @Test
  void createCubeWithMeasureAndDeleteIt() throws Exception
  {
    createDimension(createWorkspace("CJCUBE"), "PRODUCT");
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
    SwingUtilities.invokeAndWait(() -> find(tabs.getComponentAt(3), JCheckBox.class, c -> c.getText().startsWith("TOTAL")).doClick());
    for (int tab : new int[] { 4, 5 })
      SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tab));
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());

    DTreeItem cube = item(node("Cubes"), "SALES");
    MdmCube mdmCube = ((UCubeDO) ((BaseNode) cube).getDataObject()).getCube();
    AWCubeOrganization organization = (AWCubeOrganization) mdmCube.getOrganization();
    String solve = mdmCube.getConsistentSolveSpecification().toString();
    assertTrue(solve.startsWith("SOLVE (AGGREGATE USING MAX ") && solve.endsWith(" OVER SCOTT.PRODUCT)"), solve);
    assertEquals("TOTAL", organization.getPartitionLevel().getName());
    assertEquals("COMPRESSED", organization.getSparseType());
    assertEquals("PRODUCT", ((UCubeDO) ((BaseNode) cube).getDataObject()).getDimensionDOs().get(0).getName());
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(cube));
    assertEquals("SALES", shownName(UCubePropertyViewer.class));

    Window measureDialog = createDialog((BaseNode) item(cube, "Measures"), "Create Measure...");
    filled(find(measureDialog, PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() -> find(measureDialog, JTextField.class, f -> f.isEditable()).setText("AMOUNT"));
    SwingUtilities.invokeLater(() -> button(measureDialog, "Create").doClick());
    DTreeItem amount = item(item(item(node("Cubes"), "SALES"), "Measures"), "AMOUNT");
    assertNotNull(mdmCube.getMeasure("AMOUNT"));
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(amount));
    assertEquals("AMOUNT", shownName(oracle.olap.awm.dataobject.dialog.PropertyViewer.class));

    CompletableFuture<Void> confirmed = whenShown(w -> w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null,
                                                  w -> button(w, "Yes").doClick());
    oracle.olapi.metadata.mdm.MdmDatabaseSchema schema = mdmCube.getOwner();
    BaseNode sales = (BaseNode) item(node("Cubes"), "SALES");
    SwingUtilities.invokeLater(() -> popupItem(sales, "Delete").doClick());
    confirmed.get(20, TimeUnit.SECONDS);
    waitFor(() -> cubeShown("SALES"), false);
    assertFalse(schema.getCubes().contains(mdmCube));

    deleteWorkspace("CJCUBE");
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

  /** Creates the dimension with the levels ITEM and TOTAL and the hierarchy STANDARD over them. */
  private static void createDimension(BaseNode workspace, String name) throws Exception
  {
    DTreeItem folder = item(workspace, "Dimensions");
    Window dialog = createDialog((BaseNode) folder, "Create Dimension...");
    SwingUtilities.invokeAndWait(() -> find(dialog, JTabbedPane.class, t -> true).setSelectedIndex(1));
    PropertyPanel generalPanel = find(dialog, UDimensionGeneralPanel.class, p -> true);
    PropertyPanel levelPanel = find(dialog, ULevelPanel.class, p -> true);
    filled(generalPanel);
    filled(levelPanel);
    SwingUtilities.invokeAndWait(() ->
    {
      find(generalPanel, JTextField.class, f -> f.isEditable()).setText(name);
      ArrayTwoDModel levels = (ArrayTwoDModel) find(levelPanel, SpreadTable.class, t -> true).getGrid().getModel();
      levels.addRows(0, 2);
      for (int col = 0; col < 4; col++)
      {
        levels.setData(col, 0, "ITEM");
        levels.setData(col, 1, "TOTAL");
      }
    });
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    Window hierarchy = createDialog((BaseNode) item(item(folder, name), "Hierarchies"), "Create Hierarchy...");
    filled(find(hierarchy, PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() ->
    {
      find(hierarchy, JTextField.class, f -> f.isEditable()).setText("STANDARD");
      button(hierarchy, ">>").doClick();
    });
    SwingUtilities.invokeLater(() -> button(hierarchy, "Create").doClick());
    long end = System.currentTimeMillis() + 20000;
    while (hierarchy.isShowing() && System.currentTimeMillis() < end)
      Thread.sleep(50);
  }
}
