package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A text area in which an aggregation expression is written.
 */
public class ExpressionEditorPanel extends JPanel
{
  public ExpressionEditorPanel()
  {
    super(new BorderLayout());
    add(new JScrollPane(m_textArea), BorderLayout.CENTER);
  }

  /**
   * Five rows by 30 columns sets the preferred size; longer text scrolls.
   */
  private JTextArea m_textArea = new JTextArea(5, 30);
}
