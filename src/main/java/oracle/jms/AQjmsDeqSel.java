package oracle.jms;

import java.io.Reader;

/**
 * Parser of the dequeue selectors that name one message by id or correlation: a selector
 * <code>JMSMessageID = 'ID:&lt;hex&gt;'</code> or <code>JMSCorrelationID = '&lt;id&gt;'</code>
 * (either side first, ended by ";"). DequeueSelector() returns "JMSMessageID" or
 * "JMSCorrelationID" and fills msg_id or corr_id; any other valid selector returns its rule
 * condition; an invalid one throws ParseException or TokenMgrError.
 */
public class AQjmsDeqSel extends AQjmsParser
{
  /** The message id a JMSMessageID selector names. */
  byte[] msg_id;

  /** The correlation id a JMSCorrelationID selector names. */
  String corr_id;

  public AQjmsDeqSel(Reader input)
  {
    super(input);
  }

  public String DequeueSelector() throws ParseException
  {
    lex();
    Expr e = orExpr();
    Token end = expect(Token.SEMI, "\";\"");
    expect(Token.EOF, "<EOF>");
    // Header and value are set only by a top-level "=" between a header and a literal; a selector
    // joined with AND or OR leaves them null and gets a rule condition instead.
    if ("JMSCorrelationID".equals(e.header))
    {
      corr_id = e.value;
      return "JMSCorrelationID";
    }
    if ("JMSMessageID".equals(e.header))
    {
      String id = e.value;
      if (id.startsWith("ID:")) id = id.substring(3);
      // An odd digit count or a non-hexadecimal character is reported at the ";" token. For
      // example, 'ID:0A1b' gives the bytes 0x0A and 0x1B, and 'ID:' alone gives an empty array.
      if (id.length() % 2 != 0 || !id.matches("[0-9a-fA-F]*"))
        throw new ParseException(end, "a message id of hexadecimal digits");
      msg_id = new byte[id.length() / 2];
      for (int i = 0; i < msg_id.length; i++)
        msg_id[i] = (byte) Integer.parseInt(id.substring(2 * i, 2 * i + 2), 16);
      return "JMSMessageID";
    }
    return condition(e);
  }
}
