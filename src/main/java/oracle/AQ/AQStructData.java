/*
 * Reads and writes the attributes of an object-type payload by attribute name. There is one getter
 * and setter pair per Java type, from int up to nested structs, and every call reports failure as
 * AQException.
 */
package oracle.AQ;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

/**
 * A structured (object type) payload of the queueing API.
 */
public interface AQStructData
{
  BigDecimal getBigDecimal(String attrName) throws AQException;
  int getInt(String attrName) throws AQException;
  byte[] getBytes(String attrName) throws AQException;
  double getDouble(String attrName) throws AQException;
  float getFloat(String attrName) throws AQException;
  String getString(String attrName) throws AQException;
  Date getTimestamp(String attrName) throws AQException;
  /**
   * Unlike the other getters, the nested-struct getter also takes a Java class.
   */
  AQStructData getStruct(String attrName, Class javaClass) throws AQException;
  void setBigDecimal(String attrName, BigDecimal bigDecimal) throws AQException;
  void setInt(String attrName, int i) throws AQException;
  void setBytes(String attrName, byte[] byteArray) throws AQException;
  void setDouble(String attrName, double d) throws AQException;
  void setFloat(String attrName, float f) throws AQException;
  void setString(String attrName, String s) throws AQException;
  void setTimestamp(String attrName, Date timestamp) throws AQException;
  void setStruct(String attrName, AQStructData struct) throws AQException;
}
