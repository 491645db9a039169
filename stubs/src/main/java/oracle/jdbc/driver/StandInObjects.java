/*
 * Stand-in for the database's own objects beyond its tables (the database stand-in, see README):
 * PL/SQL packages (create or replace package [body], drop package), object grants, the settings
 * of alter session, and the SQL translation profiles of the dbms_sql_translator package with
 * their translations and error translations. They are rows of catalog tables in the SYS schema,
 * shown by the dictionary views ALL_OBJECTS, USER_SQL_TRANSLATION_PROFILES,
 * USER_SQL_TRANSLATIONS and USER_ERROR_TRANSLATIONS. SYS also holds MGV_DERIVED_DETAILS, the
 * migration repository's view of captured and converted objects, which the migration workbench
 * (not in this tree) fills. A global temporary table created ON COMMIT PRESERVE ROWS is an H2
 * temporary table, whose rows a commit keeps.
 */
package oracle.jdbc.driver;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps packages, object grants, session settings and SQL translation profiles as rows of SYS
 * tables in the H2 database, which execute and call write through update and exists; unlike the
 * real database, it stores package text as given and never compiles or checks it.
 */
class StandInObjects
{
  private static final Pattern CREATE_PACKAGE = Pattern.compile(
      "(?is)^\\s*create\\s+(or\\s+replace\\s+)?package\\s+(body\\s+)?([\\w$#.\"]+)\\s.*");
  private static final Pattern DROP_PACKAGE = Pattern.compile(
      "(?is)^\\s*drop\\s+package\\s+(body\\s+)?([\\w$#.\"]+)\\s*;?\\s*$");
  private static final Pattern GRANT = Pattern.compile(
      "(?is)^\\s*grant\\s+([\\w\\s,]+?)\\s+on\\s+([\\w$#.\"]+)\\s+to\\s+([\\w$#\"]+)(\\s+with\\s+grant\\s+option)?\\s*;?\\s*$");
  private static final Pattern REVOKE = Pattern.compile(
      "(?is)^\\s*revoke\\s+([\\w\\s,]+?)\\s+on\\s+([\\w$#.\"]+)\\s+from\\s+([\\w$#\"]+)\\s*;?\\s*$");
  private static final Pattern ALTER_SESSION = Pattern.compile(
      "(?is)^\\s*alter\\s+session\\s+set\\s+(sql_translation_profile|events|nls_\\w+)\\s*=\\s*(.+?)\\s*;?\\s*$");
  private static final Pattern CREATE_TEMPORARY_TABLE = Pattern.compile(
      "(?is)^\\s*(create\\s+global\\s+temporary\\s+table\\s.*\\))\\s*on\\s+commit\\s+preserve\\s+rows\\s*;?\\s*$");
  /** The profile attributes that set_attribute sets, each a column of the profile's row. */
  private static final List<String> ATTRIBUTES = Arrays.asList("TRANSLATOR", "FOREIGN_SQL_SYNTAX",
      "TRANSLATE_NEW_SQL", "RAISE_TRANSLATION_ERROR", "LOG_TRANSLATION_ERROR", "TRACE_TRANSLATION");

  private final StandInConnection conn;

  StandInObjects(StandInConnection conn)
  {
    this.conn = conn;
  }

  void init() throws SQLException
  {
    synchronized (StandInQueues.class)
    {
      try (Statement s = conn.h2.createStatement())
      {
        s.execute("CREATE TABLE IF NOT EXISTS SYS.PLSQL_OBJECTS(OWNER VARCHAR(128), OBJECT_NAME VARCHAR(128),"
            + " OBJECT_TYPE VARCHAR(23), TEXT CLOB, CREATED TIMESTAMP, LAST_DDL_TIME TIMESTAMP,"
            + " PRIMARY KEY(OWNER, OBJECT_NAME, OBJECT_TYPE))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.OBJECT_GRANTS(GRANTOR VARCHAR(128), GRANTEE VARCHAR(128),"
            + " OWNER VARCHAR(128), OBJECT_NAME VARCHAR(128), PRIVILEGE VARCHAR(40), GRANTABLE VARCHAR(3))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.SQL_TRANSLATION_PROFILES(OWNER VARCHAR(128), PROFILE_NAME VARCHAR(128),"
            + " TRANSLATOR VARCHAR(261), FOREIGN_SQL_SYNTAX VARCHAR(5) DEFAULT 'TRUE', TRANSLATE_NEW_SQL VARCHAR(5) DEFAULT 'TRUE',"
            + " RAISE_TRANSLATION_ERROR VARCHAR(5) DEFAULT 'FALSE', LOG_TRANSLATION_ERROR VARCHAR(5) DEFAULT 'FALSE',"
            + " TRACE_TRANSLATION VARCHAR(5) DEFAULT 'FALSE', CREATED TIMESTAMP, PRIMARY KEY(OWNER, PROFILE_NAME))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.SQL_TRANSLATIONS(OWNER VARCHAR(128), PROFILE_NAME VARCHAR(128),"
            + " SQL_TEXT VARCHAR(1000000), TRANSLATED_TEXT VARCHAR(1000000), ENABLED VARCHAR(5), REGISTRATION_TIME TIMESTAMP)");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.SQL_ERROR_TRANSLATIONS(OWNER VARCHAR(128), PROFILE_NAME VARCHAR(128),"
            + " ERROR_CODE NUMBER(38), TRANSLATED_CODE NUMBER(38), TRANSLATED_SQLSTATE VARCHAR(5), ENABLED VARCHAR(5),"
            + " REGISTRATION_TIME TIMESTAMP, PRIMARY KEY(OWNER, PROFILE_NAME, ERROR_CODE))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.MGV_DERIVED_DETAILS(CAPOBJTYPE VARCHAR(30), CAPPROJECTID NUMBER,"
            + " CAPPROJECTNAME VARCHAR(4000), CAPCONNID NUMBER, CAPCONNNAME VARCHAR(4000), CAPCATALOGID NUMBER,"
            + " CAPSCHEMAID NUMBER, CAPQUALIFIEDNAME VARCHAR(4000), CONCONNID NUMBER, CONCATALOGID NUMBER, CONSCHEMAID NUMBER)");
        // H2 tables and views show here with null CREATED and LAST_DDL_TIME, and every object
        // shows as VALID, where the real ALL_OBJECTS gives each object its times and its actual
        // status.
        s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_OBJECTS AS"
            + " SELECT OWNER, OBJECT_NAME, OBJECT_TYPE, CREATED, LAST_DDL_TIME, 'VALID' STATUS FROM SYS.PLSQL_OBJECTS"
            + " UNION ALL SELECT OWNER, PROFILE_NAME, 'SQL TRANSLATION PROFILE', CREATED, CREATED, 'VALID'"
            + " FROM SYS.SQL_TRANSLATION_PROFILES"
            + " UNION ALL SELECT TABLE_SCHEMA, TABLE_NAME, CASE WHEN TABLE_TYPE = 'VIEW' THEN 'VIEW' ELSE 'TABLE' END,"
            + " CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), 'VALID' FROM INFORMATION_SCHEMA.TABLES"
            + " WHERE TABLE_SCHEMA NOT IN ('SYS', 'INFORMATION_SCHEMA')");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_SQL_TRANSLATION_PROFILES AS SELECT PROFILE_NAME, TRANSLATOR,"
            + " FOREIGN_SQL_SYNTAX, TRANSLATE_NEW_SQL, RAISE_TRANSLATION_ERROR, LOG_TRANSLATION_ERROR, TRACE_TRANSLATION"
            + " FROM SYS.SQL_TRANSLATION_PROFILES WHERE OWNER = CURRENT_SCHEMA");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_SQL_TRANSLATIONS AS SELECT PROFILE_NAME,"
            + " CAST(SQL_TEXT AS CLOB) SQL_TEXT, CAST(TRANSLATED_TEXT AS CLOB) TRANSLATED_TEXT, ENABLED, REGISTRATION_TIME"
            + " FROM SYS.SQL_TRANSLATIONS WHERE OWNER = CURRENT_SCHEMA");
        s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_ERROR_TRANSLATIONS AS SELECT PROFILE_NAME, ERROR_CODE,"
            + " TRANSLATED_CODE, TRANSLATED_SQLSTATE, ENABLED, REGISTRATION_TIME"
            + " FROM SYS.SQL_ERROR_TRANSLATIONS WHERE OWNER = CURRENT_SCHEMA");
      }
    }
  }

  // ------------------------------------------------------------------ statements

  boolean answers(String sql)
  {
    return CREATE_PACKAGE.matcher(sql).matches() || DROP_PACKAGE.matcher(sql).matches()
        || GRANT.matcher(sql).matches() || REVOKE.matcher(sql).matches() || ALTER_SESSION.matcher(sql).matches()
        || CREATE_TEMPORARY_TABLE.matcher(sql).matches();
  }

  /** Runs a statement answers() took; returns its update count. */
  Object execute(String sql) throws SQLException
  {
    Matcher m = CREATE_PACKAGE.matcher(sql);
    if (m.matches())
    {
      String[] on = conn.queues.qualify(m.group(3));
      String type = m.group(2) == null ? "PACKAGE" : "PACKAGE BODY";
      // Only a package of the same type counts as taken, so a package named like an existing table
      // is created here, where the database raises ORA-00955 for any object of that name.
      boolean there = exists("SELECT 1 FROM SYS.PLSQL_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ? AND OBJECT_TYPE = ?",
          on[0], on[1], type);
      if (there && m.group(1) == null)
        throw StandInQueues.ora(955, "name is already used by an existing object");
      if (m.group(2) != null && !exists("SELECT 1 FROM SYS.PLSQL_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ?"
          + " AND OBJECT_TYPE = 'PACKAGE'", on[0], on[1]))
        throw StandInQueues.ora(4043, "object " + on[1] + " does not exist");
      if (there)
        update("UPDATE SYS.PLSQL_OBJECTS SET TEXT = ?, LAST_DDL_TIME = CURRENT_TIMESTAMP WHERE OWNER = ?"
            + " AND OBJECT_NAME = ? AND OBJECT_TYPE = ?", sql.trim(), on[0], on[1], type);
      else
        update("INSERT INTO SYS.PLSQL_OBJECTS VALUES(?,?,?,?,CURRENT_TIMESTAMP,CURRENT_TIMESTAMP)", on[0], on[1], type, sql.trim());
      return 0;
    }
    m = DROP_PACKAGE.matcher(sql);
    if (m.matches())
    {
      String[] on = conn.queues.qualify(m.group(2));
      if (update("DELETE FROM SYS.PLSQL_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ? AND OBJECT_TYPE IN (?, 'PACKAGE BODY')",
          on[0], on[1], m.group(1) == null ? "PACKAGE" : "PACKAGE BODY") == 0)
        throw StandInQueues.ora(4043, "object " + on[1] + " does not exist");
      if (m.group(1) == null)
        update("DELETE FROM SYS.OBJECT_GRANTS WHERE OWNER = ? AND OBJECT_NAME = ?", on[0], on[1]);
      return 0;
    }
    m = GRANT.matcher(sql);
    if (m.matches())
    {
      String[] on = conn.queues.qualify(m.group(2));
      if (!exists("SELECT 1 FROM SYS.ALL_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ?", on[0], on[1]))
        throw StandInQueues.ora(942, "table or view does not exist");
      // The grantee is not checked and privileges are stored as written, where the database
      // rejects an unknown user with ORA-01917 and an invalid privilege with ORA-00990.
      String grantee = conn.queues.qualify(m.group(3))[1];
      // SYS.OBJECT_GRANTS has no key, so granting the same privilege again adds a second row,
      // where the database keeps a single grant.
      for (String priv : m.group(1).split(","))
        update("INSERT INTO SYS.OBJECT_GRANTS VALUES(?,?,?,?,?,?)", conn.user, grantee, on[0], on[1],
            priv.trim().replaceAll("\\s+", " ").toUpperCase(Locale.ROOT), m.group(4) == null ? "NO" : "YES");
      return 0;
    }
    m = REVOKE.matcher(sql);
    if (m.matches())
    {
      String[] on = conn.queues.qualify(m.group(2));
      String grantee = conn.queues.qualify(m.group(3))[1];
      // Grant rows are matched without GRANTOR, so a grant another user made is removed too, where
      // the database raises ORA-01927 for it.
      for (String priv : m.group(1).split(","))
        if (update("DELETE FROM SYS.OBJECT_GRANTS WHERE GRANTEE = ? AND OWNER = ? AND OBJECT_NAME = ? AND PRIVILEGE = ?",
            grantee, on[0], on[1], priv.trim().replaceAll("\\s+", " ").toUpperCase(Locale.ROOT)) == 0)
          throw StandInQueues.ora(1927, "cannot REVOKE privileges you did not grant");
      return 0;
    }
    m = ALTER_SESSION.matcher(sql);
    if (m.matches())
    {
      // The value is stored as written, quotes included, without the checks the database makes on
      // each setting.
      conn.session.put(m.group(1).toUpperCase(Locale.ROOT), m.group(2));
      if (m.group(1).toLowerCase(Locale.ROOT).startsWith("nls_"))
        conn.workspaces.setNls(m.group(1), m.group(2));
      return 0;
    }
    m = CREATE_TEMPORARY_TABLE.matcher(sql);
    if (m.matches())
    {
      try (Statement s = conn.h2.createStatement())
      {
        return s.executeUpdate(m.group(1));
      }
    }
    throw StandInQueues.ora(900, "invalid SQL statement");
  }

  // ------------------------------------------------------------------ dbms_sql_translator

  Object call(String proc, StandInQueues.Args a) throws SQLException
  {
    if (a.str("profile_name", 0) == null || a.str("profile_name", 0).isEmpty()) // '' is null, as in the database
      throw StandInQueues.ora(24252, "SQL translation profile does not exist");
    String[] p = conn.queues.qualify(a.str("profile_name", 0));
    if (proc.equals("dbms_sql_translator.create_profile"))
    {
      if (exists("SELECT 1 FROM SYS.ALL_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ?", p[0], p[1]))
        throw StandInQueues.ora(955, "name is already used by an existing object");
      update("INSERT INTO SYS.SQL_TRANSLATION_PROFILES(OWNER, PROFILE_NAME, CREATED) VALUES(?,?,CURRENT_TIMESTAMP)", p[0], p[1]);
      return 0;
    }
    if (!exists("SELECT 1 FROM SYS.SQL_TRANSLATION_PROFILES WHERE OWNER = ? AND PROFILE_NAME = ?", p[0], p[1]))
      throw StandInQueues.ora(24252, "SQL translation profile does not exist");
    switch (proc)
    {
      case "dbms_sql_translator.drop_profile":
        update("DELETE FROM SYS.SQL_TRANSLATIONS WHERE OWNER = ? AND PROFILE_NAME = ?", p[0], p[1]);
        update("DELETE FROM SYS.SQL_ERROR_TRANSLATIONS WHERE OWNER = ? AND PROFILE_NAME = ?", p[0], p[1]);
        update("DELETE FROM SYS.SQL_TRANSLATION_PROFILES WHERE OWNER = ? AND PROFILE_NAME = ?", p[0], p[1]);
        return 0;
      case "dbms_sql_translator.set_attribute":
      {
        String attr = a.str("attribute_name", 1);
        if (!ATTRIBUTES.contains(attr))
          throw StandInQueues.ora(6550, "PLS-00302: component 'ATTR_" + attr + "' must be declared");
        update("UPDATE SYS.SQL_TRANSLATION_PROFILES SET " + attr + " = ? WHERE OWNER = ? AND PROFILE_NAME = ?",
            a.str("attribute_value", 2), p[0], p[1]);
        return 0;
      }
      case "dbms_sql_translator.register_sql_translation":
        update("DELETE FROM SYS.SQL_TRANSLATIONS WHERE OWNER = ? AND PROFILE_NAME = ? AND SQL_TEXT = ?", p[0], p[1], a.str("sql_text", 1));
        update("INSERT INTO SYS.SQL_TRANSLATIONS VALUES(?,?,?,?,?,CURRENT_TIMESTAMP)", p[0], p[1], a.str("sql_text", 1),
            a.str("translated_text", 2), a.bool("enable", 3, true) ? "TRUE" : "FALSE");
        return 0;
      case "dbms_sql_translator.deregister_sql_translation":
        update("DELETE FROM SYS.SQL_TRANSLATIONS WHERE OWNER = ? AND PROFILE_NAME = ? AND SQL_TEXT = ?", p[0], p[1], a.str("sql_text", 1));
        return 0;
      case "dbms_sql_translator.register_error_translation":
        update("MERGE INTO SYS.SQL_ERROR_TRANSLATIONS KEY(OWNER, PROFILE_NAME, ERROR_CODE) VALUES(?,?,?,?,?,?,CURRENT_TIMESTAMP)",
            p[0], p[1], a.get("error_code", 1), a.get("translated_code", 2), a.str("translated_sqlstate", 3),
            a.bool("enable", 4, true) ? "TRUE" : "FALSE");
        return 0;
      case "dbms_sql_translator.deregister_error_translation":
        update("DELETE FROM SYS.SQL_ERROR_TRANSLATIONS WHERE OWNER = ? AND PROFILE_NAME = ? AND ERROR_CODE = ?",
            p[0], p[1], a.get("error_code", 1));
        return 0;
      default:
        throw StandInQueues.ora(6550, "PLS-00201: identifier '" + proc.toUpperCase(Locale.ROOT)
            + "' must be declared (the stand-in database does not carry it)");
    }
  }

  /**
   * The value of a dbms_sql_translator constant: an attribute's name, or the text TRUE or FALSE;
   * of a dbms_cube_log log type: its name (TYPE_BUILD ...).
   */
  static String constant(String name)
  {
    String n = name.toUpperCase(Locale.ROOT);
    if (n.startsWith("DBMS_CUBE_LOG.TYPE_")) return n.substring("DBMS_CUBE_LOG.".length());
    if (!n.startsWith("DBMS_SQL_TRANSLATOR.ATTR_")) return null;
    n = n.substring("DBMS_SQL_TRANSLATOR.ATTR_".length());
    return n.startsWith("VALUE_") ? n.substring("VALUE_".length()) : n;
  }

  private int update(String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.h2.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
      return ps.executeUpdate();
    }
  }

  private boolean exists(String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.h2.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery()) { return rs.next(); }
    }
  }
}
