package oracle.jms;

import java.sql.SQLException;

import javax.jms.JMSException;
import javax.transaction.xa.XAException;

import oracle.AQ.AQException;

/**
 * JMS exception of this provider. It carries an error number: the provider's own number
 * (AQjmsMessages), the database error code of a linked SQLException, or the number of a linked
 * queueing API exception. The number is also the JMS error code string.
 */
public class AQjmsException extends JMSException
{
  int err_code;

  public AQjmsException(String reason, int err_code)
  {
    // The number doubles as the JMS error code string; for example, 120 becomes "120".
    super(reason, Integer.toString(err_code));
    this.err_code = err_code;
  }

  public AQjmsException(String reason, int err_code, Exception linked_ex)
  {
    this(reason, err_code);
    if (linked_ex != null)
    {
      setLinkedException(linked_ex);
      // Both the JMS linked exception and the standard cause point to linked_ex, so either chain
      // reaches it.
      initCause(linked_ex);
    }
  }

  public AQjmsException(String reason, Throwable cause)
  {
    // No number here: err_code stays 0 and the JMS error code is null.
    super(reason);
    if (cause != null)
    {
      initCause(cause);
      if (cause instanceof Exception)
        setLinkedException((Exception) cause);
    }
  }

  public AQjmsException(SQLException linked_ex)
  {
    // linked_ex must not be null. The database's vendor code becomes the number; for example,
    // ORA-00942 gives 942.
    this(linked_ex.getMessage(), linked_ex.getErrorCode(), linked_ex);
  }

  public AQjmsException(AQException linked_ex)
  {
    this(linked_ex.getMessage(), linked_ex.getErrorCode(), linked_ex);
  }

  public AQjmsException(XAException linked_ex)
  {
    this(linked_ex.getMessage(), linked_ex.errorCode, linked_ex);
  }

  /** The error number of this exception. */
  public int getErrorNumber()
  {
    return err_code;
  }

  public String getLinkString() { return "[Linked-exception]"; }
}
