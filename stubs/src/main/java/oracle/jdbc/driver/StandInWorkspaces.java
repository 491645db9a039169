/*
 * Stand-in for the database's analytic workspace engine and the other server packages the
 * modelling program (olap part) calls (server features, not rebuilt; the database stand-in, see
 * README). The dbms_aw calls execute, interp and interpclob run a plain set of workspace
 * commands: aw create / attach / detach / delete / list, update, commit, define, delete, rename,
 * listnames, describe, consider, ld, property, program (contents up to end), compile, show reserved, show aw(list), show aw(changed ...), allstat,
 * consider of an attached workspace's name (its own properties), property alone (lists them) and property delete name|all,
 * define AW!NAME, eq (a formula's expression; compile checks the names in it, and a program's texts and parentheses), show exists('NAME'),
 * the view OLAP_API_BUILD_LOG (the session schema's CUBE_BUILD_LOG),
 * limit name to all or obj(...) conditions (type, lockdfn, inaccessible, changed) with show values(name) and statlen(name), show obj(refers ...), show obj(property 'LOCKDFN' ...),
 * option settings and a member's parent in a hierarchy (DIM_PARENTREL(DIM 'member' DIM_HIERLIST
 * 'hierarchy') = 'parent', kept in the dimension's member table NAME$MEMBERS that its views read).
 * Workspaces are rows of SYS.AWS, each with its table AW$name in its owner's schema; their
 * objects are rows of SYS.AW_OBJECTS; what the session has attached, and in which mode, is kept
 * per connection. Also carried: the sparsity advice of dbms_aw (no partitioning
 * advice), dbms_output (get_line gives what dbms_aw.execute printed),
 * dbms_awm.delete_all_aw_access, cwm2_olap_metadata_refresh.mr_refresh (nothing to refresh), the XML repository (dbms_xdb addresource, deleteresource,
 * getcontentclob; PATH_VIEW, UNDER_PATH), data security (dbms_xds enable_xds, disable_xds,
 * enable_ / disable_ / drop_olap_policy; DBA_XDS_OBJECTS, SYS.XS$OLAP_POLICY) and the log tables
 * of dbms_cube_log (with the sequence CUBE_BUILD_ID; the builds write them, see StandInCubeBuild). It makes the catalog views the program reads
 * (ALL_AWS, USER_AWS, ALL_USERS, ALL_TABLES, ALL_VIEWS, ALL_TAB_COLUMNS, ALL_SYNONYMS,
 * ALL_TAB_PRIVS, USER_TABLESPACES, SESSION_PRIVS, SESSION_ROLES, DBA_ROLES,
 * PRODUCT_COMPONENT_VERSION, DATABASE_COMPATIBLE_LEVEL, NLS_SESSION_PARAMETERS) and keeps the
 * session's NLS settings that alter session sets.
 */
package oracle.jdbc.driver;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.sql.CLOB;

public class StandInWorkspaces
{
  /** The commands the stand-in engine knows, shown by "show reserved". */
  private static final String[] COMMANDS = { "AW", "ALLSTAT", "ATTACH", "COMMIT", "CONSIDER", "CREATE",
      "DEFINE", "DELETE", "DESCRIBE", "DETACH", "EQ", "LD", "LIST", "LISTNAMES", "PROPERTY", "RENAME", "SHOW", "UPDATE" };

  /** The logs of dbms_cube_log by type, and their default tables. */
  private static final Map<String, String> CUBE_LOGS = new LinkedHashMap<String, String>();
  static
  {
    CUBE_LOGS.put("TYPE_BUILD", "CUBE_BUILD_LOG");
    CUBE_LOGS.put("TYPE_OPERATIONS", "CUBE_OPERATIONS_LOG");
    CUBE_LOGS.put("TYPE_REJECTED_RECORDS", "CUBE_REJECTED_RECORDS");
    CUBE_LOGS.put("TYPE_DIMENSION_COMPILE", "CUBE_DIMENSION_COMPILE");
  }
  /** The columns of the build log, as the modelling program reads them. */
  private static final String BUILD_LOG_COLUMNS = "(BUILD_ID NUMBER, SLAVE_NUMBER NUMBER, STATUS VARCHAR2(10),"
      + " COMMAND VARCHAR2(25), BUILD_OBJECT VARCHAR2(30), BUILD_OBJECT_TYPE VARCHAR2(10), OUTPUT CLOB, AW VARCHAR2(30),"
      + " OWNER VARCHAR2(30), PARTITION VARCHAR2(50), SCHEDULER_JOB VARCHAR2(100), TIME TIMESTAMP(6), BUILD_SCRIPT CLOB,"
      + " BUILD_TYPE VARCHAR2(22), COMMAND_DEPTH NUMBER(2), BUILD_SUB_OBJECT VARCHAR2(30), REFRESH_METHOD VARCHAR2(1),"
      + " SEQ_NUMBER NUMBER, COMMAND_NUMBER NUMBER, IN_BRANCH NUMBER(1), BUILD_NAME VARCHAR2(128))";

  private final StandInConnection conn;
  /** The workspaces attached in this session ("OWNER.NAME"), first first, with their modes. */
  private final LinkedHashMap<String, String> attached = new LinkedHashMap<String, String>();
  /** The workspaces changed in this session since their last update. */
  private final List<String> changed = new ArrayList<String>();
  /** The lines of dbms_output, once enabled (null before). */
  private java.util.LinkedList<String> output;
  /** The object that consider chose, for ld and property. */
  private String[] considered;

  StandInWorkspaces(StandInConnection conn)
  {
    this.conn = conn;
  }

  void init() throws SQLException
  {
    synchronized (StandInQueues.class)
    {
      StandInSecurity.init(conn);
      try (Statement s = conn.h2.createStatement())
      {
        s.execute("CREATE TABLE IF NOT EXISTS SYS.AWS(OWNER VARCHAR(128), AW_NAME VARCHAR(128),"
            + " AW_NUMBER INT GENERATED BY DEFAULT AS IDENTITY(START WITH 1000), AW_VERSION VARCHAR(4),"
            + " TABLESPACE_NAME VARCHAR(30), CREATED TIMESTAMP, PRIMARY KEY(OWNER, AW_NAME))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.AW_OBJECTS(OWNER VARCHAR(128), AW_NAME VARCHAR(128),"
            + " NAME VARCHAR(128), TYPE VARCHAR(30), DEFINITION VARCHAR(4000), LD VARCHAR(4000),"
            + " PROPERTIES VARCHAR(100000), PRIMARY KEY(OWNER, AW_NAME, NAME))");
        // a program's contents, as the PROGRAM command entered them
        s.execute("ALTER TABLE SYS.AW_OBJECTS ADD COLUMN IF NOT EXISTS CONTENTS CLOB");
        // the properties of a workspace itself, as PROPERTY set them while it was considered
        s.execute("ALTER TABLE SYS.AWS ADD COLUMN IF NOT EXISTS PROPERTIES VARCHAR(100000)");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.PRODUCT_COMPONENT_VERSION(PRODUCT VARCHAR(80) PRIMARY KEY,"
            + " VERSION VARCHAR(20), STATUS VARCHAR(20))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.TABLESPACES(TABLESPACE_NAME VARCHAR(30) PRIMARY KEY)");
        s.execute("MERGE INTO SYS.TABLESPACES KEY(TABLESPACE_NAME) VALUES('USERS')");
        // NLS_SESSION_PARAMETERS has a column VALUE, which H2 takes for a keyword otherwise
        s.execute("SET NON_KEYWORDS VALUE");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.SESSION_NLS(SESSION_ID INT, PARAMETER VARCHAR(30), VALUE VARCHAR(64),"
            + " PRIMARY KEY(SESSION_ID, PARAMETER))");
        // PAGESPACES and GENERATIONS are always 1 and FROZEN is always null here, whereas the
        // database reports each workspace's own counts and state.
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_AWS AS SELECT OWNER, AW_NUMBER, AW_NAME, AW_VERSION,"
            + " 1 PAGESPACES, 1 GENERATIONS, CAST(NULL AS VARCHAR(6)) FROZEN FROM SYS.AWS");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_AWS AS SELECT AW_NUMBER, AW_NAME, AW_VERSION, PAGESPACES,"
            + " GENERATIONS, FROZEN FROM SYS.ALL_AWS WHERE OWNER = CURRENT_SCHEMA");
        // CREATED is always null here, unlike the database, which gives each user's creation date.
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_USERS AS SELECT SCHEMA_NAME USERNAME, CAST(NULL AS TIMESTAMP) CREATED"
            + " FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME NOT IN ('INFORMATION_SCHEMA', 'PUBLIC')");
        // TABLESPACE_NAME is always USERS here, whatever tablespace the table was created in.
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_TABLES AS SELECT TABLE_SCHEMA OWNER, TABLE_NAME,"
            + " 'USERS' TABLESPACE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE IN ('BASE TABLE', 'GLOBAL TEMPORARY')"
            + " AND TABLE_SCHEMA NOT IN ('SYS', 'INFORMATION_SCHEMA')");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_VIEWS AS SELECT TABLE_SCHEMA OWNER, TABLE_NAME VIEW_NAME,"
            + " VIEW_DEFINITION TEXT FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA NOT IN ('SYS', 'INFORMATION_SCHEMA')");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_TAB_COLUMNS AS SELECT TABLE_SCHEMA OWNER, TABLE_NAME, COLUMN_NAME,"
            + " CASE WHEN DATA_TYPE LIKE '%CHAR%' THEN 'VARCHAR2' WHEN DATA_TYPE IN ('NUMERIC', 'DECIMAL', 'INTEGER',"
            + " 'BIGINT', 'SMALLINT', 'TINYINT', 'DOUBLE PRECISION', 'REAL', 'DECFLOAT') THEN 'NUMBER' ELSE DATA_TYPE END DATA_TYPE,"
            + " COALESCE(CHARACTER_MAXIMUM_LENGTH, 22) DATA_LENGTH, CASE IS_NULLABLE WHEN 'YES' THEN 'Y' ELSE 'N' END NULLABLE,"
            + " ORDINAL_POSITION COLUMN_ID FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA NOT IN ('SYS', 'INFORMATION_SCHEMA')");
        // the columns of the views of cubes: the stand-in makes no cube views
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_CUBE_VIEW_COLUMNS AS SELECT CAST(NULL AS VARCHAR(128)) OWNER,"
            + " CAST(NULL AS VARCHAR(128)) CUBE_NAME, CAST(NULL AS VARCHAR(128)) VIEW_NAME, CAST(NULL AS VARCHAR(128)) COLUMN_NAME,"
            + " CAST(NULL AS VARCHAR(30)) COLUMN_TYPE, CAST(NULL AS VARCHAR(128)) OBJECT_NAME FROM DUAL WHERE 1 = 0");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_SYNONYMS AS SELECT SYNONYM_SCHEMA OWNER, SYNONYM_NAME,"
            + " SYNONYM_FOR_SCHEMA TABLE_OWNER, SYNONYM_FOR TABLE_NAME FROM INFORMATION_SCHEMA.SYNONYMS");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_TAB_PRIVS AS SELECT GRANTOR, GRANTEE, OWNER TABLE_SCHEMA,"
            + " OBJECT_NAME TABLE_NAME, PRIVILEGE, GRANTABLE FROM SYS.OBJECT_GRANTS");
        // the directory objects, with the database's own DATA_PUMP_DIR (-Doracle.jdbc.standin.dpdump= its path)
        s.execute("CREATE TABLE IF NOT EXISTS SYS.DIRECTORIES(DIRECTORY_NAME VARCHAR(128) PRIMARY KEY, DIRECTORY_PATH VARCHAR(4000))");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_DIRECTORIES AS SELECT 'SYS' OWNER, DIRECTORY_NAME, DIRECTORY_PATH FROM SYS.DIRECTORIES");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_TABLESPACES AS SELECT TABLESPACE_NAME, 'ONLINE' STATUS FROM SYS.TABLESPACES");
        // What a user of the stand-in can do: H2 carries tables, views, sequences and synonyms;
        // the cubes' materialized views (StandInMviews) with query rewrite and their advisor.
        s.execute("CREATE VIEW IF NOT EXISTS SYS.SESSION_PRIVS AS SELECT * FROM (VALUES ('CREATE SESSION'), ('CREATE JOB'),"
            + " ('CREATE TABLE'), ('CREATE VIEW'), ('CREATE SEQUENCE'), ('CREATE SYNONYM'),"
            + " ('CREATE MATERIALIZED VIEW'), ('GLOBAL QUERY REWRITE'), ('ADVISOR')) P(PRIVILEGE)");
        // the XML repository: documents by path, with the SQL functions the program calls on it
        s.execute("CREATE TABLE IF NOT EXISTS SYS.XDB_RESOURCES(PATH VARCHAR(1024) PRIMARY KEY, CONTENT CLOB)");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.PATH_VIEW AS SELECT PATH, PATH RES FROM SYS.XDB_RESOURCES");
        s.execute("CREATE SCHEMA IF NOT EXISTS DBMS_XDB");
        s.execute("CREATE ALIAS IF NOT EXISTS DBMS_XDB.GETCONTENTCLOB FOR '" + StandInWorkspaces.class.getName() + ".content'");
        s.execute("CREATE ALIAS IF NOT EXISTS SYS.UNDER_PATH FOR '" + StandInWorkspaces.class.getName() + ".underPath'");
        // objects whose data security is on or off (dbms_xds.enable_xds / disable_xds)
        s.execute("CREATE TABLE IF NOT EXISTS SYS.XDS_OBJECTS(SCHEMA_NAME VARCHAR(128), OBJECT_NAME VARCHAR(128),"
            + " STATUS VARCHAR(8), PRIMARY KEY(SCHEMA_NAME, OBJECT_NAME))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.\"XS$OLAP_POLICY\"(SCHEMA_NAME VARCHAR(128), LOGICAL_NAME VARCHAR(128),"
            + " POLICY_NAME VARCHAR(261), ENABLE NUMBER, PRIMARY KEY(SCHEMA_NAME, LOGICAL_NAME))");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.DBA_XDS_OBJECTS AS SELECT SCHEMA_NAME, OBJECT_NAME, STATUS FROM SYS.XDS_OBJECTS");
        // PUBLIC, which every grantee has, is no role of the database's list
        s.execute("CREATE VIEW IF NOT EXISTS SYS.DBA_ROLES AS SELECT ROLE_NAME ROLE FROM INFORMATION_SCHEMA.ROLES WHERE ROLE_NAME <> 'PUBLIC'");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.SESSION_ROLES AS SELECT GRANTEDROLE ROLE FROM INFORMATION_SCHEMA.RIGHTS"
            + " WHERE GRANTEE = USER AND GRANTEDROLE IS NOT NULL");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.DATABASE_COMPATIBLE_LEVEL AS SELECT VERSION \"VALUE\","
            + " 'Database will be compatible with this software version' DESCRIPTION FROM SYS.PRODUCT_COMPONENT_VERSION");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.NLS_SESSION_PARAMETERS AS SELECT PARAMETER, VALUE FROM SYS.SESSION_NLS"
            + " WHERE SESSION_ID = SESSION_ID()");
        s.execute("DELETE FROM SYS.SESSION_NLS WHERE SESSION_ID = SESSION_ID()");
        // the build log of the OLAP API, the steps of the builds that the user's CUBE_BUILD_LOG holds
        s.execute("CREATE ALIAS IF NOT EXISTS SYS.OLAP_API_BUILD_LOG_F FOR '" + StandInWorkspaces.class.getName() + ".buildLog'");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.OLAP_API_BUILD_LOG AS SELECT * FROM SYS.OLAP_API_BUILD_LOG_F()");
        StandInCubeXml.init(s);
        StandInMviews.init(conn, s);
        StandInOlapCatalog.init(s);
      }
      String v = conn.version[0] + "." + conn.version[1] + "." + conn.version[2] + "." + conn.version[3] + ".0";
      // the database of the maker whose driver this is (the driver's class names the maker), as
      // the banner and the product components name it, the first word of the product
      String product = oracle.jdbc.OracleDriver.class.getSimpleName().replace("Driver", "") + " Database "
          + conn.version[0] + " (stand-in on H2)";
      update("DELETE FROM SYS.PRODUCT_COMPONENT_VERSION");
      update("INSERT INTO SYS.PRODUCT_COMPONENT_VERSION VALUES(?, ?, 'Production')", product, v);
      update("DELETE FROM SYS.V_VERSION");
      update("INSERT INTO SYS.V_VERSION VALUES(?)", product + " Release " + v + " - Production");
      update("MERGE INTO SYS.DIRECTORIES KEY(DIRECTORY_NAME) VALUES('DATA_PUMP_DIR', ?)", System.getProperty("oracle.jdbc.standin.dpdump",
          java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"), "dpdump").toString()));
      setNls("NLS_LANGUAGE", System.getProperty("oracle.jdbc.standin.language", "AMERICAN"));
      setNls("NLS_TERRITORY", System.getProperty("oracle.jdbc.standin.territory", "AMERICA"));
    }
  }

  /** Keeps a session NLS setting (alter session set nls_...). */
  void setNls(String parameter, String value) throws SQLException
  {
    String v = value.trim();
    if (v.startsWith("'") || v.startsWith("\"")) v = v.substring(1, v.length() - 1);
    // Every value is uppercased, so a format such as NLS_DATE_FORMAT loses its case, which the
    // database keeps as it was set.
    update("MERGE INTO SYS.SESSION_NLS KEY(SESSION_ID, PARAMETER) VALUES(SESSION_ID(), ?, ?)",
        parameter.toUpperCase(Locale.ROOT), v.toUpperCase(Locale.ROOT));
  }

  // ------------------------------------------------------------------ dbms_aw

  /** One call of the session at a time, as the database runs them (the program calls from several threads). */
  synchronized Object call(String proc, StandInQueues.Args a) throws SQLException
  {
    switch (proc)
    {
      case "dbms_aw.execute":
      {
        String printed = run(text(a.get("command", 0)));
        if (output != null && !printed.isEmpty())
          for (String line : printed.split("\\n")) output.add(line);
        return 0;
      }
      case "dbms_output.enable":
        if (output == null) output = new java.util.LinkedList<String>();
        return 0;
      case "dbms_output.disable":
        output = null;
        return 0;
      case "dbms_output.put_line":
        if (output != null) output.add(text(a.get("a", 0)));
        return 0;
      case "dbms_output.get_line":
      {
        String line = output == null ? null : output.poll();
        a.out("line", 0, line);
        a.out("status", 1, line == null ? 1 : 0);
        return 0;
      }
      case "dbms_xdb.addresource":
      {
        try (ResultSet rs = query("SELECT 1 FROM SYS.XDB_RESOURCES WHERE PATH = ?", text(a.get(null, 0))))
        {
          if (rs.next())
            throw StandInQueues.ora(31003, "Parent " + text(a.get(null, 0)) + " already contains child resource");
        }
        update("INSERT INTO SYS.XDB_RESOURCES VALUES(?, ?)", text(a.get(null, 0)), text(a.get(null, 1)));
        return 1;
      }
      case "dbms_xdb.deleteresource":
        if (update("DELETE FROM SYS.XDB_RESOURCES WHERE PATH = ?", text(a.get(null, 0))) == 0)
          throw StandInQueues.ora(31001, "Invalid resource handle or path name \"" + text(a.get(null, 0)) + "\"");
        return 0;
      case "dbms_xds.enable_xds":
      case "dbms_xds.disable_xds":
        update("MERGE INTO SYS.XDS_OBJECTS KEY(SCHEMA_NAME, OBJECT_NAME) VALUES(?, ?, ?)",
            text(a.get(null, 0)).toUpperCase(Locale.ROOT), text(a.get(null, 1)).toUpperCase(Locale.ROOT),
            proc.endsWith("enable_xds") ? "ENABLE" : "DISABLE");
        return 0;
      case "dbms_aw.sparsity_advice_table":
        try (Statement st = conn.h2.createStatement())
        {
          st.execute("CREATE TABLE " + table(a.get(null, 0)) + "(CUBENAME VARCHAR(128), FACT VARCHAR(4000),"
              + " DIMENSION VARCHAR(128), DIMCOLUMN VARCHAR(128), DIMSOURCE VARCHAR(4000), MEMBERCOUNT NUMBER,"
              + " LEAFCOUNT NUMBER, ADVICE VARCHAR(10), POSITION NUMBER, DENSITY NUMBER, PARTNUM NUMBER,"
              + " PARTBY NUMBER, PARTTOPS NUMBER)");
        }
        return 0;
      case "dbms_aw.advise_sparsity":
        adviseSparsity(text(a.get(null, 0)), text(a.get(null, 1)), (oracle.sql.ARRAY) a.get(null, 2), table(a.get(null, 5)));
        return 0;
      case "dbms_aw.advise_partitioning_dimension":
      case "dbms_aw.advise_partitioning_level":
        // the stand-in engine gives no partitioning advice
        throw StandInQueues.ora(1403, "no data found");
      case "dbms_cube_log.table_create":
      {
        String type = text(a.get(null, 0));
        String table = CUBE_LOGS.get(type);
        if (table == null) throw StandInQueues.ora(6550, "PLS-00201: identifier 'DBMS_CUBE_LOG." + type + "' must be declared");
        try (Statement st = conn.h2.createStatement())
        {
          st.execute("CREATE TABLE IF NOT EXISTS " + (a.get(null, 1) == null ? table : table(a.get(null, 1)))
              + (type.equals("TYPE_BUILD") ? BUILD_LOG_COLUMNS : "(BUILD_ID NUMBER, TIME TIMESTAMP(6), RECORD CLOB)"));
          // the build IDs of the builds a job runs
          if (type.equals("TYPE_BUILD"))
            st.execute("CREATE SEQUENCE IF NOT EXISTS CUBE_BUILD_ID");
        }
        return 0;
      }
      case "dbms_cube_log.enable":
      case "dbms_cube_log.disable":
        if (!CUBE_LOGS.containsKey(text(a.get(null, 0))))
          throw StandInQueues.ora(6550, "PLS-00201: identifier 'DBMS_CUBE_LOG." + text(a.get(null, 0)) + "' must be declared");
        conn.session.put("CUBE_LOG " + text(a.get(null, 0)), proc.endsWith("enable") ? "ENABLED" : "DISABLED");
        return 0;
      case "dbms_xds.enable_olap_policy":
      {
        String schema = text(a.get(null, 0)).toUpperCase(Locale.ROOT), object = text(a.get(null, 1)).toUpperCase(Locale.ROOT);
        try (ResultSet rs = query("SELECT 1 FROM SYS.\"XS$OLAP_POLICY\" WHERE SCHEMA_NAME = ? AND LOGICAL_NAME = ?", schema, object))
        {
          if (rs.next() && !a.bool(null, 3, false))
            throw StandInQueues.ora(955, "name is already used by an existing object: the data security policy of " + schema + "." + object);
        }
        update("MERGE INTO SYS.\"XS$OLAP_POLICY\" KEY(SCHEMA_NAME, LOGICAL_NAME) VALUES(?, ?, ?, 1)", schema, object,
            text(a.get(null, 2)).toUpperCase(Locale.ROOT));
        return 0;
      }
      case "dbms_xds.disable_olap_policy":
      case "dbms_xds.drop_olap_policy":
        if (update(proc.endsWith("disable_olap_policy")
            ? "UPDATE SYS.\"XS$OLAP_POLICY\" SET ENABLE = 0 WHERE SCHEMA_NAME = ? AND LOGICAL_NAME = ?"
            : "DELETE FROM SYS.\"XS$OLAP_POLICY\" WHERE SCHEMA_NAME = ? AND LOGICAL_NAME = ?",
            text(a.get(null, 0)).toUpperCase(Locale.ROOT), text(a.get(null, 1)).toUpperCase(Locale.ROOT)) == 0)
          throw StandInQueues.ora(1403, "no data found: no data security policy on " + text(a.get(null, 0)) + "." + text(a.get(null, 1)));
        return 0;
      case "cwm2_olap_metadata_refresh.mr_refresh":
        // the stand-in keeps no OLAP catalog of its own: the catalog views read the workspaces as they are
        return 0;
      case "dbms_awm.delete_all_aw_access":
        // the grants on the workspace's table
        update("DELETE FROM SYS.OBJECT_GRANTS WHERE OWNER = ? AND OBJECT_NAME = ?",
            text(a.get(null, 1)).toUpperCase(Locale.ROOT), "AW$" + text(a.get(null, 2)).toUpperCase(Locale.ROOT));
        return 0;
      case "dbms_aw.interp":
      case "dbms_aw.interpclob":
        return new CLOB(run(text(a.get("cmd", 0))));
      default:
        throw StandInQueues.ora(6550, "PLS-00201: identifier '" + proc.toUpperCase(Locale.ROOT)
            + "' must be declared (the stand-in database does not carry it)");
    }
  }

  private static String text(Object v) throws SQLException
  {
    if (v instanceof java.sql.Clob) return ((java.sql.Clob) v).getSubString(1, (int) ((java.sql.Clob) v).length());
    return v == null ? "" : v.toString();
  }

  /** Runs commands (separated by ';' or lines) and gives what they print. */
  String run(String commands) throws SQLException
  {
    StringBuilder out = new StringBuilder();
    // the lines after PROGRAM, up to END, are the contents of the program considered
    StringBuilder contents = null;
    for (String line : commands.split("\\r?\\n"))
    {
      if (contents != null)
      {
        if (!line.trim().equalsIgnoreCase("end"))
          contents.append(line).append('\n');
        else
        {
          program(contents.toString());
          contents = null;
        }
        continue;
      }
      for (String cmd : StandInQueues.Args.split(line, ';'))
        if (cmd.trim().equalsIgnoreCase("program")) contents = new StringBuilder();
        else if (!cmd.trim().isEmpty()) command(cmd.trim(), out);
    }
    if (contents != null) program(contents.toString());
    return out.toString();
  }

  private void command(String cmd, StringBuilder out) throws SQLException
  {
    String[] w = cmd.split("\\s+");
    String verb = w[0].toLowerCase(Locale.ROOT);
    if (verb.equals("aw") && w.length > 1)
    {
      String sub = w[1].toLowerCase(Locale.ROOT);
      if (sub.equals("list"))
      {
        list(out);
        return;
      }
      if (w.length < 3) throw dml(cmd, "a workspace name is missing");
      String[] aw = conn.queues.qualify(w[2]);
      String key = aw[0] + "." + aw[1];
      switch (sub)
      {
        case "create":
        {
          if (exists(aw)) throw StandInQueues.ora(33270, "Analytic workspace " + key + " already exists.");
          String ts = w.length > 4 && w[3].equalsIgnoreCase("tablespace") ? w[4].toUpperCase(Locale.ROOT) : "USERS";
          update("INSERT INTO SYS.AWS(OWNER, AW_NAME, AW_VERSION, TABLESPACE_NAME, CREATED) VALUES(?,?,?,?,CURRENT_TIMESTAMP)",
              aw[0], aw[1], conn.version[0] + "." + conn.version[1], ts);
          try (Statement s = conn.h2.createStatement())
          {
            s.execute("CREATE SCHEMA IF NOT EXISTS \"" + aw[0] + "\"");
            s.execute("CREATE TABLE \"" + aw[0] + "\".\"AW$" + aw[1] + "\"(PS# INT, GEN# INT, EXTNUM INT,"
                + " AWLOB BLOB, OBJNAME VARCHAR(256), PARTNAME VARCHAR(256))");
          }
          attach(key, "rw", true);
          return;
        }
        case "attach":
        {
          if (!exists(aw)) throw StandInQueues.ora(33262, "Analytic workspace " + key + " does not exist.");
          // attached again without a mode, it keeps its mode (first or last only moves it)
          String mode = attached.containsKey(key) ? attached.get(key) : "ro";
          boolean first = false;
          for (int i = 3; i < w.length; i++)
          {
            String o = w[i].toLowerCase(Locale.ROOT);
            if (o.equals("first")) first = true;
            else if (!o.equals("last")) mode = o;
          }
          attach(key, mode, first);
          return;
        }
        case "detach":
          if (attached.remove(key) == null) throw StandInQueues.ora(34344, "Analytic workspace " + key + " is not attached.");
          // Detaching here only drops the changed mark, and the objects stay in SYS.AW_OBJECTS.
          // The engine instead discards changes that were not written by UPDATE before the detach.
          changed.remove(key);
          return;
        case "delete":
          if (!exists(aw)) throw StandInQueues.ora(33262, "Analytic workspace " + key + " does not exist.");
          if (attached.containsKey(key)) throw StandInQueues.ora(33294, "Analytic workspace " + key + " is attached; detach it first.");
          update("DELETE FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ?", aw[0], aw[1]);
          update("DELETE FROM SYS.AWS WHERE OWNER = ? AND AW_NAME = ?", aw[0], aw[1]);
          try (Statement s = conn.h2.createStatement())
          {
            s.execute("DROP TABLE IF EXISTS \"" + aw[0] + "\".\"AW$" + aw[1] + "\"");
          }
          return;
        default:
          throw dml(cmd, "the stand-in engine does not carry this AW command");
      }
    }
    switch (verb)
    {
      // Each command already writes its objects to SYS.AW_OBJECTS, so UPDATE here only clears the
      // changed mark. The engine holds changes until UPDATE writes them to the workspace's table.
      case "update":
      {
        if (w.length > 1)
        {
          String[] aw = conn.queues.qualify(w[1]);
          String key = aw[0] + "." + aw[1];
          if (!attached.containsKey(key)) throw StandInQueues.ora(33252, "Analytic workspace " + key + " is not attached.");
          if (attached.get(key).equals("ro")) throw StandInQueues.ora(33290, "Analytic workspace " + key + " is attached read-only.");
          changed.remove(key);
        }
        else
          for (Map.Entry<String, String> e : attached.entrySet())
            if (!e.getValue().equals("ro")) changed.remove(e.getKey());
        return;
      }
      // COMMIT and ALLSTAT are accepted and do nothing here. In the engine, COMMIT makes the
      // updated workspaces permanent and ALLSTAT sets every dimension's status to all its values.
      case "commit":
      case "allstat":
        return;
      case "define":
      {
        if (w.length < 3) throw dml(cmd, "a name and a type are needed");
        String aw = writable();
        String name = w[1].toUpperCase(Locale.ROOT);
        if (find(name) != null) throw StandInQueues.ora(34034, name + " already exists.");
        // AW!NAME defines the object in that workspace, which must be attached for writing
        if (name.indexOf('!') > 0)
        {
          String[] q = conn.queues.qualify(name.substring(0, name.indexOf('!')));
          aw = writable(q[0] + "." + q[1]);
          name = name.substring(name.indexOf('!') + 1);
        }
        update("INSERT INTO SYS.AW_OBJECTS(OWNER, AW_NAME, NAME, TYPE, DEFINITION) VALUES(?,?,?,?,?)",
            aw.substring(0, aw.indexOf('.')), aw.substring(aw.indexOf('.') + 1), name, w[2].toUpperCase(Locale.ROOT), cmd);
        changed(aw);
        // the object defined is the current definition, for the eq, ld and property lines after it
        considered = new String[] { aw.substring(0, aw.indexOf('.')), aw.substring(aw.indexOf('.') + 1), name };
        return;
      }
      case "eq":
      {
        // the expression of the formula being considered, kept after its define line
        if (considered == null) throw dml(cmd, "no object is being considered");
        String expression = cmd.substring(w[0].length()).trim();
        if (expression.isEmpty()) throw dml(cmd, "an expression is missing");
        try (ResultSet rs = query("SELECT TYPE, DEFINITION FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ? AND NAME = ?",
            considered[0], considered[1], considered[2]))
        {
          rs.next();
          if (!rs.getString(1).equals("FORMULA")) throw dml(cmd, considered[2] + " is not a formula");
          String define = rs.getString(2).split("\n")[0];
          update("UPDATE SYS.AW_OBJECTS SET DEFINITION = ? WHERE OWNER = ? AND AW_NAME = ? AND NAME = ?",
              define + "\nEQ " + expression, considered[0], considered[1], considered[2]);
        }
        changed(considered[0] + "." + considered[1]);
        return;
      }
      case "delete":
      case "rename":
      {
        if (w.length < (verb.equals("rename") ? 3 : 2)) throw dml(cmd, "a name is missing");
        String[] obj = object(w[1]);
        if (attached.get(obj[0] + "." + obj[1]).equals("ro"))
          throw StandInQueues.ora(33290, "Analytic workspace " + obj[0] + "." + obj[1] + " is attached read-only.");
        if (verb.equals("delete"))
          update("DELETE FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ? AND NAME = ?", obj[0], obj[1], obj[2]);
        else
          update("UPDATE SYS.AW_OBJECTS SET NAME = ? WHERE OWNER = ? AND AW_NAME = ? AND NAME = ?",
              w[2].toUpperCase(Locale.ROOT), obj[0], obj[1], obj[2]);
        changed(obj[0] + "." + obj[1]);
        return;
      }
      case "consider":
      {
        if (w.length < 2) throw dml(cmd, "a name is missing");
        // the name of an attached workspace that no object has considers the workspace itself
        String[] aw = w[1].indexOf('!') < 0 && find(w[1].toUpperCase(Locale.ROOT)) == null ? conn.queues.qualify(w[1]) : null;
        considered = aw != null && attached.containsKey(aw[0] + "." + aw[1]) ? new String[] { aw[0], aw[1], null } : object(w[1]);
        return;
      }
      case "ld":
      case "property":
      {
        if (considered == null) throw dml(cmd, "no object is being considered");
        String rest = cmd.substring(w[0].length()).trim();
        if (verb.equals("ld"))
          update("UPDATE SYS.AW_OBJECTS SET LD = ? WHERE OWNER = ? AND AW_NAME = ? AND NAME = ?",
              rest, considered[0], considered[1], considered[2]);
        else
        {
          // the workspace considered keeps its properties in its own row
          boolean own = considered[2] == null;
          String where = own ? "FROM SYS.AWS WHERE OWNER = ? AND AW_NAME = ?" : "FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ? AND NAME = ?";
          Object[] keys = own ? new Object[] { considered[0], considered[1] } : considered;
          String old = null;
          try (ResultSet rs = query("SELECT PROPERTIES " + where, keys))
          {
            if (rs.next()) old = rs.getString(1);
          }
          // PROPERTY alone lists them; PROPERTY DELETE ALL|name removes; a property set again takes the place of its old value
          if (rest.isEmpty())
          {
            if (old != null) out.append(old).append('\n');
            return;
          }
          boolean delete = w.length > 2 && w[1].equalsIgnoreCase("delete");
          // a text literal ends at its first quote that no backslash escapes
          if (rest.replaceAll("\\\\.|[^']", "").length() % 2 != 0)
            throw dml(cmd, "a text literal is not closed");
          String name = delete ? rest.substring(6).trim() : rest.split("\\s+")[0];
          StringBuilder props = new StringBuilder();
          if (old != null && !(delete && name.equalsIgnoreCase("all")))
            for (String p : old.split("\n"))
              if (!p.toUpperCase(Locale.ROOT).startsWith("PROPERTY " + name.toUpperCase(Locale.ROOT) + " ")) props.append(props.length() > 0 ? "\n" : "").append(p);
          if (!delete) props.append(props.length() > 0 ? "\n" : "").append("PROPERTY " + rest);
          List<Object> args = new ArrayList<Object>(java.util.Arrays.asList(keys));
          args.add(0, props.length() == 0 ? null : props.toString());
          update("UPDATE " + (own ? "SYS.AWS" : "SYS.AW_OBJECTS") + " SET PROPERTIES = ?" + where.substring(where.indexOf(" WHERE ")),
              args.toArray());
        }
        changed(considered[0] + "." + considered[1]);
        return;
      }
      case "copydfn":
      {
        // COPYDFN NEW OLD: the new object, in the workspace its name gives (else the old one's),
        // with the old one's definition (under the new name), description, properties and contents
        if (w.length < 3) throw dml(cmd, "two names are needed");
        String[] from = object(w[2]);
        String name = w[1].toUpperCase(Locale.ROOT);
        String[] aw = name.indexOf('!') > 0 ? conn.queues.qualify(name.substring(0, name.indexOf('!'))) : from;
        name = name.substring(name.indexOf('!') + 1);
        writable(aw[0] + "." + aw[1]);
        if (find(aw[0] + "." + aw[1] + "!" + name) != null) throw StandInQueues.ora(34034, name + " already exists.");
        try (ResultSet rs = query("SELECT TYPE, DEFINITION, LD, PROPERTIES, CONTENTS FROM SYS.AW_OBJECTS WHERE OWNER = ?"
            + " AND AW_NAME = ? AND NAME = ?", from[0], from[1], from[2]))
        {
          rs.next();
          update("INSERT INTO SYS.AW_OBJECTS(OWNER, AW_NAME, NAME, TYPE, DEFINITION, LD, PROPERTIES, CONTENTS) VALUES(?,?,?,?,?,?,?,?)",
              aw[0], aw[1], name, rs.getString(1), rs.getString(2).replaceFirst("(?i)^(\\s*define\\s+)\\S+", "$1" + name),
              rs.getString(3), rs.getString(4), rs.getString(5));
        }
        changed(aw[0] + "." + aw[1]);
        return;
      }
      case "export":
      {
        // EXPORT ALL TO EIF FILE 'DIRECTORY/file': the first attached workspace's dimensions and
        // cubes (their metadata XML) and its objects (as DESCRIBE prints them) in the file, in the
        // directory's path
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)export\\s+all\\s+to\\s+eif\\s+file\\s+'([^'/]+)/([^'/]+)'.*").matcher(cmd);
        if (!m.matches()) throw dml(cmd, "the stand-in engine does not carry this command");
        if (attached.isEmpty()) throw StandInQueues.ora(33292, "No analytic workspace is attached.");
        String aw = attached.keySet().iterator().next();
        String path;
        try (ResultSet rs = query("SELECT DIRECTORY_PATH FROM SYS.ALL_DIRECTORIES WHERE DIRECTORY_NAME = ?", m.group(1).toUpperCase(Locale.ROOT)))
        {
          if (!rs.next()) throw StandInQueues.ora(22285, "non-existent directory or file for FOPEN operation: " + m.group(1));
          path = rs.getString(1);
        }
        StringBuilder eif = new StringBuilder(new StandInCubeXml(conn).exportXml(aw + ".AW", true)).append('\n');
        try (ResultSet rs = query("SELECT NAME FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ? ORDER BY NAME",
            aw.substring(0, aw.indexOf('.')), aw.substring(aw.indexOf('.') + 1)))
        {
          while (rs.next()) command("describe " + aw + "!" + rs.getString(1), eif);
        }
        try
        {
          java.nio.file.Files.createDirectories(java.nio.file.Paths.get(path));
          java.nio.file.Files.write(java.nio.file.Paths.get(path, m.group(2)), eif.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        catch (java.io.IOException e)
        {
          throw StandInQueues.ora(29283, "invalid file operation: " + e.getMessage());
        }
        return;
      }
      case "describe":
      {
        if (w.length < 2) throw dml(cmd, "a name is missing");
        String[] obj = object(w[1]);
        try (ResultSet rs = query("SELECT DEFINITION, LD, PROPERTIES, CONTENTS FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ?"
            + " AND NAME = ?", obj[0], obj[1], obj[2]))
        {
          rs.next();
          out.append(rs.getString(1)).append('\n');
          if (rs.getString(2) != null) out.append("LD ").append(rs.getString(2)).append('\n');
          if (rs.getString(3) != null) out.append(rs.getString(3)).append('\n');
          if (rs.getString(4) != null) out.append("PROGRAM\n").append(rs.getString(4)).append("END\n");
        }
        return;
      }
      case "compile":
      {
        // a formula's expression must name objects of the attached workspaces; in each statement of
        // a program (a line, or lines joined by a trailing -) texts and parentheses must be closed,
        // as in a formula (its other names are the program's own); else it compiles, printing nothing
        if (w.length < 2) throw dml(cmd, "a name is missing");
        String[] obj = object(w[1]);
        try (ResultSet rs = query("SELECT TYPE, DEFINITION, CONTENTS FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ? AND NAME = ?",
            obj[0], obj[1], obj[2]))
        {
          rs.next();
          int eq = rs.getString(2).indexOf("\nEQ ");
          if (rs.getString(1).equals("FORMULA") && eq >= 0)
            compileExpression(rs.getString(2).substring(eq + 4), obj, out, "FORMULA");
          if (rs.getString(1).equals("PROGRAM") && rs.getString(3) != null)
            for (String statement : rs.getString(3).split("(?<!-)\r?\n"))
            {
              StringBuilder faults = new StringBuilder();
              compileExpression(statement, obj, faults, null);
              out.append(faults);
              if (faults.length() > 0) break;
            }
        }
        return;
      }
      case "listnames":
      {
        // listnames [aw NAME] [TYPE]
        int i = 1;
        List<String> aws = new ArrayList<String>(attached.keySet());
        if (w.length > 2 && w[1].equalsIgnoreCase("aw"))
        {
          String[] aw = conn.queues.qualify(w[2]);
          if (!attached.containsKey(aw[0] + "." + aw[1]))
            throw StandInQueues.ora(33252, "Analytic workspace " + aw[0] + "." + aw[1] + " is not attached.");
          aws.clear();
          aws.add(aw[0] + "." + aw[1]);
          i = 3;
        }
        String type = w.length > i ? w[i].toUpperCase(Locale.ROOT) : null;
        List<String> names = new ArrayList<String>();
        for (String aw : aws)
          try (ResultSet rs = query("SELECT NAME FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ?"
              + " AND (? IS NULL OR TYPE = ?) ORDER BY NAME", aw.substring(0, aw.indexOf('.')), aw.substring(aw.indexOf('.') + 1), type, type))
          {
            while (rs.next()) names.add(rs.getString(1));
          }
        out.append(names.size()).append(' ').append(type == null ? "OBJECT" : type).append("s\n");
        out.append("-----------------------------------\n");
        for (String n : names) out.append(n).append('\n');
        return;
      }
      case "show":
      {
        String what = cmd.substring(w[0].length()).trim();
        if (what.replaceAll("\\s+", "").equalsIgnoreCase("aw(list)"))
        {
          list(out);
          return;
        }
        if (what.equalsIgnoreCase("reserved"))
        {
          for (String c : COMMANDS) out.append(c).append('\n');
          return;
        }
        java.util.regex.Matcher ex = java.util.regex.Pattern.compile("(?i)exists\\s*\\(\\s*'([^']+)'\\s*\\)").matcher(what);
        if (ex.matches())
        {
          out.append(find(ex.group(1).trim().toUpperCase(Locale.ROOT)) != null ? "YES" : "NO").append('\n');
          return;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)aw\\s*\\(\\s*changed\\s+\"?([^\")]+)\"?\\s*\\)").matcher(what);
        if (m.matches())
        {
          String[] aw = conn.queues.qualify(m.group(1).trim());
          out.append(changed.contains(aw[0] + "." + aw[1]) ? "YES" : "NO").append('\n');
          return;
        }
        if (names(what, out))
          return;
        throw dml(cmd, "the stand-in engine does not carry this expression");
      }
      case "lmt":
      case "limit":
        limitNames(cmd);
        return;
      default:
        // Any other command of the form NAME = value is taken as an option setting and dropped
        // without effect, whereas the engine would set the option or assign the object.
        java.util.regex.Matcher rel = PARENTREL.matcher(cmd);
        if (rel.matches())
        {
          parentrel(cmd, rel);
          return;
        }
        // option settings such as permiterror=no or poutfileunit = tracefileunit
        if (cmd.matches("(?s)\\w+\\s*=.*")) return;
        throw dml(cmd, "the stand-in engine does not carry this command");
    }
  }

  /** The words of OLAP DML expressions that name no object. */
  private static final List<String> DML_WORDS = java.util.Arrays.asList("EQ", "NE", "LT", "GT", "LE", "GE", "AND", "OR",
      "NOT", "LIKE", "IN", "NA", "YES", "NO", "TRUE", "FALSE", "IF", "THEN", "ELSE");

  /**
   * Compiles a formula's expression (type FORMULA) or a program's statement (type null): its quotes
   * and parentheses must be closed and, in a formula, each name in
   * it must be a word of the language, a function called, or an object of an attached workspace
   * (one the workspace keeps, or a dimension or cube and the objects named after it,
   * NAME_...). A statement's comments (from a double quote to the line's end) are not read. Each
   * fault is printed as a line of the compiler's output.
   */
  private void compileExpression(String expression, String[] obj, StringBuilder out, String type) throws SQLException
  {
    String where = "In " + obj[1] + "!" + obj[2] + " " + (type == null ? "PROGRAM" : type) + "\n";
    int depth = 0;
    java.util.regex.Matcher t = java.util.regex.Pattern.compile("'(?:[^']|'')*'|'.*|" + (type == null ? "\".*|" : "") + "[A-Za-z_][\\w.$#!]*|[()]|\\S").matcher(expression);
    while (t.find())
    {
      String token = t.group();
      if (token.startsWith("\"")) continue;
      if (token.startsWith("'"))
      {
        if (!token.matches("'(?:[^']|'')*'"))
        {
          out.append("ERROR: The text ").append(token).append(" is not closed by a quote.\n").append(where);
          return;
        }
        continue;
      }
      if (token.equals("(")) depth++;
      if (token.equals(")") && --depth < 0)
      {
        out.append("ERROR: A right parenthesis has no left parenthesis before it.\n").append(where);
        return;
      }
      if (type == null || !Character.isLetter(token.charAt(0)) && token.charAt(0) != '_') continue;
      String name = token.toUpperCase(Locale.ROOT);
      boolean call = expression.substring(t.end()).trim().startsWith("(");
      if (DML_WORDS.contains(name) || call || find(name) != null || isCubeObject(name)) continue;
      out.append("ERROR: ").append(name).append(" is not the name of an object of an attached analytic workspace.\n").append(where);
      return;
    }
    if (depth > 0) out.append("ERROR: A left parenthesis has no right parenthesis after it.\n").append(where);
  }

  /** True for a dimension or cube of an attached workspace, or an object named after one (NAME_...). */
  private boolean isCubeObject(String name) throws SQLException
  {
    for (String aw : attached.keySet())
      try (ResultSet rs = query("SELECT DIMENSION_NAME FROM SYS.ALL_CUBE_DIMENSIONS WHERE OWNER = ? AND AW_NAME = ?"
          + " UNION SELECT CUBE_NAME FROM SYS.ALL_CUBES WHERE OWNER = ? AND AW_NAME = ?",
          aw.substring(0, aw.indexOf('.')), aw.substring(aw.indexOf('.') + 1), aw.substring(0, aw.indexOf('.')), aw.substring(aw.indexOf('.') + 1)))
      {
        while (rs.next())
          if (name.equals(rs.getString(1)) || name.startsWith(rs.getString(1) + "_")) return true;
      }
    return false;
  }

  /** Sets the contents of the program being considered (the lines between PROGRAM and END). */
  private void program(String contents) throws SQLException
  {
    if (considered == null) throw dml("program", "no object is being considered");
    update("UPDATE SYS.AW_OBJECTS SET CONTENTS = ? WHERE OWNER = ? AND AW_NAME = ? AND NAME = ? AND TYPE = 'PROGRAM'",
        contents, considered[0], considered[1], considered[2]);
    changed(considered[0] + "." + considered[1]);
  }

  /**
   * A member's parent in a hierarchy of a dimension of an attached workspace:
   * DIM_PARENTREL(DIM 'member' DIM_HIERLIST 'hierarchy') = 'parent'.
   */
  private static final java.util.regex.Pattern PARENTREL = java.util.regex.Pattern.compile(
      "(?i)(\\w+)_PARENTREL\\s*\\(\\s*(\\w+)\\s+'((?:[^']|'')*)'\\s+(\\w+)_HIERLIST\\s+'((?:[^']|'')*)'\\s*\\)\\s*=\\s*'((?:[^']|'')*)'");

  /**
   * Gives the member the parent in the hierarchy: the row of the dimension's member table (the
   * table NAME$MEMBERS that its views read) takes the parent, and the member and its descendants
   * their new depths.
   */
  private void parentrel(String cmd, java.util.regex.Matcher rel) throws SQLException
  {
    String dim = rel.group(1).toUpperCase(Locale.ROOT);
    if (!rel.group(2).equalsIgnoreCase(dim) || !rel.group(4).equalsIgnoreCase(dim))
      throw dml(cmd, "the relation is dimensioned by " + dim + " and " + dim + "_HIERLIST");
    String member = rel.group(3).replace("''", "'"), hierarchy = rel.group(5).replace("''", "'"),
        parent = rel.group(6).replace("''", "'");
    String aw = null;
    for (String key : attached.keySet())
      try (ResultSet rs = query("SELECT 1 FROM SYS.ALL_CUBE_DIMENSIONS WHERE OWNER = ? AND AW_NAME = ? AND DIMENSION_NAME = ?",
          key.substring(0, key.indexOf('.')), key.substring(key.indexOf('.') + 1), dim))
      {
        if (rs.next() && aw == null) aw = key;
      }
    if (aw == null) throw StandInQueues.ora(34492, "Analytic workspace object " + dim + "_PARENTREL does not exist.");
    if (attached.get(aw).equals("ro")) throw StandInQueues.ora(33290, "Analytic workspace " + aw + " is attached read-only.");
    String members = "\"" + aw.substring(0, aw.indexOf('.')) + "\".\"" + dim + "$MEMBERS\"";
    Map<String, Integer> depths = new LinkedHashMap<String, Integer>();
    Map<String, String> parents = new LinkedHashMap<String, String>();
    try (ResultSet rs = query("SELECT DIM_KEY, PARENT, DEPTH FROM " + members + " WHERE HIER_NAME = ?", hierarchy))
    {
      while (rs.next())
      {
        parents.put(rs.getString(1), rs.getString(2));
        depths.put(rs.getString(1), rs.getInt(3));
      }
    }
    for (String value : new String[] { member, parent })
      if (!parents.containsKey(value))
        throw dml(cmd, "'" + value + "' is not a value of the hierarchy " + hierarchy + " of " + dim);
    for (String p = parent; p != null; p = parents.get(p))
      if (p.equals(member)) throw dml(cmd, "'" + parent + "' is '" + member + "' or below it; the hierarchy would be circular");
    update("UPDATE " + members + " SET PARENT = ? WHERE HIER_NAME = ? AND DIM_KEY = ?", parent, hierarchy, member);
    parents.put(member, parent);
    // the member and those below it, a level further each
    List<String> below = new ArrayList<String>();
    below.add(member);
    for (int i = 0; i < below.size(); i++)
    {
      String m = below.get(i);
      update("UPDATE " + members + " SET DEPTH = ? WHERE HIER_NAME = ? AND DIM_KEY = ?", depths.get(parents.get(m)) + 1, hierarchy, m);
      depths.put(m, depths.get(parents.get(m)) + 1);
      for (Map.Entry<String, String> e : parents.entrySet())
        if (m.equals(e.getValue())) below.add(e.getKey());
    }
    changed(aw);
  }

  /** The attached workspaces, a line each: name, R/O or R/W (EXCLUSIVE, MULTI), CHANGED. */
  private void list(StringBuilder out)
  {
    for (Map.Entry<String, String> e : attached.entrySet())
    {
      String m = e.getValue();
      out.append(e.getKey()).append(m.equals("ro") ? " R/O" : m.equals("rwx") ? " R/W EXCLUSIVE"
          : m.equals("multi") ? " R/W MULTI" : " R/W");
      out.append(changed.contains(e.getKey()) ? " CHANGED\n" : "\n");
    }
  }

  private void attach(String key, String mode, boolean first)
  {
    if (first)
    {
      LinkedHashMap<String, String> rest = new LinkedHashMap<String, String>(attached);
      rest.remove(key);
      attached.clear();
      attached.put(key, mode);
      attached.putAll(rest);
    }
    else
    {
      attached.remove(key);
      attached.put(key, mode);
    }
  }

  private void changed(String aw)
  {
    if (!changed.contains(aw)) changed.add(aw);
  }

  /** The first workspace attached for writing. */
  private String writable() throws SQLException
  {
    for (Map.Entry<String, String> e : attached.entrySet())
      if (!e.getValue().equals("ro")) return e.getKey();
    throw StandInQueues.ora(33292, "No analytic workspace is attached read/write.");
  }

  /** The workspace ("OWNER.NAME"), which must be attached for writing. */
  private String writable(String aw) throws SQLException
  {
    if (!attached.containsKey(aw)) throw StandInQueues.ora(33252, "Analytic workspace " + aw + " is not attached.");
    if (attached.get(aw).equals("ro")) throw StandInQueues.ora(33290, "Analytic workspace " + aw + " is attached read-only.");
    return aw;
  }

  /** Owner, workspace and name of an object of an attached workspace (AW!NAME or NAME). */
  private String[] object(String name) throws SQLException
  {
    String[] found = find(name.toUpperCase(Locale.ROOT));
    if (found == null) throw StandInQueues.ora(34492, "Analytic workspace object " + name.toUpperCase(Locale.ROOT) + " does not exist.");
    return found;
  }

  private String[] find(String name) throws SQLException
  {
    int bang = name.indexOf('!');
    String only = null;
    if (bang > 0)
    {
      String[] aw = conn.queues.qualify(name.substring(0, bang));
      only = aw[0] + "." + aw[1];
      name = name.substring(bang + 1);
    }
    for (String aw : attached.keySet())
    {
      if (only != null && !only.equals(aw)) continue;
      String owner = aw.substring(0, aw.indexOf('.')), awName = aw.substring(aw.indexOf('.') + 1);
      try (ResultSet rs = query("SELECT 1 FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ? AND NAME = ?", owner, awName, name))
      {
        if (rs.next()) return new String[] { owner, awName, name };
      }
    }
    return null;
  }

  /**
   * The status of the NAME dimension (the objects of the attached workspaces) that LIMIT NAME TO
   * sets: conditions joined by AND, each OBJ(TYPE) EQ|NE 'TYPE', or OBJ(LOCKDFN NAME) or
   * OBJ(INACCESSIBLE NAME) EQ YES|NO (the stand-in locks no definition and hides no object).
   */
  private void limitNames(String cmd) throws SQLException
  {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)(?:lmt|limit)\\s+name\\s+to\\s+(.+)").matcher(cmd.trim());
    if (!m.matches()) throw dml(cmd, "the stand-in engine limits only NAME");
    List<String> names = new ArrayList<String>();
    for (String aw : attached.keySet())
      try (ResultSet rs = query("SELECT NAME, TYPE FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ? ORDER BY NAME",
          aw.substring(0, aw.indexOf('.')), aw.substring(aw.indexOf('.') + 1)))
      {
        while (rs.next())
        {
          boolean in = true;
          for (String c : m.group(1).split("(?i)\\s+and\\s+"))
          {
            if (c.trim().equalsIgnoreCase("all"))
              continue;
            java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)obj\\s*\\(\\s*type\\s*\\)\\s+(eq|ne)\\s+'(\\w+)'").matcher(c.trim());
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("(?i)obj\\s*\\(\\s*(lockdfn|inaccessible)\\s+name\\s*\\)\\s+eq\\s+(yes|no)").matcher(c.trim());
            // an object changed: one of a workspace changed since its last update
            java.util.regex.Matcher ch = java.util.regex.Pattern.compile("(?i)obj\\s*\\(\\s*changed\\s*\\)\\s+eq\\s+(true|yes|false|no)").matcher(c.trim());
            if (ch.matches())
              in &= changed.contains(aw) == ch.group(1).matches("(?i)true|yes");
            else if (t.matches())
              in &= rs.getString(2).equalsIgnoreCase(t.group(2)) == t.group(1).equalsIgnoreCase("eq");
            else if (f.matches())
              in &= f.group(2).equalsIgnoreCase("no");
            else
              throw dml(cmd, "the stand-in engine does not carry this condition");
          }
          if (in && !names.contains(rs.getString(1))) names.add(rs.getString(1));
        }
      }
    nameStatus = names;
  }

  /**
   * SHOW VALUES(NAME) (the NAME status, NA when empty), OBJ(REFERS 'NAME') (the objects of its
   * workspace that the object's definition or program contents name) and OBJ(PROPERTY 'LOCKDFN'
   * 'NAME') (NO). Returns false for other expressions.
   */
  private boolean names(String what, StringBuilder out) throws SQLException
  {
    if (what.replaceAll("\\s+", "").equalsIgnoreCase("statlen(name)"))
    {
      out.append(nameStatus == null ? 0 : nameStatus.size()).append('\n');
      return true;
    }
    if (what.replaceAll("\\s+", "").equalsIgnoreCase("values(name)"))
    {
      if (nameStatus == null) limitNames("limit name to obj(lockdfn name) eq no");
      // the values a line each, without a new line after the last, as the callers compare it ("NA")
      out.append(nameStatus.isEmpty() ? "NA" : String.join("\n", nameStatus));
      return true;
    }
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)obj\\s*\\(\\s*(refers|property\\s+'lockdfn')\\s+'([^']+)'\\s*\\)").matcher(what);
    if (!m.matches()) return false;
    String[] obj = object(m.group(2));
    if (!m.group(1).toLowerCase(Locale.ROOT).startsWith("refers"))
    {
      out.append("NO\n");
      return true;
    }
    String text;
    try (ResultSet rs = query("SELECT DEFINITION, CONTENTS FROM SYS.AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ? AND NAME = ?",
        obj[0], obj[1], obj[2]))
    {
      rs.next();
      text = rs.getString(1) + " " + (rs.getString(2) == null ? "" : rs.getString(2));
    }
    List<String> refers = new ArrayList<String>();
    java.util.regex.Matcher word = java.util.regex.Pattern.compile("[A-Za-z_][\\w$#]*").matcher(text.replaceAll("'(?:[^']|'')*'", " "));
    while (word.find())
    {
      String name = word.group().toUpperCase(Locale.ROOT);
      if (!name.equals(obj[2]) && !refers.contains(name) && find(obj[1] + "!" + name) != null)
        refers.add(name);
    }
    out.append(String.join(" ", refers)).append('\n');
    return true;
  }

  private List<String> nameStatus;

  private boolean exists(String[] aw) throws SQLException
  {
    try (ResultSet rs = query("SELECT 1 FROM SYS.AWS WHERE OWNER = ? AND AW_NAME = ?", aw[0], aw[1]))
    {
      return rs.next();
    }
  }

  /** The columns of OLAP_API_BUILD_LOG, as CUBE_BUILD_LOG has them. */
  private static final String[] BUILD_LOG_VIEW = { "BUILD_ID", "TIME", "STATUS", "COMMAND", "BUILD_OBJECT",
      "BUILD_OBJECT_TYPE", "OWNER", "AW", "OUTPUT" };

  /** The rows of OLAP_API_BUILD_LOG: the build log of the session's schema, oldest first (none without the log). */
  public static ResultSet buildLog(java.sql.Connection c) throws SQLException
  {
    org.h2.tools.SimpleResultSet rs = new org.h2.tools.SimpleResultSet();
    for (String col : BUILD_LOG_VIEW)
      rs.addColumn(col, col.equals("BUILD_ID") ? java.sql.Types.INTEGER : java.sql.Types.VARCHAR, col.equals("BUILD_ID") ? 10 : 4000, 0);
    if (c.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    try (ResultSet log = c.getMetaData().getTables(null, null, "CUBE_BUILD_LOG", null))
    {
      boolean found = false;
      String schema = c.getSchema();
      while (log.next())
        found |= log.getString("TABLE_SCHEM").equals(schema);
      if (!found)
        return rs;
    }
    try (Statement s = c.createStatement();
         ResultSet log = s.executeQuery("SELECT " + String.join(", ", BUILD_LOG_VIEW) + " FROM CUBE_BUILD_LOG ORDER BY TIME"))
    {
      while (log.next())
      {
        Object[] row = new Object[BUILD_LOG_VIEW.length];
        for (int i = 0; i < row.length; i++)
          row[i] = i == 0 ? (Object) log.getInt(1) : log.getString(i + 1);
        rs.addRow(row);
      }
    }
    return rs;
  }

  /** The advice table named, by default AW_SPARSITY_ADVICE of the session's schema. */
  private static String table(Object name)
  {
    String n = name == null ? "AW_SPARSITY_ADVICE" : name.toString().toUpperCase(Locale.ROOT);
    if (!n.matches("[\\w$#.]+")) throw new IllegalArgumentException("Invalid table name: " + n);
    return n;
  }

  /**
   * Writes the advice rows of a cube: for each dimension source (an object of name, fact key
   * column, source query, type, level columns, partitioning), its members and leaves (from the
   * source query's columns; the first holds the leaves) and its density in the fact table: the
   * distinct key combinations over the leaves times the combinations of the other keys. A
   * dimension whose density is at least one half is advised DENSE, others SPARSE; positions go by
   * density, highest first.
   */
  private void adviseSparsity(String fact, String cube, oracle.sql.ARRAY dims, String advice) throws SQLException
  {
    Object[] src = (Object[]) dims.getArray();
    int n = src.length;
    String[][] row = new String[n][];
    long[] members = new long[n], leaves = new long[n];
    for (int i = 0; i < n; i++)
    {
      Object[] at = ((oracle.sql.STRUCT) src[i]).getAttributes();
      row[i] = new String[] { text(at[0]), text(at[1]), text(at[2]) };
      List<java.util.Set<String>> cols = new ArrayList<java.util.Set<String>>();
      try (Statement st = conn.h2.createStatement(); ResultSet rs = st.executeQuery(row[i][2]))
      {
        int cc = rs.getMetaData().getColumnCount();
        for (int c = 0; c < cc; c++) cols.add(new java.util.HashSet<String>());
        while (rs.next())
          for (int c = 0; c < cc; c++) if (rs.getString(c + 1) != null) cols.get(c).add(rs.getString(c + 1));
      }
      for (java.util.Set<String> c : cols) members[i] += c.size();
      leaves[i] = cols.isEmpty() ? 0 : cols.get(0).size();
    }
    long all = distinct(fact, row, -1);
    final double[] density = new double[n];
    Integer[] order = new Integer[n];
    for (int i = 0; i < n; i++)
    {
      long others = n == 1 ? 1 : distinct(fact, row, i);
      density[i] = leaves[i] == 0 || others == 0 ? 0 : (double) all / ((double) others * leaves[i]);
      order[i] = i;
    }
    java.util.Arrays.sort(order, (x, y) -> Double.compare(density[y], density[x]));
    for (int p = 0; p < n; p++)
    {
      int i = order[p];
      update("INSERT INTO " + advice + "(CUBENAME, FACT, DIMENSION, DIMCOLUMN, DIMSOURCE, MEMBERCOUNT, LEAFCOUNT, ADVICE,"
          + " POSITION, DENSITY, PARTNUM) VALUES(?,?,?,?,?,?,?,?,?,?,1)", cube, fact, row[i][0], row[i][1], row[i][2],
          members[i], leaves[i], density[i] >= 0.5 ? "DENSE" : "SPARSE", p + 1, new java.math.BigDecimal(density[i]).setScale(6, java.math.RoundingMode.HALF_UP));
    }
  }

  /** The distinct combinations of the fact's key columns, leaving out the one at skip (-1: none). */
  private long distinct(String fact, String[][] dims, int skip) throws SQLException
  {
    StringBuilder cols = new StringBuilder();
    for (int i = 0; i < dims.length; i++)
      if (i != skip) cols.append(cols.length() == 0 ? "" : ", ").append(dims[i][1]);
    try (Statement st = conn.h2.createStatement();
         ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM (SELECT DISTINCT " + cols + " FROM " + fact + ")"))
    {
      rs.next();
      return rs.getLong(1);
    }
  }

  /** DBMS_XDB.GETCONTENTCLOB: the document at the path. */
  public static String content(java.sql.Connection c, String path) throws SQLException
  {
    try (PreparedStatement ps = c.prepareStatement("SELECT CONTENT FROM SYS.XDB_RESOURCES WHERE PATH = ?"))
    {
      ps.setString(1, path);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next()) throw StandInQueues.ora(31001, "Invalid resource handle or path name \"" + path + "\"");
        return rs.getString(1);
      }
    }
  }

  /** UNDER_PATH: 1 when the resource lies under the folder, else 0. */
  public static int underPath(String res, String folder)
  {
    String f = folder.endsWith("/") ? folder : folder + "/";
    return res != null && res.startsWith(f) ? 1 : 0;
  }

  private static SQLException dml(String cmd, String why)
  {
    return StandInQueues.ora(34000, "Error in OLAP DML command \"" + cmd + "\": " + why);
  }

  private ResultSet query(String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.h2.prepareStatement(sql);
    for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
    ps.closeOnCompletion();
    return ps.executeQuery();
  }

  private int update(String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.h2.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
      return ps.executeUpdate();
    }
  }
}
