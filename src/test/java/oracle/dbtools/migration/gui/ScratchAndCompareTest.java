/*
 * Drives the migration GUI inside a host started once for the whole class. The tests check that
 * the addins register their editor, actions and grids. They then check that the scratch worksheet
 * translates source SQL into Oracle SQL with the chosen dialect and shows a parse tree, and that
 * the schema picked in its toolbar reaches ParserSetting. Compare is tested to open source and
 * translation side by side with a highlight for each statement. ParserSetting and the repository
 * connection name of MigrationAddin are static and shared between tests, so tests set them
 * explicitly and reset the name in a finally block.
 */
package oracle.dbtools.migration.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.dbtools.migration.gui.newzebra.ZebraAddin;
import oracle.dbtools.migration.gui.newzebra.ZebraEditor;
import oracle.dbtools.migration.gui.newzebra.ZebraMainPanel;
import oracle.dbtools.migration.gui.newzebra.ZebraNode;
import oracle.dbtools.migration.workbench.core.MigrationAddin;
import oracle.dbtools.raptor.dialogs.actions.XMLBasedObjectAction;
import oracle.dbtools.raptor.oviewer.base.ViewerAddin;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.dbtools.worksheet.editor.WorksheetGUI;
import oracle.ide.Context;
import oracle.ide.ExampleHost;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.javatools.editor.BasicEditorPane;

class ScratchAndCompareTest {

  @BeforeAll
  static void host() throws Exception {
    // Editors opened by earlier tests stay open, so tests read the newest one through
    // Host.lastEditor.
    Host.start();
  }

  @Test
  void addinsRegisterTheirEditorsActionsAndMenus() {
    assertTrue(EditorManager.getEditorManager().getEditorAddin(ZebraNode.class) instanceof ZebraAddin);
    assertNotNull(IdeAction.find(ScratchController.SCRATCH_EDITOR_ID));
    // The translation profile object type gets exactly one action label and three grids.
    assertEquals(List.of("Open in Worksheet"), XMLBasedObjectAction.getActionLabels("SQL TRANSLATION PROFILE"));
    assertEquals(3, ViewerAddin.getGrids("SQL TRANSLATION PROFILE").size());
  }

  private static SourceWorksheet openScratch() {
    // Performing the scratch action opens a new DoubleWorksheet, and its source side is the one
    // returned.
    IdeAction.find(ScratchController.SCRATCH_EDITOR_ID).performAction(new Context());
    return ((DoubleWorksheetGUI) Host.lastEditor(DoubleWorksheet.class).getGUI()).getSourceWS();
  }

  @Test
  void scratchWorksheetTranslatesWithTheChosenDialectAndShowsTheParseTree() {
    SourceWorksheet src = openScratch();
    // On this toolbar, index 0 translates, index 1 compares, index 2 picks the dialect and index 3
    // picks the schema.
    JComboBox<?> dialect = (JComboBox<?>) src.getToolbar().getComponent(2);
    // Index 4 sets the Teradata parser; index 0 then picks the dialect whose rewrites are checked
    // below.
    dialect.setSelectedIndex(4);
    assertEquals("oracle.dbtools.migration.teradata.parser.TeradataParserMain", ParserSetting.getParserString());
    dialect.setSelectedIndex(0);
    // The two batches are split by GO and come out as two statements: ISNULL becomes NVL, @a
    // becomes v_a, and LEN becomes LENGTH.
    src.getFocusedEditorPane().setText("SELECT ISNULL(@a, 1) FROM t\nGO\nSELECT LEN(name) FROM t;");
    ((AbstractButton) src.getToolbar().getComponent(0)).doClick();

    TargetWorksheet target = ((DoubleWorksheetGUI) Host.lastEditor(DoubleWorksheet.class).getGUI()).getTargetWS();
    assertEquals("SELECT NVL(v_a, 1) FROM t;\nSELECT LENGTH(name) FROM t;", target.getFocusedEditorPane().getText());
    ASTResultPanel ast = (ASTResultPanel) ((WorksheetGUI) src.getGUI()).getResultsPane().getSelectedComponent();
    TreeNode root = (TreeNode) Host.find(ast, JTree.class).get(0).getModel().getRoot();
    assertEquals(2, root.getChildCount());
    assertTrue(root.getChildAt(1).toString().startsWith("SELECT [Line:3 "), root.getChildAt(1).toString());
  }

  @Test
  void theCapturedSchemaPickedIsTheOneTheTranslatorGets() throws Exception {
    Connections.getInstance().addConnection("repository", "jdbc:oracle:thin:@//localhost:1521/REPO", "migrations", "secret");
    // what the workbench's capture and convert leave in the repository: a converted schema and one not converted
    Db.run("repository", "insert into mgv_derived_details values ('MD_SCHEMAS', 1, 'proj', 13, 'conn', 12, 11, 'dbo',"
        + " 23, 22, 21), ('MD_SCHEMAS', 1, 'proj', 13, 'conn', 12, 14, 'sales', null, null, null)");
    MigrationAddin.setRepositoryConnectionName("repository");
    try {
      SourceWorksheet src = openScratch();
      JComboBox<?> schemas = (JComboBox<?>) src.getToolbar().getComponent(3);
      // The combo shows two items; index 1 is the dbo row, whose last value, 21, is the converted
      // schema id checked below.
      assertEquals(2, schemas.getItemCount());
      schemas.setSelectedIndex(1);
      assertEquals("proj:conn:dbo", ParserSetting.getSchemaDetails().getLabel());
      assertEquals(21L, ParserSetting.getSchemaDetails().getConvertedSchemaId());
    } finally {
      // The name is static, so it is cleared even when an assertion fails, and later tests do not
      // see this repository.
      MigrationAddin.setRepositoryConnectionName(null);
    }
  }

  @Test
  void theSchemaPickedInAnOlderScratchWorksheetIsTheOneTheTranslatorGets() throws Exception {
    Connections.getInstance().addConnection("repository2", "jdbc:oracle:thin:@//localhost:1521/REPO2", "migrations", "secret");
    Db.run("repository2", "insert into mgv_derived_details values ('MD_SCHEMAS', 1, 'proj', 13, 'conn', 12, 11, 'dbo',"
        + " 23, 22, 21)");
    MigrationAddin.setRepositoryConnectionName("repository2");
    try {
      SourceWorksheet first = openScratch();
      // A second scratch worksheet is opened, yet a pick in the first one still reaches
      // ParserSetting.
      openScratch();
      ((JComboBox<?>) first.getToolbar().getComponent(3)).setSelectedIndex(1);
      assertEquals("proj:conn:dbo", ParserSetting.getSchemaDetails().getLabel());
    } finally {
      MigrationAddin.setRepositoryConnectionName(null);
    }
  }

  @Test
  void compareShowsSourceBesideTranslationWithEachStatementMarked() throws Exception {
    DBObject converted = MigrationAddin.addConvertedObject(ExampleHost.CONNECTION, "PROCEDURE", "P1",
        "SELECT GETDATE() FROM t;\n\nSELECT 1 FROM t;", "SELECT SYSDATE() FROM t;\n\nSELECT 1 FROM t;");
    XMLBasedObjectAction.perform("Compare with Source", new Context(null, new Element[] { converted }));
    DoubleWorksheetGUI gui = (DoubleWorksheetGUI) Host.lastEditor(DoubleWorksheet.class).getGUI();
    assertEquals("SELECT GETDATE() FROM t;\n\nSELECT 1 FROM t;", gui.getSourceWS().getFocusedEditorPane().getText());
    assertEquals("SELECT SYSDATE() FROM t;\n\nSELECT 1 FROM t;", gui.getTargetWS().getFocusedEditorPane().getText());

    // The parser is shared with other tests, so it is set here instead of relying on an earlier
    // selection.
    ParserSetting.setParserString("oracle.dbtools.migration.parser.tsql.TSQLParserMain");
    ((AbstractButton) gui.getSourceWS().getToolbar().getComponent(1)).doClick();
    ZebraMainPanel panel = (ZebraMainPanel) Host.lastEditor(ZebraEditor.class).getGUI();
    List<JTextArea> sides = Host.find(panel, JTextArea.class);
    // Editor panes are also text areas, so they are removed, which leaves only the two compare
    // sides.
    sides.removeIf(a -> a instanceof BasicEditorPane);
    assertEquals(2, sides.size());
    // Each side has one highlight per statement; on the target side, the second highlight starts
    // at "SELECT 1".
    assertEquals(2, sides.get(0).getHighlighter().getHighlights().length);
    assertEquals(2, sides.get(1).getHighlighter().getHighlights().length);
    assertEquals(sides.get(1).getText().indexOf("SELECT 1"), sides.get(1).getHighlighter().getHighlights()[1].getStartOffset());
  }

  @Test
  void aRefreshedComparePanelHoldsOnlyTheNewView() {
    ZebraMainPanel panel = new ZebraMainPanel("SELECT 1 FROM t;", "SELECT 2 FROM t;", false, null, true, null);
    int parts = panel.getComponentCount();
    // Refreshing replaces the view instead of adding a second one, so the component count stays
    // the same.
    panel.refresh("SELECT 3 FROM t;", "SELECT 4 FROM t;", false, null, true, null);
    assertEquals(parts, panel.getComponentCount());
  }

  @Test
  void compareOfAnObjectWithoutSourceOpensNoWorksheet() throws Exception {
    DBObject converted = MigrationAddin.addConvertedObject(ExampleHost.CONNECTION, "PROCEDURE", "P2", null, "SELECT 1 FROM t;");
    DoubleWorksheet before = Host.lastEditor(DoubleWorksheet.class);
    XMLBasedObjectAction.perform("Compare with Source", new Context(null, new Element[] { converted }));
    // With no source text, compare opens no new DoubleWorksheet, and the newest one is still the
    // earlier one.
    assertSame(before, Host.lastEditor(DoubleWorksheet.class));
  }
}
