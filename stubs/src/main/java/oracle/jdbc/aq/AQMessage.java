/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.aq;

import java.sql.SQLException;

import oracle.sql.ANYDATA;
import oracle.sql.STRUCT;

public interface AQMessage
{
  byte[] getMessageId() throws SQLException;
  AQMessageProperties getMessageProperties() throws SQLException;
  void setPayload(STRUCT payload) throws SQLException;
  void setPayload(ANYDATA payload) throws SQLException;
  void setPayload(byte[] payload) throws SQLException;
  boolean isSTRUCTPayload() throws SQLException;
  boolean isANYDATAPayload() throws SQLException;
  STRUCT getSTRUCTPayload() throws SQLException;
  ANYDATA getANYDATAPayload() throws SQLException;
  byte[] getPayload() throws SQLException;
}
