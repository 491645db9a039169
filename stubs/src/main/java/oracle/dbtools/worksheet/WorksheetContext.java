// Stand-in for the IDE host's worksheet (not rebuilt): a worksheet's connection and editor.
package oracle.dbtools.worksheet;

import oracle.dbtools.worksheet.editor.Worksheet;
import oracle.javatools.editor.BasicEditorPane;

public class WorksheetContext {
  private String _connName;
  private Worksheet _worksheet;

  public WorksheetContext() {
  }

  public WorksheetContext(Worksheet worksheet) {
    _worksheet = worksheet;
  }

  public String getConnectionName() { return _connName; }
  public void setConnectionName(String name) { _connName = name; }
  public Worksheet getWorksheet() { return _worksheet; }

  public BasicEditorPane getEditor() {
    return _worksheet == null ? null : _worksheet.getFocusedEditorPane();
  }
}
