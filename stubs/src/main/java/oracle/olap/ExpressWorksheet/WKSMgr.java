/*
 * Stand-in for the worksheet of the analytic workspace engine (a separate program of the
 * product, not in this tree). A plain window: each command typed (and the command given to run
 * first) goes to the database through dbms_aw.interp on the connection given, and what it
 * prints, or its error, is shown below. A server socket given is held while the window is open
 * and closed with it.
 */
package oracle.olap.ExpressWorksheet;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.Reader;
import java.net.ServerSocket;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class WKSMgr
{
  private final Frame m_owner;
  private Connection m_connection;
  private Object m_service;
  private ServerSocket m_socket;
  private String m_command;
  private JTextArea m_output;

  public WKSMgr(Frame owner)
  {
    m_owner = owner;
  }

  public void setConnection(Connection connection) { m_connection = connection; }

  /** The connection details, shown in the title. */
  public void setService(Object service) { m_service = service; }

  public void setSocket(ServerSocket socket) { m_socket = socket; }

  public void setCommandToExecute(String command) { m_command = command; }

  /** Opens the worksheet window and runs the command given, if any. */
  public void launch()
  {
    JFrame frame = new JFrame("Worksheet" + (m_service == null ? "" : " - " + m_service));
    m_output = new JTextArea(25, 80);
    m_output.setEditable(false);
    m_output.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
    final JTextField input = new JTextField();
    input.addActionListener(e -> { run(input.getText()); input.setText(""); });
    frame.getContentPane().add(new JScrollPane(m_output), BorderLayout.CENTER);
    frame.getContentPane().add(input, BorderLayout.SOUTH);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosed(WindowEvent e) { close(); }
    });
    frame.pack();
    frame.setLocationRelativeTo(m_owner);
    frame.setVisible(true);
    if (m_command != null)
      run(m_command);
  }

  /** Runs one command and shows it with what it printed. */
  public String run(String command)
  {
    String out;
    try
    {
      out = interp(command);
    }
    catch (SQLException e)
    {
      out = e.getMessage() + "\n";
    }
    if (m_output != null)
      m_output.append("->" + command + "\n" + out);
    return out;
  }

  private String interp(String command) throws SQLException
  {
    if (m_connection == null)
      throw new SQLException("Not connected");
    try (CallableStatement call = m_connection.prepareCall("begin ? := dbms_aw.interp(?); end;"))
    {
      call.registerOutParameter(1, Types.CLOB);
      call.setString(2, command);
      call.execute();
      Clob c = call.getClob(1);
      if (c == null)
        return "";
      StringBuilder sb = new StringBuilder();
      try (Reader r = c.getCharacterStream())
      {
        char[] buf = new char[1024];
        for (int n; (n = r.read(buf)) > 0; )
          sb.append(buf, 0, n);
      }
      catch (IOException e)
      {
        throw new SQLException(e);
      }
      return sb.toString();
    }
  }

  /** Releases the socket given; the window is gone. */
  public void close()
  {
    try
    {
      if (m_socket != null)
        m_socket.close();
    }
    catch (IOException e)
    {
    }
    m_socket = null;
  }
}
