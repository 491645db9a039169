/*
 * Lexes the whole selector into a token list at once, then parses it by recursive descent over a
 * shared position. The levels run orExpr, andExpr, notExpr, predicate, arith, term, unary,
 * primary, and each returns an Expr holding SQL text and a type. identifier maps known names to
 * columns or header fields and leaves any other name as an untyped user property; its accessor is
 * chosen only when a comparison or arithmetic fixes the type. condition turns an Expr into a
 * boolean rule at each logical boundary. setCompliant and initForJmsSharded must come before
 * parsing, since identifier reads their flags.
 */
package oracle.jms;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Parser of JMS message selectors (the SQL-92 conditional subset of JMS 1.1, ended by ";").
 * SubscriberRule() turns a selector into the rule condition the queue evaluates on each message:
 * <ul>
 * <li>JMSPriority is the queue's <code>priority</code> column (as <code>(9 - priority)</code> when
 * the session is compliant, since the queue orders priorities the other way round),
 * JMSCorrelationID is <code>corrid</code>, JMSMessageID is <code>('ID:' || rawtohex(msgid))</code>,
 * JMSTimestamp is <code>enq_time</code> (milliseconds), JMSDeliveryMode is <code>delivery_mode</code>;
 * <li>JMSType, JMSXUserID, JMSXAppID, JMSXGroupID and JMSXGroupSeq are fields of the message
 * header: <code>tab.user_data.header.type</code> and so on;
 * <li>any other identifier is a user property, read as
 * <code>tab.user_data.header.get_string_property('name')</code>, or the number or boolean form
 * when the identifier is compared with a number or a boolean or used in arithmetic;
 * <li>TRUE and FALSE become 1 and 0; the operators keep their SQL form.
 * </ul>
 * Characters that start no token raise TokenMgrError; tokens out of grammar raise ParseException.
 */
public class AQjmsParser
{
  /**
   * Operand types; T_ANY marks a user property whose type stays open until Expr.as fixes it.
   */
  static final int T_STRING = 1, T_NUMBER = 2, T_BOOLEAN = 3, T_ANY = 0;

  /**
   * Matched ignoring case, so "and" lexes as the keyword AND with an upper-cased image; other
   * words, header names included, stay identifiers with their case kept.
   */
  private static final String[] KEYWORDS =
    { "AND", "OR", "NOT", "BETWEEN", "IN", "LIKE", "ESCAPE", "IS", "NULL", "TRUE", "FALSE" };

  /**
   * Filled once by lex and closed by an EOF token, which gives every parse step a token to peek
   * at.
   */
  private final List<Token> tokens = new ArrayList<Token>();
  private final Reader input;
  /**
   * Makes lex read the reader only once per instance.
   */
  private boolean lexed;
  private int pos;
  /**
   * True by default, so JMSPriority is turned round unless setCompliant(false) or
   * initForJmsSharded runs first.
   */
  private boolean compliant = true;
  private boolean sharded;
  private int destPayloadType;

  /** A parsed operand: its SQL text, its type, and the user property it reads, if any. */
  static class Expr
  {
    String sql;
    int type;
    /**
     * Name of the user property, set only by identifier for names outside its header list; sql is
     * null until as supplies it.
     */
    String property;
    /**
     * Header name of a mapped identifier; predicate pairs it with a literal to record "header =
     * literal".
     */
    String header;
    /**
     * Unquoted text of a string or number literal, or "1"/"0" for TRUE/FALSE; condition and IS use
     * it to recognise literals.
     */
    String literal;
    /**
     * On an "=" predicate of header and literal, the literal's text, which DequeueSelector reads.
     */
    String value;

    Expr(String sql, int type) { this.sql = sql; this.type = type; }

    /**
     * Only a user property changes here: its type becomes t and its accessor follows, e.g.
     * property color as T_STRING gives tab.user_data.header.get_string_property('color'). Quotes
     * in the name are doubled to keep the SQL literal closed.
     */
    String as(int t)
    {
      if (property == null) return sql;
      type = t;
      String kind = t == T_NUMBER ? "number" : t == T_BOOLEAN ? "boolean" : "string";
      return "tab.user_data.header.get_" + kind + "_property('" + property.replace("'", "''") + "')";
    }
  }

  public AQjmsParser(Reader input)
  {
    this.input = input;
  }

  public void setCompliant(boolean compliant) { this.compliant = compliant; }

  public void setDestPayloadType(int type) { destPayloadType = type; }

  /** Prepares the parser for a sharded destination: priorities are not turned round there. */
  public void initForJmsSharded()
  {
    sharded = true;
    // Turns compliance off too, so priority stays the raw column.
    compliant = false;
  }

  /** Parses the whole selector and returns its rule condition. */
  public String SubscriberRule() throws ParseException
  {
    lex();
    Expr e = orExpr();
    // A missing ";" raises ParseException here; any text after it fails the EOF check on the next
    // line.
    expect(Token.SEMI, "\";\"");
    expect(Token.EOF, "<EOF>");
    return condition(e);
  }

  // ---------------------------------------------------------------- tokens

  void lex()
  {
    if (lexed) return;
    lexed = true;
    StringBuilder sb = new StringBuilder();
    try
    {
      // The whole selector is read into memory first, so token columns count from its start,
      // 1-based.
      for (int c; (c = input.read()) >= 0; ) sb.append((char) c);
    }
    catch (IOException e)
    {
      throw new TokenMgrError("Cannot read selector: " + e.getMessage());
    }
    String s = sb.toString();
    int i = 0, n = s.length();
    while (i < n)
    {
      char c = s.charAt(i);
      int start = i;
      if (Character.isWhitespace(c)) { i++; continue; }
      if (Character.isJavaIdentifierStart(c))
      {
        while (i < n && Character.isJavaIdentifierPart(s.charAt(i))) i++;
        String w = s.substring(start, i);
        boolean kw = false;
        for (String k : KEYWORDS) if (k.equalsIgnoreCase(w)) kw = true;
        tokens.add(new Token(kw ? Token.KEYWORD : Token.IDENT, kw ? w.toUpperCase() : w, start + 1));
      }
      else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(s.charAt(i + 1))))
      {
        boolean approx = false;
        while (i < n && Character.isDigit(s.charAt(i))) i++;
        // A fraction or exponent makes the literal approximate, e.g. "1.5e3" gives APPROX "1.5e3"
        // while "10L" gives EXACT "10".
        if (i < n && s.charAt(i) == '.') { approx = true; i++; while (i < n && Character.isDigit(s.charAt(i))) i++; }
        if (i < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E'))
        {
          approx = true;
          i++;
          if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) i++;
          // An exponent needs a digit after its optional sign; "2e" or "2e+" raises TokenMgrError.
          if (i >= n || !Character.isDigit(s.charAt(i)))
            throw new TokenMgrError("Lexical error at column " + (i + 1) + ": malformed number");
          while (i < n && Character.isDigit(s.charAt(i))) i++;
        }
        // The L suffix is taken only on exact numbers; after "1.5" an L would start an identifier.
        if (!approx && i < n && (s.charAt(i) == 'l' || s.charAt(i) == 'L')) i++;
        String num = s.substring(start, i).replaceAll("[lL]$", "");
        tokens.add(new Token(approx ? Token.APPROX : Token.EXACT, num, start + 1));
      }
      else if (c == '\'')
      {
        StringBuilder v = new StringBuilder();
        i++;
        while (true)
        {
          if (i >= n) throw new TokenMgrError("Lexical error at column " + (start + 1) + ": string literal not closed");
          char d = s.charAt(i++);
          if (d == '\'')
          {
            // Two quotes inside a string stand for one, e.g. 'it''s' gives the value it's, kept
            // unquoted until quote adds quotes again.
            if (i < n && s.charAt(i) == '\'') { v.append('\''); i++; }
            else break;
          }
          else v.append(d);
        }
        tokens.add(new Token(Token.STRING, v.toString(), start + 1));
      }
      else if (c == ';')
      {
        tokens.add(new Token(Token.SEMI, ";", start + 1));
        i++;
      }
      else
      {
        // Two-character operators are tried first so "<=" is not split into "<" and "="; "!"
        // matches no branch and raises TokenMgrError.
        String two = i + 1 < n ? s.substring(i, i + 2) : "";
        if (two.equals("<>") || two.equals("<=") || two.equals(">="))
        {
          tokens.add(new Token(Token.OP, two, start + 1));
          i += 2;
        }
        else if ("=<>+-*/(),".indexOf(c) >= 0)
        {
          tokens.add(new Token(Token.OP, String.valueOf(c), start + 1));
          i++;
        }
        else
          throw new TokenMgrError("Lexical error at column " + (i + 1) + ". Encountered: \"" + c + "\"");
      }
    }
    // The EOF column is one past the last character.
    tokens.add(new Token(Token.EOF, "<EOF>", n + 1));
  }

  Token peek() { return tokens.get(pos); }

  boolean at(String image)
  {
    Token t = peek();
    // Only operators and keywords match, so a string literal ";" or an identifier never counts as
    // one.
    return (t.kind == Token.OP || t.kind == Token.KEYWORD) && t.image.equals(image);
  }

  boolean accept(String image)
  {
    if (!at(image)) return false;
    pos++;
    return true;
  }

  void expect(String image) throws ParseException
  {
    if (!accept(image)) throw new ParseException(peek(), "\"" + image + "\"");
  }

  Token expect(int kind, String what) throws ParseException
  {
    Token t = peek();
    if (t.kind != kind) throw new ParseException(t, what);
    pos++;
    return t;
  }

  // ---------------------------------------------------------------- grammar

  /** The rule text of a whole condition; a lone boolean operand is compared with 1. */
  String condition(Expr e) throws ParseException
  {
    // A TRUE/FALSE literal becomes "1 = 1" or "1 = 0", since a bare number is no condition. A
    // boolean predicate passes as it is, and an untyped property becomes get_boolean_property(...)
    // = 1. Strings, numbers and header fields raise ParseException at the current token.
    if (e.type == T_BOOLEAN && e.literal != null) return "1 = " + e.sql;
    if (e.type == T_BOOLEAN) return e.sql;
    if (e.property != null) return e.as(T_BOOLEAN) + " = 1";
    throw new ParseException(peek(), "a conditional expression");
  }

  Expr orExpr() throws ParseException
  {
    Expr e = andExpr();
    while (accept("OR"))
    {
      Expr r = andExpr();
      // Both sides go through condition, so "a OR TRUE" parses while "x OR 3" fails; the
      // parentheses keep the nesting in the SQL.
      e = new Expr("(" + condition(e) + " OR " + condition(r) + ")", T_BOOLEAN);
    }
    return e;
  }

  Expr andExpr() throws ParseException
  {
    Expr e = notExpr();
    while (accept("AND"))
    {
      Expr r = notExpr();
      e = new Expr("(" + condition(e) + " AND " + condition(r) + ")", T_BOOLEAN);
    }
    return e;
  }

  Expr notExpr() throws ParseException
  {
    if (accept("NOT"))
      return new Expr("(NOT " + condition(notExpr()) + ")", T_BOOLEAN);
    return predicate();
  }

  Expr predicate() throws ParseException
  {
    Expr l = arith();
    Token t = peek();
    // Matches only the six comparison images; "+", "(" and "," are not substrings of this list.
    if (t.kind == Token.OP && "= <> < > <= >=".contains(t.image) && !t.image.isEmpty())
    {
      pos++;
      Expr r = arith();
      // The type comes from the side that is not a property; two properties compare as strings,
      // e.g. color = 'red' is a string comparison and size > 3 a number one.
      int type = l.property == null ? l.type : r.property == null ? r.type : T_STRING;
      if (type == T_ANY) type = T_STRING;
      if (!t.image.equals("=") && !t.image.equals("<>"))
      {
        // Ordering operators need numbers, except between two properties, which are then read as
        // numbers.
        if (type != T_NUMBER && !(l.property != null && r.property != null))
          throw new ParseException(t, "a number operand for \"" + t.image + "\"");
        type = T_NUMBER;
      }
      String ls = l.as(type), rs = r.as(type);
      // After as, a property has taken the other side's type, so only two fixed operands of
      // different types fail, e.g. JMSPriority = 'high'.
      if (l.type != T_ANY && r.type != T_ANY && l.type != r.type)
        throw new ParseException(t, "operands of the same type");
      Expr e = new Expr("(" + ls + " " + t.image + " " + rs + ")", T_BOOLEAN);
      if (t.image.equals("="))
      {
        // Records header = literal in either order, e.g. JMSCorrelationID = 'abc' or 'abc' =
        // JMSCorrelationID gives header JMSCorrelationID and value abc; any other shape leaves
        // both null.
        e.header = l.header != null && r.literal != null ? l.header : r.header != null && l.literal != null ? r.header : null;
        e.value = e.header == null ? null : l.header != null ? r.literal : l.literal;
      }
      return e;
    }
    // This NOT only negates BETWEEN, IN or LIKE; a NOT followed by anything else fails at the
    // check below.
    boolean not = accept("NOT");
    String neg = not ? "NOT " : "";
    if (accept("BETWEEN"))
    {
      Expr lo = arith();
      expect("AND");
      Expr hi = arith();
      // All three operands must be numbers or properties, which are then read as numbers.
      return new Expr("(" + number(l) + " " + neg + "BETWEEN " + number(lo) + " AND " + number(hi) + ")", T_BOOLEAN);
    }
    if (accept("IN"))
    {
      expect("(");
      // The left side is read as a string, and the list may hold only string literals, which are
      // quoted again.
      StringBuilder sb = new StringBuilder("(" + l.as(T_STRING) + " " + neg + "IN (");
      do
      {
        sb.append(quote(expect(Token.STRING, "a string literal").image));
        // The separator is added before the loop takes the comma, so ('a','b') comes out as ('a',
        // 'b').
        if (at(",")) sb.append(", ");
      }
      while (accept(","));
      expect(")");
      // Checked after the list is consumed, so the error points at the token after ")".
      check(l, T_STRING, "a string identifier before IN");
      return new Expr(sb.append("))").toString(), T_BOOLEAN);
    }
    if (accept("LIKE"))
    {
      String pattern = quote(expect(Token.STRING, "a string literal").image);
      String esc = "";
      if (accept("ESCAPE"))
      {
        Token e = expect(Token.STRING, "a string literal");
        // The escape must be one character; '' or 'ab' fails.
        if (e.image.length() != 1) throw new ParseException(e, "a one-character escape");
        esc = " ESCAPE " + quote(e.image);
      }
      check(l, T_STRING, "a string identifier before LIKE");
      return new Expr("(" + l.as(T_STRING) + " " + neg + "LIKE " + pattern + esc + ")", T_BOOLEAN);
    }
    if (not) throw new ParseException(peek(), "BETWEEN, IN or LIKE");
    if (accept("IS"))
    {
      String n = accept("NOT") ? "IS NOT NULL" : "IS NULL";
      expect("NULL");
      // A plain literal before IS is rejected; identifiers and computed expressions pass.
      if (l.literal != null && l.header == null && l.property == null && l.type != T_ANY && !l.sql.equals("NULL"))
        throw new ParseException(peek(), "an identifier before IS");
      return new Expr("(" + l.as(T_STRING) + " " + n + ")", T_BOOLEAN);
    }
    // With no comparison or keyword the operand is returned as it is, e.g. a bare property or
    // TRUE; condition makes it a rule later.
    return l;
  }

  void check(Expr e, int type, String what) throws ParseException
  {
    // Properties pass any type check, since as reads them in the required type.
    if (e.property == null && e.type != type) throw new ParseException(peek(), what);
  }

  String number(Expr e) throws ParseException
  {
    check(e, T_NUMBER, "a number operand");
    return e.as(T_NUMBER);
  }

  Expr arith() throws ParseException
  {
    Expr e = term();
    while (at("+") || at("-"))
    {
      // Left-associative: a - b - c gives ((a - b) - c).
      String op = tokens.get(pos++).image;
      Expr r = term();
      e = new Expr("(" + number(e) + " " + op + " " + number(r) + ")", T_NUMBER);
    }
    return e;
  }

  Expr term() throws ParseException
  {
    Expr e = unary();
    while (at("*") || at("/"))
    {
      String op = tokens.get(pos++).image;
      Expr r = unary();
      e = new Expr("(" + number(e) + " " + op + " " + number(r) + ")", T_NUMBER);
    }
    return e;
  }

  Expr unary() throws ParseException
  {
    if (at("+") || at("-"))
    {
      String op = tokens.get(pos++).image;
      Expr e = unary();
      // Nested signs nest: "--3" gives "(-(-3))".
      return new Expr("(" + op + number(e) + ")", T_NUMBER);
    }
    return primary();
  }

  Expr primary() throws ParseException
  {
    Token t = peek();
    if (accept("("))
    {
      Expr e = orExpr();
      expect(")");
      // A parenthesised predicate is rebuilt without header and value, so (JMSCorrelationID = 'x')
      // no longer feeds DequeueSelector; numbers and properties in parentheses pass unchanged.
      if (e.type == T_BOOLEAN && e.literal == null) return new Expr(condition(e), T_BOOLEAN);
      return e;
    }
    // The token is consumed before the switch, so the ParseException below names t, the token that
    // failed; NULL or AND used as an operand lands there.
    pos++;
    switch (t.kind)
    {
      case Token.STRING:
      {
        Expr e = new Expr(quote(t.image), T_STRING);
        e.literal = t.image;
        return e;
      }
      case Token.EXACT:
      case Token.APPROX:
      {
        Expr e = new Expr(t.image, T_NUMBER);
        e.literal = t.image;
        return e;
      }
      case Token.KEYWORD:
        if (t.image.equals("TRUE") || t.image.equals("FALSE"))
        {
          // TRUE and FALSE become 1 and 0, with literal set so condition and IS can recognise
          // them.
          Expr e = new Expr(t.image.equals("TRUE") ? "1" : "0", T_BOOLEAN);
          e.literal = e.sql;
          return e;
        }
        break;
      case Token.IDENT:
        return identifier(t.image);
      default:
        break;
    }
    throw new ParseException(t, "a literal, an identifier or \"(\"");
  }

  Expr identifier(String name)
  {
    Expr e;
    if (name.equals("JMSPriority"))
      e = new Expr(compliant && !sharded ? "(9 - priority)" : "priority", T_NUMBER);
    else if (name.equals("JMSCorrelationID"))
      e = new Expr("corrid", T_STRING);
    else if (name.equals("JMSMessageID"))
      e = new Expr("('ID:' || rawtohex(msgid))", T_STRING);
    else if (name.equals("JMSTimestamp"))
      e = new Expr("enq_time", T_NUMBER);
    else if (name.equals("JMSDeliveryMode"))
      e = new Expr("delivery_mode", T_STRING);
    else if (name.equals("JMSType"))
      e = new Expr("tab.user_data.header.type", T_STRING);
    else if (name.equals("JMSXUserID"))
      e = new Expr("tab.user_data.header.userid", T_STRING);
    else if (name.equals("JMSXAppID"))
      e = new Expr("tab.user_data.header.appid", T_STRING);
    else if (name.equals("JMSXGroupID"))
      e = new Expr("tab.user_data.header.groupid", T_STRING);
    else if (name.equals("JMSXGroupSeq"))
      e = new Expr("tab.user_data.header.groupseq", T_NUMBER);
    else
    {
      // An unknown name gets no SQL and no header; as supplies its accessor once a type is known.
      e = new Expr(null, T_ANY);
      e.property = name;
      return e;
    }
    e.header = name;
    return e;
  }

  static String quote(String s)
  {
    // Doubles inner quotes, e.g. O'Neil becomes 'O''Neil'.
    return "'" + s.replace("'", "''") + "'";
  }
}
