package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.dialog.olapi.calcmodel.CalcModelGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.calcmodel.ExpressionEditorDialog;
import oracle.olap.awm.dataobject.dialog.olapi.calcmodel.FunctionMenu;
import oracle.olap.awm.dataobject.dialog.olapi.calcmodel.FunctionMenuItem;
import oracle.olap.awm.dataobject.dialog.olapi.calcmodel.ModelXMLDialog;
import oracle.olap.awm.dataobject.dialog.olapi.calcmodel.NewModelDialog;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.ui.error.ErrorDialog;
import oracle.olap.awm.util.AwUtils;

import oracle.olapi.metadata.mdm.MdmAssignment;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

import oracle.bali.ewt.dTree.DTreeItem;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The jobs of the program's plug-ins as AwmFrame joins them: the items they add to a node's
 * right-click menu, and the dialogs these open.
 */
class PluginJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * The model editor route: the plug-in item Create Calculation Model... on a dimension's
   * Calculation Models folder opens the new model dialog with the model editor; the name GJ_MODEL,
   * the member ALL opened by a double click, its expression typed and validated, the member B's
   * expression built from the function menu's LAG in the expression editor (over the referenced
   * dimension GJ_TIME), and Create save the model with the members' expressions; the model shows in
   * the folder, its View XML shows its definition and Delete Calculation Model removes it.
   */
  @Test
  void createModelInModelEditor() throws Exception
  {
    BaseNode workspace = dimensionWithMembers("GJMODEL");
    try
    {
      createDimension(item(workspace, "Dimensions"), "GJ_TIME", "MONTH", "YEAR");
      DTreeItem models = item(item(item(workspace, "Dimensions"), "GJ_PROD"), "Calculation Models");
      NewModelDialog dialog = (NewModelDialog) pluginDialog((BaseNode) models, "Create Calculation Model...",
                                                            w -> w instanceof NewModelDialog);
      JTable members = find(dialog, JTable.class, t -> true);
      JTextArea equation = find(dialog, JTextArea.class, a -> a.isEditable() && !(a instanceof oracle.olap.awm.ui.MultiLineTextArea));
      JButton validate = find(dialog, JButton.class, b -> "VALIDATE".equals(b.getActionCommand()));
      SwingUtilities.invokeAndWait(() ->
      {
        find(find(dialog, CalcModelGeneralPanel.class, p -> true), JTextField.class, f -> f.isEditable()).setText("GJ_MODEL");
        // the workspace's dimensions referenced by the model, for the time series functions
        javax.swing.ListModel referenced = find(dialog, oracle.olap.app.ui.CheckBoxList.class, l -> true).getModel();
        for (int i = 0; i < referenced.getSize(); i++)
          ((javax.swing.JCheckBox) referenced.getElementAt(i)).setSelected(true);
        // the Expression tab: the members and their equations
        find(dialog, javax.swing.JTabbedPane.class, t -> true).setSelectedIndex(1);
        doubleClick(members, row(members, "ALL"));
        equation.setText("GJ_PROD::ITEM::A + GJ_PROD::ITEM::B");
        validate.doClick();
        doubleClick(members, row(members, "B"));
        equation.setText("");
        find(dialog, JButton.class, b -> "FUNCTION".equals(b.getActionCommand())).doClick();
      });
      // the function menu's LAG, built in the expression editor over GJ_TIME
      FunctionMenuItem lag = null;
      for (Component menu : find(dialog, FunctionMenu.class, m -> true).getComponents())
        for (Component item : ((javax.swing.JMenu) menu).getMenuComponents())
          if ("LAG".equals(((FunctionMenuItem) item).getText()))
            lag = (FunctionMenuItem) item;
      FunctionMenuItem function = lag;
      CompletableFuture<Void> built = whenShown(w -> w instanceof ExpressionEditorDialog, w ->
      {
        javax.swing.JComboBox dimensions = find(w, javax.swing.JComboBox.class, c -> true);
        for (int i = 0; i < dimensions.getItemCount(); i++)
          if ("GJ_TIME".equals(String.valueOf(dimensions.getItemAt(i))))
            dimensions.setSelectedIndex(i);
        button(w, "OK").doClick();
      });
      SwingUtilities.invokeLater(() -> function.doClick());
      built.get(20, TimeUnit.SECONDS);
      SwingUtilities.invokeAndWait(() -> validate.doClick());
      assertEquals("GJ_PROD::ITEM::A + GJ_PROD::ITEM::B", members.getValueAt(row(members, "ALL"), 2));
      assertEquals("LAG(MEASURE, 1) OVER (DIMENSION \"GJ_TIME\")", members.getValueAt(row(members, "B"), 2));
      SwingUtilities.invokeAndWait(() -> button(dialog, "Create").doClick());
      assertTrue(!dialog.isShowing());
      // the refresh makes the nodes anew: the user opens them again
      shown(workspace, "Dimensions", "GJ_PROD", "Calculation Models", "GJ_MODEL");
      MdmPrimaryDimension dim = (MdmPrimaryDimension) ((UModelDO) ((BaseNode) item(item(workspace, "Dimensions"), "GJ_PROD"))
        .getDataObject()).getMetadataObject();
      MdmDimensionCalculationModel model = null;
      for (Object m : dim.getModels())
        if ("GJ_MODEL".equals(((MdmDimensionCalculationModel) m).getName()))
          model = (MdmDimensionCalculationModel) m;
      MdmAssignment all = model.findAssignment("ALL");
      assertEquals("GJ_PROD::ITEM::A + GJ_PROD::ITEM::B", all.getMemberExpression().toSyntax());

      // the model's other plug-in items: View XML shows its definition, Delete removes it
      BaseNode node = (BaseNode) shown(workspace, "Dimensions", "GJ_PROD", "Calculation Models", "GJ_MODEL");
      Window xml = pluginDialog(node, "View XML", w -> w instanceof ModelXMLDialog);
      String text = find(xml, JTextArea.class, a -> true).getText();
      SwingUtilities.invokeAndWait(() -> xml.setVisible(false));
      assertTrue(text.contains("GJ_MODEL"), text);
      Window confirm = pluginDialog(node, "Delete Calculation Model GJ_MODEL", w -> false);
      assertEquals(null, confirm);
      long end = System.currentTimeMillis() + 20000;
      while (dim.getModels().stream().anyMatch(m -> "GJ_MODEL".equals(((MdmDimensionCalculationModel) m).getName())))
      {
        assertTrue(System.currentTimeMillis() < end, "not deleted");
        noError();
        Thread.sleep(50);
      }
    }
    finally
    {
      deleteWorkspace("GJMODEL");
    }
  }

  /**
   * A save of the model that fails stops the editor's action, and an equation saved that is not
   * valid is a save error: in the new model dialog, ALL's equation validated, More's Import from
   * Table and Yes to save show the Save Error (the model is not made yet) and open no import;
   * then B's blank equation validated and Create show the Save Error naming B, the dialog stays,
   * and the model made has ALL's equation.
   */
  @Test
  void failedModelSaveIsReported() throws Exception
  {
    BaseNode workspace = dimensionWithMembers("GJSAVE");
    try
    {
      DTreeItem models = item(item(item(workspace, "Dimensions"), "GJ_PROD"), "Calculation Models");
      NewModelDialog dialog = (NewModelDialog) pluginDialog((BaseNode) models, "Create Calculation Model...",
                                                            w -> w instanceof NewModelDialog);
      JTable members = find(dialog, JTable.class, t -> true);
      JTextArea equation = find(dialog, JTextArea.class, a -> a.isEditable() && !(a instanceof oracle.olap.awm.ui.MultiLineTextArea));
      JButton validate = find(dialog, JButton.class, b -> "VALIDATE".equals(b.getActionCommand()));
      SwingUtilities.invokeAndWait(() ->
      {
        find(find(dialog, CalcModelGeneralPanel.class, p -> true), JTextField.class, f -> f.isEditable()).setText("GJ_SAVE");
        find(dialog, javax.swing.JTabbedPane.class, t -> true).setSelectedIndex(1);
        doubleClick(members, row(members, "ALL"));
        equation.setText("GJ_PROD::ITEM::A + GJ_PROD::ITEM::B");
        validate.doClick();
        find(dialog, JButton.class, b -> "MORE".equals(b.getActionCommand())).doClick();
      });
      javax.swing.JMenuItem importItem = Stream.of(Window.getWindows())
        .map(w -> find(w, javax.swing.JMenuItem.class, i -> "IMPORT_TABLE".equals(i.getActionCommand())))
        .filter(i -> i != null).findFirst().get();
      String[] shown = new String[2];
      whenShown(w -> message(w) && button(w, "Yes") != null, w -> button(w, "Yes").doClick());
      CompletableFuture<Void> error = whenShown(w -> message(w) && button(w, "Yes") == null, w ->
      {
        shown[0] = ((JDialog) w).getTitle();
        w.dispose();
      });
      CompletableFuture<Void> done = new CompletableFuture<>();
      SwingUtilities.invokeLater(() ->
      {
        importItem.doClick();
        done.complete(null);
      });
      error.get(20, TimeUnit.SECONDS);
      long end = System.currentTimeMillis() + 20000;
      while (!done.isDone())
      {
        // the import dialog, or an error it shows while it opens
        for (Window w : Window.getWindows())
          assertTrue(!w.isShowing() || !(w instanceof ErrorDialog
                     || w instanceof oracle.olap.awm.dataobject.dialog.olapi.calcmodel.ImportFromTableDialog),
                     "the import went on after the failed save");
        assertTrue(System.currentTimeMillis() < end, "not done");
        Thread.sleep(50);
      }
      String saveError = oracle.olap.awm.util.ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.SAVE_ERROR_TITLE");
      assertEquals(saveError, shown[0]);

      CompletableFuture<Void> invalid = whenShown(PluginJobTest::message, w ->
      {
        shown[0] = ((JDialog) w).getTitle();
        shown[1] = String.valueOf(find(w, JOptionPane.class, p -> true).getMessage());
        w.dispose();
      });
      SwingUtilities.invokeAndWait(() ->
      {
        doubleClick(members, row(members, "B"));
        equation.setText("   ");
        validate.doClick();
      });
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      invalid.get(20, TimeUnit.SECONDS);
      assertEquals(saveError, shown[0]);
      assertTrue(shown[1].contains("(B)"), shown[1]);
      assertTrue(dialog.isShowing());
      // ALL's equation, not saved by the failed save, is saved by Create
      MdmPrimaryDimension dim = (MdmPrimaryDimension) ((UModelDO) ((BaseNode) item(item(workspace, "Dimensions"), "GJ_PROD"))
        .getDataObject()).getMetadataObject();
      MdmAssignment all = dim.findOrCreateDimCalcModel("GJ_SAVE").findAssignment("ALL");
      assertEquals("GJ_PROD::ITEM::A + GJ_PROD::ITEM::B", all == null ? null : all.getMemberExpression().toSyntax());
      SwingUtilities.invokeAndWait(() -> button(dialog, "Cancel").doClick());
    }
    finally
    {
      deleteWorkspace("GJSAVE");
    }
  }

  /**
   * Create Custom Member... on the dimension's Custom Members folder opens the create dialog; the
   * name GJ_OTHER and Create show the member in the folder, a custom member of the dimension.
   */
  @Test
  void createCustomMember() throws Exception
  {
    BaseNode workspace = dimensionWithMembers("GJMEMBER");
    try
    {
      DTreeItem folder = item(item(item(workspace, "Dimensions"), "GJ_PROD"), "Custom Members");
      Window dialog = createDialog((BaseNode) folder, "Create Custom Member...");
      filled(find(dialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, f -> f.isEditable() && f.isShowing()).setText("GJ_OTHER"));
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      shown(workspace, "Dimensions", "GJ_PROD", "Custom Members", "GJ_OTHER");
      MdmPrimaryDimension dim = (MdmPrimaryDimension) ((UModelDO) ((BaseNode) item(item(workspace, "Dimensions"), "GJ_PROD"))
        .getDataObject()).getMetadataObject();
      assertEquals("[GJ_OTHER]", String.valueOf(dim.getMdmCustomMembers()));
    }
    finally
    {
      deleteWorkspace("GJMEMBER");
    }
  }

  /** Create Custom Member... with the name of a custom member of the dimension is refused; the dialog stays. */
  @Test
  void customMemberNameTakenIsRefused() throws Exception
  {
    BaseNode workspace = dimensionWithMembers("GJTAKEN", "GJ_TAKEN");
    try
    {
      DTreeItem dimension = item(item(workspace, "Dimensions"), "GJ_TAKEN");
      ((MdmPrimaryDimension) ((UModelDO) ((BaseNode) dimension).getDataObject()).getMetadataObject())
        .findOrCreateMdmCustomMember("GJ_OTHER");
      Window dialog = createDialog((BaseNode) item(dimension, "Custom Members"), "Create Custom Member...");
      filled(find(dialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, f -> f.isEditable() && f.isShowing()).setText("GJ_OTHER"));
      String[] shown = new String[1];
      CompletableFuture<Void> message = whenShown(PluginJobTest::message, w ->
      {
        shown[0] = text(w);
        w.dispose();
      });
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      message.get(20, TimeUnit.SECONDS);
      assertTrue(shown[0].contains(oracle.olap.awm.util.ResourceUtils.getString("MODELER.ERROR.DUPLICATE.NAME")), shown[0]);
      assertTrue(dialog.isShowing());
      SwingUtilities.invokeAndWait(() -> button(dialog, "Cancel").doClick());
    }
    finally
    {
      deleteWorkspace("GJTAKEN");
    }
  }

  /**
   * The workspace's OLAP DML Programs folder (the nodes of the program plug-in's query file) lists
   * the program GJ_PROG; its plug-in item Delete Program GJ_PROG and Yes delete it from the
   * workspace, and the folder shown again lists no program.
   */
  @Test
  void deleteProgramFromNavigator() throws Exception
  {
    BaseNode workspace = createWorkspace("GJPROG");
    try
    {
      // the program as the worksheet defines it, in the workspace attached read/write
      DTreeItem folder = item(workspace, "OLAP DML Programs");
      java.sql.Connection conn = workspace.getConnection();
      AwUtils.executeDMLGetOutput(conn, "aw attach SCOTT.GJPROG rw");
      AwUtils.executeDMLGetOutput(conn, "define GJ_PROG program");
      AwUtils.executeDMLGetOutput(conn, "update SCOTT.GJPROG");
      AwUtils.executeDMLGetOutput(conn, "commit");
      BaseNode program = (BaseNode) item(folder, "GJ_PROG");
      String[] error = new String[1];
      CompletableFuture<Void> confirmed = whenShown(w -> message(w) || w instanceof ErrorDialog, w ->
      {
        if (w instanceof ErrorDialog)
        {
          error[0] = find(w, JTextArea.class, a -> true).getText();
          w.dispose();
        }
        else
          button(w, "Yes").doClick();
      });
      SwingUtilities.invokeLater(() -> pluginItem(program, "Delete Program GJ_PROG").doClick());
      confirmed.get(20, TimeUnit.SECONDS);
      assertEquals(null, error[0]);
      long end = System.currentTimeMillis() + 20000;
      while (AwUtils.executeDMLGetOutput(conn, "listnames aw SCOTT.GJPROG program").contains("GJ_PROG"))
      {
        assertTrue(System.currentTimeMillis() < end, "not deleted");
        noError();
        Thread.sleep(50);
      }
      DTreeItem shown = shown(workspaces(), "GJPROG", "OLAP DML Programs");
      SwingUtilities.invokeAndWait(() -> ((BaseNode) shown).setExpandedAndWait(true));
      assertEquals(0, shown.getItemCount());
    }
    finally
    {
      AwUtils.executeDMLGetOutput(workspace.getConnection(), "aw detach SCOTT.GJPROG");
      deleteWorkspace("GJPROG");
    }
  }

  /**
   * The rule of a new model's name as the model editor takes it: its Name field takes only
   * letters, digits, _ $ # and 30 characters; on Create, an empty name, the name of a model of the
   * dimension (in any case) or one with $ or # is refused with the editor's message and the dialog
   * stays open; else the model is created under the name in capitals.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "''                               | PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2           |",
    "gj_twice                         | CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.EXISTS_ERROR_MSG     |",
    "GJ$MODEL                         | CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.INVALIDCHARS_ERROR_MSG |",
    "gj-model 1                       |                                                        | GJMODEL1",
    "GJ_3456789012345678901234567890X |                                                        | GJ_345678901234567890123456789"
  })
  void modelNameRule(String name, String messageKey, String created) throws Exception
  {
    if (s_rules == null)
    {
      s_rules = dimensionWithMembers("GJRULES");
      DTreeItem dims = item(s_rules, "Dimensions");
      ((MdmPrimaryDimension) ((UModelDO) ((BaseNode) item(dims, "GJ_PROD")).getDataObject()).getMetadataObject())
        .findOrCreateDimCalcModel("GJ_TWICE");
      ((oracle.olap.awm.navigator.node.aw.AwNode) dims).getWorkspaceDO().commitOLAPI();
    }
    // a create refreshes the navigator, which makes its nodes anew: the user opens them again
    refreshed();
    s_rules = (BaseNode) shown(workspaces(), "GJRULES");
    DTreeItem models = item(item(item(s_rules, "Dimensions"), "GJ_PROD"), "Calculation Models");
    NewModelDialog dialog = (NewModelDialog) pluginDialog((BaseNode) models, "Create Calculation Model...",
                                                          w -> w instanceof NewModelDialog);
    String[] shown = new String[1];
    // the editor's message, looked for only where one is due
    CompletableFuture<Void> message = messageKey == null ? null : whenShown(PluginJobTest::message, w ->
    {
      shown[0] = String.valueOf(find(w, JOptionPane.class, p -> true).getMessage());
      w.dispose();
    });
    SwingUtilities.invokeAndWait(() ->
      find(find(dialog, CalcModelGeneralPanel.class, p -> true), JTextField.class, f -> f.isEditable()).setText(name));
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    if (messageKey == null)
    {
      refreshed();
      shown(workspaces(), "GJRULES", "Dimensions", "GJ_PROD", "Calculation Models", created);
      assertTrue(!dialog.isShowing());
    }
    else
    {
      message.get(20, TimeUnit.SECONDS);
      assertEquals(oracle.olap.awm.util.ResourceUtils.getString(messageKey, name), shown[0]);
      assertTrue(dialog.isShowing());
      SwingUtilities.invokeAndWait(() -> button(dialog, "Cancel").doClick());
    }
  }

  /**
   * The rule of the model editor's Validate: an equation that is not a well-formed expression
   * (unbalanced parentheses or quotes, a dangling operator, an unknown function form, a dimension
   * the workspace lacks) shows the Equation Error message naming the fault; a good one becomes the
   * member's equation.
   */
  @ParameterizedTest
  @MethodSource("equations")
  void equationRule(String equation, String fault) throws Exception
  {
    if (s_equations == null)
      s_equations = dimensionWithMembers("GJEQUATIONS", "GJ_EQ");
    refreshed();
    s_equations = (BaseNode) shown(workspaces(), "GJEQUATIONS");
    DTreeItem models = item(item(item(s_equations, "Dimensions"), "GJ_EQ"), "Calculation Models");
    NewModelDialog dialog = (NewModelDialog) pluginDialog((BaseNode) models, "Create Calculation Model...",
                                                          w -> w instanceof NewModelDialog);
    JTable members = find(dialog, JTable.class, t -> true);
    String[] shown = new String[2];
    CompletableFuture<Void> message = fault == null ? null : whenShown(PluginJobTest::message, w ->
    {
      shown[0] = ((JDialog) w).getTitle();
      shown[1] = String.valueOf(find(w, JOptionPane.class, p -> true).getMessage());
      w.dispose();
    });
    SwingUtilities.invokeAndWait(() ->
    {
      find(dialog, javax.swing.JTabbedPane.class, t -> true).setSelectedIndex(1);
      doubleClick(members, row(members, "ALL"));
      find(dialog, JTextArea.class, a -> a.isEditable() && !(a instanceof oracle.olap.awm.ui.MultiLineTextArea)).setText(equation);
    });
    SwingUtilities.invokeLater(() -> find(dialog, JButton.class, b -> "VALIDATE".equals(b.getActionCommand())).doClick());
    try
    {
      if (fault == null)
      {
        long end = System.currentTimeMillis() + 20000;
        while (!equation.equals(members.getValueAt(row(members, "ALL"), 2)))
        {
          assertTrue(System.currentTimeMillis() < end, "not set");
          for (Window w : Window.getWindows())
            if (w.isShowing() && message(w))
              throw new AssertionError(find(w, JOptionPane.class, p -> true).getMessage());
          Thread.sleep(50);
        }
      }
      else
      {
        message.get(20, TimeUnit.SECONDS);
        assertEquals(oracle.olap.awm.util.ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.EQUATION_ERROR_TITLE"), shown[0]);
        assertTrue(shown[1].contains(fault), shown[1]);
      }
    }
    finally
    {
      SwingUtilities.invokeAndWait(() -> button(dialog, "Cancel").doClick());
    }
  }

  static Stream<Arguments> equations()
  {
    return Stream.of(
      Arguments.of("GJ_EQ::ITEM::A + GJ_EQ::ITEM::B * 2", null),
      Arguments.of("NVL(GJ_EQ::ITEM::A, 0) - (1 + GJ_EQ::TOTAL::ALL)", null),
      Arguments.of("LAG(MEASURE, 1) OVER (DIMENSION \"GJ_EQ\")", null),
      Arguments.of("(GJ_EQ::ITEM::A + 1", "unbalanced parentheses: ( without )"),
      Arguments.of("GJ_EQ::ITEM::A + 1)", "unbalanced parentheses: ) without ("),
      Arguments.of("GJ_EQ::ITEM::A || 'x", "unclosed quote '"),
      Arguments.of("GJ_EQ::ITEM::A *", "dangling operator *"),
      Arguments.of("LAG(MEASURE, 1) AFTER (DIMENSION \"GJ_EQ\")", "unexpected AFTER"),
      Arguments.of("GJ_NONE::ITEM::A + 1", "unknown object GJ_NONE"),
      Arguments.of("LAG(MEASURE, 1) OVER (DIMENSION \"GJ_NONE\")", "unknown object GJ_NONE"));
  }

  @AfterAll
  static void deleteRules() throws Exception
  {
    if (s_rules != null)
    {
      refreshed();
      deleteWorkspace("GJRULES");
    }
    if (s_equations != null)
    {
      refreshed();
      deleteWorkspace("GJEQUATIONS");
    }
  }

  private static BaseNode s_rules;

  private static BaseNode s_equations;

  /**
   * Clicks the plug-in's item (not the program's own of the same text) and returns the window it
   * opens, or null once it asked a question, answered Yes; a message shown fails the test.
   */
  private static Window pluginDialog(BaseNode node, String text, java.util.function.Predicate<Window> which) throws Exception
  {
    Window[] dialog = new Window[1];
    Object[] message = new Object[1];
    CompletableFuture<Void> shown = whenShown(which.or(PluginJobTest::message).or(w -> w instanceof ErrorDialog), w ->
    {
      if (w instanceof ErrorDialog)
      {
        message[0] = find(w, JTextArea.class, a -> true).getText();
        w.dispose();
      }
      else if (!message(w))
        dialog[0] = w;
      else if (button(w, "Yes") != null)
        button(w, "Yes").doClick();
      else
      {
        message[0] = find(w, JOptionPane.class, p -> true).getMessage();
        w.dispose();
      }
    });
    refreshed();
    SwingUtilities.invokeLater(() -> pluginItem(node, text).doClick());
    shown.get(20, TimeUnit.SECONDS);
    if (message[0] != null)
      throw new AssertionError(message[0]);
    return dialog[0];
  }

  /** The item of the node's right-click menu that a plug-in added, whose text starts with the text. */
  private static AbstractButton pluginItem(BaseNode node, String text)
  {
    frame.getNavigator().setSelectedItem(node);
    JPopupMenu popup = node.getCombinedPopup(new MouseEvent(frame.getNavigator(), MouseEvent.MOUSE_PRESSED,
      System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 0, 0, 1, true, MouseEvent.BUTTON3));
    for (Component c : popup.getComponents())
      if (c instanceof AbstractButton && ((AbstractButton) c).getText().startsWith(text)
          && ((AbstractButton) c).getActionCommand().startsWith("plugin_"))
        return (AbstractButton) c;
    throw new AssertionError(text);
  }

  /** Waits until the navigator's refreshes in the background are done. */
  private static void refreshed() throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getClass().getSimpleName().equals("RefreshThread")))
    {
      assertTrue(System.currentTimeMillis() < end, "not refreshed");
      Thread.sleep(50);
    }
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** Fails with the error the program shows, if it shows one. */
  private static void noError() throws Exception
  {
    for (Window w : Window.getWindows())
      if (w instanceof ErrorDialog && w.isShowing())
      {
        String error = find(w, JTextArea.class, a -> true).getText();
        SwingUtilities.invokeAndWait(() -> w.dispose());
        throw new AssertionError(error);
      }
  }

  /** A message the program shows. */
  private static boolean message(Window w)
  {
    return w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null;
  }

  private static void doubleClick(JTable table, int row)
  {
    Rectangle cell = table.getCellRect(row, 0, true);
    table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                                       cell.x + 2, cell.y + 2, 2, false, MouseEvent.BUTTON1));
  }

  private static int row(JTable table, String member)
  {
    for (int row = 0; row < table.getRowCount(); row++)
      if (member.equals(table.getValueAt(row, 0)))
        return row;
    return -1;
  }

  /**
   * A new workspace with the dimension GJ_PROD (levels ITEM and TOTAL, made in its create dialog)
   * and its members ALL, A and B as a load leaves them. Returns the workspace node.
   */
  private static BaseNode dimensionWithMembers(String name) throws Exception
  {
    return dimensionWithMembers(name, "GJ_PROD");
  }

  /** A new workspace with the dimension of the name, made as GJ_PROD is. */
  private static BaseNode dimensionWithMembers(String name, String dimension) throws Exception
  {
    BaseNode workspace = createWorkspace(name);
    createDimension(item(workspace, "Dimensions"), dimension, "ITEM", "TOTAL");
    try (java.sql.PreparedStatement s = ConnectionManager.getInstance().getConnection().prepareStatement(
      "INSERT INTO SCOTT.\"" + dimension + "$MEMBERS\" (HIER_NAME, DIM_KEY, LEVEL_NAME, LONG_DESCRIPTION, PARENT, DEPTH) VALUES (?, ?, ?, ?, ?, ?)"))
    {
      Object[][] members = { { "ALL", "TOTAL", "All products", null, 0 }, { "A", "ITEM", "Product A", "ALL", 1 },
                             { "B", "ITEM", "Product B", "ALL", 1 } };
      for (Object[] member : members)
      {
        s.setString(1, "H");
        for (int i = 0; i < member.length; i++)
          s.setObject(i + 2, member[i]);
        s.executeUpdate();
      }
    }
    return workspace;
  }
}
