/*
 * Starts the IDE host once, registers a database connection and creates a translation profile in
 * it, then runs the Open in Worksheet action on that profile. The test waits for the newest
 * background task, takes the last worksheet editor and checks three things: its upper-case title,
 * that its text opens with the alter session statement for the profile, and that its text areas
 * include an empty one and none showing an error.
 */
package oracle.dbtools.migration.gui.babelfish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.dbtools.migration.gui.Db;
import oracle.dbtools.migration.gui.Host;
import oracle.dbtools.raptor.backgroundTask.RaptorTask;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.dialogs.actions.XMLBasedObjectAction;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.dbtools.worksheet.editor.Worksheet;
import oracle.ide.Context;
import oracle.ide.model.Element;

class ProfileWorksheetTest {

  @BeforeAll
  static void host() throws Exception {
    Host.start();
    // Host.start has to run first, and the connection name registered here is the one Db.run and
    // the profile's DBObject refer to.
    Connections.getInstance().addConnection("profiles", "jdbc:oracle:thin:@//localhost:1521/PROFILES", "translator", "secret");
    Db.run("profiles", "begin dbms_sql_translator.create_profile('my_prof'); end;");
  }

  @Test
  void aProfileOpensInAWorksheetThatSetsItForTheSession() throws Exception {
    DBObject profile = new DBObject("profiles", "TRANSLATOR", "SQL TRANSLATION PROFILE", "my_prof", null);
    XMLBasedObjectAction.perform("Open in Worksheet", new Context(null, new Element[] { profile }));
    List<RaptorTask<?>> tasks = RaptorTaskManager.getInstance().getTasks();
    // get blocks until the newest queued task completes, so the editor lookup below runs after
    // that task's work.
    tasks.get(tasks.size() - 1).get();
    Worksheet ws = Host.lastEditor(Worksheet.class);
    assertEquals("MY_PROF", ws.getTitle());
    assertTrue(ws.getFocusedEditorPane().getText().startsWith("alter session set sql_translation_profile = my_prof;"));
    List<String> texts = new ArrayList<String>();
    for (JTextArea t : Host.find(ws.getGUI(), JTextArea.class)) texts.add(t.getText());
    assertTrue(texts.contains("") && texts.stream().noneMatch(t -> t.contains("Error")), texts.toString());
  }
}
