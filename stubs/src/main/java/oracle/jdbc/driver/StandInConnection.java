/*
 * Stand-in for the database's JDBC connection (the database stand-in, see README). A
 * jdbc:oracle: URL opens an in-memory H2 database in Oracle mode named after the URL (host, port
 * and service), with the user's own schema. Ordinary SQL runs in H2; PL/SQL calls of the queueing
 * packages and the queue operations (enqueue, dequeue) are carried out by StandInQueues on tables
 * of the same database, within the connection's transaction, those of sharded queues (jmsEnqueue,
 * jmsDequeue, the JMS notifications) by StandInSharded; packages, grants, session settings
 * and SQL translation profiles by StandInObjects; the analytic workspace engine and the other
 * server packages of the modelling program by StandInWorkspaces. Each session runs in H2 as a
 * user of its own name. The database reports the version that the
 * setting oracle.jdbc.standin.version gives when the connection opens (default 19.0).
 */
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import oracle.jdbc.aq.AQMessageProperties;
import oracle.jdbc.internal.JMSDequeueOptions;
import oracle.jdbc.internal.JMSEnqueueOptions;
import oracle.jdbc.internal.JMSMessage;
import oracle.jdbc.internal.JMSNotificationRegistration.Directive;
import oracle.jdbc.internal.JMSNotificationRegistration.RegistrationState;

public class StandInConnection implements InvocationHandler
{
  /** The password each user first connected with, per database. */
  private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<String, String>();

  final Connection h2;
  final String h2Url;
  final String url;
  final String dbName;
  final String user;
  final Properties info;
  final Hashtable<String, Class<?>> typeMap = new Hashtable<String, Class<?>>();
  boolean usingXA;
  OracleConnection self;
  final StandInQueues queues;
  final StandInSharded sharded;
  final StandInObjects objects;
  final StandInWorkspaces workspaces;
  /** The settings of alter session, by name. */
  final Map<String, String> session = new ConcurrentHashMap<String, String>();
  /** The database version: major, minor and further numbers. */
  final int[] version = new int[4];

  private StandInConnection(Connection h2, String h2Url, String url, String dbName, String user, Properties info)
  {
    this.h2 = h2;
    this.h2Url = h2Url;
    this.url = url;
    this.dbName = dbName;
    this.user = user;
    this.info = info;
    this.queues = new StandInQueues(this);
    this.sharded = new StandInSharded(this);
    this.objects = new StandInObjects(this);
    this.workspaces = new StandInWorkspaces(this);
    String[] v = System.getProperty("oracle.jdbc.standin.version", "19.0").split("\\.");
    for (int i = 0; i < v.length && i < version.length; i++) version[i] = Integer.parseInt(v[i].trim());
  }

  public static Connection open(String url, Properties info) throws SQLException
  {
    String rest = url.substring("jdbc:oracle:".length());
    rest = rest.substring(rest.indexOf(':') + 1);
    String user = info.getProperty("user");
    String password = info.getProperty("password");
    int at = rest.indexOf('@');
    if (at >= 0)
    {
      String cred = rest.substring(0, at);
      rest = rest.substring(at + 1);
      int slash = cred.indexOf('/');
      if (slash > 0)
      {
        user = cred.substring(0, slash);
        password = cred.substring(slash + 1);
      }
    }
    if (user == null || user.length() == 0)
      throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017);
    user = user.toUpperCase();
    String dbName = rest.replaceAll("[^A-Za-z0-9_]", "_");
    // The first password a user connects to a database with is kept, and every later connection
    // must repeat it. The Oracle database instead checks the account's own password.
    String known = PASSWORDS.putIfAbsent(dbName + "/" + user, String.valueOf(password));
    if (known != null && !known.equals(String.valueOf(password)))
      throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017);
    String h2Url = "jdbc:h2:mem:" + dbName + ";MODE=Oracle;DB_CLOSE_DELAY=-1;LOCK_TIMEOUT=10000";
    // The session runs as an H2 user of the same name (an administrator), so that USER names it.
    try (Connection sa = DriverManager.getConnection(h2Url, "sa", ""); Statement s = sa.createStatement())
    {
      s.execute("CREATE USER IF NOT EXISTS \"" + user + "\" PASSWORD '' ADMIN");
      s.execute("CREATE SCHEMA IF NOT EXISTS \"" + user + "\"");
    }
    Connection h2 = DriverManager.getConnection(h2Url, user, "");
    try (Statement s = h2.createStatement())
    {
      s.execute("SET SCHEMA \"" + user + "\"");
    }
    StandInConnection c = new StandInConnection(h2, h2Url, url, dbName, user, info);
    c.self = (OracleConnection) Proxy.newProxyInstance(StandInConnection.class.getClassLoader(),
        new Class<?>[] { OracleConnection.class }, c);
    c.queues.init();
    StandInSharded.init(c);
    StandInDirectory.init(c);
    c.objects.init();
    c.workspaces.init();
    StandInCubeBuild.init(c);
    StandInCatalog.init(c);
    return c.self;
  }

  public Object invoke(Object proxy, Method m, Object[] a) throws Throwable
  {
    String n = m.getName();
    switch (n)
    {
      case "getUserName": return user;
      case "getURL": return url;
      case "getVersionNumber": return (short) (version[0] * 1000 + version[1] * 100 + version[2] * 10 + version[3]);
      case "getUsingXAFlag": return usingXA;
      case "setUsingXAFlag": usingXA = (Boolean) a[0]; return null;
      case "getProtocolType": return url.substring("jdbc:oracle:".length()).replaceAll(":.*", "");
      // This stub always reports the same character set id. Oracle's driver reports the character
      // sets of the session and of the database it connects to.
      case "getJdbcCsId": return (short) 873;
      case "getDbCsId": return (short) 873;
      case "getOCIHandles":
      case "getDBAccessProperties":
        throw new SQLException("Unsupported feature: the stand-in driver has no native client", "0A000", 17023);
      case "_getPC": return proxy;
      case "cancel": queues.cancel(); return null;
      case "close": sharded.close(); queues.close(); h2.close(); return null;
      case "commit": h2.commit(); queues.ended(false); return null;
      case "rollback":
        if (a != null) break;
        h2.rollback();
        queues.ended(true);
        return null;
      case "getTypeMap": return typeMap;
      case "setTypeMap": typeMap.clear(); typeMap.putAll((Map<String, Class<?>>) a[0]); return null;
      case "enqueue": queues.enqueue((String) a[0], (oracle.jdbc.aq.AQEnqueueOptions) a[1], (oracle.jdbc.aq.AQMessage) a[2]); return null;
      case "dequeue": return queues.dequeue((String) a[0], (oracle.jdbc.aq.AQDequeueOptions) a[1], (String) a[2]);
      case "jmsEnqueue": sharded.jmsEnqueue((String) a[0], (JMSEnqueueOptions) a[1], (JMSMessage) a[2], (AQMessageProperties) a[3]); return null;
      case "jmsDequeue": return sharded.jmsDequeue((String) a[0], (JMSDequeueOptions) a[1]);
      // The second argument, the registration options, is never read here. Oracle's driver takes
      // it into account for the registration.
      case "registerJMSNotification": return sharded.register((String[]) a[0], (String) a[2]);
      case "startJMSNotification": ((StandInSharded.Registration) a[0]).state(RegistrationState.ACTIVE); return null;
      case "stopJMSNotification": ((StandInSharded.Registration) a[0]).state(RegistrationState.DISABLED); return null;
      case "unregisterJMSNotification": ((StandInSharded.Registration) a[0]).state(RegistrationState.CLOSED); return null;
      case "ackJMSNotification": ((StandInSharded.Registration) a[0]).ack((byte[]) a[1], (Directive) a[2]); return null;
      case "prepareCall":
      case "prepareStatement":
        return StandInStatement.prepare(this, (String) a[0], a.length > 1 ? a : null);
      case "createStatement":
        return StandInStatement.create(this, a);
      case "getMetaData":
        return metaData();
      case "unwrap":
        return ((Class<?>) a[0]).isInstance(proxy) ? proxy : h2.unwrap((Class<?>) a[0]);
      case "isWrapperFor":
        return ((Class<?>) a[0]).isInstance(proxy) || h2.isWrapperFor((Class<?>) a[0]);
      case "toString": return "StandInConnection[" + url + ", " + user + "]";
      case "hashCode": return System.identityHashCode(proxy);
      case "equals": return proxy == a[0];
      default:
        break;
    }
    try
    {
      return m.invoke(h2, a);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
  }

  /** The database metadata, giving the connection's own user name. */
  private DatabaseMetaData metaData() throws SQLException
  {
    final DatabaseMetaData md = h2.getMetaData();
    return (DatabaseMetaData) Proxy.newProxyInstance(StandInConnection.class.getClassLoader(),
        new Class<?>[] { DatabaseMetaData.class }, (p, m, a) -> {
          switch (m.getName())
          {
            case "getUserName": return user;
            case "getURL": return url;
            case "getConnection": return self;
            case "getDatabaseProductName": return "Stand-in database (H2)";
            case "getDatabaseProductVersion": return version[0] + "." + version[1] + "." + version[2] + "." + version[3];
            case "getDatabaseMajorVersion": return version[0];
            case "getDatabaseMinorVersion": return version[1];
            default:
              try { return m.invoke(md, a); }
              catch (InvocationTargetException e) { throw e.getCause(); }
          }
        });
  }
}
