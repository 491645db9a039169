/*
 * Tests the queueing session against a database reached over JDBC, with a fresh connection and
 * session for each test and the connection closed afterwards. Each test creates its own queue
 * table and queue, starts the queue, enqueues, commits, and only then dequeues. Tests cover
 * priority ordering of raw messages, object payloads sent to a subscriber and found through
 * listen, agent administration checked through the dictionary views, and dequeue conditions,
 * subscriber rules and the remove-without-data mode. Failures are checked by the error code that
 * the AQException carries.
 */
package oracle.AQ;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Vector;

import oracle.jms.AQjmsAgent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The queueing API on the database stand-in: queue tables, queues, raw and object messages, subscribers, listen. */
class AQOracleSessionTest
{
  private Connection db;
  private AQSession session;

  @BeforeEach
  void open() throws Exception
  {
    Class.forName("oracle.jdbc.OracleDriver");
    db = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:CLASSIC", "scott", "tiger");
    // With autocommit off, enqueues and dequeues stay in one transaction until the test calls
    // db.commit().
    db.setAutoCommit(false);
    session = new AQOracleSession(db);
  }

  @AfterEach
  void close() throws Exception
  {
    db.close();
  }

  @Test
  void enqueuesAndDequeuesRawPayloadsInPriorityOrder() throws Exception
  {
    AQQueueTableProperty tp = new AQQueueTableProperty("RAW");
    // Ordering by priority first means the lower number leaves first: priorities 5 and then 1 are
    // enqueued, and "p1" with correlation "k1" is dequeued first.
    tp.setSortOrder("priority,enq_time");
    AQQueueTable table = session.createQueueTable("scott", "RAW_QT", tp);
    AQQueue queue = session.createQueue(table, "RAW_Q", new AQQueueProperty());
    queue.start();
    for (int prio : new int[] { 5, 1 })
      enqueueRaw(queue, prio);
    db.commit();

    AQDequeueOption deq = new AQDequeueOption();
    // WAIT_NONE makes a dequeue on an emptied queue fail at once instead of blocking, so the
    // assertThrows below can finish.
    deq.setWaitTime(AQDequeueOption.WAIT_NONE);
    AQMessage first = queue.dequeue(deq);
    assertEquals("p1", new String(first.getRawPayload().getBytes()));
    assertEquals("k1", first.getMessageProperty().getCorrelation());
    assertNotNull(first.getMessageId());
    assertEquals("p5", new String(queue.dequeue(deq).getRawPayload().getBytes()));
    AQException empty = assertThrows(AQException.class, () -> queue.dequeue(deq));
    // After both messages are taken, the third dequeue is expected to fail with code 25228.
    assertEquals(25228, empty.getErrorCode());
    db.commit();
  }

  @Test
  void enqueuesObjectPayloadsToSubscribersAndListens() throws Exception
  {
    AQQueueTableProperty tp = new AQQueueTableProperty("SYS.AQ$_AGENT");
    // Multiple consumers are needed for addSubscriber and for dequeuing by consumer name.
    tp.setMultiConsumer(true);
    AQQueueTable table = session.createQueueTable("scott", "OBJ_QT", tp);
    AQQueue queue = session.createQueue(table, "OBJ_Q", new AQQueueProperty());
    queue.start();
    queue.addSubscriber(new AQAgent("GREEN", null, 0), null);
    assertEquals("GREEN", queue.getSubscribers()[0].getName());

    AQMessage m = queue.createMessage();
    // The payload is an AQjmsAgent object, matching the SYS.AQ$_AGENT type given to the queue
    // table.
    m.getObjectPayload().setPayloadData(new AQjmsAgent("carried", "somewhere", 3));
    queue.enqueue(new AQEnqueueOption(), m);
    db.commit();

    // Listen waits up to 2 for a message for GREEN on SCOTT.OBJ_Q and returns the agent that has
    // one.
    AQAgent ready = session.listen(new AQAgent[] { new AQAgent("GREEN", "SCOTT.OBJ_Q", 0) }, 2);
    assertEquals("GREEN", ready.getName());
    AQDequeueOption deq = new AQDequeueOption();
    deq.setConsumerName("GREEN");
    deq.setWaitTime(1);
    // The factory turns the object payload back into an AQjmsAgent, read through getORAData.
    AQMessage got = queue.dequeue(deq, AQjmsAgent.getFactory());
    AQjmsAgent payload = (AQjmsAgent) got.getObjectPayload().getORAData();
    assertEquals("carried", payload.getName());
    assertEquals(3, payload.getProtocol());
    // GREEN's only message is already taken, so this dequeue fails after its wait of 1.
    assertThrows(AQException.class, () -> queue.dequeue(deq, AQjmsAgent.getFactory()));
    // a transformation the database does not find fails the dequeue with the database's error
    deq.setTransformation("SCOTT.NO_SUCH_TRANSFORMATION");
    assertEquals(1403, assertThrows(AQException.class, () -> queue.dequeue(deq, AQjmsAgent.getFactory())).getErrorCode());
  }

  @Test
  void administersAgentsAndTheirDatabaseAccess() throws Exception
  {
    // The left join keeps an agent's row after its database access is removed, with a null
    // username.
    String view = "SELECT a.AGENT_NAME, a.HTTP_ENABLED, a.SMTP_ENABLED, p.DB_USERNAME FROM DBA_AQ_AGENTS a"
        + " LEFT JOIN DBA_AQ_AGENT_PRIVS p ON p.AGENT_NAME = a.AGENT_NAME";
    session.createAQAgent("web_agent", true, false, null);
    session.alterAQAgent("web_agent", false, true, null);
    session.enableDBAccess("web_agent", "scott");
    java.sql.ResultSet rs = db.createStatement().executeQuery(view);
    assertTrue(rs.next());
    // The alter call leaves HTTP off and SMTP on, and enableDBAccess adds SCOTT as the username.
    assertEquals("WEB_AGENT NO YES SCOTT", rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4));
    session.disableDBAccess("web_agent", "scott");
    rs = db.createStatement().executeQuery(view);
    assertTrue(rs.next());
    assertNull(rs.getString(4));
    session.dropAQAgent("web_agent");
    assertFalse(db.createStatement().executeQuery(view).next());
    // Dropping an agent that no longer exists is expected to fail with code 24088.
    assertEquals(24088, assertThrows(AQException.class, () -> session.dropAQAgent("web_agent")).getErrorCode());
  }

  private static void enqueueRaw(AQQueue queue, int priority) throws Exception
  {
    AQMessage m = queue.createMessage();
    // Payload and correlation both carry the priority, so priority 7 gives "p7" and "k7", and each
    // message can be recognised later.
    byte[] body = ("p" + priority).getBytes();
    m.getRawPayload().setStream(body, body.length);
    m.getMessageProperty().setPriority(priority);
    m.getMessageProperty().setCorrelation("k" + priority);
    queue.enqueue(new AQEnqueueOption(), m);
  }

  @Test
  void rawQueuesTakeConditionsSubscriberRulesAndRemoveWithoutData() throws Exception
  {
    AQQueue single = session.createQueue(session.createQueueTable("scott", "RC_QT", new AQQueueTableProperty("RAW")),
        "RC_Q", new AQQueueProperty());
    single.start();
    for (int p : new int[] { 3, 7, 8 }) enqueueRaw(single, p);
    db.commit();
    AQDequeueOption deq = new AQDequeueOption();
    deq.setWaitTime(AQDequeueOption.WAIT_NONE);
    // Of priorities 3, 7 and 8, only 7 and 8 match; "p7", which was enqueued earlier, comes out
    // first.
    deq.setCondition("priority > 5");
    assertEquals("p7", new String(single.dequeue(deq).getRawPayload().getBytes()));
    deq.setCondition("corrid = 'k3'");
    assertEquals("p3", new String(single.dequeue(deq).getRawPayload().getBytes()));
    deq.setCondition(null);
    // Remove-nodata takes the remaining "p8" message: it has an id but an empty payload, and the
    // queue is then empty.
    deq.setDequeueMode(AQDequeueOption.DEQUEUE_REMOVE_NODATA);
    AQMessage noData = single.dequeue(deq);
    assertNotNull(noData.getMessageId());
    assertEquals(0, noData.getRawPayload().getBytes().length);
    assertEquals(25228, assertThrows(AQException.class, () -> single.dequeue(deq)).getErrorCode());

    AQQueueTableProperty tp = new AQQueueTableProperty("RAW");
    tp.setMultiConsumer(true);
    AQQueue multi = session.createQueue(session.createQueueTable("scott", "RR_QT", tp), "RR_Q", new AQQueueProperty());
    multi.start();
    // The HIGH rule accepts only priorities above 3, so of 1 and 9 HIGH receives just "p9", and
    // its next dequeue fails with 25228.
    multi.addSubscriber(new AQAgent("HIGH", null, 0), "priority > 3");
    multi.addSubscriber(new AQAgent("ALL", null, 0), null);
    for (int p : new int[] { 1, 9 }) enqueueRaw(multi, p);
    db.commit();
    AQDequeueOption high = new AQDequeueOption();
    high.setWaitTime(AQDequeueOption.WAIT_NONE);
    high.setConsumerName("HIGH");
    assertEquals("p9", new String(multi.dequeue(high).getRawPayload().getBytes()));
    assertEquals(25228, assertThrows(AQException.class, () -> multi.dequeue(high)).getErrorCode());
  }
}
