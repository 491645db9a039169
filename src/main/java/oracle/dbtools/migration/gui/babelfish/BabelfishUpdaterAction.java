package oracle.dbtools.migration.gui.babelfish;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.raptor.controls.grid.IRaptorGridCellUpdated;
import oracle.dbtools.raptor.controls.grid.IRaptorGridUpdater;
import oracle.dbtools.raptor.controls.grid.RaptorGridCell;
import oracle.dbtools.raptor.controls.grid.RaptorGridRowModel;
import oracle.javatools.db.DBException;
import oracle.sql.CLOB;

/**
 * class:   BabelfishUpdaterAction.java
 * purpose: Implement table editor for SQL translations
  */
public class BabelfishUpdaterAction extends AbstractBabelfishUpdater  implements IRaptorGridUpdater, IRaptorGridCellUpdated {

	/** register_sql_translation */  
	private final static String REGISTER = "BEGIN  dbms_sql_translator" + 
			".register_sql_translation(:profile,:fingerprint,:template,sys.diutil.int_to_bool(:isEnabled)); END;";

	/** deregister_sql_translation */  
	private final static String DEREGISTER = "BEGIN  dbms_sql_translator" + 
			".deregister_sql_translation(:profile,:fingerprint); END;";

	/** Insert a new translation row
	 * @param connectionName
	 * @param profile
	 * @param fingerprint
	 * @param template
	 * @param isEnabled
	 */
	public void insertRows(String connectionName, String profile, String fingerprint, String template, String isEnabled) {
		// Binds follow REGISTER order: profile, fingerprint, template, and enabled as 1 for TRUE,
		// else 0.
		ArrayList ar = new ArrayList();
		ar.add(profile);
		ar.add(fingerprint);
		ar.add(template);
		if ( isEnabled.equalsIgnoreCase("TRUE") ) {
			ar.add(1);
		}
		else {
			ar.add(0);
		}
		try {
			insertRows(connectionName, ar);
		} catch (DBException e) {
			throw new IllegalStateException(e);
		}
	}

	
	/** Implementation for reading fingerprint row into an array
	 */
	class SQLRowReader implements IRowReader {
		String _profile;
		String _fingerprint;
		String _template;
		String _isEnabled;
		
		private SQLRowReader(RaptorGridRowModel row) {
    		RaptorGridCell cell = (RaptorGridCell) row.getRow().get(0);
			RaptorGridCell cell_1 = (RaptorGridCell) row.getRow().get(1);
			RaptorGridCell cell_2 = (RaptorGridCell) row.getRow().get(2);
			RaptorGridCell cell_3 = (RaptorGridCell) row.getRow().get(3);

			Object cellData_0 = cell.getCellData();
			Object cellData_1 = cell_1.getCellData();
			Object cellData_2 = cell_2.getCellData();
			Object cellData_3 = cell_3.getCellData();			
			
			// profile
			_profile = getValue(cellData_0);
			// profile name might not be set, use the NAME bind
			if ( _profile == null || _profile.trim().equals("") ) {
				// A blank profile cell falls back to the NAME bind of the grid.
				_profile = (String)_parcel.getBindMap().get("NAME");			
			}
    		// fingerprint
			_fingerprint = getValue(cellData_1);
    		// template
			_template = getValue(cellData_2);
			// isEnabled
			_isEnabled = getValue(cellData_3);
		}
		
		public String isEnabled() {
			return _isEnabled;
		}

		public String getFingerprint() {
			return _fingerprint;
		}

		public String getTemplate() {
			return _template;
		}
		
		
		public Object getProfile() {
			return _profile;
		}

		/** Return value at data object
		 * @param cellData
		 * @return String value of the cell, null if it cannot be read
		 */
		private String getValue(Object cellData) {
			String ret = null;
			try {
				if ( cellData instanceof CLOB ) {
					ret = ((CLOB)cellData).stringValue();
				}
				else if ( cellData != null ) {
					// A null cell, like a failed CLOB read, leaves the value null.
					ret = cellData.toString();
				}
			} catch (SQLException e) {
			}
			return ret;
		}
	}


 	@Override
 	IRowReader getRowReader(RaptorGridRowModel row) {
 		return new SQLRowReader(row);
 	}

	/**
	 * @param rowinfo
	 * @return profile and fingerprint binds
	 */
	List<?> getDeregisterBinds(IRowReader rowinfo){
		SQLRowReader pri = (SQLRowReader)rowinfo;
		List<String> ar = new ArrayList<String>();
		// The bind order must match DEREGISTER: profile, then fingerprint.
		ar.add((String) pri.getProfile());
		ar.add(pri.getFingerprint());
		return ar;
	}

	/**
	 * @return deregister statement
	 */
	String getDeregisterSQL() {
		return DEREGISTER;
	}

	/**
	 * @param rowinfo
	 * @return profile, fingerprint, template and enabled binds
	 */
	List<?> getRegisterBinds(IRowReader rowinfo){
		SQLRowReader pri = (SQLRowReader)rowinfo;
		List<Object> ar = new ArrayList<Object>();
		ar.add((String) pri.getProfile());
		ar.add(pri.getFingerprint());
		ar.add(pri.getTemplate());
		// Unlike insertRows, an empty or null enabled value counts as enabled.
		if (pri.isEnabled() == null || pri.isEnabled().equalsIgnoreCase("TRUE") ||
				pri.isEnabled().equalsIgnoreCase("") ) {
				ar.add((Integer) 1);
			}
		else {
			ar.add(0);
		}
		return ar;
	}

	/**
	 * @return register statement
	 */
	String getRegisterSQL() {
		return REGISTER;
	}

	
}
