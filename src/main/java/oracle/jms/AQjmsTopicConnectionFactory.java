/*
 * Builds JMS topic connections to the database from one of several stored settings: host/SID/port
 * with a driver name, a JDBC URL with properties, a DataSource, or a DataSource found by name. The
 * package constructors fill one or two of these and null out the rest. The createTopicConnection
 * methods then test the fields in a fixed order to pick a constructor of AQjmsConnection. Inside a
 * WebLogic server only the DataSource path is allowed. The compliant flag held in the factory is
 * copied onto each connection these instance methods create. The static overloads wrap an existing
 * JDBC connection or OCI pool and do not use any factory settings.
 */
package oracle.jms;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.sql.DataSource;

import oracle.jdbc.pool.OracleOCIConnectionPool;

public class AQjmsTopicConnectionFactory extends AQjmsConnectionFactory
                implements TopicConnectionFactory, Serializable
{


  /**
   * This function creates a new ConnectionFactory object.
   * It takes the hostname, hostno, SID and a jdbc "oci" or
   * "thin" string. Valid values for this String are:
   * <B>thin</B>
   * <B>oci</B>
   * <B>oci8</B>
   */


  AQjmsTopicConnectionFactory( String hostname,
                          String oracle_sid,
                          int    portno, 
                          String driver )
  throws JMSException
  {
    this.hostname    = hostname;
    this.oracle_sid  = oracle_sid;
    this.portno      = portno;
    this.data_source = null;

    // The driver name is matched case-insensitively and stored in lower case, so "THIN" becomes
    // "thin". A null name defaults to "thin", and any other name raises error 135 with that name.
    if( driver != null )
    {
      if( driver.equalsIgnoreCase("thin"))
      {
        this.jdbc_driver = "thin";
      }
      else if( driver.equalsIgnoreCase("oci8"))
      {
        this.jdbc_driver = "oci8";
      }
      else if( driver.equalsIgnoreCase("oci"))
      {
        this.jdbc_driver = "oci";
      }
      else
      {
        AQjmsError.throwEx (135,
                                                	driver);
      }
    }
    else 
      this.jdbc_driver = "thin";

    // Clearing the URL matters because createTopicConnection checks jdbc_conn_str before it falls
    // back to the host fields.
    this.jdbc_conn_str = null;
    this.jdbc_info = null;
   }


/**
 * Creates a ConnectionFactory that connects using a JDBC
 * connect string and connection properties.
 */

  AQjmsTopicConnectionFactory( String jdbc_connect_str,
                               Properties jdbc_props)
  throws JMSException
  {
    this.hostname = null;
    this.oracle_sid = null;
    this.portno = 0;
    this.jdbc_driver = null;
    this.data_source = null;
    // With only the URL set, and data_source null, both create methods take the URL branch.
    this.jdbc_conn_str = jdbc_connect_str;
    this.jdbc_info = jdbc_props;
  }


  AQjmsTopicConnectionFactory( DataSource dsobj )
    throws JMSException
  {
    super();

    this.hostname      = null;
    this.oracle_sid    = null;
    this.portno        = 0;
    this.jdbc_driver   = null;
    this.jdbc_conn_str = null;
    this.jdbc_info     = null;
    this.data_source   = dsobj;
    
    AQjmsOracleDebug.trace(5,
                           "AQjmsTopicConnectionFactory - constructor",
                           "data source object: " + dsobj);
  }

  /**
   * When both a DataSource and a URL are set, createTopicConnection uses the URL outside WebLogic,
   * while createTopicConnectionInternal uses the DataSource.
   */
  AQjmsTopicConnectionFactory( DataSource dsobj,
                                      String jdbc_connect_str,
                                      Properties jdbc_props )
    throws JMSException
  {
    super();

    this.hostname      = null;
    this.oracle_sid    = null;
    this.portno        = 0;
    this.jdbc_driver   = null;
    this.data_source   = dsobj;
    this.jdbc_conn_str = jdbc_connect_str;
    this.jdbc_info     = jdbc_props;
  }

  AQjmsTopicConnectionFactory( String dsname )
    throws JMSException
  {
    super();

    this.hostname      = null;
    this.oracle_sid    = null;
    this.portno        = 0;
    this.jdbc_driver   = null;
    this.jdbc_conn_str = null;
    this.jdbc_info     = null;
    // The name is resolved once, here, so later changes to what the name points to do not reach
    // this factory.
    this.data_source   = (DataSource)
                         AQjmsUtil.lookupObject( dsname, DataSource.class );

    AQjmsOracleDebug.trace(5,
                           "AQjmsTopicConnectionFactory - constructor",
                           "data source name: " + dsname);
  }


  /**
   * This function creates a default ConnectionFactory with no
   * connection settings.
   */ 

  public AQjmsTopicConnectionFactory()
  {
  }

  /**
   * This function creates a connection with an Oracle JMS Server.
   * It returns the reference to an <option>TopicConnection</option> object.
   */
 
  public TopicConnection createTopicConnection() throws JMSException
  {
    TopicConnection tconn = null;
    
    // Under WebLogic a factory without a DataSource fails with an unchecked
    // UnsupportedOperationException rather than a JMSException.
    if (WebLogicHelper.runningInWLServer())
    {
      if (data_source == null)
        throw new UnsupportedOperationException(
                  "WebLogic server side components must use AQ JMS datasource configuration");

      tconn = new AQjmsConnection( data_source, null, null,
                                   AQjmsConstants.TOPIC);
    }
    else if( jdbc_conn_str != null )
    {
      tconn = new AQjmsConnection( jdbc_conn_str,
                                 jdbc_info, AQjmsConstants.TOPIC);
    }
    else if( data_source != null )
    {
      tconn = new AQjmsConnection( data_source, null, null,
                                 AQjmsConstants.TOPIC);
    }
    else
    {
      // No credentials are passed on this path; null user and password go to the connection.
      tconn = new AQjmsConnection( hostname,
                                 oracle_sid,
                                 portno,
                                 null /* user name */,
                                 null /* password */,
                                 jdbc_driver,
                                 AQjmsConstants.TOPIC);
    }
    
    ((AQjmsConnection)tconn).setCompliant(compliant);
    
    // Because compliant is a boolean copied by value, calling setCompliant on the factory later
    // does not change connections already returned.
    return (TopicConnection) tconn;
  }                                                                                
  /*Creates a topic connection without the WebLogic server check, */
  /*for internal operations                                        */
   
  public TopicConnection createTopicConnectionInternal() throws JMSException
  {             
    
    TopicConnection tconn = null;
          
    // Unlike createTopicConnection, this skips the WebLogic check and tries the DataSource before
    // the URL.
    if( data_source != null )
    {
      tconn = new AQjmsConnection( data_source, null, null,
                   AQjmsConstants.TOPIC);
    }
    else if( jdbc_conn_str != null )
    {
      tconn = new AQjmsConnection( jdbc_conn_str,
                   jdbc_info, AQjmsConstants.TOPIC);
    }
    else
    {
      tconn = new AQjmsConnection( hostname,
                   oracle_sid,
                   portno,
                   null /* user name */,
                   null /* password */,
                   jdbc_driver,
                   AQjmsConstants.TOPIC);
    }
    
    ((AQjmsConnection)tconn).setCompliant(compliant);
    
    return (TopicConnection) tconn;
    
  }
                
  /*       
   * This function creates a connection with an Oracle JMS Server
   * using the given user name and password.
   * It returns the reference to an <option>TopicConnection</option> object.
   */

  public TopicConnection createTopicConnection( String userName,
                 String password )
    throws JMSException
  {
    TopicConnection tconn = null;
    
    // The same WebLogic rule applies here, with the credentials passed to the DataSource
    // connection.
    if (WebLogicHelper.runningInWLServer())
    {
      if (data_source == null)
        throw new UnsupportedOperationException(
                  "WebLogic server side components must use AQ JMS datasource configuration");

      tconn = new AQjmsConnection( data_source, userName, password,
                                   AQjmsConstants.TOPIC);
    }
    else
    {
      Properties new_info = null;

      if( jdbc_conn_str != null )
      {
        // Without stored properties, the user name and password go to AQjmsConnection as separate
        // arguments.
        if( jdbc_info != null )
        {
          // If both credentials are null, the stored properties are used as they are.
          if( userName == null && password == null )
            new_info = jdbc_info;
          else
          {
            // Otherwise a copy is changed, so the factory's own properties keep their original
            // "user" and "password". Only non-null arguments override those keys, so a null
            // password keeps the stored one.
            new_info = (Properties)jdbc_info.clone();
            if( userName != null )
              new_info.put("user",userName);
            if( password != null )
              new_info.put("password", password );
          }

          tconn = new AQjmsConnection( jdbc_conn_str,
                                   new_info,
                                   AQjmsConstants.TOPIC);
        }
        else
          tconn = new AQjmsConnection( jdbc_conn_str,
                                   userName,
                                   password, AQjmsConstants.TOPIC);
      }
      else if( data_source != null )
      {
        tconn = new AQjmsConnection( data_source, userName, password,
                                 AQjmsConstants.TOPIC);
      }
      else
      {
        tconn = new AQjmsConnection( hostname,
                                 oracle_sid,
                                 portno,
                                 userName,
                                 password,
                                 jdbc_driver,
                                 AQjmsConstants.TOPIC);
      }
    }
    
    ((AQjmsConnection)tconn).setCompliant(compliant);
    
    return (TopicConnection) tconn;
  }

  /**
   * This function creates a connection with an Oracle JMS Server
   * over an existing JDBC connection.
   * It returns the reference to an <option>TopicConnection</option> object.
   */

  public static TopicConnection createTopicConnection(Connection jdbcConnection) 
  throws JMSException
  {
    TopicConnection tconn = null;

    // No compliant flag is set here, so the connection keeps whatever default AQjmsConnection
    // gives it.
    tconn = new AQjmsConnection( jdbcConnection, AQjmsConstants.TOPIC );

    return (TopicConnection) tconn;
  }


  public static TopicConnection createTopicConnection(Connection jdbcConnection, 
                                                      boolean compliant) 
  throws JMSException
  {
    TopicConnection tconn = null;

    // This overload differs from the one above only in applying the caller's compliant flag.
    tconn = new AQjmsConnection( jdbcConnection, AQjmsConstants.TOPIC );
    ((AQjmsConnection)tconn).setCompliant(compliant);

    return (TopicConnection) tconn;
  }

  public static TopicConnection 
    createTopicConnection(OracleOCIConnectionPool connectionPool) 
  throws JMSException
  {
    TopicConnection tconn = null;

    // The OCI pool overloads follow the same pattern: this one leaves the flag at its default.
    tconn = new AQjmsConnection( connectionPool, AQjmsConstants.TOPIC );

    return (TopicConnection) tconn;
  }


  public static TopicConnection 
    createTopicConnection(OracleOCIConnectionPool connectionPool, 
                          boolean compliant) 
  throws JMSException
  {
    TopicConnection tconn = null;

    tconn = new AQjmsConnection( connectionPool, AQjmsConstants.TOPIC );
    ((AQjmsConnection)tconn).setCompliant(compliant);

    return (TopicConnection) tconn;
  }

  boolean getCompliant()
  {
    return compliant;
  }

  void setCompliant(boolean compliant)
  {
    // The new value applies only to connections the instance create methods build after this call.
    this.compliant  = compliant;

    AQjmsOracleDebug.trace(
                  4,
                  "AQjmsTopicConnectionFactory.setCompliant",
                  "Current <compliant> is set to:" + compliant );
  }
}
