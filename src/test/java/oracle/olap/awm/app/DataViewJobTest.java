package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dTree.DTreeItem;

import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.UInstanceSetCustomPanel;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.UInstanceSetGeneralPanel;
import oracle.olap.awm.navigator.node.BaseNode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The view-data and query jobs, and the OLAP DML realm of a data security policy, as a user does
 * them from the main window.
 */
class DataViewJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * View data: a cube VJSALES by the dimension VJITEM with the measure AMOUNT, whose view holds
   * two rows (made here in SQL, as a build would fill it); View Data on the cube's menu shows the
   * data viewer, whose crosstab shows the rows the viewer's query reads from the cube's view: the
   * members of VJITEM and the amounts, with two decimal digits.
   */
  @Test
  void viewCubeData() throws Exception
  {
    BaseNode workspace = createWorkspace("VJVIEW");
    // The levels are ITEM and TOTAL, and no hierarchy is made. VJITEM is the only dimension and
    // becomes the cube's only dimension.
    createDimension((DTreeItem) item(workspace, "Dimensions"), "VJITEM", "ITEM", "TOTAL");
    Window dialog = createDialog((BaseNode) item(workspace, "Cubes"), "Create Cube...");
    filled(find(dialog, oracle.olap.awm.dataobject.dialog.olapi.cube.UDimensionSelectObjectPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() ->
    {
      find(dialog, JTextField.class, f -> f.isEditable()).setText("VJSALES");
      find(dialog, javax.swing.JList.class, l -> l.getModel().getSize() > 0).setSelectedIndex(0);
      button(dialog, ">").doClick();
    });
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    BaseNode cube = (BaseNode) shown(workspaces(), "VJVIEW", "Cubes", "VJSALES");
    Window measureDialog = createDialog((BaseNode) item(cube, "Measures"), "Create Measure...");
    filled(find(measureDialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() -> find(measureDialog, JTextField.class, f -> f.isEditable()).setText("AMOUNT"));
    SwingUtilities.invokeLater(() -> button(measureDialog, "Create").doClick());
    shown(workspaces(), "VJVIEW", "Cubes", "VJSALES", "Measures", "AMOUNT");
    // the cube's view, with the values a build would have given it
    oracle.olapi.metadata.mdm.MdmCube mdmCube = ((oracle.olap.awm.dataobject.olapi.UCubeDO) cube.getDataObject()).getCube();
    // A name is set only when the cube has no view name, so the view below always has one.
    if (mdmCube.getETViewName() == null)
      mdmCube.setETViewName("VJSALES_VIEW");
    String view = mdmCube.getETViewName();
    // The view's rows are P2 first, then P1. The crosstab is expected to list P1 first, with 10.5
    // shown as 10.50 and 2 as 2.00.
    sql("CREATE OR REPLACE VIEW SCOTT.\"" + view + "\" AS SELECT * FROM (VALUES ('P2', 2), ('P1', 10.5)) T(VJITEM, AMOUNT)");

    Window[] viewer = new Window[1];
    // Registered before View Data is clicked, so the viewer cannot show before it is watched for.
    java.util.concurrent.CompletableFuture<Void> shown = whenShown(
      w -> w instanceof JDialog && find(w, oracle.dss.crosstab.Crosstab.class, c -> true) != null, w -> viewer[0] = w);
    SwingUtilities.invokeLater(() -> popupItem(cube, "View Data").doClick());
    shown.get(20, java.util.concurrent.TimeUnit.SECONDS);
    List<String> rows = new java.util.ArrayList<>();
    SwingUtilities.invokeAndWait(() ->
    {
      // The crosstab's pivot table holds the rows the viewer shows.
      javax.swing.JTable table = find(viewer[0], oracle.dss.crosstab.Crosstab.class, c -> true).getPivotTable();
      StringBuilder header = new StringBuilder();
      for (int c = 0; c < table.getColumnCount(); c++)
        header.append(c == 0 ? "" : " ").append(table.getColumnName(c));
      rows.add(header.toString());
      for (int r = 0; r < table.getRowCount(); r++)
      {
        StringBuilder row = new StringBuilder();
        // Each cell is read through its renderer, so the text is the formatted one the user sees
        // and not the raw value.
        for (int c = 0; c < table.getColumnCount(); c++)
          row.append(c == 0 ? "" : " ").append(((javax.swing.JLabel) table.getCellRenderer(r, c)
            .getTableCellRendererComponent(table, table.getValueAt(r, c), false, false, r, c)).getText());
        rows.add(row.toString());
      }
      // The viewer is closed in the same event-thread call that reads it.
      viewer[0].dispose();
    });
    assertEquals(List.of("VJITEM AMOUNT", "P1 10.50", "P2 2.00"), rows);
    AwmUser.deleteWorkspace("VJVIEW");
    // The view is dropped after the workspace that names it.
    sql("DROP VIEW IF EXISTS SCOTT.\"" + view + "\"");
  }

  /**
   * Query dialog: View Maintenance Log of a workspace shows, a row each, the build steps that the
   * build log of the schema holds (the query reads them through OLAP_API_BUILD_LOG); Sort... on
   * BUILD_ID, descending, puts the newest build first.
   */
  @Test
  void viewMaintenanceLog() throws Exception
  {
    BaseNode workspace = createWorkspace("VJLOG");
    // This makes the schema's build log table, which the row below is written into.
    sql("BEGIN DBMS_CUBE_LOG.TABLE_CREATE(DBMS_CUBE_LOG.TYPE_BUILD); END;");
    // The test row is found later by its BUILD_ID and deleted at the end.
    sql("INSERT INTO CUBE_BUILD_LOG(BUILD_ID, STATUS, COMMAND, BUILD_OBJECT, BUILD_OBJECT_TYPE, OWNER, AW, TIME)"
        + " VALUES(990001, 'COMPLETED', 'LOAD', 'VJSALES', 'CUBE', 'SCOTT', 'VJLOG', CURRENT_TIMESTAMP)");
    javax.swing.JTable[] table = new javax.swing.JTable[1];
    java.util.concurrent.CompletableFuture<Void> shown = whenShown(
      w -> w instanceof JDialog && find(w, oracle.olap.awm.querydialog.PagedQueryDialog.class, p -> true) != null,
      w -> table[0] = find(w, javax.swing.JTable.class, t -> true));
    SwingUtilities.invokeLater(() -> popupItem(workspace, "View Maintenance Log").doClick());
    shown.get(20, java.util.concurrent.TimeUnit.SECONDS);
    List<String> rows = new java.util.ArrayList<>();
    SwingUtilities.invokeAndWait(() ->
    {
      javax.swing.table.AbstractTableModel model = (javax.swing.table.AbstractTableModel) table[0].getModel();
      // Columns are looked up by name, so their order in the model does not matter.
      for (int r = 0; r < model.getRowCount(); r++)
        rows.add(model.getValueAt(r, model.findColumn("BUILD_ID")) + " " + model.getValueAt(r, model.findColumn("COMMAND"))
                 + " " + model.getValueAt(r, model.findColumn("BUILD_OBJECT")) + " " + model.getValueAt(r, model.findColumn("STATUS")));
    });
    // contains and not equals, because the log may hold rows of other builds.
    assertTrue(rows.contains("990001 LOAD VJSALES COMPLETED"), rows.toString());
    // Sort...: BUILD_ID (the first column) moved to the sort columns, descending, and Apply
    java.util.concurrent.CompletableFuture<Void> sorted = whenShown(w -> w instanceof oracle.olap.awm.querydialog.PagedQuerySortDialog, w ->
    {
      // The list with more than one entry is the list of available columns. Item 0 is BUILD_ID,
      // the first column.
      find(w, javax.swing.JList.class, l -> l.getModel().getSize() > 1).setSelectedIndex(0);
      button(w, ">").doClick();
      find(w, JRadioButton.class, b -> b.getText().startsWith("Descending")).doClick();
      SwingUtilities.invokeLater(() -> button(w, "Apply").doClick());
    });
    // The Sort button is searched for in the query dialog, the window that holds the table.
    SwingUtilities.invokeLater(() -> find(SwingUtilities.getWindowAncestor(table[0]), javax.swing.AbstractButton.class,
                                          b -> b.getText().startsWith("Sort")).doClick());
    sorted.get(20, java.util.concurrent.TimeUnit.SECONDS);
    long end = System.currentTimeMillis() + 20000;
    // The sorted rows arrive later. The loop polls the top-left cell for up to 20 s.
    while (!"990001".equals(String.valueOf(table[0].getValueAt(0, 0))) && System.currentTimeMillis() < end)
      Thread.sleep(50);
    assertEquals("990001", String.valueOf(table[0].getValueAt(0, 0)));
    SwingUtilities.invokeAndWait(() -> button(SwingUtilities.getWindowAncestor(table[0]), "OK").doClick());
    sql("DELETE FROM CUBE_BUILD_LOG WHERE BUILD_ID = 990001");
    AwmUser.deleteWorkspace("VJLOG");
  }

  /**
   * OLAP DML realm: on the Data Security node of a dimension, Create Data Security Policy..., a
   * name, the user SCOTT, OLAP DML chosen, a return value and an expression on the OLAP DML tab;
   * Create compiles the expression in the workspace and writes the policy with it as its realm.
   */
  @Test
  void createPolicyWithOlapDmlRealm() throws Exception
  {
    Window dialog = policyDialog();
    fillDml(dialog, "VJPOLICY", "1", "VJPROD eq 'ITEM'");
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    waitClosed(dialog);
    // The ACL is the typed name, and the policy is the dimension's name plus _XS_POLICY. In the
    // SQL literal the expression's quotes are doubled, so 'ITEM' appears as ''ITEM''.
    assertEquals("VJPOLICY 1=OLAP_DML_EXPRESSION('VJPROD eq ''ITEM''', NUMBER)",
                 firstValue("SELECT ACL || ' ' || REALM FROM USER_XS_REALM_CONSTRAINTS WHERE POLICY = 'VJPROD_XS_POLICY'"));
    // The policy, its ACL and the dimension's OLAP policy are removed in this order.
    for (String call : new String[] { "BEGIN XS_DATA_SECURITY.DELETE_POLICY('VJPROD_XS_POLICY', 2); END;",
                                      "BEGIN XS_ACL.DELETE_ACL('VJPOLICY', 2); END;",
                                      "BEGIN DBMS_XDS.DROP_OLAP_POLICY('SCOTT', 'VJPROD'); END;" })
      try (java.sql.CallableStatement c = ConnectionManager.getInstance().getConnection().prepareCall(call))
      {
        c.execute();
      }
  }

  /**
   * What the workspace engine's compile finds wrong in an OLAP DML realm, on Create: a name that
   * is no object of the workspace, a text or a parenthesis not closed. The compiler's message is
   * shown, then the realm's error, and the dialog stays open.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "VJPRODX eq 'ITEM'       | VJPRODX is not the name of an object",
    "VJPROD eq 'ITEM         | is not closed by a quote",
    "exists(VJPROD eq 'ITEM' | A left parenthesis has no right parenthesis",
  })
  void olapDmlRealmCompileErrors(String expression, String error) throws Exception
  {
    Window dialog = policyDialog();
    fillDml(dialog, "VJBAD", "1", expression);
    String[] compiler = new String[1];
    // Both watchers are registered before Create. The compiler's dialog comes first, then the
    // realm's message.
    java.util.concurrent.CompletableFuture<Void> shown = whenShown(
      w -> w instanceof oracle.olap.awm.dataobject.dialog.aw.CompilableBodyErrorDialog,
      w -> { compiler[0] = find(w, JTextArea.class, a -> true).getText(); button(w, "OK").doClick(); });
    String[] realm = new String[1];
    java.util.concurrent.CompletableFuture<Void> refused = whenShown(
      w -> w instanceof JDialog && find(w, javax.swing.JOptionPane.class, p -> true) != null,
      w -> { realm[0] = text(w); w.setVisible(false); w.dispose(); });
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    shown.get(20, java.util.concurrent.TimeUnit.SECONDS);
    refused.get(20, java.util.concurrent.TimeUnit.SECONDS);
    assertTrue(compiler[0].contains(error), compiler[0]);
    assertTrue(realm[0].contains(oracle.olap.awm.util.ResourceUtils.getString("DATA_SECURITY_OLAP_DML_PANEL.INVALID_EXPRESSION_ON_COMPILE_MSG")), realm[0]);
    assertTrue(dialog.isShowing());
    SwingUtilities.invokeAndWait(() -> button(dialog, "Cancel").doClick());
  }

  @AfterAll
  static void deleteWorkspace() throws Exception
  {
    if (child(workspaces(), "VJSEC") != null)
      AwmUser.deleteWorkspace("VJSEC");
  }

  /** The create dialog of a data security policy of the dimension VJPROD in the workspace VJSEC. */
  private static Window policyDialog() throws Exception
  {
    // VJSEC is shared by the tests of this class. The first one to need it makes it, and
    // deleteWorkspace drops it after all.
    DTreeItem workspace = child(workspaces(), "VJSEC");
    if (workspace == null)
      createDimension((DTreeItem) item(createWorkspace("VJSEC"), "Dimensions"), "VJPROD", "ITEM", "TOTAL");
    BaseNode dimensions = (BaseNode) item(item(workspaces(), "VJSEC"), "Dimensions");
    Window dialog = createDialog((BaseNode) item(item(dimensions, "VJPROD"), "Data Security"), "Create Data Security Policy");
    filled(find(dialog, UInstanceSetGeneralPanel.class, p -> true));
    return dialog;
  }

  /** Names the policy, adds SCOTT, chooses OLAP DML and types the return value and the expression. */
  private static void fillDml(Window dialog, String name, String returnValue, String expression) throws Exception
  {
    UInstanceSetGeneralPanel general = find(dialog, UInstanceSetGeneralPanel.class, p -> true);
    SwingUtilities.invokeAndWait(() ->
    {
      find(general, JTextField.class, f -> f.isEditable()).setText(name);
      // SCOTT is put straight into the access table, without the user chooser dialog.
      general.getAccessSettingPanel().updateTableWithSelectedUsers(new Vector<>(List.of("SCOTT")), "Users");
      find(general, JRadioButton.class, b -> b.getText().startsWith("OLAP DML")).doClick();
    });
    JTabbedPane tabs = find(dialog, JTabbedPane.class, t -> true);
    // The OLAP DML tab is chosen by its panel, not by its index.
    SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(find(tabs, UInstanceSetCustomPanel.class, p -> true)));
    UInstanceSetCustomPanel dml = find(dialog, UInstanceSetCustomPanel.class, p -> true);
    filled(dml);
    SwingUtilities.invokeAndWait(() ->
    {
      // The first editable field of the OLAP DML panel is the return value. Its text area is the
      // expression.
      find(dml, JTextField.class, f -> f.isEditable()).setText(returnValue);
      find(dml, JTextArea.class, f -> f.isEditable()).setText(expression);
    });
  }

}
