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
import oracle.jdbc.xa.client.OracleXADataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The JMS jobs of the library, run through AQjmsFactory on the database stand-in. */
class AQjmsJobsTest
{
  private static int n;
  private String url;
  private Properties info;
  private QueueConnection qc;
  private QueueSession qs;

  @BeforeEach
  void connect() throws JMSException
  {
    url = "jdbc:oracle:thin:@localhost:1521:JOBS" + (++n);
    info = new Properties();
    info.setProperty("user", "scott");
    info.setProperty("password", "tiger");
    qc = AQjmsFactory.getQueueConnectionFactory(url, info).createQueueConnection();
    qc.start();
    qs = qc.createQueueSession(true, Session.SESSION_TRANSACTED);
  }

  @AfterEach
  void close() throws JMSException
  {
    qc.close();
  }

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
    AQQueueTableProperty p = new AQQueueTableProperty("SYS.AQ$_JMS_MESSAGE");
    p.setMultiConsumer(true);
    AQQueueTable qt = s.createQueueTable("scott", name + "_QT", p);
    Topic t = s.createTopic(qt, name, new AQjmsDestinationProperty());
    ((AQjmsDestination) t).start(ts, true, true);
    return t;
  }

  @Test
  void connectsByUrlAndDataSourceWithClientIdAndExceptionListener() throws Exception
  {
    OracleXADataSource ds = new OracleXADataSource();
    ds.setURL(url);
    ds.setUser("scott");
    ds.setPassword("tiger");
    Connection c = AQjmsFactory.getConnectionFactory(ds).createConnection();
    c.setClientID("client-1");
    ExceptionListener l = e -> { };
    c.setExceptionListener(l);
    c.start();
    c.stop();
    assertEquals("client-1", c.getClientID());
    assertSame(l, c.getExceptionListener());
    assertEquals("1.1", c.getMetaData().getJMSVersion());
    c.close();

    Properties wrong = new Properties();
    wrong.setProperty("user", "scott");
    wrong.setProperty("password", "lion");
    assertThrows(JMSSecurityException.class,
        () -> AQjmsFactory.getQueueConnectionFactory(url, wrong).createQueueConnection());
  }

  @Test
  void sendsAndReceivesEachMessageKind() throws Exception
  {
    Queue q = queue("KINDS", "SYS.AQ$_JMS_MESSAGE");
    QueueSender sender = qs.createSender(q);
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
    sender.send(qs.createObjectMessage(new ArrayList<String>(Arrays.asList("a", "b"))));
    qs.commit();

    QueueReceiver r = qs.createReceiver(q);
    assertEquals("short", ((TextMessage) r.receive(2000)).getText());
    assertEquals(5000, ((TextMessage) r.receiveNoWait()).getText().length());
    BytesMessage gb = (BytesMessage) r.receive();
    byte[] three = new byte[3];
    assertEquals(3, gb.readBytes(three));
    assertArrayEquals(new byte[] { 1, 2, 3 }, three);
    assertEquals(42, gb.readInt());
    MapMessage gm = (MapMessage) r.receive(1000);
    assertEquals("anna", gm.getString("name"));
    assertEquals(7, gm.getInt("age"));
    StreamMessage gs = (StreamMessage) r.receive(1000);
    assertEquals("one", gs.readString());
    assertEquals(2.5, gs.readDouble());
    assertEquals(Arrays.asList("a", "b"), ((ObjectMessage) r.receive(1000)).getObject());
    long t0 = System.currentTimeMillis();
    assertNull(r.receive(1000));
    assertTrue(System.currentTimeMillis() - t0 >= 900);
    qs.commit();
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
}
