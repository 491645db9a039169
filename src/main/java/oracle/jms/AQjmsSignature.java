/*
 * Builds signature values read from the database as AQjmsSignature objects: the shared instance
 * from getFactory acts as the ORADataFactory, and create lets the parent build a plain signature,
 * then copies its six fields into a new AQjmsSignature.
 */
package oracle.jms;

import java.sql.SQLException;

import oracle.AQ.AQSignature;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

/**
 * The signature of a JMS message: the queueing API's signature type (SYS.AQ$_SIG_PROP),
 * whose factory makes AQjmsSignature objects.
 */
public class AQjmsSignature extends AQSignature
{
  private static final AQjmsSignature _AQjmsSignatureFactory = new AQjmsSignature();

  public AQjmsSignature()
  {
  }

  public static ORADataFactory getFactory()
  {
    return _AQjmsSignatureFactory;
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    AQSignature s = (AQSignature) super.create(d, sqlType);
    // A null from the parent is passed on rather than copied.
    if (s == null)
      return null;
    AQjmsSignature o = new AQjmsSignature();
    o.setSignature(s.getSignature());
    o.setCanalgo(s.getCanalgo());
    o.setDigalgo(s.getDigalgo());
    o.setSigalgo(s.getSigalgo());
    o.setCertificate(s.getCertificate());
    o.setDigval(s.getDigval());
    return o;
  }
}
