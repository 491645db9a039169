package oracle.jms;

import javax.jms.JMSException;

import oracle.sql.CustomDatum;
import oracle.sql.ORAData;

/**
 * A message whose body is a value of a database object type (an ORAData or CustomDatum object).
 */
public interface AdtMessage extends javax.jms.Message
{
  void setAdtPayload(ORAData payload) throws JMSException;

  void setAdtPayload(CustomDatum payload) throws JMSException;

  /**
   * Typed as Object because the payload may be either an ORAData or a CustomDatum.
   */
  Object getAdtPayload() throws JMSException;
}
