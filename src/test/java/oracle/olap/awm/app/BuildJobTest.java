package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.olap.awm.buildlog.UBuildStatusDialog;
import oracle.olap.awm.buildlog.UBuildTreeTable;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.ui.wizard.Wizard;


import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The maintenance job: the build wizard from a dimension's or a workspace's menu builds the
 * objects, and the build log shows each step.
 */
class BuildJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    // The program is started once for all test classes of the run.
    AwmUser.start();
  }

  /**
   * In a workspace with the dimension BJPROD, Build BJPROD on the dimension's menu and Finish (the
   * wizard opens with the dimension picked) build it: the build log shows the build, the load and
   * the compile of the dimension, each completed.
   */
  @Test
  void buildWizardBuildsTheDimensionAndTheLogShowsItsSteps() throws Exception
  {
    BaseNode workspace = createWorkspace("BJAW");
    try
    {
      // the user opens the workspace (which attaches it) and creates a dimension in it
      SwingUtilities.invokeAndWait(() -> workspace.setExpanded(true));
      // The workspace is expanded first, as the user opens it, before its Dimensions folder is
      // used.
      BaseNode dimension = createDimension(item(workspace, "Dimensions"), "BJPROD", "ITEM");

      // the wizard opens with the dimension picked
      assertEquals(List.of("BUILD COMPLETED", "LOAD BJPROD COMPLETED", "COMPILE BJPROD COMPLETED"), build(dimension, "Build BJPROD"));
    }
    finally
    {
      deleteWorkspace("BJAW");
    }
  }

  /**
   * A maintenance script: Create Maintenance Script... on SCOTT's Maintenance Scripts, the name
   * BJMS, Add Step of the dimensions BJMPROD and BJMTIME and Create list the script; Build BJMS on
   * its menu and Finish build both.
   */
  @Test
  void maintenanceScriptIsCreatedAndBuilt() throws Exception
  {
    BaseNode workspace = createWorkspace("BJMNT");
    try
    {
      SwingUtilities.invokeAndWait(() -> workspace.setExpanded(true));
      createDimension(item(workspace, "Dimensions"), "BJMPROD", "ITEM");
      createDimension(item(workspace, "Dimensions"), "BJMTIME", "MONTH");
      // Maintenance Scripts sits under the schema, not the workspace, so it is reached from the
      // connected database node.
      BaseNode scripts = (BaseNode) item(item(item(connect(), "Schemas"), "SCOTT"), "Maintenance Scripts");
      Window dialog = createDialog(scripts, "Create Maintenance Script...");
      oracle.olap.awm.dataobject.dialog.PropertyPanel general = find(dialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true);
      filled(general);
      SwingUtilities.invokeAndWait(() -> find(general, JTextField.class, f -> f.isEditable()).setText("BJMS"));
      addStep(dialog, "Dimension BJMPROD");
      addStep(dialog, "Dimension BJMTIME");
      SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
      waitClosed(dialog);
      List<String> steps = build((BaseNode) item(scripts, "BJMS"), "Build BJMS");
      // Only the two load steps are checked, not their order or the other steps.
      assertTrue(steps.contains("LOAD BJMPROD COMPLETED") && steps.contains("LOAD BJMTIME COMPLETED"), steps.toString());
    }
    finally
    {
      deleteWorkspace("BJMNT");
    }
  }

  /**
   * Builds from the node's menu item (Finish in the wizard, OK when the maintenance completed) and
   * returns the steps the maintenance log shows, with their status; the log is closed.
   */
  private static List<String> build(BaseNode node, String item) throws Exception
  {
    // Both answers are registered before the click: Finish in the wizard, then OK on the
    // completion message owned by the build log.
    CompletableFuture<Void> finished = whenShown(w -> w instanceof JDialog && find(w, Wizard.class, x -> true) != null,
                                                 w -> button(w, "Finish").doClick());
    CompletableFuture<Void> completed = whenShown(w -> w.getOwner() instanceof UBuildStatusDialog
                                                       && find(w, JOptionPane.class, p -> true) != null,
                                                  w -> button(w, "OK").doClick());
    // invokeLater: the wizard is modal.
    SwingUtilities.invokeLater(() -> popupItem(node, item).doClick());
    finished.get(20, TimeUnit.SECONDS);
    completed.get(20, TimeUnit.SECONDS);
    List<String> steps = new ArrayList<>();
    Window[] log = new Window[1];
    SwingUtilities.invokeAndWait(() ->
    {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof UBuildStatusDialog)
          log[0] = w;
      // Column 0 is the step and column 1 its status, joined as "LOAD BJPROD COMPLETED".
      JTable tree = find(log[0], UBuildTreeTable.class, t -> true);
      for (int row = 0; row < tree.getRowCount(); row++)
        steps.add(tree.getValueAt(row, 0) + " " + tree.getValueAt(row, 1));
      // The log is closed so the next build finds only its own log window.
      button(log[0], "Close").doClick();
    });
    return steps;
  }

  /**
   * Created by the first parameterized run and reused by the later ones; deleted in
   * deleteRulesWorkspace.
   */
  private static BaseNode rulesWorkspace;

  /**
   * The wizard's rules on Finish: an object must be picked, and a SQL script needs a file name;
   * with one, the script holds the build's DBMS_CUBE.BUILD call and the build runs.
   */
  @ParameterizedTest
  @CsvSource({
    "false, ,         Select at least one object to build.",
    "true,  '',       Enter a file name for the SQL script.",
    "true,  bj.sql,   "
  })
  void wizardRulesOnFinish(boolean pick, String sqlFile, String error) throws Exception
  {
    if (rulesWorkspace == null)
    {
      rulesWorkspace = createWorkspace("BJRULES");
      SwingUtilities.invokeAndWait(() -> rulesWorkspace.setExpanded(true));
      createDimension(item(rulesWorkspace, "Dimensions"), "BJRPROD", "ITEM");
    }
    // A missing or empty name means no file; a given one is placed in awm.home, the run's
    // temporary directory.
    java.io.File script = sqlFile == null || sqlFile.isEmpty() ? null
      : new java.io.File(System.getProperty("awm.home"), sqlFile);
    Window[] wizard = new Window[1];
    CompletableFuture<Void> shown = whenShown(w -> w instanceof JDialog && find(w, Wizard.class, x -> true) != null,
                                              w -> wizard[0] = w);
    SwingUtilities.invokeLater(() -> popupItem(rulesWorkspace, "Build").doClick());
    shown.get(20, TimeUnit.SECONDS);
    SwingUtilities.invokeAndWait(() ->
    {
      // Without a pick, Finish is pressed with nothing selected.
      if (!pick)
        return;
      JList objects = find(wizard[0], JList.class, x -> true);
      objects.setSelectionInterval(0, objects.getModel().getSize() - 1);
      // A null file name (the first row's) leaves the SQL script option off.
      if (sqlFile == null)
        return;
      // Two pages lead to the save option, and one more to the file name field.
      button(wizard[0], "Next >").doClick();
      button(wizard[0], "Next >").doClick();
      find(wizard[0], javax.swing.JCheckBox.class, b -> b.getText().startsWith("Save the build as a SQL script")).setSelected(true);
      button(wizard[0], "Next >").doClick();
      find(wizard[0], JTextField.class, f -> f.isShowing() && f.isEnabled()).setText(script == null ? "" : script.getPath());
    });
    String[] message = new String[1];
    // With no error expected, OK answers the build log's completion message; otherwise the message
    // owned by the wizard is read and answered.
    CompletableFuture<Void> answered = error == null
      ? whenShown(w -> w.getOwner() instanceof UBuildStatusDialog && find(w, JOptionPane.class, p -> true) != null,
                  w -> button(w, "OK").doClick())
      : whenShown(w -> w.getOwner() == wizard[0] && find(w, JOptionPane.class, p -> true) != null, w ->
        {
          message[0] = String.valueOf(find(w, JOptionPane.class, p -> true).getMessage());
          button(w, "OK").doClick();
        });
    SwingUtilities.invokeLater(() -> button(wizard[0], "Finish").doClick());
    answered.get(20, TimeUnit.SECONDS);
    if (error != null)
    {
      assertEquals(error, message[0]);
      // After an error the wizard stays open; it is cancelled so the next run opens a new one.
      SwingUtilities.invokeAndWait(() -> button(wizard[0], "Cancel").doClick());
      return;
    }
    SwingUtilities.invokeAndWait(() ->
    {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof UBuildStatusDialog)
          button(w, "Close").doClick();
    });
    // Written by the build; expected to name the dimension in its DBMS_CUBE.BUILD call.
    String text = java.nio.file.Files.readString(script.toPath());
    assertTrue(text.contains("DBMS_CUBE.BUILD(") && text.contains("BJRPROD"), text);
  }

  @AfterAll
  static void deleteRulesWorkspace() throws Exception
  {
    // Deleted only if a parameterized run created it.
    if (rulesWorkspace != null)
      deleteWorkspace("BJRULES");
    // nothing selected, as the program starts (its right pane shows the welcome panel)
    SwingUtilities.invokeAndWait(() -> AwmUser.frame.getNavigator().setSelectedNode(null));
  }

}
