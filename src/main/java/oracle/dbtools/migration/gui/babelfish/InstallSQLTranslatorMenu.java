/*
 * Menu action that takes the first DbaConnection in the current selection, shows
 * InstallSQLTranslatorPanel in a dialog, and, once the dialog is accepted, builds an online or an
 * offline install task for the connection's user and hands it to RaptorTaskManager. In online mode
 * with a new profile requested, it also builds the PL/SQL script that creates that profile and
 * sets the installed package, qualified by the user, as the profile's translator.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.io.IOException;
import java.sql.SQLException;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.migration.gui.SEMessages;
import oracle.dbtools.raptor.backgroundTask.RaptorTask;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.dba.navigator.DbaConnection;
import oracle.dbtools.raptor.dialogs.actions.AbstractMenuAction;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Asks which translator to install on the selected DBA connection, online or offline and with or
 * without a new profile, and starts the install task.
 */
public class InstallSQLTranslatorMenu extends AbstractMenuAction {

	private RaptorTask<Void> _task = null;

	@Override
	public void launch() {
		DbaConnection dbaConn = null;
		for (Element e : getContext().getSelection()) {
			if (e instanceof DbaConnection) {
				dbaConn = (DbaConnection) e;
				break;
			}
		}
		// When no selected element is a DBA connection, the action does nothing and shows nothing.
		if (dbaConn == null) {
			return;
		}
		InstallSQLTranslatorPanel panel = new InstallSQLTranslatorPanel(true);
		JEWTDialog dialog = new JEWTDialog(Ide.getMainWindow(), panel, SEMessages.getString("INSTALL_SQL_TRANSLATOR"));
		dialog.addActionListener(panel);
		if (!dialog.runDialog()) {
			return;
		}
		String user;
		try {
			// If the user name cannot be read, the error is shown and no task is started.
			user = dbaConn.getConnection().getMetaData().getUserName();
		} catch (IOException | SQLException e) {
			MessageDialog.error(Ide.getMainWindow(), e.getMessage(), SEMessages.getString("INSTALL_SQL_TRANSLATOR"), null);
			return;
		}
		DBObject node = new DBObject(dbaConn.getConnectionName(), user, "CONNECTION", dbaConn.getConnectionName(), null);
		if (panel.isOnlineMode()) {
			String profileSql = null;
			String profileConn = null;
			if (panel._createNewProfile) {
				profileConn = panel._profileConnection;
				// The translator is named user.package; for example, user SCOTT and package P give
				// SCOTT.P.
				profileSql = getProfileSQL(panel._profileName, user + "." + ABabelfishTask.getPackageName(panel._translatorType));
			}
			_task = new OnlineBabelfishInstallTask(node, user, profileSql, profileConn, panel._translatorType);
		} else {
			_task = new OfflineBabelfishInstallTask(node, user, panel._translatorType);
		}
		// The task is kept so that getTask can return it; _task stays null until a launch reaches
		// this point.
		RaptorTaskManager.getInstance().addTask(_task);
	}

	/**
	 * The script that creates the profile and makes the installed package its translator.
	 */
	static String getProfileSQL(String profile, String translator) {
		return "begin\n  dbms_sql_translator.create_profile(" + literal(profile) + ");\n"
				+ "  dbms_sql_translator.set_attribute(" + literal(profile) + ", dbms_sql_translator.attr_translator, "
				+ literal(translator) + ");\nend;\n/\n";
	}

	private static String literal(String s) {
		// Doubles each embedded single quote so the value stays one SQL string literal: it's
		// becomes 'it''s'.
		return "'" + s.replace("'", "''") + "'";
	}

	public RaptorTask<Void> getTask() {
		return _task;
	}

	@Override
	public void setArgs(String args) {
	}
}
