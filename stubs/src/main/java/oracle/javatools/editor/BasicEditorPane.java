// Stand-in for the IDE's code editor (not rebuilt): a plain text pane.
package oracle.javatools.editor;

import java.awt.Font;

import javax.swing.JTextArea;

public class BasicEditorPane extends JTextArea {
  public BasicEditorPane() {
    setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
  }
}
