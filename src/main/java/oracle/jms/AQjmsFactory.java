/*
 * Builds the JMS connection factories of this package, and adds or removes named factory entries
 * in a directory. Each public static get...ConnectionFactory method constructs one of six concrete
 * AQjms factory classes. It builds from a DataSource or XADataSource, from a host, SID, port and
 * driver, or from a JDBC URL with Properties, and the overloads that take a boolean pass it to
 * setCompliant before returning. Registration has two routes: a JDBC Connection that runs a
 * dbms_aqadm block in the database, or a JNDI environment Hashtable that binds or destroys an
 * entry under cn=oracledbconnections below the environment's server_dn. The class has no fields,
 * so its methods share no state and can be called in any order.
 */
package oracle.jms;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.QueueConnectionFactory;
import javax.jms.TopicConnectionFactory;
import javax.jms.XAConnectionFactory;
import javax.jms.XAQueueConnectionFactory;
import javax.jms.XATopicConnectionFactory;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.sql.DataSource;
import javax.sql.XADataSource;

// This class is a factory for the 6 types of AQ JMS
// Connection Factories.
//
public class AQjmsFactory
{
   // CONNECTION FACTORY METHODS
   public static ConnectionFactory getConnectionFactory(DataSource ds)
     throws JMSException
   {
     // The factory is returned as built, so its compliance setting is whatever the
     // AQjmsConnectionFactory constructor leaves it at.
     ConnectionFactory conn_fac = null;
     conn_fac = new AQjmsConnectionFactory(ds);
     return conn_fac;
   }

   /**
    * The local is typed as the concrete AQjmsConnectionFactory rather than the JMS interface
    * because setCompliant is not part of javax.jms.ConnectionFactory, and it is only widened to
    * the interface on return.
    */
   public static ConnectionFactory getConnectionFactory(DataSource ds, 
                                            boolean compliant)
     throws JMSException
   {
     AQjmsConnectionFactory conn_fac = null;
     conn_fac = new AQjmsConnectionFactory(ds);
     // The flag is applied after construction, so the factory the caller receives already carries
     // it before any connection is made from it.
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   /**
    * The four values are handed to the constructor unchanged; nothing here checks the port range
    * or null strings, so any such check happens in AQjmsConnectionFactory.
    */
   public static ConnectionFactory getConnectionFactory
    (String hostName, String oracleSID, int portNumber, String driver)
     throws JMSException
   {
     ConnectionFactory conn_fac = null;
     conn_fac = new AQjmsConnectionFactory(hostName, oracleSID, portNumber, driver);
     return conn_fac;
   }

   public static ConnectionFactory getConnectionFactory
    (String hostName, String oracleSID, int portNumber, String driver, 
     boolean compliant)
     throws JMSException
   {
     AQjmsConnectionFactory conn_fac = null;
     conn_fac = new AQjmsConnectionFactory(hostName, oracleSID, portNumber, driver);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   /**
    * Builds from a JDBC URL plus a Properties bag; info goes straight to the constructor, so a
    * null info is only as acceptable as the constructor allows.
    */
   public static ConnectionFactory getConnectionFactory
    (String jdbc_url, Properties info)
     throws JMSException
   {
     ConnectionFactory conn_fac = null;
     conn_fac = new AQjmsConnectionFactory(jdbc_url, info);
     return conn_fac;
   }

   public static ConnectionFactory getConnectionFactory
    (String jdbc_url, Properties info, boolean compliant)
     throws JMSException
   {
     AQjmsConnectionFactory conn_fac = null;
     conn_fac = new AQjmsConnectionFactory(jdbc_url, info);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   // QUEUE CONNECTION FACTORY METHODS

   public static QueueConnectionFactory getQueueConnectionFactory(DataSource ds)
     throws JMSException
   {
     // Queue factories follow the same three input forms and the same plain or compliant pairing
     // as the ConnectionFactory methods above.
     QueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsQueueConnectionFactory(ds);
     return conn_fac;
   }

   public static QueueConnectionFactory getQueueConnectionFactory
    (DataSource ds, boolean compliant)
     throws JMSException
   {
     // Declared as AQjmsQueueConnectionFactory so setCompliant can be reached;
     // QueueConnectionFactory alone does not offer it.
     AQjmsQueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsQueueConnectionFactory(ds);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static QueueConnectionFactory getQueueConnectionFactory
    (String hostName, String oracleSID, int portNumber, String driver)
     throws JMSException
   {
     QueueConnectionFactory conn_fac = null;
     // The argument order host, SID, port, driver is the constructor's order, the same as in the
     // method signature.
     conn_fac = new AQjmsQueueConnectionFactory(hostName, oracleSID,
                                                portNumber, driver);
     return conn_fac;
   }

   public static QueueConnectionFactory getQueueConnectionFactory
   (String hostName, String oracleSID, int portNumber, String driver,
    boolean compliant)
     throws JMSException
   {
     AQjmsQueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsQueueConnectionFactory(hostName, oracleSID, 
                                                portNumber, driver);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static QueueConnectionFactory getQueueConnectionFactory
   (String jdbc_url, Properties info)
     throws JMSException
   {
     QueueConnectionFactory conn_fac = null;
     // The URL and properties form of the queue factory; no compliance flag is applied.
     conn_fac = new AQjmsQueueConnectionFactory(jdbc_url, info);
     return conn_fac;
   }

   public static QueueConnectionFactory getQueueConnectionFactory
   (String jdbc_url, Properties info, boolean compliant)
     throws JMSException
   {
     AQjmsQueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsQueueConnectionFactory(jdbc_url, info);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   // TOPIC CONNECTION FACTORY METHODS

   public static TopicConnectionFactory getTopicConnectionFactory
      (DataSource ds)
     throws JMSException
   {
     // Topic factories mirror the queue methods, constructing AQjmsTopicConnectionFactory instead.
     TopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsTopicConnectionFactory(ds);
     return conn_fac;
   }

   public static TopicConnectionFactory getTopicConnectionFactory
   (DataSource ds, boolean compliant)
     throws JMSException
   {
     // As in the queue variant, the concrete type is needed for the setCompliant call that
     // follows.
     AQjmsTopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsTopicConnectionFactory(ds);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static TopicConnectionFactory getTopicConnectionFactory 
   (String hostName, String oracleSID, int portNumber, String driver)
     throws JMSException
   {
     TopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsTopicConnectionFactory(hostName, oracleSID, portNumber, 
                                                driver);
     return conn_fac;
   }

   public static TopicConnectionFactory getTopicConnectionFactory 
   (String hostName, String oracleSID, int portNumber, String driver,
    boolean compliant)
     throws JMSException
   {
     AQjmsTopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsTopicConnectionFactory(hostName, oracleSID, 
                                                portNumber, driver);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static TopicConnectionFactory getTopicConnectionFactory 
   (String jdbc_url, Properties info)
     throws JMSException
   {
     TopicConnectionFactory conn_fac = null;
     // The URL and properties form of the topic factory; no compliance flag is applied.
     conn_fac = new AQjmsTopicConnectionFactory(jdbc_url, info);
     return conn_fac;
   }

   public static TopicConnectionFactory getTopicConnectionFactory 
    (String jdbc_url, Properties info, boolean compliant)
     throws JMSException
   {
     AQjmsTopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsTopicConnectionFactory(jdbc_url, info);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   // XA CONNECTION FACTORY METHODS

   public static XAConnectionFactory getXAConnectionFactory(XADataSource xads)
     throws JMSException
   {
     // XA factories start from an XADataSource here, unlike the plain factories, which take a
     // DataSource.
     XAConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAConnectionFactory(xads);
     return conn_fac;
   }

   public static XAConnectionFactory getXAConnectionFactory
    (XADataSource xads, boolean compliant)
     throws JMSException
   {
     AQjmsXAConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAConnectionFactory(xads);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   /**
    * Alternative XA route: an ordinary DataSource paired with an AQjmsXAResourceFactory supplied
    * by the caller, both passed to the constructor together.
    */
   public static XAConnectionFactory getXAConnectionFactory
    (DataSource ds, AQjmsXAResourceFactory xaResourceFactory)
     throws JMSException
   {
     XAConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAConnectionFactory(ds, xaResourceFactory);
     return conn_fac;
   }

   public static XAConnectionFactory getXAConnectionFactory
    (DataSource ds, AQjmsXAResourceFactory xaresFactory, boolean compliant)
     throws JMSException
   {
     AQjmsXAConnectionFactory conn_fac = null;
     // Same pairing as the method above, with the compliance flag set before return.
     conn_fac = new AQjmsXAConnectionFactory(ds, xaresFactory);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static XAConnectionFactory getXAConnectionFactory
    (String hostName, String oracleSID, int portNumber, String driver)
     throws JMSException
   {
     // This overload sets no flag, yet declares the concrete type; the value is still returned
     // through the XAConnectionFactory interface.
     AQjmsXAConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAConnectionFactory(hostName, oracleSID, portNumber,
                                             driver);
     return conn_fac;
   }

   public static XAConnectionFactory getXAConnectionFactory
    (String hostName, String oracleSID, int portNumber, String driver,
     boolean compliant)
     throws JMSException
   {
     AQjmsXAConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAConnectionFactory(hostName, oracleSID, portNumber,
                                             driver);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static XAConnectionFactory getXAConnectionFactory
    (String jdbc_url, Properties info)
     throws JMSException
   {
     XAConnectionFactory conn_fac = null;
     // The URL and properties form of the XA factory; no compliance flag is applied.
     conn_fac = new AQjmsXAConnectionFactory(jdbc_url, info);
     return conn_fac;
   }

   public static XAConnectionFactory getXAConnectionFactory
    (String jdbc_url, Properties info, boolean compliant)
     throws JMSException
   {
     AQjmsXAConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAConnectionFactory(jdbc_url, info);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   // XA QUEUE CONNECTION FACTORY METHODS

   public static XAQueueConnectionFactory getXAQueueConnectionFactory
    (XADataSource xads)
     throws JMSException
   {
     XAQueueConnectionFactory conn_fac = null;
     // XA queue factories offer the same four input forms as the XA methods above: XADataSource,
     // DataSource with resource factory, host set, and URL.
     conn_fac = new AQjmsXAQueueConnectionFactory(xads);
     return conn_fac;
   }

   public static XAQueueConnectionFactory getXAQueueConnectionFactory
    (XADataSource xads, boolean compliant)
     throws JMSException
   {
     AQjmsXAQueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAQueueConnectionFactory(xads);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static XAQueueConnectionFactory getXAQueueConnectionFactory
    (DataSource ds, AQjmsXAResourceFactory xaresFactory)
     throws JMSException
   {
     XAQueueConnectionFactory conn_fac = null;
     // The DataSource plus resource factory form for XA queues.
     conn_fac = new AQjmsXAQueueConnectionFactory(ds, xaresFactory);
     return conn_fac;
   }

   public static XAQueueConnectionFactory getXAQueueConnectionFactory
    (DataSource ds, AQjmsXAResourceFactory xaresFactory, boolean compliant)
     throws JMSException
   {
     AQjmsXAQueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAQueueConnectionFactory(ds, xaresFactory);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static XAQueueConnectionFactory getXAQueueConnectionFactory
    (String hostName, String oracleSID, int portNumber, String driver)
     throws JMSException
   {
     AQjmsXAQueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAQueueConnectionFactory(hostName, oracleSID,
                                                portNumber, driver);
     return conn_fac;
   }

   public static XAQueueConnectionFactory getXAQueueConnectionFactory
    (String hostName, String oracleSID, int portNumber, String driver, 
     boolean compliant)
     throws JMSException
   {
     AQjmsXAQueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAQueueConnectionFactory(hostName, oracleSID,
                                                  portNumber, driver);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static XAQueueConnectionFactory getXAQueueConnectionFactory
    (String jdbc_url, Properties info)
     throws JMSException
   {
     XAQueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAQueueConnectionFactory(jdbc_url, info);
     return conn_fac;
   }

   public static XAQueueConnectionFactory getXAQueueConnectionFactory
    (String jdbc_url, Properties info, boolean compliant)
     throws JMSException
   {
     AQjmsXAQueueConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXAQueueConnectionFactory(jdbc_url, info);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   // XA TOPIC CONNECTION FACTORY METHODS

   public static XATopicConnectionFactory getXATopicConnectionFactory
    (XADataSource xads)
     throws JMSException
   {
     XATopicConnectionFactory conn_fac = null;
     // XA topic factories repeat the XA queue pattern with AQjmsXATopicConnectionFactory.
     conn_fac = new AQjmsXATopicConnectionFactory(xads);
     return conn_fac;
   }

   public static XATopicConnectionFactory getXATopicConnectionFactory
    (XADataSource xads, boolean compliant)
     throws JMSException
   {
     AQjmsXATopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXATopicConnectionFactory(xads);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static XATopicConnectionFactory getXATopicConnectionFactory
    (DataSource ds, AQjmsXAResourceFactory xaresFactory)
     throws JMSException
   {
     XATopicConnectionFactory conn_fac = null;
     // The DataSource plus resource factory form for XA topics.
     conn_fac = new AQjmsXATopicConnectionFactory(ds, xaresFactory);
     return conn_fac;
   }

   public static XATopicConnectionFactory getXATopicConnectionFactory
    (DataSource ds, AQjmsXAResourceFactory xaresFactory, boolean compliant)
     throws JMSException
   {
     AQjmsXATopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXATopicConnectionFactory(ds, xaresFactory);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static XATopicConnectionFactory getXATopicConnectionFactory
    (String hostName, String oracleSID, int portNumber, String driver)
     throws JMSException
   {
     AQjmsXATopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXATopicConnectionFactory(hostName, oracleSID,
                                                portNumber, driver);
     return conn_fac;
   }

   public static XATopicConnectionFactory getXATopicConnectionFactory
   (String hostName, String oracleSID, int portNumber, String driver,
    boolean compliant)
     throws JMSException
   {
     AQjmsXATopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXATopicConnectionFactory(hostName, oracleSID,
                                                portNumber, driver);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   public static XATopicConnectionFactory getXATopicConnectionFactory
    (String jdbc_url, Properties info)
     throws JMSException
   {
     XATopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXATopicConnectionFactory(jdbc_url, info);
     return conn_fac;
   }

   public static XATopicConnectionFactory getXATopicConnectionFactory
    (String jdbc_url, Properties info, boolean compliant)
     throws JMSException
   {
     AQjmsXATopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsXATopicConnectionFactory(jdbc_url, info);
     conn_fac.setCompliant(compliant);
     return conn_fac;
   }

   // Package-private factory methods taking a data source, JDBC URL and properties
   static QueueConnectionFactory getQueueConnectionFactory
    (DataSource ds, String jdbc_url, Properties info)
    throws JMSException
   {
    // These six methods have no access modifier, so only classes in oracle.jms can call them; each
    // hands a DataSource, a JDBC URL and Properties together to a three-argument constructor.
    QueueConnectionFactory conn_fac = null;
    conn_fac = new AQjmsQueueConnectionFactory(ds, jdbc_url, info);
    return conn_fac;
   }

   static TopicConnectionFactory getTopicConnectionFactory
    (DataSource ds, String jdbc_url, Properties info)
    throws JMSException
   {
     TopicConnectionFactory conn_fac = null;
     conn_fac = new AQjmsTopicConnectionFactory(ds, jdbc_url, info);
     return conn_fac;
   }

   static ConnectionFactory getConnectionFactory
    (DataSource ds, String jdbc_url, Properties info)
    throws JMSException
   {
    ConnectionFactory conn_fac = null;
    // Same three-input form for the generic ConnectionFactory; like the other package-private
    // methods it never calls setCompliant.
    conn_fac = new AQjmsConnectionFactory(ds, jdbc_url, info);
    return conn_fac;
   }

   static XAQueueConnectionFactory getXAQueueConnectionFactory
    (DataSource ds, String jdbc_url, Properties info)
    throws JMSException
   {
    XAQueueConnectionFactory conn_fac = null;
    conn_fac = new AQjmsXAQueueConnectionFactory(ds, jdbc_url, info);
    return conn_fac;
   }

   static XATopicConnectionFactory getXATopicConnectionFactory
    (DataSource ds, String jdbc_url, Properties info)
    throws JMSException
   {
    XATopicConnectionFactory conn_fac = null;
    conn_fac = new AQjmsXATopicConnectionFactory(ds, jdbc_url, info);
    return conn_fac;
   }

   static XAConnectionFactory getXAConnectionFactory
    (DataSource ds, String jdbc_url, Properties info)
    throws JMSException
   {
    XAConnectionFactory conn_fac = null;
    // The XA variant also takes a plain DataSource here, not an XADataSource.
    conn_fac = new AQjmsXAConnectionFactory(ds, jdbc_url, info);
    return conn_fac;
   }

   public static int registerConnectionFactory(Connection conn,
                                               String factname,
                                               String hst,
                                               String sid,
                                               int port,
                                               String driver,
                                               String type) 
   throws JMSException
   {
      // Starts as null so the catch block can try to close it even if prepareCall never returned.
      CallableStatement addc_stmt = null;

      try {
          // Only a type equal to "queue" in any letter case binds type=>1 into the call; "QUEUE"
          // gives 1, while "topic" or any other text gives 2. A null type throws
          // NullPointerException here, before any statement exists, and that exception is not
          // caught.
          if (type.toLowerCase().equals("queue"))
            addc_stmt = conn.prepareCall("begin dbms_aqadm.add_connection_to_ldap" +
                                        "(connection=>?, host=>?, port=>?, sid=>?, driver=>?, type=>1); end;");
          else
            addc_stmt = conn.prepareCall("begin dbms_aqadm.add_connection_to_ldap" +
                                        "(connection=>?, host=>?, port=>?, sid=>?, driver=>?, type=>2); end;");
          // Placeholder order follows the PL/SQL text, not the method signature: port is bound
          // third and sid fourth, although sid comes before port in the parameter list.
          addc_stmt.setString(1, factname);
          addc_stmt.setString(2, hst);
          addc_stmt.setInt(3, port);
          addc_stmt.setString(4, sid);
          addc_stmt.setString(5, driver);
          addc_stmt.execute();
          // Closing inside the try covers the success path; if execute fails first, the statement
          // stays open until the catch block closes it.
          addc_stmt.close();
      } catch (SQLException sqlex)
      {
        // If prepareCall itself failed, addc_stmt is still null, so this close throws
        // NullPointerException; the catch of Exception swallows it so the original SQLException is
        // the one reported.
        try { addc_stmt.close(); } catch (Exception ex) {}
        AQjmsOracleDebug.traceEx(3,"AQjmsFactory.registerConnectionFactory", sqlex);
        // Every SQLException reaches the caller as an AQjmsException wrapping it, after being
        // traced.
        throw new AQjmsException(sqlex);
      }

      // The result is 0 whenever the method returns; every failure is reported by exception
      // instead.
      return 0;
   }

   // Register using jdbc_url
   public static int registerConnectionFactory(Connection conn,
                                               String factname,
                                               String jdbc_url,
                                               Properties info,
                                               String type) 
   throws JMSException
   {
      CallableStatement addc_stmt = null;

      try {
          // As in the host-based version, type is matched case-insensitively against "queue", and
          // the resulting 1 or 2 is written into the SQL text rather than bound.
          if (type.toLowerCase().equals("queue"))
            addc_stmt = conn.prepareCall("begin dbms_aqadm.add_connection_to_ldap" +
                                        "(connection=>?, jdbc_string=>?, type=>1, username=>?, password=>?); end;");
          else
            addc_stmt = conn.prepareCall("begin dbms_aqadm.add_connection_to_ldap" +
                                        "(connection=>?, jdbc_string=>?, type=>2, username=>?, password=>?); end;");
          addc_stmt.setString(1, factname);
          addc_stmt.setString(2, jdbc_url);
          // With a null info, both user and password are bound as SQL NULL; getProperty with a
          // null default also gives null when the key is absent from info and from its defaults.
          addc_stmt.setString(3, (info == null) ? null : info.getProperty("user", null));
          addc_stmt.setString(4, (info == null) ? null : info.getProperty("password", null));
          addc_stmt.execute();
          addc_stmt.close();
      } catch (SQLException sqlex)
      {
        // Same null-statement handling as in the other JDBC registration: a failed prepareCall
        // leaves nothing to close, and the resulting NullPointerException is ignored.
        try { addc_stmt.close(); } catch (Exception ex) {}
        AQjmsOracleDebug.traceEx(3,"AQjmsFactory.registerConnectionFactory", sqlex);
        throw new AQjmsException(sqlex);
      }

      return 0;
   }

   // Register using JNDI
   public static int registerConnectionFactory(Hashtable env,
                                               String factname,
                                               String hst,
                                               String sid,
                                               int port,
                                               String driver,
                                               String type) 
   throws JMSException
   {
      try {
        // The caller's env table configures the JNDI provider; the same table must also hold
        // server_dn for the next step.
        DirContext inictx = new InitialDirContext(env);
        // env.get("server_dn") is cast to String, so a non-string value throws ClassCastException;
        // if the key is missing, concatenation appends the text "null" to the search base.
        String searchbase = "cn=oracledbconnections," + (String) env.get("server_dn");
        // The lookup result must be a DirContext, otherwise a ClassCastException escapes, since
        // only NamingException is caught.
        DirContext     ctx   = (DirContext) inictx.lookup(searchbase);

        // The false argument makes attribute IDs case-sensitive in this set.
        Attributes         attrs       = new BasicAttributes(false);
        // A single objectclass attribute holds all five object class values of the new entry.
        Attribute objClasses  = new BasicAttribute("objectclass");
        objClasses.add("top");
        objClasses.add("javaContainer");
        objClasses.add("javaObject");
        objClasses.add("javaNamingReference");
        objClasses.add("orclDBAQConnection");

        // orclDBAQGeneric is multi-valued, each value a key=value string; for host "db1", port
        // 1521 and sid "s1" it holds "Host=db1", "Port=1521" and "Sid=s1".
        Attribute gen_attr  = new BasicAttribute("orclDBAQGeneric");
        gen_attr.add("Host=" + hst);
        gen_attr.add("Port=" + String.valueOf(port));
        gen_attr.add("Sid=" + sid);
        // A null driver leaves out the Driver value entirely rather than storing "Driver=null".
        if (driver != null)
          gen_attr.add("Driver=" + driver);
        attrs.put("cn", factname);
        attrs.put(gen_attr);
        // As with the JDBC route, anything other than "queue" in some letter case selects the
        // topic factory class name.
        if (type.toLowerCase().equals("queue"))
          attrs.put("javaclassname", "oracle.jms.AQjmsQueueConnectionFactory");
        else
          attrs.put("javaclassname", "oracle.jms.AQjmsTopicConnectionFactory");
        // javafactory is the same class whatever the type; only javaclassname changes between
        // queue and topic.
        attrs.put("javafactory", "oracle.jms.AQjmsConnectionFactory");
        attrs.put(objClasses);
        // The new entry is created relative to the search base, so factname "f1" becomes cn=f1
        // under cn=oracledbconnections; a name that is already bound surfaces as a
        // NamingException.
        ctx.createSubcontext("cn=" + factname, attrs);
      } catch(NamingException e) {
        AQjmsOracleDebug.traceEx(3,"AQjmsFactory.registerConnectionFactory", e);
        // Each NamingException is traced and then handed to AQjmsError.throwEx with the code 205
        // and the original exception.
        AQjmsError.throwEx(205, e);
      }

      // Returns 0 once the entry has been created.
      return 0;
   }

   // Register using JNDI and jdbc_url
   public static int registerConnectionFactory(Hashtable env,
                                               String factname,
                                               String jdbc_url,
                                               Properties info,
                                               String type ) 
   throws JMSException
   {
      try {
        DirContext inictx = new InitialDirContext(env);
        // The search base is built as in the host-based JNDI method and carries the same server_dn
        // requirements.
        String searchbase = "cn=oracledbconnections," + (String) env.get("server_dn");
        DirContext     ctx   = (DirContext) inictx.lookup(searchbase);

        Attributes         attrs       = new BasicAttributes(false);
        Attribute objClasses  = new BasicAttribute("objectclass");
        objClasses.add("top");
        objClasses.add("javaContainer");
        objClasses.add("javaObject");
        objClasses.add("javaNamingReference");
        objClasses.add("orclDBAQConnection");

        Attribute gen_attr  = new BasicAttribute("orclDBAQGeneric");
        // A URL-registered entry stores its connection details as a single JDBC_connect_string
        // value instead of Host, Port and Sid values.
        gen_attr.add("JDBC_connect_string=" + jdbc_url);
        if (info != null)
        {
          String username = info.getProperty("user", null);
          String password = info.getProperty("password", null);
          // Credentials are stored only as a pair: if either user or password is missing, neither
          // value is written.
          if ((username != null) && (password != null))
          {
            // These second getProperty calls return the same non-null values already checked in
            // username and password.
            gen_attr.add("Username=" + info.getProperty("user"));
            gen_attr.add("Password=" + info.getProperty("password")); 
          }
        }
        attrs.put("cn", factname);
        attrs.put(gen_attr);
        if (type.toLowerCase().equals("queue"))
          attrs.put("javaclassname", "oracle.jms.AQjmsQueueConnectionFactory");
        else
          attrs.put("javaclassname", "oracle.jms.AQjmsTopicConnectionFactory");
        attrs.put("javafactory", "oracle.jms.AQjmsConnectionFactory");
        attrs.put(objClasses);
        // The same cn=factname naming as the host-based registration, so both JNDI methods collide
        // on the same names.
        ctx.createSubcontext("cn=" + factname, attrs);
      } catch(NamingException e) {
        AQjmsOracleDebug.traceEx(3,"AQjmsFactory.registerConnectionFactory", e);
        AQjmsError.throwEx(205, e);
      }

      return 0;
   }

   public static int unregisterConnectionFactory(Connection conn,
                                                 String factname)
   throws JMSException
   {
      CallableStatement drpc_stmt = null;

      try {
          // Removal needs only the factory name; no type or connection details are passed to
          // del_connection_from_ldap.
          drpc_stmt = conn.prepareCall("begin dbms_aqadm.del_connection_from_ldap" +
                                      "(connection=>?); end;");
          drpc_stmt.setString(1, factname);
          drpc_stmt.execute();
          drpc_stmt.close();
      } catch (SQLException sqlex)
      {
        // As in registration, a null statement from a failed prepareCall makes close throw, and
        // that throw is ignored.
        try { drpc_stmt.close(); } catch (Exception ex) {}
        AQjmsOracleDebug.traceEx(3,"AQjmsFactory.unregisterConnectionFactory", sqlex);
        throw new AQjmsException(sqlex);
      }

      return 0;
   }

   public static int unregisterConnectionFactory(Hashtable env,
                                                 String factname)
   throws JMSException
   {
      try {
        // Unregistering resolves the same cn=oracledbconnections base from env as registration, so
        // the env must carry the same server_dn.
        DirContext inictx = new InitialDirContext(env);
        String searchbase = "cn=oracledbconnections," + (String) env.get("server_dn");
        DirContext     ctx   = (DirContext) inictx.lookup(searchbase);

        // Removes the child entry cn=factname relative to the looked-up base; any NamingException
        // follows the same trace and throwEx path with code 205.
        ctx.destroySubcontext ("cn=" + factname);
      } catch(NamingException e) {
        AQjmsOracleDebug.traceEx(3,"AQjmsFactory.unregisterConnectionFactory", e);
        AQjmsError.throwEx(205, e);
      }

      return 0;
   }
}
