package oracle.jms;

import oracle.jdbc.util.RepConversion;

/**
 * The id of a JMS message: the queue's message id bytes, shown as "ID:" followed by their
 * hexadecimal digits.
 */
class AQjmsMessageID
{
  private byte[] id;
  private String text;

  String getJMSMessageID()
  {
    // The bytes take precedence; the text is returned only for ids that were not "ID:" followed by
    // an even count of hexadecimal digits.
    if (id != null)
      return "ID:" + RepConversion.bArray2String(id);
    return text;
  }

  /** The hexadecimal digits of the id, without the "ID:" prefix. */
  String getPartialJMSMessageID()
  {
    String s = getJMSMessageID();
    // A text id without the prefix is returned unchanged, and a null id stays null.
    return s != null && s.startsWith("ID:") ? s.substring(3) : s;
  }

  byte[] getJMSMessageIDAsBytes()
  {
    return id;
  }

  void setJMSMessageID(byte[] id)
  {
    this.id = id;
    this.text = null;
  }

  /** Takes "ID:" and hexadecimal digits as the id bytes; any other text is kept as it is. */
  void setJMSMessageID(String s)
  {
    String hex = s != null && s.startsWith("ID:") ? s.substring(3) : null;
    // "ID:0A1B" becomes the bytes 0x0A and 0x1B, and "ID:" alone becomes an empty array. "ID:0A1"
    // and "abc" are kept as text.
    if (hex != null && hex.length() % 2 == 0 && hex.matches("[0-9A-Fa-f]*"))
    {
      byte[] b = new byte[hex.length() / 2];
      for (int i = 0; i < b.length; i++)
        b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
      setJMSMessageID(b);
    }
    else
    {
      id = null;
      text = s;
    }
  }
}
