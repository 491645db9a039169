/*
 * Declares what a session offers over its database connection. It creates and looks up queue
 * tables and queues, listens on several agents, manages agents and their database access, and
 * hands out the JDBC connection itself.
 */
package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

/**
 * A session of the queueing API over one database connection.
 */
public interface AQSession
{
  AQQueueTable createQueueTable(String owner, String name, AQQueueTableProperty prop) throws AQException;
  /**
   * The autonomous overloads add one flag to the plain create calls; the shorter forms leave that
   * choice to the implementation.
   */
  AQQueueTable createQueueTable(String owner, String name, AQQueueTableProperty prop, boolean autonomous) throws AQException;
  AQQueueTable getQueueTable(String owner, String name) throws AQException;
  AQQueue createQueue(AQQueueTable q_table, String q_name, AQQueueProperty q_property) throws AQException;
  AQQueue createQueue(AQQueueTable q_table, String q_name, AQQueueProperty q_property, boolean autonomous) throws AQException;
  AQQueue getQueue(String owner, String name) throws AQException;
  /**
   * Takes the agents to listen on and a wait value, and returns an AQAgent.
   */
  AQAgent listen(AQAgent[] agent_list, int wait) throws AQException;
  /**
   * AQOracleAdmin takes this connection for its privilege calls and closes only its own statement
   * on it.
   */
  Connection getDBConnection() throws AQException;
  void createAQAgent(String agent_name) throws AQException;
  void createAQAgent(String agent_name, boolean enable_http, boolean enable_smtp, String cert_loc) throws AQException;
  void alterAQAgent(String agent_name, boolean enable_http, boolean enable_smtp, String cert_loc) throws AQException;
  void dropAQAgent(String agent_name) throws AQException;
  void enableDBAccess(String agent_name, String db_username) throws AQException;
  void disableDBAccess(String agent_name, String db_username) throws AQException;
  void close();
}
