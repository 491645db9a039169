package oracle.jms;

import javax.jms.JMSException;
import javax.transaction.xa.XAException;

/**
 * XA failure of an emulated XA resource: a resource-manager error that links the JMSException
 * behind it.
 */
public class AQjmsXAException extends XAException
{
  public AQjmsXAException(JMSException cause, String message)
  {
    // A null cause adds nothing; otherwise its message follows a colon.
    super(message + (cause == null ? "" : ": " + cause.getMessage()));
    // Always reported to the transaction manager as a resource-manager error.
    errorCode = XAER_RMERR;
    initCause(cause);
  }
}
