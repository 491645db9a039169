/*
 * Wraps a text area for a refresh date-time expression in a panel that is shown inside a modal
 * JOptionPane OK/Cancel dialog. The constructor fills the text area and picks the dialog title
 * from the expression type. runDialog blocks until the dialog closes and reports whether OK was
 * pressed with trimmed text that differs from the starting expression. After that, getExpression
 * gives the new text.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.olap.awm.util.ResourceUtils;

/**
 * Edits the date-time expression of a materialized view's refresh start
 * (UMaterializedViewPanel.REFRESH_START_DATETIME) or next refresh (REFRESH_NEXT_DATETIME).
 */
public class UMaterializedViewExpressionDialog extends JPanel
{
  public UMaterializedViewExpressionDialog(Frame owner, int expressionType, String expression)
  {
    super(new BorderLayout(0, 5));
    m_owner = owner;
    // Any type other than REFRESH_START_DATETIME gets the next-refresh title.
    m_title = ResourceUtils.getString(expressionType == UMaterializedViewPanel.REFRESH_START_DATETIME
                                      ? "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.START_EXPRESSION.TITLE"
                                      : "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.NEXT_EXPRESSION.TITLE");
    // A null expression starts as empty text, so the comparison in runDialog always works on a
    // string.
    m_original = (expression == null) ? "" : expression;
    m_textArea.setText(m_original);
    add(new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.EXPRESSION.LABEL")),
        BorderLayout.NORTH);
    add(new JScrollPane(m_textArea), BorderLayout.CENTER);
  }

  /**
   * Shows the dialog until it closes.
   *
   * @return true if OK was pressed with a changed expression
   */
  public boolean runDialog()
  {
    JOptionPane pane = new JOptionPane(this, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
    m_dialog = pane.createDialog(m_owner, m_title);
    m_dialog.setResizable(true);
    m_dialog.setVisible(true);
    Object value = pane.getValue();
    // Closing the window leaves a non-Integer value, which counts as cancel. OK with trimmed text
    // equal to the original also gives false: an original of "SYSDATE" with " SYSDATE " typed
    // gives false.
    return (value instanceof Integer && ((Integer)value).intValue() == JOptionPane.OK_OPTION)
           && !getExpression().equals(m_original);
  }

  public String getExpression()
  {
    return m_textArea.getText().trim();
  }

  /**
   * Closes the dialog's window.
   */
  public void dismissDialog(boolean cancelled)
  {
    // Nothing happens before runDialog has made the dialog or after an earlier dismiss has cleared
    // it.
    if (m_dialog != null)
    {
      m_dialog.dispose();
      m_dialog = null;
    }
  }

  private Frame m_owner;
  private String m_title;
  private String m_original;
  private JTextArea m_textArea = new JTextArea(4, 40);
  private JDialog m_dialog;
}
