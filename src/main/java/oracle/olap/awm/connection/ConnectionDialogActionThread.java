/*
 * Performs the connect step for ConnectionDialog. It reads the entered details, shows a busy bar,
 * connects through ConnectionManager, and checks the database compatible version against the
 * chosen mode. On success it stores the details through the dialog. The boolean result decides
 * whether the dialog closes; a SQLException is kept as error context, which
 * ConnectionDialog.dialogCannotBeDismissed later turns into a message.
 */
package oracle.olap.awm.connection;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.olap.app.Version;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.ConnectionDetails;

public class ConnectionDialogActionThread extends ThreadedDialogActionThread
{
  public ConnectionDialogActionThread(ThreadedDialog dialog)
  {
    super(dialog);
  }

  /**
   * This method should perform the required action.  If the method returns true,
   * the dialog will close and the client application will be notified.  If the
   * method returns false, the dialog will remain open and the user can attempt
   * another action (or cancel)
   * @return True to close and fire the event, false to keep dialog open
   */
  public boolean doAction(ThreadedDialog dialog)
  {
    boolean success = false;
    Object errorMessage = null;

    BusyBarDialog busyBar = null;

    try
    {
      ConnectionDetails connectionDetails = ((ConnectionDialog)dialog).getConnectionDetails();

      busyBar = new BusyBarDialog(dialog, ResourceUtils.getString("CONNECTING.TO.DATABASE"), ResourceUtils.getString("CONNECTING.TO.DATABASE_PARAM", connectionDetails.getService()));
      busyBar.start();

      /* Connect to the database */
      ConnectionManager.getInstance().connect(connectionDetails);

      Connection conn = ConnectionManager.getInstance().getConnection();

      // Set to true as soon as a connection exists; the version checks below can reset it to
      // false.
      success = true;
      String minimumDBVersion = "12.1.0.2.0";
      Version forward = new Version(minimumDBVersion);

      // The compatible-mode string reported by the database is parsed into a Version for the
      // comparisons below.
      String dbVersionDetails = SchemaBO.getDatabaseCompatibleMode(conn);
      Version dbVersion = new Version(dbVersionDetails);

      /* The minimum database version check is disabled */
      final boolean checkMinimumVersion = false;
      if (checkMinimumVersion && forward.compareTo(dbVersion) > 0)
      {

        success = false;

        conn.close();
        ConnectionManager.getInstance().setConnection(null);

        String errMsg = ResourceUtils.getString("CONNECTION.MANAGER.DBTOONEW_ERRMSG", minimumDBVersion, dbVersionDetails);
        String title = ResourceUtils.getString("CONNECTION.MANAGER.DBTOONEW_ERRTITLE");

        MiscUtils.showErrorMessage(errMsg, title, AwmFrame.getInstance());
      }
      else
      {
        Version version11g = new Version("11.0");
        boolean supportVersion = true;
        String strType = connectionDetails.getMode();

        // The OLAP11G mode is refused when 11.0 compares greater than the database version. For
        // example, a compatible mode of "10.2" fails, while "11.2" passes.
        if ((strType.equalsIgnoreCase("OLAP11G")) && (version11g.compareTo(dbVersion) > 0))
        {
          errorMessage = ResourceUtils.getString("CONNECTION.MANAGER.CUBETYPE11G_INCOMPATIBLE_ERRMSG", dbVersionDetails);
          supportVersion = false;
        }

        // This preference overrides the version refusal, so the connection is kept and saved
        // anyway.
        if (PreferencesManager.getInstance().isPreference("_awm.support.all.databases"))
          supportVersion = true;

        if (!supportVersion)
        {
          success = false;
          // The rejected connection is closed and cleared from ConnectionManager, so no connection
          // remains after the dialog stays open. The error is shown here directly rather than
          // through the error context.
          conn.close();
          ConnectionManager.getInstance().setConnection(null);
          MiscUtils.showErrorMessage((String)errorMessage, ResourceUtils.getString("CONNECTION.MANAGER.NOTVERSION11G_ERRTITLE"), AwmFrame.getInstance());
        }
        else
        {
          ((ConnectionDialog)dialog).saveConnectionDetails(connectionDetails);
        }
      }
    }
    catch (SQLException exception)
    {
      // Keeping the exception lets the dialog report it after this method returns false.
      setErrorContext(exception);
      success = false;
    }
    finally
    {
      // Stopping in finally closes the busy bar whether the connect succeeded, was refused or
      // threw.
      busyBar.stop();
    }

    return success;
  }
}
