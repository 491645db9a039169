/*
 * Checks that edits made in the translation-profile grids reach the database through the
 * translator package. A one-time setup starts the host, registers connection "grids" and creates
 * profile MY_PROF, which every test then shares. Each test seeds rows with PL/SQL, loads a grid by
 * title, edits its table model, commits, and reads the resulting rows back with SQL. Judging by
 * the expected strings, Db.rows renders each row as its columns joined by '|'. Several tests
 * deregister the translations they added once their assertions pass.
 */
package oracle.dbtools.migration.gui.babelfish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import oracle.dbtools.migration.gui.Db;
import oracle.dbtools.migration.gui.DoubleWorksheet;
import oracle.dbtools.migration.gui.DoubleWorksheetGUI;
import oracle.dbtools.migration.gui.Host;
import oracle.dbtools.raptor.oviewer.base.ObjectGrid;
import oracle.dbtools.raptor.oviewer.base.ViewerAddin;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;

class GridUpdateTest {
  /**
   * The object type of this profile selects which grids the viewer offers, and the same object is
   * what each grid is loaded with.
   */
  private static final DBObject PROFILE = new DBObject("grids", "TRANSLATOR", "SQL TRANSLATION PROFILE", "MY_PROF", null);
  /**
   * Ordering by sql_text gives multi-row results a fixed order, so they can be compared with
   * List.of.
   */
  private static final String TRANSLATIONS = "select sql_text, translated_text, enabled from user_sql_translations"
      + " where profile_name = 'MY_PROF' order by 1";

  /**
   * This runs once for the whole class, so MY_PROF and anything left in it carry over from one
   * test to the next.
   */
  @BeforeAll
  static void host() throws Exception {
    Host.start();
    Connections.getInstance().addConnection("grids", "jdbc:oracle:thin:@//localhost:1521/GRIDS", "translator", "secret");
    Db.run("grids", "begin dbms_sql_translator.create_profile('my_prof'); end;");
  }

  /** The grid of the title, loaded from the profile's view. */
  private static ObjectGrid grid(String title) throws Exception {
    // Only the grid whose title matches is loaded. If no title matches, the AssertionError
    // carrying the title fails the test and names the grid it looked for.
    for (ObjectGrid g : ViewerAddin.getGrids(PROFILE.getObjectType())) {
      if (g.getTitle().equals(title)) {
        // Loading just before the grid is returned means the model shows the rows the test seeded
        // moments earlier.
        g.load(PROFILE);
        return g;
      }
    }
    throw new AssertionError(title);
  }

  @Test
  void translationEditsRegisterAndDeregisterThroughTheTranslatorPackage() throws Exception {
    Db.run("grids", "begin dbms_sql_translator.register_sql_translation('MY_PROF', 'select 1 from t', 'select 1 from dual'); end;");
    ObjectGrid g = grid("Translations");
    // Row 0 is the seeded 'select 1 from t' translation, and column 2 holds its translated text.
    g.getModel().setValueAt("select 2 from dual", 0, 2);
    g.addRow();
    // New row: column 0 and the status in column 3 are left empty, column 1 is the source SQL and
    // column 2 its translation. The assertion expects enabled TRUE, so an empty status registers
    // an enabled translation.
    g.getModel().setValueAt("", 1, 0);
    g.getModel().setValueAt("select 3 from t", 1, 1);
    g.getModel().setValueAt("select 3 from dual", 1, 2);
    g.getModel().setValueAt("", 1, 3);
    // One commit applies both the update of row 0 and the insert of row 1.
    g.commit();
    assertEquals(List.of("select 1 from t|select 2 from dual|TRUE", "select 3 from t|select 3 from dual|TRUE"),
        Db.rows("grids", TRANSLATIONS));
    // Deleting the row and committing deregisters 'select 1 from t', so only the inserted
    // translation is left.
    g.deleteRow(0);
    g.commit();
    assertEquals(List.of("select 3 from t|select 3 from dual|TRUE"), Db.rows("grids", TRANSLATIONS));
    Db.run("grids", "begin dbms_sql_translator.deregister_sql_translation('MY_PROF', 'select 3 from t'); end;");
  }

  @ParameterizedTest
  @CsvSource({ "DISABLED, FALSE", "no, FALSE", "False, FALSE", "ENABLED, TRUE", "'', TRUE" })
  void errorTranslationStatusIsOffOnlyForDisabledNoOrFalse(String status, String enabled) throws Exception {
    // The seeded enabled flag is the opposite of the expected one, so the edit has to change it.
    // For example, "no, FALSE" gives !parseBoolean("FALSE") = true, so the row starts enabled and
    // the "no" status must turn it FALSE. For "'', TRUE" the row starts disabled and an empty
    // status must turn it TRUE.
    Db.run("grids", "begin dbms_sql_translator.register_error_translation('MY_PROF', 942, 1, '42000',"
        + " " + !Boolean.parseBoolean(enabled) + "); end;");
    ObjectGrid g = grid("Error Translations");
    // Column 4 of the Error Translations grid is the status.
    g.getModel().setValueAt(status, 0, 4);
    g.commit();
    assertEquals(List.of("942|1|42000|" + enabled), Db.rows("grids",
        "select error_code, translated_code, translated_sqlstate, enabled from user_error_translations where profile_name = 'MY_PROF'"));
  }

  @Test
  void aNewErrorTranslationWithItsStatusLeftEmptyIsEnabled() throws Exception {
    ObjectGrid g = grid("Error Translations");
    g.addRow();
    // An added row is appended last, so its index is the row count minus one.
    int row = g.getModel().getRowCount() - 1;
    // Columns 1 to 3 are the error code, translated code and SQLSTATE. The status column is never
    // set.
    g.getModel().setValueAt("1017", row, 1);
    g.getModel().setValueAt("1", row, 2);
    g.getModel().setValueAt("28000", row, 3);
    g.commit();
    assertEquals(List.of("1|28000|TRUE"), Db.rows("grids", "select translated_code, translated_sqlstate, enabled"
        + " from user_error_translations where profile_name = 'MY_PROF' and error_code = 1017"));
    Db.run("grids", "begin dbms_sql_translator.deregister_error_translation('MY_PROF', 1017); end;");
  }

  @Test
  void attributeEditsSetTheAttributeOfTheirColumn() throws Exception {
    // The two attributes are seeded opposite to the values the edits below set, so each edit must
    // actually change its attribute.
    Db.run("grids", "begin dbms_sql_translator.set_attribute('MY_PROF', dbms_sql_translator.attr_translate_new_sql,"
        + " dbms_sql_translator.attr_value_false); dbms_sql_translator.set_attribute('MY_PROF',"
        + " dbms_sql_translator.attr_trace_translation, dbms_sql_translator.attr_value_true); end;");
    ObjectGrid g = grid("Attributes");
    // Column 1 is the translator, column 3 is translate_new_sql and column 6 is trace_translation.
    // Lower-case "true" and "no" must come out as TRUE and FALSE.
    g.getModel().setValueAt("TRANSLATOR.SQLSERVER_TSQL_TRANSLATOR", 0, 1);
    g.getModel().setValueAt("true", 0, 3);
    g.getModel().setValueAt("no", 0, 6);
    g.commit();
    assertEquals(List.of("TRANSLATOR.SQLSERVER_TSQL_TRANSLATOR|TRUE|FALSE"), Db.rows("grids", "select translator,"
        + " translate_new_sql, trace_translation from user_sql_translation_profiles where profile_name = 'MY_PROF'"));
  }

  @Test
  void aTranslationEditedInAWorksheetIsRegistered() throws Exception {
    Db.run("grids", "begin dbms_sql_translator.register_sql_translation('MY_PROF', 'select 4 from t', 'select 4 from dual'); end;");
    ObjectGrid g = grid("Translations");
    // Opening the popup for row 0 opens a DoubleWorksheet editor, which Host.lastEditor returns.
    // Its source pane shows the row's SQL text and its target pane holds the translation.
    g.openPopup(0);
    DoubleWorksheetGUI gui = (DoubleWorksheetGUI) Host.lastEditor(DoubleWorksheet.class).getGUI();
    assertEquals("select 4 from t", gui.getSourceWS().getFocusedEditorPane().getText());
    gui.getTargetWS().getFocusedEditorPane().setText("select 9 from dual");
    // The button is found by its label on the source worksheet's toolbar. Clicking it registers
    // the pair directly, with no grid commit.
    for (AbstractButton b : Host.find(gui.getSourceWS().getToolbar(), AbstractButton.class)) {
      if ("Register Translation".equals(b.getText())) b.doClick();
    }
    assertEquals(List.of("select 4 from t|select 9 from dual|TRUE"), Db.rows("grids", TRANSLATIONS));
    Db.run("grids", "begin dbms_sql_translator.deregister_sql_translation('MY_PROF', 'select 4 from t'); end;");
  }

  @Test
  void aTranslationTheDatabaseRefusesToRegisterIsReportedToTheCaller() {
    // NO_PROF was never created, so the package call fails, and insertRows must report that as
    // IllegalStateException.
    assertThrows(IllegalStateException.class, () -> new BabelfishUpdaterAction().insertRows("grids", "NO_PROF",
        "select 5 from t", "select 5 from dual", "TRUE"));
  }
}
