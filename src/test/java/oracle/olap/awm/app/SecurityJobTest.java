package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeItem;

import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.SimpleUserSelectionNode;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.UDataSecurityGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.UInstanceSetCustomPanel;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.UInstanceSetGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.UInstanceSetPropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.UInstanceSetSelectionPanel;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.UserSelectionDialogPanel;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UInstanceSetDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.security.ObjectSecurityDialog;
import oracle.olap.awm.util.ORASUtil;
import oracle.olap.awm.util.XsRealmConstraintType;
import oracle.olap.awm.util.Xs_data_security;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SyntaxObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The security and view-data jobs as a user does them from the main window.
 */
class SecurityJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * Object grants: Set Object Security for the workspace (PUBLIC listed once), the user, SELECT moved
   * to the selected privileges and OK grant it (ALL_TAB_PRIVS shows it); the dialog opened again shows it selected.
   */
  @Test
  void grantSelectOnWorkspace() throws Exception
  {
    BaseNode workspace = createWorkspace("SJGRANT");
    Window dialog = securityDialog(workspace);
    javax.swing.JComboBox users = find(dialog, javax.swing.JComboBox.class, c -> c.getItemCount() > 0 && "PUBLIC".equals(c.getItemAt(0)));
    assertEquals(1, java.util.stream.IntStream.range(0, users.getItemCount()).filter(i -> "PUBLIC".equals(users.getItemAt(i))).count());
    SwingUtilities.invokeAndWait(() ->
    {
      find(dialog, JList.class, l -> l.getModel().getSize() > 0).setSelectedValue("SELECT", false);
      button(dialog, ">").doClick();
      button(dialog, "OK").doClick();
    });
    waitClosed(dialog);
    assertEquals("SELECT", grant("AW$SJGRANT"));
    Window again = securityDialog(workspace);
    JList selected = find(again, JList.class, l -> l.getModel().getSize() == 1);
    assertEquals("SELECT", selected.getModel().getElementAt(0));
    // the user takes it back: < and OK revoke it
    SwingUtilities.invokeAndWait(() ->
    {
      selected.setSelectedIndex(0);
      button(again, "<").doClick();
      button(again, "OK").doClick();
    });
    waitClosed(again);
    assertEquals(null, grant("AW$SJGRANT"));
    deleteWorkspace("SJGRANT");
  }

  /**
   * Data security: on the Data Security node of a dimension, Create Data Security Policy..., a
   * name, the users SCOTT and SYS ticked in the picker of Add Users and Roles... (Select is ticked
   * for a user added) and Create write the policy, its access control list and the OLAP policy of
   * the dimension to the database; the Data Security node shows the policy.
   */
  @Test
  void createDataSecurityPolicy() throws Exception
  {
    DTreeItem dimension = createDimension(item(createWorkspace("SJSEC"), "Dimensions"), "SJPROD", "ITEM", "TOTAL");
    BaseNode security = (BaseNode) item(dimension, "Data Security");
    Window dialog = createDialog(security, "Create Data Security Policy");
    UInstanceSetGeneralPanel general = find(dialog, UInstanceSetGeneralPanel.class, p -> true);
    filled(general);
    SwingUtilities.invokeAndWait(() -> find(general, JTextField.class, f -> f.isEditable()).setText("SJPOLICY"));
    Window[] picker = new Window[1];
    CompletableFuture<Void> shown = whenShown(w -> find(w, UserSelectionDialogPanel.class, p -> true) != null, w -> picker[0] = w);
    SwingUtilities.invokeLater(() -> button(general, "Add Users and Roles...").doClick());
    shown.get(20, TimeUnit.SECONDS);
    DTree tree = find(picker[0], UserSelectionDialogPanel.class, p -> true).getTree();
    SwingUtilities.invokeAndWait(() -> tree.getRoot().setExpanded(true));
    DTreeItem users = waitFor(() -> child(tree.getRoot(), "Users"), true);
    SwingUtilities.invokeAndWait(() -> users.setExpanded(true));
    for (String user : new String[] { "SCOTT", "SYS" })
    {
      // the user clicks the name, which ticks its box (again if the virtual display missed it)
      SimpleUserSelectionNode item = (SimpleUserSelectionNode) waitFor(() -> child(users, user), true);
      for (int attempt = 1; !item.getState(); attempt++)
      {
        assertTrue(attempt <= 3, "not ticked");
        java.awt.Rectangle row = tree.getItemBounds(item);
        java.awt.Point at = tree.getJTree().getLocationOnScreen();
        java.awt.Robot robot = new java.awt.Robot();
        robot.waitForIdle();
        robot.mouseMove(at.x + row.x + 8, at.y + row.y + row.height / 2);
        robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        Thread.sleep(100);
      }
    }
    SwingUtilities.invokeAndWait(() -> button(picker[0], "OK").doClick());
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    waitClosed(dialog);
    assertEquals("SCOTT SELECT, SYS SELECT", firstValue("SELECT LISTAGG(PRINCIPAL || ' ' || PRIVILEGE, ', ') WITHIN GROUP (ORDER BY PRINCIPAL)"
                                                        + " FROM USER_XS_ACES WHERE ACL = 'SJPOLICY'"));
    assertEquals("SJPOLICY", firstValue("SELECT ACL FROM USER_XS_REALM_CONSTRAINTS WHERE POLICY = 'SJPROD_XS_POLICY'"));
    assertEquals("SJPROD_XS_POLICY", firstValue("SELECT POLICY_NAME FROM SYS.\"XS$OLAP_POLICY\" WHERE LOGICAL_NAME = 'SJPROD'"));
    // the view of the Data Security node lists the policy
    BaseNode again = (BaseNode) item(item(workspaces(), "SJSEC"), "Dimensions");
    UDataSecurityGeneralPanel view = policies((BaseNode) item(item(again, "SJPROD"), "Data Security"));
    assertEquals("SJPOLICY", view.getGridPanel().m_tableModel.getData(1, 0));
    // the policy shows under the node; Delete on its menu (Yes) drops its realm and access control list
    BaseNode policy = (BaseNode) item(item(item(again, "SJPROD"), "Data Security"), "SJPOLICY");
    CompletableFuture<Void> confirmed = whenShown(w -> w instanceof javax.swing.JDialog && find(w, javax.swing.JOptionPane.class, p -> true) != null,
                                                  w -> button(w, "Yes").doClick());
    SwingUtilities.invokeLater(() -> popupItem(policy, "Delete").doClick());
    confirmed.get(20, TimeUnit.SECONDS);
    long end = System.currentTimeMillis() + 20000;
    while (firstValue("SELECT ACL FROM USER_XS_REALM_CONSTRAINTS WHERE POLICY = 'SJPROD_XS_POLICY'") != null)
    {
      assertTrue(System.currentTimeMillis() < end, "not deleted");
      Thread.sleep(50);
    }
    assertEquals(null, firstValue("SELECT ACL FROM USER_XS_ACES WHERE ACL = 'SJPOLICY'"));
    deleteWorkspace("SJSEC");
    try (java.sql.CallableStatement c = ConnectionManager.getInstance().getConnection()
           .prepareCall("BEGIN DBMS_XDS.DROP_OLAP_POLICY('SCOTT', 'SJPROD'); END;"))
    {
      c.execute();
    }
  }

  /**
   * Removing an access control list's realm from a policy that also has a realm without one (added
   * by another tool) keeps that realm.
   */
  @Test
  void removingARealmKeepsTheRealmWithoutACL() throws Exception
  {
    connect();
    java.sql.Connection conn = ConnectionManager.getInstance().getConnection();
    ORASUtil.createDSP(conn, "SJKEEP_XS_POLICY", null, "kept realms");
    ORASUtil.appendRealmConstraints(conn, "SJKEEP_XS_POLICY", "1 = 1", List.of("SJKEEPACL"));
    XsRealmConstraintType open = new XsRealmConstraintType(conn);
    open.setRealmType(java.math.BigDecimal.ONE);
    open.setRealm("2 = 2");
    new Xs_data_security(conn).appendRealmConstraints("SJKEEP_XS_POLICY", open);
    ORASUtil.removeRealmConstraints(conn, "SJKEEP_XS_POLICY", "SJKEEPACL");
    String realms = "SELECT LISTAGG(REALM || ' ' || ACL, ', ') WITHIN GROUP (ORDER BY REALM_ORDER) FROM USER_XS_REALM_CONSTRAINTS"
                    + " WHERE POLICY = 'SJKEEP_XS_POLICY'";
    assertEquals("2 = 2 ", firstValue(realms));
    new Xs_data_security(conn).deletePolicy("SJKEEP_XS_POLICY", 2);
  }

  /**
   * View data: a dimension whose levels are mapped to the columns of a table; the Member Selection
   * tab of its data security policy dialog shows the members the table holds, and the member
   * moved to the selection is the realm of the policy created, shown on the Data Security node.
   */
  @Test
  void memberSelectionShowsTheMappedMembers() throws Exception
  {
    connect();
    sql("CREATE TABLE SJ_PRODUCTS(ITEM_ID VARCHAR(10), TOTAL_ID VARCHAR(10))");
    sql("INSERT INTO SJ_PRODUCTS VALUES('P2', 'ALL'), ('P1', 'ALL')");
    DTreeItem dimension = createDimension(item(createWorkspace("SJVIEW"), "Dimensions"), "SJITEM", "ITEM", "TOTAL");
    // the levels mapped as the mapping of the dimension sets them, through the OLAP API
    UDimensionDO dimensionDO = (UDimensionDO) ((BaseNode) dimension).getDataObject();
    for (Object level : dimensionDO.getDimension().getDimensionLevels())
    {
      MdmDimensionLevel dimensionLevel = (MdmDimensionLevel) level;
      dimensionLevel.findOrCreateMemberListMap().setKeyExpression((Expression) SyntaxObject.fromSyntax(
        "SCOTT.SJ_PRODUCTS." + dimensionLevel.getName() + "_ID", dimensionDO.getMetadataProvider(), "SCOTT"));
    }
    Window dialog = createDialog((BaseNode) item(dimension, "Data Security"), "Create Data Security Policy");
    filled(find(dialog, UInstanceSetGeneralPanel.class, p -> true));
    SwingUtilities.invokeLater(() -> find(dialog, javax.swing.JTabbedPane.class, t -> true).setSelectedIndex(1));
    UInstanceSetSelectionPanel selection = find(dialog, UInstanceSetSelectionPanel.class, p -> true);
    long end = System.currentTimeMillis() + 20000;
    oracle.dss.datautil.gui.Shuttle shuttle;
    while ((shuttle = find(selection, oracle.dss.datautil.gui.Shuttle.class, p -> true)) == null)
    {
      assertTrue(System.currentTimeMillis() < end, "no members shown");
      Thread.sleep(50);
    }
    JList members = find(shuttle, JList.class, l -> true);
    List<Object> shown = new java.util.ArrayList<>();
    for (int i = 0; i < members.getModel().getSize(); i++)
      shown.add(members.getModel().getElementAt(i));
    assertEquals(List.of("P1", "P2", "ALL"), shown);
    // the member P1 moved to the selection is the realm of the policy created
    oracle.dss.datautil.gui.Shuttle chooser = shuttle;
    SwingUtilities.invokeAndWait(() ->
    {
      members.setSelectedValue("P1", false);
      button(chooser, ">").doClick();
      find(dialog, UInstanceSetGeneralPanel.class, p -> true).getAccessSettingPanel()
        .updateTableWithSelectedUsers(new Vector<>(List.of("SCOTT")), "Users");
      find(find(dialog, UInstanceSetGeneralPanel.class, p -> true), JTextField.class, f -> f.isEditable()).setText("SJP1");
    });
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    waitClosed(dialog);
    assertEquals("SJP1 SJITEM_VIEW.DIM_KEY = ANY ('P1')", firstValue("SELECT ACL || ' ' || REALM FROM USER_XS_REALM_CONSTRAINTS WHERE POLICY = 'SJITEM_XS_POLICY'"));
    // the Data Security node's Dimension Members column shows it, read back
    assertEquals("SJITEM_VIEW.DIM_KEY = ANY ('P1')", policies((BaseNode) item(item(item(item(workspaces(), "SJVIEW"),
      "Dimensions"), "SJITEM"), "Data Security")).getGridPanel().m_tableModel.getData(3, 0));
    deleteWorkspace("SJVIEW");
    sql("DROP TABLE SJ_PRODUCTS");
    for (String call : new String[] { "BEGIN XS_DATA_SECURITY.DELETE_POLICY('SJITEM_XS_POLICY', 2); END;",
                                      "BEGIN XS_ACL.DELETE_ACL('SJP1', 2); END;",
                                      "BEGIN DBMS_XDS.DROP_OLAP_POLICY('SCOTT', 'SJITEM'); END;" })
      try (java.sql.CallableStatement c = ConnectionManager.getInstance().getConnection().prepareCall(call))
      {
        c.execute();
      }
  }

  /**
   * The rules of the OLAP DML tab of a data security policy, checked before its expression is
   * compiled: a return value is needed, an expression is needed, and a NUMBER return value must be
   * a number (digits, one leading minus, one decimal point).
   */
  @ParameterizedTest
  @CsvSource({
    "'',   SJPROD eq 'ITEM', DATA_SECURITY_OLAP_DML_NO_RETURN_VALUE_ERROR_MSG",
    "1,    '',               DATA_SECURITY_OLAP_DML_EMPTY_EXPRESSION_ERROR_MSG",
    "1-2,  SJPROD eq 'ITEM', DATA_SECURITY_OLAP_DML_NOT_VALID_NUMBER_ERROR_MSG",
    "1.2.3, SJPROD eq 'ITEM', DATA_SECURITY_OLAP_DML_NOT_VALID_NUMBER_ERROR_MSG",
    "x1,   SJPROD eq 'ITEM', DATA_SECURITY_OLAP_DML_NOT_VALID_NUMBER_ERROR_MSG"
  })
  void olapDmlRealmRules(String returnValue, String expression, String error) throws Exception
  {
    String[] message = new String[1];
    SwingUtilities.invokeAndWait(() ->
    {
      UInstanceSetPropertyViewer viewer = new UInstanceSetPropertyViewer(1);
      UInstanceSetCustomPanel dml = find(viewer, UInstanceSetCustomPanel.class, p -> true);
      dml.initialiseFieldsFast(new UInstanceSetDO(null, null, (MdmPrimaryDimension) null, null));
      find(viewer, JRadioButton.class, b -> b.getText().startsWith("OLAP DML")).setSelected(true);
      find(dml, JTextField.class, f -> f.isEditable()).setText(returnValue);
      find(dml, JTextArea.class, f -> f.isEditable()).setText(expression);
      message[0] = dml.validateFields(null).getMessage();
    });
    assertEquals(oracle.olap.awm.util.ResourceUtils.getString(error), message[0]);
  }

  /**
   * A VARCHAR2 rule of the OLAP DML tab whose expression compares is shown and written back as it
   * was; a return value typed with an apostrophe is written as a text with it doubled.
   */
  @Test
  void olapDmlRuleReadBackAndQuoted() throws Exception
  {
    String rule = "'A'=OLAP_DML_EXPRESSION('total(SJSALES) > 100', VARCHAR2)";
    String[] text = new String[2];
    SwingUtilities.invokeAndWait(() ->
    {
      UInstanceSetPropertyViewer viewer = new UInstanceSetPropertyViewer(1);
      UInstanceSetCustomPanel dml = find(viewer, UInstanceSetCustomPanel.class, p -> true);
      UInstanceSetDO policy = new UInstanceSetDO(null, null, (MdmPrimaryDimension) null, null);
      policy.setEnumRule(rule);
      dml.initialiseFieldsFast(policy);
      text[0] = dml.getTextAreaText();
      find(dml, JTextField.class, f -> f.isEditable()).setText("O'Brien");
      text[1] = dml.getTextAreaText();
    });
    assertEquals(rule, text[0]);
    assertEquals("'O''Brien'=OLAP_DML_EXPRESSION('total(SJSALES) > 100', VARCHAR2)", text[1]);
  }

  /** The view of the Data Security node selected, once it lists a policy. */
  private static UDataSecurityGeneralPanel policies(BaseNode node) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(node));
    long end = System.currentTimeMillis() + 20000;
    UDataSecurityGeneralPanel view;
    while ((view = find(frame.getSplitPane().getRightComponent(), UDataSecurityGeneralPanel.class, p -> true)) == null
           || view.getGridPanel().m_tableModel.getRowCount() == 0)
    {
      assertTrue(System.currentTimeMillis() < end, "no policy shown");
      Thread.sleep(50);
    }
    return view;
  }

  /** The privilege of PUBLIC on scott's table, as the database's grant view shows it. */
  private static String grant(String table) throws Exception
  {
    try (java.sql.PreparedStatement s = ConnectionManager.getInstance().getConnection().prepareStatement(
           "SELECT PRIVILEGE FROM ALL_TAB_PRIVS WHERE GRANTEE = 'PUBLIC' AND TABLE_SCHEMA = 'SCOTT' AND TABLE_NAME = ?"))
    {
      s.setString(1, table);
      try (java.sql.ResultSet rs = s.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  private static Window securityDialog(BaseNode workspace) throws Exception
  {
    Window[] dialog = new Window[1];
    CompletableFuture<Void> shown = whenShown(w -> w instanceof ObjectSecurityDialog, w -> dialog[0] = w);
    SwingUtilities.invokeLater(() -> popupItem(workspace, "Set Object Security").doClick());
    shown.get(20, TimeUnit.SECONDS);
    return dialog[0];
  }
}
