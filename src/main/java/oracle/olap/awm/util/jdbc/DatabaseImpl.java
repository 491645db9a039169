package oracle.olap.awm.util.jdbc;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.olap.app.db.Database;
import oracle.olap.app.db.DatabaseUtils;

/**
 * The implementation of the Database Interface. The implementation in this class are simply pass
 * through to the protected utility method in DatabaseUtils.
 * 
 */
public class DatabaseImpl implements Database {
    /**
     * Shared by every method here; replaced by either getConnection overload or by setConnection.
     */
    private Connection conn;
    
    private String user;
    private String url;
    
    /**
     * Per-instance store for callers' own objects, kept separate from the database session.
     */
    private Map<String, Object> userMap = new HashMap<String, Object>();
    
    /**
     * Constructs the instance.
     *
     */
    public DatabaseImpl() {
        super();
    }    

    /**
     * Creates a database connection to the user, password, and connection url. The connections'
     * setAutoCommit is set to false.
     * @param user The database user. In Oracle, this is a schema name.
     * @param password The user password.
     * @param url The connection url. In Oracle it is typically server:port:sid.
     * @return The database connection.
     * @throws SQLException If a connection cannot be made. 
     */
    public Connection getConnection(String user, String password, String url) throws SQLException {
        // The fields are assigned only after the connection opens, so a failed attempt leaves the
        // previous connection, user and url in place.
        conn = DatabaseUtils.GetConnection(url, user, password);
        this.user = user;
        this.url = url;
        // With auto-commit off, changes made through this connection persist only when commit() is
        // called.
        conn.setAutoCommit(false);
        return conn;
    }

    
    /**
     * The url given to the last successful getConnection(user, password, url), or null before
     * that; setConnection leaves it unchanged.
     */
    public String getConnectionURL() {
        return url;
    }
    
    /**
     * Get the current user associated with this database instance.
     * @return the user name of an Oracle connection, otherwise null.
     */
    public String getUser() throws SQLException {
        // Asks the live connection rather than the stored user field; null when no connection is
        // set, because instanceof is false for null.
        String user = null;       
        if (conn instanceof OracleConnection) {
            user = ((OracleConnection)conn).getUserName();
        }
        return user;
    }
    
    /**
     * The Connection associated with this Database Object.
     * @return The connection to the database.
     */
    public Connection getConnection() {
        return conn;
    }    

    public void setConnection(Connection conn) {
        this.conn = conn;
    }
    
    /**
     *  
     * @return List of Strings. The current schemas of this Database. 
     **/
    public List<String> getSchemas() throws SQLException {
        return DatabaseUtils.GetSchemas(conn);
    }

    /**
      * Obtains the names of the tables of the given schema.
      * This does not return tables where the name of the table contains an '$'.
      *
      * @param schema The owner of the tables.
      * @return The table name list.
      **/
    public List<String> getTables(String schema) throws SQLException {
        // Filters the returned list in place through the iterator, which avoids a
        // ConcurrentModificationException; for example ["SALES", "MLOG$_SALES"] becomes ["SALES"].
        List list = DatabaseUtils.GetTables(conn, schema);
        for (Iterator it = list.iterator(); it.hasNext();) {
            String table = (String)it.next();
            if (table.contains("$")) it.remove();
        }
        return list;
    }

    
    /**
     * Get the table columns information. 
     * 
     * @param schema The tables' schema.
     * @param table The tables' name.
     * @return The column information of the table.
     * @throws SQLException If an error occurs.
     */
    public List getColumns(String schema, String table) throws SQLException {
        return DatabaseUtils.GetTableColumns(conn, schema, table);
    }
    
    /**
     *  
     * Executes the given query against the database and return the results.
     * 
     * @param query The database query to be executed.
     * @return The Query results.
     * @throws SQLException If an error occurs.
     **/
    public List<List<String>> executeSQL(String query) throws SQLException {
        return DatabaseUtils.ExecuteSQL(conn, query);
    }

    /**
     * Execute a pre-compiled query.
     * @param query The database query to run, with place holders.
     * @param params Literal values to fill in the place holders.
     * @return The Query results.
     * @throws SQLException If an error occurs.
     */
    public List<List<String>> executeSQL(String query, Object[] params) throws SQLException {
        return DatabaseUtils.ExecuteSQL(conn, query, params);
    };
    
    /**
     *  
     * Executes the given parameterized query against the database and return the results.
     * 
     * @param query The database query to be executed.
     * @param parameters The named query parameters.
     * @return The Query results.
     * @throws SQLException If an error occurs.
     **/
    public List<List<String>> executeSQL(String query, Map<String, Object> parameters) throws SQLException {
        return DatabaseUtils.ExecuteSQL(conn, query, parameters);
    }
    
    /**
     * Executes a query and formats the result. Compatible with MessageFormat.
     * @param query The query to execute.
     * @param format The format pattern.
     * @return The formatted string.
     * @throws SQLException
     */
    public String formatQueryToMessage(String query, String format) throws SQLException {
        // Column i of each row fills placeholder {i}, and rows are joined with no separator;
        // "{0}={1};" over rows [a,1] and [b,2] gives "a=1;b=2;", and no rows gives "".
        StringBuffer buf = new StringBuffer();
        List<List<String>> result = executeSQL(query);
        for (List<String> record: result) {
            buf.append(MessageFormat.format(format, record.toArray()));
        }
        return buf.toString();
    }
    
    /**
     * 
     * Executes the given stored procedure against the database.
     * 
     * @param schema The fully qualified procedure name.
     * @param parameters The list of parameters.
     * @throws IOException If an I/O error occurs.
     * @throws SQLException If a SQL error occurs.
     **/
    public void executeStoredProc(String schema, List parameters) throws SQLException, IOException {
        DatabaseUtils.ExecuteStoredProc(conn, schema, parameters);
     }
    
    /**
     *  
     * Commits the current transaction.
     * 
     * @throws SQLException If an error occurs.
     **/
    public void commit() throws SQLException {
        // No-op when no connection has been made.
        if (conn != null) {
            conn.commit();
        }
    }
    
    /**
     * Closes the database connection.
     **/
    public void close() {
        if (conn != null) {
            // A close failure is ignored, and conn keeps pointing at the closed connection.
            try {conn.close();} catch (SQLException e) {}
        }
    }
    
   /**
    * Returns the user Object for the given key.
    * @param key  The user key.
    * @return The user object under the specified key.
    */
    public Object getObject(String key) {
        return userMap.get(key);
    }
    
   /**
    * Sets the user Object for the given key.
    * @param key  The user key.
    * @param value  The user object to be associated with this Database instance.
    */
    public void putObject(String key, Object value) {
        userMap.put(key, value);
    }
    
    
    
    /**
     * For testing the implementation.
     * 
     */
     public static void main(String[] arg) {
       Database db = new DatabaseImpl();
       
       try {
           db.getConnection("global", "<password>", "dbhost.example:1521:sid1");
           List<List<String>> result = db.executeSQL("select * from channel_dim");
           for (List<String> record : result) {
               for (String s : record) {
                   System.out.print(s + ",");
               }
               System.out.println();
           }
           
           
           List list = new ArrayList();
           list.add("GLOBAL.TIME");
           db.executeStoredProc("dbms_cube.build", list);
       } catch (Exception e) {
           e.printStackTrace();
           db.close();
       }
  }
    
}
