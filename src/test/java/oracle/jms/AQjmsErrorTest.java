/*
 * Asserts that AQjmsError looks up message texts by number in the default locale's bundle. It also
 * asserts that each throw helper raises the matching JMSException subtype with the number as error
 * code, the detail appended and any SQLException linked. Both tests change the JVM-wide default
 * locale and put it back in finally.
 */
package oracle.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.SQLException;
import java.util.Locale;

import javax.jms.IllegalStateException;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotWriteableException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The provider's error texts by number, and the exception kind each thrower raises. */
class AQjmsErrorTest
{
  @Test
  void textsComeFromTheBundleOfTheDefaultLocale()
  {
    Locale saved = Locale.getDefault();
    try
    {
      Locale.setDefault(Locale.ENGLISH);
      assertEquals("Session is closed", AQjmsError.getMessage(131));
      assertEquals("Invalid delivery mode", AQjmsError.getMessage(101));
      Locale.setDefault(Locale.GERMAN);
      assertEquals("Session ist geschlossen", AQjmsError.getMessage(131));
    }
    finally
    {
      Locale.setDefault(saved);
    }
  }

  /**
   * assertThrows fails unless a JMSException or a subtype is thrown, and returns it for the checks
   * that follow.
   */
  private static JMSException thrown(Executable e)
  {
    return assertThrows(JMSException.class, e);
  }

  @Test
  void throwersRaiseTheFittingKindWithNumberAndDetail()
  {
    Locale saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
    try
    {
      JMSException e = thrown(() -> AQjmsError.throwEx(122, "qtable is null"));
      assertInstanceOf(AQjmsException.class, e);
      // The message is the bundle text, a space and the detail; the error code is the number as a
      // string.
      assertEquals("Internal error qtable is null", e.getMessage());
      assertEquals("122", e.getErrorCode());
      assertEquals(122, ((AQjmsException) e).getErrorNumber());

      SQLException cause = new SQLException("ORA-00942: table or view does not exist", "42000", 942);
      e = thrown(() -> AQjmsError.throwEx(158, cause));
      // A SQLException detail contributes its message text, and the very same instance becomes the
      // linked exception.
      assertEquals("SQL Exception ORA-00942: table or view does not exist", e.getMessage());
      assertSame(cause, e.getLinkedException());

      e = thrown(() -> AQjmsError.throwEx(108, "TextMessage", "SYS.AQ$_JMS_BYTES_MESSAGE"));
      // Two detail arguments fill the two places in text 108 in order.
      assertEquals("Messages of type TextMessage not allowed with Destinations containing payload of type SYS.AQ$_JMS_BYTES_MESSAGE", e.getMessage());

      e = thrown(() -> AQjmsError.throwIllegalStateEx(131, null));
      assertInstanceOf(IllegalStateException.class, e);
      // A null detail leaves the bundle text on its own.
      assertEquals("Session is closed", e.getMessage());

      assertInstanceOf(InvalidDestinationException.class, thrown(() -> AQjmsError.throwInvalidDestEx(125)));
      assertInstanceOf(MessageFormatException.class, thrown(() -> AQjmsError.throwMsgFormatEx(161, "invalid type")));
      assertInstanceOf(MessageNotWriteableException.class, thrown(() -> AQjmsError.throwMsgNotWriteableEx(163)));
    }
    finally
    {
      Locale.setDefault(saved);
    }
  }
}
