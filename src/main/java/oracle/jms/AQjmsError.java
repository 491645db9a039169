/*
 * Turns the provider's error numbers into text and throws them as JMS exceptions. getMessage looks
 * the number up as a key in a resource bundle and fills MessageFormat placeholders with the
 * details. The throwEx overloads wrap that text in AQjmsException, and the typed throwers use the
 * matching standard JMS exception with the number as its code string. link attaches any cause. No
 * state is kept, and every thrower ends by throwing.
 */
package oracle.jms;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.jms.IllegalStateException;
import javax.jms.InvalidDestinationException;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.MessageNotReadableException;
import javax.jms.MessageNotWriteableException;
import javax.jms.TransactionInProgressException;

/**
 * The provider's errors: each number's text comes from the AQjmsMessages bundle of the default
 * locale (MessageFormat pattern, "{0}" taking the detail); the throwers raise the JMS exception
 * kind that fits the error, with the number as its error code and the cause linked.
 */
public class AQjmsError
{
  /**
   * Bundle base name; its keys are error numbers in decimal, as Integer.toString writes them.
   */
  static final String BUNDLE = "oracle.jms.AQjmsMessages";

  /** The text of error number err, without detail. */
  public static String getMessage(int err)
  {
    // The cast passes a null array rather than an array holding one null, so the no-argument
    // branch below strips the placeholders.
    return getMessage(err, (Object[]) null);
  }

  /** The text of error number err with its arguments filled in. */
  static String getMessage(int err, Object... args)
  {
    String pattern;
    try
    {
      // The bundle is looked up on each call with the default locale of that moment, so a locale
      // change affects the next error.
      pattern = ResourceBundle.getBundle(BUNDLE, Locale.getDefault()).getString(Integer.toString(err));
    }
    catch (MissingResourceException e)
    {
      // A missing bundle or key still gives a usable text, e.g. error 42 becomes "JMS-42".
      return "JMS-" + err;
    }
    // With no arguments each single-digit placeholder and the whitespace before it are removed,
    // e.g. "Cannot open {0}" becomes "Cannot open".
    if (args == null || args.length == 0)
      return pattern.replaceAll("\\s*\\{\\d\\}", "").trim();
    // At least two slots, so a pattern using {0} and {1} still formats with one detail; absent or
    // null arguments print as empty text, not "null".
    Object[] a = new Object[Math.max(2, args.length)];
    for (int i = 0; i < a.length; i++)
      a[i] = i < args.length && args[i] != null ? args[i] : "";
    // Quotes are doubled because MessageFormat treats a lone quote as the start of a quoted
    // section that would hide later placeholders; trim drops space left by an empty argument.
    return MessageFormat.format(pattern.replace("'", "''"), a).trim();
  }

  static String detail(Exception ex)
  {
    // Falls back to toString when the message is null so some detail remains; a null exception
    // gives a null detail, which prints as empty.
    return ex == null ? null : ex.getMessage() != null ? ex.getMessage() : ex.toString();
  }

  static JMSException link(JMSException jex, Throwable cause)
  {
    // setLinkedException takes only an Exception, so an Error cause is set only as the standard
    // cause.
    if (cause != null)
    {
      if (cause instanceof Exception)
        jex.setLinkedException((Exception) cause);
      jex.initCause(cause);
    }
    return jex;
  }

  public static void throwEx(int err) throws JMSException
  {
    throw new AQjmsException(getMessage(err), err);
  }

  public static void throwEx(int err, String detail) throws JMSException
  {
    throw new AQjmsException(getMessage(err, detail), err);
  }

  public static void throwEx(int err, String detail, String detail2) throws JMSException
  {
    throw new AQjmsException(getMessage(err, detail, detail2), err);
  }

  /**
   * Here the detail fills the text and ex is only linked; the next overload uses ex's own message
   * as the detail.
   */
  public static void throwEx(int err, String detail, Exception ex) throws JMSException
  {
    throw new AQjmsException(getMessage(err, detail), err, ex);
  }

  public static void throwEx(int err, Exception ex) throws JMSException
  {
    throw new AQjmsException(getMessage(err, detail(ex)), err, ex);
  }

  /** An error without a number: the text given, with the cause linked. */
  public static void throwEx(String text, Throwable ex) throws JMSException
  {
    // This constructor takes no number, so getErrorNumber of the result is 0.
    throw new AQjmsException(text, ex);
  }

  /** detail is a text, or an exception to link, or null. */
  public static void throwIllegalStateEx(int err, Object detail) throws JMSException
  {
    // A Throwable detail gives both the cause and, through its message, the text; otherwise detail
    // is used as the text itself.
    Throwable cause = detail instanceof Throwable ? (Throwable) detail : null;
    String text = cause != null ? cause.getMessage() : (String) detail;
    throw link(new IllegalStateException(getMessage(err, text), Integer.toString(err)), cause);
  }

  public static void throwInvalidDestEx(int err) throws JMSException
  {
    // Unlike throwEx, these typed throwers set the error code as the number's decimal string.
    throw new InvalidDestinationException(getMessage(err), Integer.toString(err));
  }

  public static void throwInvalidSelectorEx(int err, String detail) throws JMSException
  {
    throw new InvalidSelectorException(getMessage(err, detail), Integer.toString(err));
  }

  public static void throwInvalidSelectorEx(int err, String detail, Throwable cause) throws JMSException
  {
    // The cause's message is appended after ": ", e.g. detail "color =" and cause message "bad
    // token" give "color =: bad token".
    String d = cause == null || cause.getMessage() == null ? detail : detail + ": " + cause.getMessage();
    throw link(new InvalidSelectorException(getMessage(err, d), Integer.toString(err)), cause);
  }

  public static void throwMsgFormatEx(int err, String detail) throws JMSException
  {
    throw new AQjmsMessageFormatException(getMessage(err, detail), err);
  }

  public static void throwMsgFormatEx(int err, String detail, Exception ex) throws JMSException
  {
    throw link(new AQjmsMessageFormatException(getMessage(err, detail), err), ex);
  }

  public static void throwMsgNotReadableEx(int err) throws JMSException
  {
    throw new MessageNotReadableException(getMessage(err), Integer.toString(err));
  }

  public static void throwMsgNotWriteableEx(int err) throws JMSException
  {
    throw new MessageNotWriteableException(getMessage(err), Integer.toString(err));
  }

  public static void throwEOFileEx(int err, String detail) throws JMSException
  {
    throw new MessageEOFException(getMessage(err, detail), Integer.toString(err));
  }

  public static void throwTranInProgressEx(int err, String detail) throws JMSException
  {
    throw new TransactionInProgressException(getMessage(err, detail), Integer.toString(err));
  }
}
