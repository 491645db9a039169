/*
 * A modal dialog shows the given statements as a read-only script above a read-only results area.
 * Run disables itself, then executes each statement in list order on the connection, from the
 * button's action listener. Each outcome is appended to the results, and a failed statement does
 * not stop the ones after it. Close disposes of the dialog and leaves the connection open.
 */
package oracle.olap.awm.wizard.mview;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows a script of SQL statements; Run executes them one after the other on the connection and
 * reports each one's outcome below the script.
 */
public class RunSQLDialog extends JDialog
{
  public RunSQLDialog(Connection connection, Frame owner, List statements)
  {
    super(owner, ResourceUtils.getString("RUN_SQL_DIALOG.TITLE"), true);
    m_connection = connection;
    m_statements = statements;
    StringBuilder script = new StringBuilder();
    for (Object statement : statements)
    {
      // Each element's toString is its text, so "DROP TABLE T" shows as "DROP TABLE T;". The
      // semicolon is only in the display, because runStatements sends the bare text.
      script.append(statement).append(";\n");
    }
    JTextArea scriptArea = new JTextArea(script.toString(), 15, 70);
    scriptArea.setEditable(false);
    m_results.setEditable(false);
    JPanel center = new JPanel(new BorderLayout(0, 5));
    center.add(new JScrollPane(scriptArea), BorderLayout.CENTER);
    center.add(new JScrollPane(m_results), BorderLayout.SOUTH);
    getContentPane().add(center, BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    final JButton run = new JButton(MiscUtils.StripMnemonic(ResourceUtils.getString("RUN_SQL_DIALOG.RUN")));
    JButton close = new JButton(MiscUtils.StripMnemonic(ResourceUtils.getString("DIALOG_CLOSE")));
    // Disabling Run before executing means the statements run at most once per dialog.
    run.addActionListener(e -> { run.setEnabled(false); runStatements(); });
    close.addActionListener(e -> dispose());
    buttons.add(run);
    buttons.add(close);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(owner);
  }

  private void runStatements()
  {
    for (Object statement : m_statements)
    {
      String sql = statement.toString();
      try
      {
        // Each statement gets its own Statement, closed in finally even when execute throws. A
        // SQLException from createStatement or close is reported the same way as one from execute.
        Statement s = m_connection.createStatement();
        try
        {
          s.execute(sql);
        }
        finally
        {
          s.close();
        }
        // Appended only after execute and close have both returned without an exception.
        m_results.append(ResourceUtils.getString("RUN_SQL_DIALOG.DONE", sql) + "\n");
      }
      catch (SQLException e)
      {
        m_results.append(ResourceUtils.getString("RUN_SQL_DIALOG.FAILED", sql, e.getMessage()) + "\n");
      }
    }
  }

  private Connection m_connection;
  private List m_statements;
  private JTextArea m_results = new JTextArea(5, 70);
}
