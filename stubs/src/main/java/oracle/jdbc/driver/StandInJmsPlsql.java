/*
 * Stand-in for the database's PL/SQL procedures that send and receive JMS messages (the database
 * stand-in, see README): the array procedures of dbms_aqjms_internal (aq$_jms_enqueue_messages,
 * aq$_jms_dequeue_messages and their text, bytes, map, stream and object forms), which enqueue and
 * dequeue the messages one by one through StandInQueues with the options bound, and give back the
 * message ids, the errors, the messages with their properties and the counts; and the payload of
 * a message sent through dbms_aqin.aq$_jms_enqueue_<type>_message, which StandInQueues enqueues.
 */
package oracle.jdbc.driver;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.aq.AQDequeueOptions;
import oracle.jdbc.aq.AQEnqueueOptions;
import oracle.jdbc.aq.AQFactory;
import oracle.jdbc.aq.AQMessageProperties;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.ORAData;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

class StandInJmsPlsql
{
  private final StandInConnection conn;

  StandInJmsPlsql(StandInConnection conn)
  {
    this.conn = conn;
  }

  static boolean carries(String proc)
  {
    return proc.matches("dbms_aqjms_internal\\.aq\\$_jms_(en|de)queue_(text_|bytes_|map_|stream_|object_)?messages");
  }

  Object call(String proc, StandInQueues.Args a) throws SQLException
  {
    return proc.contains("_enqueue_") ? enqueueArray(a) : dequeueArray(a);
  }

  /**
   * The payload of a JMS message sent through dbms_aqin.aq$_jms_enqueue_<type>_message: the typed
   * message (header, length, small body, large body) as given, or made a generic JMS message
   * (header, sender, type, text length, bytes length, text, bytes, text lob, bytes lob) for a
   * queue of generic messages (gen_payload 1).
   */
  static STRUCT payload(String proc, StandInQueues.Args a) throws SQLException
  {
    String kind = proc.substring(proc.indexOf("_enqueue_") + "_enqueue_".length());
    STRUCT typed = (STRUCT) a.get(kind, -1);
    if (StandInQueues.intValue(a.get("gen_payload", -1), 0) != 1)
      return typed;
    Object[] t = typed.getAttributes();
    int type = List.of("text_message", "bytes_message", "stream_message", "map_message", "object_message").indexOf(kind);
    Object[] g = type == 0 ? new Object[] { t[0], null, type, t[1], null, t[2], null, t[3], null }
        : new Object[] { t[0], null, type, null, t[1], null, t[2], null, t[3] };
    return new STRUCT(new StructDescriptor("SYS.AQ$_JMS_MESSAGE"), null, g);
  }

  /** A value of an object type, given as such or as the library's object (ORAData). */
  private STRUCT struct(Object o) throws SQLException
  {
    return o instanceof ORAData ? (STRUCT) ((ORAData) o).toDatum(conn.self) : (STRUCT) o;
  }

  private Object enqueueArray(StandInQueues.Args a) throws SQLException
  {
    String queue = a.str("queue_name", 0);
    Object[] messages = (Object[]) ((ARRAY) a.get("messages", 1)).getArray();
    Object[] props = (Object[]) ((ARRAY) a.get("message_props", 3)).getArray();
    int n = StandInQueues.intValue(a.get("num_messages", 2), messages.length);
    AQEnqueueOptions opt = new AQEnqueueOptions();
    opt.setVisibility(StandInQueues.intValue(a.get("visibility", 4), 2) == 1 ? AQEnqueueOptions.VisibilityOption.IMMEDIATE
        : AQEnqueueOptions.VisibilityOption.ON_COMMIT);
    byte[][] ids = new byte[n][];
    Object[] errors = new Object[n];
    int done = 0;
    for (int i = 0; i < n; i++)
    {
      // the message property: priority, delay, expiration, correlation, attempts, recipients,
      // exception queue, enqueue time, state, sender, original message id, signature, group
      Object[] pa = struct(props[i]).getAttributes();
      AQFactory.Props p = (AQFactory.Props) AQFactory.createAQMessageProperties();
      p.setPriority(StandInQueues.intValue(pa[0], 1));
      p.setDelay(StandInQueues.intValue(pa[1], 0));
      p.setExpiration(StandInQueues.intValue(pa[2], -1));
      p.setCorrelation((String) pa[3]);
      p.setRecipientList(StandInQueues.agents(pa[5]));
      p.setExceptionQueue((String) pa[6]);
      p.setSender(StandInQueues.agent(pa[9]));
      p.setPreviousQueueMessageId((byte[]) pa[10]);
      AQFactory.Msg m = (AQFactory.Msg) AQFactory.createAQMessage(p);
      m.setPayload(struct(messages[i]));
      try
      {
        conn.queues.enqueue(queue, opt, m);
        ids[i] = m.getMessageId();
        done++;
      }
      catch (SQLException e)
      {
        errors[i] = new STRUCT(new StructDescriptor("SYS.AQ$_JMS_ARRAY_ERROR_INFO"), conn.self,
            new Object[] { i, e.getErrorCode(), e.getMessage() });
      }
    }
    a.out("msgids", 8, new ARRAY(new ArrayDescriptor("SYS.AQ$_JMS_ARRAY_MSGIDS"), conn.self, ids));
    a.out("errors", 9, done == n ? null : new ARRAY(new ArrayDescriptor("SYS.AQ$_JMS_ARRAY_ERRORS"), conn.self, errors));
    a.out("num_enqueued", 10, done);
    return 0;
  }

  /** Dequeues up to the number asked: the first waits as bound, the others are those ready now. */
  private Object dequeueArray(StandInQueues.Args a) throws SQLException
  {
    String queue = a.str("queue_name", 0);
    AQDequeueOptions opt = StandInQueues.options(a.str("consumer_name", 2), a.get("dequeue_mode", 3), a.get("navigation", 4),
        a.get("visibility", 5), a.get("wait", 6), a.str("correlation", 7), a.str("deq_condition", 8));
    List<Object> props = new ArrayList<Object>(), payloads = new ArrayList<Object>();
    List<byte[]> ids = new ArrayList<byte[]>();
    for (int n = StandInQueues.intValue(a.get("num_messages", 1), 1); ids.size() < n; )
    {
      AQFactory.Msg m;
      try
      {
        m = (AQFactory.Msg) conn.queues.dequeue(queue, opt, null);
      }
      catch (SQLException e)
      {
        if (ids.isEmpty() || e.getErrorCode() != 25228) throw e;
        break;
      }
      opt.setWait(0);
      opt.setNavigation(AQDequeueOptions.NavigationOption.NEXT_MESSAGE);
      AQMessageProperties p = m.getMessageProperties();
      STRUCT sender = p.getSender() == null ? null : new STRUCT(new StructDescriptor("SYS.AQ$_AGENT"), conn.self,
          new Object[] { p.getSender().getName(), p.getSender().getAddress(), p.getSender().getProtocol() });
      props.add(new STRUCT(new StructDescriptor("SYS.AQ$_JMS_MESSAGE_PROPERTY"), conn.self, new Object[] {
          p.getPriority(), p.getDelay(), p.getExpiration(), p.getCorrelation(), p.getDequeueAttemptsCount(), null,
          p.getExceptionQueue(), p.getEnqueueTime(), p.getState().getCode(), sender, p.getPreviousQueueMessageId(),
          new STRUCT(new StructDescriptor("SYS.AQ$_SIG_PROP"), conn.self, new Object[6]), null }));
      payloads.add(m.getSTRUCTPayload());
      ids.add(m.getMessageId());
    }
    a.out("message_props", 11, new ARRAY(new ArrayDescriptor("SYS.AQ$_JMS_MESSAGE_PROPERTIES"), conn.self, props.toArray()));
    a.out("messages", 12, new ARRAY(new ArrayDescriptor(conn.queues.queue(queue).get("OBJECT_TYPE") + "S"), conn.self,
        payloads.toArray()));
    a.out("msgids", 13, new ARRAY(new ArrayDescriptor("SYS.AQ$_JMS_ARRAY_MSGIDS"), conn.self, ids.toArray(new byte[0][])));
    a.out("num_dequeued", 14, ids.size());
    return 0;
  }
}
