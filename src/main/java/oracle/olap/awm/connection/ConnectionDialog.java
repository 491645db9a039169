/*
 * Collects database credentials in a threaded dialog and remembers the last-used user, service,
 * service list and connection type in preferences. The constructors build a ConnectionDialogPanel
 * and prefill it either from saved preferences or from a supplied user and connection string. The
 * action thread from getActionThread reads the entered values back through getConnectionDetails
 * and, after a successful connect, calls saveConnectionDetails. When the dialog cannot close,
 * dialogCannotBeDismissed turns the SQLException left in the error context into a message for the
 * user.
 */
package oracle.olap.awm.connection;

import java.awt.Frame;
import java.sql.SQLException;
import java.text.MessageFormat;

import oracle.olap.awm.dataobject.dialog.modelview.ConnectionStringHandler;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.ConnectionDetails;
import oracle.ucp.UniversalConnectionPoolException;

/**
 * Provides a dialog where the credentials for a database connection can be entered
 *
 */
public class ConnectionDialog extends ThreadedDialog
{

  /**
   * Parses a connection string given to the second constructor; its hasCredentials result decides
   * whether user and password are taken from that string.
   */
  private transient ConnectionStringHandler csh = new ConnectionStringHandler();

  public ConnectionDialog(Frame parent)
  {
    super(parent, ResourceUtils.getString("CONNECTION_DIALOG.NAME"), 7);
    setResizable(true);
    // The panel's service combo is filled from the semicolon-separated saved list, and the saved
    // user and service are prefilled with an empty password.
    ConnectionDialogPanel panel = new ConnectionDialogPanel(this, getConnectionList());
    panel.setInitialConnectionDetails(getSavedConnectionDetails());
    setContent(panel);
  }

  /**
   * With a null or empty strUsername and a connection string that carries credentials, user,
   * password and string all come from csh; in every other case the given user, an empty password
   * and the raw string are used. The mode always comes from the awm.connection.type preference,
   * and the panel gets an empty service list.
   */
  public ConnectionDialog(Frame parent, String strUsername, String connectionString)
  {
    super(parent, ResourceUtils.getString("CONNECTION_DIALOG.NAME"), 7);
    setResizable(true);
    String strType = PreferencesManager.getInstance().getPreference("awm.connection.type");
    ConnectionDialogPanel panel = new ConnectionDialogPanel(this,"");
    boolean snapshotConnected = false;
    if (strUsername == null || strUsername.length() == 0) {
      csh.setConnectionString(connectionString);
      snapshotConnected = csh.hasCredentials();
      if (snapshotConnected) {
        ConnectionDetails cd = new ConnectionDetails(csh.getUser(), csh.getPassword(), csh.getConnectionString(), strType);
        panel.setInitialConnectionDetails(cd);
      }
    }
    if (!snapshotConnected) {
      ConnectionDetails cd = new ConnectionDetails(strUsername, "", connectionString, strType);
      panel.setInitialConnectionDetails(cd);
    }
    setContent(panel);
  }

  public ConnectionDetails getConnectionDetails()
  {
    ((ConnectionDialogPanel)getContent()).getConnectionDetails();
    return ((ConnectionDialogPanel)getContent()).getConnectionDetails();
  }

  protected void dialogCannotBeDismissed()
  {
    super.dialogCannotBeDismissed();

    String str = "";
    SQLException exc = null;
    if (getErrorContext() != null)
    {
      // The error context is expected to hold the SQLException that the action thread stored on a
      // failed connect.
      exc = (SQLException)getErrorContext();
      if (exc != null)
      {
        // When the pool wraps the driver error, the inner SQLException is used so that its own
        // message and error code are reported.
        if (exc.getCause() instanceof UniversalConnectionPoolException)
        {
          UniversalConnectionPoolException exc1 = (UniversalConnectionPoolException)exc.getCause();
          if (exc1.getCause() instanceof SQLException)
            exc = (SQLException)exc1.getCause();
        }
        String errorMsg = ResourceUtils.getString("CONNECTION_MANAGER.ERROR.CANNOT_CONNECT");
        String errorDetail = "";
        String ms = exc.getMessage();
        /* Strip the message code so that the raw message can be put in an i18n message string */
        int c = ms.indexOf(':');
        if (c != -1) {
          ms = ms.substring(c+1,ms.length());
        }
        errorDetail = ms;
        str = MessageFormat.format(errorMsg, errorDetail);

        // For error code 1017 the formatted text is replaced by a resource key; the getString call
        // below resolves that key, and in the other case it receives the already formatted text.
        if (exc.getErrorCode() == 1017)
          str = "CONNECTION_MANAGER.ERROR.INVALID_USERNAME_PASSWORD";
      }
    }

    if (str != null && str.length() > 0)
    {
      str = ResourceUtils.getString(str);
      MiscUtils.showError(str, exc);
    }
  }

  protected ThreadedDialogActionThread getActionThread()
  {
    return new ConnectionDialogActionThread(this);
  }

  /**
   * Stores the username and mode every time. The service is stored only when it changed, and the
   * previous service is then put at the front of the list unless the list already contains it as a
   * substring. Example: current "a", new "b", list "c;d" gives service "b" and list "a;c;d".
   */
  protected void saveConnectionDetails(ConnectionDetails details)
  {
    PreferencesManager.getInstance().setPreference("connection.username", details.getUsername());

    String currentService = PreferencesManager.getInstance().getPreference("connection.service");
    if (!currentService.equals(details.getService()))
    {
      PreferencesManager.getInstance().setPreference("connection.service", details.getService());

      String serviceList = (String)PreferencesManager.getInstance().getPreference("connection.service.list");
      if (serviceList.indexOf(currentService.toString()) == -1)
      {
        StringBuffer sb = new StringBuffer(currentService);

        if (serviceList.length() != 0)
          sb.append(";");

        sb.append(serviceList);

        PreferencesManager.getInstance().setPreference("connection.service.list", sb.toString());
      }
    }

    String str = details.getMode();
    PreferencesManager.getInstance().setPreference("awm.connection.type", str);
  }

  /**
   * Password is left empty; no mode is passed, so the type combo falls back to its default.
   */
  private ConnectionDetails getSavedConnectionDetails()
  {
    String uname = PreferencesManager.getInstance().getPreference("connection.username");

    String service = PreferencesManager.getInstance().getPreference("connection.service");

    return new ConnectionDetails(uname, "", service);
  }

  private String getConnectionList()
  {
    return (String)PreferencesManager.getInstance().getPreference("connection.service.list");
  }
}
