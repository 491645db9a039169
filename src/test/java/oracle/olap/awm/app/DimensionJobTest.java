package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.olap.app.hierarchyviewer.HierarchyViewerDialog;
import oracle.olap.app.tree.view.JTreeV;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.dimension.UDimensionGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.view.UViewDimGeneralPanel;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.dataobject.olapi.UUniqueKeyAttrDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.util.ResourceUtils;

import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;

import oracle.bali.ewt.dTree.DTreeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The dimension jobs as a user does them from the main window: a dimension's hierarchies,
 * attributes, edits and deletion; the hierarchy viewer plug-in on its menu; the name rules of the
 * create dialog.
 */
class DimensionJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * A hierarchy (levels TOTAL above ITEM, chosen in the shuttle) and an attribute are created from
   * their folders; the long label changed in the property pane is applied to the metadata; a level
   * is added from the Levels folder; Delete Hierarchy and Delete Dimension remove them and their
   * views.
   */
  @Test
  void dimensionWithHierarchyAttributeEditAndDelete() throws Exception
  {
    DTreeItem folder = item(createWorkspace("DJDIMS"), "Dimensions");
    createDimension(folder, "DJPRODUCT", "ITEM", "TOTAL");
    createHierarchy(folder, "DJPRODUCT", "STANDARD", "TOTAL", "ITEM");
    BaseNode dimension = (BaseNode) item(folder, "DJPRODUCT");
    UHierarchyDO hierarchy = (UHierarchyDO) ((BaseNode) item(item(dimension, "Hierarchies"), "STANDARD")).getDataObject();
    List<String> levels = new ArrayList<>();
    for (UHierarchyLevelDO level : hierarchy.getHierarchyLevelDOs())
      levels.add(level.getLevelName());
    assertEquals(List.of("TOTAL", "ITEM"), levels);
    assertTrue(hierarchy.getIsDefault());

    Window attributeDialog = createDialog((BaseNode) item(dimension, "Attributes"), "Create Attribute...");
    PropertyPanel attributePanel = find(attributeDialog, PropertyPanel.class, p -> true);
    filled(attributePanel);
    SwingUtilities.invokeAndWait(() -> find(attributePanel, JTextField.class, f -> f.isEditable()).setText("COLOR"));
    create(attributeDialog);
    item(item(item(folder, "DJPRODUCT"), "Attributes"), "COLOR");

    // the user selects the dimension, types a long label in its General tab and presses Apply
    BaseNode selected = (BaseNode) item(folder, "DJPRODUCT");
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(selected));
    PropertyPanel general = waitForPanel(UDimensionGeneralPanel.class);
    SwingUtilities.invokeAndWait(() -> editableFields(general).get(2).setText("Products"));
    AbstractButton apply = find(frame, AbstractButton.class, b -> "apply".equals(b.getActionCommand()) && b.isShowing());
    SwingUtilities.invokeAndWait(() -> apply.doClick());
    // the edit is applied off the event thread; then the pane has nothing left to apply
    MdmPrimaryDimension edited = ((UDimensionDO) selected.getDataObject()).getDimension();
    until(() -> "Products".equals(UModelDO.GetLongName(edited)));
    until(() -> !apply.isEnabled());

    Window levelDialog = createDialog((BaseNode) item(selected, "Levels"), "Create Level...");
    PropertyPanel levelPanel = find(levelDialog, PropertyPanel.class, p -> true);
    filled(levelPanel);
    SwingUtilities.invokeAndWait(() -> find(levelPanel, JTextField.class, f -> f.isEditable()).setText("FAMILY"));
    create(levelDialog);
    item(item(item(folder, "DJPRODUCT"), "Levels"), "FAMILY");
    assertEquals(List.of("DJPRODUCT_STANDARD_VIEW", "DJPRODUCT_VIEW"), views("DJPRODUCT"));
    // the level renamed on its pane (FAMILY to KIND) and applied shows its new name at once
    BaseNode family = (BaseNode) item(item(item(folder, "DJPRODUCT"), "Levels"), "FAMILY");
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(family));
    PropertyPanel levelGeneral = waitForPanel(oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel.class);
    SwingUtilities.invokeAndWait(() -> editableFields(levelGeneral).get(0).setText("KIND"));
    AbstractButton applyLevel = find(frame, AbstractButton.class, b -> "apply".equals(b.getActionCommand()) && b.isShowing());
    SwingUtilities.invokeAndWait(() -> applyLevel.doClick());
    until(() -> "KIND".equals(family.getLabel()));

    deleteFromMenu(item(item(folder, "DJPRODUCT"), "Hierarchies"), "STANDARD", "Delete Hierarchy");
    until(() -> views("DJPRODUCT").equals(List.of("DJPRODUCT_VIEW")));
    deleteFromMenu(folder, "DJPRODUCT", "Delete Dimension");
    until(() -> views("DJPRODUCT").isEmpty());
    deleteWorkspace("DJDIMS");
  }

  /**
   * View Hierarchy ET... (the hierarchy viewer plug-in that AWMPluginInit loads into the
   * dimension's menu) shows the default hierarchy's members, read from its view, as a tree under
   * the hierarchy, and its levels in the level filter.
   */
  @Test
  void hierarchyViewerShowsLevelsAndMembers() throws Exception
  {
    DTreeItem folder = item(createWorkspace("DJVIEWS"), "Dimensions");
    createDimension(folder, "DJCHANNEL", "OUTLET", "TOTAL");
    createHierarchy(folder, "DJCHANNEL", "SALES", "TOTAL", "OUTLET");
    // the members as a load of the dimension leaves them
    try (java.sql.PreparedStatement s = ConnectionManager.getInstance().getConnection().prepareStatement(
      "INSERT INTO SCOTT.\"DJCHANNEL$MEMBERS\" (HIER_NAME, DIM_KEY, LEVEL_NAME, LONG_DESCRIPTION, PARENT, DEPTH) VALUES (?, ?, ?, ?, ?, ?)"))
    {
      Object[][] members = { { "ALL", "TOTAL", "All channels", null, 0 }, { "WEB", "OUTLET", "Web shop", "ALL", 1 },
                             { "MAIL", "OUTLET", "Mail order", "ALL", 1 } };
      for (Object[] member : members)
      {
        s.setString(1, "SALES");
        for (int i = 0; i < member.length; i++)
          s.setObject(i + 2, member[i]);
        s.executeUpdate();
      }
    }
    List<String> rows = new ArrayList<>();
    List<String> levels = new ArrayList<>();
    CompletableFuture<Void> shown = whenShown(w -> w instanceof HierarchyViewerDialog, w ->
    {
      JTreeV tree = ((HierarchyViewerDialog) w).getTree();
      tree.expandAll();
      for (int i = 0; i < tree.getRowCount(); i++)
        rows.add(String.valueOf(tree.getPathForRow(i).getLastPathComponent()));
      JComboBox levelFilter = find(w, JComboBox.class, c -> true);
      for (int i = 0; i < levelFilter.getItemCount(); i++)
        levels.add(String.valueOf(levelFilter.getItemAt(i)));
      button(w, "Close").doClick();
    });
    BaseNode dimension = (BaseNode) item(folder, "DJCHANNEL");
    SwingUtilities.invokeLater(() -> popupItem(dimension, "View Hierarchy ET...").doClick());
    shown.get(20, TimeUnit.SECONDS);
    assertEquals(List.of("DJCHANNEL.SALES", "All channels", "Mail order", "Web shop"), rows);
    assertEquals(List.of("All Levels", "TOTAL", "OUTLET"), levels);

    deleteFromMenu(folder, "DJCHANNEL", "Delete Dimension");
    deleteWorkspace("DJVIEWS");
  }

  /**
   * Create Dimension View... on a hierarchy's view under the dimension's Views shows the view's name
   * and columns; the name typed and Create name the view anew: the folder lists it, and the schema
   * has the view under that name instead of the old one.
   */
  @Test
  void dimensionViewNamedAnew() throws Exception
  {
    DTreeItem folder = item(createWorkspace("DJVIEWNAME"), "Dimensions");
    createDimension(folder, "DJREGION", "AREA", "TOTAL");
    createHierarchy(folder, "DJREGION", "GEO", "TOTAL", "AREA");
    DTreeItem views = item(item(folder, "DJREGION"), "Views");
    Window dialog = createDialog((BaseNode) item(views, "DJREGION_GEO_VIEW - [Hierarchy: GEO]"), "Create Dimension View...");
    PropertyPanel panel = find(dialog, UViewDimGeneralPanel.class, p -> true);
    filled(panel);
    assertEquals("DIM_KEY", find(panel, oracle.bali.ewt.table.SpreadTable.class, t -> true).getGrid().getModel().getData(0, 0));
    SwingUtilities.invokeAndWait(() -> editableFields(panel).get(0).setText("DJREGION_AREAS"));
    create(dialog);
    item(item(item(folder, "DJREGION"), "Views"), "DJREGION_AREAS - [Hierarchy: GEO]");
    assertEquals(List.of("DJREGION_AREAS", "DJREGION_VIEW"), views("DJREGION"));
    deleteFromMenu(folder, "DJREGION", "Delete Dimension");
    deleteWorkspace("DJVIEWNAME");
  }

  /**
   * The name of a new dimension as the create dialog checks it: its Name field takes only letters,
   * digits, _ $ # and 30 characters; on Create, a name that is empty, starts with no letter, is a
   * SQL keyword or names a dimension of the schema is refused with its message and the dialog stays
   * open; else the dimension is created under the name the field holds.
   */
  @ParameterizedTest
  @CsvSource({
    "'',                              false, PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2, ''",
    "1DJDIM,                          false, PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2, ''",
    "SELECT,                          false, MODELER.NAME.IS.SQL.KEYWORD.MSG,              ''",
    "DJTWICE,                         true,  MODELER.ERROR.DUPLICATE.NAME,                 ''",
    "DJ-DIM ONE,                      false, '',                                           DJDIMONE",
    "DJ3456789012345678901234567890X, false, '',                                           DJ3456789012345678901234567890",
    "DJ_DIM$1,                        false, '',                                           DJ_DIM$1"
  })
  void dimensionNameRule(String typed, boolean existing, String messageKey, String created) throws Exception
  {
    DTreeItem folder = item(createWorkspace("DJNAMES"), "Dimensions");
    if (existing)
      createDimension(folder, typed);
    Window dialog = createDialog((BaseNode) folder, "Create Dimension...");
    PropertyPanel general = find(dialog, UDimensionGeneralPanel.class, p -> true);
    filled(general);
    SwingUtilities.invokeAndWait(() -> editableFields(general).get(0).setText(typed));
    String[] message = new String[1];
    CompletableFuture<Void> refused = whenShown(w -> w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null, w ->
    {
      message[0] = texts(w);
      button(w, "OK").doClick();
    });
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    if (messageKey.isEmpty())
    {
      waitFor(() -> child(folder, created), true);
      refused.cancel(true);
      assertFalse(dialog.isShowing());
      deleteFromMenu(folder, created, "Delete Dimension");
    }
    else
    {
      refused.get(20, TimeUnit.SECONDS);
      assertTrue(message[0].contains(ResourceUtils.getString(messageKey)), message[0]);
      assertTrue(dialog.isShowing());
      SwingUtilities.invokeAndWait(() -> button(dialog, "Cancel").doClick());
      if (existing)
        deleteFromMenu(folder, typed, "Delete Dimension");
    }
    deleteWorkspace("DJNAMES");
  }

  /**
   * A new unique key attribute (no attribute yet) created on a dimension without description
   * attributes, and on a time dimension with them but without end date and time span, takes none
   * of the dimension's roles.
   */
  @Test
  void newUniqueKeyAttributeTakesNoRole() throws Exception
  {
    WorkspaceDO workspace = ((UDimensionDO) createDimension(item(createWorkspace("DJUNIQUE"), "Dimensions"), "DJKEYS", "ITEM")
      .getDataObject()).getWorkspaceDO();
    MdmPrimaryDimension plain = workspace.getSchema().findOrCreateStandardDimension("DJPLAIN");
    MdmTimeDimension time = workspace.getSchema().findOrCreateTimeDimension("DJTIME");
    time.setValueDescriptionAttribute(time.findOrCreateBaseAttribute("LONG_DESCRIPTION"));
    time.setShortValueDescriptionAttribute(time.findOrCreateBaseAttribute("SHORT_DESCRIPTION"));
    for (MdmPrimaryDimension dimension : List.of(plain, time))
    {
      // the organization as the create dialog gives it
      AWPrimaryDimensionOrganization organization = dimension.findOrCreateAWPrimaryDimensionOrganization(workspace.getUnifiedAW());
      organization.setHierarchyConsistencyRule("CONSISTENT");
      organization.setMVOption("NONE");
      UUniqueKeyAttrDO attribute = new UUniqueKeyAttrDO(workspace, new UDimensionDO(workspace, dimension), null);
      attribute.setName("CODE");
      attribute.create(ConnectionManager.getInstance().getConnection());
    }
    assertNull(plain.getValueDescriptionAttribute());
    assertNull(plain.getShortValueDescriptionAttribute());
    assertEquals("LONG_DESCRIPTION", time.getValueDescriptionAttribute().getName());
    assertEquals("SHORT_DESCRIPTION", time.getShortValueDescriptionAttribute().getName());
    assertNull(time.getEndDateAttribute());
    assertNull(time.getTimeSpanAttribute());
    deleteWorkspace("DJUNIQUE");
  }

  /**
   * The dimension's attributes without and with a level's unique key attribute CODE, asked in
   * either order: getAttributeDOs leaves CODE out, getAttributeWithUKDOs lists it; a refresh after
   * a new attribute EXTRA keeps the attributes listed and adds EXTRA.
   */
  @Test
  void attributesWithoutAndWithUniqueKeys() throws Exception
  {
    UDimensionDO parts = (UDimensionDO) createDimension(item(createWorkspace("DJUKATTRS"), "Dimensions"), "DJPARTS", "ITEM").getDataObject();
    MdmPrimaryDimension mdm = parts.getDimension();
    ((MdmDimensionLevel) mdm.getDimensionLevels().get(0)).addUniqueKeyAttribute(mdm.findOrCreateBaseAttribute("CODE"));
    UDimensionDO first = new UDimensionDO(parts.getWorkspaceDO(), mdm);
    UDimensionDO second = new UDimensionDO(parts.getWorkspaceDO(), mdm);
    List<String> without = names(first.getAttributeDOs());
    List<String> with = names(second.getAttributeWithUKDOs());
    assertEquals(without, names(second.getAttributeDOs()));
    assertEquals(with, names(first.getAttributeWithUKDOs()));
    assertFalse(without.contains("CODE"));
    assertTrue(with.contains("CODE"));
    // an attribute made after the list was read is added by the refresh, and the others stay
    mdm.findOrCreateBaseAttribute("EXTRA");
    first.refreshAttributeDOs();
    List<String> refreshed = names(first.getAttributeDOs());
    assertTrue(refreshed.containsAll(without) && refreshed.contains("EXTRA"), refreshed.toString());
    deleteWorkspace("DJUKATTRS");
  }

  private static List<String> names(List<UAttributeDO> attributes)
  {
    List<String> names = new ArrayList<>();
    for (UAttributeDO attribute : attributes)
      names.add(attribute.getName());
    return names;
  }

  /** Presses Create and waits until the dialog is closed and the navigator refreshed. */
  private static void create(Window dialog) throws Exception
  {
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    until(() -> !dialog.isShowing());
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** Deletes the object from its menu (Yes to the question) and waits until it is gone. */
  private static void deleteFromMenu(DTreeItem folder, String name, String menuItem) throws Exception
  {
    BaseNode node = (BaseNode) item(folder, name);
    CompletableFuture<Void> confirmed = whenShown(w -> w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null,
                                                  w -> button(w, "Yes").doClick());
    SwingUtilities.invokeLater(() -> popupItem(node, menuItem).doClick());
    confirmed.get(20, TimeUnit.SECONDS);
    waitFor(() -> child(folder, name), false);
  }

  /** The views of SCOTT whose names start with the dimension's name, as ALL_VIEWS lists them. */
  private static List<String> views(String dimension) throws Exception
  {
    List<String> names = new ArrayList<>();
    try (java.sql.PreparedStatement s = ConnectionManager.getInstance().getConnection().prepareStatement(
      "SELECT VIEW_NAME FROM ALL_VIEWS WHERE OWNER = 'SCOTT' AND VIEW_NAME LIKE ? ORDER BY VIEW_NAME"))
    {
      s.setString(1, dimension + "%");
      try (java.sql.ResultSet rs = s.executeQuery())
      {
        while (rs.next())
          names.add(rs.getString(1));
      }
    }
    return names;
  }

  /** Waits until the condition holds. */
  private static void until(java.util.concurrent.Callable<Boolean> condition) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (!condition.call())
    {
      assertTrue(System.currentTimeMillis() < end, "not reached");
      Thread.sleep(50);
    }
  }

  /** Waits until the property pane shows a filled panel of the kind and returns it. */
  private static PropertyPanel waitForPanel(Class<? extends PropertyPanel> kind) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    PropertyPanel panel;
    while ((panel = find(frame, kind, p -> p.isShowing())) == null)
    {
      assertTrue(System.currentTimeMillis() < end, "no " + kind.getSimpleName());
      Thread.sleep(50);
    }
    filled(panel);
    return panel;
  }

  /** The editable text fields of the panel, from the top: name, short, long and plural label. */
  private static List<JTextField> editableFields(Container panel)
  {
    List<JTextField> fields = new ArrayList<>();
    collect(panel, fields);
    return fields;
  }

  private static void collect(Component c, List<JTextField> fields)
  {
    if (c instanceof JTextField && ((JTextField) c).isEditable() && c.isVisible())
      fields.add((JTextField) c);
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        collect(child, fields);
  }

  /** All texts that the window shows. */
  private static String texts(Component c)
  {
    StringBuilder sb = new StringBuilder();
    if (c instanceof javax.swing.JLabel)
      sb.append(((javax.swing.JLabel) c).getText()).append('\n');
    if (c instanceof JTextComponent)
      sb.append(((JTextComponent) c).getText()).append('\n');
    if (c instanceof JOptionPane && ((JOptionPane) c).getMessage() instanceof String)
      sb.append(((JOptionPane) c).getMessage()).append('\n');
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        sb.append(texts(child));
    return sb.toString();
  }
}
