/*
 * Declares the operations on one queue table: reading its owner, name and properties, altering its
 * comment and instances, dropping it, and creating or dropping queues inside it.
 */
package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import javax.naming.Reference;
import javax.naming.Referenceable;
import oracle.jdbc.OracleCallableStatement;

/**
 * A queue table of the queueing API.
 */
public interface AQQueueTable
{
  String getOwner() throws AQException;
  String getName() throws AQException;
  AQSession getAQSession();
  AQQueueTableProperty getProperty() throws AQException;
  AQQueueTableProperty getProperty(boolean cached) throws AQException;
  /**
   * The shorter alter overload takes only the comment.
   */
  void alter(String comment, int primary_instance, int secondary_instance) throws AQException;
  void alter(String comment) throws AQException;
  void drop(boolean force) throws AQException;
  AQQueue createQueue(String queue_name,AQQueueProperty q_property) throws AQException;
  void dropQueue(String queue_name) throws AQException;
  boolean isMulticonsumerEnabled() throws AQException;
  boolean isSecure();
  /**
   * Returns a javax.naming Reference describing this table.
   */
  javax.naming.Reference getReference();
  void close();
  void finalize();
}
