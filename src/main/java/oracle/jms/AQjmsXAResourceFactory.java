package oracle.jms;

import javax.transaction.xa.XAResource;

/**
 * Supplies the XA resource of an XA session whose connection came from a plain DataSource
 * (no database XA connection), for hosts that manage the transaction themselves.
 */
public interface AQjmsXAResourceFactory
{
  /**
   * Given the XA session whose transaction the returned resource drives.
   */
  XAResource createXAResource(AQjmsXASession session) throws javax.transaction.xa.XAException;
}
