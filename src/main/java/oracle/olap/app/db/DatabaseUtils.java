/*
 * Wraps JDBC access to an Oracle database: opening connections, reading catalog metadata (schemas,
 * tables, views, columns with primary-key flags), running SQL into lists of string rows or through
 * row callbacks, and calling PL/SQL through dbms_aw and stored procedures with CLOB conversion.
 * The caller owns the connection; each query method creates its own statement and closes it in a
 * finally block. The SQL text picks the action: text starting with SELECT is queried, COMMIT and
 * ROLLBACK act on the connection, and other text runs as an update. GetViews goes through
 * ExecuteSQL and GetResults, and ExecuteSPL and GetResults use the CLOB converters at the end.
 */
package oracle.olap.app.db;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.CLOB;

public class DatabaseUtils {
	
	public static java.sql.Connection GetConnection(String databaseAddress,String user,String password) throws SQLException {		
		DriverManager.registerDriver(new oracle.jdbc.OracleDriver());
		// format url properly: jdbc:oracle:thin:@host:port:sid
		
		//check if the url is already formatted
		if(!databaseAddress.startsWith("jdbc:")){
			databaseAddress="jdbc:oracle:thin:@"+databaseAddress;
		}
		return DriverManager.getConnection(databaseAddress, user, password);
	}

	/**
	 * Keeps the first column of each getSchemas row in driver order; the result set is closed even
	 * when reading throws.
	 */
	public static List GetSchemas(java.sql.Connection conn) throws SQLException {
		List schemas=new ArrayList<Object>();
		ResultSet rs=null;
		try {
			DatabaseMetaData dbMetaData = conn.getMetaData();
			rs = dbMetaData.getSchemas();
			while (rs.next()) {
				schemas.add(rs.getObject(1));
			}
	
		} finally {
			if (rs != null) {
				rs.close();
			}
		}
		return schemas;
	}

	public static List GetTables(java.sql.Connection con, String schemaName) throws SQLException {
		ResultSet rs=null;
		ArrayList tableNames=new ArrayList();
		try{
		DatabaseMetaData dbMetaData = con.getMetaData();
		// Null catalog, name pattern and type list ask for every table of every type in the
		// schema, and column 3 of each row is the table name.
		rs= dbMetaData.getTables(null, schemaName, null, null);
		while (rs.next()) {
			tableNames.add(rs.getObject(3));
		}
		}finally{
			if(rs!=null){
				rs.close();
			}
		}
		return tableNames;
		
	}

	public static List GetViews(java.sql.Connection con, String schemaName) throws SQLException {
		List tableNames=new ArrayList<String>();
		// With no schema, user_views lists the connected user's views; otherwise all_views is
		// filtered by owner through a bound parameter. Each row comes back from ExecuteSQL as a
		// list of strings, so entry 0 is the view name.
		List rs=schemaName==null ? ExecuteSQL(con, "select view_name from user_views")
				: ExecuteSQL(con, "select view_name from all_views where owner=?", schemaName);
		for (Iterator<List> iterator = rs.iterator(); iterator.hasNext();) {
			List row = iterator.next();
			tableNames.add(row.get(0));			
		}
		return tableNames;
	}

	/**
	 * Makes two passes. The first builds one TableColumn per getColumns row from columns 4, 6 and
	 * 7. The second flags primary-key columns on those objects. The list keeps the driver's column
	 * order.
	 */
	public static List<TableColumn> GetTableColumns(java.sql.Connection con,String schemaName, String tableName) throws SQLException {
		List l=new ArrayList<Object>();
		ResultSet rs=null;
		try {
			DatabaseMetaData dbMetaData;
			dbMetaData = con.getMetaData();
			rs = dbMetaData.getColumns(null, schemaName, tableName, null);
			ResultSetMetaData rset=rs.getMetaData();
			int i=rset.getColumnCount();
			while (rs.next()) {
				String columnName = rs.getString(4);
				String columnTypeName = rs.getString(6);
				int columnDataType = rs.getInt(7);
				int nullable = rs.getInt(11);
				TableColumn tableColumn = new TableColumn(columnName, columnTypeName, columnDataType);
	
				// Only columnNoNulls clears the flag; columnNullable and columnNullableUnknown
				// leave the TableColumn as constructed.
				if (nullable == DatabaseMetaData.columnNoNulls) {
					tableColumn.setIsNullable(false);
				}
				l.add(tableColumn);
			}
	
			//mark all keys 
			rs.close();
			// Each primary-key column is matched by exact, case-sensitive name against the columns
			// collected above, and only the first match is flagged. Reusing rs lets the finally
			// block close whichever result set was opened last.
			rs = dbMetaData.getPrimaryKeys(null, schemaName, tableName);				
			while (rs.next()) {
				String columnName = rs.getString(4);
				for (Iterator<TableColumn> iterator = l.iterator(); iterator.hasNext();) {
					TableColumn tableColumn = iterator.next();
					if (tableColumn.getName().equals(columnName)) {
						tableColumn.setIsPrimaryKey(true);
						break;
					}
				}
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
		}
		return l;
	}

	
	/**
	 * GetSQL
	 * 
	 * Generates a printable SQL statement by replacing each ? placeholder with the matching argument.
	 * 
	 * @param sql Formated string. Arguments will be injected at position ?.
	 * @param args Injected arguments.
	 * @return SQL with the arguments inlined, like this: "select 1 from tableA where columnA='columnAValue' " 
	 */
	public static String GetSQL(String sql,Object[] args){
		// Fills placeholders left to right. Null becomes the literal null, a String is wrapped in
		// single quotes, and an Integer or java.sql.Date is written unquoted through toString. An
		// argument of any other type leaves its ? in place.
		StringBuffer sb=new StringBuffer(sql);
		int a=0;
		for (int i = 0; i < args.length; i++) {
			Object o= args[i];
			int l=0;
			if(o!=null){
				l=o.toString().length();
			}
			else{
				l=4;
			}
			if(i==0){
				a=sb.toString().indexOf('?');
			}
			else{
				// Each later search starts at the previous ? position plus this argument's text
				// length plus one. For "a=? and b=?" with {"x", 5}: the first ? at 2 becomes 'x',
				// then the search for 5 starts at 4 and finds the ? at 12, giving "a='x' and b=5".
				a=sb.toString().indexOf('?',a+l+1);
			}			
			if (o == null) {
				sb.replace(a, a + 1, "null");
			} else if (o instanceof String) {
				sb.replace(a, a + 1, "'" + o + "'");
			} else if (o instanceof Integer) {
				sb.replace(a, a + 1, o.toString());
			}else if(o instanceof Date){
				sb.replace(a, a + 1, o.toString());
			}
		}
		return sb.toString();
	}

	/**
	 * Named-parameter variant. A key whose ":key" appears in the SQL, matched without regard to
	 * case, is bound under its lowercased name. A "{key}" token is spliced into the text instead.
	 * Example: "where id=:id and c={col}" with {id:"7", col:"name"} binds id as int 7 and makes
	 * the text "c=name".
	 */
	public static List ExecuteSQL(java.sql.Connection con, String sql,Map<String,Object> argsAsName) throws SQLException {
		PreparedStatement pst = null;
		Statement stmt=null;
		Map<String,Object> argsAsName1=new HashMap<String, Object>();
		List l = new ArrayList();
		String sql1=sql;
		
		if(argsAsName!=null){
			for(Iterator<String> i=argsAsName.keySet().iterator();i.hasNext();){
				String key=i.next();
				Object value=argsAsName.get(key);
				
				if(sql1.toLowerCase().indexOf(":"+key.toLowerCase())>=0){
					try{
						// A String holding an integer is bound as int. The cast throws for
						// non-String values, and the catch keeps those values unchanged.
						int intValue=Integer.parseInt((String) value);
						value=new Integer(intValue);
					}catch (Exception e) {
						//intentionally left empty
					}
					
					argsAsName1.put(key.toLowerCase(), value);
				}
				String key1="{"+key.toLowerCase()+"}";
				int index=sql1.toLowerCase().indexOf(key1);
				if(index>=0){
					// Only the first "{key}" occurrence is replaced, with the value's toString,
					// after any integer conversion above.
					sql1=sql1.substring(0,index)+value+sql1.substring(index+key1.length(),sql1.length());					
				}
			}
		}
		sql=sql1;
		argsAsName=argsAsName1;
		try{
			if (argsAsName==null) {
				stmt=con.createStatement();
			} 
			else {
				pst = con.prepareStatement(sql);
				stmt = pst;
				// Binding by name is done only when the driver returns an OraclePreparedStatement.
				// Only null (as VARCHAR), String and Integer values are bound.
				if(pst instanceof OraclePreparedStatement){
					OraclePreparedStatement ps=(OraclePreparedStatement)pst;
					for(Iterator<String> i=argsAsName.keySet().iterator();i.hasNext();){
						String key=i.next();
						Object value=argsAsName.get(key);		
						if (value == null) {
							ps.setNullAtName(key, Types.VARCHAR);
						} else if (value instanceof String) {
							ps.setStringAtName(key, (String)value);
						} else if (value instanceof Integer) {
							ps.setIntAtName(key, (Integer)value);
						}					
					}
				}
	
			}
			// SELECT text goes to GetResults with this already-prepared statement and returns its
			// row lists. For COMMIT, ROLLBACK or other statements the method returns null.
			if (sql.trim().toUpperCase().startsWith("SELECT")) {
				return GetResults(con, sql, stmt, argsAsName);
			} else if (sql.trim().toUpperCase().startsWith("COMMIT")) {
				con.commit();
			} else if (sql.trim().toUpperCase().startsWith("ROLLBACK")) {
				con.rollback();
			} else if (stmt instanceof PreparedStatement) {
				((PreparedStatement)stmt).execute();
			} else {
				stmt.executeUpdate(sql);
			}
		}finally{
			if (stmt != null) {
				stmt.close();
			}
			
		}
		return null;
	}

	public static List ExecuteSQL(java.sql.Connection con, String sql) throws SQLException {
		// The Object[] cast picks the positional overload, since a bare null would be ambiguous
		// with the Map and RowSetCallBack overloads. A null array means a plain Statement runs the
		// text without binding.
		return ExecuteSQL(con, sql, (Object[]) null);
	}

	public static List ExecuteSQL(java.sql.Connection con, String sql, String arg) throws SQLException {
		// Binds the single argument as parameter 1.
		return ExecuteSQL(con, sql, new Object[] { arg });
	}

	/**
	 * Positional binding: args[i] goes to parameter i+1. Null binds as a VARCHAR null, while
	 * String, Integer and java.sql.Date bind by type, and other types are left unbound.
	 */
	public static List ExecuteSQL(java.sql.Connection con, String sql, Object[] args) throws SQLException {
		PreparedStatement pst = null;
		Statement stmt=null;
		List l = new ArrayList();
		try{
			
			if (args == null) {
				stmt=con.createStatement();
			} 
			else {
				pst = con.prepareStatement(sql);
				stmt = pst;
				for (int i = 0; i < args.length; i++) {
					if (args[i] == null) {
						pst.setNull(i + 1, Types.VARCHAR);
					} else if (args[i] instanceof String) {
						pst.setString(i + 1, (String) args[i]);
					} else if (args[i] instanceof Integer) {
						pst.setInt(i + 1, ((Integer) args[i]).intValue());
					} else if (args[i] instanceof Date) {
						pst.setDate(i + 1, (Date) args[i]);
					}
				}
			}
			return GetResults(con, sql, stmt, args);
		}finally{
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * The query branch runs when the text starts with SELECT or any args object is passed. A
	 * prepared statement runs executeQuery without text, while a plain Statement runs the SQL
	 * string.
	 */
	private static List GetResults(java.sql.Connection con, String sql, Statement stmt,	Object args) throws SQLException {
		List l = new ArrayList();
		if (sql.trim().toUpperCase().startsWith("SELECT") ||args!=null) {
			ResultSet rs=null;
			if(stmt instanceof PreparedStatement){
				rs = ((PreparedStatement)stmt).executeQuery();
			}
			else if(stmt instanceof Statement){
				rs = stmt.executeQuery(sql);
			}
			
			String test = "";
			// Rows are only read when the text starts with SELECT. Each row becomes a list with
			// one entry per column: CLOBs are read into full strings, other values are turned into
			// trimmed strings, and SQL NULL is kept as null.
			if (rs != null && sql.trim().toUpperCase().startsWith("SELECT")) {
				// Set after execution, so it only hints how many rows each later fetch round trip
				// brings.
				rs.setFetchSize(200);
				ResultSetMetaData rsetMetaData=rs.getMetaData();
				if(rsetMetaData!=null){
					int columns= rsetMetaData.getColumnCount();
					while(rs.next()){
						List rowData=new ArrayList();
						for(int i=0;i<columns;i++){
							Object obj=rs.getObject(i + 1);
							
							if(obj!=null){
								if(obj instanceof CLOB){
									CLOB cLOB=(CLOB)obj;
									try{											
										rowData.add(ConvertCLOBToString(cLOB));
									}catch (Exception e) {
										// an unreadable CLOB value is skipped
									}
								}
								else{
									rowData.add(obj.toString().trim());
								}
							}else{
								rowData.add(null);
							}
						}
						l.add(rowData);
					}
				}
			}
		} else if (sql.trim().toUpperCase().startsWith("COMMIT")) {
			con.commit();
		} else if (sql.trim().toUpperCase().startsWith("ROLLBACK")) {
			con.rollback();
		} else {
			// Reached only with no args and non-SELECT text other than COMMIT or ROLLBACK; the
			// returned list is then empty.
			stmt.executeUpdate(sql);
		} 
		return l;
	}
	
	public static void ExecuteSQL(java.sql.Connection con, String sql, RowSetCallBack rowSetCallBack) throws SQLException {
		// Streams rows to the callback with no metadata callback and no bound arguments.
		ExecuteSQL(con, sql, rowSetCallBack,null,null);
	}
	
	/**
	 * Binds positional arguments the same way as the list-returning variant. For a SELECT, the
	 * metadata callback, if given, receives the ResultSetMetaData before any row. Then
	 * rowSetCallBack runs once per row with rs already positioned, so calling next inside it would
	 * skip rows.
	 */
	public static void ExecuteSQL(java.sql.Connection con, String sql,	RowSetCallBack rowSetCallBack,RowSetMetadataCallback rowSetCallBackMeatadata,Object[] args) throws SQLException {
		PreparedStatement pst = null;
		Statement stmt=null;
		try{
			if (args == null) {
				stmt=con.createStatement();
			} 
			else {
				pst = con.prepareStatement(sql);
				stmt = pst;
				for (int i = 0; i < args.length; i++) {
					if (args[i] == null) {
						pst.setNull(i + 1, Types.VARCHAR);
					} else if (args[i] instanceof String) {
						pst.setString(i + 1, (String) args[i]);
					} else if (args[i] instanceof Integer) {
						pst.setInt(i + 1, ((Integer) args[i]).intValue());
					} else if (args[i] instanceof Date) {
						pst.setDate(i + 1, (Date) args[i]);
					}
				}
			}
			if (sql.trim().toUpperCase().startsWith("SELECT") ) {
				// create query
				ResultSet rs=null;
				if(stmt instanceof PreparedStatement){
				rs = ((PreparedStatement)stmt).executeQuery();}
				else if(stmt instanceof Statement){
					rs = stmt.executeQuery(sql);
				}
				
				String test = "";
				if (rs != null) {
					ResultSetMetaData rsetMetaData=rs.getMetaData();
					if(rowSetCallBackMeatadata!=null){
						rowSetCallBackMeatadata.processRowSetMetadata(rsetMetaData);
					}
					if(rsetMetaData!=null){
						int columns= rsetMetaData.getColumnCount();
						while(rs.next()){
							rowSetCallBack.processRowSet(rs);					
						}
					}
				}
			} else if (sql.trim().toUpperCase().startsWith("COMMIT")) {
				con.commit();
			} else if (sql.trim().toUpperCase().startsWith("ROLLBACK")) {
				con.rollback();
			} 
			else {
				stmt.executeUpdate(sql);
			} 
		}finally{
			if (stmt != null) {
				stmt.close();
			}
			
		}
		
		return;
	}
	/**
	 * ExecuteSPL executes SPL script and returns a result 
	 *  
	 * @param con Connection
	 * @param splScript script passed to dbms_aw
	 * @return output of the script
	 * @throws SQLException
	 * @throws IOException
	 */
	public static String ExecuteSPL(java.sql.Connection con,String splScript) throws SQLException, IOException{
		
		// A script longer than 15000 characters is sent as a temporary CLOB to dbms_aw.interpclob;
		// 15000 or fewer goes as a string to dbms_aw.interp. Both return their output as CLOB out
		// parameter 1.
		int len=splScript.length();
		//if length is more than max varchar2 length use dbms_aw.interpclob
		boolean isAwInterClobCalled=false;
		if(len>15000){
			isAwInterClobCalled=true;
		}
		OracleCallableStatement cstmt=null;
		if(isAwInterClobCalled){
			cstmt = (OracleCallableStatement)con.prepareCall("begin ? := dbms_aw.interpclob(?); end;");
		}
		else{
			cstmt = (OracleCallableStatement)con.prepareCall("begin ? := dbms_aw.interp(?); end;");
		}
		Reader r=null;
		try{
			cstmt.registerOutParameter(1,Types.CLOB);
			
			if(isAwInterClobCalled){
				CLOB clob=ConvertStringToCLOB(con,splScript);
				cstmt.setCLOB(2, clob);
			}
			else{
				cstmt.setString(2,splScript.toString());
			}
			
			
			
			// AW query is executed 
			cstmt.execute();
			//resultset is fetched and returned 
			CLOB clob2=cstmt.getCLOB(1);
			// The output CLOB is read in 1000-character chunks until the reader returns -1. The
			// reader and then the statement are closed in the finally block.
			r= clob2.getCharacterStream();
			char[] buffer=new char[1000];
			int read;
			StringBuffer sb=new StringBuffer(2000);
			while ((read=r.read(buffer))!=-1){
				sb.append(new String(buffer,0,read));
			}
			return sb.toString();
		}finally{
			if(r!=null){
				r.close();
			}
			if(cstmt!=null){
				cstmt.close();
			}
		
		}
	}
	
	/**
	 * Instance method, unlike the static ones. It inlines arguments as raw text into "begin ? :=
	 * name(arguments); end;", prints that SQL to standard output and returns the CHAR out
	 * parameter. A null result becomes "null" through StringBuffer.append.
	 */
	public String ExecuteStoredProc(java.sql.Connection con,String storedProcName,String arguments) throws SQLException{
		StringBuffer sb=new StringBuffer();
		String sql="begin ? :="+storedProcName+"("+arguments+"); end;";
		System.out.println("WASession.executeStoredProc(): sql="+sql);
		CallableStatement cstmt=con.prepareCall(sql);
		try{
			cstmt.registerOutParameter(1,Types.CHAR);
			cstmt.executeUpdate();
			sb.append(cstmt.getString(1));
		}finally{
			cstmt.close();
		}
		return sb.toString();
	}
	
	/**
	 * Copies the array into a list; a null array gives an empty list, so the call becomes "begin
	 * name(); end;".
	 */
	public static Object ExecuteStoredProc(java.sql.Connection con,String storedProcName, Object[] args) throws SQLException, IOException{
		List argsList=new ArrayList();
		if(args!=null){
			for (int i = 0; i < args.length; i++) {
				argsList.add(args[i]);
			}
		}
		return ExecuteStoredProc(con, storedProcName, argsList);
	}
	
	/**
	 * Emits one ? per argument and trims the trailing comma, so three arguments give "?,?,?". The
	 * Class object for oracle.sql.CLOB marks an out CLOB parameter, and CLOB, String, Integer and
	 * Date values bind as inputs. A value of any other type, null included, takes no position, so
	 * the arguments after it bind one position earlier.
	 */
	public static Object ExecuteStoredProc(java.sql.Connection con,String storedProcName, List args) throws SQLException, IOException{
		OracleCallableStatement cstmt = null;
		CLOB clob=null;		
		try{
			StringBuffer sb=new StringBuffer();
			for (int i = 0; i < args.size(); i++) {
				sb.append("?,");
			}
			if(sb.length()>0&&sb.charAt(sb.length()-1)==','){
				sb.deleteCharAt(sb.length()-1);
			}
			cstmt = (OracleCallableStatement)con.prepareCall("begin "+storedProcName+"("+sb.toString()+"); end;");
			
			int i=1;
			int clobIndex=-1;
			for (Iterator iterator = args.iterator(); iterator.hasNext();) {
				Object object = iterator.next();
				if(object instanceof Class){
					if(((Class)object).getName().equals("oracle.sql.CLOB")){
						// If several out markers appear, clobIndex keeps the last one. Its value
						// is fetched only after execute and is returned; with no marker the method
						// returns null.
						clobIndex=i;
						cstmt.registerOutParameter(i++,Types.CLOB);						
					}
				}
				if(object instanceof CLOB){
					cstmt.setCLOB(i++, (CLOB)object);
				}
				if(object instanceof String){
					cstmt.setString(i++, (String)object);
				}
				
				if(object instanceof Integer){
					cstmt.setInt(i++, ((Integer)object).intValue());
				}
				if(object instanceof Date){
					cstmt.setDate(i++, (Date)object);
				}
			}
			
			// Procedure is executed
			cstmt.execute();
			if(clobIndex!=-1){
				if(args.get(clobIndex-1)instanceof Class){
					if(((Class)args.get(clobIndex-1)).getName().equals("oracle.sql.CLOB")){
						clob=cstmt.getCLOB(clobIndex);
					}
				}	
			}
			
			
		}finally{
			if(cstmt!=null){
				cstmt.close();
			}
		}
		return clob;
	}
	
	/**
	 * Reads the whole character stream in 1000-character chunks into one string.
	 */
	public static String ConvertCLOBToString(CLOB clob)throws SQLException, IOException{
		Reader r= clob.getCharacterStream();
		char[] buffer=new char[1000];
		int read;
		StringBuffer sb=new StringBuffer(2000);
		while ((read=r.read(buffer))!=-1){
			sb.append(new String(buffer,0,read));
		}
		r.close();
		return sb.toString();
	}
	
	/**
	 * Creates a session-duration temporary CLOB, opens it for writing, writes the whole string
	 * from position 1 and closes it before returning it to the caller. On an IOException the
	 * temporary CLOB is freed and the exception rethrown.
	 */
	public static CLOB ConvertStringToCLOB(java.sql.Connection con,String str)throws SQLException, IOException{
		CLOB clob=null;
		try{
			clob  = CLOB.createTemporary(con, true, CLOB.DURATION_SESSION);
			clob.open(CLOB.MODE_READWRITE);
	
			// Write to CLOB
			Writer out = clob.setCharacterStream(1L);
			out.write(str);
			out.flush();
			// Closing the writer flushes its data into the LOB before clob.close ends the
			// open/close pair begun above.
			out.close();
	
			clob.close();
		}catch (IOException e) {
			clob.freeTemporary();
			throw e;
		}
		return clob;
	
	}
}
