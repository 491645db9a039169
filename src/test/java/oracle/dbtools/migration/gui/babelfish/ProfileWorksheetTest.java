package oracle.dbtools.migration.gui.babelfish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.dbtools.migration.gui.Host;
import oracle.dbtools.migration.gui.RecordingDriver;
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
    RecordingDriver.register();
    Connections.getInstance().addConnection("profiles", "jdbc:recording:19", "translator", "secret");
  }

  @Test
  void aProfileOpensInAWorksheetThatSetsItForTheSession() throws Exception {
    DBObject profile = new DBObject("profiles", "TRANSLATOR", "SQL TRANSLATION PROFILE", "my_prof", null);
    int mark = RecordingDriver.LOG.size();
    XMLBasedObjectAction.perform("Open in Worksheet", new Context(null, new Element[] { profile }));
    List<RaptorTask<?>> tasks = RaptorTaskManager.getInstance().getTasks();
    tasks.get(tasks.size() - 1).get();
    assertEquals(List.of("alter session set sql_translation_profile = my_prof",
        "alter session set events = '10601 trace name context forever, level 32'"), RecordingDriver.since(mark));
    Worksheet ws = Host.lastEditor(Worksheet.class);
    assertEquals("MY_PROF", ws.getTitle());
    assertTrue(ws.getFocusedEditorPane().getText().startsWith("alter session set sql_translation_profile = my_prof;"));
  }
}
