/*
 * Base for editable grids whose rows are registered or deregistered through SQL that subclasses
 * provide, together with bind lists built from a row reader. Updates are routed into insertRows,
 * so every changed row is registered again. setGridInfo must be called before new rows are
 * inserted, because their name comes from the grid info's bind map.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.dbtools.raptor.controls.display.EditableGridInfo;
import oracle.dbtools.raptor.controls.grid.GridCellUpdateInfo;
import oracle.dbtools.raptor.controls.grid.IRaptorGridCellUpdated;
import oracle.dbtools.raptor.controls.grid.IRaptorGridUpdater;
import oracle.dbtools.raptor.controls.grid.RaptorGridCell;
import oracle.dbtools.raptor.controls.grid.RaptorGridRowModel;
import oracle.dbtools.raptor.utils.Connections;
import oracle.javatools.db.DBException;

public abstract class AbstractBabelfishUpdater implements IRaptorGridUpdater,  IRaptorGridCellUpdated
{

    
    /**
     * Set by setGridInfo; insertRows reads its "NAME" bind for new rows.
     */
    EditableGridInfo _parcel=null;

 
	
	/**
	 * Subclass hooks: SQL text, per-row bind lists, and the reader that extracts row values for
	 * those binds.
	 */
	abstract String getRegisterSQL();
	abstract String getDeregisterSQL();
	abstract List<?> getRegisterBinds(IRowReader reader);
	abstract List<?> getDeregisterBinds(IRowReader reader);
	abstract IRowReader getRowReader(RaptorGridRowModel row);
	
	
	
	
    @Override
    public int updateRows( String connName, List<RaptorGridRowModel> rows, IRaptorTaskProgressUpdater progressUpdater, List<String> messages) throws SQLException, DBException, ExecutionException
    {
       // Treats every update as a registration by delegating to insertRows.
       return insertRows(connName, rows, progressUpdater, messages);
    }


	private void resetSate() {
		
	}

	@Override
	public int insertRows(String connName, List<RaptorGridRowModel> rows, IRaptorTaskProgressUpdater progressUpdater,
			List<String> messages) throws SQLException, DBException, ExecutionException {
		/**
		 * clear any state
		 */
		resetSate();
		
		/*
		 * do the inserts
		 */
        for (RaptorGridRowModel row : rows)
        {       
        	// The first cell of a new row is overwritten before the binds are built, so the
        	// register binds see the name captured during the edit.
        	if (row.isNew()){
        		//set name as captured during the edit
        		String name=(String) _parcel.getBindMap().get("NAME");
        		RaptorGridCell raptorGridCell = (RaptorGridCell) row.getRow().get(0);
				raptorGridCell.setCellData(name);
        	}
        	
        		// Each row goes through insertRows, which takes and releases its own lock per row.
        		insertRows(connName, getRegisterBinds(getRowReader(row)));
        }
        return 0; 
	}
	
	/**
	 * Runs the register statement only when the lock is obtained; the finally block releases it
	 * even if the statement fails, and the result is 0 in every case.
	 */
	public int insertRows(String connName, List<?> binds ) throws DBException {
		
        Connections conns = Connections.getInstance();
		Connection conn = conns.getConnection(connName);
		if (conns.lock(conn)){
				try {
       	            String registerSQL = getRegisterSQL();
   	            	DBUtil dbUtil = DBUtil.getInstance(conn);
       	            dbUtil.execute(registerSQL,binds);
				} finally {
					conns.unlock(conn);
				}
       	}
		return 0;	
	}
	


	@Override
	public int deleteRows(String connName, List<RaptorGridRowModel> rows, IRaptorTaskProgressUpdater progressUpdater,
			List<String> messages) throws SQLException, DBException, ExecutionException {
		resetSate();
		Connections conns = Connections.getInstance();
		Connection conn = conns.getConnection(connName);
		// A single lock covers all the deletes; an exception stops the loop, and the finally block
		// still unlocks.
		if (conns.lock(conn)){
			try {
				for (RaptorGridRowModel row : rows)
				{
					IRowReader rowReader= getRowReader(row);
					String deRegisterSQL = getDeregisterSQL();				
					DBUtil dbUtil = DBUtil.getInstance(conn);
					dbUtil.execute(deRegisterSQL,getDeregisterBinds(rowReader));
				}
			} finally {
				conns.unlock(conn);
			}
		}
		return 0;
	}
	

	@Override
	public GridCellUpdateInfo cellUpdated(String connName, RaptorGridRowModel row, int column, int row2, Object newValue) {
		return null;
	}

	public void setGridInfo(EditableGridInfo parent) {
		_parcel = parent;
	}
	
	/**
	 * Empty marker interface; subclasses decide what a reader holds and how their bind methods
	 * read it.
	 */
	interface IRowReader{
	
	}

}
