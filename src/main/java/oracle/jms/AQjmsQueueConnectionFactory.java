/*
 * Builds JMS queue connections from whichever configuration the constructor stored: host, SID,
 * port and driver; a JDBC connect string with properties; a DataSource; or a DataSource looked up
 * by name. Each createQueueConnection call picks one configuration by a fixed order of null checks
 * and passes it to a new AQjmsConnection of domain QUEUE. Inside a WebLogic server only the
 * DataSource path is allowed. The instance methods copy the factory's compliant flag onto each new
 * connection. The static overloads skip the factory's settings and wrap a caller's JDBC connection
 * or OCI pool.
 */
package oracle.jms;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.sql.DataSource;

import oracle.jdbc.pool.OracleOCIConnectionPool;

public class AQjmsQueueConnectionFactory extends AQjmsConnectionFactory implements QueueConnectionFactory, Serializable
{

  /**
   * Driver names match without regard to case and are stored in lower case, so "OCI8" becomes
   * "oci8". A null driver means "thin", and any other name is reported through AQjmsError.throwEx
   * with code 135.
   */
  AQjmsQueueConnectionFactory( String hostname, String oracle_sid, int portno,
			       String driver ) throws JMSException
  {
    this.hostname = hostname;
    this.oracle_sid = oracle_sid;
    this.portno = portno;
    this.data_source = null;

    if ( driver != null )
    {
      if ( driver.equalsIgnoreCase("thin") )
        jdbc_driver = "thin";
      else if ( driver.equalsIgnoreCase("oci8") )
        jdbc_driver = "oci8";
      else if ( driver.equalsIgnoreCase("oci") )
        jdbc_driver = "oci";
      else
        AQjmsError.throwEx(135, driver);
    }
    else
      jdbc_driver = "thin";

    // Both the connect string and the DataSource end up null, so createQueueConnection falls
    // through to its host, SID and port branch.
    jdbc_conn_str = null;
    jdbc_info = null;

    AQjmsOracleDebug.trace(5, "AQjmsQueueConnectionFactory - constructor", "hostname: "+hostname + "  oracle_sid: "+oracle_sid + "  port_no: "+portno + "  driver: "+driver);
  }

  /**
   * A non-null connect string wins over the other settings outside WebLogic, because
   * createQueueConnection checks it first.
   */
  AQjmsQueueConnectionFactory( String jdbc_connect_str, Properties jdbc_props )
       throws JMSException
  {
    this.jdbc_conn_str = jdbc_connect_str;
    this.jdbc_info = jdbc_props;
    hostname = null;
    oracle_sid = null;
    portno = 0;
    jdbc_driver = null;
    data_source = null;

    AQjmsOracleDebug.trace(5, "AQjmsQueueConnectionFactory - constructor", "with jdbc connect string");
  }

  AQjmsQueueConnectionFactory(DataSource dsobj) throws JMSException
  {
    this.hostname = null;
    this.oracle_sid = null;
    this.portno = 0;
    this.jdbc_driver = null;
    this.jdbc_conn_str = null;
    this.jdbc_info = null;
    this.data_source = dsobj;

    AQjmsOracleDebug.trace(5, "AQjmsQueueConnectionFactory - constructor", "data source object: "+dsobj);
  }

  /**
   * Both sources are kept, and the methods choose between them differently: createQueueConnection
   * uses the connect string here, while createQueueConnectionInternal uses the DataSource.
   */
  AQjmsQueueConnectionFactory(DataSource dsobj, String jdbc_connect_str, Properties jdbc_props) throws JMSException
  {
    this.hostname = null;
    this.oracle_sid = null;
    this.portno = 0;
    this.jdbc_driver = null;
    this.data_source = dsobj;
    this.jdbc_conn_str = jdbc_connect_str;
    this.jdbc_info = jdbc_props;

    AQjmsOracleDebug.trace(5, "AQjmsQueueConnectionFactory - constructor", "with both ds and jdbc connect string");
  }

  AQjmsQueueConnectionFactory(String dsname) throws JMSException
  {
    this.hostname = null;
    this.oracle_sid = null;
    this.portno = 0;
    this.jdbc_driver = null;
    this.jdbc_conn_str = null;
    this.jdbc_info = null;

    // The name is resolved once, at construction, through AQjmsUtil.lookupObject with DataSource
    // as the expected type.
    this.data_source =
        (DataSource) AQjmsUtil.lookupObject(dsname,
                                                       DataSource.class);

    AQjmsOracleDebug.trace(5, "AQjmsQueueConnectionFactory - constructor", "data source name: "+dsname);

  }

  public AQjmsQueueConnectionFactory()
  {
  }

  //
  // Create a queue connection with default user/password
  // Return - the created queue connection
  //
  public QueueConnection createQueueConnection() throws JMSException
  {
    QueueConnection qconn = null;

      // Inside a WebLogic server only a DataSource is accepted. Any other configuration raises an
      // unchecked UnsupportedOperationException, not a JMSException.
      if ( WebLogicHelper.runningInWLServer() )
      {
        if( data_source != null )
        {
          qconn = new AQjmsConnection(data_source,null, null, AQjmsConstants.QUEUE);
        }
        else
          throw new java.lang.UnsupportedOperationException ("WebLogic server side components must use AQ JMS datasource configuration");
      }
      else if( jdbc_conn_str != null )
        qconn = new AQjmsConnection( jdbc_conn_str, jdbc_info, AQjmsConstants.QUEUE);
      else if( data_source != null )
        qconn = new AQjmsConnection( data_source, null, null, AQjmsConstants.QUEUE);
      else
        qconn = new AQjmsConnection( hostname, oracle_sid, portno,null, null, jdbc_driver, AQjmsConstants.QUEUE);

      // Set the compliant property of newly created AQjmsConnection
      ((AQjmsConnection)qconn).setCompliant(compliant);

    AQjmsOracleDebug.trace(5,"AQjmsQueueConnectionFactory.createQueueConnection","Connection created successfully");
    return qconn;
  }

  //
  //For internal use only.
  //
  public QueueConnection createQueueConnectionInternal() throws JMSException
  {
    // Unlike createQueueConnection, this checks the DataSource before the connect string and makes
    // no WebLogic check.
    QueueConnection qconn = null;

      if( data_source != null )
        qconn = new AQjmsConnection( data_source, null, null, AQjmsConstants.QUEUE);
      else if( jdbc_conn_str != null )
        qconn = new AQjmsConnection( jdbc_conn_str, jdbc_info, AQjmsConstants.QUEUE);
      else
        qconn = new AQjmsConnection( hostname, oracle_sid, portno,null, null, jdbc_driver, AQjmsConstants.QUEUE);

      // Set the compliant property of newly created AQjmsConnection
      ((AQjmsConnection)qconn).setCompliant(compliant);

    AQjmsOracleDebug.trace(5,"AQjmsQueueConnectionFactory.createQueueConnectionInternal","Connection created successfully");
    return qconn;
  }

  //
  // Create a queue connection with the given user and password
  // Arguments:
  // userName -- User name for the new connection
  // password -- Password for the new connection
  // Return - the created queue connection
  //
  public QueueConnection createQueueConnection( String userName, String password )
       throws JMSException
  {
    QueueConnection qconn = null;

    AQjmsOracleDebug.trace(5,"AQjmsQueueConnectionFactory.createQueueConnection","with user/pwd");

      // The credentials go to the DataSource here, just as in the other DataSource branch below.
      if ( WebLogicHelper.runningInWLServer() )
      {
        if( data_source != null)
        {
          qconn = new AQjmsConnection( data_source, userName, password, AQjmsConstants.QUEUE);
        }
        else
          throw new java.lang.UnsupportedOperationException ("WebLogic server side components must use AQ JMS datasource configuration");
      }
      else
      {
      Properties new_info = null;

      // With stored properties and both credentials null, the factory's own Properties object is
      // passed on as is. Otherwise a clone takes the overrides, so the stored properties never
      // change. For example, a user name with a null password replaces only "user" and keeps the
      // stored "password" entry.
      if( jdbc_conn_str != null ) {
        if (jdbc_info != null) {
          if ((userName == null) && (password == null))
            new_info = jdbc_info;
           else
          {
            new_info = (Properties)jdbc_info.clone();
            if (userName != null)
              new_info.put("user", userName);
            if (password != null)
              new_info.put("password", password);
          }
          qconn = new AQjmsConnection(jdbc_conn_str, new_info,  AQjmsConstants.QUEUE);
        }
        else {
          // With no stored properties, the credentials go straight to the connection constructor
          // that takes a user name and password.
          qconn = new AQjmsConnection(jdbc_conn_str, userName, password,AQjmsConstants.QUEUE);
        }
      }
      else if( data_source != null)
        qconn = new AQjmsConnection( data_source, userName, password, AQjmsConstants.QUEUE);
      else
        qconn = new AQjmsConnection( hostname, oracle_sid, portno,
                                     userName, password, jdbc_driver, AQjmsConstants.QUEUE);

      }
     // Set the compliant property of newly created AQjmsConnection
     ((AQjmsConnection)qconn).setCompliant(compliant);

    AQjmsOracleDebug.trace(5,"AQjmsQueueConnectionFactory.createQueueConnection w/userName/password","Connection created successfully");
    return qconn;
  }

  //
  // Create a queue connection using the jdbc connection passed in
  // This is an Oracle specific extension
  // Arguments:
  // jdbcConnection -- Oracle specific jdbcConnection to be associated with the new connection
  // Return - the created queue connection
  //
  public static QueueConnection createQueueConnection( Connection jdbcConnection ) throws JMSException
  {
    QueueConnection qconn = null;

    // No compliant flag is set, so the connection keeps whatever default AQjmsConnection gives it.
    qconn = new AQjmsConnection( jdbcConnection, AQjmsConstants.QUEUE);

    AQjmsOracleDebug.trace(5,"AQjmsQueueConnectionFactory.createQueueConnection w/jdbc_conn","Connection created successfully");
    return qconn;
  }


   // relax compliant
  public static QueueConnection createQueueConnection( Connection jdbcConnection, boolean compliant ) throws JMSException
  {
    QueueConnection qconn = null;

    // Same as the single-argument overload, except that the caller's compliant value is applied to
    // the connection instead of its default.
    qconn = new AQjmsConnection( jdbcConnection, AQjmsConstants.QUEUE);

    // Set the compliant property of newly created AQjmsConnection
    ((AQjmsConnection)qconn).setCompliant(compliant);

    AQjmsOracleDebug.trace(5,"AQjmsQueueConnectionFactory.createQueueConnection w/jdbc_conn","Connection created successfully");
    return qconn;
  }

  //
  // Create a queue connection using the pooled jdbc connection passed in
  // This is an Oracle specific extension
  // Arguments:
  // connectionPool -- Pooled Oracle jdbc connection pool to be associated with the new connection
  // Return - the created queue connection
  //
  public static QueueConnection createQueueConnection( OracleOCIConnectionPool connectionPool ) throws JMSException
  {
    QueueConnection qconn = null;

    // The pool is handed to the connection as is, and the connection keeps its default compliant
    // setting.
    qconn = new AQjmsConnection( connectionPool, AQjmsConstants.QUEUE);

    AQjmsOracleDebug.trace(5,"AQjmsQueueConnectionFactory.createQueueConnection w/OCI_conn_pool","Connection created successfully");
    return qconn;
  }


 // relax compliant
  public static QueueConnection createQueueConnection( OracleOCIConnectionPool connectionPool, boolean compliant ) throws JMSException
  {
    QueueConnection qconn = null;

    qconn = new AQjmsConnection( connectionPool, AQjmsConstants.QUEUE);

    // Set the compliant property of newly created AQjmsConnection
    ((AQjmsConnection)qconn).setCompliant(compliant);

    AQjmsOracleDebug.trace(5,"AQjmsQueueConnectionFactory.createQueueConnection w/OCI_conn_pool","Connection created successfully");
    return qconn;
  }


  @Override
  boolean getCompliant()
  {
    return compliant;
  }

  /**
   * The flag is copied into each connection only when it is created, so a change here affects only
   * connections made afterward.
   */
  @Override
  void setCompliant(boolean compliant)
  {
    this.compliant = compliant;
    AQjmsOracleDebug.trace(4, "AQjmsQueueConnectionFactory.setCompliant", "Current <compliant> is set to:" + compliant);
  }



} // AQjmsQueueConnectionFactory
