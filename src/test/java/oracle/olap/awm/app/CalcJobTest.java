package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.olap.app.calcfactory.stringexpr.ParamValue;
import oracle.olap.app.calcfactory.stringexpr.ParseException;
import oracle.olap.app.calcfactory.stringexpr.StringExprParser;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.calcmodel.UCalcModelEditPanel;
import oracle.olap.awm.dataobject.dialog.olapi.calcmodel.UCalcModelGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.calcmodel.UCalcModelGridPanel;
import oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure.TreeListModel;
import oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure.UDerivedMeasureGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.aw.AwNode;

import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

import oracle.bali.ewt.dTree.DTreeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The calculation jobs as AwmFrame joins them: a calculated measure made from a calculation
 * template on a cube's Calculated Measures folder, a calculation model with a custom member on a
 * dimension, and the rules of the expressions their editors take.
 */
class CalcJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * The calculated measure job: on the cube's Calculated Measures folder, Create Calculated
   * Measure..., a template, a name and Create show the measure in the navigator and, once
   * selected, its expression (the template's, with the cube's measure, dimension and hierarchy)
   * and its settings in the property pane: Share multiplied by 100, and Rank (OVER HIERARCHY).
   */
  @ParameterizedTest
  @CsvSource({
    "Share, KJ_SHARE, (SHARE(KJ_SALES.SALES OF HIERARCHY KJ_PROD.H PARENT) * 100)",
    "Rank,  KJ_RANK,  RANK() OVER HIERARCHY (KJ_PROD.H ORDER BY KJ_SALES.SALES DESC NULLS LAST WITHIN PARENT)"
  })
  void createCalculatedMeasureFromTemplate(String template, String name, String text) throws Exception
  {
    BaseNode workspace = cubeWithDimension("KJCALC");
    try
    {
      DTreeItem folder = shown(workspace, "Cubes", "KJ_SALES", "Calculated Measures");
      Window dialog = createDialog((BaseNode) folder, "Create Calculated Measure...");
      filled(find(dialog, UDerivedMeasureGeneralPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() ->
      {
        JComboBox types = find(dialog, JComboBox.class, c -> c.getModel() instanceof TreeListModel);
        for (int i = 0; i < types.getItemCount(); i++)
          if (template.equals(((DefaultMutableTreeNode) types.getItemAt(i)).getUserObject()))
            types.setSelectedIndex(i);
        find(dialog, JTextField.class, f -> f.isEditable()).setText(name);
        JCheckBox times100 = find(dialog, JCheckBox.class, c -> c.isShowing() && "Multiply by 100".equals(c.getText()));
        if (times100 != null)
          times100.doClick();
      });
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      // the refresh makes the cube's nodes anew: the user opens them again
      DTreeItem measure = shown(workspace, "Cubes", "KJ_SALES", "Calculated Measures", name);
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(measure));
      PropertyPanel general = (PropertyPanel) waitForComponent(UDerivedMeasureGeneralPanel.class);
      filled(general);
      JTextComponent expression = find(general, javax.swing.JTextArea.class, a -> a.getText().contains("KJ_SALES.SALES"));
      assertEquals(text, expression.getText());
      JCheckBox times100 = find(general, JCheckBox.class, c -> c.isShowing() && "Multiply by 100".equals(c.getText()));
      assertEquals(template.equals("Share"), times100 != null && times100.isSelected());
    }
    finally
    {
      deleteWorkspace("KJCALC");
    }
  }

  /**
   * A customized template (awmcalcs.xml in the working directory) with a dependent measure: with
   * SQL expressions off (the cube has no such setting) a description typed into the References
   * table is taken and the measure created; the measure shown again (as made with SQL expressions
   * on) gets the new description and name in its expressions as typed, with parentheses or a $.
   */
  @Test
  void referencesEdited() throws Exception
  {
    BaseNode workspace = cubeWithDimension("KJCUSTOM");
    java.io.File file = new java.io.File("awmcalcs.xml");
    try
    {
      java.nio.file.Files.writeString(file.toPath(), "<CalcList><Calc name=\"KJ_PLUS_ONE\" description=\"KJ Plus One\""
        + " categoryName=\"BASIC\" categoryDescription=\"Basic arithmetic\"><Ui>{MEASURE} plus one</Ui>"
        + "<Expression>{MEASURE} + 1</Expression><CalcDependent name=\"KJ_PLUS_ONE\"/></Calc></CalcList>");
      Window dialog = createDialog((BaseNode) shown(workspace, "Cubes", "KJ_SALES", "Calculated Measures"), "Create Calculated Measure...");
      filled(find(dialog, UDerivedMeasureGeneralPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() ->
      {
        JComboBox types = find(dialog, JComboBox.class, c -> c.getModel() instanceof TreeListModel);
        for (int i = 0; i < types.getItemCount(); i++)
          if ("KJ Plus One".equals(((DefaultMutableTreeNode) types.getItemAt(i)).getUserObject()))
            types.setSelectedIndex(i);
        find(dialog, JTextField.class, f -> f.isEditable()).setText("KJ_PLUS");
        editReference(dialog, 4, "Sales (gross)");
      });
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      shown(workspace, "Cubes", "KJ_SALES", "Calculated Measures", "KJ_PLUS");
      WorkspaceDO wdo = ((AwNode) item(workspace, "Cubes")).getWorkspaceDO();
      MdmCube cube = wdo.getSchema().findOrCreateCube("KJ_SALES");
      cube.findOrCreateBaseMeasure("SALES").setDescription("Sales (net)");
      cube.findOrCreateDerivedMeasure("KJ_PLUS").addObjectClassification("ObjectExpression=KJ_SALES.KJ_DEP");
      cube.findOrCreateDerivedMeasure("KJ_PLUS").addObjectClassification("ObjectQuotedDescriptionExpression='Sales (net) plus one'");
      wdo.commitOLAPI();
      DTreeItem measure = shown(workspace, "Cubes", "KJ_SALES", "Calculated Measures", "KJ_PLUS");
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(measure));
      PropertyPanel general = (PropertyPanel) waitForComponent(UDerivedMeasureGeneralPanel.class);
      filled(general);
      SwingUtilities.invokeAndWait(() -> editReference(general, 4, "Sales (gross)"));
      SwingUtilities.invokeAndWait(() -> editReference(general, 1, "KJ_DEP$1"));
      PropertyViewer viewer = (PropertyViewer) frame.getSplitPane().getRightComponent();
      Object plugin = ((oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure.UDerivedMeasurePropertyViewer) viewer).getCalcPlugins()
        .stream().filter(p -> p instanceof oracle.olap.awm.calcxml.CalcXMLPlugin).findFirst().get();
      Map<String, String> expressions = ((oracle.olap.awm.calcxml.CalcXMLPlugin) plugin).getSQLEnabledExpressions("KJ_PLUS_ONE");
      assertEquals("'Sales (gross) plus one'", expressions.get("ObjectQuotedDescriptionExpression"));
      assertEquals("KJ_SALES.KJ_DEP$1", expressions.get("ObjectExpression"));
      SwingUtilities.invokeAndWait(() -> viewer.doRevertAction());
    }
    finally
    {
      file.delete();
      deleteWorkspace("KJCUSTOM");
    }
  }

  /** Types the value into the column of the References table's first row, as its cell editor would. */
  private static void editReference(Component root, int column, String value)
  {
    javax.swing.JTable references = find(root, javax.swing.JTable.class, t -> t.getColumnCount() == 6);
    assertTrue(references.getRowCount() > 0 && references.isCellEditable(0, column));
    references.setValueAt(value, 0, column);
  }

  /**
   * A template's decimal number whose value has a fraction ({DECIMAL_NUMBER:2.5}) shows on the
   * template's panel as a decimal number field and is a param of the calculation, with its value.
   */
  @Test
  void decimalNumberWithFractionShown() throws Exception
  {
    oracle.olap.awm.calcxml.Calc calc = new oracle.olap.awm.calcxml.Calc();
    calc.setUi("times {DECIMAL_NUMBER:2.5}");
    javax.swing.JPanel[] panel = new javax.swing.JPanel[1];
    SwingUtilities.invokeAndWait(() -> panel[0] = new oracle.olap.awm.calcxml.TemplateUI(null, List.of(calc)).getHyperPanel(calc));
    assertTrue(find(panel[0], oracle.bali.ewt.text.NumberTextField.class, f -> f.isDecimal()) != null);
    assertEquals("2.5", calc.getCalcParam("DECIMAL_NUMBER").getValueOnly());
  }

  /**
   * The calc factory's naming dialog: a calculation's name rule typed over and Defaults show the
   * rule of the default calculation rules (calcs.xml) again.
   */
  @Test
  void namingDefaultsShowTheDefaultRules() throws Exception
  {
    BaseNode workspace = cubeWithDimension("KJNAMING");
    try
    {
      Map<String, String> settings = new java.util.HashMap<>();
      oracle.olap.app.Preferences preferences = new oracle.olap.app.Preferences()
      {
        public String get(String name) { return settings.get(name); }
        public void set(String name, String value) { settings.put(name, value); }
      };
      oracle.olap.awm.util.jdbc.DatabaseImpl database = new oracle.olap.awm.util.jdbc.DatabaseImpl();
      database.setConnection(workspace.getConnection());
      oracle.olap.app.olapmetadata.Cube cube = new oracle.olap.app.olapmetadata.Cube(
        new oracle.olap.app.olapmetadata.Schema("SCOTT"), "KJNAMING", "KJ_SALES", null, null, false);
      oracle.olap.app.calcfactory.ui.CalcFactoryDialog factory = new oracle.olap.app.calcfactory.ui.CalcFactoryDialog(
        frame, new oracle.olap.awm.util.ResourcesImpl(), preferences, (panel, id) -> { }, database, null, cube);
      oracle.olap.app.calcfactory.calclist.Calc prior = new oracle.olap.app.calcfactory.calclist.Calc();
      prior.setType("PRIOR_PERIOD");
      prior.setCalcNameFormat(new oracle.olap.app.calcfactory.calclist.CalcNameFormat());
      oracle.olap.app.calcfactory.calclist.CalcList calcs = new oracle.olap.app.calcfactory.calclist.CalcList();
      calcs.addCalc(prior);
      javax.swing.JTable[] rules = new javax.swing.JTable[1];
      SwingUtilities.invokeAndWait(() ->
      {
        oracle.olap.app.calcfactory.ui.NamingDialog naming = new oracle.olap.app.calcfactory.ui.NamingDialog(factory, calcs);
        rules[0] = find(naming, javax.swing.JTable.class, t -> true);
        rules[0].setValueAt("measure_name + '_P'", 0, 1);
        find(naming, JButton.class, b -> b.getText().contains("Defaults")).doClick();
        naming.dispose();
        factory.dispose();
      });
      assertEquals("measure_name + '_PRIOR_' + period", rules[0].getValueAt(0, 1));
    }
    finally
    {
      deleteWorkspace("KJNAMING");
    }
  }

  /**
   * The calculation model job: Create Calculation Model... on the dimension's Calculation Models
   * folder and the name KJ_MODEL show the model; on its Model tab, Add New Custom Member, the member
   * KJ_OTHER with its expression typed into the grid and Apply show the member in the dimension's
   * Custom Members folder, and the model shown again lists it with its expression.
   */
  @Test
  void createCalculationModelWithCustomMember() throws Exception
  {
    BaseNode workspace = cubeWithDimension("KJMODEL");
    try
    {
      DTreeItem models = shown(workspace, "Dimensions", "KJ_PROD", "Calculation Models");
      Window dialog = createDialog((BaseNode) models, "Create Calculation Model...");
      filled(find(dialog, PropertyPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, f -> f.isEditable()).setText("KJ_MODEL"));
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      DTreeItem model = shown(workspace, "Dimensions", "KJ_PROD", "Calculation Models", "KJ_MODEL");
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(model));
      waitForComponent(UCalcModelGeneralPanel.class);
      SwingUtilities.invokeAndWait(() ->
      {
        javax.swing.JTabbedPane tabs = find(frame.getSplitPane().getRightComponent(), javax.swing.JTabbedPane.class, t -> true);
        tabs.setSelectedIndex(tabs.indexOfTab("Model"));
      });
      PropertyPanel edit = (PropertyPanel) waitForComponent(UCalcModelEditPanel.class);
      filled(edit);
      SwingUtilities.invokeAndWait(() ->
      {
        find(edit, JButton.class, b -> "Add New Custom Member".equals(b.getToolTipText())).doClick();
        // the member and its expression as typed into the new row's cells
        oracle.bali.ewt.model.TwoDModel grid = find(edit, oracle.bali.ewt.table.SpreadTable.class, t -> true).getGrid().getModel();
        grid.setData(UCalcModelGridPanel.COL_ASSIGNMENT_NAME, 0, "KJ_OTHER");
        grid.setData(UCalcModelGridPanel.COL_ASSIGNMENT_EXPRESSION, 0, "KJ_PROD::ITEM::A + KJ_PROD::ITEM::B");
      });
      SwingUtilities.invokeAndWait(() -> find(frame.getSplitPane().getRightComponent(), AbstractButton.class,
                                              b -> "Apply".equals(b.getText().replace("&", ""))).doClick());
      PropertyViewer viewer = (PropertyViewer) frame.getSplitPane().getRightComponent();
      long end = System.currentTimeMillis() + 20000;
      while (viewer.isDirty())
      {
        assertTrue(System.currentTimeMillis() < end, "not applied");
        Thread.sleep(50);
      }
      DTreeItem member = shown(workspace, "Dimensions", "KJ_PROD", "Custom Members", "KJ_OTHER");
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(member));
      // the model shown again lists the member with its expression
      DTreeItem shown = shown(workspace, "Dimensions", "KJ_PROD", "Calculation Models", "KJ_MODEL");
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(shown));
      waitForComponent(UCalcModelGeneralPanel.class);
      SwingUtilities.invokeAndWait(() ->
      {
        javax.swing.JTabbedPane tabs = find(frame.getSplitPane().getRightComponent(), javax.swing.JTabbedPane.class, t -> true);
        tabs.setSelectedIndex(tabs.indexOfTab("Model"));
      });
      PropertyPanel shownEdit = (PropertyPanel) waitForComponent(UCalcModelEditPanel.class);
      filled(shownEdit);
      oracle.bali.ewt.model.TwoDModel rows = find(shownEdit, oracle.bali.ewt.table.SpreadTable.class, t -> true).getGrid().getModel();
      assertEquals("KJ_OTHER", rows.getData(UCalcModelGridPanel.COL_ASSIGNMENT_NAME, 0));
      assertEquals("KJ_PROD::ITEM::A + KJ_PROD::ITEM::B", rows.getData(UCalcModelGridPanel.COL_ASSIGNMENT_EXPRESSION, 0));
    }
    finally
    {
      deleteWorkspace("KJMODEL");
    }
  }

  /**
   * The calculation model's member list: with members loaded into the dimension (KJ_PROD$MEMBERS
   * under its views), Add Existing Members on the model's Model tab lists the hierarchy H's members
   * in the hierarchy's order (each parent before its children), and the two picked with OK become
   * rows of the model's grid.
   */
  @Test
  void addExistingMembersListsTheLoadedMembers() throws Exception
  {
    BaseNode workspace = cubeWithDimension("KJMEMBERS");
    try
    {
      try (java.sql.PreparedStatement s = oracle.olap.awm.connection.ConnectionManager.getInstance().getConnection().prepareStatement(
        "INSERT INTO SCOTT.\"KJ_PROD$MEMBERS\" (HIER_NAME, DIM_KEY, LEVEL_NAME, PARENT, DEPTH, MEMBER_ORDER) VALUES ('H', ?, ?, ?, ?, ?)"))
      {
        Object[][] members = { { "B", "ITEM", "ALL", 1, 2 }, { "ALL", "TOTAL", null, 0, 1 }, { "A", "ITEM", "ALL", 1, 3 } };
        for (Object[] member : members)
        {
          for (int i = 0; i < member.length; i++)
            s.setObject(i + 1, member[i]);
          s.executeUpdate();
        }
      }
      DTreeItem models = shown(workspace, "Dimensions", "KJ_PROD", "Calculation Models");
      Window dialog = createDialog((BaseNode) models, "Create Calculation Model...");
      filled(find(dialog, PropertyPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, f -> f.isEditable()).setText("KJ_MODEL"));
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      DTreeItem model = shown(workspace, "Dimensions", "KJ_PROD", "Calculation Models", "KJ_MODEL");
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(model));
      waitForComponent(UCalcModelGeneralPanel.class);
      SwingUtilities.invokeAndWait(() ->
      {
        javax.swing.JTabbedPane tabs = find(frame.getSplitPane().getRightComponent(), javax.swing.JTabbedPane.class, t -> true);
        tabs.setSelectedIndex(tabs.indexOfTab("Model"));
      });
      PropertyPanel edit = (PropertyPanel) waitForComponent(UCalcModelEditPanel.class);
      filled(edit);
      List<Object> listed = new ArrayList<>();
      java.util.concurrent.CompletableFuture<Void> picked = whenShown(w -> find(w, javax.swing.JList.class, l -> l.getModel().getSize() > 0) != null, w ->
      {
        javax.swing.JList list = find(w, javax.swing.JList.class, l -> true);
        for (int i = 0; i < list.getModel().getSize(); i++)
          listed.add(list.getModel().getElementAt(i));
        list.setSelectionInterval(1, 2);
        button(w, "OK").doClick();
      });
      SwingUtilities.invokeLater(() -> find(edit, JButton.class, b -> "Add Existing Members".equals(b.getToolTipText())).doClick());
      picked.get(20, java.util.concurrent.TimeUnit.SECONDS);
      assertEquals(List.of("ALL", "B", "A"), listed);
      oracle.bali.ewt.model.TwoDModel rows = find(edit, oracle.bali.ewt.table.SpreadTable.class, t -> true).getGrid().getModel();
      long end = System.currentTimeMillis() + 20000;
      while (rows.getRowCount() < 2 && System.currentTimeMillis() < end)
        Thread.sleep(50);
      assertEquals("B", rows.getData(UCalcModelGridPanel.COL_ASSIGNMENT_NAME, 0));
      assertEquals("A", rows.getData(UCalcModelGridPanel.COL_ASSIGNMENT_NAME, 1));
      SwingUtilities.invokeAndWait(() -> ((PropertyViewer) frame.getSplitPane().getRightComponent()).doRevertAction());
    }
    finally
    {
      deleteWorkspace("KJMEMBERS");
    }
  }

  /**
   * The rule of the string expressions that name the measures a template makes (calcs.xml,
   * calcnames.xml): a name format is read with the template's values, a bad one is refused with
   * the parser's error telling what and where.
   */
  @ParameterizedTest
  @MethodSource("nameFormats")
  void nameFormatRule(String format, String named, String error)
  {
    ParamValue values = name -> Map.of("measure_name", "SALES", "period", "3").get(name);
    try
    {
      assertEquals(named, StringExprParser.getParseTree(format, values, new ArrayList<>()).getValue());
      assertEquals(null, error);
    }
    catch (ParseException e)
    {
      assertEquals(error, e.getMessage());
    }
  }

  static Stream<Arguments> nameFormats()
  {
    return Stream.of(
      Arguments.of("measure_name + '_PRIOR_' + period", "SALES_PRIOR_3", null),
      Arguments.of("measure_name +", null, "unexpected end at position 15 of \"measure_name +\""),
      Arguments.of("'_PRIOR", null, "unterminated string at position 1 of \"'_PRIOR\""),
      Arguments.of("(measure_name + period", null, "missing ) at position 23 of \"(measure_name + period\""),
      Arguments.of("measure_name # period", null, "unexpected character '#' at position 14 of \"measure_name # period\""),
      Arguments.of("measure_name period", null, "unexpected period at position 14 of \"measure_name period\""),
      Arguments.of(null, null, "no expression"));
  }

  /** The component of the type in the main window's right pane, once it shows there. */
  private static Component waitForComponent(Class<?> type) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    Component found;
    while ((found = (Component) find(frame.getSplitPane().getRightComponent(), type, c -> true)) == null)
    {
      assertTrue(System.currentTimeMillis() < end, "not shown: " + type.getSimpleName());
      Thread.sleep(50);
    }
    return found;
  }

  /**
   * An 11g calculation plan: Create Calculation Plan... on the cube's Cube Scripts, the name
   * KJ_PLAN, Add Step of a load and an aggregation and Create: the plan keeps both steps.
   */
  @Test
  void calculationPlanGetsSteps() throws Exception
  {
    BaseNode workspace = cubeWithDimension("KJPLAN");
    try
    {
      Window dialog = createDialog((BaseNode) shown(workspace, "Cubes", "KJ_SALES", "Cube Scripts"), "Create Calculation Plan...");
      oracle.olap.awm.dataobject.dialog.PropertyPanel general = find(dialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true);
      filled(general);
      SwingUtilities.invokeAndWait(() -> find(general, JTextField.class, f -> f.isEditable()).setText("KJ_PLAN"));
      addStep(dialog, "Load Command");
      addStep(dialog, "Aggregate Command");
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      waitClosed(dialog);
      BaseNode plan = (BaseNode) shown(workspace, "Cubes", "KJ_SALES", "Cube Scripts", "KJ_PLAN");
      assertEquals(2, ((oracle.olap.awm.dataobject.olapi.UCubeScriptDO) plan.getDataObject()).getBuildCommandDOList().size());
    }
    finally
    {
      deleteWorkspace("KJPLAN");
    }
  }

  /**
   * A new workspace with the dimension KJ_PROD (levels ITEM and TOTAL, made in its create dialog;
   * the hierarchy H over them) and the cube KJ_SALES over it with the measure SALES, these two
   * through the OLAP API as the cube's create does it. Returns the workspace node.
   */
  private static BaseNode cubeWithDimension(String name) throws Exception
  {
    BaseNode workspace = createWorkspace(name);
    DTreeItem dims = item(workspace, "Dimensions");
    BaseNode dim = createDimension(dims, "KJ_PROD", "ITEM", "TOTAL");

    WorkspaceDO wdo = ((AwNode) dims).getWorkspaceDO();
    MdmDatabaseSchema schema = wdo.getSchema();
    AW aw = wdo.getUnifiedAW();
    MdmPrimaryDimension prod = (MdmPrimaryDimension) ((UModelDO) dim.getDataObject()).getMetadataObject();
    MdmLevelHierarchy h = prod.findOrCreateLevelHierarchy("H");
    h.findOrCreateHierarchyLevel(prod.findOrCreateDimensionLevel("TOTAL"));
    h.findOrCreateHierarchyLevel(prod.findOrCreateDimensionLevel("ITEM"));
    prod.setDefaultHierarchy(h);
    MdmCube cube = schema.findOrCreateCube("KJ_SALES");
    AWCubeOrganization org = cube.findOrCreateAWCubeOrganization(aw);
    org.setSparseType("DENSE");
    org.setCubeStorageType("NUMBER");
    org.setNullStorage("MV_READY");
    org.setMVOption("NONE");
    cube.addDimension(prod);
    MdmBaseMeasure sales = cube.findOrCreateBaseMeasure("SALES");
    sales.setDescription("Sales");
    sales.setShortDescription("Sales");
    wdo.commitOLAPI();
    return workspace;
  }
}
