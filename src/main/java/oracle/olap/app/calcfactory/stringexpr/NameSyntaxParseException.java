package oracle.olap.app.calcfactory.stringexpr;

/**
 * A naming rule of generated calculations that does not follow the string expression syntax.
 */
public class NameSyntaxParseException extends ParseException
{
  /**
   * The message is the parser's error, or the calc's name when the calc has no name format.
   */
  public NameSyntaxParseException(String message)
  {
    super(message);
  }
}
