package oracle.jms;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;
import java.util.Properties;

import javax.jms.*;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.InitialDirContext;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import oracle.AQ.AQQueueTableProperty;
import oracle.jdbc.xa.client.OracleXADataSource;

import org.junit.jupiter.api.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/** XA sessions (database XA and emulated) and JNDI lookups through an in-memory directory. */
class AQjmsXAAndJndiTest
{
  private static Properties scott()
  {
    Properties p = new Properties();
    p.setProperty("user", "scott");
    p.setProperty("password", "tiger");
    return p;
  }

  private static Xid xid(int n)
  {
    return new Xid() {
      public int getFormatId() { return 1; }
      public byte[] getGlobalTransactionId() { return new byte[] { (byte) n }; }
      public byte[] getBranchQualifier() { return new byte[] { 1 }; }
    };
  }

  private static Queue queue(QueueSession s, String name) throws Exception
  {
    AQjmsSession a = (AQjmsSession) s;
    Queue q = a.createQueue(a.createQueueTable("scott", name + "_QT", new AQQueueTableProperty("SYS.AQ$_JMS_TEXT_MESSAGE")),
        name, new AQjmsDestinationProperty());
    ((AQjmsDestination) q).start(s, true, true);
    return q;
  }

  private static void sendInBranch(XAQueueSession xs, Queue q, Xid x, String text, boolean commit) throws Exception
  {
    XAResource res = xs.getXAResource();
    res.start(x, XAResource.TMNOFLAGS);
    xs.getQueueSession().createSender(q).send(xs.createTextMessage(text));
    res.end(x, XAResource.TMSUCCESS);
    if (commit) { res.prepare(x); res.commit(x, false); }
    else res.rollback(x);
  }

  @Test
  void xaSessionsCommitAndRollBackThroughTheirResource() throws Exception
  {
    String url = "jdbc:oracle:thin:@localhost:1521:XA";
    QueueConnection plain = AQjmsFactory.getQueueConnectionFactory(url, scott()).createQueueConnection();
    plain.start();
    QueueSession s = plain.createQueueSession(true, Session.SESSION_TRANSACTED);
    Queue q = queue(s, "XA_Q");
    QueueReceiver r = s.createReceiver(q);

    XAQueueConnection xc = AQjmsFactory.getXAQueueConnectionFactory(url, scott()).createXAQueueConnection();
    XAQueueSession xs = xc.createXAQueueSession();
    assertInstanceOf(AQjmsXAResource.class, xs.getXAResource());
    sendInBranch(xs, q, xid(1), "rolled back", false);
    sendInBranch(xs, q, xid(2), "committed", true);
    assertThrows(TransactionInProgressException.class, () -> xs.commit());
    assertEquals("committed", ((TextMessage) r.receive(1000)).getText());
    assertNull(r.receiveNoWait());
    s.commit();

    OracleXADataSource ds = new OracleXADataSource();
    ds.setURL(url);
    XAQueueConnection ec = AQjmsFactory.getXAQueueConnectionFactory(ds, null).createXAQueueConnection("scott", "tiger");
    XAQueueSession es = ec.createXAQueueSession();
    assertInstanceOf(AQjmsEmulatedXAResource.class, es.getXAResource());
    sendInBranch(es, q, xid(3), "emulated rollback", false);
    sendInBranch(es, q, xid(4), "emulated commit", true);
    assertEquals("emulated commit", ((TextMessage) r.receive(1000)).getText());
    assertNull(r.receiveNoWait());
    s.commit();
    xc.close();
    ec.close();
    plain.close();
  }

  @Test
  void looksUpAConnectionFactoryAndADestinationInTheDirectory() throws Exception
  {
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    cfg.addAdditionalBindCredentials("cn=admin", "secret");
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", java.net.InetAddress.getLoopbackAddress(), 0, null));
    cfg.setSchema(null);
    InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(cfg);
    ldap.startListening();
    try
    {
      String db = "cn=db1,dc=example,dc=com";
      ldap.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
      ldap.add("dn: " + db, "objectClass: top", "cn: db1");
      ldap.add("dn: cn=oracledbconnections," + db, "objectClass: top", "cn: oracledbconnections");
      ldap.add("dn: cn=oracledbqueues," + db, "objectClass: top", "cn: oracledbqueues");

      Hashtable<String, Object> env = new Hashtable<String, Object>();
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, "ldap://127.0.0.1:" + ldap.getListenPort());
      env.put(Context.SECURITY_PRINCIPAL, "cn=admin");
      env.put(Context.SECURITY_CREDENTIALS, "secret");
      env.put("server_dn", db);
      String url = "jdbc:oracle:thin:@localhost:1521:JNDI";
      AQjmsFactory.registerConnectionFactory(env, "myfactory", url, scott(), "queue");

      // the queue and its queue table as the database enters them
      BasicAttributes qt = new BasicAttributes(true);
      qt.put("objectClass", "top");
      qt.put("orclDBAQObjName", "J_QT");
      BasicAttribute gen = new BasicAttribute("orclDBAQGeneric");
      gen.add("payloadtype=SYS.AQ$_JMS_TEXT_MESSAGE");
      gen.add("multiconsumers=false");
      qt.put(gen);
      InitialDirContext dir = new InitialDirContext(env);
      dir.createSubcontext("cn=J_QT,cn=oracledbqueues," + db, qt);
      BasicAttributes qa = new BasicAttributes(true);
      BasicAttribute oc = new BasicAttribute("objectClass");
      oc.add("top");
      oc.add("javaContainer");
      oc.add("javaObject");
      oc.add("javaNamingReference");
      qa.put(oc);
      qa.put("javaClassName", "oracle.jms.AQjmsDestination");
      qa.put("javaFactory", "oracle.jms.AQjmsDestinationFactory");
      qa.put("orclDBAQObjOwner", "SCOTT");
      qa.put("orclDBAQObjName", "J_Q");
      qa.put("orclDBAQPointerAttr", "cn=J_QT,cn=oracledbqueues," + db);
      qa.put("orclDBAQGeneric", "queuetype=0");
      dir.createSubcontext("cn=J_Q,cn=oracledbqueues," + db, qa);
      dir.close();

      Hashtable<String, Object> jndi = new Hashtable<String, Object>(env);
      jndi.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.jms.AQjmsInitialContextFactory");
      Context ctx = new InitialContext(jndi);
      QueueConnectionFactory f = (QueueConnectionFactory) ctx.lookup("cn=oracledbconnections/cn=myfactory");
      Queue found = (Queue) ctx.lookup("oracledbqueues/J_Q");
      assertEquals("J_Q", found.getQueueName());

      QueueConnection c = f.createQueueConnection();
      c.start();
      QueueSession s = c.createQueueSession(true, Session.SESSION_TRANSACTED);
      Queue q = queue(s, "J_Q");
      s.createSender(found).send(s.createTextMessage("via directory"));
      s.commit();
      assertEquals("via directory", ((TextMessage) s.createReceiver(q).receive(1000)).getText());
      c.close();
      ctx.close();
    }
    finally
    {
      ldap.shutDown(true);
    }
  }
}
