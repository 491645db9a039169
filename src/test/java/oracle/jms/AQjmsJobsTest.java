/*
 * Runs the AQ JMS library end to end against a database. Before each test a counter gives the URL
 * a new service name, a started queue connection is opened, and a transacted queue session is made
 * from it; the connection is closed after the test. The queue and topic helpers create a queue
 * table named after the destination plus "_QT", create the destination in it and start it.
 * onTopics opens a separate topic connection with a client id for jobs that need durable
 * subscribers, and always closes it. Tests then send, publish, browse, receive, commit and roll
 * back through standard JMS and AQ-specific calls. They assert on message contents, order,
 * headers, properties, thrown exceptions and, through JDBC, on dictionary views.
 */
package oracle.jms;

import static org.junit.jupiter.api.Assertions.*;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.*;

import oracle.AQ.AQQueueTable;
import oracle.AQ.AQQueueTableProperty;
import oracle.jdbc.pool.OracleOCIConnectionPool;
import oracle.jdbc.xa.client.OracleXADataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The JMS jobs of the library, run through AQjmsFactory on the database stand-in. */
class AQjmsJobsTest
{
  /**
   * The counter is raised in connect and reused for client ids and for the host-based factory, so
   * those match the current test's URL.
   */
  private static int n;
  private String url;
  private Properties info;
  private QueueConnection qc;
  private QueueSession qs;

  @BeforeEach
  void connect() throws JMSException
  {
    // For example, the third test to run connects to service JOBS3.
    url = "jdbc:oracle:thin:@localhost:1521:JOBS" + (++n);
    info = new Properties();
    info.setProperty("user", "scott");
    info.setProperty("password", "tiger");
    qc = AQjmsFactory.getQueueConnectionFactory(url, info).createQueueConnection();
    qc.start();
    // The session is transacted, so sends only become visible, and receives only remove messages,
    // at commit. This is why tests commit between sending and receiving.
    qs = qc.createQueueSession(true, Session.SESSION_TRANSACTED);
  }

  @AfterEach
  void close() throws JMSException
  {
    // Closing the connection also closes its sessions, consumers and producers, per JMS.
    qc.close();
  }

  /**
   * The queue table is named name + "_QT". The exception queue names used later (AQ$_<table>_E)
   * depend on that naming.
   */
  private Queue queue(String name, String payloadType) throws Exception
  {
    AQjmsSession s = (AQjmsSession) qs;
    AQQueueTable qt = s.createQueueTable("scott", name + "_QT", new AQQueueTableProperty(payloadType));
    Queue q = s.createQueue(qt, name, new AQjmsDestinationProperty());
    ((AQjmsDestination) q).start(qs, true, true);
    return q;
  }

  private Topic topic(TopicSession ts, String name) throws Exception
  {
    AQjmsSession s = (AQjmsSession) ts;
    // A topic needs a multi-consumer queue table. The generic JMS message payload type accepts any
    // message kind.
    AQQueueTableProperty p = new AQQueueTableProperty("SYS.AQ$_JMS_MESSAGE");
    p.setMultiConsumer(true);
    AQQueueTable qt = s.createQueueTable("scott", name + "_QT", p);
    Topic t = s.createTopic(qt, name, new AQjmsDestinationProperty());
    ((AQjmsDestination) t).start(ts, true, true);
    return t;
  }

  /**
   * This interface exists so that lambda jobs can throw checked exceptions, which Runnable-style
   * interfaces do not allow.
   */
  private interface TopicJob
  {
    void run(TopicConnection tc, TopicSession ts) throws Exception;
  }

  /** Runs a job on a started topic connection with a client id, and a transacted session of it. */
  private void onTopics(TopicJob job) throws Exception
  {
    TopicConnection tc = AQjmsFactory.getTopicConnectionFactory(url, info).createTopicConnection();
    try
    {
      // The client id is set before start, as JMS requires, and durable subscriptions are keyed by
      // it. The counter keeps it different per test.
      tc.setClientID("client-" + n);
      tc.start();
      // The job gets a fresh transacted session, so its publishes and receives take effect only
      // when the job commits.
      job.run(tc, tc.createTopicSession(true, Session.SESSION_TRANSACTED));
    }
    finally
    {
      tc.close();
    }
  }

  @Test
  void connectsByUrlAndDataSourceWithClientIdAndExceptionListener() throws Exception
  {
    OracleXADataSource ds = new OracleXADataSource();
    ds.setURL(url);
    ds.setUser("scott");
    ds.setPassword("tiger");
    // Builds a connection from an XA data source rather than a URL.
    Connection c = AQjmsFactory.getConnectionFactory(ds).createConnection();
    c.setClientID("client-1");
    // A no-op listener; assertSame below checks that the same instance is returned.
    ExceptionListener l = e -> { };
    c.setExceptionListener(l);
    c.start();
    c.stop();
    assertEquals("client-1", c.getClientID());
    assertSame(l, c.getExceptionListener());
    assertEquals("1.1", c.getMetaData().getJMSVersion());
    c.close();

    // The host/SID/port/driver form uses "JOBS" + n so it reaches the same database as url.
    QueueConnection byHost = AQjmsFactory.getQueueConnectionFactory("localhost", "JOBS" + n, 1521, "thin")
        .createQueueConnection("scott", "tiger");
    assertNotNull(byHost.createQueueSession(true, Session.SESSION_TRANSACTED));
    byHost.close();
    // The queue is created first through qs, so the pooled connection's session can look it up by
    // owner and name.
    queue("POOLED", "SYS.AQ$_JMS_TEXT_MESSAGE");
    QueueConnection pooled = AQjmsQueueConnectionFactory.createQueueConnection(new OracleOCIConnectionPool("scott", "tiger", url, null));
    assertNotNull(((AQjmsSession) pooled.createQueueSession(true, Session.SESSION_TRANSACTED)).getQueue("scott", "POOLED"));
    pooled.close();
    // Creating a topic connection with a null password succeeds, and the connection is closed at
    // once.
    AQjmsFactory.getTopicConnectionFactory(url, info).createTopicConnection("scott", null).close();

    Properties wrong = new Properties();
    wrong.setProperty("user", "scott");
    wrong.setProperty("password", "lion");
    // The wrong password must fail with JMSSecurityException rather than a generic JMSException.
    assertThrows(JMSSecurityException.class,
        () -> AQjmsFactory.getQueueConnectionFactory(url, wrong).createQueueConnection());
  }

  @Test
  void sendsAndReceivesEachMessageKind() throws Exception
  {
    // This queue uses the generic payload type, so one queue holds every message kind sent below.
    Queue q = queue("KINDS", "SYS.AQ$_JMS_MESSAGE");
    QueueSender sender = qs.createSender(q);
    // A 5000-character text checks that long text survives with its full length.
    char[] big = new char[5000];
    Arrays.fill(big, 'x');
    sender.send(qs.createTextMessage("short"));
    sender.send(qs.createTextMessage(new String(big)));
    BytesMessage b = qs.createBytesMessage();
    b.writeBytes(new byte[] { 1, 2, 3 });
    b.writeInt(42);
    sender.send(b);
    MapMessage m = qs.createMapMessage();
    m.setString("name", "anna");
    m.setInt("age", 7);
    sender.send(m);
    StreamMessage st = qs.createStreamMessage();
    st.writeString("one");
    st.writeDouble(2.5);
    sender.send(st);
    st.clearBody();
    sender.send(st);
    sender.send(qs.createObjectMessage(new ArrayList<String>(Arrays.asList("a", "b"))));
    // One commit makes all seven messages visible; the receives below then see them in send order.
    qs.commit();

    QueueReceiver r = qs.createReceiver(q);
    assertEquals("short", ((TextMessage) r.receive(2000)).getText());
    assertEquals(5000, ((TextMessage) r.receiveNoWait()).getText().length());
    // The no-argument receive blocks, and the fourth message is already there to satisfy it.
    BytesMessage gb = (BytesMessage) r.receive();
    byte[] three = new byte[3];
    // readBytes returns how many bytes were read (3), and then the int written after them reads
    // back as 42.
    assertEquals(3, gb.readBytes(three));
    assertArrayEquals(new byte[] { 1, 2, 3 }, three);
    assertEquals(42, gb.readInt());
    MapMessage gm = (MapMessage) r.receive(1000);
    assertEquals("anna", gm.getString("name"));
    assertEquals(7, gm.getInt("age"));
    StreamMessage gs = (StreamMessage) r.receive(1000);
    assertEquals("one", gs.readString());
    assertEquals(2.5, gs.readDouble());
    assertThrows(MessageEOFException.class, ((StreamMessage) r.receive(1000))::readObject);
    assertEquals(Arrays.asList("a", "b"), ((ObjectMessage) r.receive(1000)).getObject());
    // With the queue empty, receive(1000) returns null only after waiting. The 900 ms bound leaves
    // some slack for timer resolution.
    long t0 = System.currentTimeMillis();
    assertNull(r.receive(1000));
    assertTrue(System.currentTimeMillis() - t0 >= 900);
    qs.commit();
  }

  @Test
  void sendsAndReceivesAnObjectTypePayload() throws Exception
  {
    Queue q = queue("ADT", "SYS.AQ$_AGENT");
    // Object-type payloads need AdtMessage. The receiver gets AQjmsAgent's factory so it can
    // rebuild the payload object.
    AdtMessage m = ((AQjmsSession) qs).createAdtMessage();
    m.setAdtPayload(new AQjmsAgent("payload", "addr", 2));
    qs.createSender(q).send(m);
    qs.commit();
    AdtMessage got = (AdtMessage) ((AQjmsSession) qs).createReceiver(q, null, AQjmsAgent.getFactory()).receive(1000);
    AQjmsAgent agent = (AQjmsAgent) got.getAdtPayload();
    assertEquals("payload", agent.getName());
    assertEquals(2, agent.getProtocol());
    AdtMessage empty = ((AQjmsSession) qs).createAdtMessage();
    // Sending an ADT message that has no payload is refused, with error code "104".
    assertEquals("104", assertThrows(JMSException.class, () -> qs.createSender(q).send(empty)).getErrorCode());
  }

  @Test
  void rulesReadTheAttributesOfAnObjectPayload() throws Exception
  {
    // A plain queue with the same payload type gets the same three messages, so a queue receiver
    // selector can be checked alongside the topic rule.
    Queue q = queue("ATTRS", "SYS.AQ$_AGENT");
    onTopics((tc, ts) -> {
      AQQueueTableProperty p = new AQQueueTableProperty("SYS.AQ$_AGENT");
      p.setMultiConsumer(true);
      Topic t = ((AQjmsSession) ts).createTopic(((AQjmsSession) ts).createQueueTable("scott", "ATTRT_QT", p), "ATTRT",
          new AQjmsDestinationProperty());
      ((AQjmsDestination) t).start(ts, true, true);
      // The rule refers to the payload's attributes through tab.user_data. FIVE should see only
      // protocol 5, while ANY has no rule.
      TopicSubscriber five = ((AQjmsSession) ts).createDurableSubscriber(t, "FIVE", "tab.user_data.protocol = 5", false,
          AQjmsAgent.getFactory());
      ((AQjmsSession) ts).createDurableSubscriber(t, "ANY", null, false, AQjmsAgent.getFactory());
      // Each message is both published to the topic and sent to the queue, so both sessions must
      // commit before anything can be received.
      for (int protocol : new int[] { 2, 5, 8 })
      {
        AdtMessage m = ((AQjmsSession) ts).createAdtMessage();
        m.setAdtPayload(new AQjmsAgent("a" + protocol, null, protocol));
        ts.createPublisher(t).publish(m);
        qs.createSender(q).send(m);
      }
      ts.commit();
      qs.commit();
      assertEquals("a5", ((AQjmsAgent) ((AdtMessage) five.receive(1000)).getAdtPayload()).getName());
      // Messages with protocol 2 and 8 never reach FIVE.
      assertNull(five.receiveNoWait());
      // The selector "> 5" on the queue picks only the protocol 8 message out of 2, 5 and 8.
      Message high = ((AQjmsSession) qs).createReceiver(q, "tab.user_data.protocol > 5", AQjmsAgent.getFactory()).receive(1000);
      assertEquals("a8", ((AQjmsAgent) ((AdtMessage) high).getAdtPayload()).getName());
    });
  }

  @Test
  void bulkSendsAndReceivesInOrderOnTextAndGenericQueues() throws Exception
  {
    for (String type : new String[] { "SYS.AQ$_JMS_TEXT_MESSAGE", "SYS.AQ$_JMS_MESSAGE" })
    {
      // The same checks run on a text-payload queue and a generic-payload queue, named BULK_T and
      // BULK_G.
      Queue q = queue(type.contains("TEXT") ? "BULK_T" : "BULK_G", type);
      Message[] sent = { qs.createTextMessage("b1"), qs.createTextMessage("b2"), qs.createTextMessage("b3") };
      ((AQjmsProducer) qs.createSender(q)).bulkSend(sent);
      qs.commit();
      AQjmsConsumer r = (AQjmsConsumer) qs.createReceiver(q);
      // bulkReceive(n) returns up to n messages. With 3 queued, asking for 2 gives 2, and asking
      // for 5 gives the 1 that is left.
      Message[] two = r.bulkReceive(2), rest = r.bulkReceive(5);
      assertEquals(2, two.length);
      assertEquals(1, rest.length);
      // The message id set on the sent object at send time is the id carried by the received
      // message.
      assertEquals(sent[0].getJMSMessageID(), two[0].getJMSMessageID());
      assertEquals(Arrays.asList("b1", "b2", "b3"), Arrays.asList(((TextMessage) two[0]).getText(),
          ((TextMessage) two[1]).getText(), ((TextMessage) rest[0]).getText()));
      qs.commit();
    }
  }

  @Test
  void bulkSendStoresTheDeliveryModeWithTheMessages() throws Exception
  {
    Queue q = queue("BULK_MODE", "SYS.AQ$_JMS_TEXT_MESSAGE");
    ((AQjmsProducer) qs.createSender(q)).bulkSend(new Message[] { qs.createTextMessage("m") },
        new int[] { DeliveryMode.NON_PERSISTENT }, null, null);
    qs.commit();
    Message got = qs.createReceiver(q).receive(1000);
    // The delivery mode is kept both as the JMS header and as the JMS_OracleDeliveryMode string
    // property. NON_PERSISTENT is 1, so the property reads "1".
    assertEquals(DeliveryMode.NON_PERSISTENT, got.getJMSDeliveryMode());
    assertEquals("" + DeliveryMode.NON_PERSISTENT, got.getStringProperty("JMS_OracleDeliveryMode"));
  }

  @Test
  void propertiesAndHeadersSurviveTheTrip() throws Exception
  {
    Queue q = queue("PROPS", "SYS.AQ$_JMS_TEXT_MESSAGE");
    TextMessage t = qs.createTextMessage("with properties");
    t.setJMSCorrelationID("corr-9");
    t.setJMSType("order");
    t.setStringProperty("s", "text");
    t.setIntProperty("i", 12);
    t.setBooleanProperty("b", true);
    t.setDoubleProperty("d", 1.25);
    // The message is persistent, with priority 7 and a 60000 ms time to live. The time to live is
    // why the received expiration is nonzero.
    qs.createSender(q).send(t, DeliveryMode.PERSISTENT, 7, 60000);
    qs.commit();
    TextMessage g = (TextMessage) qs.createReceiver(q).receive(2000);
    assertEquals(t.getJMSMessageID(), g.getJMSMessageID());
    assertEquals("corr-9", g.getJMSCorrelationID());
    assertEquals("order", g.getJMSType());
    assertEquals(7, g.getJMSPriority());
    assertTrue(g.getJMSExpiration() > 0);
    assertEquals("text", g.getStringProperty("s"));
    assertEquals(12, g.getIntProperty("i"));
    assertTrue(g.getBooleanProperty("b"));
    assertEquals(1.25, g.getDoubleProperty("d"));
  }

  @Test
  void administersQueueTablesQueuesAndTopics() throws Exception
  {
    AQjmsSession s = (AQjmsSession) qs;
    Queue q = queue("ADMIN", "SYS.AQ$_JMS_TEXT_MESSAGE");
    assertEquals("ADMIN", s.getQueue("scott", "ADMIN").getQueueName());
    assertEquals("ADMIN_QT", s.getQueueTable("scott", "ADMIN_QT").getName());
    AQjmsDestinationProperty p = new AQjmsDestinationProperty();
    p.setComment("changed");
    ((AQjmsDestination) q).alter(qs, p);
    ((AQjmsDestination) q).grantQueuePrivilege(qs, "ENQUEUE", "adams", false);
    ((AQjmsDestination) q).revokeQueuePrivilege(qs, "ENQUEUE", "adams");
    // The system privilege is granted and revoked once. The second revoke below must fail because
    // nothing is left to revoke.
    s.grantSystemPrivilege("ENQUEUE_ANY", "adams", false);
    s.revokeSystemPrivilege("ENQUEUE_ANY", "adams");
    assertThrows(JMSException.class, () -> s.revokeSystemPrivilege("ENQUEUE_ANY", "adams"));
    ((AQjmsDestination) q).stop(qs, true, false, false);
    // The stop just above disabled enqueue only, so a send must fail with ORA-25207.
    JMSException stopped = assertThrows(JMSException.class, () -> qs.createSender(q).send(qs.createTextMessage("x")));
    assertTrue(stopped.getMessage().contains("ORA-25207"), stopped.getMessage());
    ((AQjmsDestination) q).stop(qs, true, true, false);
    ((AQjmsDestination) q).drop(qs);
    // After the queue is stopped for dequeue too and dropped, looking it up fails.
    assertThrows(JMSException.class, () -> s.getQueue("scott", "ADMIN"));
    // drop(true) forces the drop of the queue table; afterwards looking up the table fails as
    // well.
    s.getQueueTable("scott", "ADMIN_QT").drop(true);
    assertThrows(JMSException.class, () -> s.getQueueTable("scott", "ADMIN_QT"));
  }

  @Test
  void browsesWithAndWithoutSelectorAndReceivesBySelector() throws Exception
  {
    Queue q = queue("BROWSE", "SYS.AQ$_JMS_TEXT_MESSAGE");
    QueueSender sender = qs.createSender(q);
    for (int i = 0; i < 4; i++)
    {
      TextMessage t = qs.createTextMessage("m" + i);
      t.setIntProperty("n", i);
      sender.send(t);
    }
    qs.commit();
    List<String> all = new ArrayList<String>();
    for (Enumeration<?> e = qs.createBrowser(q).getEnumeration(); e.hasMoreElements(); )
      all.add(((TextMessage) e.nextElement()).getText());
    assertEquals(Arrays.asList("m0", "m1", "m2", "m3"), all);
    List<String> odd = new ArrayList<String>();
    // Browsing does not remove messages, so all four are still there. The selector matches n = 1
    // and n = 3, because 3 * 2 = 6.
    for (Enumeration<?> e = qs.createBrowser(q, "n = 1 OR n * 2 = 6").getEnumeration(); e.hasMoreElements(); )
      odd.add(((TextMessage) e.nextElement()).getText());
    assertEquals(Arrays.asList("m1", "m3"), odd);
    // Only n = 2 satisfies both bounds, so the next receiveNoWait returns null.
    QueueReceiver r = qs.createReceiver(q, "n >= 2 AND n < 3");
    assertEquals("m2", ((TextMessage) r.receive(1000)).getText());
    assertNull(r.receiveNoWait());
    // A malformed selector is refused when the receiver is created, not later on receive.
    assertThrows(InvalidSelectorException.class, () -> qs.createReceiver(q, "n >>> 2"));
  }

  @Test
  void aConsumerThatBrowsedRemovesWhatItReceives() throws Exception
  {
    Queue q = queue("BROWSED", "SYS.AQ$_JMS_TEXT_MESSAGE");
    qs.createSender(q).send(qs.createTextMessage("once"));
    qs.commit();
    AQjmsConsumer r = (AQjmsConsumer) qs.createReceiver(q);
    // Browsing with false leaves the message in the queue. Receiving right after that takes the
    // browsed message, and once committed it is gone for a new receiver.
    assertEquals("once", ((TextMessage) r.browseNoWait(false)).getText());
    assertEquals("once", ((TextMessage) r.receiveNoWait()).getText());
    qs.commit();
    assertNull(qs.createReceiver(q).receiveNoWait());
  }

  @Test
  void nextTransactionMovesToTheNextGroupOfATransactionalQueue() throws Exception
  {
    AQQueueTableProperty p = new AQQueueTableProperty("SYS.AQ$_JMS_TEXT_MESSAGE");
    // With transactional grouping, the messages committed together form one group. The loop below
    // makes group g1 (g1-1, g1-2) and group g2 (g2-1, g2-2).
    p.setMessageGrouping(AQQueueTableProperty.TRANSACTIONAL);
    AQjmsSession s = (AQjmsSession) qs;
    Queue q = s.createQueue(s.createQueueTable("scott", "GROUPS_QT", p), "GROUPS", new AQjmsDestinationProperty());
    ((AQjmsDestination) q).start(qs, true, true);
    for (String group : new String[] { "g1", "g2" })
    {
      qs.createSender(q).send(qs.createTextMessage(group + "-1"));
      qs.createSender(q).send(qs.createTextMessage(group + "-2"));
      qs.commit();
    }
    AQjmsConsumer r = (AQjmsConsumer) qs.createReceiver(q);
    assertEquals("g1-1", ((TextMessage) r.receive(1000)).getText());
    // After g1-1, NEXT_TRANSACTION skips the rest of g1 and lands on g2-1. NEXT_MESSAGE then
    // continues within g2 to g2-2.
    r.setNavigationMode(oracle.AQ.AQDequeueOption.NAVIGATION_NEXT_TRANSACTION);
    assertEquals("g2-1", ((TextMessage) r.receive(1000)).getText());
    r.setNavigationMode(oracle.AQ.AQDequeueOption.NAVIGATION_NEXT_MESSAGE);
    assertEquals("g2-2", ((TextMessage) r.receive(1000)).getText());
  }

  @Test
  void bufferedMessagesReachOnlyBufferedReceivers() throws Exception
  {
    onTopics((tc, ts) -> {
      Topic t = topic(ts, "BUFFERED");
      AQjmsConsumer sub = (AQjmsConsumer) ts.createDurableSubscriber(t, "BUF");
      ((AQjmsProducer) ts.createPublisher(t)).bufferPublish(t, ts.createTextMessage("buffered"), 4, 0);
      ts.commit();
      // A buffered message is invisible to the ordinary receive and is seen only by the buffered
      // receive.
      assertNull(sub.receiveNoWait());
      assertEquals("buffered", ((TextMessage) sub.bufferReceiveNoWait()).getText());
      ts.commit();
    });
  }

  @Test
  void anExpiredMessageMovesToTheExceptionQueue() throws Exception
  {
    Queue q = queue("EXPIRES", "SYS.AQ$_JMS_TEXT_MESSAGE");
    // A 1000 ms time to live and a 2100 ms sleep let the message expire before anyone reads it.
    qs.createSender(q).send(qs.createTextMessage("short lived"), DeliveryMode.PERSISTENT, 4, 1000);
    qs.commit();
    Thread.sleep(2100);
    // The exception queue of table EXPIRES_QT is AQ$_EXPIRES_QT_E. It is started for dequeue only
    // before the receive.
    Queue exceptions = ((AQjmsSession) qs).getQueue("scott", "AQ$_EXPIRES_QT_E");
    ((AQjmsDestination) exceptions).start(qs, false, true);
    assertEquals("short lived", ((TextMessage) qs.createReceiver(exceptions).receive(1000)).getText());
    assertNull(qs.createReceiver(q).receiveNoWait());
  }

  @Test
  void thePlsqlRouteSendsReceivesRemovesWithoutDataAndPurgesSeenMessages() throws Exception
  {
    // without a native client the oci driver takes the library's PL/SQL route, as -Doracle.jms.useJdbcAQ=false does
    QueueConnection oci = AQjmsFactory.getQueueConnectionFactory(url.replace(":thin:", ":oci:"), info).createQueueConnection();
    try
    {
      oci.start();
      QueueSession s = oci.createQueueSession(true, Session.SESSION_TRANSACTED);
      // The queue is created through the thin session qs, while the messages below go through
      // session s on the oci connection.
      Queue q = queue("PLSQL", "SYS.AQ$_JMS_MESSAGE");
      QueueSender sender = s.createSender(q);
      BytesMessage b = s.createBytesMessage();
      b.writeInt(7);
      sender.send(b);
      // The queue then holds the bytes message followed by m1 to m4, and the assertions below walk
      // through them in that order.
      for (int i = 1; i <= 4; i++)
        sender.send(s.createTextMessage("m" + i));
      s.commit();
      AQjmsConsumer r = (AQjmsConsumer) s.createReceiver(q);
      assertEquals(7, ((BytesMessage) r.receive(1000)).readInt());
      // receiveNoData removes m1 without returning it, so receiveSignature gets m2.
      r.receiveNoData(1000);
      assertEquals("m2", ((TextMessage) r.receiveSignature(1000)).getText());
      s.commit();
      // The third argument asks for a locking browser. purgeSeen then removes the m3 it saw, so
      // after the commit the receiver gets m4.
      AQjmsQueueBrowser locked = (AQjmsQueueBrowser) ((AQjmsSession) s).createBrowser(q, null, true);
      assertEquals("m3", ((TextMessage) locked.getEnumeration().nextElement()).getText());
      locked.purgeSeen();
      s.commit();
      assertEquals("m4", ((TextMessage) r.receive(1000)).getText());
    }
    finally
    {
      oci.close();
    }
  }

  @Test
  void transactedSessionCommitsRollsBackAndRecovers() throws Exception
  {
    Queue q = queue("TX", "SYS.AQ$_JMS_TEXT_MESSAGE");
    qs.createSender(q).send(qs.createTextMessage("rolled back"));
    // The rolled-back send never reaches the queue.
    qs.rollback();
    QueueReceiver r = qs.createReceiver(q);
    assertNull(r.receiveNoWait());
    qs.createSender(q).send(qs.createTextMessage("kept"));
    qs.commit();
    assertEquals("kept", ((TextMessage) r.receive(1000)).getText());
    // Rolling back a receive puts "kept" back, so the same receiver gets it again, and only the
    // commit removes it.
    qs.rollback();
    assertEquals("kept", ((TextMessage) r.receive(1000)).getText());
    qs.commit();
    assertNull(r.receiveNoWait());
    // Per JMS, recover is not allowed on a transacted session.
    assertThrows(javax.jms.IllegalStateException.class, () -> qs.recover());

    QueueSession ack = qc.createQueueSession(false, Session.CLIENT_ACKNOWLEDGE);
    qs.createSender(q).send(qs.createTextMessage("again"));
    qs.commit();
    QueueReceiver ar = ack.createReceiver(q);
    assertEquals("again", ((TextMessage) ar.receive(1000)).getText());
    // In client-acknowledge mode, recover redelivers the unacknowledged message. acknowledge then
    // removes it for good.
    ack.recover();
    Message m = ar.receive(1000);
    assertEquals("again", ((TextMessage) m).getText());
    m.acknowledge();
    assertNull(ar.receiveNoWait());
  }

  @Test
  void rolledBackMessageIsRedeliveredThenMovedToTheExceptionQueue() throws Exception
  {
    Queue q = queue("RETRY", "SYS.AQ$_JMS_TEXT_MESSAGE");
    AQjmsDestinationProperty p = new AQjmsDestinationProperty();
    // With one retry allowed, the first rollback leads to a redelivery (delivery count 2). The
    // second rollback moves the message to AQ$_RETRY_QT_E.
    p.setMaxRetries(1);
    ((AQjmsDestination) q).alter(qs, p);
    qs.createSender(q).send(qs.createTextMessage("retried"));
    qs.commit();
    QueueReceiver r = qs.createReceiver(q);
    assertFalse(r.receive(1000).getJMSRedelivered());
    qs.rollback();
    Message again = r.receive(1000);
    assertTrue(again.getJMSRedelivered());
    assertEquals(2, again.getIntProperty("JMSXDeliveryCount"));
    qs.rollback();
    assertNull(r.receiveNoWait());
    Queue exceptions = ((AQjmsSession) qs).getQueue("scott", "AQ$_RETRY_QT_E");
    assertEquals("retried", ((TextMessage) qs.createReceiver(exceptions).receive(1000)).getText());
  }

  @Test
  void temporaryQueuesWorkAndAreDroppedOnDeleteAndClose() throws Exception
  {
    // A second connection owns the temporary queues, so closing it can be checked on its own while
    // qs looks them up by name.
    QueueConnection other = AQjmsFactory.getQueueConnectionFactory(url, info).createQueueConnection();
    other.start();
    QueueSession s = other.createQueueSession(true, Session.SESSION_TRANSACTED);
    TemporaryQueue deleted = s.createTemporaryQueue();
    TemporaryQueue closed = s.createTemporaryQueue();
    s.createSender(deleted).send(s.createTextMessage("to temporary"));
    s.commit();
    QueueReceiver r = s.createReceiver(deleted);
    assertEquals("to temporary", ((TextMessage) r.receive(1000)).getText());
    s.commit();
    r.close();
    // delete drops one temporary queue at once. The other one survives until its connection
    // closes.
    deleted.delete();
    assertThrows(JMSException.class, () -> ((AQjmsSession) qs).getQueue("scott", deleted.getQueueName()));
    assertNotNull(((AQjmsSession) qs).getQueue("scott", closed.getQueueName()));
    other.close();
    assertThrows(JMSException.class, () -> ((AQjmsSession) qs).getQueue("scott", closed.getQueueName()));
  }

  @Test
  void shardedQueueTakesTextAndBytesBySelectorInOrderAndRedeliversOnRollback() throws Exception
  {
    Queue q = (Queue) ((AQjmsSession) qs).createJMSShardedQueue("SHQ", false);
    ((AQjmsDestination) q).start(qs, true, true);
    QueueSender sender = qs.createSender(q);
    // Message 2 is a bytes message and messages 1 and 3 are text, each with property n equal to
    // its position.
    for (int i = 1; i <= 3; i++)
    {
      Message m = i == 2 ? qs.createBytesMessage() : qs.createTextMessage("t" + i);
      m.setIntProperty("n", i);
      sender.send(m);
    }
    qs.commit();
    QueueReceiver bySelector = qs.createReceiver(q, "n >= 2");
    // Selector n >= 2 takes the bytes message (n = 2) before t3. After the rollback it comes back
    // flagged as redelivered.
    assertInstanceOf(BytesMessage.class, bySelector.receive(1000));
    qs.rollback();
    Message again = bySelector.receive(1000);
    assertTrue(again instanceof BytesMessage && again.getJMSRedelivered());
    QueueReceiver plain = qs.createReceiver(q);
    // The plain receiver gets only t1 and t3; the bytes message is already held by the selector
    // receiver in this transaction.
    assertEquals("t1", ((TextMessage) plain.receive(1000)).getText());
    assertEquals("t3", ((TextMessage) plain.receive(1000)).getText());
    assertNull(plain.receiveNoWait());
    qs.commit();
  }

  @Test
  void shardedTopicReachesDurableSubscribersAndAListener() throws Exception
  {
    onTopics((tc, ts) -> {
      Topic t = (Topic) ((AQjmsSession) ts).createJMSShardedQueue("SHT", true);
      ((AQjmsDestination) t).start(ts, true, true);
      TopicSubscriber all = ts.createDurableSubscriber(t, "ALL");
      TopicSubscriber red = ts.createDurableSubscriber(t, "RED", "color = 'red'", false);
      // The listener runs on another thread, so it records into a copy-on-write list, and the
      // latch waits for both messages.
      List<String> heard = new java.util.concurrent.CopyOnWriteArrayList<String>();
      CountDownLatch two = new CountDownLatch(2);
      // The listener uses its own non-transacted auto-acknowledge session, so it consumes without
      // waiting for ts to commit.
      tc.createTopicSession(false, Session.AUTO_ACKNOWLEDGE).createDurableSubscriber(t, "EAR").setMessageListener(m -> {
        try { heard.add(((TextMessage) m).getText()); } catch (JMSException e) { throw new RuntimeException(e); }
        two.countDown();
      });
      for (String color : new String[] { "red", "blue" })
      {
        Message m = ts.createTextMessage(color);
        m.setStringProperty("color", color);
        ts.createPublisher(t).publish(m);
      }
      ts.commit();
      assertEquals("red", ((TextMessage) all.receive(1000)).getText());
      assertEquals("blue", ((TextMessage) all.receive(1000)).getText());
      // RED's selector passes only the message whose color property is red.
      assertEquals("red", ((TextMessage) red.receive(1000)).getText());
      assertNull(red.receiveNoWait());
      ts.commit();
      assertTrue(two.await(10, TimeUnit.SECONDS));
      assertEquals(Arrays.asList("red", "blue"), heard);
    });
  }

  @Test
  void propagationScheduleWithinTheDatabaseForwardsToTheRemoteSubscribersQueue() throws Exception
  {
    onTopics((tc, ts) -> {
      AQjmsDestination source = (AQjmsDestination) topic(ts, "SOURCE");
      TopicSubscriber there = ts.createDurableSubscriber(topic(ts, "TARGET"), "THERE");
      ((AQjmsSession) ts).createRemoteSubscriber(source, new AQjmsAgent("THERE", "SCOTT.TARGET"), null);
      java.sql.Statement st = ((AQjmsSession) ts).getDBConnection().createStatement();
      String view = "SELECT QNAME, LATENCY, SCHEDULE_DISABLED FROM USER_QUEUE_SCHEDULES";
      source.schedulePropagation(ts, null, null, null, null, 0.0);
      // The last argument sets latency 5, which is what the schedule view then shows. The disable
      // below makes the view show 'Y'.
      source.alterPropagationSchedule(ts, null, 3600.0, null, 5.0);
      source.disablePropagationSchedule(ts, null);
      java.sql.ResultSet rs = st.executeQuery(view);
      assertTrue(rs.next());
      assertEquals("SOURCE 5 Y", rs.getString(1) + " " + rs.getInt(2) + " " + rs.getString(3));
      ts.createPublisher(source).publish(ts.createTextMessage("forwarded"));
      ts.commit();
      // While the schedule is disabled, nothing is forwarded within 500 ms. After it is enabled,
      // the message arrives within 5 seconds.
      assertNull(there.receive(500));
      source.enablePropagationSchedule(ts, null);
      rs = st.executeQuery(view);
      assertTrue(rs.next() && rs.getString(3).equals("N"));
      assertEquals("forwarded", ((TextMessage) there.receive(5000)).getText());
      ts.commit();
      source.unschedulePropagation(ts, null);
      // Unscheduling removes the schedule's row from USER_QUEUE_SCHEDULES.
      assertFalse(st.executeQuery(view).next());
    });
  }

  @Test
  void topicBrowserAppliesItsSelector() throws Exception
  {
    onTopics((tc, ts) -> {
      Topic t = topic(ts, "MATCHES");
      // Closing the durable subscriber keeps its subscription, so FANS still gets the later
      // messages for the browser to read.
      ts.createDurableSubscriber(t, "FANS").close();
      for (String team : new String[] { "Reds", "Blues" })
      {
        Message m = ts.createTextMessage(team);
        m.setStringProperty("team", team);
        ts.createPublisher(t).publish(m);
      }
      ts.commit();
      // Both the non-locking and the locking browser must apply the selector and return only
      // "Reds".
      for (boolean locked : new boolean[] { false, true })
      {
        List<String> got = new ArrayList<String>();
        for (Enumeration<?> e = ((AQjmsSession) ts).createBrowser(t, "FANS", "team = 'Reds'", locked).getEnumeration();
             e.hasMoreElements(); )
          got.add(((TextMessage) e.nextElement()).getText());
        assertEquals(Arrays.asList("Reds"), got);
      }
    });
  }

  @Test
  void publishesToDurableAndNonDurableSubscribersWithSelectors() throws Exception
  {
    onTopics((tc, ts) -> {
      Topic t = topic(ts, "NEWS");
      TopicSubscriber all = ts.createDurableSubscriber(t, "ALL_NEWS");
      TopicSubscriber sport = ts.createDurableSubscriber(t, "SPORT", "kind = 'sport'", false);
      // A non-durable subscriber only gets messages published while it exists; here that is the
      // sport message it reads first.
      TopicSubscriber live = ts.createSubscriber(t);
      TopicPublisher pub = ts.createPublisher(t);
      for (String kind : new String[] { "sport", "weather" })
      {
        TextMessage m = ts.createTextMessage(kind + " news");
        m.setStringProperty("kind", kind);
        pub.publish(m);
      }
      ts.commit();
      assertEquals("sport news", ((TextMessage) all.receive(1000)).getText());
      assertEquals("weather news", ((TextMessage) all.receive(1000)).getText());
      assertEquals("sport news", ((TextMessage) sport.receive(1000)).getText());
      assertNull(sport.receiveNoWait());
      assertEquals("sport news", ((TextMessage) live.receive(1000)).getText());
      ts.commit();

      sport.close();
      // A durable subscriber must be closed before it can be unsubscribed.
      ts.unsubscribe("SPORT");
      ((AQjmsSession) ts).createRemoteSubscriber(t, new AQjmsAgent(null, "SCOTT.Q2Q@db3"), null, null, null, true);
      pub.publish(ts.createTextMessage("after unsubscribe"));
      ts.commit();
      assertEquals("after unsubscribe", ((TextMessage) all.receive(1000)).getText());
      ts.commit();

      ((AQjmsSession) ts).createRemoteSubscriber(t, new AQjmsAgent("REMOTE", "SCOTT.OTHER_Q@otherdb"), null);
      // The topic receiver RCV gets only messages addressed to it by name.
      AQjmsTopicReceiver rcv = ((AQjmsSession) ts).createTopicReceiver(t, "RCV", null);
      ((AQjmsProducer) pub).publish(ts.createTextMessage("for receiver"), new AQjmsAgent[] { new AQjmsAgent("RCV", null) });
      ts.commit();
      assertEquals("for receiver", ((TextMessage) rcv.receive(1000)).getText());
      // A publish with an explicit recipient list reaches only those recipients, so ALL_NEWS gets
      // nothing.
      assertNull(all.receiveNoWait());
      ts.commit();
    });
  }

  @Test
  void compliantDurableSubscriptionIsExclusiveWhileActive() throws Exception
  {
    // This factory is built with an extra true flag. Under it, an active durable subscription
    // cannot be opened twice or unsubscribed, which JMS reports as IllegalStateException.
    TopicConnection tc = AQjmsFactory.getTopicConnectionFactory(url, info, true).createTopicConnection();
    try
    {
      tc.setClientID("compliant-client");
      tc.start();
      TopicSession ts = tc.createTopicSession(true, Session.SESSION_TRANSACTED);
      Topic t = topic(ts, "ALERTS");
      TopicSubscriber sub = ts.createDurableSubscriber(t, "WATCHER", "level > 2", false);
      assertThrows(javax.jms.IllegalStateException.class, () -> ts.createDurableSubscriber(t, "WATCHER"));
      assertThrows(javax.jms.IllegalStateException.class, () -> ts.unsubscribe("WATCHER"));
      TopicPublisher pub = ts.createPublisher(t);
      // Levels 1 and 5 are published with priority 8. The "level > 2" selector lets only level 5
      // through, and it keeps priority 8.
      for (int level : new int[] { 1, 5 })
      {
        Message m = ts.createTextMessage("level " + level);
        m.setIntProperty("level", level);
        pub.publish(m, DeliveryMode.PERSISTENT, 8, 0);
      }
      ts.commit();
      Message got = sub.receive(1000);
      assertEquals("level 5", ((TextMessage) got).getText());
      assertEquals(8, got.getJMSPriority());
      ts.commit();
      // Once the subscriber is closed, unsubscribe is allowed.
      sub.close();
      ts.unsubscribe("WATCHER");
    }
    finally
    {
      tc.close();
    }
  }

  @Test
  void deliversToAnAsynchronousListener() throws Exception
  {
    Queue q = queue("ASYNC", "SYS.AQ$_JMS_TEXT_MESSAGE");
    // The listener session is separate and auto-acknowledged. Messages sent on qs reach it only
    // after qs commits.
    QueueSession ls = qc.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
    CountDownLatch got = new CountDownLatch(2);
    List<String> texts = new ArrayList<String>();
    ls.createReceiver(q).setMessageListener(m -> {
      try { texts.add(((TextMessage) m).getText()); } catch (JMSException e) { throw new RuntimeException(e); }
      got.countDown();
    });
    qs.createSender(q).send(qs.createTextMessage("first"));
    qs.createSender(q).send(qs.createTextMessage("second"));
    qs.commit();
    // The latch bounds the wait at 10 seconds. The listener receives both messages in send order.
    assertTrue(got.await(10, TimeUnit.SECONDS));
    assertEquals(Arrays.asList("first", "second"), texts);
  }

  @Test
  void errorPaths() throws Exception
  {
    Queue q = queue("ERRORS", "SYS.AQ$_JMS_TEXT_MESSAGE");
    TextMessage sent = qs.createTextMessage("text");
    sent.setBooleanProperty("flag", true);
    qs.createSender(q).send(sent);
    qs.commit();
    TextMessage m = (TextMessage) qs.createReceiver(q).receive(1000);
    // JMS allows no conversion from a boolean property to int.
    assertThrows(MessageFormatException.class, () -> m.getIntProperty("flag"));
    // A received message's body is read-only.
    assertThrows(MessageNotWriteableException.class, () -> m.setText("changed"));
    // A destination that did not come from AQ is refused with InvalidDestinationException when a
    // producer with no fixed destination sends to it.
    Queue foreign = () -> "FOREIGN";
    assertThrows(InvalidDestinationException.class, () -> qs.createSender(null).send(foreign, qs.createTextMessage("x")));
    assertThrows(JMSException.class, () -> ((AQjmsSession) qs).getQueue("scott", "NO_SUCH_Q"));
    QueueReceiver r = qs.createReceiver(q);
    qs.close();
    // The receiver belongs to the closed session, so using it throws IllegalStateException.
    assertThrows(javax.jms.IllegalStateException.class, () -> r.receiveNoWait());
  }
}
