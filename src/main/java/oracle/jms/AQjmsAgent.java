/*
 * Wraps the three attributes of the database object type SYS.AQ$_AGENT (name, address and
 * protocol) in a MutableStruct, so the same object can be bound to and read from SQL and also used
 * as a JMS Destination. The static factory instance turns a fetched STRUCT into a new agent
 * through create, and toDatum does the reverse using the SQL type name. Getters and setters reach
 * the struct by attribute index 0, 1 and 2, and both string methods are built on the getters.
 */
package oracle.jms;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.jms.Destination;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class AQjmsAgent implements ORAData, ORADataFactory, Destination
{ 
  public final static String _SQL_NAME = "SYS.AQ$_AGENT";
  /**
   * 2002 is the value of java.sql.Types.STRUCT.
   */
  public final static int _SQL_TYPECODE = 2002;

  /**
   * JDBC type codes in attribute order: VARCHAR (12) for name and address, NUMERIC (2) for
   * protocol.
   */
  static int[] _sqlType =  { 12, 12, 2 };

  /**
   * One factory per attribute; no entry is ever assigned, so all three stay null here.
   */
  static ORADataFactory[] _factory = new ORADataFactory[3];

  MutableStruct _struct;

  static final AQjmsAgent _AQjmsAgentFactory = new AQjmsAgent();

  public static ORADataFactory getFactory()
  {
     return _AQjmsAgentFactory;
  }

  /* constructor */
  public AQjmsAgent()
  {
     this._struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }

  public AQjmsAgent(String name, String address) throws SQLException
  {
     this._struct = new MutableStruct(new Object[3], _sqlType, _factory);
     this._struct.setAttribute(0, name);
     this._struct.setAttribute(1, address);
     // Protocol defaults to 0 when the caller gives none.
     this._struct.setAttribute(2, new BigDecimal(0));
  }

  public AQjmsAgent(String name, String address, int protocol) 
         throws SQLException
  {
     this._struct = new MutableStruct(new Object[3], _sqlType, _factory);
     this._struct.setAttribute(0, name);
     this._struct.setAttribute(1, address);
     this._struct.setAttribute(2, new BigDecimal(protocol));
  }

  //======================================================
  // ORAData and ORADataFactory interface impl
  //======================================================

  /*
   * ORAData interface
   */
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  /*
   * ORADataFactory interface
   */
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL null maps to a null agent, not an agent with empty attributes.
    if (d == null) return null;
    AQjmsAgent agent = new AQjmsAgent();
    // Replaces the empty struct from the no-arg constructor with one backed by the fetched value;
    // a Datum that is not a STRUCT fails the cast.
    agent._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return agent;
  }

  void shallowCopy(AQjmsAgent d)  throws SQLException
  {
    // Copies only the reference, so a later setter on either agent changes both.
    _struct = d._struct;
  }

  //======================================================
  // get/set methods
  //======================================================

  public String getName() throws SQLException
  { 
    String ret_name = null;

    try
    {
      ret_name = (String) _struct.getAttribute(0);
    }
    catch(NullPointerException nex)
    {
      ret_name = null;
    }

    return ret_name;
  }

  public void setName(String name) throws SQLException 
  { 
    _struct.setAttribute(0, name);
  }

  public String getAddress() throws SQLException
  { 
    String ret_addr = null; 

    try
    {
      ret_addr = (String) _struct.getAttribute(1);
    }
    catch(NullPointerException nex)
    {
      ret_addr = null;
    }

    return ret_addr;
  }

  public void setAddress(String address) throws SQLException
  { 
    _struct.setAttribute(1, address);
  }

  public int getProtocol() throws SQLException
  { 
    BigDecimal ret_prot = null; 
    int protocol = 0;

    try
    {
      ret_prot = (BigDecimal) _struct.getAttribute(2);
    }
    catch(NullPointerException nex)
    {
      ret_prot = null;
    }

    // A missing protocol attribute reads as 0, the same value the two-argument constructor stores.
    if(ret_prot != null)
    {
      // intValue drops any fraction, so a stored 3.7 comes back as 3.
      protocol = ret_prot.intValue();
    }

    return protocol;
  }

  public void setProtocol(int protocol) throws SQLException 
  { 
    _struct.setAttribute(2, new BigDecimal(protocol));
  }

  //======================================================
  // toString methods
  //======================================================

  public String toString()
  {
    StringBuffer buf = new StringBuffer();

    try
    {
      buf.append("[" + "AQjmsAgent" + "]");
      buf.append("\n  name            : " + this.getName());
      buf.append("\n  address         : " + this.getAddress());
      buf.append("\n  protocol        : " + this.getProtocol());
      buf.append("\n");
    } 
    catch(Exception ex)
    {
      // On failure the partly built text is still returned after tracing.
      AQjmsOracleDebug.traceEx(3, "AQjmsAgent.toString", ex);
    }

    return buf.toString();
  }


   public String toStringFormat()
   {
      StringBuffer buf = new StringBuffer();

      try
      {
         // Joins the fields with "::"; a null name or address appears as the text null.
         buf.append(this.getName());
         buf.append("::" + this.getAddress());
         buf.append("::" + this.getProtocol());
      } 
      catch(Exception ex)
      {
          AQjmsOracleDebug.traceEx(3, "AQjmsAgent.toString", ex);
      }

      return buf.toString();
   }
}
