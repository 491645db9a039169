/*
 * Context-menu listener for the DBA navigator that adds the install-translator item for an open
 * DbaConnection whose database passes the 12c version check. It never handles the default action,
 * and it does nothing when the menu hides.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.io.IOException;
import java.sql.Connection;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.dba.navigator.DbaConnection;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;

public class BabelfishDbaContextMenuListener implements ContextMenuListener{

	private static final Object LOCK = new Object();
    private static BabelfishDbaContextMenuListener _instance=null;

    
	private BabelfishDbaContextMenuListener() {
	}

	/**
	 * Lazily creates the single instance under LOCK, so concurrent first calls share one object.
	 */
	public static BabelfishDbaContextMenuListener getInstance(){
        synchronized (LOCK) {
            if(_instance==null){
            	_instance = new BabelfishDbaContextMenuListener();
        	}
        }
        return _instance;
	}

	@Override
	public boolean handleDefaultAction(Context context) {
		return false;
	}

	@Override
	public void menuWillHide(ContextMenu contextMenu) {
		
	}

	@Override
	public void menuWillShow(ContextMenu contextMenu) {
		Element node = contextMenu.getContext().getElement();
		// The cast through Object lets the Element node be tested against DbaConnection.
		if ((Object) node instanceof DbaConnection) {
			DbaConnection dbaconnection = (DbaConnection)(Object)node;
			if (dbaconnection.isConnectionOpen()) {
				Connection conn=null;
				try {
					conn = ((DbaConnection)(Object)node).getConnection();
				} catch (IOException e) {
					// no connection, so no menu item is added
				}
				// The item appears only when a JDBC connection was obtained and
				// DBUtil.checkVersion accepts it against ORACLE12c_VERSION; a null connection
				// after an IOException skips it.
				if ((conn!=null) && (DBUtil.checkVersion(conn, null, DBUtil.ORACLE12c_VERSION))){
					contextMenu.add(contextMenu.createMenuItem(IdeAction.find(BabelfishDbaNavController.INSTALL_SQLTRANSLATOR_ID)),1.0f);
				}
			}
		}		
	}

}
