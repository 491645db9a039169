/*
 * Modal dialog with two monospaced text areas. The first holds the header and the editable advice,
 * and the second holds the read-only statements that drop the constraints. Run executes the advice
 * text, as it stands, over the given connection. Save writes both texts to a file the user picks.
 * OK only hides the dialog.
 */
package oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the cube advisor's advice: the constraints to add to the cube's source tables (which the
 * user may run here or save to a file) and the statements that drop them again.
 */
public class UMVCubeAdvice extends JDialog
{
  public UMVCubeAdvice(Frame owner, String title, Connection connection, String header,
                       String constraintAdvice, String dropConstraint, UCubeDO cubeDO)
  {
    super(owner, title, true);
    m_connection = connection;
    m_cubeDO = cubeDO;
    // The header is joined to the advice with no separator, so it becomes part of what Run
    // executes and Save writes.
    m_advice.setText(header + constraintAdvice);
    m_drop.setText(dropConstraint);
    Font mono = new Font(Font.MONOSPACED, Font.PLAIN, 12);
    m_advice.setFont(mono);
    m_drop.setFont(mono);
    // Only the advice is editable, so user edits change what Run executes.
    m_drop.setEditable(false);

    JScrollPane addPane = new JScrollPane(m_advice);
    addPane.setBorder(new TitledBorder(ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_DIALOG_ADD_LABEL")));
    JScrollPane dropPane = new JScrollPane(m_drop);
    dropPane.setBorder(new TitledBorder(ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_DIALOG_DROP_LABEL")));
    // Two rows of equal height, with the add statements above the drop statements.
    JPanel texts = new JPanel(new GridLayout(2, 1, 0, 5));
    texts.add(addPane);
    texts.add(dropPane);

    JButton run = new JButton(ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_DIALOG_RUN"));
    run.addActionListener(e -> runAdvice());
    JButton save = new JButton(ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_DIALOG_SAVE"));
    save.addActionListener(e -> saveAdvice());
    JButton close = new JButton(ResourceUtils.getString("OK"));
    close.addActionListener(e -> setVisible(false));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(run);
    buttons.add(save);
    buttons.add(close);
    JPanel content = new JPanel(new BorderLayout(0, 5));
    content.setBorder(new EmptyBorder(5, 5, 5, 5));
    content.add(texts, BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    setContentPane(content);
    setSize(600, 500);
    setLocationRelativeTo(owner);
  }

  public void runDialog()
  {
    setVisible(true);
  }

  /** Runs the statements of the advice, one per ';'. */
  private void runAdvice()
  {
    try
    {
      Statement stmt = m_connection.createStatement();
      try
      {
        // Split on every ';'. For example, "ALTER A;\nALTER B;" gives "ALTER A", "\nALTER B" and a
        // trailing "" that the length check skips.
        for (String sql : m_advice.getText().split(";"))
        {
          // With (?m), each line that starts with optional blanks followed by "--" is removed up
          // to its end. For example, "\n-- fk\nALTER TABLE T ADD ..." becomes "ALTER TABLE T ADD
          // ...". A piece made only of comments becomes empty and is skipped.
          String s = sql.replaceAll("(?m)^\\s*--.*$", "").trim();
          // Statements run in text order, and the first SQLException stops the rest while the ones
          // already executed are kept.
          if (s.length() > 0)
            stmt.execute(s);
        }
      }
      finally
      {
        // Closed even when a statement fails.
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      MiscUtils.showError(e);
    }
  }

  private void saveAdvice()
  {
    JFileChooser chooser = new JFileChooser();
    // Cancelling the chooser writes nothing.
    if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
      return;
    // FileWriter replaces any existing content of the chosen file, and the try block closes it on
    // every path.
    try (FileWriter out = new FileWriter(chooser.getSelectedFile()))
    {
      out.write(m_advice.getText());
      // Puts a line break between the two texts so the drop statements start on their own line.
      out.write("\n");
      out.write(m_drop.getText());
    }
    catch (IOException e)
    {
      MiscUtils.showError(e);
    }
  }

  private Connection m_connection;
  private UCubeDO m_cubeDO;
  private JTextArea m_advice = new JTextArea();
  private JTextArea m_drop = new JTextArea();
}
