/*
 * Maps one SYS.AQ$_JMS_MESSAGE_PROPERTY database object to Java as a thirteen-slot MutableStruct,
 * with a getter and setter for each slot. The slots run from priority, delay and expiration
 * through recipients, sender and signature to the transaction group. Objects built in Java start
 * with an empty struct, may be filled by the full constructor, and become a STRUCT through
 * toDatum. Objects read from the database come from create, which wraps the incoming STRUCT. Three
 * slots convert through nested factories set in the static block, and getSignature also accepts an
 * AQSignature held in its slot.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.AQ.AQSignature;
import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class AQjmsMessageProperty implements ORAData, ORADataFactory
{
  
  public static final String _SQL_NAME = "SYS.AQ$_JMS_MESSAGE_PROPERTY";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  protected MutableStruct _struct;
  
  /**
   * One type code per attribute, indexed like the getters and setters. Its length must stay equal
   * to the 13 used for _factory and for the Object array.
   */
  private static int[] _sqlType =  {  4,  4,  4,  12,  4,  2003,  12,  91,  4,  2002,  -2,  2002,  12 };
  /**
   * Only indexes 5, 9 and 11 receive a factory, in the static block, and the rest stay null.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[13];
  
  /**
   * Built with init false, so it holds no struct and serves only as the factory. No accessor may
   * be called on it, because _struct is null.
   */
  protected static final AQjmsMessageProperty _AQjmsMessagePropertyFactory = new AQjmsMessageProperty(false);
  
  public static ORADataFactory getORADataFactory()
  { return _AQjmsMessagePropertyFactory; }
  
  /* constructors */
  protected AQjmsMessageProperty(boolean init)
  { if (init) _struct = new MutableStruct(new Object[13], _sqlType, _factory); }
  
  public AQjmsMessageProperty()
  { this(true); }
  
  /**
   * Starts from an empty struct and stores each argument in attribute order, 0 through 12. A null
   * argument leaves that attribute null.
   */
  public AQjmsMessageProperty(Integer priority,
                              Integer delay,
                              Integer expiration,
                              String correlation,
                              Integer attempts,
                              AQjmsRecipients recipientList,
                              String exceptionQueue,
                              Timestamp enqueueTime,
                              Integer state,
                              AQjmsAgent senderId,
                              byte[] originalMsgid,
                              AQjmsSignature signature,
                              String transactionGroup) throws SQLException
  {
    this(true);
    setPriority(priority);
    setDelay(delay);
    setExpiration(expiration);
    setCorrelation(correlation);
    setAttempts(attempts);
    setRecipientList(recipientList);
    setExceptionQueue(exceptionQueue);
    setEnqueueTime(enqueueTime);
    setState(state);
    setSenderId(senderId);
    setOriginalMsgid(originalMsgid);
    setSignature(signature);
    setTransactionGroup(transactionGroup);
  }
  
  
  //---------------------------------------------------------------------
  // ORADATA Interface
  //---------------------------------------------------------------------
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  
  /**
   * Lets a caller supply the object to fill, such as a subclass instance, and replaces its
   * _struct. When o is null, a bare instance is created. sqlType is ignored, and a null datum
   * returns null without touching o.
   */
  protected ORAData create(AQjmsMessageProperty o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new AQjmsMessageProperty(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  /**
   * Unlike the header class, these getters catch no exceptions, and the casts fail if a slot holds
   * a different type.
   */
  public Integer getPriority() throws SQLException
    { return (Integer)_struct.getAttribute(0); }
  
  public void setPriority(Integer priority) throws SQLException
    { _struct.setAttribute(0, priority); }
  
  public Integer getDelay() throws SQLException
    { return (Integer)_struct.getAttribute(1); }
  
  public void setDelay( Integer delay ) throws SQLException
    { _struct.setAttribute(1, delay); }
  
  public Integer getExpiration() throws SQLException
    { return (Integer)_struct.getAttribute(2); }
  
  public void setExpiration( Integer expiration ) throws SQLException
    { _struct.setAttribute(2, expiration); }
  
  public String getCorrelation() throws SQLException
    { return (String)_struct.getAttribute(3); }
  
  public void setCorrelation( String correlation ) throws SQLException
    { _struct.setAttribute(3, correlation); }
  
  public Integer getAttempts() throws SQLException
    { return (Integer)_struct.getAttribute(4); }
  
  public void setAttempts( Integer attempts ) throws SQLException
    { _struct.setAttribute(4, attempts); }
  
  public AQjmsRecipients getRecipientList() throws SQLException
    { return (AQjmsRecipients)_struct.getAttribute(5); }
  
  public void setRecipientList( AQjmsRecipients recipientList ) throws SQLException
    { _struct.setAttribute(5, recipientList); }
  
  public String getExceptionQueue() throws SQLException
    { return (String)_struct.getAttribute(6); }
  
  public void setExceptionQueue( String exceptionQueue ) throws SQLException
    { _struct.setAttribute(6, exceptionQueue); }
  
  public Timestamp getEnqueueTime() throws SQLException
    { return (Timestamp)_struct.getAttribute(7); }
  
  public void setEnqueueTime( Timestamp enqueueTime ) throws SQLException
    { _struct.setAttribute(7, enqueueTime); }
  
  public Integer getState() throws SQLException
    { return (Integer)_struct.getAttribute(8); }
  
  public void setState( Integer state ) throws SQLException
    { _struct.setAttribute(8, state); }
  
  public AQjmsAgent getSenderId() throws SQLException
    { return (AQjmsAgent)_struct.getAttribute(9); }
  
  public void setSenderId( AQjmsAgent senderId ) throws SQLException
    { _struct.setAttribute(9, senderId); }
  
  public byte[] getOriginalMsgid() throws SQLException
    { return (byte[])_struct.getAttribute(10); }
  
  public void setOriginalMsgid( byte[] originalMsgid ) throws SQLException
    { _struct.setAttribute(10, originalMsgid); }
  
  public AQjmsSignature getSignature() throws SQLException
  {
    // The signature slot may hold an oracle.AQ.AQSignature rather than an AQjmsSignature; in that
    // case its fields are copied into a new AQjmsSignature. A null attribute is returned as
    // null.
    if (_struct.getAttribute(11) != null && (_struct.getAttribute(11).getClass().getName()).equals("oracle.AQ.AQSignature"))
   { 
      // The copy is a new object that is never stored back into the struct, so changing it leaves
      // slot 11 holding the original AQSignature.
      AQjmsSignature jmssig = new AQjmsSignature();
      AQSignature aqsig = (AQSignature)_struct.getAttribute(11);
      jmssig.setSignature(aqsig.getSignature());
      jmssig.setCanalgo(aqsig.getCanalgo());
      jmssig.setDigalgo(aqsig.getDigalgo());
      jmssig.setSigalgo(aqsig.getSigalgo());
      jmssig.setCertificate(aqsig.getCertificate());
      jmssig.setDigval(aqsig.getDigval());
       return jmssig;
    }
    // Any other non-null value must be an AQjmsSignature or this cast fails. A null value passes
    // through as null.
    return (AQjmsSignature)_struct.getAttribute(11);
  }
  
  public void setSignature( AQjmsSignature signature ) throws SQLException
    { _struct.setAttribute(11, signature); }
  
  public String getTransactionGroup() throws SQLException
    { return (String)_struct.getAttribute(12); }
  
  public void setTransactionGroup( String transactionGroup ) throws SQLException
    { _struct.setAttribute(12, transactionGroup); }
  
  /**
   * Runs after the shared factory instance above is created, which does no harm because that
   * instance holds no struct. Every struct made later receives this same _factory array.
   */
  static
  {
    _factory[5] = AQjmsRecipients.getORADataFactory();
    _factory[9] = AQjmsAgent.getFactory();
    _factory[11] = AQjmsSignature.getFactory();
  }
  
}
