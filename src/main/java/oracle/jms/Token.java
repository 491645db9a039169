package oracle.jms;

/**
 * A token of a JMS message selector, as read by the selector tokenizer of AQjmsParser.
 */
public class Token
{
  /** Token kinds. */
  public static final int EOF = 0, IDENT = 1, STRING = 2, EXACT = 3, APPROX = 4, OP = 5,
                          KEYWORD = 6, SEMI = 7;

  public int kind;
  public String image;
  /**
   * Column where the token starts in the selector, used in ParseException messages.
   */
  public int beginColumn;

  Token(int kind, String image, int beginColumn)
  {
    this.kind = kind;
    this.image = image;
    this.beginColumn = beginColumn;
  }

  /**
   * Prints as the token's own text.
   */
  public String toString() { return image; }
}
