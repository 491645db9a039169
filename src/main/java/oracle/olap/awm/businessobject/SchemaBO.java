/*
 * Static helpers that read Oracle data dictionary and OLAP catalog views over a connection the
 * caller supplies. Each query method builds SQL with ? placeholders, binds values through an
 * SQLParam array, runs it with SQLWrapper.execute, copies the OracleResultSet rows into a Vector,
 * List or single value, and closes the result set in a finally block. The column listing turns
 * Oracle type names into java.sql.Types codes and then into Java classes. The version checks read
 * DATABASE_COMPATIBLE_LEVEL or PRODUCT_COMPONENT_VERSION and compare the parsed numbers. Query
 * methods rethrow SQLException, some after logging it, while the three boolean version checks log
 * it and return false.
 */
package oracle.olap.awm.businessobject;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.SynonymDO;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olap.awm.util.jdbc.plsql.PLSQLWrapper;

/**
 * The class has no fields, so calls share no state and can run in any order; each method needs an
 * open connection from the caller.
 */
public class SchemaBO {
  /**
   * One SchemaDO per schema that owns a cube in all_olap2_cubes or all_olap2_aw_cubes. UNION drops
   * a schema listed in both views, so each name appears once, sorted by schema_name; the Vector is
   * empty when there are no rows.
   */
  public static Vector getSchemasOwningCubes(Connection connection) throws SQLException {
    SQLParam sqlParams = null;
    Vector schemas = new Vector();
    try {
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT DISTINCT owner schema_name " +
                                     "FROM   all_olap2_cubes " +
                                     "UNION " +
                                     " SELECT DISTINCT aw_owner schema_name " +
                                     "FROM all_olap2_aw_cubes " +
                                     "ORDER BY schema_name");

      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        // Both branches of the UNION alias their column as schema_name, so SchemaDO.fromResultSet
        // sees the same column label whichever branch produced the row.
        schemas.addElement(SchemaDO.fromResultSet(rs));
      }
    }
    catch (SQLException error) {
      Logger.logError("SchemaBO.getSchemasOwningCubes", error);
      // fillInStackTrace replaces the recorded stack with the current one, so the rethrown trace
      // starts in this catch block rather than where the driver raised the error.
      error.fillInStackTrace();
      throw error;
    }
    finally {
      if (sqlParams != null) {
        // sqlParams stays null when execute itself throws, hence the check; otherwise the cursor
        // is released whether the loop finished or failed.
        sqlParams.closeResultSet();
      }
    }
    return schemas;
  }

  /**
   * Same pattern as getSchemasOwningCubes, but it lists only schemas owning rows in
   * all_olap2_dimensions.
   */
  public static Vector getSchemasHavingDimensions(Connection connection) throws SQLException {
    SQLParam sqlParams = null;
    Vector schemas = new Vector();
    try {
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT DISTINCT owner schema_name " +
                                     "FROM all_olap2_dimensions " +
                                     "ORDER BY schema_name");
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        schemas.addElement(SchemaDO.fromResultSet(rs));
      }
    }
    catch (SQLException error) {
      Logger.logError("SchemaBO.getSchemasHavingDimensions", error);
      error.fillInStackTrace();
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return schemas;
  }

  /**
   * The filter must not be null, because the delegate calls length() on it; pass an empty string
   * to list every table.
   */
  public static Vector getTablesForSchema(Connection connection, String schemaName,
                                          String tableNameFilter) throws
      SQLException {

    // call the main get table for schema, system tables (cr$, rupd$ etc) are not omitted
    return getTablesForSchema(connection, schemaName, tableNameFilter, false);
  }

  /**
   * Chooses one of two SQL texts by whether the filter is empty, optionally appends the
   * system-name exclusions, and returns the table names sorted by name.
   */
  public static Vector<String> getTablesForSchema(Connection connection, String schemaName,
                                                  String tableNameFilter,
                                                  boolean omitSystemTables) throws
      SQLException {
    SQLParam sqlParams = null;
    Vector tables = new Vector();

    // Filter out Oracle system generated tables
    String filterODRTables = "";
    // Appends five NOT LIKE conditions that drop names starting with AW$, MLOG$, CB$, CR$ or
    // RUPD$. The fragment ends with a space so the ORDER BY that follows stays separated.
    if (omitSystemTables) {
       filterODRTables = " AND " +
                        "table_name not like 'AW$%' " + " AND " +
                        "table_name not like 'MLOG$%' " + " AND " +
                        "table_name not like 'CB$%' " + " AND " +
                        "table_name not like 'CR$%' " + " AND " +
                        "table_name not like 'RUPD$%' ";

    }

    String sql;
    SQLParam[] bindParams;

    // An empty filter leaves out the LIKE clause and binds only the owner. Otherwise the filter is
    // wrapped in %, so "SALES" becomes "%SALES%" and matches "MY_SALES_FACT". The filter is not
    // upper-cased, so it is compared against the stored name exactly as given.
    if (tableNameFilter.length() == 0) {
      sql =
          "SELECT table_name object_name " +
          "FROM all_tables " +
          "WHERE owner = ? " +
          filterODRTables +
          "ORDER BY table_name";
      bindParams = new SQLParam[] {new SQLParam(schemaName)};
    }
    else {
      sql =
          "SELECT table_name object_name " +
          "FROM all_tables " +
          "WHERE owner = ? " +
          "AND table_name like ? " +
          filterODRTables +
          "ORDER BY table_name";
      // Bind order must follow placeholder order: the owner first, then the pattern.
      bindParams = new SQLParam[] {new SQLParam(schemaName),
                                   new SQLParam("%" + tableNameFilter + "%")};
    }

    try {

      sqlParams = SQLWrapper.execute(connection, sql, bindParams);
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        // Reads the object_name alias given in the SELECT, not the raw table_name column.
        tables.addElement(rs.getString("object_name"));
      }
    }
    catch (SQLException error) {
      Logger.logError("SchemaBO.getTablesForSchema", error);
      error.fillInStackTrace();
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return tables;
  }

  /**
   * Lists users other than SYS that own a row in all_aws or are the connected user (SELECT USER
   * from dual). The current user is therefore listed even without an analytic workspace, unless
   * that user is SYS.
   */
  public static Vector getSchemas(Connection connection) throws SQLException {
    SQLParam sqlParams = null;
    Vector schemas = new Vector();
    try {
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT username schema_name " +
                                     " FROM all_users " +
                                     " WHERE username != 'SYS' " +
                                     " AND username in (SELECT owner from all_aws UNION SELECT USER from dual) " +
                                     " ORDER BY schema_name");
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        schemas.addElement(SchemaDO.fromResultSet(rs));
      }
    }
    catch (SQLException error) {
      Logger.logError("SchemaBO.getSchemas", error);
      error.fillInStackTrace();
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return schemas;
  }

  /**
   * Get a list of column names for table
   *
   * @param connection
   * @param schemaName
   * @param tableName
   * @return
   * @throws SQLException
   */
  public static Vector getColumnsForTable(Connection connection, String schemaName,
                                          String tableName) throws SQLException {
    // Returns the column names sorted alphabetically, not in table column order. Owner and table
    // name are compared exactly as passed, so they must match the stored case. The Vector is empty
    // when the table is missing or not visible.
    SQLParam sqlParams = null;
    Vector columns = new Vector();
    try {
      sqlParams =
          SQLWrapper.execute(connection,
                             "SELECT column_name FROM all_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_name",
                             new SQLParam[] {new SQLParam(schemaName), new SQLParam(tableName)});
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        columns.addElement(rs.getString("column_name"));
      }
    }
    catch (SQLException error) {
      Logger.logError("SchemaBO.getColumnsForTable", error);
      error.fillInStackTrace();
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return columns;
  }

  /**
   * Get a list of columns for table
   *
   * @param connection
   * @param table
   * @return
   * @throws SQLException
   */
  public static List<Column> getColumnsForTable(Connection connection,
                                                Table table) throws SQLException {
    // Builds one ColumnImpl per column. The label is the column name, the description is empty,
    // and the given table is the owner. The owner name comes from table.getSchema().getName().
    SQLParam sqlParams = null;
    List<Column> columns = new ArrayList<Column>();
    try {
      sqlParams =
          SQLWrapper.execute(connection,
                             "SELECT column_name, data_type, data_length, nullable FROM all_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_name",
                             new SQLParam[] {new SQLParam(table.getSchema().getName()),
                                             new SQLParam(table.getName())});
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      String columnName;
      int columnType;
      Class columnClass;
      String columnDesc;
      boolean nullable;
      while (rs.next()) {
        // Column Name
        columnName = rs.getString("column_name");
        // Column Label
        String columnLabel = columnName;

        // The nullable column holds Y or N. Any value other than Y, ignoring case, gives false.
        nullable = rs.getString("nullable").equalsIgnoreCase("Y");

        // Column Description
        columnDesc = "";

        // Column Type, need to convert string type to int type
        String columnTypeName = rs.getString("data_type");
        // Type mapping takes two steps: name to java.sql.Types code, then code to class. For
        // example, "VARCHAR2" gives 12 and then String.class, "TIMESTAMP(6)" gives 91 and then
        // java.sql.Date, and "CLOB" gives 0 and then a null class.
        columnType = getDataType(columnTypeName);
        // Scale is always passed as 0, so NUMBER columns map to Long and never to Double, whatever
        // their declared scale.
        columnClass = _getClass(columnType, 0);

        columns.add(new ColumnImpl(columnName, columnLabel, columnClass,
                                   nullable, columnDesc, table));
      }
    }
    catch (SQLException error) {
      Logger.logError("SchemaBO.getColumnsForTable", error);
      error.fillInStackTrace();
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return columns;
  }


    /**
     * Returns java.sql.Types values: 2 for NUMERIC, 6 for FLOAT, 91 for DATE, 1 for CHAR and 12
     * for VARCHAR. Any unlisted name gives 0. Comparisons ignore case, and NUMBER and LONG both
     * give 2.
     */
    private static int getDataType(String type)
    {
        if(type.equalsIgnoreCase("NUMBER"))
            return 2;
        if(type.equalsIgnoreCase("FLOAT"))
            return 6;
        if(type.equalsIgnoreCase("LONG"))
            return 2;
        if(type.equalsIgnoreCase("DATE"))
            return 91;
        // A prefix test is used because timestamp data_type values carry precision and zone
        // suffixes, such as "TIMESTAMP(6) WITH TIME ZONE". All of them give the DATE code 91, not
        // TIMESTAMP 93.
        if(type.toUpperCase().startsWith("TIMESTAMP"))
            return 91;
        if(type.equalsIgnoreCase("CHAR"))
            return 1;
        if(type.equalsIgnoreCase("VARCHAR"))
            return 12;
        if(type.equalsIgnoreCase("VARCHAR2"))
            return 12;
        else
            return 0;
    }

  /**
   * Switches on java.sql.Types codes. Scale only matters for the four numeric codes, where it
   * picks Long or Double. Any unlisted code, including the 0 from getDataType, gives null.
   */
  private static Class _getClass(int columnType, int scale)
    {
        switch(columnType)
        {
        // BIGINT, INTEGER, SMALLINT and TINYINT.
        case -5:
        case 4:
        case 5:
        case -6:
            return Long.class;

        case 6:
            return Float.class;

        // NUMERIC, DECIMAL, REAL and DOUBLE: scale 0 gives Long, any other scale gives Double.
        case 2:
        case 3:
        case 7:
        case 8:
            if(scale == 0)
            {
                return Long.class;
            } else
            {
                return Double.class;
            }

        case 1:
            return Character.class;

        // VARCHAR and LONGVARCHAR.
        case 12:
        case -1:
            return String.class;

        // BIT.
        case -7:
            return Boolean.class;

        // This is java.sql.Date, imported above, not java.util.Date.
        case 91:
            return Date.class;

        case 92:
            return Time.class;

        case 93:
            return Timestamp.class;

        // LONGVARBINARY, VARBINARY, BINARY and OTHER all fall back to Object.
        case -4:
        case -3:
        case -2:
        case 1111:
            return java.lang.Object.class;
        }
        return null;
    }

    /**
     * Helper method to check if the major number of the database compatible level is 9.
     * Returns true if it is, false otherwise.
     *
     * @param connection
     * @return
     */
    public static boolean checkDBVersion(Connection connection) {
        int compatibleDigit1 = 0;
        boolean match = false;
        SQLParam sqlParams = null;
        try {
            //get a resultset of the db_compatible_level
            sqlParams = SQLWrapper.execute(connection, "SELECT VALUE FROM DATABASE_COMPATIBLE_LEVEL");
            OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();

            StringBuffer dbVersion = null;
            // Each row overwrites the buffer, so with several rows only the last value is parsed.
            while (rs.next()) {
                //copy contents to a StringBuffer
                dbVersion = new StringBuffer(rs.getString(1));
            }

            int dotIndex = dbVersion.indexOf(".");
            compatibleDigit1 = (Integer.decode(dbVersion.toString().substring(0, dotIndex)).intValue());

            if (compatibleDigit1 == 9) {
                match = true;
            }
            else
                match = false;
        }
        catch (SQLException error) {
            Logger.logError("SchemaBO.checkDBVersion", error);
            error.fillInStackTrace();
            return match;
        }
        finally {
            if (sqlParams != null) sqlParams.closeResultSet();
        }
        return match;
    }

    /**
     * Helper method to check if the db version is 10.2 or greater.
     * Returns true if db version is >= 10.2, false otherwise.
     *
     * @param connection
     * @return
     */
    public static boolean isDbCompat10_2OrGreater(Connection connection) {
        // Splits the compatible level at its first two dots and decodes the major and minor
        // numbers. It returns true when major is above 10, or when major is 10 and minor is at
        // least 2.
        int compatibleDigit1 = 0;
        int compatibleDigit2 = 0;
        boolean match = false;
        SQLParam sqlParams = null;
        try {
            //get a resultset of the db_compatible_level
            sqlParams = SQLWrapper.execute(connection, "SELECT VALUE FROM DATABASE_COMPATIBLE_LEVEL ");
            OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();

            StringBuffer dbVersion = null;
            while (rs.next()) {
                //copy contents to a StringBuffer
                dbVersion = new StringBuffer(rs.getString(1));
            }

            int dotIndex = dbVersion.indexOf(".");
            if (dotIndex == -1) {
                //No dot: the entire version string will be digit1.
                compatibleDigit1 = (Integer.decode(dbVersion.toString())).intValue();
                compatibleDigit2 = 0;
            }
            else {
                //Dotted version format, example: "10.2" or "10.2.0".
                //First digit will be digit1, decoding from char 0 to dotIndex
                int dotIndex2 = dbVersion.indexOf(".", dotIndex+1);
                //if no second dot, example: "10.2"
                if (dotIndex2 == -1) {
                    compatibleDigit1 = (Integer.decode(dbVersion.toString().substring(0, dotIndex))).intValue();
                    compatibleDigit2 = (Integer.decode(dbVersion.toString().substring(dotIndex+1))).intValue();
                }
                //else if there is a second dot, example "10.2.0"
                else {
                    compatibleDigit1 = (Integer.decode(dbVersion.toString().substring(0, dotIndex))).intValue();
                    compatibleDigit2 = (Integer.decode(dbVersion.toString().substring(dotIndex+1, dotIndex2))).intValue();
                }
            }

            // For example, "11.1.0" gives true because 11 is above 10, even with minor 1. "10.1.0"
            // gives false, and "9.2" gives false.
            if (compatibleDigit1 > 10) {
                match = true;
            }
            else
                if (compatibleDigit1 == 10) {
                    //if DB1 digit >= 10.2, its compat.
                    if (compatibleDigit2 >= 2) {
                        match = true;
                    }
                    else
                        match = false;
                }
                else
                    match = false;
        }
        catch (SQLException error) {
            Logger.logError("SchemaBO.isDbCompat10_2OrGreater", error);
            error.fillInStackTrace();
            return match;
        }
        finally {
          if (sqlParams != null) {
            sqlParams.closeResultSet();
          }
        }
        return match;
    }


    /**
     * Get the database compatible mode
     *
     * @param connection
     * @return
     */
    public static String getDatabaseCompatibleMode(Connection connection) throws SQLException{
        // Returns the raw compatible-level text from the last row, or null when there are no rows.
        // Unlike the boolean checks, it rethrows after logging.
        SQLParam sqlParams = null;
        String dbVersion = null;

        try {
            //get a resultset of the db_compatible_level
            sqlParams = SQLWrapper.execute(connection, "SELECT VALUE FROM DATABASE_COMPATIBLE_LEVEL ");
            OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();

            while (rs.next()) {
                dbVersion = rs.getString(1);
            }

            // Returning from inside try still runs finally, so the result set is closed before the
            // caller gets the value.
            return dbVersion;
        }
        catch (SQLException error) {
            Logger.logError("SchemaBO.getDatabaseCompatibleMode", error);
            throw error;
        }
        finally {
            if (sqlParams != null) sqlParams.closeResultSet();
        }
    }

    /**
     * Returns a string holding the database version (db instance version).
     * @param connection
     * @return
     * @throws SQLException
     */
    public static String getDatabaseVersion(Connection connection) throws SQLException{
        // DISTINCT collapses repeated versions. Only the first returned row is read, and without
        // an ORDER BY the database decides which row that is when versions differ. No row gives an
        // empty string, not null.
        SQLParam sqlParams = null;
        String dbVersion = "";

        try {
            //get a resultset of the product component version
            sqlParams = SQLWrapper.execute(connection, "SELECT DISTINCT VERSION FROM PRODUCT_COMPONENT_VERSION WHERE PRODUCT LIKE 'Oracle Database%'");
            OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();

            if(!rs.next()) return "";

            dbVersion = rs.getString(1);
        }
        catch (SQLException error) {
            Logger.logError("SchemaBO.getDatabaseCompatibleMode", error);
            throw error;
        }
        finally {
            if (sqlParams != null) sqlParams.closeResultSet();
        }
        return dbVersion;
    }

    /**
     * Returns a string holding the NLS_LANGUAGE
     * @param connection
     * @return
     * @throws SQLException
     */
    public static String getNLSLanguage(Connection connection) throws SQLException{
        // Reads the session-level NLS_LANGUAGE value and returns an empty string when the row is
        // absent.
        SQLParam sqlParams = null;
        String nlsLanguage = "";

        try {
            sqlParams = SQLWrapper.execute(connection, "SELECT VALUE FROM nls_session_parameters WHERE PARAMETER='NLS_LANGUAGE'");
            OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
            if(!rs.next()) return "";

            nlsLanguage = rs.getString(1);
        }
        catch (SQLException error) {
            Logger.logError("SchemaBO.getDatabaseCompatibleMode", error);
            throw error;
        }
        finally {
            if (sqlParams != null) sqlParams.closeResultSet();
        }
        return nlsLanguage;
    }


    /**
     * Refreshes the OLAP catalog metadata via cwm2_olap_metadata_refresh.mr_refresh.
     *
     * @param connection
     */
    public static void refreshOLAPCatalog(Connection connection) throws SQLException {
        // The call is written to the PL/SQL log file before it runs, so it is logged even if
        // execution then fails. Any SQLException from PLSQLWrapper reaches the caller without
        // being logged here.
        AwUtils.writePLSQLToLogFile("cwm2_olap_metadata_refresh.mr_refresh", null, null);
        PLSQLWrapper.execute(connection, null, "cwm2_olap_metadata_refresh.mr_refresh", null);
    }

    /**
     * Uses the same empty-or-substring filter rules as getTablesForSchema, with no system-name
     * exclusions. Errors are rethrown without logging.
     */
    public static Vector getViewsForSchema(Connection connection, String schemaName, String viewNameFilter) throws SQLException {
        SQLParam sqlParams = null;
        Vector views = new Vector();

        String sql = "";
        SQLParam[] bindParams;
        if (viewNameFilter.length() == 0) {
            sql = "SELECT view_name FROM all_views where owner = ? order by view_name";
            bindParams = new SQLParam[] {new SQLParam(schemaName)};
        }
        else {
            sql = "SELECT view_name FROM all_views " +
                    "WHERE owner = ? " +
                    "AND view_name like ? " +
                    "order by view_name";
            bindParams = new SQLParam[] {new SQLParam(schemaName),
                                         new SQLParam("%" + viewNameFilter + "%")};
        }

        try {
            sqlParams = SQLWrapper.execute(connection, sql, bindParams);
            OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
            while (rs.next()) {
                // The upper-case label works because JDBC matches column labels without regard to
                // case.
                views.addElement(rs.getString("VIEW_NAME"));
            }
        }
        catch (SQLException error) {
            error.fillInStackTrace();
            throw error;
        }
        finally {
            if (sqlParams != null) {
                sqlParams.closeResultSet();
            }
        }
        return views;
    }

    /**
     * Builds a SynonymDO for each synonym the schema owns. It drops names starting with "/" or
     * "COM/" and synonyms whose target owner is one of the six listed system schemas. A non-empty
     * filter becomes a %filter% pattern, and with no ORDER BY the row order is not defined.
     */
    public static Vector getSynonymsForSchema(Connection connection, String schemaName,
                                              String synonymNameFilter) throws
        SQLException {
      SQLParam sqlParams = null;
      Vector synonyms = new Vector();

      String sql = "";
      SQLParam[] bindParams;
      if (synonymNameFilter.length() == 0) {
        sql =
            "SELECT synonym_name name, table_owner, table_name " +
            "FROM all_synonyms " +
            "where owner = ? " +
            "and not synonym_name like '/%' " +
            "and not synonym_name like '/%' " +
            "and not synonym_name like 'COM/%' " +
            "and not table_owner in ('CTXSYS', 'DMSYS', 'OLAPSYS', 'ORDSYS', 'SYS', 'WMSYS')";
        bindParams = new SQLParam[] {new SQLParam(schemaName)};
      }
      else {
        sql = "SELECT synonym_name name, table_owner, table_name " +
            "FROM all_synonyms " +
            "where owner = ? and synonym_name like ? " +
            "and not synonym_name like '/%' " +
            "and not synonym_name like '/%' " +
            "and not synonym_name like 'COM/%' " +
            "and not table_owner in ('CTXSYS', 'DMSYS', 'OLAPSYS', 'ORDSYS', 'SYS', 'WMSYS')";
        bindParams = new SQLParam[] {new SQLParam(schemaName),
                                     new SQLParam("%" + synonymNameFilter + "%")};
      }
      try {
        sqlParams = SQLWrapper.execute(connection, sql, bindParams);
        OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();

        while (rs.next()) {
          // Both SQL variants select the aliases name, table_owner and table_name, so
          // fromResultSet always reads the same shape.
          SynonymDO _new = SynonymDO.fromResultSet(rs);
          synonyms.addElement( _new );
        }
      }
      catch (SQLException error) {
        error.fillInStackTrace();
        throw error;
      }
      finally {
        if (sqlParams != null) {
          sqlParams.closeResultSet();
        }
      }
      return synonyms;
    }

    /**
     * Matches owner and name exactly and applies none of the system-owner exclusions. It returns
     * null when nothing matches; if several rows come back, the last one wins.
     */
    public static SynonymDO getSynonym(Connection connection, String schemaName,
                                              String synonymName) throws
        SQLException {
      SQLParam sqlParams = null;

      String sql = "";

      sql = "SELECT synonym_name name, table_owner, table_name " +
            "FROM all_synonyms " +
            "where owner = ? and synonym_name = ? " ;

      SynonymDO _new = null;
      try {
        sqlParams = SQLWrapper.execute(connection, sql,
                                       new SQLParam[] {new SQLParam(schemaName), new SQLParam(synonymName)});
        OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();

        // should only be one
        while (rs.next()) {
          _new = SynonymDO.fromResultSet(rs);
        }
      }
      catch (SQLException error) {
        error.fillInStackTrace();
        throw error;
      }
      finally {
        if (sqlParams != null) {
          sqlParams.closeResultSet();
        }
      }
      return _new;
    }

    /**
     * Joins the first row into owner-dot-table form, so table_owner SCOTT and table_name EMP give
     * "SCOTT.EMP". It returns null when the synonym is not found, and returning inside the loop
     * still runs finally.
     */
    public static String getTableNameForSynonym(Connection connection, String schemaName,
                                                String synonymName) throws
        SQLException {
      SQLParam sqlParams = null;
      String returnString;
      try {
        sqlParams =
            SQLWrapper.execute(connection, "SELECT table_owner, table_name " +
                               "FROM all_synonyms " +
                               "where owner = ? and synonym_name = ?",
                               new SQLParam[] {new SQLParam(schemaName), new SQLParam(synonymName)});
        OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
        while (rs.next()) {
          String tableowner = rs.getString("TABLE_OWNER");
          String tablename = rs.getString("TABLE_NAME");
          returnString = tableowner + "." + tablename;
          return returnString;
        }
        return null;
      }
      catch (SQLException error) {
        error.fillInStackTrace();
        throw error;
      }
      finally {
        if (sqlParams != null) {
          sqlParams.closeResultSet();
        }
      }
    }

  public static Vector getPrivsForUserOnObject(Connection connection,
                                               String grantee,
                                               String grantor,
                                               String schemaName,
                                               String objectName) throws
      SQLException {
    SQLParam sqlParams = null;
    Vector privs = new Vector();

    try {
      // Bind order is grantor, grantee, schema, object, which differs from the method's parameter
      // order of grantee then grantor. Swapping the first two would query the reverse grant.
      // DISTINCT leaves one entry per privilege, and the Vector is empty when there are none.
      sqlParams = SQLWrapper.execute(connection, "select distinct privilege " +
                                     "from all_tab_privs where grantor = ? and grantee = ? and table_schema = ? and table_name = ?",
                                     new SQLParam[] {new SQLParam(grantor), new SQLParam(grantee), new SQLParam(schemaName),
                                     new SQLParam(objectName)});
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        privs.addElement(rs.getString("PRIVILEGE"));
      }
    }
    catch (SQLException error) {
      error.fillInStackTrace();
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return privs;
  }

   /**
   * Helper method to check if the db instance version is the same as or later than
   * the given compatible version.
   * Returns true if it is; false otherwise.
   *
   */
  public static boolean isInstanceVersionLaterCheck(Connection connection, String compatVersion) {
    //parts of the compatible version to which compare against instance version
    int compatPart0 = 0;
    // Parses both versions into four numbers with MiscUtils.parseDBInstanceVersionStr and compares
    // major, minor, maintenance and patchset in that order, so equal versions give true. The
    // compatVersion parse runs before try, so its exceptions are not caught here.
    int compatPart1 = 0;
    int compatPart2 = 0;
    int compatPart3 = 0;
    //parts of the db instance version
    int dbInstancePart0 = 0;
    int dbInstancePart1 = 0;
    int dbInstancePart2 = 0;
    int dbInstancePart3 = 0;
    boolean match = false;
    SQLParam sqlParams = null;
    int[] compatParts = MiscUtils.parseDBInstanceVersionStr(compatVersion);//parse up the compatVersion
    compatPart0 = compatParts[0];//major ver number
    compatPart1 = compatParts[1];//minor ver number
    compatPart2 = compatParts[2];//maint version number
    compatPart3 = compatParts[3];//patchset version number
    try {
      //get a resultset of the product version
      sqlParams = SQLWrapper.execute(connection, "SELECT DISTINCT VERSION FROM PRODUCT_COMPONENT_VERSION " +
                                                 "ORDER BY VERSION");
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();

      // ORDER BY sorts VERSION as text and the loop keeps the last row. The value used is the
      // greatest string in that ordering across every row of PRODUCT_COMPONENT_VERSION, since the
      // query has no WHERE.
      StringBuffer dbVersion = null;
      while (rs.next()) {
        //copy contents to a StringBuffer
        dbVersion = new StringBuffer(rs.getString(1));
      }
      int[] dbiParts = MiscUtils.parseDBInstanceVersionStr(dbVersion.toString());//parse up the db version
      dbInstancePart0 = dbiParts[0];//major ver number
      dbInstancePart1 = dbiParts[1];//minor ver number
      dbInstancePart2 = dbiParts[2];//maint version number
      dbInstancePart3 = dbiParts[3];//patchset version number
      //if the major instance version number is greater than compat version's major number, we are passed the check
      if (dbInstancePart0 > compatPart0) {
        match = true;
      }
      else if (dbInstancePart0 == compatPart0) {
        //if the package instance major version number == compat package major version number,
        //check the minor version number
        if (dbInstancePart1 > compatPart1) {//if minor vn  > min version num, compatible
          match = true;
        }
        else if (dbInstancePart1 == compatPart1) {//minor vn == min minor version num: compare maint version ns
          if ((dbInstancePart2 < compatPart2)
              || ((dbInstancePart2 == compatPart2) && (dbInstancePart3 < compatPart3))) {
              //if db maint version is < compat version's maint version num or
              //if maint version numbers == but db patchset vn is < compat patchset vn, then compat is false
              match = false;
          }
          else match = true;
        }
        else match = false;
      }
      else match = false;
    }
    catch (SQLException error) {
      Logger.logError("SchemaBO.isInstanceVersionLaterCheck", error);
      error.fillInStackTrace();
      return match;
    }
    finally {
        if (sqlParams != null) sqlParams.closeResultSet();
    }
    return match;
  }

  /**
   * Upper-cases both names and checks tables, views, synonyms, cube dimensions and cubes in that
   * order. It returns 1 through 5 for the first kind found and 0 when none matches. Because the
   * order is fixed, a name that exists as both a table and a synonym reports 1.
   */
  public static int checkObjectAgainstUserNameSpace(Connection connection,
                                                    String userName,
                                                    String objectName) throws
      SQLException {
    SQLParam sqlParams = null;
    SQLParam[] params;
    int found = 0;
    int noFind = 0;
    int table = 1;
    int view = 2;
    int synonym = 3;
    int dimension = 4;
    int cube = 5;

    // check for table
    try {
      // The same params array is bound for all five queries. Upper-casing means a mixed-case
      // quoted name will not match.
      params = new SQLParam[] {
          new SQLParam(userName.toUpperCase()),
          new SQLParam(objectName.toUpperCase())};

      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT table_name from all_tables  WHERE owner = ? and table_name = ?",
                                     params);
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        found = 1;
      }
      // Each result set is closed before sqlParams is reassigned for the next query; otherwise the
      // earlier cursor would no longer be reachable. The finally block covers whichever one is
      // open when an exception hits.
      if (sqlParams != null)
        sqlParams.closeResultSet();

      // found only becomes 1 when a row came back, and every path that sets it returns at once, so
      // it is still 0 when the next query runs.
      if (found == 1)
        return table;

      //ok lets try views
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT view_name from all_views  WHERE owner = ? and view_name = ?",
                                     params);

      OracleResultSet rs_View = (OracleResultSet)sqlParams.getResultSet();
      while (rs_View.next()) {
        found = 1;
      }
      if (sqlParams != null)
        sqlParams.closeResultSet();

      if (found == 1)
          return view;

      //ok lets try Synonyms
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT synonym_name from all_synonyms  WHERE owner = ? and synonym_name = ?",
                                     params);

      OracleResultSet rs_synonym = (OracleResultSet)sqlParams.getResultSet();
      while (rs_synonym.next()) {
        found = 1;
      }

      if (sqlParams != null)
        sqlParams.closeResultSet();

      if (found == 1)
          return synonym;


    // ok lets try dimensions
    sqlParams = SQLWrapper.execute(connection,
                                 "SELECT dimension_name from all_cube_dimensions  WHERE owner = ? and dimension_name = ?",
                                 params);

     OracleResultSet rs_dimension = (OracleResultSet) sqlParams.getResultSet();
     while (rs_dimension.next()) {
       found = 1;
     }
     if (sqlParams != null)
        sqlParams.closeResultSet();

      if (found == 1)
          return dimension;


     //ok lets try Cubes
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT cube_name from all_cubes  WHERE owner = ? and cube_name = ?",
                                     params);

     OracleResultSet rs_cube = (OracleResultSet) sqlParams.getResultSet();
     while (rs_cube.next()) {
        found = 1;
       }

     if (sqlParams != null)
         sqlParams.closeResultSet();

       if (found == 1)
         return cube;

     // if we got here we didn't find it so return zero
     return noFind;

    }
    catch (SQLException error) {
      error.fillInStackTrace();
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
  }

  /**
   * Returns the keywords flagged 'Y' for both reserved and res_semi in v$reserved_words, sorted,
   * or an empty list. Errors are logged under the tag SchemaBO.GetSQLReservedWords.
   */
  public static List<String> GetSQLKeywords(Connection connection) throws
  SQLException {
SQLParam sqlParams = null;
List<String> sqlKeywords = new ArrayList<String>();

try {
  sqlParams =
      SQLWrapper.execute(
                         connection,
                         "select keyword from v$reserved_words where reserved='Y' and res_semi = 'Y' order by keyword");
  OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
  while (rs.next()) {
    sqlKeywords.add(rs.getString("keyword"));
   }
}
catch (SQLException error) {
  Logger.logError("SchemaBO.GetSQLReservedWords", error);
  error.fillInStackTrace();
  throw error;
}
finally {
  if (sqlParams != null) {
    sqlParams.closeResultSet();
  }
 }
return sqlKeywords;
 }


}
