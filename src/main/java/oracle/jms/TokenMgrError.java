package oracle.jms;

/**
 * Thrown by the selector tokenizer on a character that starts no token, or on a string literal
 * that is not closed.
 */
public class TokenMgrError extends Error
{
  /**
   * An Error, not an Exception, so it passes through catch clauses for ParseException.
   */
  public TokenMgrError(String message)
  {
    super(message);
  }
}
