// Stand-in for the IDE host's worksheet (not rebuilt): opens a worksheet on its own connection
// (opened with the settings of the one given, as the IDE does: the session settings the script
// makes stay off the shared connection) with a script in it, and gives back the task that runs
// the script.
package oracle.dbtools.worksheet.commands;

import java.util.Properties;

import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.worksheet.WorksheetContext;
import oracle.dbtools.worksheet.WorksheetTaskWrapper;
import oracle.dbtools.worksheet.editor.Worksheet;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;

public class UnsharedWorksheetActionProvider {
  private static int s_count;

  public WorksheetTaskWrapper doAction(String action, WorksheetContext context, String script, String title) {
    Worksheet ws = new Worksheet();
    ws.setConnectionName(unshared(context.getConnectionName()));
    ws.setTitle(title);
    ws.getFocusedEditorPane().setText(script);
    EditorManager.getEditorManager().openEditor(ws, new Context());
    return new WorksheetTaskWrapper(action, ws, script);
  }

  /** Adds a connection of its own, NAME~N, with the settings of the named one. */
  private static synchronized String unshared(String connName) {
    Properties p = Connections.getInstance().getConnectionInfo(connName);
    String name = connName + "~" + (++s_count);
    Connections.getInstance().addConnection(name, p.getProperty("url"), p.getProperty("user"), p.getProperty("password"));
    return name;
  }
}
