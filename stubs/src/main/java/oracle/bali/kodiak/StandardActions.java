// Stand-in of the UI toolkit: the edit actions of a code editor.
package oracle.bali.kodiak;

import java.awt.event.ActionListener;

public class StandardActions
{
  public static ActionListener getCutAction(CodeEditor editor) { return e -> editor.textPane().cut(); }

  public static ActionListener getCopyAction(CodeEditor editor) { return e -> editor.textPane().copy(); }

  public static ActionListener getPasteAction(CodeEditor editor) { return e -> editor.textPane().paste(); }

  public static ActionListener getClearAction(CodeEditor editor) { return e -> editor.textPane().replaceSelection(""); }

  public static ActionListener getSelectAllAction(CodeEditor editor) { return e -> editor.textPane().selectAll(); }
}
