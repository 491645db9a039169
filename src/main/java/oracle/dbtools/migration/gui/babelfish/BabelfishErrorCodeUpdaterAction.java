package oracle.dbtools.migration.gui.babelfish;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.raptor.controls.grid.GridCellUpdateInfo;
import oracle.dbtools.raptor.controls.grid.RaptorGridCell;
import oracle.dbtools.raptor.controls.grid.RaptorGridRowModel;
import oracle.sql.CLOB;
import oracle.sql.NUMBER;

/**
 * class:   BabelfishErrorCodeUpdaterAction.java
 * purpose: Implement table editor for error code translations
  */
public class BabelfishErrorCodeUpdaterAction extends AbstractBabelfishUpdater{

	/** register_error_translation */  
	private final static String REGISTER = "BEGIN  dbms_sql_translator" + 
			".REGISTER_ERROR_TRANSLATION(:PROFILE_NAME,:ERROR_CODE,:TRANSLATED_CODE,:TRANSLATED_SQLSTATE,sys.diutil.int_to_bool(:ENABLED)); END;";

	/** deregister_error_translation */  
	private final static String DEREGISTER = "BEGIN  dbms_sql_translator" + 
			".DEREGISTER_ERROR_TRANSLATION(:PROFILE_NAME,:ERROR_CODE); END;";

	/** Implementation for reading error code row into an array
	 */
	class ErrorRowReader implements IRowReader {
		/**
		 * Row fields are read in a fixed column order: profile, error code, translated code,
		 * translated SQL state, and status.
		 */
		String _errorcode;
		String _translated_code;
		String _translated_sqlstate;
		Integer _status;
		String _profile;
		
		private ErrorRowReader(RaptorGridRowModel row) {
    		RaptorGridCell cell = (RaptorGridCell) row.getRow().get(0);
			RaptorGridCell cell_1 = (RaptorGridCell) row.getRow().get(1);
			RaptorGridCell cell_2 = (RaptorGridCell) row.getRow().get(2);
			RaptorGridCell cell_3 = (RaptorGridCell) row.getRow().get(3);
			RaptorGridCell cell_4 = (RaptorGridCell) row.getRow().get(4);

			Object cellData_0 = cell.getCellData();
			Object cellData_1 = cell_1.getCellData();
			Object cellData_2 = cell_2.getCellData();
			Object cellData_3 = cell_3.getCellData();		
			Object cellData_4 = cell_4.getCellData();
			
			// profile
			_profile = getValue(cellData_0);
			// profile name might not be set, use the NAME bind
			if ( _profile == null || _profile.trim().equals("") ) {
				// A blank profile cell falls back to the NAME bind of the grid, which is the
				// profile being edited.
				_profile = (String)_parcel.getBindMap().get("NAME");			
			}
			
    		// error code
			_errorcode = getValue(cellData_1);
    		// translated code
			_translated_code = getValue(cellData_2);
			// translated SQL state
			_translated_sqlstate = getValue(cellData_3);
			// status
			String enabled = getValue(cellData_4);
			// Only DISABLED, NO or FALSE in any letter case turn the entry off; any other text,
			// including empty, enables it. A null value from getValue also enables it.
			if ( enabled != null && ( enabled.equalsIgnoreCase("DISABLED") || 
				 enabled.equalsIgnoreCase("NO") ||
				 enabled.equalsIgnoreCase("FALSE") ) ) {
				_status = 0;
			}
			else {
				_status = 1;
			}
		}
		
		public Object getStatus() {
			return _status;
		}

		public String getErrorCode() {
			return _errorcode;
		}

		public String getTranslatedCode() {
			return _translated_code;
		}
		
		public String getTranslatedSQLState() {
			return _translated_sqlstate;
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
				if ( cellData instanceof NUMBER ) {
					// NUMBER cells are read as int text, so a code like 942.0 becomes "942".
					ret = ""+((NUMBER)cellData).intValue();
				}
				else if ( cellData instanceof CLOB ) {
					ret = ((CLOB)cellData).stringValue();
				}
				else if ( cellData != null ) {
					// A null cell is returned as null.
					ret = cellData.toString();
				}
			} catch (SQLException e) {
			}
			return ret;
		}
	}

    /* (non-Javadoc)
 	 * @see oracle.dbtools.migration.gui.babelfish.AbstractBabelfishUpdater#getRowReader(oracle.dbtools.raptor.controls.grid.RaptorGridRowModel)
 	 */
 	@Override
 	IRowReader getRowReader(RaptorGridRowModel row) {
 		return new ErrorRowReader(row);
 	}

	/* (non-Javadoc)
	 * @see oracle.dbtools.migration.gui.babelfish.AbstractBabelfishUpdater#getDeregisterBinds(oracle.dbtools.migration.gui.babelfish.AbstractBabelfishUpdater.IRowReader)
	 */
	@Override
	List<?> getDeregisterBinds(IRowReader rowinfo) {
		ErrorRowReader eri = (ErrorRowReader)rowinfo;
		List<String> ar = new ArrayList<String>();
		// The bind order must match the placeholders of DEREGISTER: profile name, then error code.
		ar.add((String) eri.getProfile());
		ar.add(eri.getErrorCode());
		return ar;
	}

	/* (non-Javadoc)
	 * @see oracle.dbtools.migration.gui.babelfish.AbstractBabelfishUpdater#getDeregisterSQL()
	 */
	@Override
	String getDeregisterSQL() {
		return DEREGISTER;
	}

	/* (non-Javadoc)
	 * @see oracle.dbtools.migration.gui.babelfish.AbstractBabelfishUpdater#getRegisterBinds(oracle.dbtools.migration.gui.babelfish.AbstractBabelfishUpdater.IRowReader)
	 */
	@Override
	List<?> getRegisterBinds(IRowReader rowinfo) {
		ErrorRowReader eri = (ErrorRowReader)rowinfo;
		List<Object> ar = new ArrayList<Object>();
		// The bind order must match REGISTER; status is sent as 0 or 1 and converted by
		// int_to_bool.
		ar.add((String) eri.getProfile());
		ar.add(eri.getErrorCode());
		ar.add(eri.getTranslatedCode());
		ar.add(eri.getTranslatedSQLState());
		ar.add(eri.getStatus());
		return ar;
	}

	/* (non-Javadoc)
	 * @see oracle.dbtools.migration.gui.babelfish.AbstractBabelfishUpdater#getRegisterSQL()
	 */
	@Override
	String getRegisterSQL() {
		return REGISTER;
	}

	/* (non-Javadoc)
	 * @see oracle.dbtools.raptor.controls.grid.IRaptorGridCellUpdated#cellUpdated(java.lang.String, oracle.dbtools.raptor.controls.grid.RaptorGridRowModel, int, int, java.lang.Object)
	 */
	@Override
	public GridCellUpdateInfo cellUpdated(String connectionName,
			RaptorGridRowModel rowInfo, int rowIndex, int colIndex, Object newData) {
		// No per-cell handling; changes are applied when rows are updated.
		return null;
	}

}
