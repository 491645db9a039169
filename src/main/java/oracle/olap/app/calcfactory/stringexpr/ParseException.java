package oracle.olap.app.calcfactory.stringexpr;

/**
 * A string expression that does not follow the syntax; the message tells where.
 */
public class ParseException extends Exception
{
  /**
   * The parser's messages end with the 1-based position and the whole expression text.
   */
  public ParseException(String message)
  {
    super(message);
  }
}
