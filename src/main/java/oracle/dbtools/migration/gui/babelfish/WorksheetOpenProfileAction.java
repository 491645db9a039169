/*
 * Opens an unshared worksheet on the selected object's connection, preloaded with two alter
 * session statements. The first sets sql_translation_profile to the object's name. The task is
 * then handed to RaptorTaskManager to run.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.dialogs.actions.AbstractMenuAction;
import oracle.dbtools.worksheet.WorksheetContext;
import oracle.dbtools.worksheet.WorksheetTaskWrapper;
import oracle.dbtools.worksheet.commands.UnsharedWorksheetActionProvider;

public class WorksheetOpenProfileAction extends AbstractMenuAction {
	
	private String _setupProfile = "alter session set sql_translation_profile = <PROFILE_NAME>;"
			+"alter session set events = '10601 trace name context forever, level 32'; ";

    public void launch() {
    	try {
			UnsharedWorksheetActionProvider actionProvider = new UnsharedWorksheetActionProvider();
			WorksheetContext context = new WorksheetContext();
			context.setConnectionName(getDBObject().getConnectionName());
			// The placeholder is replaced with the object name as given; for a profile named P1,
			// the first statement becomes alter session set sql_translation_profile = P1.
			_setupProfile = _setupProfile.replace("<PROFILE_NAME>", getDBObject().getObjectName());
			// The upper-cased object name is passed as the last argument to doAction.
			WorksheetTaskWrapper taskWrapper = actionProvider.doAction("open unshared worksheet", context, _setupProfile, getDBObject().getObjectName().toUpperCase());
			RaptorTaskManager.getInstance().addTask(taskWrapper);
    	} catch (Exception e) {
    		Logger.getLogger(WorksheetOpenProfileAction.class.getName()).log(Level.WARNING, e.getMessage(), e);
    		
    	}
    }

	public void setArgs(String args) {}
		
}
