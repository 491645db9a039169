package oracle.AQ;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * Information about the signature for the message
 * received from a queue when the sender enabled secure dequeue.
 */

/*********************************************************

SQL TYPE:

TYPE "SYS"."AQ$_SIG_PROP" AS OBJECT(
  sig        RAW,          signature of the message in the payload
     canalgo     VARCHAR2,      canonicalization algorithm
     digalgo     VARCHAR2,      digest algorithm
     sigalgo     VARCHAR2,      signature algorithm
     certificate VARCHAR2,      certificate
     digval      RAW,           digest value of message payload
);

**********************************************************/

public class AQSignature implements ORAData, ORADataFactory
{
  /**
   * The SQL object type name written in toDatum; it has to match the database type for the struct
   * to convert.
   */
  public static final String _SQL_NAME = "SYS.AQ$_SIG_PROP";
  public static final int _SQL_TYPECODE = 2002;

  MutableStruct _struct;

  /**
   * JDBC type codes for the six attributes in declaration order: RAW for the signature and digest
   * value, VARCHAR for the four strings.
   */
  static int[] _sqlType =  { -2 , 12 , 12 , 12 , 12 , -2 };
  /**
   * All entries stay null because no attribute is itself an object type that needs a nested
   * factory.
   */
  static ORADataFactory[] _factory = new ORADataFactory[6];

  public AQSignature ()
  {
    // The array length of 6 has to match _sqlType and the attribute indexes 0 to 5 used by the
    // accessors.
    this._struct = new MutableStruct(new Object[ 6 ], _sqlType, _factory);
  }

public static ORADataFactory getFactory ()
  {
    return _AQSignatureFactory;
  }
  /* ORAData interface */
  public Datum toDatum (Connection c) throws SQLException
  {
    return this._struct.toDatum(c, _SQL_NAME);
  }
  /* ORADataFactory interface */
  public ORAData create (Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL maps to a null Java object instead of an empty signature.
    if (d == null) return null;
    AQSignature o = new AQSignature();
    // Replaces the empty struct built by the constructor with one wrapping the fetched STRUCT; the
    // cast fails for any other Datum.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public byte[] getSignature() throws SQLException
  {
    return (byte[])this._struct.getAttribute(0);
  }
  public void setSignature(byte[] signature) throws SQLException
  {
    this._struct.setAttribute(0, signature);
  }
  public String getCanalgo() throws SQLException
  {
    return (String)this._struct.getAttribute(1);
  }
  public void setCanalgo(String s) throws SQLException
  {
    this._struct.setAttribute(1, s);
  }
  public String getDigalgo() throws SQLException
  {
    return (String)this._struct.getAttribute(2);
  }
  public void setDigalgo(String s) throws SQLException
  {
    this._struct.setAttribute(2, s);
  }
  public String getSigalgo() throws SQLException
  {
    return (String)this._struct.getAttribute(3);
  }
  public void setSigalgo(String s) throws SQLException
  {
    this._struct.setAttribute(3, s);
  }
  public String getCertificate() throws SQLException
  {
    return (String)this._struct.getAttribute(4);
  }
  public void setCertificate(String s) throws SQLException
  {
    this._struct.setAttribute(4, s);
  }
  public byte[] getDigval() throws SQLException
  {
    return (byte[])this._struct.getAttribute(5);
  }
  public void setDigval(byte[] digval) throws SQLException
  {
    this._struct.setAttribute(5, digval);
  }
  /**
   * Shared instance handed out by getFactory; it only serves create and carries no attribute data
   * of its own.
   */
  static final AQSignature _AQSignatureFactory = new AQSignature();

}
