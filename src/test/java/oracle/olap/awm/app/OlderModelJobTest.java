package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.AWXML.AggregationDefinition;
import oracle.AWXML.AggregationHierarchySpecification;
import oracle.AWXML.DimensionMemberExpression;
import oracle.AWXML.Measure;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.olap.awm.dataobject.dialog.modelview.upgrade.BatchAWUpgradeDialog;
import oracle.olap.awm.dataobject.modeler.CalcPlanDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.TopLevelNode;
import oracle.olap.awm.ui.error.ErrorDialog;
import oracle.olap.awm.wizard.aggplanner.AggPlanWizard;
import oracle.olap.awm.wizard.refresh.RefreshWizard;


import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The jobs of the older (OLAP 10g) model, as a user does them from the main window: a calculation
 * plan with an aggregation step made by the aggregation plan wizard, and its execution.
 */
class OlderModelJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * Connected with the OLAP 10g type, in a new workspace: a dimension OJDIM with the level
   * OJLEVEL, a cube OJCUBE with the measure OJSALES; Create Calculation Plan... (OJPLAN) on the
   * Calculation Plans folder shows the plan; its New Aggregation Step... opens the aggregation
   * plan wizard, where OJSALES and OJLEVEL are ticked and Finish adds the step (summing OJSALES,
   * precomputed at OJLEVEL) under the plan; Execute Calculation Plan runs the plan's steps, which
   * the workspace's maintenance log shows. The cube selected shows its property sheet.
   */
  @Test
  void calcPlanWithAggregationStep() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode ws = createWorkspace("OJPLANAW");
      SwingUtilities.invokeLater(() -> ws.setExpanded(true));
      BaseNode dimensions = (BaseNode) waitFor(() -> child(ws, "Dimensions"), true);
      BaseNode dimension = createNamed(dimensions, "Create Dimension...", "OJDIM");
      createNamed((BaseNode) item(dimension, "Levels"), "Create Level...", "OJLEVEL");

      BaseNode cubes = (BaseNode) waitFor(() -> child(ws, "Cubes"), true);
      BaseNode cube = createCube(cubes, "OJCUBE");
      createNamed((BaseNode) item(cube, "Measures"), "Create Measure...", "OJSALES");
      // the cube selected shows its property sheet (its dimensions read from its workspace)
      SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(cube));
      assertTrue(frame.getSplitPane().getRightComponent() instanceof oracle.olap.awm.dataobject.dialog.PropertyViewer);

      BaseNode plans = (BaseNode) waitFor(() -> child(ws, "Calculation Plans"), true);
      BaseNode plan = createNamed(plans, "Create Calculation Plan...", "OJPLAN");

      CompletableFuture<Void> finished = whenShown(w -> w instanceof JDialog && find(w, AggPlanWizard.class, p -> true) != null, w ->
      {
        AggPlanWizard wizard = find(w, AggPlanWizard.class, p -> true);
        wizard.getAggPlanSelectMeasures().getPanel().getMeasureGrid().setData(0, 0, Boolean.TRUE);
        button(w, "Next >").doClick();
        find(w, JCheckBox.class, b -> "OJLEVEL".equals(b.getText())).doClick();
        button(w, "Next >").doClick();
        // the review page labels the wizard's Next button Finish and its Finish button Close
        SwingUtilities.invokeLater(() -> button(w, "Close").doClick());
      });
      SwingUtilities.invokeLater(() -> popupItem(plan, "New Aggregation Step...").doClick());
      finished.get(20, TimeUnit.SECONDS);
      BaseNode stepNode = (BaseNode) item(plan, "OJPLAN_AGG0");
      AggregationDefinition step = (AggregationDefinition) ((oracle.olap.awm.dataobject.modeler.ModelDO) stepNode.getDataObject()).getBaseObject();
      assertEquals("OJSALES", ((Measure) step.getMeasures().get(0)).getName());
      AggregationHierarchySpecification spec = (AggregationHierarchySpecification) step.getCalculationSpecification().get(0);
      assertEquals("OJDIM", spec.getDimension().getName());
      assertEquals("SUM", spec.getAggregationOperator().getOpcode());
      assertEquals("OJLEVEL", ((DimensionMemberExpression) spec.getPreComputeClause().getDimensionMemberExpressions().get(0)).getLevel().getName());

      CompletableFuture<Void> done = whenShown(w -> w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null,
                                               w -> button(w, "OK").doClick());
      SwingUtilities.invokeLater(() -> popupItem(plan, "Execute Calculation Plan").doClick());
      done.get(20, TimeUnit.SECONDS);
      assertNotNull(step.prop("LastRefresh"));
      assertNotNull(((CalcPlanDO) plan.getDataObject()).getModelObject().prop("LastRefresh"));
      // the maintenance log of the workspace shows the plan's steps
      assertEquals("Ran Step OJPLAN_AGG0 of Calculation Plan OJPLAN",
                   firstValue("SELECT XML_MESSAGE FROM OLAPSYS.XML_LOAD_LOG WHERE XML_AW = 'SCOTT.OJPLANAW' AND XML_RECORDID = 2"));
      deleteWorkspace("OJPLANAW");
    }
    finally
    {
      // the next test connects again, as the program's first user did
      disconnect(database);
    }
  }

  /**
   * Refresh on a workspace of the OLAP catalog view (what its menu item calls, with the workspace
   * selected) opens the refresh wizard; its second page lists the workspace's cubes OJRCUBE1 and
   * OJRCUBE2, both ticked; with OJRCUBE2 unticked by a click, Finish refreshes OJRCUBE1 only.
   */
  @Test
  void refreshWizardRefreshesTickedCubes() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode ws = createWorkspace("OJREFAW");
      SwingUtilities.invokeLater(() -> ws.setExpanded(true));
      createNamed((BaseNode) waitFor(() -> child(ws, "Dimensions"), true), "Create Dimension...", "OJRDIM");
      BaseNode cubes = (BaseNode) waitFor(() -> child(ws, "Cubes"), true);
      BaseNode cube1 = createCube(cubes, "OJRCUBE1");
      BaseNode cube2 = createCube(cubes, "OJRCUBE2");

      java.util.List<String> listed = new java.util.ArrayList<>();
      CompletableFuture<Void> finished = whenShown(w -> w instanceof JDialog && find(w, RefreshWizard.class, p -> true) != null, w ->
      {
        button(w, "Next >").doClick();
        oracle.bali.ewt.model.TwoDModel grid = find(w, oracle.bali.ewt.table.SpreadTable.class, t -> true).getGrid().getModel();
        for (int row = 0; row < grid.getRowCount(); row++)
        {
          listed.add(grid.getData(1, row) + "=" + grid.getData(0, row));
          // a click on the tick box unticks it
          if ("OJRCUBE2".equals(grid.getData(1, row)))
            oracle.bali.ewt.grid.BooleanInputHandler.getCellInputHandler().mousePressed(null,
              find(w, oracle.bali.ewt.table.SpreadTable.class, t -> true).getGrid(), 0, row);
        }
        SwingUtilities.invokeLater(() -> button(w, "Finish").doClick());
      });
      SwingUtilities.invokeLater(() ->
      {
        frame.getNavigator().setSelectedItem(ws);
        frame.showAwRefreshWizard(null, true);
      });
      finished.get(20, TimeUnit.SECONDS);
      assertEquals("[OJRCUBE1=true, OJRCUBE2=true]", listed.toString());
      long end = System.currentTimeMillis() + 20000;
      while (model(cube1).prop("LastRefresh") == null && System.currentTimeMillis() < end)
        Thread.sleep(50);
      assertNotNull(model(cube1).prop("LastRefresh"));
      assertNull(model(cube2).prop("LastRefresh"));
      deleteWorkspace("OJREFAW");
    }
    finally
    {
      disconnect(database);
    }
  }

  /**
   * In the model view, on a 10.2 database, a detached workspace of version 10.1.0.3: its Upgrade
   * item, run later in the job queue, schedules the job UPGRADE_OJUPAW; the same again finds the
   * job there already, and the failure shows in an error dialog.
   */
  @Test
  void upgradeInQueueTwiceShowsError() throws Exception
  {
    TopLevelNode database = connect10g();
    try
    {
      BaseNode attached = createWorkspace("OJUPAW");
      DTreeItem folder = workspaces();
      SwingUtilities.invokeAndWait(() -> popupItem(attached, "Detach").doClick());
      waitFor(() -> child(folder, "OJUPAW (rw)"), false);
      BaseNode ws = (BaseNode) item(folder, "OJUPAW");
      // the database stand-in makes workspaces of its own version only: the node's gets the older one
      ((oracle.olap.awm.dataobject.aw.WorkspaceDO) ws.getDataObject()).setVersion("10.1.0.3");
      for (int i = 0; i < 2; i++)
      {
        CompletableFuture<Void> chosen = whenShown(w -> w instanceof BatchAWUpgradeDialog, w ->
        {
          find(w, JRadioButton.class, b -> "Run later in the job queue".equals(b.getText())).doClick();
          find(w, JSpinner.class, s -> true).setValue(new java.util.Date(System.currentTimeMillis() + 86400000L));
          button(w, "OK").doClick();
        });
        SwingUtilities.invokeLater(() -> popupItem(ws, "Upgrade OJUPAW").doClick());
        chosen.get(20, TimeUnit.SECONDS);
      }
      whenShown(w -> w instanceof ErrorDialog, w -> button(w, "OK").doClick()).get(20, TimeUnit.SECONDS);
      assertEquals("SCHEDULED", firstValue("SELECT STATE FROM SYS.SCHEDULER_JOBS WHERE JOB_NAME = 'UPGRADE_OJUPAW'"));
      deleteWorkspace("OJUPAW");
    }
    finally
    {
      disconnect(database);
    }
  }

  /**
   * The rule of the aggregation step: one summing specification per dimension with levels ticked
   * (none for a dimension without), precomputed at the levels ticked.
   */
  @ParameterizedTest
  @CsvSource({
    "'',          ''",
    "TOWN,        GEO:TOWN",
    "TOWN REGION, GEO:TOWN REGION",
    "TOWN MONTH,  GEO:TOWN;TIME:MONTH"
  })
  void aggregationStepRule(String ticked, String expected) throws Exception
  {
    oracle.AWXML.AW aw = new oracle.AWXML.AW();
    aw.setName("SCOTT.OJRULEAW");
    for (String[] dim : new String[][] { { "GEO", "TOWN", "REGION" }, { "TIME", "MONTH" } })
    {
      oracle.AWXML.Dimension dimension = new oracle.AWXML.Dimension(aw);
      dimension.setName(dim[0]);
      for (int i = 1; i < dim.length; i++)
        new oracle.AWXML.Level(dimension).setName(dim[i]);
    }
    oracle.AWXML.Cube cube = new oracle.AWXML.Cube();
    cube.setName("OJRCUBE");
    aw.addCube(cube);
    new Measure(cube).setName("OJRSALES");
    oracle.olap.awm.dataobject.aw.WorkspaceDO workspace = new oracle.olap.awm.dataobject.aw.WorkspaceDO();
    workspace.setModelAW(aw);
    CalcPlanDO plan = new CalcPlanDO(new oracle.AWXML.SolveGroup(aw));
    plan.setName("OJRPLAN");
    String[] found = new String[1];
    SwingUtilities.invokeAndWait(() ->
    {
      AggPlanWizard wizard = new AggPlanWizard(workspace, null);
      wizard.setCalcPlanDO(plan);
      wizard.getAggPlanSelectMeasures().getPanel().getMeasureGrid().setData(0, 0, Boolean.TRUE);
      for (String level : ticked.split(" "))
      {
        if (!level.isEmpty())
          find(wizard.getAggPlanSelectLevel().getPanel(), JCheckBox.class, b -> level.equals(b.getText())).doClick();
      }
      wizard.wizardFinished(null);
      java.util.List<String> specs = new java.util.ArrayList<>();
      AggregationDefinition step = (AggregationDefinition) plan.getModelObject().getSolves().get(0);
      for (Object o : step.getCalculationSpecification())
      {
        AggregationHierarchySpecification spec = (AggregationHierarchySpecification) o;
        String levels = "";
        for (Object e : spec.getPreComputeClause().getDimensionMemberExpressions())
          levels += (levels.isEmpty() ? "" : " ") + ((DimensionMemberExpression) e).getLevel().getName();
        specs.add(spec.getDimension().getName() + ":" + levels);
        assertEquals("SUM", spec.getAggregationOperator().getOpcode());
      }
      java.util.Collections.sort(specs);
      found[0] = String.join(";", specs);
      assertEquals("OJRSALES", ((Measure) step.getMeasures().get(0)).getName());
    });
    assertEquals(expected, found[0]);
  }

  /** Closes the database node, with nothing selected (the welcome page shown), and drops its connection. */
  private static void disconnect(TopLevelNode database) throws Exception
  {
    SwingUtilities.invokeAndWait(() ->
    {
      database.setExpanded(false);
      frame.getNavigator().setSelectedNode(null);
      database.getDatabaseDO().setConnection(null);
    });
  }

  private static oracle.AWXML.BaseObject model(BaseNode node)
  {
    return ((oracle.olap.awm.dataobject.modeler.ModelDO) node.getDataObject()).getBaseObject();
  }

  /** Creates the cube, with the workspace's one dimension, through the create dialog of the folder. */
  private static BaseNode createCube(BaseNode cubes, String name) throws Exception
  {
    Window cubeDialog = createDialog(cubes, "Create Cube...");
    filled(find(cubeDialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() ->
    {
      find(cubeDialog, JTextField.class, f -> f.isEditable()).setText(name);
      javax.swing.JList all = find(cubeDialog, javax.swing.JList.class, l -> l.getModel().getSize() == 1);
      ((javax.swing.DefaultListModel) find(cubeDialog, javax.swing.JList.class, l -> l != all).getModel()).addElement(all.getModel().getElementAt(0));
    });
    SwingUtilities.invokeLater(() -> button(cubeDialog, "Create").doClick());
    return (BaseNode) item(cubes, name);
  }

  /** Creates the object of the folder through its create dialog, with only a name, and returns its node. */
  private static BaseNode createNamed(BaseNode folder, String menuItem, String name) throws Exception
  {
    Window dialog = createDialog(folder, menuItem);
    filled(find(dialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, f -> f.isEditable()).setText(name));
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    return (BaseNode) item(folder, name);
  }

}
