/*
 * Stand-in for the database's AQ agents and its entries in a directory (the database stand-in,
 * see README). Agents are rows of DBA_AQ_AGENTS (AGENT_NAME, HTTP_ENABLED, SMTP_ENABLED) and their
 * database users rows of DBA_AQ_AGENT_PRIVS (dbms_aqadm.create_aq_agent, alter_aq_agent,
 * drop_aq_agent, enable_db_access, disable_db_access). The directory (LDAP) the database is
 * registered in is named by the settings oracle.jdbc.standin.ldap.url, .user, .password and .dn
 * (the database's entry, below which cn=oracledbconnections and cn=oracledbqueues stand); through
 * the JDK's LDAP provider the stand-in writes there the connection factories of
 * dbms_aqadm.add_connection_to_ldap (as the library's own registerConnectionFactory writes them),
 * the queue tables and queues it creates (as the library's lookup reads them), and the agents of
 * dbms_aq.bind_agent with their certificate location; del_connection_from_ldap, unbind_agent and
 * a dropped queue or queue table remove theirs. Without the settings the directory calls fail as
 * for a database not registered in a directory, and queues are entered nowhere.
 */
package oracle.jdbc.driver;

import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.jdbc.aq.AQAgent;

class StandInDirectory
{
  private final StandInQueues q;

  StandInDirectory(StandInQueues q)
  {
    this.q = q;
  }

  static void init(StandInConnection conn) throws SQLException
  {
    StandInQueues.create(conn, "CREATE TABLE IF NOT EXISTS SYS.DBA_AQ_AGENTS(AGENT_NAME VARCHAR(512) PRIMARY KEY,"
        + " HTTP_ENABLED VARCHAR(4), SMTP_ENABLED VARCHAR(4))",
        "CREATE TABLE IF NOT EXISTS SYS.DBA_AQ_AGENT_PRIVS(AGENT_NAME VARCHAR(512), DB_USERNAME VARCHAR(128))");
  }

  static boolean carries(String proc)
  {
    return proc.matches("dbms_aqadm\\.((create|alter|drop)_aq_agent|(enable|disable)_db_access|add_connection_to_ldap"
        + "|del_connection_from_ldap)|dbms_aq\\.(un)?bind_agent");
  }

  Object call(String proc, StandInQueues.Args a) throws SQLException
  {
    if (proc.endsWith("_ldap") || proc.endsWith("bind_agent"))
      return directory(proc, a);
    String agent = StandInQueues.ident(a.str("agent_name", 0));
    boolean there = q.exists("SELECT 1 FROM SYS.DBA_AQ_AGENTS WHERE AGENT_NAME = ?", agent);
    if (proc.endsWith("create_aq_agent") == there)
      throw StandInQueues.ora(there ? 24089 : 24088, "AQ Agent " + agent + (there ? " already exists" : " does not exist"));
    switch (proc)
    {
      case "dbms_aqadm.create_aq_agent":
      case "dbms_aqadm.alter_aq_agent":
        q.update(q.side(), "MERGE INTO SYS.DBA_AQ_AGENTS KEY(AGENT_NAME) VALUES(?,?,?)", agent,
            a.bool("enable_http", 2, false) ? "YES" : "NO", a.bool("enable_smtp", 3, false) ? "YES" : "NO");
        return 0;
      case "dbms_aqadm.drop_aq_agent":
        q.update(q.side(), "DELETE FROM SYS.DBA_AQ_AGENT_PRIVS WHERE AGENT_NAME = ?", agent);
        q.update(q.side(), "DELETE FROM SYS.DBA_AQ_AGENTS WHERE AGENT_NAME = ?", agent);
        return 0;
      default:
      {
        String user = StandInQueues.ident(a.str("db_username", 1));
        if (!q.exists("SELECT 1 FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = ?", user))
          throw StandInQueues.ora(1917, "user or role '" + user + "' does not exist");
        q.update(q.side(), "DELETE FROM SYS.DBA_AQ_AGENT_PRIVS WHERE AGENT_NAME = ? AND DB_USERNAME = ?", agent, user);
        if (proc.endsWith("enable_db_access"))
          q.update(q.side(), "INSERT INTO SYS.DBA_AQ_AGENT_PRIVS VALUES(?,?)", agent, user);
        return 0;
      }
    }
  }

  // ------------------------------------------------------------------ the directory

  /** The database's entry in the directory, or null when no directory is named. */
  private static String dn()
  {
    String dn = System.getProperty("oracle.jdbc.standin.ldap.dn");
    return System.getProperty("oracle.jdbc.standin.ldap.url") == null || dn == null ? null : dn;
  }

  private static DirContext open() throws NamingException
  {
    Hashtable<String, Object> env = new Hashtable<String, Object>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, System.getProperty("oracle.jdbc.standin.ldap.url"));
    if (System.getProperty("oracle.jdbc.standin.ldap.user") != null)
    {
      env.put(Context.SECURITY_PRINCIPAL, System.getProperty("oracle.jdbc.standin.ldap.user"));
      env.put(Context.SECURITY_CREDENTIALS, System.getProperty("oracle.jdbc.standin.ldap.password", ""));
    }
    return new InitialDirContext(env);
  }

  private static SQLException failed(String what)
  {
    return StandInQueues.ora(28030, "Server encountered problems accessing LDAP directory service: " + what);
  }

  private Object directory(String proc, StandInQueues.Args a) throws SQLException
  {
    if (dn() == null)
      throw failed("the database is not registered in a directory");
    String connections = "cn=oracledbconnections," + dn();
    try
    {
      switch (proc)
      {
        case "dbms_aqadm.add_connection_to_ldap":
        {
          BasicAttribute generic = new BasicAttribute("orclDBAQGeneric");
          if (a.str("jdbc_string", 1) != null)
          {
            generic.add("JDBC_connect_string=" + a.str("jdbc_string", 1));
            if (a.str("username", 3) != null && a.str("password", 4) != null)
            {
              generic.add("Username=" + a.str("username", 3));
              generic.add("Password=" + a.str("password", 4));
            }
          }
          else
          {
            generic.add("Host=" + a.str("host", 1));
            generic.add("Port=" + StandInQueues.intValue(a.get("port", 2), 0));
            generic.add("Sid=" + a.str("sid", 3));
            if (a.str("driver", 4) != null) generic.add("Driver=" + a.str("driver", 4));
          }
          BasicAttributes attrs = reference(StandInQueues.intValue(a.get("type", 5), 1) == 1
              ? "oracle.jms.AQjmsQueueConnectionFactory" : "oracle.jms.AQjmsTopicConnectionFactory",
              "oracle.jms.AQjmsConnectionFactory", "orclDBAQConnection");
          attrs.put(generic);
          enter("cn=" + a.str("connection", 0) + "," + connections, attrs);
          return 0;
        }
        case "dbms_aqadm.del_connection_from_ldap":
          remove("cn=" + a.str("connection", 0) + "," + connections);
          return 0;
        case "dbms_aq.bind_agent":
        {
          AQAgent agent = StandInQueues.agent(a.get("agent", 0));
          BasicAttributes attrs = new BasicAttributes(true);
          attrs.put("objectClass", "top");
          BasicAttribute generic = new BasicAttribute("orclDBAQGeneric");
          generic.add("address=" + agent.getAddress());
          generic.add("protocol=" + agent.getProtocol());
          if (a.str("certificate_location", 1) != null) generic.add("certificate=" + a.str("certificate_location", 1));
          attrs.put(generic);
          enter("cn=" + agent.getName() + "," + dn(), attrs);
          return 0;
        }
        default:
          remove("cn=" + StandInQueues.agent(a.get("agent", 0)).getName() + "," + dn());
          return 0;
      }
    }
    catch (NamingException e)
    {
      throw failed(e.toString());
    }
  }

  /** The attributes of a naming reference of the library: its class and its factory. */
  private static BasicAttributes reference(String className, String factory, String objectClass)
  {
    BasicAttributes attrs = new BasicAttributes(true);
    BasicAttribute classes = new BasicAttribute("objectClass");
    for (String c : new String[] { "top", "javaContainer", "javaObject", "javaNamingReference", objectClass })
      if (c != null) classes.add(c);
    attrs.put(classes);
    attrs.put("javaClassName", className);
    attrs.put("javaFactory", factory);
    return attrs;
  }

  private static void enter(String name, BasicAttributes attrs) throws NamingException
  {
    DirContext dir = open();
    try { dir.createSubcontext(name, attrs).close(); }
    finally { dir.close(); }
  }

  private static void remove(String name) throws NamingException
  {
    DirContext dir = open();
    try { dir.destroySubcontext(name); }
    finally { dir.close(); }
  }

  /**
   * Enters a queue table (payload type, multiple consumers) or a queue (of its queue table: type,
   * retries, retry delay) created, when the database is registered in a directory.
   */
  static void entered(String owner, String name, String table, Object[] settings) throws SQLException
  {
    if (dn() == null) return;
    String queues = "cn=oracledbqueues," + dn();
    BasicAttributes attrs = table == null ? new BasicAttributes(true)
        : reference("oracle.jms.AQjmsDestination", "oracle.jms.AQjmsDestinationFactory", null);
    if (table == null) attrs.put("objectClass", "top");
    attrs.put("orclDBAQObjOwner", owner);
    attrs.put("orclDBAQObjName", name);
    if (table != null) attrs.put("orclDBAQPointerAttr", "cn=" + table + "," + queues);
    BasicAttribute generic = new BasicAttribute("orclDBAQGeneric");
    String[] keys = table == null ? new String[] { "payloadtype", "multiconsumers" }
        : new String[] { "queuetype", "maxretries", "retryinterval" };
    for (int i = 0; i < keys.length; i++)
      generic.add(keys[i] + "=" + settings[i]);
    attrs.put(generic);
    try { enter("cn=" + name + "," + queues, attrs); }
    catch (NamingException e) { throw failed(e.toString()); }
  }

  /** Removes the entry of a queue or queue table dropped, when the database is registered in a directory. */
  static void dropped(String name) throws SQLException
  {
    if (dn() == null) return;
    try { remove("cn=" + name + ",cn=oracledbqueues," + dn()); }
    catch (javax.naming.NameNotFoundException e) { return; }
    catch (NamingException e) { throw failed(e.toString()); }
  }
}
