/*
 * Stand-in for the database's queueing feature (the database stand-in, see README). Queue
 * tables, queues, subscribers and privileges are rows of catalog tables in the SYS schema of the
 * H2 database (ALL_QUEUE_TABLES and ALL_QUEUES are what the code reads); messages are rows of
 * SYS.AQ_MESSAGES, one a consumer, holding the serialized payload and properties, its delivery
 * mode (a dequeue takes those of the modes it asks for) and its group (the transaction that
 * enqueued it). Enqueue and dequeue run in the connection's transaction (immediate visibility and
 * administration on a second, auto-committing connection); a rollback counts each message it puts
 * back as a dequeue attempt and moves one past its queue's max_retries to the exception queue, as
 * a dequeue moves the messages of its queue table whose time to live has passed. A dequeue
 * condition or subscriber rule is evaluated by H2 after the message's header fields, user
 * properties and payload attributes are put in its place. The PL/SQL calls of the administration
 * and JMS packages that the library makes are carried out by call().
 */
package oracle.jdbc.driver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.aq.AQAgent;
import oracle.jdbc.aq.AQDequeueOptions;
import oracle.jdbc.aq.AQEnqueueOptions;
import oracle.jdbc.aq.AQFactory;
import oracle.jdbc.aq.AQMessage;
import oracle.jdbc.aq.AQMessageProperties;
import oracle.jdbc.internal.JMSMessage;
import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.STRUCT;

class StandInQueues
{
  /** The consumer of the messages of a single-consumer queue. */
  static final String SINGLE = "#";
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final Pattern CALL = Pattern.compile(
      "(?is)^\\s*(?:declare\\s+pragma\\s+autonomous_transaction\\s*;\\s*)?(?:begin|\\{\\s*call|call)\\s+([\\w$.]+)\\s*(?:\\((.*)\\))?\\s*;?\\s*(?:end\\s*;|\\})?\\s*$");
  /** A block of calls, one after another, possibly in an autonomous transaction. */
  private static final Pattern BLOCK = Pattern.compile(
      "(?is)^\\s*(?:declare\\s+pragma\\s+autonomous_transaction\\s*;\\s*)?begin\\s+(.*?)\\s*end\\s*;?\\s*$");
  /** A function call whose result goes to the first bind: begin ? := f(...); end; */
  private static final Pattern FUNCTION = Pattern.compile(
      "(?is)^\\s*(?:begin\\s+\\?\\s*:=|\\{\\s*\\?\\s*=\\s*call)\\s*([\\w$.]+)\\s*(?:\\((.*?)\\))?\\s*(?:;\\s*end\\s*;?|\\})\\s*$");
  /** A block with one boolean variable set from the first bind: declare b boolean := (? = 1); begin ... end; */
  private static final Pattern DECLARE_BOOL = Pattern.compile(
      "(?is)^\\s*declare\\s+(\\w+)\\s+boolean\\s*:=\\s*\\(\\s*\\?\\s*=\\s*1\\s*\\)\\s*;\\s*(begin\\s.*)$");
  private static final Pattern STEP = Pattern.compile("(?is)^\\s*([\\w$.]+)\\s*(?:\\((.*)\\))?\\s*$");
  /** A boolean given as 1 or 0, converted by the database's utility function. */
  private static final Pattern INT_TO_BOOL = Pattern.compile("(?is)^sys\\.diutil\\.int_to_bool\\s*\\((.*)\\)$");
  private static final Pattern LOB_UPDATE = Pattern.compile(
      "(?is)^\\s*update\\s+([\\w$.\"]+)\\s+tab\\s+set\\s+tab\\.user_data\\.(text_lob|bytes_lob)\\s*=\\s*\\?\\s+where\\s+tab\\.msgid\\s*=\\s*\\?\\s*$");
  private static final Pattern LOB_SELECT = Pattern.compile(
      "(?is)^\\s*select\\s+tab\\.user_data\\.(text_lob|bytes_lob)\\s+from\\s+([\\w$.\"]+)\\s+tab\\s+where\\s+msgid\\s*=\\s*\\?\\s*$");

  private final StandInConnection conn;
  private Connection side;
  private volatile boolean cancelled;
  /** Position of each browse (queue and consumer) in its queue, by message sequence. */
  private final Map<String, Long> browsed = new HashMap<String, Long>();
  /** The messages removed in the connection's open transaction: message id and consumer. */
  final List<Object[]> taken = new ArrayList<Object[]>();
  /** The group of the messages enqueued in the connection's open transaction (0: none yet). */
  private long group;
  /** The group of the message each consumer of a queue took last, for navigation to the next group. */
  private final Map<String, Long> groups = new HashMap<String, Long>();
  private static final java.util.concurrent.atomic.AtomicLong GROUPS = new java.util.concurrent.atomic.AtomicLong();

  StandInQueues(StandInConnection conn)
  {
    this.conn = conn;
  }

  void init() throws SQLException
  {
    synchronized (StandInQueues.class)
    {
      try (Statement s = conn.h2.createStatement())
      {
        s.execute("CREATE SCHEMA IF NOT EXISTS SYS");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.ALL_QUEUE_TABLES(OWNER VARCHAR(128), QUEUE_TABLE VARCHAR(128),"
            + " TYPE VARCHAR(16), OBJECT_TYPE VARCHAR(261), SORT_ORDER VARCHAR(64), RECIPIENTS VARCHAR(16),"
            + " MESSAGE_GROUPING VARCHAR(16), COMPATIBLE VARCHAR(16), PRIMARY_INSTANCE INT, SECONDARY_INSTANCE INT,"
            + " USER_COMMENT VARCHAR(2000), SECURE VARCHAR(3), PRIMARY KEY(OWNER, QUEUE_TABLE))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.ALL_QUEUES(OWNER VARCHAR(128), NAME VARCHAR(128),"
            + " QUEUE_TABLE VARCHAR(128), QUEUE_TYPE VARCHAR(20), MAX_RETRIES INT, RETRY_DELAY DOUBLE,"
            + " ENQUEUE_ENABLED VARCHAR(7), DEQUEUE_ENABLED VARCHAR(7), RETENTION VARCHAR(40),"
            + " USER_COMMENT VARCHAR(2000), SHARDED VARCHAR(5) DEFAULT 'FALSE', PRIMARY KEY(OWNER, NAME))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.AQ_SUBSCRIBERS(OWNER VARCHAR(128), QUEUE_NAME VARCHAR(128),"
            + " NAME VARCHAR(512), ADDRESS VARCHAR(1024), PROTOCOL INT, RULE VARCHAR(4000),"
            + " TRANSFORMATION VARCHAR(261), SESSION_GUID VARCHAR(64))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.AQ_PRIVILEGES(GRANTEE VARCHAR(128), PRIVILEGE VARCHAR(30),"
            + " OBJECT VARCHAR(261), GRANTABLE VARCHAR(3))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.AQ_MESSAGES(MSGID VARBINARY(16), CONSUMER VARCHAR(512),"
            + " OWNER VARCHAR(128), Q_NAME VARCHAR(128), SEQ BIGINT GENERATED BY DEFAULT AS IDENTITY, PRIORITY INT,"
            + " READY_AT TIMESTAMP, EXPIRATION INT, ENQ_TIME TIMESTAMP, CORRID VARCHAR(128),"
            + " ATTEMPTS INT DEFAULT 0, DELIVERY_MODE VARCHAR(16), PAYLOAD BLOB, GRP BIGINT, PRIMARY KEY(MSGID, CONSUMER))");
        s.execute("CREATE TABLE IF NOT EXISTS SYS.V_VERSION(BANNER VARCHAR(80))");
        s.execute("SET SCHEMA_SEARCH_PATH \"" + conn.user + "\", SYS");
      }
    }
  }

  /** Runs the statements that create a stand-in's tables and views, once per database. */
  static void create(StandInConnection conn, String... ddl) throws SQLException
  {
    synchronized (StandInQueues.class)
    {
      try (Statement s = conn.h2.createStatement())
      {
        for (String d : ddl) s.execute(d);
      }
    }
  }

  Connection side() throws SQLException
  {
    if (side == null)
    {
      side = DriverManager.getConnection(conn.h2Url, "sa", "");
      side.setAutoCommit(true);
    }
    return side;
  }

  void cancel()
  {
    cancelled = true;
  }

  void close() throws SQLException
  {
    cancelled = true;
    if (side != null) side.close();
  }

  /** An error of a PL/SQL call, in the database's form: the error, then the line it was raised at. */
  static SQLException ora(int code, String text)
  {
    return new SQLException(String.format("ORA-%05d: %s\nORA-06512: at line 1\n", code, text), "72000", code);
  }

  // ------------------------------------------------------------------ SQL the stand-in answers

  boolean answers(String sql)
  {
    return LOB_UPDATE.matcher(sql).matches() || LOB_SELECT.matcher(sql).matches()
        || sql.toLowerCase(Locale.ROOT).contains("v$version") || StandInCubeAdvice.answers(sql);
  }

  /** Runs a PL/SQL call or a statement answers() took; returns a ResultSet or an update count. */
  Object execute(String sql, Map<Integer, Object> params, Map<Integer, Integer> outs) throws SQLException
  {
    if (StandInCubeAdvice.answers(sql))
      return StandInCubeAdvice.select(this, conn, sql, params);
    Matcher m = LOB_UPDATE.matcher(sql);
    if (m.matches())
      return updateLob(m.group(1), m.group(2), params.get(1), (byte[]) params.get(2));
    m = LOB_SELECT.matcher(sql);
    if (m.matches())
    {
      Object[] stored = load((byte[]) params.get(1));
      STRUCT payload = stored == null ? null : ((AQMessage) stored[0]).getSTRUCTPayload();
      Object lob = payload == null ? null : payload.getAttributes()[lobIndex(payload, m.group(1))];
      PreparedStatement ps = conn.h2.prepareStatement("SELECT ? FROM DUAL WHERE ? IS NOT NULL");
      ps.setObject(1, lob);
      ps.setObject(2, stored == null ? null : 1);
      return ps.executeQuery();
    }
    if (sql.toLowerCase(Locale.ROOT).contains("v$version"))
      return conn.h2.prepareStatement(sql.replaceAll("(?i)v\\$version", "SYS.V_VERSION")).executeQuery();
    if (StandInPlsql.takes(sql))
      return new StandInPlsql(conn, params).run(sql);
    m = FUNCTION.matcher(sql);
    if (m.matches())
    {
      Args a = new Args(m.group(2), params, 1);
      Object r = step(m.group(1), a, params);
      params.put(1, r);
      return 0;
    }
    int bind = 0;
    m = DECLARE_BOOL.matcher(sql);
    if (m.matches())
    {
      boolean b = params.get(1) != null && ((Number) StandInStatement.num(params.get(1))).intValue() == 1;
      sql = m.group(2).replaceAll("(?i)\\b" + m.group(1) + "\\b", b ? "true" : "false");
      bind = 1;
    }
    List<String> steps = new ArrayList<String>();
    m = BLOCK.matcher(sql);
    if (m.matches())
      for (String stmt : Args.split(m.group(1), ';'))
        if (!stmt.trim().isEmpty()) steps.add(stmt);
    m = CALL.matcher(sql);
    if (steps.size() < 2 && m.matches())
      return step(m.group(1), new Args(m.group(2), params, bind), params);
    if (steps.isEmpty())
      throw ora(6550, "PLS-00103: the stand-in database cannot parse this block: " + sql);
    Object r = 0;
    for (String stmt : steps)
    {
      Matcher c = STEP.matcher(stmt);
      if (!c.matches())
        throw ora(6550, "PLS-00103: the stand-in database cannot parse this block: " + sql);
      Args a = new Args(c.group(2), params, bind);
      bind = a.lastBind;
      r = step(c.group(1), a, params);
    }
    return r;
  }

  /** Makes one call, then puts its out values in the binds. */
  private Object step(String proc, Args a, Map<Integer, Object> params) throws SQLException
  {
    Object r = call(proc.toLowerCase(Locale.ROOT), a);
    for (Map.Entry<Integer, Object> e : a.outValues.entrySet())
      params.put(e.getKey(), e.getValue());
    return r;
  }

  /** The arguments of a PL/SQL call, by name or position; a "?" takes the bind of its index. */
  static class Args
  {
    final List<String> names = new ArrayList<String>();
    final List<Object> values = new ArrayList<Object>();
    final List<Integer> binds = new ArrayList<Integer>();
    final Map<Integer, Object> outValues = new HashMap<Integer, Object>();

    /** The index of the last bind the arguments take. */
    int lastBind;

    Args(String text, Map<Integer, Object> params) throws SQLException
    {
      this(text, params, 0);
    }

    /** Arguments whose first "?" takes the bind after the given index. */
    Args(String text, Map<Integer, Object> params, int bind) throws SQLException
    {
      lastBind = bind;
      if (text == null || text.trim().isEmpty()) return;
      for (String arg : split(text, ','))
      {
        String name = null, v = arg.trim();
        int arrow = v.indexOf("=>");
        if (arrow > 0 && v.substring(0, arrow).trim().matches("\\w+"))
        {
          name = v.substring(0, arrow).trim().toLowerCase(Locale.ROOT);
          v = v.substring(arrow + 2).trim();
        }
        Object value;
        Integer idx = null;
        Matcher f = INT_TO_BOOL.matcher(v);
        if (f.matches()) v = f.group(1).trim();
        if (v.equals("?")) { idx = ++lastBind; value = params.get(idx); }
        else if (v.equalsIgnoreCase("true")) value = Boolean.TRUE;
        else if (v.equalsIgnoreCase("false")) value = Boolean.FALSE;
        else if (v.equalsIgnoreCase("null")) value = null;
        else if (v.startsWith("'")) value = v.substring(1, v.length() - 1).replace("''", "'");
        else if (v.matches("[-+]?[\\d.]+([eE][-+]?\\d+)?")) value = new BigDecimal(v);
        else if ((value = StandInObjects.constant(v)) == null)
          throw ora(6550, "PLS-00201: identifier '" + v.toUpperCase(Locale.ROOT) + "' must be declared");
        if (f.matches() && value != null) value = ((Number) StandInStatement.num(value)).intValue() != 0;
        names.add(name);
        values.add(value);
        binds.add(idx);
      }
    }

    static List<String> split(String s, char sep)
    {
      List<String> out = new ArrayList<String>();
      int depth = 0, start = 0;
      boolean q = false;
      for (int i = 0; i < s.length(); i++)
      {
        char c = s.charAt(i);
        if (c == '\'') q = !q;
        else if (!q && c == '(') depth++;
        else if (!q && c == ')') depth--;
        else if (!q && depth == 0 && c == sep) { out.add(s.substring(start, i)); start = i + 1; }
      }
      out.add(s.substring(start));
      return out;
    }

    int index(String name, int pos)
    {
      int i = name == null ? -1 : names.indexOf(name);
      return i >= 0 ? i : pos >= 0 && pos < values.size() && names.get(pos) == null ? pos : -1;
    }

    Object get(String name, int pos)
    {
      int i = index(name, pos);
      return i < 0 ? null : values.get(i);
    }

    String str(String name, int pos)
    {
      Object v = get(name, pos);
      return v == null ? null : v.toString();
    }

    boolean bool(String name, int pos, boolean dflt)
    {
      Object v = get(name, pos);
      if (v == null) return dflt;
      if (v instanceof Boolean) return (Boolean) v;
      return !"0".equals(v.toString()) && !"false".equalsIgnoreCase(v.toString());
    }

    void out(String name, int pos, Object value)
    {
      int i = index(name, pos);
      if (i >= 0 && binds.get(i) != null) outValues.put(binds.get(i), value);
    }
  }

  // ------------------------------------------------------------------ names and catalog

  /** Owner and name of a possibly qualified name, upper-cased unless quoted. */
  String[] qualify(String name) throws SQLException
  {
    if (name == null || name.trim().isEmpty()) throw ora(24010, "QUEUE does not exist");
    String n = name.trim();
    String owner = conn.user;
    int dot = n.indexOf('.');
    if (dot > 0)
    {
      owner = ident(n.substring(0, dot));
      n = n.substring(dot + 1);
    }
    return new String[] { owner, ident(n) };
  }

  static String ident(String s)
  {
    s = s.trim();
    return s.startsWith("\"") ? s.substring(1, s.length() - 1) : s.toUpperCase(Locale.ROOT);
  }

  /** A queue's catalog row joined with its queue table's, or an ORA-24010 error. */
  Map<String, Object> queue(String name) throws SQLException
  {
    String[] on = qualify(name);
    try (PreparedStatement ps = conn.h2.prepareStatement("SELECT q.OWNER, q.NAME, q.QUEUE_TABLE, q.QUEUE_TYPE,"
        + " q.ENQUEUE_ENABLED, q.DEQUEUE_ENABLED, t.RECIPIENTS, t.SORT_ORDER, t.OBJECT_TYPE, q.MAX_RETRIES, t.MESSAGE_GROUPING"
        + " FROM SYS.ALL_QUEUES q JOIN SYS.ALL_QUEUE_TABLES t ON q.OWNER = t.OWNER AND q.QUEUE_TABLE = t.QUEUE_TABLE"
        + " WHERE q.OWNER = ? AND q.NAME = ?"))
    {
      ps.setString(1, on[0]);
      ps.setString(2, on[1]);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next()) throw ora(24010, "QUEUE " + on[0] + "." + on[1] + " does not exist");
        Map<String, Object> q = new HashMap<String, Object>();
        for (int i = 1; i <= 11; i++) q.put(rs.getMetaData().getColumnLabel(i), rs.getObject(i));
        return q;
      }
    }
  }

  int update(Connection c, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = c.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
      return ps.executeUpdate();
    }
  }

  boolean exists(String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.h2.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery()) { return rs.next(); }
    }
  }

  // ------------------------------------------------------------------ PL/SQL calls

  Object call(String proc, Args a) throws SQLException
  {
    if (proc.startsWith("sys.dbms_")) proc = proc.substring("sys.".length());
    switch (proc)
    {
      case "dbms_aqin.set_deq_sort":
      case "dbms_aqin.set_multi_retry":
        return 0;
      case "dbms_aqadm.create_queue_table":
      {
        String[] on = qualify(a.str("queue_table", 0));
        if (exists("SELECT 1 FROM SYS.ALL_QUEUE_TABLES WHERE OWNER = ? AND QUEUE_TABLE = ?", on[0], on[1]))
          throw ora(24001, "cannot create QUEUE_TABLE, " + on[0] + "." + on[1] + " already exists");
        String payload = a.str("queue_payload_type", 1).toUpperCase(Locale.ROOT);
        boolean raw = payload.equals("RAW");
        String sort = a.str("sort_list", 3);
        update(side(), "INSERT INTO SYS.ALL_QUEUE_TABLES VALUES(?,?,?,?,?,?,?,?,?,?,?,?)", on[0], on[1],
            raw ? "RAW" : "OBJECT", raw ? null : payload, sort == null ? "ENQUEUE_TIME" : sort.toUpperCase(Locale.ROOT),
            a.bool("multiple_consumers", 4, false) ? "MULTIPLE" : "SINGLE",
            "1".equals(a.str("message_grouping", 5)) ? "TRANSACTIONAL" : "NONE",
            a.str("compatible", 10) == null ? "10.0.0" : a.str("compatible", 10),
            a.get("primary_instance", 8), a.get("secondary_instance", 9), a.str("comment", 6),
            a.bool("secure", 12, false) ? "YES" : "NO");
        update(side(), "INSERT INTO SYS.ALL_QUEUES(OWNER, NAME, QUEUE_TABLE, QUEUE_TYPE, MAX_RETRIES, RETRY_DELAY,"
            + " ENQUEUE_ENABLED, DEQUEUE_ENABLED, RETENTION) VALUES(?,?,?,?,5,0,'  NO  ','  YES  ','0')",
            on[0], "AQ$_" + on[1] + "_E", on[1], "EXCEPTION_QUEUE");
        StandInDirectory.entered(on[0], on[1], null, new Object[] { raw ? "RAW" : payload, a.bool("multiple_consumers", 4, false) });
        return 0;
      }
      case "dbms_aqadm.drop_queue_table":
      {
        String[] on = qualify(a.str("queue_table", 0));
        if (!exists("SELECT 1 FROM SYS.ALL_QUEUE_TABLES WHERE OWNER = ? AND QUEUE_TABLE = ?", on[0], on[1]))
          throw ora(24002, "QUEUE_TABLE " + on[0] + "." + on[1] + " does not exist");
        if (!a.bool("force", 1, false) && exists("SELECT 1 FROM SYS.ALL_QUEUES WHERE OWNER = ? AND QUEUE_TABLE = ?"
            + " AND QUEUE_TYPE = 'NORMAL_QUEUE'", on[0], on[1]))
          throw ora(24005, "must use DBMS_AQADM.DROP_QUEUE to drop queues before dropping queue tables");
        try (PreparedStatement ps = conn.h2.prepareStatement("SELECT NAME FROM SYS.ALL_QUEUES WHERE OWNER = ? AND QUEUE_TABLE = ?"))
        {
          ps.setString(1, on[0]);
          ps.setString(2, on[1]);
          try (ResultSet rs = ps.executeQuery()) { while (rs.next()) StandInDirectory.dropped(rs.getString(1)); }
        }
        StandInDirectory.dropped(on[1]);
        update(side(), "DELETE FROM SYS.AQ_MESSAGES WHERE OWNER = ? AND Q_NAME IN (SELECT NAME FROM SYS.ALL_QUEUES"
            + " WHERE OWNER = ? AND QUEUE_TABLE = ?)", on[0], on[0], on[1]);
        update(side(), "DELETE FROM SYS.ALL_QUEUES WHERE OWNER = ? AND QUEUE_TABLE = ?", on[0], on[1]);
        update(side(), "DELETE FROM SYS.ALL_QUEUE_TABLES WHERE OWNER = ? AND QUEUE_TABLE = ?", on[0], on[1]);
        return 0;
      }
      case "dbms_aqadm.alter_queue_table":
      {
        String[] on = qualify(a.str("queue_table", 0));
        if (update(side(), "UPDATE SYS.ALL_QUEUE_TABLES SET USER_COMMENT = COALESCE(?, USER_COMMENT),"
            + " PRIMARY_INSTANCE = COALESCE(?, PRIMARY_INSTANCE), SECONDARY_INSTANCE = COALESCE(?, SECONDARY_INSTANCE)"
            + " WHERE OWNER = ? AND QUEUE_TABLE = ?", a.str("comment", 1), a.get("primary_instance", 2),
            a.get("secondary_instance", 3), on[0], on[1]) == 0)
          throw ora(24002, "QUEUE_TABLE " + on[0] + "." + on[1] + " does not exist");
        return 0;
      }
      case "dbms_aqadm.create_queue":
      {
        String[] on = qualify(a.str("queue_name", 0));
        String[] qt = qualify(a.str("queue_table", 1));
        if (!exists("SELECT 1 FROM SYS.ALL_QUEUE_TABLES WHERE OWNER = ? AND QUEUE_TABLE = ?", qt[0], qt[1]))
          throw ora(24002, "QUEUE_TABLE " + qt[0] + "." + qt[1] + " does not exist");
        if (exists("SELECT 1 FROM SYS.ALL_QUEUES WHERE OWNER = ? AND NAME = ?", on[0], on[1]))
          throw ora(24006, "cannot create QUEUE, " + on[0] + "." + on[1] + " already exists");
        Object type = a.get("queue_type", 2);
        Object retention = a.get("retention_time", 5);
        update(side(), "INSERT INTO SYS.ALL_QUEUES(OWNER, NAME, QUEUE_TABLE, QUEUE_TYPE, MAX_RETRIES, RETRY_DELAY,"
            + " ENQUEUE_ENABLED, DEQUEUE_ENABLED, RETENTION, USER_COMMENT) VALUES(?,?,?,?,?,?,'  NO  ','  NO  ',?,?)",
            on[0], on[1], qt[1], type != null && new BigDecimal(type.toString()).intValue() == 1 ? "EXCEPTION_QUEUE" : "NORMAL_QUEUE",
            a.get("max_retries", 3) == null ? 5 : a.get("max_retries", 3), a.get("retry_delay", 4) == null ? 0 : a.get("retry_delay", 4),
            retention == null ? "0" : new BigDecimal(retention.toString()).intValue() == -1 ? "FOREVER" : retention.toString(),
            a.str("comment", 6));
        StandInDirectory.entered(on[0], on[1], qt[1], new Object[] { intValue(type, 0), intValue(a.get("max_retries", 3), 5),
            intValue(a.get("retry_delay", 4), 0) });
        return 0;
      }
      case "dbms_aqadm.alter_queue":
      {
        String[] on = qualify(a.str("queue_name", 0));
        Object retention = a.get("retention_time", 3);
        if (update(side(), "UPDATE SYS.ALL_QUEUES SET MAX_RETRIES = COALESCE(?, MAX_RETRIES), RETRY_DELAY = COALESCE(?, RETRY_DELAY),"
            + " RETENTION = COALESCE(?, RETENTION), USER_COMMENT = COALESCE(?, USER_COMMENT) WHERE OWNER = ? AND NAME = ?",
            a.get("max_retries", 1), a.get("retry_delay", 2),
            retention == null ? null : new BigDecimal(retention.toString()).intValue() == -1 ? "FOREVER" : retention.toString(),
            a.str("comment", 4), on[0], on[1]) == 0)
          throw ora(24010, "QUEUE " + on[0] + "." + on[1] + " does not exist");
        return 0;
      }
      case "dbms_aqadm.start_queue":
      case "dbms_aqadm.stop_queue":
      {
        Map<String, Object> q = queue(a.str("queue_name", 0));
        boolean start = proc.endsWith("start_queue");
        boolean enq = a.bool("enqueue", 1, true), deq = a.bool("dequeue", 2, true);
        if (start && "EXCEPTION_QUEUE".equals(q.get("QUEUE_TYPE")) && enq)
          throw ora(24067, "exception queue " + q.get("NAME") + ": invalid value TRUE, expecting value FALSE");
        String flag = start ? "  YES  " : "  NO  ";
        update(side(), "UPDATE SYS.ALL_QUEUES SET ENQUEUE_ENABLED = CASE WHEN ? THEN ? ELSE ENQUEUE_ENABLED END,"
            + " DEQUEUE_ENABLED = CASE WHEN ? THEN ? ELSE DEQUEUE_ENABLED END WHERE OWNER = ? AND NAME = ?",
            enq, flag, deq, flag, q.get("OWNER"), q.get("NAME"));
        return 0;
      }
      case "dbms_aqadm.drop_queue":
      {
        Map<String, Object> q = queue(a.str("queue_name", 0));
        if (((String) q.get("ENQUEUE_ENABLED")).trim().equals("YES") || ((String) q.get("DEQUEUE_ENABLED")).trim().equals("YES"))
          throw ora(24023, "Must stop queue " + q.get("NAME") + " before dropping it");
        update(side(), "DELETE FROM SYS.AQ_MESSAGES WHERE OWNER = ? AND Q_NAME = ?", q.get("OWNER"), q.get("NAME"));
        update(side(), "DELETE FROM SYS.AQ_SUBSCRIBERS WHERE OWNER = ? AND QUEUE_NAME = ?", q.get("OWNER"), q.get("NAME"));
        update(side(), "DELETE FROM SYS.ALL_QUEUES WHERE OWNER = ? AND NAME = ?", q.get("OWNER"), q.get("NAME"));
        StandInDirectory.dropped((String) q.get("NAME"));
        return 0;
      }
      case "dbms_aqadm.grant_queue_privilege":
      case "dbms_aqadm.grant_system_privilege":
      {
        boolean sys = proc.endsWith("system_privilege");
        String priv = a.str("privilege", 0).toUpperCase(Locale.ROOT);
        String object = sys ? null : String.join(".", qualify(a.str("queue_name", 1)));
        if (sys ? !priv.matches("ENQUEUE_ANY|DEQUEUE_ANY|MANAGE_ANY") : !priv.matches("ENQUEUE|DEQUEUE|ALL"))
          throw ora(24034, "application " + priv + " is not a valid privilege");
        if (!sys) queue(object);
        String grantee = ident(a.str("grantee", sys ? 1 : 2));
        update(side(), "INSERT INTO SYS.AQ_PRIVILEGES VALUES(?,?,?,?)", grantee, priv, object,
            a.bool(sys ? "admin_option" : "grant_option", 3, false) ? "YES" : "NO");
        return 0;
      }
      case "dbms_aqadm.revoke_queue_privilege":
      case "dbms_aqadm.revoke_system_privilege":
      {
        boolean sys = proc.endsWith("system_privilege");
        String priv = a.str("privilege", 0).toUpperCase(Locale.ROOT);
        String object = sys ? null : String.join(".", qualify(a.str("queue_name", 1)));
        String grantee = ident(sys ? a.str("revokee", 1) : a.str("grantee", 2));
        if (update(side(), "DELETE FROM SYS.AQ_PRIVILEGES WHERE GRANTEE = ? AND PRIVILEGE = ? AND "
            + (sys ? "OBJECT IS NULL" : "OBJECT = ?"), sys ? new Object[] { grantee, priv } : new Object[] { grantee, priv, object }) == 0)
          throw ora(1927, "cannot REVOKE privileges you did not grant");
        return 0;
      }
      case "dbms_aqjms.aq$_add_subscriber":
      case "dbms_aqadm.add_subscriber":
      case "dbms_aqjms.aq$_alter_subscriber":
      case "dbms_aqadm.alter_subscriber":
      {
        Map<String, Object> q = queue(a.str(proc.startsWith("dbms_aqadm") ? "queue_name" : "queue", 0));
        STRUCT agent = (STRUCT) a.get("subscriber", 1);
        Object[] ag = agent.getAttributes();
        String name = ag[0] == null ? null : ident((String) ag[0]);
        String address = (String) ag[1];
        if (!"MULTIPLE".equals(q.get("RECIPIENTS")))
          throw ora(24039, "Queue " + q.get("NAME") + " not created for multiple consumers");
        boolean there = exists("SELECT 1 FROM SYS.AQ_SUBSCRIBERS WHERE OWNER = ? AND QUEUE_NAME = ? AND COALESCE(NAME, '#') = COALESCE(?, '#')"
            + " AND COALESCE(ADDRESS, '#') = COALESCE(CAST(? AS VARCHAR(1024)), '#')", q.get("OWNER"), q.get("NAME"), name, address);
        if (proc.contains("add_subscriber"))
        {
          if (there) throw ora(24034, "application " + name + " is already a subscriber for queue " + q.get("NAME"));
          update(side(), "INSERT INTO SYS.AQ_SUBSCRIBERS(OWNER, QUEUE_NAME, NAME, ADDRESS, PROTOCOL, RULE, TRANSFORMATION)"
              + " VALUES(?,?,?,?,?,?,?)", q.get("OWNER"), q.get("NAME"), name, address,
              ag[2] == null ? 0 : new BigDecimal(ag[2].toString()).intValue(), a.str("rule", 2), a.str("transformation", 3));
        }
        else if (update(side(), "UPDATE SYS.AQ_SUBSCRIBERS SET RULE = ?, TRANSFORMATION = ? WHERE OWNER = ? AND QUEUE_NAME = ?"
            + " AND COALESCE(NAME, '#') = COALESCE(?, '#') AND COALESCE(ADDRESS, '#') = COALESCE(CAST(? AS VARCHAR(1024)), '#')", a.str("rule", 2), a.str("transformation", 3),
            q.get("OWNER"), q.get("NAME"), name, address) == 0)
          throw ora(24035, "AQ agent " + name + " is not a subscriber for queue " + q.get("NAME"));
        return 0;
      }
      case "dbms_aqjms.aq$_remove_subscriber":
      case "dbms_aqadm.remove_subscriber":
      {
        Map<String, Object> q = queue(a.str(proc.startsWith("dbms_aqadm") ? "queue_name" : "queue", 0));
        Object[] ag = ((STRUCT) a.get("subscriber", 1)).getAttributes();
        String name = ag[0] == null ? null : ident((String) ag[0]);
        if (update(side(), "DELETE FROM SYS.AQ_SUBSCRIBERS WHERE OWNER = ? AND QUEUE_NAME = ? AND COALESCE(NAME, '#') = COALESCE(?, '#')"
            + " AND COALESCE(ADDRESS, '#') = COALESCE(CAST(? AS VARCHAR(1024)), '#')", q.get("OWNER"), q.get("NAME"), name, ag[1]) == 0)
          throw ora(24035, "AQ agent " + name + " is not a subscriber for queue " + q.get("NAME"));
        update(side(), "DELETE FROM SYS.AQ_MESSAGES WHERE OWNER = ? AND Q_NAME = ? AND CONSUMER = ?",
            q.get("OWNER"), q.get("NAME"), consumer(name, (String) ag[1]));
        return 0;
      }
      case "dbms_aqjms.subscriber_exists":
      {
        Map<String, Object> q = queue(a.str(null, 0));
        Object[] ag = ((STRUCT) a.get(null, 1)).getAttributes();
        String name = ident((String) ag[0]);
        String rule = null, trans = null;
        boolean found = false;
        try (PreparedStatement ps = conn.h2.prepareStatement("SELECT RULE, TRANSFORMATION FROM SYS.AQ_SUBSCRIBERS"
            + " WHERE OWNER = ? AND QUEUE_NAME = ? AND NAME = ?"))
        {
          ps.setObject(1, q.get("OWNER"));
          ps.setObject(2, q.get("NAME"));
          ps.setString(3, name);
          try (ResultSet rs = ps.executeQuery())
          {
            if (rs.next()) { found = true; rule = rs.getString(1); trans = rs.getString(2); }
          }
        }
        int last = a.values.size() - 1;
        a.out(null, 3, found ? 1 : 0);
        a.out(null, 4, rule);
        a.out(null, 5, trans);
        a.out(null, last, found ? 1 : 0);
        return 0;
      }
      case "dbms_aqjms.aq$_add_nondurable_subscriber":
      {
        Map<String, Object> q = queue(a.str(null, 0));
        String guid = a.str(null, 3);
        if (guid == null) guid = hex(id());
        String name = "NDS$" + hex(id()).substring(0, 20);
        update(side(), "INSERT INTO SYS.AQ_SUBSCRIBERS(OWNER, QUEUE_NAME, NAME, PROTOCOL, RULE, TRANSFORMATION, SESSION_GUID)"
            + " VALUES(?,?,?,0,?,?,?)", q.get("OWNER"), q.get("NAME"), name, a.str(null, 1), a.str(null, 2), guid);
        a.out(null, 3, guid);
        a.out(null, 4, name);
        return 0;
      }
      case "dbms_aqjms.aq$_rem_nondurable_subscriber":
      {
        String guid = a.str(null, 0);
        update(side(), "DELETE FROM SYS.AQ_MESSAGES WHERE CONSUMER IN (SELECT NAME FROM SYS.AQ_SUBSCRIBERS WHERE SESSION_GUID = ?)", guid);
        update(side(), "DELETE FROM SYS.AQ_SUBSCRIBERS WHERE SESSION_GUID = ?", guid);
        return 0;
      }
      case "dbms_aqin.aq$_enqueue_raw":
      case "dbms_aqin.aq$_enqueue_raw_no_recpl":
      case "dbms_aqin.aq$_enqueue_obj":
      case "dbms_aqin.aq$_enqueue_obj_no_recpl":
      case "dbms_aqin.aq$_jms_enqueue_text_message":
      case "dbms_aqin.aq$_jms_enqueue_bytes_message":
      case "dbms_aqin.aq$_jms_enqueue_stream_message":
      case "dbms_aqin.aq$_jms_enqueue_map_message":
      case "dbms_aqin.aq$_jms_enqueue_object_message":
      {
        AQFactory.Props p = (AQFactory.Props) AQFactory.createAQMessageProperties();
        if (a.str("sender_name", 1) != null)
        {
          AQAgent sender = AQFactory.createAQAgent();
          sender.setName(a.str("sender_name", 1));
          sender.setAddress(a.str("sender_addr", 2));
          sender.setProtocol(intValue(a.get("sender_protocol", 3), 0));
          p.setSender(sender);
        }
        p.setPreviousQueueMessageId((byte[]) a.get("original_msgid", 4));
        p.setCorrelation(a.str("correlation", 5));
        p.setPriority(intValue(a.get("priority", 7), 0));
        p.setDelay(intValue(a.get("delay", 8), 0));
        p.setExpiration(intValue(a.get("expiration", 9), -1));
        p.setExceptionQueue(a.str("exception_queue", 12));
        p.setRecipientList(agents(a.get("recipients", 17)));
        AQFactory.Msg m = (AQFactory.Msg) AQFactory.createAQMessage(p);
        Object data = proc.contains("_raw") ? a.get("raw_user_data", 14) : a.get("object_user_data", 15);
        if (proc.contains("_jms_"))
          data = StandInJmsPlsql.payload(proc, a);
        if (data instanceof byte[]) m.setPayload((byte[]) data);
        else m.setPayload((STRUCT) data);
        AQEnqueueOptions opt = new AQEnqueueOptions();
        opt.setDeliveryMode(intValue(a.get("delivery_mode", -1), 1) == 2 ? AQEnqueueOptions.DeliveryMode.BUFFERED
            : AQEnqueueOptions.DeliveryMode.PERSISTENT);
        opt.setVisibility(intValue(a.get("visibility", 6), 2) == 1 ? AQEnqueueOptions.VisibilityOption.IMMEDIATE
            : AQEnqueueOptions.VisibilityOption.ON_COMMIT);
        enqueue(a.str("queue_name", 0), opt, m);
        a.out("msgid", 15, m.getMessageId());
        return 0;
      }
      case "dbms_aqin.aq$_dequeue_raw":
      case "dbms_aqin.aq$_dequeue_in":
      {
        int cond = proc.endsWith("_raw") ? 24 : 25;
        AQDequeueOptions opt = options(a.str("subscriber", 1), a.get("dequeue_mode", 4), a.get("navigation", 5),
            a.get("visibility", 6), a.get("wait", 7), a.str("correlation", 3), a.str("deq_cond", cond));
        opt.setDequeueMessageId((byte[]) a.get("msgid", 2));
        opt.setDeliveryFilter(AQDequeueOptions.DeliveryFilter.values()[intValue(a.get("delivery_mode", 29), 1) - 1]);
        AQFactory.Msg m = (AQFactory.Msg) dequeue(a.str("queue_name", 0), opt, null);
        AQFactory.Props p = (AQFactory.Props) m.getMessageProperties();
        a.out("enqueue_time", 8, p.getEnqueueTime());
        a.out("state", 9, p.getState().getCode());
        a.out("out_msgid", 10, m.getMessageId());
        a.out("out_correlation", 11, p.getCorrelation());
        a.out("priority", 12, p.getPriority());
        a.out("delay", 13, p.getDelay());
        a.out("expiration", 14, p.getExpiration());
        a.out("attempts", 15, p.getDequeueAttemptsCount());
        a.out("exception_queue", 16, p.getExceptionQueue());
        a.out("sender_name", 18, p.getSender() == null ? null : p.getSender().getName());
        a.out("sender_addr", 19, p.getSender() == null ? null : p.getSender().getAddress());
        a.out("sender_protocol", 20, p.getSender() == null ? 0 : p.getSender().getProtocol());
        a.out("original_msgid", 21, p.getPreviousQueueMessageId());
        a.out("raw_user_data", 23, m.getPayload());
        if (!proc.endsWith("_raw")) a.out("object_user_data", 24, m.getSTRUCTPayload());
        return 0;
      }
      case "dbms_aqin.aq$_queue_subscribers":
      {
        Map<String, Object> q = queue(a.str(null, 0));
        List<Object> agents = new ArrayList<Object>();
        try (PreparedStatement ps = conn.h2.prepareStatement("SELECT NAME, ADDRESS, PROTOCOL FROM SYS.AQ_SUBSCRIBERS"
            + " WHERE OWNER = ? AND QUEUE_NAME = ? AND SESSION_GUID IS NULL"))
        {
          ps.setObject(1, q.get("OWNER"));
          ps.setObject(2, q.get("NAME"));
          try (ResultSet rs = ps.executeQuery())
          {
            while (rs.next())
              agents.add(new STRUCT(new oracle.sql.StructDescriptor("SYS.AQ$_AGENT"), conn.self,
                  new Object[] { rs.getString(1), rs.getString(2), rs.getInt(3) }));
          }
        }
        a.out(null, 1, new ARRAY(new oracle.sql.ArrayDescriptor("SYS.AQ$_SUBSCRIBERS"), conn.self, agents.toArray()));
        return 0;
      }
      case "dbms_aqin.aq$_listen":
      {
        Object[] agents = (Object[]) ((ARRAY) a.get(null, 0)).getArray();
        int wait = intValue(a.get(null, 1), -1);
        long deadline = wait < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + wait * 1000L;
        while (true)
        {
          for (Object o : agents)
          {
            Object[] ag = ((STRUCT) o).getAttributes();
            String[] on = qualify((String) ag[1]);
            if (exists("SELECT 1 FROM SYS.AQ_MESSAGES WHERE OWNER = ? AND Q_NAME = ? AND CONSUMER = ? AND READY_AT <= ?",
                on[0], on[1], ag[0] == null ? SINGLE : ident((String) ag[0]), new Timestamp(System.currentTimeMillis())))
            {
              a.out(null, 2, o);
              return 0;
            }
          }
          if (System.currentTimeMillis() >= deadline)
            throw ora(25254, "time-out in LISTEN while waiting for a message");
          try { Thread.sleep(50); }
          catch (InterruptedException e) { Thread.currentThread().interrupt(); throw ora(1013, "user requested cancel of current operation"); }
        }
      }
      case "dbms_aqjms.aq$_get_trans_type":
        throw ora(1403, "no data found: transformation " + a.str(null, 0) + "." + a.str(null, 1));
      default:
        if (StandInSharded.carries(proc))
          return conn.sharded.call(proc, a);
        if (StandInJmsPlsql.carries(proc))
          return new StandInJmsPlsql(conn).call(proc, a);
        if (StandInDirectory.carries(proc))
          return new StandInDirectory(this).call(proc, a);
        if (proc.startsWith("dbms_sql_translator."))
          return conn.objects.call(proc, a);
        if (proc.startsWith("dbms_cube_advise."))
          return new StandInCubeAdvice(conn).call(proc, a);
        if (proc.startsWith("xs_acl.") || proc.startsWith("xs_data_security.")) return StandInSecurity.call(conn, proc, a);
        if (proc.startsWith("dbms_aw.") || proc.startsWith("dbms_awm.") || proc.startsWith("dbms_output.")
            || proc.startsWith("dbms_xdb.") || proc.startsWith("dbms_xds.") || proc.startsWith("dbms_cube_log.")
            || proc.equals("cwm2_olap_metadata_refresh.mr_refresh"))
          return conn.workspaces.call(proc, a);
        if (proc.matches("dbms_cube\\.(import_xml|export_xml|initialize_cube_upgrade)")) return new StandInCubeXml(conn).call(proc, a);
        if (proc.equals("dbms_cube.build") || proc.startsWith("dbms_scheduler."))
          return new StandInCubeBuild(conn).call(proc, a);
        throw ora(6550, "PLS-00201: identifier '" + proc.toUpperCase(Locale.ROOT)
            + "' must be declared (the stand-in database does not carry it)");
    }
  }

  static int intValue(Object o, int dflt)
  {
    return o == null ? dflt : o instanceof Number ? ((Number) o).intValue() : new BigDecimal(o.toString()).intValue();
  }

  /**
   * The dequeue options of a call's arguments, with the codes of the PL/SQL packages (mode 1
   * browse .. 4 remove no data; 5, the library's receiveSignature, removes as 3).
   */
  static AQDequeueOptions options(String consumer, Object mode, Object navigation, Object visibility, Object wait,
      String correlation, String condition)
  {
    AQDequeueOptions opt = new AQDequeueOptions();
    opt.setConsumerName(consumer);
    opt.setCorrelation(correlation);
    opt.setCondition(condition);
    int code = intValue(mode, 3);
    opt.setDequeueMode(AQDequeueOptions.DequeueMode.values()[code == 5 ? 2 : code - 1]);
    int nav = intValue(navigation, 3);
    opt.setNavigation(nav == 1 ? AQDequeueOptions.NavigationOption.FIRST_MESSAGE
        : nav == 2 ? AQDequeueOptions.NavigationOption.NEXT_TRANSACTION : AQDequeueOptions.NavigationOption.NEXT_MESSAGE);
    opt.setVisibility(intValue(visibility, 2) == 1 ? AQDequeueOptions.VisibilityOption.IMMEDIATE
        : AQDequeueOptions.VisibilityOption.ON_COMMIT);
    opt.setWait(intValue(wait, -1));
    return opt;
  }

  /** The agents of a list of agents (SYS.AQ$_RECIPIENTS), or null. */
  static AQAgent[] agents(Object list) throws SQLException
  {
    if (!(list instanceof ARRAY)) return null;
    Object[] all = (Object[]) ((ARRAY) list).getArray();
    AQAgent[] out = new AQAgent[all.length];
    for (int i = 0; i < all.length; i++) out[i] = agent(all[i]);
    return out;
  }

  /** An agent of its object value's attributes: name, address, protocol. */
  static AQAgent agent(Object value) throws SQLException
  {
    if (value == null) return null;
    Object[] ag = ((STRUCT) value).getAttributes();
    AQAgent r = AQFactory.createAQAgent();
    r.setName((String) ag[0]);
    r.setAddress((String) ag[1]);
    r.setProtocol(intValue(ag.length > 2 ? ag[2] : null, 0));
    return r;
  }

  // ------------------------------------------------------------------ messages

  static byte[] id()
  {
    byte[] b = new byte[16];
    RANDOM.nextBytes(b);
    return b;
  }

  static String hex(byte[] b)
  {
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02X", x));
    return sb.toString();
  }

  private static byte[] serialize(Object o) throws SQLException
  {
    try
    {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      try (ObjectOutputStream oos = new ObjectOutputStream(bos)) { oos.writeObject(o); }
      return bos.toByteArray();
    }
    catch (IOException e)
    {
      throw new SQLException("Cannot store message payload: " + e, "72000", 25207, e);
    }
  }

  static Object deserialize(byte[] b) throws SQLException
  {
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b)))
    {
      return in.readObject();
    }
    catch (IOException | ClassNotFoundException e)
    {
      throw new SQLException("Cannot read message payload: " + e, "72000", 25228, e);
    }
  }

  /** The stored message and its row values of a message id (first consumer row), or null. */
  private Object[] load(byte[] msgid) throws SQLException
  {
    try (PreparedStatement ps = conn.h2.prepareStatement("SELECT PAYLOAD FROM SYS.AQ_MESSAGES WHERE MSGID = ?"))
    {
      ps.setBytes(1, msgid);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? new Object[] { deserialize(rs.getBytes(1)) } : null;
      }
    }
  }

  /** Writes a large text or bytes body into attribute 3 of the stored payload of a message. */
  private int updateLob(String table, String column, Object data, byte[] msgid) throws SQLException
  {
    Object[] stored = load(msgid);
    if (stored == null) return 0;
    AQFactory.Msg m = (AQFactory.Msg) stored[0];
    STRUCT s = m.getSTRUCTPayload();
    Object[] attrs = s.getAttributes();
    attrs[lobIndex(s, column)] = data instanceof byte[] ? new BLOB((byte[]) data) : new CLOB((String) data);
    m.setPayload(new STRUCT(s.getDescriptor(), conn.self, attrs));
    return update(conn.h2, "UPDATE SYS.AQ_MESSAGES SET PAYLOAD = ? WHERE MSGID = ?", serialize(m), msgid);
  }

  /**
   * The attribute of a JMS payload type holding its large body: 3 in the typed messages
   * (header, length, small body, large body); 7 (text) or 8 (bytes) in the generic message type.
   */
  private static int lobIndex(STRUCT s, String column)
  {
    if ("SYS.AQ$_JMS_MESSAGE".equals(s.getSQLTypeName()))
      return column.equalsIgnoreCase("text_lob") ? 7 : 8;
    return 3;
  }

  void enqueue(String queue, AQEnqueueOptions opt, AQMessage msg) throws SQLException
  {
    Map<String, Object> q = queue(queue);
    if (!((String) q.get("ENQUEUE_ENABLED")).trim().equals("YES"))
      throw ora(25207, "enqueue failed, queue " + q.get("OWNER") + "." + q.get("NAME") + " is disabled from enqueueing");
    AQFactory.Msg m = (AQFactory.Msg) msg;
    AQFactory.Props p = (AQFactory.Props) m.getMessageProperties();
    byte[] msgid = id();
    m.setMessageId(msgid);
    Timestamp now = new Timestamp(System.currentTimeMillis());
    p.setEnqueueTime(now);
    List<String> consumers = new ArrayList<String>();
    if ("MULTIPLE".equals(q.get("RECIPIENTS")))
    {
      if (p.getRecipientList() != null && p.getRecipientList().length > 0)
      {
        for (AQAgent r : p.getRecipientList()) consumers.add(ident(r.getName()));
      }
      else
      {
        try (PreparedStatement ps = conn.h2.prepareStatement("SELECT NAME, ADDRESS, RULE FROM SYS.AQ_SUBSCRIBERS WHERE OWNER = ? AND QUEUE_NAME = ?"))
        {
          ps.setObject(1, q.get("OWNER"));
          ps.setObject(2, q.get("NAME"));
          try (ResultSet rs = ps.executeQuery())
          {
            while (rs.next())
              if (rs.getString(3) == null || matches(rs.getString(3), m, msgid, p, opt.getDeliveryMode().name()))
                consumers.add(consumer(rs.getString(1), rs.getString(2)));
          }
        }
      }
      if (consumers.isEmpty()) throw ora(24033, "no recipients for message");
    }
    else
      consumers.add(SINGLE);
    Timestamp ready = new Timestamp(now.getTime() + Math.max(0, p.getDelay()) * 1000L);
    if (p.getDelay() > 0) p.setState(AQMessageProperties.MessageState.WAITING);
    byte[] payload = serialize(m);
    Connection c = opt.getVisibility() == AQEnqueueOptions.VisibilityOption.IMMEDIATE ? side() : conn.h2;
    long grp = c == conn.h2 && group != 0 ? group : GROUPS.incrementAndGet();
    if (c == conn.h2) group = grp;
    for (String consumer : consumers)
      update(c, "INSERT INTO SYS.AQ_MESSAGES(MSGID, CONSUMER, OWNER, Q_NAME, PRIORITY, READY_AT, EXPIRATION, ENQ_TIME,"
          + " CORRID, DELIVERY_MODE, PAYLOAD, GRP) VALUES(?,?,?,?,?,?,?,?,?,?,?,?)", msgid, consumer, q.get("OWNER"), q.get("NAME"),
          p.getPriority(), ready, p.getExpiration(), now, p.getCorrelation(), opt.getDeliveryMode().name(), payload, grp);
  }

  AQMessage dequeue(String queue, AQDequeueOptions opt, String type) throws SQLException
  {
    Map<String, Object> q = queue(queue);
    if (!((String) q.get("DEQUEUE_ENABLED")).trim().equals("YES"))
      throw ora(25226, "dequeue failed, queue " + q.get("OWNER") + "." + q.get("NAME") + " is not enabled for dequeue");
    boolean multi = "MULTIPLE".equals(q.get("RECIPIENTS"));
    String consumer = !multi || opt.getConsumerName() == null ? SINGLE : ident(opt.getConsumerName());
    if (multi && consumer.equals(SINGLE))
      throw ora(25231, "cannot dequeue because CONSUMER_NAME not specified");
    String key = q.get("OWNER") + "." + q.get("NAME") + "/" + consumer;
    AQDequeueOptions.DequeueMode mode = opt.getDequeueMode();
    boolean browse = mode == AQDequeueOptions.DequeueMode.BROWSE || mode == AQDequeueOptions.DequeueMode.LOCKED;
    if (opt.getNavigation() == AQDequeueOptions.NavigationOption.FIRST_MESSAGE || !browse)
      browsed.remove(key);
    String order = String.valueOf(q.get("SORT_ORDER")).toUpperCase(Locale.ROOT).startsWith("PRIORITY")
        ? "PRIORITY, SEQ" : "SEQ";
    long deadline = opt.getWait() < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + opt.getWait() * 1000L;
    boolean grouped = "TRANSACTIONAL".equals(q.get("MESSAGE_GROUPING"));
    Connection c = opt.getVisibility() == AQDequeueOptions.VisibilityOption.IMMEDIATE ? side() : conn.h2;
    cancelled = false;
    while (true)
    {
      long now = System.currentTimeMillis();
      expire((String) q.get("OWNER"), (String) q.get("QUEUE_TABLE"));
      try (PreparedStatement ps = c.prepareStatement("SELECT MSGID, SEQ, PRIORITY, READY_AT, EXPIRATION, ENQ_TIME,"
          + " CORRID, ATTEMPTS, DELIVERY_MODE, PAYLOAD, GRP FROM SYS.AQ_MESSAGES WHERE OWNER = ? AND Q_NAME = ? AND CONSUMER = ?"
          + " AND SEQ > ? ORDER BY CASE WHEN GRP = ? THEN 0 ELSE 1 END, " + order))
      {
        ps.setObject(1, q.get("OWNER"));
        ps.setObject(2, q.get("NAME"));
        ps.setString(3, consumer);
        ps.setLong(4, browse ? browsed.getOrDefault(key, -1L) : -1L);
        // in a queue of transactional groups the next message is one of the group taken last, while there is one
        ps.setLong(5, grouped && opt.getNavigation() == AQDequeueOptions.NavigationOption.NEXT_MESSAGE ? groups.getOrDefault(key, -1L) : -1L);
        try (ResultSet rs = ps.executeQuery())
        {
          while (rs.next())
          {
            byte[] msgid = rs.getBytes(1);
            Timestamp ready = rs.getTimestamp(4);
            int expiration = rs.getInt(5);
            if (ready.getTime() > now) continue;
            if (expiration > 0 && ready.getTime() + expiration * 1000L < now) continue;
            if (grouped && opt.getNavigation() == AQDequeueOptions.NavigationOption.NEXT_TRANSACTION
                && groups.getOrDefault(key, -1L) == rs.getLong(11))
              continue;
            if (opt.getDeliveryFilter() != AQDequeueOptions.DeliveryFilter.PERSISTENT_OR_BUFFERED
                && !opt.getDeliveryFilter().name().equals(rs.getString(9))) continue;
            if (opt.getDequeueMessageId() != null && !java.util.Arrays.equals(opt.getDequeueMessageId(), msgid)) continue;
            if (opt.getCorrelation() != null && !like(rs.getString(7), opt.getCorrelation())) continue;
            AQFactory.Msg m = (AQFactory.Msg) deserialize(rs.getBytes(10));
            AQFactory.Props p = (AQFactory.Props) m.getMessageProperties();
            if (opt.getCondition() != null && !matches(opt.getCondition(), m, msgid, p, rs.getString(9))) continue;
            if (mode == AQDequeueOptions.DequeueMode.REMOVE || mode == AQDequeueOptions.DequeueMode.REMOVE_NODATA)
            {
              if (update(c, "DELETE FROM SYS.AQ_MESSAGES WHERE MSGID = ? AND CONSUMER = ?", msgid, consumer) == 0) continue;
              if (c == conn.h2) taken.add(new Object[] { msgid, consumer });
            }
            else if (mode == AQDequeueOptions.DequeueMode.LOCKED)
              update(c, "UPDATE SYS.AQ_MESSAGES SET ATTEMPTS = ATTEMPTS WHERE MSGID = ? AND CONSUMER = ?", msgid, consumer);
            if (browse) browsed.put(key, rs.getLong(2));
            // When NEXT_MESSAGE runs past the last message of the current transactional group,
            // this stub moves on to the messages of other groups. Oracle raises ORA-25235 there
            // and needs a NEXT_TRANSACTION dequeue to start the next group.
            groups.put(key, rs.getLong(11));
            m.setMessageId(msgid);
            p.setDequeueAttemptsCount(rs.getInt(8));
            // Every message this dequeue returns reports READY, including one moved to an
            // exception queue. Oracle reports such a message as EXPIRED.
            p.setState(AQMessageProperties.MessageState.READY);
            if (mode == AQDequeueOptions.DequeueMode.REMOVE_NODATA) m.setPayload((STRUCT) null);
            return m;
          }
        }
      }
      if (System.currentTimeMillis() >= deadline || cancelled)
        throw ora(25228, "timeout or end-of-fetch during message dequeue from " + q.get("OWNER") + "." + q.get("NAME"));
      try { Thread.sleep(50); }
      catch (InterruptedException e) { Thread.currentThread().interrupt(); throw ora(1013, "user requested cancel of current operation"); }
    }
  }

  /**
   * Ends the connection's transaction. A rollback counts each message it puts back as a dequeue
   * attempt; a message whose count passes its queue's max_retries moves to its exception queue
   * (the one its enqueuer named, else the queue table's default one).
   */
  void ended(boolean rolledBack) throws SQLException
  {
    List<Object[]> done = new ArrayList<Object[]>(taken);
    taken.clear();
    group = 0;
    if (!rolledBack) return;
    for (Object[] t : done)
    {
      // A rolled-back message keeps its READY_AT, so another dequeue can take it again at once.
      // Oracle instead holds it back for the queue's retry_delay seconds first. This code stores
      // RETRY_DELAY in ALL_QUEUES but does not apply it here.
      if (update(side(), "UPDATE SYS.AQ_MESSAGES SET ATTEMPTS = ATTEMPTS + 1 WHERE MSGID = ? AND CONSUMER = ?", t[0], t[1]) == 0)
        continue;
      try (PreparedStatement ps = side().prepareStatement("SELECT m.OWNER, q.QUEUE_TABLE FROM SYS.AQ_MESSAGES m"
          + " JOIN SYS.ALL_QUEUES q ON q.OWNER = m.OWNER AND q.NAME = m.Q_NAME WHERE m.MSGID = ? AND m.CONSUMER = ?"
          + " AND m.ATTEMPTS > q.MAX_RETRIES"))
      {
        ps.setObject(1, t[0]);
        ps.setObject(2, t[1]);
        try (ResultSet rs = ps.executeQuery())
        {
          if (rs.next()) toExceptionQueue(t[0], t[1], rs.getString(1), rs.getString(2));
        }
      }
    }
  }

  /**
   * Moves a message of a queue table to its exception queue: the one its enqueuer named, else the
   * queue table's default one; there it expires no more.
   */
  private void toExceptionQueue(Object msgid, Object consumer, String owner, String table) throws SQLException
  {
    String named = ((AQMessage) load((byte[]) msgid)[0]).getMessageProperties().getExceptionQueue();
    String[] on = named != null ? qualify(named) : new String[] { owner, "AQ$_" + table + "_E" };
    update(side(), "UPDATE SYS.AQ_MESSAGES SET OWNER = ?, Q_NAME = ?, EXPIRATION = -1 WHERE MSGID = ? AND CONSUMER = ?",
        on[0], on[1], msgid, consumer);
  }

  /** Moves the messages of a queue table whose time to live has passed to their exception queue. */
  private void expire(String owner, String table) throws SQLException
  {
    List<Object[]> expired = new ArrayList<Object[]>();
    // those another transaction holds (dequeued, not yet committed) stay where they are
    try (PreparedStatement ps = side().prepareStatement("SELECT MSGID, CONSUMER FROM SYS.AQ_MESSAGES WHERE OWNER = ? AND Q_NAME IN"
        + " (SELECT NAME FROM SYS.ALL_QUEUES WHERE OWNER = ? AND QUEUE_TABLE = ?) AND EXPIRATION > 0"
        + " AND DATEADD(SECOND, EXPIRATION, READY_AT) < ? FOR UPDATE SKIP LOCKED"))
    {
      ps.setString(1, owner);
      ps.setString(2, owner);
      ps.setString(3, table);
      ps.setTimestamp(4, new Timestamp(System.currentTimeMillis()));
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next()) expired.add(new Object[] { rs.getBytes(1), rs.getString(2) });
      }
    }
    for (Object[] e : expired) toExceptionQueue(e[0], e[1], owner, table);
  }

  /** The consumer a subscriber's messages are kept for: its name, and for a remote one its address. */
  static String consumer(String name, String address)
  {
    return address == null ? name : (name == null ? "" : name) + "@" + address;
  }

  private static boolean like(String value, String pattern)
  {
    if (value == null) return false;
    String re = pattern.replace("\\", "\\\\").replaceAll("([.^$|?*+()\\[\\]{}])", "\\\\$1").replace("%", ".*").replace("_", ".");
    return value.matches(re);
  }

  // ------------------------------------------------------------------ conditions

  private static final Pattern PROPERTY = Pattern.compile(
      "(?i)tab\\.user_data\\.header\\.get_(string|number|boolean)_property\\('((?:[^']|'')*)'\\)");
  private static final Pattern FIELD = Pattern.compile(
      "(?i)tab\\.user_data\\.header\\.(type|userid|appid|groupid|groupseq)|rawtohex\\(msgid\\)|\\b(priority|corrid|msgid|enq_time|delivery_mode)\\b"
      + "|tab\\.user_data\\.(\\w+)\\b(?!\\.)");
  /** The attributes of the database's own object types that queues carry, in order. */
  private static final Map<String, List<String>> ATTRIBUTES = Map.of("SYS.AQ$_AGENT", List.of("NAME", "ADDRESS", "PROTOCOL"));

  /**
   * Whether a message meets a rule condition: each header field and user property the condition
   * reads is replaced by the message's value, and H2 evaluates the result.
   */
  boolean matches(String rule, AQFactory.Msg m, byte[] msgid, AQMessageProperties p, String deliveryMode) throws SQLException
  {
    Map<String, Object[]> props = new HashMap<String, Object[]>();
    STRUCT payload = m.isSTRUCTPayload() ? m.getSTRUCTPayload() : null;
    Object[] header = m instanceof JMSMessage ? StandInSharded.header((JMSMessage) m, props) : null;
    if (payload != null && payload.getAttributes().length > 0 && payload.getAttributes()[0] instanceof STRUCT)
      header = ((STRUCT) payload.getAttributes()[0]).getAttributes();
    if (header != null && header.length > 6 && header[6] instanceof ARRAY)
      for (Object o : (Object[]) ((ARRAY) header[6]).getArray())
      {
        Object[] up = ((STRUCT) o).getAttributes();
        props.put((String) up[0], up);
      }
    // user properties first (their names are quoted), then the fields outside string literals
    String text = properties(rule, props);
    StringBuilder out = new StringBuilder();
    int i = 0;
    while (i < text.length())
    {
      int quote = text.indexOf('\'', i);
      out.append(fields(quote < 0 ? text.substring(i) : text.substring(i, quote), header, payload, msgid, p, deliveryMode));
      if (quote < 0) break;
      int end = quote + 1;
      while (end < text.length() && (text.charAt(end) != '\'' || (end + 1 < text.length() && text.charAt(end + 1) == '\'')))
        end += text.charAt(end) == '\'' ? 2 : 1;
      out.append(text, quote, Math.min(text.length(), end + 1));
      i = end + 1;
    }
    try (Statement s = conn.h2.createStatement();
         ResultSet rs = s.executeQuery("SELECT CASE WHEN (" + out + ") THEN 1 ELSE 0 END FROM DUAL"))
    {
      return rs.next() && rs.getInt(1) == 1;
    }
  }

  private static String properties(String text, Map<String, Object[]> props)
  {
    Matcher pm = PROPERTY.matcher(text);
    StringBuffer sb = new StringBuffer();
    while (pm.find())
    {
      Object[] up = props.get(pm.group(2).replace("''", "'"));
      String kind = pm.group(1).toLowerCase(Locale.ROOT);
      String v;
      if (up == null) v = "NULL";
      else if (kind.equals("string")) v = literal(up[2] != null ? up[2] : up[3] == null ? null : ((BigDecimal) num(up[3])).toPlainString());
      else v = up[3] != null ? ((BigDecimal) num(up[3])).toPlainString() : up[2] != null && kind.equals("boolean")
          ? (Boolean.parseBoolean(up[2].toString()) ? "1" : "0") : up[2] != null ? literal(up[2]) : "NULL";
      pm.appendReplacement(sb, Matcher.quoteReplacement(v));
    }
    pm.appendTail(sb);
    return sb.toString();
  }

  private static String fields(String text, Object[] header, STRUCT payload, byte[] msgid, AQMessageProperties p,
      String deliveryMode) throws SQLException
  {
    Matcher fm = FIELD.matcher(text);
    StringBuffer out = new StringBuffer();
    while (fm.find())
    {
      if (fm.group(3) != null)
      {
        List<String> names = payload == null ? null : ATTRIBUTES.get(payload.getSQLTypeName());
        int at = names == null ? -1 : names.indexOf(fm.group(3).toUpperCase(Locale.ROOT));
        if (at < 0) throw ora(904, "\"TAB\".\"USER_DATA\".\"" + fm.group(3).toUpperCase(Locale.ROOT) + "\": invalid identifier");
        Object v = payload.getAttributes()[at];
        fm.appendReplacement(out, Matcher.quoteReplacement(v instanceof Number ? v.toString() : literal(v)));
        continue;
      }
      String f = (fm.group(1) != null ? fm.group(1) : fm.group(2) != null ? fm.group(2) : "rawtohex").toLowerCase(Locale.ROOT);
      String v;
      switch (f)
      {
        case "type": v = literal(header == null ? null : header[1]); break;
        case "userid": v = literal(header == null ? null : header[2]); break;
        case "appid": v = literal(header == null ? null : header[3]); break;
        case "groupid": v = literal(header == null ? null : header[4]); break;
        case "groupseq": v = header == null || header[5] == null ? "NULL" : header[5].toString(); break;
        case "priority": v = Integer.toString(p.getPriority()); break;
        case "corrid": v = literal(p.getCorrelation()); break;
        case "rawtohex": v = literal(hex(msgid)); break;
        case "msgid": v = "X'" + hex(msgid) + "'"; break;
        // A condition reading enq_time sees the enqueue time as a number of milliseconds since the
        // epoch, or 0 when unset. In Oracle enq_time is a date value, so a comparison with a date
        // or SYSDATE gives a different result here.
        case "enq_time": v = Long.toString(p.getEnqueueTime() == null ? 0 : p.getEnqueueTime().getTime()); break;
        default: v = literal(deliveryMode); break;
      }
      fm.appendReplacement(out, Matcher.quoteReplacement(v));
    }
    fm.appendTail(out);
    return out.toString();
  }

  private static Object num(Object o)
  {
    return o instanceof BigDecimal ? o : new BigDecimal(o.toString());
  }

  private static String literal(Object o)
  {
    return o == null ? "NULL" : "'" + o.toString().replace("'", "''") + "'";
  }
}
