/*
 * Stand-in for the database's sharded queues, their JMS notifications and the propagation
 * schedules of its queues (the database stand-in, see README). A sharded queue is a queue of JMS
 * messages with a queue table of its own name (SHARDED TRUE in ALL_QUEUES); the driver's
 * jmsEnqueue and jmsDequeue keep the JMS message the library hands over (payload, JMS headers and
 * properties, queue properties) through StandInQueues' enqueue and dequeue, whose rules read the
 * headers and properties as they read a JMS payload's. A notification registration hands each
 * committed message of its destination (and consumer) that meets its rule to its listeners while
 * it is started; the message stays until the acknowledgement removes it (commit) or counts a
 * dequeue attempt and hands it again (rollback). Propagation schedules are rows of
 * USER_QUEUE_SCHEDULES; while the database has schedules, its propagator moves the messages of
 * each enabled, started schedule within the database (destination null) that are kept for a
 * remote subscriber whose address names a queue of the database to that queue: to the subscriber
 * of the agent's name there, or to all its subscribers for a nameless agent. Database links name
 * other databases, which the stand-in has not: their schedules are kept, their messages stay.
 */
package oracle.jdbc.driver;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.aq.AQAgent;
import oracle.jdbc.aq.AQDequeueOptions;
import oracle.jdbc.aq.AQEnqueueOptions;
import oracle.jdbc.aq.AQFactory;
import oracle.jdbc.internal.JMSDequeueOptions;
import oracle.jdbc.internal.JMSEnqueueOptions;
import oracle.jdbc.internal.JMSFactory;
import oracle.jdbc.internal.JMSMessage;
import oracle.jdbc.internal.JMSNotificationEvent;
import oracle.jdbc.internal.JMSNotificationListener;
import oracle.jdbc.internal.JMSNotificationRegistration;

class StandInSharded
{
  /** The propagator of each database that has schedules, by its H2 URL. */
  private static final Map<String, Thread> PROPAGATORS = new HashMap<String, Thread>();

  private final StandInConnection conn;
  private final List<Registration> registrations = new ArrayList<Registration>();

  StandInSharded(StandInConnection conn)
  {
    this.conn = conn;
  }

  static void init(StandInConnection conn) throws SQLException
  {
    StandInQueues.create(conn, "CREATE TABLE IF NOT EXISTS SYS.AQ_SCHEDULES(OWNER VARCHAR(128), QNAME VARCHAR(128),"
        + " DESTINATION VARCHAR(128), DESTINATION_QUEUE VARCHAR(261), START_DATE TIMESTAMP, PROPAGATION_WINDOW BIGINT,"
        + " NEXT_TIME VARCHAR(200), LATENCY BIGINT, SCHEDULE_DISABLED VARCHAR(1))",
        "CREATE VIEW IF NOT EXISTS SYS.USER_QUEUE_SCHEDULES AS SELECT QNAME, DESTINATION, START_DATE,"
        + " PROPAGATION_WINDOW, NEXT_TIME, LATENCY, SCHEDULE_DISABLED FROM SYS.AQ_SCHEDULES WHERE OWNER = CURRENT_USER");
  }

  // ------------------------------------------------------------------ PL/SQL calls

  static boolean carries(String proc)
  {
    return proc.matches("dbms_aqadm\\.((create|drop)_sharded_queue|(un)?schedule_propagation"
        + "|(alter|enable|disable)_propagation_schedule)");
  }

  Object call(String proc, StandInQueues.Args a) throws SQLException
  {
    StandInQueues q = conn.queues;
    if (proc.equals("dbms_aqadm.create_sharded_queue"))
    {
      String[] on = q.qualify(a.str("queue_name", 0));
      if (q.exists("SELECT 1 FROM SYS.ALL_QUEUES WHERE OWNER = ? AND NAME = ?", on[0], on[1]))
        throw StandInQueues.ora(24006, "cannot create QUEUE, " + on[0] + "." + on[1] + " already exists");
      if (q.exists("SELECT 1 FROM SYS.ALL_QUEUE_TABLES WHERE OWNER = ? AND QUEUE_TABLE = ?", on[0], on[1]))
        throw StandInQueues.ora(24001, "cannot create QUEUE_TABLE, " + on[0] + "." + on[1] + " already exists");
      q.update(q.side(), "INSERT INTO SYS.ALL_QUEUE_TABLES VALUES(?,?,'JMS_BYTES',NULL,'ENQUEUE_TIME',?,"
          + "'NONE','12.0.0',NULL,NULL,?,'NO')", on[0], on[1], a.bool("multiple_consumers", 4, false) ? "MULTIPLE" : "SINGLE",
          a.str("comment", 3));
      q.update(q.side(), "INSERT INTO SYS.ALL_QUEUES(OWNER, NAME, QUEUE_TABLE, QUEUE_TYPE, MAX_RETRIES, RETRY_DELAY,"
          + " ENQUEUE_ENABLED, DEQUEUE_ENABLED, RETENTION, USER_COMMENT, SHARDED) VALUES(?,?,?,'NORMAL_QUEUE',?,0,'  NO  ','  NO  ',"
          + "'0',?,'TRUE'), (?,?,?,'EXCEPTION_QUEUE',5,0,'  NO  ','  YES  ','0',NULL,'FALSE')", on[0], on[1], on[1],
          a.get("max_retries", 2) == null ? 5 : a.get("max_retries", 2), a.str("comment", 3), on[0], "AQ$_" + on[1] + "_E", on[1]);
      return 0;
    }
    if (proc.equals("dbms_aqadm.drop_sharded_queue"))
    {
      Map<String, Object> queue = q.queue(a.str("queue_name", 0));
      q.call("dbms_aqadm.drop_queue", a);
      q.call("dbms_aqadm.drop_queue_table", new StandInQueues.Args("?", Map.<Integer, Object>of(1, queue.get("OWNER") + "." + queue.get("QUEUE_TABLE"))));
      return 0;
    }
    // the propagation schedules
    Map<String, Object> queue = q.queue(a.str("queue_name", 0));
    String destination = a.str("destination", 1);
    String target = a.str("destination_queue", proc.equals("dbms_aqadm.schedule_propagation") ? 6
        : proc.equals("dbms_aqadm.alter_propagation_schedule") ? 5 : 2);
    Object[] key = { queue.get("OWNER"), queue.get("NAME"), destination, target };
    String where = " WHERE OWNER = ? AND QNAME = ? AND COALESCE(DESTINATION, '#') = COALESCE(CAST(? AS VARCHAR(128)), '#')"
        + " AND COALESCE(DESTINATION_QUEUE, '#') = COALESCE(CAST(? AS VARCHAR(261)), '#')";
    boolean there = q.exists("SELECT 1 FROM SYS.AQ_SCHEDULES" + where, key);
    if (proc.equals("dbms_aqadm.schedule_propagation") == there)
      throw StandInQueues.ora(there ? 24041 : 24042, (there ? "propagation schedule exists" : "no propagation schedule exists")
          + " for QUEUE " + queue.get("OWNER") + "." + queue.get("NAME") + (destination == null ? "" : " and DESTINATION " + destination));
    switch (proc)
    {
      case "dbms_aqadm.schedule_propagation":
      {
        Object start = a.get("start_time", 5);
        q.update(q.side(), "INSERT INTO SYS.AQ_SCHEDULES VALUES(?,?,?,?,?,?,?,?,'N')", key[0], key[1], destination, target,
            start == null ? new Timestamp(System.currentTimeMillis()) : start, a.get("duration", 2), a.str("next_time", 3),
            a.get("latency", 4) == null ? 60 : a.get("latency", 4));
        startPropagator();
        return 0;
      }
      case "dbms_aqadm.alter_propagation_schedule":
        q.update(q.side(), "UPDATE SYS.AQ_SCHEDULES SET PROPAGATION_WINDOW = ?, NEXT_TIME = ?, LATENCY = ?" + where,
            join(new Object[] { a.get("duration", 2), a.str("next_time", 3), a.get("latency", 4) == null ? 60 : a.get("latency", 4) }, key));
        return 0;
      case "dbms_aqadm.enable_propagation_schedule":
      case "dbms_aqadm.disable_propagation_schedule":
        q.update(q.side(), "UPDATE SYS.AQ_SCHEDULES SET SCHEDULE_DISABLED = ?" + where,
            join(new Object[] { proc.startsWith("dbms_aqadm.enable") ? "N" : "Y" }, key));
        startPropagator();
        return 0;
      default:
        q.update(q.side(), "DELETE FROM SYS.AQ_SCHEDULES" + where, key);
        return 0;
    }
  }

  private static Object[] join(Object[] a, Object[] b)
  {
    Object[] r = java.util.Arrays.copyOf(a, a.length + b.length);
    System.arraycopy(b, 0, r, a.length, b.length);
    return r;
  }

  // ------------------------------------------------------------------ propagation

  /** Starts the database's propagator, unless it runs; it ends once the database has no schedules. */
  private void startPropagator()
  {
    synchronized (PROPAGATORS)
    {
      if (PROPAGATORS.containsKey(conn.h2Url)) return;
      Thread t = new Thread(this::propagate, "stand-in propagator " + conn.dbName);
      t.setDaemon(true);
      PROPAGATORS.put(conn.h2Url, t);
      t.start();
    }
  }

  private void propagate()
  {
    try (Connection own = StandInConnection.open(conn.url, conn.info))
    {
      StandInQueues q = ((StandInConnection) Proxy.getInvocationHandler(own)).queues;
      while (true)
      {
        synchronized (PROPAGATORS)
        {
          if (!q.exists("SELECT 1 FROM SYS.AQ_SCHEDULES"))
          {
            PROPAGATORS.remove(conn.h2Url);
            return;
          }
        }
        List<Object[]> moves = new ArrayList<Object[]>();
        try (PreparedStatement ps = q.side().prepareStatement("SELECT m.MSGID, m.CONSUMER, m.DELIVERY_MODE, s.NAME, s.ADDRESS,"
            + " m.PAYLOAD FROM SYS.AQ_SCHEDULES p JOIN SYS.AQ_SUBSCRIBERS s ON s.OWNER = p.OWNER AND s.QUEUE_NAME = p.QNAME"
            + " JOIN SYS.AQ_MESSAGES m ON m.OWNER = s.OWNER AND m.Q_NAME = s.QUEUE_NAME AND m.CONSUMER = COALESCE(s.NAME, '') || '@' || s.ADDRESS"
            + " WHERE p.DESTINATION IS NULL AND p.SCHEDULE_DISABLED = 'N' AND p.START_DATE <= ? AND m.READY_AT <= ?"
            + " AND s.ADDRESS NOT LIKE '%@%' AND (p.DESTINATION_QUEUE IS NULL OR UPPER(p.DESTINATION_QUEUE) = UPPER(s.ADDRESS))"
            + " ORDER BY m.SEQ"))
        {
          Timestamp now = new Timestamp(System.currentTimeMillis());
          ps.setTimestamp(1, now);
          ps.setTimestamp(2, now);
          try (ResultSet rs = ps.executeQuery())
          {
            while (rs.next())
              moves.add(new Object[] { rs.getBytes(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5), rs.getBytes(6) });
          }
        }
        for (Object[] m : moves)
          forward(q, m);
        Thread.sleep(100);
      }
    }
    catch (SQLException | InterruptedException e)
    {
      synchronized (PROPAGATORS) { PROPAGATORS.remove(conn.h2Url); }
    }
  }

  /** Enqueues a kept message to the queue its remote subscriber's address names, then removes it. */
  private static void forward(StandInQueues q, Object[] row) throws SQLException
  {
    AQFactory.Msg m = (AQFactory.Msg) StandInQueues.deserialize((byte[]) row[5]);
    AQFactory.Props p = (AQFactory.Props) m.getMessageProperties();
    p.setPreviousQueueMessageId((byte[]) row[0]);
    AQAgent to = AQFactory.createAQAgent();
    to.setName((String) row[3]);
    p.setRecipientList(row[3] == null ? null : new AQAgent[] { to });
    AQEnqueueOptions opt = new AQEnqueueOptions();
    opt.setVisibility(AQEnqueueOptions.VisibilityOption.IMMEDIATE);
    opt.setDeliveryMode(AQEnqueueOptions.DeliveryMode.valueOf((String) row[2]));
    try
    {
      q.enqueue((String) row[4], opt, m);
    }
    catch (SQLException e)
    {
      return; // the destination takes no message now (stopped, no subscriber): it stays for a later pass
    }
    q.update(q.side(), "DELETE FROM SYS.AQ_MESSAGES WHERE MSGID = ? AND CONSUMER = ?", row[0], row[1]);
  }

  // ------------------------------------------------------------------ driver calls

  void jmsEnqueue(String queue, JMSEnqueueOptions opt, JMSMessage msg, oracle.jdbc.aq.AQMessageProperties props) throws SQLException
  {
    JMSFactory.Msg m = new JMSFactory.Msg(msg.getJMSMessageProperties(), props);
    m.setPayload(msg.getPayload());
    AQEnqueueOptions o = new AQEnqueueOptions();
    o.setVisibility(AQEnqueueOptions.VisibilityOption.valueOf(opt.getVisibility().name()));
    o.setDeliveryMode(AQEnqueueOptions.DeliveryMode.valueOf(opt.getDeliveryMode().name()));
    conn.queues.enqueue(queue, o, m);
    ((JMSFactory.Msg) msg).setMessageId(m.getMessageId());
  }

  JMSMessage jmsDequeue(String queue, JMSDequeueOptions opt) throws SQLException
  {
    AQDequeueOptions o = new AQDequeueOptions();
    o.setConsumerName(opt.getConsumerName());
    o.setCorrelation(opt.getCorrelation());
    o.setCondition(opt.getCondition());
    o.setDequeueMessageId(opt.getDequeueMessageId());
    o.setDequeueMode(AQDequeueOptions.DequeueMode.valueOf(opt.getDequeueMode().name()));
    o.setVisibility(AQDequeueOptions.VisibilityOption.valueOf(opt.getVisibility().name()));
    o.setDeliveryFilter(AQDequeueOptions.DeliveryFilter.valueOf(opt.getDeliveryMode().name()));
    o.setWait(opt.getWait());
    return (JMSMessage) conn.queues.dequeue(queue, o, null);
  }

  /**
   * The header fields of a JMS message (type, user, application, group and its sequence, at the
   * places of a JMS payload's header) with its user properties put in the map, from the
   * strings the library writes: a count, then for each entry its name's length, name, type code,
   * value's length and value, separated by commas.
   */
  static Object[] header(JMSMessage m, Map<String, Object[]> props)
  {
    Object[] header = new Object[6];
    List<String> fields = List.of("JMSType", "JMSXUserID", "JMSXAppID", "JMSXGroupID", "JMSXGroupSeq");
    for (String s : new String[] { m.getJMSMessageProperties().getHeaderProperties(), m.getJMSMessageProperties().getUserProperties() })
    {
      if (s == null || s.indexOf(',') < 0) continue;
      int[] pos = { s.indexOf(',') + 1 };
      for (int n = Integer.parseInt(s.substring(0, pos[0] - 1).trim()); n > 0; n--)
      {
        String name = counted(s, pos);
        int comma = s.indexOf(',', pos[0]);
        String type = s.substring(pos[0], comma);
        pos[0] = comma + 1;
        String value = counted(s, pos);
        Object number = null;
        if (!type.equals("27"))
          try { number = new BigDecimal(value); } catch (NumberFormatException nan) { number = null; }
        if (fields.contains(name)) header[fields.indexOf(name) + 1] = number != null ? number : value;
        props.put(name, new Object[] { name, type, type.equals("27") ? value : null, number });
      }
    }
    return header;
  }

  /** A text given as its length, a comma and the text, from the position held; moves the position past it and its comma. */
  private static String counted(String s, int[] pos)
  {
    int comma = s.indexOf(',', pos[0]);
    int len = Integer.parseInt(s.substring(pos[0], comma));
    pos[0] = comma + 2 + len;
    return s.substring(comma + 1, comma + 1 + len);
  }

  // ------------------------------------------------------------------ notifications

  Map<String, JMSNotificationRegistration> register(String[] names, String rule)
  {
    Map<String, JMSNotificationRegistration> out = new HashMap<String, JMSNotificationRegistration>();
    for (String name : names)
    {
      Registration r = new Registration(conn, name, rule);
      synchronized (registrations) { registrations.add(r); }
      out.put(name, r);
    }
    return out;
  }

  void close() throws SQLException
  {
    synchronized (registrations)
    {
      for (Registration r : registrations) r.state(JMSNotificationRegistration.RegistrationState.CLOSED);
      registrations.clear();
    }
  }

  /**
   * A registration on a destination ("queue" or "queue:consumer"): while active, its thread reads
   * the destination's committed messages on a queue work of its own (its own cursor and
   * connection) and hands each to the listeners; the messages handed and not yet acknowledged are
   * kept in order.
   */
  static class Registration implements JMSNotificationRegistration, Runnable
  {
    private final String queue, consumer, rule;
    private final StandInQueues own;
    private final List<JMSNotificationListener> listeners = new ArrayList<JMSNotificationListener>();
    private final List<byte[]> handed = new ArrayList<byte[]>();
    private volatile RegistrationState state = RegistrationState.DISABLED;
    private boolean restart = true;

    Registration(StandInConnection conn, String name, String rule)
    {
      int colon = name.indexOf(':');
      this.queue = colon < 0 ? name : name.substring(0, colon);
      this.consumer = colon < 0 ? null : name.substring(colon + 1);
      this.rule = rule;
      this.own = new StandInQueues(conn);
      Thread t = new Thread(this, "stand-in notification " + name);
      t.setDaemon(true);
      t.start();
    }

    public void addListener(JMSNotificationListener l)
    {
      synchronized (listeners) { listeners.add(l); }
    }

    public RegistrationState getState()
    {
      return state;
    }

    void state(RegistrationState s) throws SQLException
    {
      if (state == RegistrationState.CLOSED) return;
      state = s;
      if (s == RegistrationState.CLOSED)
        own.close();
    }

    public void run()
    {
      while (state != RegistrationState.CLOSED)
      {
        JMSNotificationEvent e = state == RegistrationState.ACTIVE ? next() : null;
        List<JMSNotificationListener> to;
        synchronized (listeners) { to = new ArrayList<JMSNotificationListener>(listeners); }
        if (e != null)
          for (JMSNotificationListener l : to) l.onJMSNotification(e);
        else
          try { Thread.sleep(50); } catch (InterruptedException x) { return; }
      }
    }

    /** The next committed message not handed yet, or null. */
    private synchronized JMSNotificationEvent next()
    {
      AQDequeueOptions o = new AQDequeueOptions();
      o.setConsumerName(consumer);
      o.setCondition(rule);
      o.setDequeueMode(AQDequeueOptions.DequeueMode.BROWSE);
      o.setNavigation(restart ? AQDequeueOptions.NavigationOption.FIRST_MESSAGE : AQDequeueOptions.NavigationOption.NEXT_MESSAGE);
      o.setVisibility(AQDequeueOptions.VisibilityOption.IMMEDIATE);
      o.setDeliveryFilter(AQDequeueOptions.DeliveryFilter.PERSISTENT_OR_BUFFERED);
      o.setWait(0);
      try
      {
        JMSFactory.Msg m = (JMSFactory.Msg) own.dequeue(queue, o, null);
        restart = false;
        handed.add(m.getMessageId());
        return m;
      }
      catch (SQLException e)
      {
        // no message yet; another error ends the registration's thread with its trace
        if (e.getErrorCode() == 25228)
          return null;
        throw new IllegalStateException(e);
      }
    }

    /** Removes the messages handed up to the one named (commit), or puts them back as attempted (rollback). */
    synchronized void ack(byte[] id, Directive d) throws SQLException
    {
      int upTo = 0;
      while (upTo < handed.size() && !java.util.Arrays.equals(handed.get(upTo++), id)) { }
      String name = consumer == null ? StandInQueues.SINGLE : StandInQueues.ident(consumer);
      List<byte[]> done = handed.subList(0, upTo);
      for (byte[] msgid : done)
        if (d == Directive.COMMIT)
          own.update(own.side(), "DELETE FROM SYS.AQ_MESSAGES WHERE MSGID = ? AND CONSUMER = ?", msgid, name);
        else
          own.taken.add(new Object[] { msgid, name });
      own.ended(d == Directive.ROLLBACK);
      restart |= d == Directive.ROLLBACK;
      done.clear();
    }
  }
}
