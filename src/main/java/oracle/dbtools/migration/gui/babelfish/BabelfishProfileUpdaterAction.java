package oracle.dbtools.migration.gui.babelfish;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.dbtools.raptor.controls.display.EditableGridInfo;
import oracle.dbtools.raptor.controls.grid.GridCellUpdateInfo;
import oracle.dbtools.raptor.controls.grid.IRaptorGridCellUpdated;
import oracle.dbtools.raptor.controls.grid.IRaptorGridUpdate;
import oracle.dbtools.raptor.controls.grid.RaptorGridCell;
import oracle.dbtools.raptor.controls.grid.RaptorGridRowModel;
import oracle.dbtools.raptor.utils.Connections;
import oracle.javatools.db.DBException;

public class BabelfishProfileUpdaterAction implements IRaptorGridUpdate, IRaptorGridCellUpdated  {

	/**
	 * The placeholders starting with & are replaced with constant names before execution, the
	 * translator's name with a bind; profile_name is a bind.
	 */
	private final static String SET_ATTRIBUTE = "BEGIN  DBMS_SQL_TRANSLATOR.SET_ATTRIBUTE ( :profile_name, &attribute_name, &attribute_value); END;";

	private final static String TRUEATTRIB = "DBMS_SQL_TRANSLATOR.ATTR_VALUE_TRUE";
	private final static String FALSEATTRIB = "DBMS_SQL_TRANSLATOR.ATTR_VALUE_FALSE";
	
	EditableGridInfo _parcel = null;
	
	
	/** Constructor, map column position to attribute */
	public BabelfishProfileUpdaterAction() {
		super();
		// The map is static but filled in every constructor; the same keys are simply written
		// again.
		columnAttributes.put(1, "DBMS_SQL_TRANSLATOR.ATTR_TRANSLATOR");
		columnAttributes.put(2, "DBMS_SQL_TRANSLATOR.ATTR_FOREIGN_SQL_SYNTAX");
		columnAttributes.put(3, "DBMS_SQL_TRANSLATOR.ATTR_TRANSLATE_NEW_SQL");
		columnAttributes.put(4, "DBMS_SQL_TRANSLATOR.ATTR_LOG_TRANSLATION_ERROR");
		columnAttributes.put(5, "DBMS_SQL_TRANSLATOR.ATTR_RAISE_TRANSLATION_ERROR");
		columnAttributes.put(6, "DBMS_SQL_TRANSLATOR.ATTR_TRACE_TRANSLATION");
	}

	/** Matrix between column and attribute */
	private static final HashMap<Integer,String> columnAttributes = new HashMap<Integer,String>();

	
	
	@Override
	public void setGridInfo(EditableGridInfo parcel) {
		this._parcel = parcel;
	}

	/**
	 * Set the profile attribute for each updated cell of the first row.
	 * @return always 0
	 */
	@Override
	public int updateRows(String connName, List<RaptorGridRowModel> rows,
			IRaptorTaskProgressUpdater progress,
			List<String> messages) throws SQLException, DBException,
			ExecutionException {
		
		// Only the first row is read, and it must exist or get throws.
		List<RaptorGridCell> cells = rows.get(0).getRow();
		int index = -1;
		for (RaptorGridCell cell : cells) {
			// The index counts every cell, including skipped ones, so it stays equal to the column
			// position.
			index++;
			if ( !cell.isUpdated() ) {continue;}
			Object celldata = cell.getCellData();
			// Is attribute present in columnAttribute
			if ( columnAttributes.containsKey(index) ) {
				// We found a column and there for the attribute.. and the value
				executeUpdate(connName, columnAttributes.get(index), getAttributeValues(celldata), getProfileName(_parcel));
			}
		}
		return 0;
	}

	/** Execute attribute update
	 * @param connName connectionName for database connection
	 * @param attributeName attribute name
	 * @param attributeValue attribute value: the translator's name, else TRUE or anything else for false
	 * @param profileValue profile name
	 */
	private void executeUpdate(String connName, String attributeName,
			String attributeValue, String profileValue) {
		ArrayList<String> ar = new ArrayList<String>();
		
		String aname = SET_ATTRIBUTE.replaceFirst("&attribute_name", attributeName);
		ar.add(profileValue);
		// The translator's name is bound as its value; for the other attributes only TRUE in any
		// letter case sets the true constant, any other value sets false.
		if ( attributeName.equals("DBMS_SQL_TRANSLATOR.ATTR_TRANSLATOR") ) {
			aname = aname.replaceFirst("&attribute_value", ":attribute_value");
			ar.add(attributeValue);
		}
		else if ( attributeValue.equalsIgnoreCase("TRUE") ) {
			aname = aname.replaceFirst("&attribute_value", TRUEATTRIB);
		}
		else {
			aname = aname.replaceFirst("&attribute_value", FALSEATTRIB);
		}
		
		Connection conn = null;
		try {
			conn = Connections.getInstance().getConnection(connName);
			// If the lock cannot be obtained the update is silently skipped.
			if (!Connections.getInstance().lock(conn)) {
				return;
			}
			try {
				DBUtil.getInstance(conn).execute(aname, ar);
			} finally {
				// Unlock runs even when execution fails, so the connection is never left locked.
				Connections.getInstance().unlock(conn);
			}
		} catch (DBException e) {
			throw new IllegalStateException(e);
		}
		
	}

	/**
	 * @param _parcel grid info
	 * @return profile name taken from the NAME bind
	 */
	private String getProfileName(EditableGridInfo _parcel) {
		return (String)_parcel.getBindMap().get("NAME");
	}

	/**
	 * @param celldata
	 * @return String value of the cell
	 */
	private String getAttributeValues(Object celldata) {
		// A null cell throws NullPointerException.
		return celldata.toString();
	}

	/* (non-Javadoc)
	 * @see oracle.dbtools.raptor.controls.grid.IRaptorGridCellUpdated#cellUpdated(java.lang.String, oracle.dbtools.raptor.controls.grid.RaptorGridRowModel, int, int, java.lang.Object)
	 */
	@Override
	public GridCellUpdateInfo cellUpdated(String arg0,
			RaptorGridRowModel arg1, int arg2, int arg3, Object arg4) {
		return null;
	}
}
