// Stand-in for the IDE host's worksheet (not rebuilt): the editor pane over a tabbed result area.
package oracle.dbtools.worksheet.editor;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

import oracle.javatools.editor.BasicEditorPane;

public class WorksheetGUI extends JPanel {
  private final BasicEditorPane _pane = new BasicEditorPane();
  private final JTabbedPane _results = new JTabbedPane();

  public WorksheetGUI() {
    super(new BorderLayout());
    JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(_pane), _results);
    split.setResizeWeight(0.6);
    add(split, BorderLayout.CENTER);
  }

  public BasicEditorPane getEditorPane() { return _pane; }
  public JTabbedPane getResultsPane() { return _results; }
}
