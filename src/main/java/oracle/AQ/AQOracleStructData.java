/*
 * Implements the struct-data accessors with fixed results. Every getter ignores its attribute name
 * and returns null or zero. Every setter discards its arguments, so a set value is never seen by a
 * later get.
 */
package oracle.AQ;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

class AQOracleStructData implements AQStructData
{
  /**
   * Codes 1 to 8 name kinds of attribute values; no method in this class refers to them.
   */
  final static int DATE         = 1;
  final static int BIGDECIMAL   = 2;
  final static int DOUBLE       = 3;
  final static int FLOAT        = 4;
  final static int INTEGER      = 5;
  final static int STRING       = 6;
  final static int BYTE_ARRAY   = 7;
  final static int STRUCTDATA   = 8;

  /**
   * Package-visible, and never read or written by any method of this class.
   */
  Hashtable nv_pairs;


  /**
   * Returns null for every attribute name without throwing.
   */
  public BigDecimal getBigDecimal(String attrName) throws AQException
  {
    BigDecimal val = null;
    return val;
  }

  /**
   * Returns 0 for every attribute name, so a stored zero cannot be told apart from an unknown
   * name.
   */
  public int getInt(String attrName) throws AQException
  {
    int val = 0; 
    return val;
  }

  public byte[] getBytes(String attrName) throws AQException
  {
    byte [] val = null;
    return val; 
  }

  public double getDouble(String attrName) throws AQException
  {
    double val = 0;

    return val;
  }

  public float getFloat(String attrName) throws AQException
  {
    float val = 0;

    return val;
  }

  public String getString(String attrName) throws AQException
  {
    String val = null;

    return val;
  }

  public Date getTimestamp(String attrName) throws AQException
  {
    Date val = null;

    return val;
  }

  public AQStructData getStruct(String attrName, Class javaClass) 
    throws AQException
  {
    AQStructData val = null;

    return val;
  }

  /**
   * Does nothing.
   */
  public void setBigDecimal(String attrName, BigDecimal bigDecimal) 
    throws AQException
  {

  }

  public void setInt(String attrName, int i) throws AQException
  {

  }

  public void setBytes(String attrName, byte[] byteArray) throws AQException
  {

  }

  public void setDouble(String attrName, double d) throws AQException
  {

  }

  public void setFloat(String attrName, float f) throws AQException
  {

  }

  public void setString(String attrName, String s) throws AQException
  {

  }

  public void setTimestamp(String attrName, Date timestamp) throws AQException
  {

  }


  public void setStruct(String attrName, AQStructData struct) 
    throws AQException
  {

  }

}
