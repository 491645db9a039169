package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.olap.awm.codeeditor.CodeEditor;
import oracle.olap.awm.codeeditor.ReplaceDialog;
import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.aw.program.ProgramDescriptionPanel;
import oracle.olap.awm.dataobject.dialog.aw.program.ProgramPanel;
import oracle.olap.awm.dataobject.dialog.aw.program.ProgramPropertyViewer;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.TopLevelNode;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.jdbc.plsql.PLSQLInParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLWrapper;

import oracle.bali.ewt.dTree.DTreeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The jobs of programs and the older model, as a user does them from the main window: a program
 * of a workspace in the code editor and the OLAP worksheet; the OLAP 10g model views.
 */
class ProgramJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * In the object view (View > Model View off), Create Program... on the Programs folder of a new
   * workspace, a name and a line typed in the code editor, Create: the program shows in the
   * folder; selected, its editor shows the line; a second line, Replace... (from the editor's
   * menu) of a word in it and Apply save (and compile) it, and the program shown again has both
   * lines. The workspace's OLAP Worksheet runs DESCRIBE of the program and shows its contents.
   * Contents with a parenthesis left open, applied, show the compile error.
   */
  @Test
  void programInCodeEditorAndWorksheet() throws Exception
  {
    BaseNode workspace = createWorkspace("PJPROGAW");
    SwingUtilities.invokeAndWait(() -> menuItem("View", "Model View").doClick());
    try
    {
      DTreeItem folder = workspaces();
      workspace = (BaseNode) waitFor(() -> child(folder, "PJPROGAW"), true);
      // expanding the workspace attaches it (read/write) in the session
      BaseNode ws = workspace;
      SwingUtilities.invokeLater(() -> ws.setExpanded(true));
      DTreeItem programs = waitFor(() -> child(ws, "Programs"), true);
      Window dialog = createDialog((BaseNode) programs, "Create Program...");
      ProgramPanel general = find(dialog, ProgramPanel.class, p -> true);
      filled(general);
      SwingUtilities.invokeAndWait(() ->
      {
        find(find(dialog, ProgramDescriptionPanel.class, p -> true), JTextField.class, f -> f.isEnabled()).setText("PJPROG");
        find(dialog, JTabbedPane.class, t -> true).setSelectedIndex(1);
      });
      CodeEditor editor = editor(dialog);
      SwingUtilities.invokeAndWait(() -> editor.setText("show 'one'"));
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      // found from the folder again: the navigator's refresh after a change makes nodes anew
      BaseNode program = (BaseNode) shown(folder, "PJPROGAW", "Programs", "PJPROG");

      PropertyViewer viewer = show(program);
      CodeEditor shown = editor(viewer);
      assertEquals("show 'one'", shown.getText());
      SwingUtilities.invokeAndWait(() -> shown.setText("show 'one'\nshow 'two'"));
      assertTrue(viewer.isDirty());
      // Replace... from the editor's right-click menu: two with three
      javax.swing.JTextPane text = find(shown, javax.swing.JTextPane.class, t -> true);
      SwingUtilities.invokeAndWait(() -> text.dispatchEvent(new java.awt.event.MouseEvent(text,
        java.awt.event.MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON3_DOWN_MASK,
        5, 5, 1, true, java.awt.event.MouseEvent.BUTTON3)));
      CompletableFuture<Void> replaced = whenShown(w -> w instanceof ReplaceDialog, w ->
      {
        find(w, JTextField.class, f -> true).setText("two");
        find(w, JTextField.class, f -> f.getText().isEmpty()).setText("three");
        button(w, "Replace...").doClick();
      });
      SwingUtilities.invokeLater(() ->
      {
        javax.swing.JMenuItem replace = menuItemShown("Replace...");
        replace.getParent().setVisible(false);
        replace.doClick();
      });
      replaced.get(20, TimeUnit.SECONDS);
      assertEquals("show 'one'\nshow 'three'", shown.getText());
      SwingUtilities.invokeAndWait(() -> button(viewer, "Apply").doClick());
      long end = System.currentTimeMillis() + 20000;
      while (viewer.isDirty() && System.currentTimeMillis() < end)
        Thread.sleep(50);
      show((BaseNode) program.getParent());
      assertEquals("show 'one'\nshow 'three'", editor(show(program)).getText());
      // Copy Definition... of the program, the name PJCOPY and OK: PJCOPY has the program's contents
      CompletableFuture<Void> copied = whenShown(w -> w instanceof oracle.olap.awm.copydfn.CopyDFNDialog, w ->
      {
        find(w, JTextField.class, f -> true).setText("PJCOPY");
        button(w, "OK").doClick();
      });
      SwingUtilities.invokeLater(() -> popupItem(program, "Copy Definition").doClick());
      copied.get(20, TimeUnit.SECONDS);
      end = System.currentTimeMillis() + 20000;
      java.sql.Connection session = ws.getConnection();
      while (!AwUtils.executeDMLGetOutput(session, "listnames program").contains("PJCOPY") && System.currentTimeMillis() < end)
        Thread.sleep(50);
      assertTrue(AwUtils.executeDMLGetOutput(session, "describe PJCOPY").contains("PROGRAM\nshow 'one'\nshow 'three'\nEND"));

      Window[] worksheet = new Window[1];
      CompletableFuture<Void> launched = whenShown(w -> w instanceof JFrame && ((JFrame) w).getTitle().startsWith("Worksheet"),
                                                   w -> worksheet[0] = w);
      SwingUtilities.invokeLater(() -> popupItem(ws, "OLAP Worksheet").doClick());
      launched.get(20, TimeUnit.SECONDS);
      SwingUtilities.invokeAndWait(() ->
      {
        JTextField input = find(worksheet[0], JTextField.class, f -> true);
        input.setText("describe PJPROG");
        input.postActionEvent();
      });
      String output = find(worksheet[0], JTextArea.class, t -> true).getText();
      assertTrue(output.contains("PROGRAM\nshow 'one'\nshow 'three'\nEND"), output);
      SwingUtilities.invokeAndWait(() -> worksheet[0].dispose());

      // a parenthesis left open (the one in the text is none): Apply shows the compiler's fault
      PropertyViewer again = show(program);
      CodeEditor open = editor(again);
      SwingUtilities.invokeAndWait(() -> open.setText("show '('\nshow (1 + 2"));
      String[] fault = new String[1];
      CompletableFuture<Void> compiled = whenShown(w -> w instanceof oracle.olap.awm.dataobject.dialog.aw.CompilableBodyErrorDialog,
                                                   w -> { fault[0] = text(w); button(w, "OK").doClick(); });
      SwingUtilities.invokeLater(() -> button(again, "Apply").doClick());
      compiled.get(20, TimeUnit.SECONDS);
      assertTrue(fault[0].contains("A left parenthesis has no right parenthesis after it."), fault[0]);
    }
    finally
    {
      SwingUtilities.invokeAndWait(() -> menuItem("View", "Model View").doClick());
      deleteWorkspace("PJPROGAW");
    }
  }

  /**
   * In the model view, the OLAP DML Programs folder of a workspace not attached (PJLISTAW, whose
   * program PJLIST was defined before) lists the program.
   */
  @Test
  void programsFolderOfUnattachedWorkspace() throws Exception
  {
    BaseNode workspace = createWorkspace("PJLISTAW");
    dml("aw attach SCOTT.PJLISTAW rw", "define PJLIST program", "update SCOTT.PJLISTAW", "aw detach SCOTT.PJLISTAW");
    item(item(workspace, "OLAP DML Programs"), "PJLIST");
    deleteWorkspace("PJLISTAW");
  }

  /**
   * An OLAP DML command run as a stored procedure (no out parameters) with a buffer for the
   * database's output: the buffer gets what the command printed.
   */
  @Test
  void procedureOutputCollected() throws Exception
  {
    connect();
    StringBuffer output = new StringBuffer();
    PLSQLWrapper.execute(oracle.olap.awm.connection.ConnectionManager.getInstance().getConnection(), null,
                         "dbms_aw.execute", new PLSQLParam[] { new PLSQLInParam("show exists('PJNONE')") }, output);
    assertEquals("NO\n", output.toString());
  }

  /**
   * The older model: connected with the OLAP 10g type (to a 10.2 database), a new workspace shows
   * its model; Create Dimension... on its Dimensions folder (the name PJDIM) and Create Cube... on
   * its Cubes folder (the name PJCUBE, PJDIM moved to the cube's dimensions) show the dimension and
   * the cube in the navigator.
   */
  @Test
  void olap10gModel() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode ws = createWorkspace("PJ10GAW");
      SwingUtilities.invokeLater(() -> ws.setExpanded(true));
      BaseNode dimensions = (BaseNode) waitFor(() -> child(ws, "Dimensions"), true);
      Window dialog = createDialog(dimensions, "Create Dimension...");
      filled(find(dialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, f -> f.isEditable()).setText("PJDIM"));
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      item(dimensions, "PJDIM");

      BaseNode cubes = (BaseNode) waitFor(() -> child(ws, "Cubes"), true);
      Window cubeDialog = createDialog(cubes, "Create Cube...");
      filled(find(cubeDialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true));
      SwingUtilities.invokeAndWait(() ->
      {
        find(cubeDialog, JTextField.class, f -> f.isEditable()).setText("PJCUBE");
        javax.swing.JList all = find(cubeDialog, javax.swing.JList.class, l -> l.getModel().getSize() == 1);
        ((javax.swing.DefaultListModel) find(cubeDialog, javax.swing.JList.class, l -> l != all).getModel()).addElement(all.getModel().getElementAt(0));
      });
      SwingUtilities.invokeLater(() -> button(cubeDialog, "Create").doClick());
      BaseNode cube = (BaseNode) item(cubes, "PJCUBE");
      assertEquals("PJDIM", ((oracle.olap.awm.dataobject.modeler.CubeDO) cube.getDataObject()).getDimensionDOs().get(0).getName());
      deleteWorkspace("PJ10GAW");
    }
    finally
    {
      // the next test connects again, as the program's first user did
      SwingUtilities.invokeAndWait(() -> { database.setExpanded(false); database.getDatabaseDO().setConnection(null); });
    }
  }

  /**
   * The name rule of the program sheet: a name is needed; it is 1 to 64 letters, digits, "_", "$"
   * or ".", a letter first.
   */
  @ParameterizedTest
  @CsvSource({
    "'',       PROPERTY_VIEWER.AW.PROGRAM.BASIC.ERROR.NO_NAME",
    "1PROG,    PROPERTY_VIEWER.AW.PROGRAM.BASIC.ERROR.INVALID_NAME",
    "MY PROG,  PROPERTY_VIEWER.AW.PROGRAM.BASIC.ERROR.INVALID_NAME",
    "MY-PROG,  PROPERTY_VIEWER.AW.PROGRAM.BASIC.ERROR.INVALID_NAME",
    "A$B.C_1,  ",
    "PJPROG,   "
  })
  void programNameRule(String name, String error) throws Exception
  {
    ProgramDO program = new ProgramDO(null, name);
    ValidationError[] found = new ValidationError[1];
    SwingUtilities.invokeAndWait(() ->
      found[0] = new ProgramPanel(new ProgramPropertyViewer(PropertyViewer.MODE_CREATE), ProgramPanel.GENERAL)
        .validateFields(program));
    assertEquals(error == null ? null : oracle.olap.awm.util.ResourceUtils.getString(error),
                 found[0] == null ? null : found[0].getMessage());
  }

  /** The item of the popup menu showing whose text is given. */
  private static javax.swing.JMenuItem menuItemShown(String label)
  {
    for (Window w : Window.getWindows())
    {
      javax.swing.JMenuItem item = find(w, javax.swing.JMenuItem.class, i -> i.isShowing() && label.equals(i.getText()));
      if (item != null)
        return item;
    }
    throw new AssertionError(label);
  }

  /** Selects the node and returns the property viewer that the main window shows for it. */
  private static PropertyViewer show(BaseNode node) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(node));
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end)
    {
      java.awt.Component right = frame.getSplitPane().getRightComponent();
      if (right instanceof PropertyViewer && ((PropertyViewer) right).getDataObject() == node.getDataObject())
        return (PropertyViewer) right;
      if (node.getDataObject() == null)
        return null;
      Thread.sleep(50);
    }
    throw new AssertionError("no viewer for " + node.getLabel());
  }

  /** Opens the Program tab of the sheet and returns its code editor once filled. */
  private static CodeEditor editor(java.awt.Container sheet) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> find(sheet, JTabbedPane.class, t -> true).setSelectedIndex(1));
    long end = System.currentTimeMillis() + 20000;
    ProgramPanel body;
    while ((body = find(sheet, ProgramPanel.class, p -> p.getEditor() != null)) == null || !body.isInitialised())
    {
      assertTrue(System.currentTimeMillis() < end, "editor not filled");
      Thread.sleep(50);
    }
    return body.getEditor();
  }
}
