/*
 * Stand-in for the database's PL/SQL engine, for the blocks beyond a list of calls (the database
 * stand-in, see README): a declare section of variables (with initial values), nested blocks,
 * assignments, if / elsif / else, null, calls of the server packages the stand-in carries (through
 * StandInQueues.call, with variables as in out arguments) and functions in expressions; temporary
 * CLOBs of dbms_lob (createtemporary, open, writeappend, append, close, getlength) are kept in the
 * block's variables. A trailing "/" line (as SQL*Plus scripts end a block) is ignored. Binds are
 * "?" in text order.
 */
package oracle.jdbc.driver;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sql.CLOB;

/**
 * Splits the block into tokens, then runs it in one recursive-descent pass, with an exec flag that
 * parses untaken branches without their effects; unlike PL/SQL, it has no loops, no exception
 * handlers and no multiplication or division.
 */
class StandInPlsql
{
  private static final Pattern TOKEN = Pattern.compile(
      "\\s*(?:('(?:[^']|'')*')|(:=|=>|<>|!=|<=|>=|\\|\\||[(),;=<>?+\\-*/])|([A-Za-z_][\\w$#]*(?:\\.[A-Za-z_][\\w$#]*)*|\"[^\"]+\")|(\\d+(?:\\.\\d+)?))");

  private final StandInConnection conn;
  private final Map<Integer, Object> params;
  private final Map<String, Object> vars = new HashMap<String, Object>();
  private final List<String> tokens = new ArrayList<String>();
  private int pos;
  private int bind;

  StandInPlsql(StandInConnection conn, Map<Integer, Object> params)
  {
    this.conn = conn;
    this.params = params;
  }

  /** True for a block the plain list of calls of StandInQueues does not carry. */
  static boolean takes(String sql)
  {
    String s = sql.replaceAll("'(?:[^']|'')*'", "''").replaceAll("--[^\\n]*", "").trim().toLowerCase(Locale.ROOT);
    if (!s.startsWith("begin") && !s.startsWith("declare"))
      return false;
    if (s.matches("(?s)^declare\\s+pragma\\s+autonomous_transaction\\s*;\\s*begin\\s.*")
        || s.matches("(?s)^declare\\s+\\w+\\s+boolean\\s*:=\\s*\\(\\s*\\?\\s*=\\s*1\\s*\\)\\s*;.*"))
      return false;
    return s.startsWith("declare") || s.endsWith("/") || s.matches("(?s).*\\s(begin|declare|if)\\s.*")
        || s.matches("(?s)^begin\\s+[\\w$.]+\\s*:=.*") || s.matches("(?s).*;\\s*[\\w$.]+\\s*:=.*")
        || s.matches("(?s).*\\b(to_timestamp|to_timestamp_tz|to_date)\\s*\\(.*");
  }

  Object run(String sql) throws SQLException
  {
    String s = sql.replaceAll("(?m)^\\s*/\\s*$", "").replaceAll("--[^\\n]*", "").trim();
    Matcher m = TOKEN.matcher(s);
    int at = 0;
    while (at < s.length() && m.find(at) && m.start() == at)
    {
      tokens.add(m.group().trim());
      at = m.end();
    }
    if (s.substring(at).trim().length() > 0)
      throw syntax(s.substring(at).trim());
    block(true);
    if (pos < tokens.size())
      throw syntax(peek());
    return 0;
  }

  // ------------------------------------------------------------------ statements

  private void block(boolean exec) throws SQLException
  {
    if (accept("declare"))
      while (!peekIs("begin"))
      {
        String name = name(next());
        StringBuilder type = new StringBuilder();
        while (!peekIs(";") && !peekIs(":="))
          type.append(next()).append(' ');
        // A DEFAULT clause is read as part of the type, so such a variable starts null instead of
        // with the given value.
        Object value = accept(":=") ? expr(exec) : null;
        expect(";");
        // Variables of nested blocks go into the same map, so they stay visible after their block
        // ends and replace an outer variable of the same name, unlike PL/SQL scoping.
        if (exec)
          vars.put(name, type.toString().trim().toLowerCase(Locale.ROOT).startsWith("clob") && value != null
              ? new StringBuilder(text(value)) : value);
      }
    expect("begin");
    statements(exec);
    expect("end");
    if (!peekIs(";")) next();
    expect(";");
  }

  private void statements(boolean exec) throws SQLException
  {
    while (pos < tokens.size() && !peekIs("end") && !peekIs("else") && !peekIs("elsif") && !peekIs("exception"))
      statement(exec);
    if (peekIs("exception"))
      throw StandInQueues.ora(6550, "PLS-00103: the stand-in database does not carry exception handlers");
  }

  private void statement(boolean exec) throws SQLException
  {
    if (peekIs("begin") || peekIs("declare"))
    {
      block(exec);
      return;
    }
    if (accept("null"))
    {
      expect(";");
      return;
    }
    if (accept("if"))
    {
      boolean done = false;
      boolean c = truth(expr(exec));
      expect("then");
      statements(exec && c);
      done = c;
      while (accept("elsif"))
      {
        c = truth(expr(exec && !done));
        expect("then");
        statements(exec && !done && c);
        done = done || c;
      }
      if (accept("else"))
        statements(exec && !done);
      expect("end");
      expect("if");
      expect(";");
      return;
    }
    String name = next();
    if (accept(":="))
    {
      Object value = expr(exec);
      expect(";");
      if (exec)
      {
        String v = name(name);
        if (!vars.containsKey(v))
          throw StandInQueues.ora(6550, "PLS-00201: identifier '" + name.toUpperCase(Locale.ROOT) + "' must be declared");
        vars.put(v, vars.get(v) instanceof StringBuilder ? new StringBuilder(text(value)) : value);
      }
      return;
    }
    List<Object[]> args = peekIs("(") ? arguments(exec) : new ArrayList<Object[]>();
    expect(";");
    if (exec)
      call(name.toLowerCase(Locale.ROOT), args);
  }

  // ------------------------------------------------------------------ calls

  /** The arguments: name (or null), value, and the variable or bind the argument is. */
  private List<Object[]> arguments(boolean exec) throws SQLException
  {
    List<Object[]> args = new ArrayList<Object[]>();
    expect("(");
    if (accept(")"))
      return args;
    do
    {
      String name = null;
      if (pos + 1 < tokens.size() && tokens.get(pos + 1).equals("=>"))
      {
        name = next().toLowerCase(Locale.ROOT);
        next();
      }
      Object target = null;
      if (peekIs("?") && isEnd(pos + 1))
        target = bind + 1;
      else if (vars.containsKey(name(peek())) && isEnd(pos + 1))
        target = name(peek());
      args.add(new Object[] { name, expr(exec), target });
    }
    while (accept(","));
    expect(")");
    return args;
  }

  private boolean isEnd(int i)
  {
    return i < tokens.size() && (tokens.get(i).equals(",") || tokens.get(i).equals(")"));
  }

  private Object call(String proc, List<Object[]> args) throws SQLException
  {
    if (proc.startsWith("sys.dbms_lob.")) proc = proc.substring("sys.".length());
    if (proc.startsWith("dbms_lob."))
      return lob(proc.substring("dbms_lob.".length()), args);
    StandInQueues.Args a = new StandInQueues.Args(null, params);
    Map<Integer, String> outVars = new HashMap<Integer, String>();
    int synthetic = 100000;
    for (Object[] arg : args)
    {
      a.names.add((String) arg[0]);
      Object v = arg[1] instanceof StringBuilder ? new CLOB(arg[1].toString()) : arg[1];
      a.values.add(v);
      if (arg[2] instanceof String)
      {
        outVars.put(++synthetic, (String) arg[2]);
        a.binds.add(synthetic);
      }
      else
        a.binds.add((Integer) arg[2]);
    }
    Object r = conn.queues.call(proc, a);
    for (Map.Entry<Integer, Object> e : a.outValues.entrySet())
      if (outVars.containsKey(e.getKey()))
        vars.put(outVars.get(e.getKey()), e.getValue());
      else
        params.put(e.getKey(), e.getValue());
    return r;
  }

  private Object lob(String op, List<Object[]> args) throws SQLException
  {
    StringBuilder lob = args.isEmpty() ? null : args.get(0)[1] instanceof StringBuilder ? (StringBuilder) args.get(0)[1] : null;
    switch (op)
    {
      case "createtemporary":
        if (args.isEmpty() || !(args.get(0)[2] instanceof String))
          throw StandInQueues.ora(6550, "PLS-00363: expression cannot be used as an assignment target");
        vars.put((String) args.get(0)[2], new StringBuilder());
        return 0;
      case "open":
      case "close":
        if (lob == null) throw StandInQueues.ora(22275, "invalid LOB locator specified");
        return 0;
      case "writeappend":
      {
        if (lob == null) throw StandInQueues.ora(22275, "invalid LOB locator specified");
        String buffer = text(args.get(2)[1]);
        int amount = ((Number) StandInStatement.num(args.get(1)[1])).intValue();
        if (amount < 0 || amount > buffer.length())
          throw StandInQueues.ora(21560, "argument 2 is null, invalid, or out of range");
        lob.append(buffer, 0, amount);
        return 0;
      }
      case "append":
        if (lob == null) throw StandInQueues.ora(22275, "invalid LOB locator specified");
        lob.append(text(args.get(1)[1]));
        return 0;
      case "getlength":
        return lob == null ? null : new BigDecimal(lob.length());
      default:
        throw StandInQueues.ora(6550, "PLS-00302: component '" + op.toUpperCase(Locale.ROOT) + "' must be declared");
    }
  }

  // ------------------------------------------------------------------ expressions

  private Object expr(boolean exec) throws SQLException
  {
    Object left = and(exec);
    while (accept("or"))
    {
      Object right = and(exec);
      // Both sides are always evaluated, calls included, where PL/SQL stops once the left side
      // decides; a null side counts as false rather than unknown.
      left = exec ? (Object) (truth(left) || truth(right)) : null;
    }
    return left;
  }

  private Object and(boolean exec) throws SQLException
  {
    Object left = not(exec);
    while (accept("and"))
    {
      Object right = not(exec);
      left = exec ? (Object) (truth(left) && truth(right)) : null;
    }
    return left;
  }

  private Object not(boolean exec) throws SQLException
  {
    if (accept("not"))
    {
      Object v = not(exec);
      // NOT of null gives true here, where PL/SQL gives null.
      return exec ? (Object) !truth(v) : null;
    }
    Object left = concat(exec);
    if (accept("is"))
    {
      boolean negate = accept("not");
      expect("null");
      return (left == null) != negate;
    }
    for (String op : new String[] { "=", "<>", "!=", "<=", ">=", "<", ">" })
      if (accept(op))
      {
        Object right = concat(exec);
        if (!exec || left == null || right == null) return null;
        int c = compare(left, right);
        switch (op)
        {
          case "=": return c == 0;
          case "<": return c < 0;
          case ">": return c > 0;
          case "<=": return c <= 0;
          case ">=": return c >= 0;
          default: return c != 0;
        }
      }
    return left;
  }

  private Object concat(boolean exec) throws SQLException
  {
    Object left = sum(exec);
    while (accept("||"))
    {
      Object right = sum(exec);
      // Null joins as empty text, as in the database, but null || null gives '' here rather than
      // null.
      left = exec ? text(left) + text(right) : null;
    }
    return left;
  }

  private Object sum(boolean exec) throws SQLException
  {
    Object left = primary(exec);
    while (peekIs("+") || peekIs("-"))
    {
      boolean plus = next().equals("+");
      Object right = primary(exec);
      left = !exec || left == null || right == null ? null
          : plus ? ((BigDecimal) StandInStatement.num(left)).add((BigDecimal) StandInStatement.num(right))
          : ((BigDecimal) StandInStatement.num(left)).subtract((BigDecimal) StandInStatement.num(right));
    }
    return left;
  }

  private Object primary(boolean exec) throws SQLException
  {
    String t = next();
    if (t.equals("("))
    {
      Object v = expr(exec);
      expect(")");
      return v;
    }
    if (t.equals("?"))
      return params.get(++bind);
    if (t.equals("-"))
    {
      Object v = primary(exec);
      return v == null ? null : ((BigDecimal) StandInStatement.num(v)).negate();
    }
    if (t.startsWith("'"))
      return t.substring(1, t.length() - 1).replace("''", "'");
    if (Character.isDigit(t.charAt(0)))
      return new BigDecimal(t);
    String lower = t.toLowerCase(Locale.ROOT);
    if (lower.equals("true")) return Boolean.TRUE;
    if (lower.equals("false")) return Boolean.FALSE;
    if (lower.equals("null")) return null;
    if (peekIs("("))
    {
      List<Object[]> args = arguments(exec);
      return exec ? function(lower, args) : null;
    }
    if (vars.containsKey(name(t)))
      return vars.get(name(t));
    // Both give the current time with milliseconds, where the database's SYSDATE is a DATE without
    // fractional seconds.
    if (lower.equals("sysdate") || lower.equals("systimestamp"))
      return new Timestamp(System.currentTimeMillis());
    Object constant = StandInObjects.constant(t);
    if (constant == null && lower.equals("dbms_lob.lob_readwrite")) constant = BigDecimal.ONE;
    if (constant == null && lower.equals("dbms_lob.lob_readonly")) constant = BigDecimal.ZERO;
    if (constant == null && exec)
      throw StandInQueues.ora(6550, "PLS-00201: identifier '" + t.toUpperCase(Locale.ROOT) + "' must be declared");
    return constant;
  }

  private Object function(String name, List<Object[]> args) throws SQLException
  {
    Object first = args.isEmpty() ? null : args.get(0)[1];
    switch (name)
    {
      case "to_timestamp":
      case "to_date":
      case "to_timestamp_tz":
        return first == null ? null : first instanceof Timestamp ? first
            : sqlValue("SELECT " + name.toUpperCase(Locale.ROOT) + "(?" + (args.size() > 1 ? ", ?" : "") + ") FROM DUAL",
                first, args.size() > 1 ? args.get(1)[1] : null);
      case "upper": return first == null ? null : text(first).toUpperCase(Locale.ROOT);
      case "lower": return first == null ? null : text(first).toLowerCase(Locale.ROOT);
      case "nvl": return first != null ? first : args.get(1)[1];
      // Any format argument is ignored, and the value's own text is returned.
      case "to_char": return first == null ? null : text(first);
      case "dbms_lob.getlength": return lob("getlength", args);
      default:
        return call(name, args);
    }
  }

  private Object sqlValue(String sql, Object a, Object b) throws SQLException
  {
    try (java.sql.PreparedStatement ps = conn.h2.prepareStatement(b == null ? sql.replace(", ?", "") : sql))
    {
      ps.setObject(1, a instanceof StringBuilder ? a.toString() : a);
      if (b != null) ps.setObject(2, b);
      try (java.sql.ResultSet rs = ps.executeQuery())
      {
        rs.next();
        return rs.getObject(1);
      }
    }
  }

  // ------------------------------------------------------------------ helpers

  private static int compare(Object a, Object b) throws SQLException
  {
    if ((a instanceof Number || a instanceof Boolean) && (b instanceof Number || b instanceof Boolean || text(b).matches("[-+]?[\\d.]+")))
      return ((BigDecimal) StandInStatement.num(a)).compareTo((BigDecimal) StandInStatement.num(b));
    return text(a).compareTo(text(b));
  }

  private static boolean truth(Object v) throws SQLException
  {
    // A number counts as a condition, nonzero being true, where PL/SQL rejects a non-boolean
    // condition.
    return v instanceof Boolean ? (Boolean) v : v != null && ((BigDecimal) StandInStatement.num(v)).signum() != 0;
  }

  private static String text(Object v) throws SQLException
  {
    if (v instanceof java.sql.Clob) return ((java.sql.Clob) v).getSubString(1, (int) ((java.sql.Clob) v).length());
    if (v instanceof oracle.sql.Datum) return ((oracle.sql.Datum) v).stringValue();
    return v == null ? "" : v.toString();
  }

  private static String name(String t)
  {
    return t.startsWith("\"") ? t.substring(1, t.length() - 1) : t.toUpperCase(Locale.ROOT);
  }

  private String peek()
  {
    return pos < tokens.size() ? tokens.get(pos) : "";
  }

  private boolean peekIs(String t)
  {
    return peek().equalsIgnoreCase(t);
  }

  private String next() throws SQLException
  {
    if (pos >= tokens.size())
      throw StandInQueues.ora(6550, "PLS-00103: Encountered the symbol \"end-of-file\"");
    return tokens.get(pos++);
  }

  private boolean accept(String t)
  {
    if (!peekIs(t))
      return false;
    pos++;
    return true;
  }

  private void expect(String t) throws SQLException
  {
    if (!accept(t))
      throw syntax(peek().isEmpty() ? "end-of-file" : peek());
  }

  private static SQLException syntax(String at)
  {
    return StandInQueues.ora(6550, "PLS-00103: Encountered the symbol \"" + at + "\"");
  }
}
