package oracle.jms;

/**
 * Thrown by the selector parsers when the tokens of a selector do not follow the JMS message
 * selector grammar.
 */
public class ParseException extends Exception
{
  /** The token where parsing stopped, or null. */
  public Token currentToken;

  /**
   * currentToken stays null for errors not tied to a token.
   */
  public ParseException(String message)
  {
    super(message);
  }

  /**
   * The message gives the token's text and column, e.g. Encountered "AND" at column 7.
   */
  public ParseException(Token at, String expected)
  {
    super("Encountered \"" + at.image + "\" at column " + at.beginColumn + ". Was expecting " + expected);
    currentToken = at;
  }
}
