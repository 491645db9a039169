/*
 * Turns a string expression into a tree of Node objects by recursive descent. next() reads one
 * token ahead into token, tokenKind and tokenStart, and each parse method calls the next tighter
 * level, from parseOr down to parsePrimary, so or binds loosest and not binds tightest. The tree
 * is built once and evaluated later through ASTStringExpr against a ParamValue, with every node
 * giving a String. Each parser object keeps its own read position and handles one expression;
 * objects are created only inside getParseTree.
 */
package oracle.olap.app.calcfactory.stringexpr;

import java.util.List;

/**
 * Parses the string expressions of calculation templates: naming rules of the calculated measures
 * and the conditions of template parameters. See getDocumentation for the syntax.
 */
public class StringExprParser
{
  private static final String DOCUMENTATION =
    "String expression syntax:\n" +
    "  'text' or \"text\"   a literal ('' inside single quotes is one quote)\n" +
    "  123                a number\n" +
    "  name or name:n     the value of a parameter (n-th instance)\n" +
    "  true, false        the two truth values\n" +
    "  a + b              a followed by b\n" +
    "  a == b, a != b     equal / not equal (also = and <>)\n" +
    "  a and b, a or b    both / either true (also && and ||)\n" +
    "  not a              a is not true (also !)\n" +
    "  ( a )              grouping\n" +
    "Example: measure_name + '_PRIOR_' + period";

  /** A node of the parse tree, whose value is worked out from the parameters' values. */
  abstract static class Node
  {
    abstract String eval(ParamValue values);
  }

  private final String text;
  private final List<String> words;
  /**
   * pos is the index of the first unread character. tokenStart is where the current token begins,
   * and error reports it counting from 1.
   */
  private int pos = 0;
  private String token;
  private int tokenKind;
  private int tokenStart;

  private static final int END = 0;
  private static final int NAME = 1;
  private static final int STRING = 2;
  private static final int NUMBER = 3;
  private static final int SYMBOL = 4;

  private StringExprParser(String text, List<String> words)
  {
    this.text = text;
    this.words = words;
  }

  /**
   * Parses the expression. When words is given, the names the expression uses are added to it.
   */
  public static ASTStringExpr getParseTree(String expression, ParamValue values, List<String> words)
    throws ParseException
  {
    if (expression == null)
      throw new ParseException("no expression");
    StringExprParser parser = new StringExprParser(expression, words);
    // Loads the first token before parsing, since every parse method expects the current token to
    // be read already.
    parser.next();
    Node root = parser.parseOr();
    // Rejects trailing input. For "a b", parseOr stops after a and leaves the name b, so the error
    // reads unexpected b at position 3 of "a b".
    if (parser.tokenKind != END)
      throw parser.error("unexpected " + parser.token);
    return new ASTStringExpr(root, values);
  }

  public static String getDocumentation()
  {
    return DOCUMENTATION;
  }

  private ParseException error(String message)
  {
    return new ParseException(message + " at position " + (tokenStart + 1) + " of \"" + text + "\"");
  }

  private boolean isSymbol(String s)
  {
    return tokenKind == SYMBOL && token.equals(s);
  }

  private boolean isKeyword(String s)
  {
    // Keywords are names compared without case, so TRUE, True and true all read as the same word.
    return tokenKind == NAME && token.equalsIgnoreCase(s);
  }

  private Node parseOr() throws ParseException
  {
    Node left = parseAnd();
    while (isSymbol("||") || isKeyword("or"))
    {
      next();
      final Node l = left;
      final Node r = parseAnd();
      // Each pass wraps the tree built so far as the left side, so a or b or c groups as (a or b)
      // or c. Through ||, the right side is not evaluated when the left is true.
      left = new Node()
      {
        String eval(ParamValue v)
        {
          return String.valueOf(isTrue(l.eval(v)) || isTrue(r.eval(v)));
        }
      };
    }
    return left;
  }

  private Node parseAnd() throws ParseException
  {
    Node left = parseEquality();
    while (isSymbol("&&") || isKeyword("and"))
    {
      next();
      final Node l = left;
      final Node r = parseEquality();
      left = new Node()
      {
        String eval(ParamValue v)
        {
          return String.valueOf(isTrue(l.eval(v)) && isTrue(r.eval(v)));
        }
      };
    }
    return left;
  }

  private Node parseEquality() throws ParseException
  {
    Node left = parseConcat();
    // Only one comparison is taken, with if rather than while, so in a == b == c parsing stops
    // after b and getParseTree reports the second == as unexpected.
    if (isSymbol("==") || isSymbol("=") || isSymbol("!=") || isSymbol("<>"))
    {
      final boolean equal = isSymbol("==") || isSymbol("=");
      next();
      final Node l = left;
      final Node r = parseConcat();
      left = new Node()
      {
        String eval(ParamValue v)
        {
          // The comparison is exact and case-sensitive on the evaluated strings. A name without a
          // value evaluates to "", so name == '' tests for no value.
          return String.valueOf(l.eval(v).equals(r.eval(v)) == equal);
        }
      };
    }
    return left;
  }

  private Node parseConcat() throws ParseException
  {
    Node left = parseUnary();
    while (isSymbol("+"))
    {
      next();
      final Node l = left;
      final Node r = parseUnary();
      left = new Node()
      {
        String eval(ParamValue v)
        {
          // Plain string joining: with measure_name SALES and period 3, measure_name + '_PRIOR_' +
          // period gives SALES_PRIOR_3. Numbers are not added, so 1 + 2 gives 12.
          return l.eval(v) + r.eval(v);
        }
      };
    }
    return left;
  }

  private Node parseUnary() throws ParseException
  {
    if (isSymbol("!") || isKeyword("not"))
    {
      next();
      // Recurses, so not not a is allowed. Because not binds tighter than +, == and the logical
      // operators, not a == b means (not a) == b.
      final Node operand = parseUnary();
      return new Node()
      {
        String eval(ParamValue v)
        {
          return String.valueOf(!isTrue(operand.eval(v)));
        }
      };
    }
    return parsePrimary();
  }

  private Node parsePrimary() throws ParseException
  {
    if (tokenKind == STRING || tokenKind == NUMBER || isKeyword("true") || isKeyword("false"))
    {
      // true and false are stored in lower case so that isTrue reads them whatever case was typed.
      // Strings and numbers keep their text unchanged.
      final String value = (tokenKind == NAME) ? token.toLowerCase() : token;
      next();
      return new Node()
      {
        String eval(ParamValue v)
        {
          return value;
        }
      };
    }
    if (tokenKind == NAME)
    {
      final String name = token;
      // When the caller passed a list, each distinct name is recorded once, in order of first use.
      // An instance suffix stays part of the name, so rate and rate:2 are two words.
      if (words != null && !words.contains(name))
        words.add(name);
      next();
      return new Node()
      {
        String eval(ParamValue v)
        {
          // A null ParamValue, or a name with no value, gives "", so an unknown name never makes
          // evaluation fail.
          String value = (v == null) ? null : v.getValue(name);
          return (value == null) ? "" : value;
        }
      };
    }
    if (isSymbol("("))
    {
      next();
      Node inner = parseOr();
      // The inner tree itself is returned with no extra node; parentheses only change grouping.
      if (!isSymbol(")"))
        throw error("missing )");
      next();
      return inner;
    }
    throw error(tokenKind == END ? "unexpected end" : "unexpected " + token);
  }

  private static boolean isTrue(String s)
  {
    // After trimming, any string other than true in any case counts as false, including "" and
    // "1".
    return Boolean.parseBoolean(s.trim());
  }

  /**
   * Reads the next token: a name (letters, digits and _, with an optional :n instance), a quoted
   * string, a number or an operator.
   */
  private void next() throws ParseException
  {
    while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
      pos++;
    tokenStart = pos;
    if (pos >= text.length())
    {
      tokenKind = END;
      token = "";
      return;
    }
    char c = text.charAt(pos);
    if (Character.isLetter(c) || c == '_')
    {
      int start = pos;
      while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'))
        pos++;
      // The :n suffix is taken only when a digit follows the colon. In rate:x the name ends at
      // rate, and ':' is then rejected as an unexpected character.
      if (pos + 1 < text.length() && text.charAt(pos) == ':' && Character.isDigit(text.charAt(pos + 1)))
      {
        pos++;
        while (pos < text.length() && Character.isDigit(text.charAt(pos)))
          pos++;
      }
      token = text.substring(start, pos);
      tokenKind = NAME;
    }
    else if (Character.isDigit(c))
    {
      int start = pos;
      // Digits and dots are read without checking their form, so 1.2.3 is one NUMBER token kept as
      // text.
      while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
        pos++;
      token = text.substring(start, pos);
      tokenKind = NUMBER;
    }
    else if (c == '\'' || c == '"')
    {
      StringBuilder sb = new StringBuilder();
      pos++;
      while (true)
      {
        if (pos >= text.length())
          throw error("unterminated string");
        char d = text.charAt(pos++);
        if (d == c)
        {
          // Only inside single quotes does a doubled quote stand for one quote: 'it''s' reads as
          // it's. Inside double quotes there is no escape, and the second quote ends the string.
          if (c == '\'' && pos < text.length() && text.charAt(pos) == '\'')
          {
            sb.append('\'');
            pos++;
            continue;
          }
          break;
        }
        sb.append(d);
      }
      token = sb.toString();
      tokenKind = STRING;
    }
    else
    {
      // Two-character operators are tried first, so == is not read as = followed by =. A lone = or
      // ! falls to the one-character set, while a lone &, |, < or > is rejected.
      String two = (pos + 1 < text.length()) ? text.substring(pos, pos + 2) : "";
      if (two.equals("==") || two.equals("!=") || two.equals("<>") || two.equals("&&") || two.equals("||"))
      {
        token = two;
        pos += 2;
      }
      else if ("+=!()".indexOf(c) >= 0)
      {
        token = String.valueOf(c);
        pos++;
      }
      else
        throw error("unexpected character '" + c + "'");
      tokenKind = SYMBOL;
    }
  }
}
