package oracle.dbtools.migration.gui.babelfish;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import oracle.dbtools.migration.gui.DoubleWorksheet;
import oracle.dbtools.migration.gui.DoubleWorksheetGUI;
import oracle.dbtools.migration.gui.Host;
import oracle.dbtools.migration.gui.RecordingDriver;
import oracle.dbtools.raptor.oviewer.base.ObjectGrid;
import oracle.dbtools.raptor.oviewer.base.ViewerAddin;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.sql.CLOB;
import oracle.sql.NUMBER;

class GridUpdateTest {
  private static final String REGISTER = "BEGIN  dbms_sql_translator.register_sql_translation(?,?,?,sys.diutil.int_to_bool(?)); END;";
  private static final DBObject PROFILE = new DBObject("grids", "TRANSLATOR", "SQL TRANSLATION PROFILE", "MY_PROF", null);

  @BeforeAll
  static void host() throws Exception {
    Host.start();
    RecordingDriver.register();
    Connections.getInstance().addConnection("grids", "jdbc:recording:19", "translator", "secret");
  }

  /** The grid of the title, loaded with one row. */
  private static ObjectGrid grid(String title, Object... row) throws Exception {
    RecordingDriver.answers = sql -> new Object[][] { row };
    for (ObjectGrid g : ViewerAddin.getGrids(PROFILE.getObjectType())) {
      if (g.getTitle().equals(title)) {
        g.load(PROFILE);
        return g;
      }
    }
    throw new AssertionError(title);
  }

  /** The statements run by the grid's commit, queries left out. */
  private static List<String> commit(ObjectGrid g) throws Exception {
    int mark = RecordingDriver.LOG.size();
    g.commit();
    List<String> log = RecordingDriver.since(mark);
    log.removeIf(s -> s.startsWith("select"));
    return log;
  }

  @Test
  void translationEditsRegisterAndDeregisterThroughTheTranslatorPackage() throws Exception {
    ObjectGrid g = grid("Translations", "MY_PROF", new CLOB("select 1 from t"), new CLOB("select 1 from dual"), "TRUE");
    g.getModel().setValueAt("select 2 from dual", 0, 2);
    g.addRow();
    g.getModel().setValueAt("", 1, 0);
    g.getModel().setValueAt("select 3 from t", 1, 1);
    g.getModel().setValueAt("select 3 from dual", 1, 2);
    g.getModel().setValueAt("", 1, 3);
    assertEquals(List.of(REGISTER + " [MY_PROF, select 1 from t, select 2 from dual, 1]",
        REGISTER + " [MY_PROF, select 3 from t, select 3 from dual, 1]"), commit(g));
    g.deleteRow(0);
    assertEquals(List.of("BEGIN  dbms_sql_translator.deregister_sql_translation(?,?); END; [MY_PROF, select 1 from t]"), commit(g));
  }

  @ParameterizedTest
  @CsvSource({ "DISABLED, 0", "no, 0", "False, 0", "ENABLED, 1", "'', 1" })
  void errorTranslationStatusIsOffOnlyForDisabledNoOrFalse(String status, int enabled) throws Exception {
    ObjectGrid g = grid("Error Translations", "MY_PROF", new NUMBER(942), new NUMBER(1), "42000", "ENABLED");
    g.getModel().setValueAt(status, 0, 4);
    assertEquals(List.of("BEGIN  dbms_sql_translator.REGISTER_ERROR_TRANSLATION(?,?,?,?,sys.diutil.int_to_bool(?)); END; "
        + "[MY_PROF, 942, 1, 42000, " + enabled + "]"), commit(g));
  }

  @Test
  void attributeEditsSetTheAttributeOfTheirColumn() throws Exception {
    ObjectGrid g = grid("Attributes", "MY_PROF", "TRANSLATOR.PKG", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE");
    g.getModel().setValueAt("true", 0, 3);
    g.getModel().setValueAt("no", 0, 6);
    assertEquals(List.of(
        "BEGIN  DBMS_SQL_TRANSLATOR.SET_ATTRIBUTE ( ?, DBMS_SQL_TRANSLATOR.ATTR_TRANSLATE_NEW_SQL, DBMS_SQL_TRANSLATOR.ATTR_VALUE_TRUE); END; [MY_PROF]",
        "BEGIN  DBMS_SQL_TRANSLATOR.SET_ATTRIBUTE ( ?, DBMS_SQL_TRANSLATOR.ATTR_TRACE_TRANSLATION, DBMS_SQL_TRANSLATOR.ATTR_VALUE_FALSE); END; [MY_PROF]"),
        commit(g));
  }

  @Test
  void aTranslationEditedInAWorksheetIsRegistered() throws Exception {
    ObjectGrid g = grid("Translations", "MY_PROF", new CLOB("select 1 from t"), new CLOB("select 1 from dual"), "TRUE");
    g.openPopup(0);
    DoubleWorksheetGUI gui = (DoubleWorksheetGUI) Host.lastEditor(DoubleWorksheet.class).getGUI();
    assertEquals("select 1 from t", gui.getSourceWS().getFocusedEditorPane().getText());
    gui.getTargetWS().getFocusedEditorPane().setText("select 9 from dual");
    int mark = RecordingDriver.LOG.size();
    for (AbstractButton b : Host.find(gui.getSourceWS().getToolbar(), AbstractButton.class)) {
      if ("Register Translation".equals(b.getText())) b.doClick();
    }
    assertEquals(List.of(REGISTER + " [MY_PROF, select 1 from t, select 9 from dual, 1]"), RecordingDriver.since(mark));
  }
}
