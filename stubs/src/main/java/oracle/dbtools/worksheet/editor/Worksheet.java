// Stand-in for the IDE host's worksheet (not rebuilt): an editor of SQL text with a tool bar
// built from its actions and a result area holding result panels.
package oracle.dbtools.worksheet.editor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.dbtools.worksheet.ActionProvider;
import oracle.dbtools.worksheet.WorksheetContext;
import oracle.dbtools.worksheet.WorksheetResultPanel;
import oracle.ide.ceditor.find.FindableEditor;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;
import oracle.javatools.editor.BasicEditorPane;

public class Worksheet extends oracle.ide.editor.Editor implements FindableEditor {
  private static int s_count;
  protected List<Action> m_toolbarActions = new ArrayList<Action>();
  private final WorksheetGUI _gui = new WorksheetGUI();
  private final Toolbar _toolbar = new Toolbar();
  private String _connName;
  private String _title;

  public Worksheet() {
    synchronized (Worksheet.class) {
      setId("worksheet" + (++s_count));
    }
    _gui.add(_toolbar, BorderLayout.NORTH);
  }

  public Component getGUI() { return _gui; }
  public View getViewWithoutDecoration() { return this; }
  public Toolbar getToolbar() { return _toolbar; }
  public BasicEditorPane getFocusedEditorPane() { return _gui.getEditorPane(); }
  public Component getDefaultFocusComponent() { return _gui.getEditorPane(); }

  public String getConnectionName() { return _connName; }
  public void setConnectionName(String name) { _connName = name; }
  public String getTitle() { return _title != null ? _title : getId(); }
  public void setTitle(String title) { _title = title; }

  public void activate() {
  }

  /** Adds the providers' actions and builds the tool bar from all actions again. */
  public void addActionProvider(List<ActionProvider> providers) {
    for (ActionProvider p : providers) m_toolbarActions.addAll(p.getActions());
    _toolbar.removeAll();
    for (Action a : m_toolbarActions) _toolbar.add(a).setHideActionText(false);
    _toolbar.revalidate();
  }

  public WorksheetContext createWorksheetContext() {
    WorksheetContext c = new WorksheetContext(this);
    c.setConnectionName(_connName);
    return c;
  }

  public void addResultPanel(WorksheetResultPanel panel) {
    _gui.getResultsPane().addTab(panel.getTabLabel(), panel.getTabIcon(), panel.getGUI(), panel.getTabToolTip());
    _gui.getResultsPane().setSelectedComponent(panel.getGUI());
  }

  /** Shows a script's output in a result tab. */
  public void setOutput(String text) {
    _gui.getResultsPane().addTab("Script Output", new JScrollPane(new JTextArea(text)));
  }
}
