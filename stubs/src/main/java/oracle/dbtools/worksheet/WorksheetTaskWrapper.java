// Stand-in for the IDE host's worksheet (not rebuilt): runs a worksheet's script in the
// background on its connection, writing the output to the worksheet's result area.
package oracle.dbtools.worksheet;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import oracle.dbtools.raptor.backgroundTask.RaptorTask;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.newscriptrunner.ScriptExecutor;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.worksheet.editor.Worksheet;

public class WorksheetTaskWrapper extends RaptorTask<Void> {
  private final Worksheet _worksheet;
  private final String _script;

  public WorksheetTaskWrapper(String name, Worksheet worksheet, String script) {
    super(name);
    _worksheet = worksheet;
    _script = script;
  }

  public Worksheet getWorksheet() { return _worksheet; }

  protected Void doWork() throws TaskException {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ScriptExecutor ex = new ScriptExecutor(_script,
          Connections.getInstance().getConnection(_worksheet.getConnectionName()));
      ex.setOut(out);
      ex.run();
      _worksheet.setOutput(out.toString(StandardCharsets.UTF_8));
      return null;
    } catch (Exception e) {
      throw new TaskException(e);
    }
  }
}
