// Stand-in for the IDE host's worksheet (not rebuilt): opens a worksheet on its own connection
// with a script in it, and gives back the task that runs the script.
package oracle.dbtools.worksheet.commands;

import oracle.dbtools.worksheet.WorksheetContext;
import oracle.dbtools.worksheet.WorksheetTaskWrapper;
import oracle.dbtools.worksheet.editor.Worksheet;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;

public class UnsharedWorksheetActionProvider {
  public WorksheetTaskWrapper doAction(String action, WorksheetContext context, String script, String title) {
    Worksheet ws = new Worksheet();
    ws.setConnectionName(context.getConnectionName());
    ws.setTitle(title);
    ws.getFocusedEditorPane().setText(script);
    EditorManager.getEditorManager().openEditor(ws, new Context());
    return new WorksheetTaskWrapper(action, ws, script);
  }
}
