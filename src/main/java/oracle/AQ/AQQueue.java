/*
 * Declares every operation on one queue: lifecycle (start, stop, alter, drop), enqueue and
 * dequeue, subscriber lists, propagation schedules to other destinations, and queue privileges.
 * Most methods report failure as AQException. getOwner, getName, getCompleteName, getAQSession,
 * close, isSecure and finalize declare no exception.
 */
package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import javax.jms.JMSException;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.jms.AQjmsSession;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;
import oracle.sql.TIMESTAMP;

/**
 * A queue of the queueing API: enqueue, dequeue, subscribers, propagation and privileges.
 */
public interface AQQueue
{
  String getOwner();
  String getName();
  String getCompleteName();
  /**
   * The session is read back as the AQSession interface, but only an AQOracleSession can be set in
   * its place.
   */
  AQSession getAQSession();
  void setAQSession(AQOracleSession sess) throws AQException;
  int getPayloadType() throws AQException;
  String getObjectPayloadType() throws AQException;
  String getQueueTableName() throws AQException;
  AQQueueProperty getProperty() throws AQException;
  /**
   * This overload takes a cached flag; the no-argument form leaves that choice to the
   * implementation.
   */
  AQQueueProperty getProperty(boolean cached) throws AQException;
  /**
   * The two booleans choose enqueue and dequeue separately. The autonomous overload adds a third
   * flag, and the stop forms add a wait flag in the same way.
   */
  void start(boolean enqueue, boolean dequeue) throws AQException;
  void start(boolean enqueue, boolean dequeue, boolean autonomous) throws AQException;
  void start() throws AQException;
  void startEnqueue() throws AQException;
  void startDequeue() throws AQException;
  void stop(boolean enqueue, boolean dequeue, boolean wait) throws AQException;
  void stop(boolean enqueue, boolean dequeue, boolean wait, boolean autonomous) throws AQException;
  void stop(boolean wait) throws AQException;
  void stopEnqueue(boolean wait) throws AQException;
  void stopDequeue(boolean wait) throws AQException;
  void alterQueue(AQQueueProperty q_property) throws AQException;
  AQMessage createMessage() throws AQException;
  void drop() throws AQException;
  /**
   * Returns the id of the enqueued message as bytes.
   */
  byte[] enqueue(AQEnqueueOption enq_option, AQMessage message) throws AQException;
  AQMessage dequeue(AQDequeueOption deq_option) throws AQException;
  /**
   * The dequeue overloads differ only in what is given for an object payload: a
   * CustomDatumFactory, an ORADataFactory or an SQLData class.
   */
  AQMessage dequeue(AQDequeueOption deq_option, CustomDatumFactory payload_fact) throws AQException;
  AQMessage dequeue(AQDequeueOption deq_option, ORADataFactory payload_fact) throws AQException;
  AQMessage dequeue(AQDequeueOption deq_option, Class sql_data_cl) throws AQException;
  void addSubscriber(AQAgent subscriber, String rule) throws AQException;
  void removeSubscriber(AQAgent subscriber) throws AQException;
  void alterSubscriber(AQAgent subscriber, String rule) throws AQException;
  AQAgent[] getSubscribers() throws AQException;
  /**
   * Duration and latency are boxed Doubles, so null can be passed for either. The overloads with
   * dest_queue add a queue name to the destination.
   */
  void schedulePropagation(String destination, Date start_time, Double duration, String next_time, Double latency) throws AQException;
  void schedulePropagation(String destination, String dest_queue, Date start_time, Double duration, String next_time, Double latency) throws AQException;
  void unschedulePropagation(String destination) throws AQException;
  void unschedulePropagation(String destination, String dest_queue) throws AQException;
  void alterPropagationSchedule(String destination, Double duration, String next_time, Double latency) throws AQException;
  void alterPropagationSchedule(String destination, String dest_queue, Double duration, String next_time, Double latency) throws AQException;
  void enablePropagationSchedule(String destination) throws AQException;
  void enablePropagationSchedule(String destination, String dest_queue) throws AQException;
  void disablePropagationSchedule(String destination) throws AQException;
  void disablePropagationSchedule(String destination, String dest_queue) throws AQException;
  void grantQueuePrivilege(String privilege, String grantee, boolean grant_option) throws AQException;
  void grantQueuePrivilege(String privilege, String grantee) throws AQException;
  void revokeQueuePrivilege(String privilege, String grantee) throws AQException;
  /**
   * propEnqueue and propDequeue mirror enqueue and dequeue, with the same option and
   * payload-factory forms.
   */
  byte[] propEnqueue(AQEnqueueOption enq_option, AQMessage message) throws AQException;
  AQMessage propDequeue(AQDequeueOption deq_option) throws AQException;
  AQMessage propDequeue(AQDequeueOption deq_option, Class sql_data_cl) throws AQException;
  AQMessage propDequeue(AQDequeueOption deq_option, CustomDatumFactory payload_fact) throws AQException;
  AQMessage propDequeue(AQDequeueOption deq_option, ORADataFactory payload_fact) throws AQException;
  boolean isMultiConsumer() throws AQException;
  void close();
  boolean isSecure();
  /**
   * Returns the concrete AQOracleQueue type rather than this interface.
   */
  AQOracleQueue cloneQueue() throws AQException;
  /**
   * Interface methods are public, so any implementation must declare finalize public, widening
   * Object's protected one.
   */
  void finalize();
}
