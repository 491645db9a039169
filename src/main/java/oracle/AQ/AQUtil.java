package oracle.AQ;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Error helpers of the queueing API. Its error numbers share the texts of the JMS layer's
 * AQjmsMessages bundle (the same numbering), read by name.
 */
class AQUtil
{
  static String getMessage(int err, String detail)
  {
    String pattern;
    try
    {
      // The bundle is looked up on every call in the default locale. The key is the error number
      // as decimal text, for example "194".
      pattern = ResourceBundle.getBundle("oracle.jms.AQjmsMessages", Locale.getDefault()).getString(Integer.toString(err));
    }
    catch (MissingResourceException e)
    {
      // When the bundle or key is missing, the result is "AQ-194: detail", or "AQ-194" with no
      // detail.
      return "AQ-" + err + (detail == null ? "" : ": " + detail);
    }
    if (detail == null)
      return pattern.replaceAll("\\s*\\{\\d\\}", "").trim();
    // Quotes are doubled so that MessageFormat keeps them as literal text. {0} gets the detail and
    // {1} gets an empty string.
    return MessageFormat.format(pattern.replace("'", "''"), detail, "").trim();
  }

  static void throwAQEx(int err) throws AQException
  {
    throw new AQException(getMessage(err, null), err);
  }

  static void throwAQEx(int err, String detail) throws AQException
  {
    throw new AQException(getMessage(err, detail), err);
  }

  static void throwAQEx(int err, Exception ex) throws AQException
  {
    // The cause's message is used, or its toString when the message is null. The cause is also
    // kept.
    AQException aqex = new AQException(getMessage(err, ex.getMessage() == null ? ex.toString() : ex.getMessage()), err);
    aqex.initCause(ex);
    throw aqex;
  }
}
