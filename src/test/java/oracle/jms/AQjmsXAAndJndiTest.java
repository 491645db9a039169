/*
 * Covers XA sessions and JNDI lookups. XA sessions from a URL-based factory and from an XA data
 * source send in explicit Xid branches that are rolled back or committed, and a plain transacted
 * receiver shows that only committed messages arrive. The JNDI tests start an in-memory LDAP
 * directory and register a connection factory in it, over LDAP or through the database. They then
 * look the factory and a queue up through AQjmsInitialContextFactory and send and receive with
 * them. directory and close must bracket each such test because they set and clear system
 * properties.
 */
package oracle.jms;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;
import java.util.Properties;

import javax.jms.*;
import javax.naming.Context;
import javax.naming.InitialContext;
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

  /**
   * Distinct n give distinct global transaction ids under a fixed format and branch qualifier;
   * only the low eight bits of n are kept, so n and n+256 give the same id.
   */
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
    // The queue table is named after the queue with _QT appended and holds text message payloads;
    // the queue is started before it is returned.
    Queue q = a.createQueue(a.createQueueTable("scott", name + "_QT", new AQQueueTableProperty("SYS.AQ$_JMS_TEXT_MESSAGE")),
        name, new AQjmsDestinationProperty());
    ((AQjmsDestination) q).start(s, true, true);
    return q;
  }

  private static void sendInBranch(XAQueueSession xs, Queue q, Xid x, String text, boolean commit) throws Exception
  {
    XAResource res = xs.getXAResource();
    // A branch runs start, send, then end with TMSUCCESS. After that comes either a two-phase
    // prepare and commit (onePhase false) or a rollback.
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
    // A plain transacted session reads what each XA branch left behind; its commit after each
    // check consumes the received message.
    QueueSession s = plain.createQueueSession(true, Session.SESSION_TRANSACTED);
    Queue q = queue(s, "XA_Q");
    QueueReceiver r = s.createReceiver(q);

    XAQueueConnection xc = AQjmsFactory.getXAQueueConnectionFactory(url, scott()).createXAQueueConnection();
    XAQueueSession xs = xc.createXAQueueSession();
    assertInstanceOf(AQjmsXAResource.class, xs.getXAResource());
    sendInBranch(xs, q, xid(1), "rolled back", false);
    sendInBranch(xs, q, xid(2), "committed", true);
    // Work on an XA session is completed through its XAResource, and a direct commit throws
    // TransactionInProgressException.
    assertThrows(TransactionInProgressException.class, () -> xs.commit());
    assertEquals("committed", ((TextMessage) r.receive(1000)).getText());
    assertNull(r.receiveNoWait());
    s.commit();

    OracleXADataSource ds = new OracleXADataSource();
    ds.setURL(url);
    // A factory built from a data source gets its credentials from createXAQueueConnection
    // instead, and its sessions hand out the emulated resource.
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

  /** An in-memory directory with the database's entry, named to the database stand-in by its settings. */
  private static InMemoryDirectoryServer directory(Hashtable<String, Object> env) throws Exception
  {
    // Port 0 lets the listener take any free loopback port, and a null schema turns off schema
    // checking, so entries with only objectClass top can be added.
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    cfg.addAdditionalBindCredentials("cn=admin", "secret");
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", java.net.InetAddress.getLoopbackAddress(), 0, null));
    cfg.setSchema(null);
    InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(cfg);
    ldap.startListening();
    String db = "cn=db1,dc=example,dc=com";
    // The base entry has to exist before the database entry, and that entry before the
    // oracledbconnections and oracledbqueues containers under it that the lookups name.
    ldap.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
    ldap.add("dn: " + db, "objectClass: top", "cn: db1");
    ldap.add("dn: cn=oracledbconnections," + db, "objectClass: top", "cn: oracledbconnections");
    ldap.add("dn: cn=oracledbqueues," + db, "objectClass: top", "cn: oracledbqueues");
    env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.jms.AQjmsInitialContextFactory");
    env.put(Context.PROVIDER_URL, "ldap://127.0.0.1:" + ldap.getListenPort());
    env.put(Context.SECURITY_PRINCIPAL, "cn=admin");
    env.put(Context.SECURITY_CREDENTIALS, "secret");
    env.put("server_dn", db);
    // The directory URL, bind user, password and database entry are also published as system
    // properties under this prefix; close removes the same four.
    for (String[] setting : new String[][] { { "url", (String) env.get(Context.PROVIDER_URL) }, { "user", "cn=admin" },
        { "password", "secret" }, { "dn", db } })
      System.setProperty("oracle.jdbc.standin.ldap." + setting[0], setting[1]);
    return ldap;
  }

  private static void close(InMemoryDirectoryServer ldap)
  {
    for (String setting : new String[] { "url", "user", "password", "dn" })
      System.clearProperty("oracle.jdbc.standin.ldap." + setting);
    ldap.shutDown(true);
  }

  /** Sends a message through the factory and queue looked up, and receives it. */
  private static void sendThrough(Context ctx, String factory) throws Exception
  {
    QueueConnection c = ((QueueConnectionFactory) ctx.lookup(factory)).createQueueConnection();
    c.start();
    QueueSession s = c.createQueueSession(true, Session.SESSION_TRANSACTED);
    Queue q = queue(s, "J_Q");
    // The queue is created through the session, then found again by name under oracledbqueues. The
    // message is sent to the looked-up queue and received from the created one, showing both name
    // the same queue.
    Queue found = (Queue) ctx.lookup("oracledbqueues/J_Q");
    assertEquals("J_Q", found.getQueueName());
    s.createSender(found).send(s.createTextMessage("via directory"));
    s.commit();
    assertEquals("via directory", ((TextMessage) s.createReceiver(q).receive(1000)).getText());
    c.close();
  }

  @Test
  void looksUpAConnectionFactoryAndADestinationInTheDirectory() throws Exception
  {
    Hashtable<String, Object> env = new Hashtable<String, Object>();
    InMemoryDirectoryServer ldap = directory(env);
    try
    {
      Hashtable<String, Object> ldapEnv = new Hashtable<String, Object>(env);
      // Registration uses a copy of env with the plain LDAP context factory, so it writes to the
      // directory directly, while the lookups use env with the provider's own factory.
      ldapEnv.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      AQjmsFactory.registerConnectionFactory(ldapEnv, "myfactory", "jdbc:oracle:thin:@localhost:1521:JNDI", scott(), "queue");
      Context ctx = new InitialContext(env);
      sendThrough(ctx, "cn=oracledbconnections/cn=myfactory");
      ctx.close();
    }
    finally
    {
      close(ldap);
    }
  }

  @Test
  void theDatabaseRegistersAndUnregistersAConnectionFactoryInTheDirectory() throws Exception
  {
    Hashtable<String, Object> env = new Hashtable<String, Object>();
    InMemoryDirectoryServer ldap = directory(env);
    try
    {
      String url = "jdbc:oracle:thin:@localhost:1521:JNDIDB";
      java.sql.Connection db = new oracle.jdbc.OracleDriver().connect(url, scott());
      AQjmsFactory.registerConnectionFactory(db, "dbfactory", url, scott(), "queue");
      Context ctx = new InitialContext(env);
      sendThrough(ctx, "cn=oracledbconnections/cn=dbfactory");
      // Once unregistered through the database, the same lookup fails with NameNotFoundException.
      AQjmsFactory.unregisterConnectionFactory(db, "dbfactory");
      assertThrows(javax.naming.NameNotFoundException.class, () -> ctx.lookup("cn=oracledbconnections/cn=dbfactory"));
      ctx.close();
      db.close();
    }
    finally
    {
      close(ldap);
    }
  }
}
