/*
 * Builds XA-capable JMS connections, either topic-only or unified, from whichever connection
 * source the factory was set up with. Each public create method traces entry and exit and hands
 * off to one of two private createAllXAConnection overloads. Those overloads pick a source in a
 * fixed priority order, then copy the factory's compliant setting onto the new connection. The
 * source fields they read, apart from m_xaDS and m_xaresFactory, are inherited from
 * AQjmsTopicConnectionFactory and are filled in by the superclass constructors called here. Inside
 * a WebLogic server only the DataSource route is accepted.
 */
package oracle.jms;

import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.jms.XATopicConnection;
import javax.jms.XATopicConnectionFactory;
import javax.sql.DataSource;
import javax.sql.XADataSource;

public class AQjmsXATopicConnectionFactory extends AQjmsTopicConnectionFactory implements XATopicConnectionFactory 
{
    /**
     * Set only by the two XADataSource constructors; when non-null it is used ahead of a plain
     * DataSource but after a JDBC connect string.
     */
    private XADataSource m_xaDS;
    /**
     * Passed to AQjmsXAConnection only on the DataSource routes; only the constructors taking a
     * DataSource or a name together with a resource factory set it, so it is null otherwise.
     */
    private AQjmsXAResourceFactory m_xaresFactory;
   
    /**
     * Leaves both XA-specific fields null, so the create methods depend only on the inherited
     * connection settings.
     */
    public AQjmsXATopicConnectionFactory()
    {
       m_xaDS = null;
       m_xaresFactory = null;
    }

    
    AQjmsXATopicConnectionFactory(String hostname, String oracle_sid, 
			      int portno, String driver) throws JMSException  
    {
        super(hostname, oracle_sid, portno, driver);
    }

    AQjmsXATopicConnectionFactory(String jdbc_connect_str, Properties jdbc_props) 
       throws JMSException  
    {
        super(jdbc_connect_str, jdbc_props);
    }

    AQjmsXATopicConnectionFactory(DataSource dsobj,AQjmsXAResourceFactory xaresFactory) throws JMSException  
    {
        super(dsobj);
        m_xaresFactory = xaresFactory;
    }

    AQjmsXATopicConnectionFactory(DataSource dsobj, String jdbc_connect_str,
                                  Properties jdbc_props) throws JMSException  
    {
        super(dsobj, jdbc_connect_str, jdbc_props);
    }

    AQjmsXATopicConnectionFactory(String dsname,AQjmsXAResourceFactory xaresFactory) throws JMSException  
    {
        super(dsname);
        m_xaresFactory = xaresFactory;
    }

    /**
     * There is no explicit super call, so the inherited connection settings keep what the
     * superclass no-argument constructor gives them; m_xaDS is consulted only when no JDBC connect
     * string is set.
     */
    AQjmsXATopicConnectionFactory(XADataSource xaDS) throws JMSException  
    {
        m_xaDS = xaDS;
    }

    /**
     * Resolves the XADataSource by name through AQjmsUtil.lookupObject, checked against
     * XADataSource.class, and stores it as m_xaDS.
     */
    AQjmsXATopicConnectionFactory(String xaDSName) throws JMSException  
    {
        m_xaDS = (XADataSource) AQjmsUtil.lookupObject(xaDSName, XADataSource.class);
        AQjmsOracleDebug.trace(5,
                               "AQjmsXATopicConnectionFactory - constructor",
                               "XADataSource name: " + xaDSName);
    }

    /**
     * Create a Global Transaction topic connection.
     * @exception JMSException General JMS exception.
     * @return an XA Topic connection.
     */
    public XATopicConnection createXATopicConnection() throws JMSException
    {
        XATopicConnection tconn = null;

        AQjmsOracleDebug.trace(5, 
                               "AQjmsXATopicConnectionFactory.createXATopicConnection", "enter");

        // AQjmsConstants.TOPIC asks for a topic connection; the result is returned without a cast,
        // so AQjmsXAConnection is itself an XATopicConnection.
        tconn = createAllXAConnection(AQjmsConstants.TOPIC);

        AQjmsOracleDebug.trace(5, 
             "AQjmsXATopicConnectionFactory.createXATopicConnection","XATopicConnection created successfully");

        return tconn;
    }

    public XATopicConnection createXATopicConnection(String username, 
						     String password)
       throws JMSException
    {
        XATopicConnection tconn = null;
        Properties new_info = null;

        AQjmsOracleDebug.trace(5, 
                               "AQjmsXATopicConnectionFactory.createXATopicConnection w/username/password", "enter");

        tconn = createAllXAConnection(AQjmsConstants.TOPIC, username, password);

        AQjmsOracleDebug.trace(5, 
             "AQjmsXATopicConnectionFactory.createXATopicConnection w/username/password","XATopicConnection created successfully");

        return tconn;
    }

    public XAConnection createXAConnection() throws JMSException
    {
        XAConnection conn = null;

        AQjmsOracleDebug.trace(5, 
                                "AQjmsXATopicConnectionFactory.createXAConnection", "enter");

        // Asks for the UNIFIED connection type instead of TOPIC, which is the only difference from
        // createXATopicConnection().
        conn = createAllXAConnection(AQjmsConstants.UNIFIED);

        AQjmsOracleDebug.trace(5, "AQjmsXATopicConnectionFactory.createXAConnection","XAConnection created successfully");

        return conn;
    }

    public XAConnection createXAConnection(String username, String password)
          throws JMSException
    {
        XAConnection conn = null;
        Properties new_info = null;

        AQjmsOracleDebug.trace(5, 
                    "AQjmsXATopicConnectionFactory.createXAConnection w/username/password","enter");

        conn = createAllXAConnection(AQjmsConstants.UNIFIED, username, password);

        AQjmsOracleDebug.trace(5,
                "AQjmsXATopicConnectionFactory.createXAConnection w/username/password",
                "XAConnection created successfully");

        return conn;
    }

    /**
     * Chooses the source by priority: inside WebLogic only data_source; otherwise jdbc_conn_str,
     * then m_xaDS, then data_source, then hostname, SID and port. For example, a factory holding
     * both a connect string and m_xaDS uses the connect string. No user name or password is
     * passed, so each route relies on the credentials its source already holds.
     */
    private AQjmsXAConnection createAllXAConnection(int connType) 
       throws JMSException 
    {
        AQjmsXAConnection conn = null;

        // if we are running in the WebLogic server, ignore the user set JDBC connection properties
        // and use the datasource extracted from the connection factory
        if ( WebLogicHelper.runningInWLServer() )
        {
            if (data_source == null)
            {
               // This is an unchecked exception, not a JMSException, so it escapes the throws
               // clause of the public create methods.
               throw new UnsupportedOperationException(
                          "WebLogic server side components must use AQ JMS datasource configuration");
            }
            conn = new AQjmsXAConnection(data_source, m_xaresFactory, null, null, connType);
        }
        else
        {
          if (jdbc_conn_str != null) 
          {
            conn = new AQjmsXAConnection(jdbc_conn_str, jdbc_info, connType);
          }
          else if (m_xaDS != null)
          {
            conn = new AQjmsXAConnection(m_xaDS, null, null, connType);
          }
          else if (data_source != null)
          {
            conn = new AQjmsXAConnection(data_source, m_xaresFactory, null, null, connType);
          }
          else
          {
            conn = new AQjmsXAConnection(hostname, oracle_sid, portno, 
                                  null, null, jdbc_driver, connType);
          }
        }
        // Every branch above either assigns conn or throws, so conn is non-null here and each new
        // connection takes the factory's compliant flag.
        conn.setCompliant(compliant);

        return conn;
    }

    /**
     * Uses the same priority order as the overload without credentials, but the given username and
     * password are handed to every route.
     */
    private AQjmsXAConnection createAllXAConnection(int connType, 
                String username, String password) throws JMSException 
    {
        AQjmsXAConnection conn = null;

        if ( WebLogicHelper.runningInWLServer() )
        {
            if (data_source == null)
            {
               throw new UnsupportedOperationException(
                          "WebLogic server side components must use AQ JMS datasource configuration");
            }
            conn = new AQjmsXAConnection(data_source, m_xaresFactory, username, password, connType);
        }
        else
        {
          Properties new_info = null;
         
          if (jdbc_conn_str != null) 
          {
            // With properties configured, the credentials are written into them as user and
            // password; without properties they go straight to the connect-string constructor.
            if (jdbc_info != null)
            {
              // user is giving us username and password information
              // so set the user and password properties to the jdbc properties
              if ((username != null) || (password != null))
              {
                // Cloned so one caller's credentials do not change the factory's shared jdbc_info;
                // later calls without credentials still see the original properties.
                new_info = (Properties)jdbc_info.clone();
  
                new_info.put("user", username);
                new_info.put("password", password);
              }
              else
              {
                // When both username and password are null, the factory's own properties are
                // passed as-is, so any user and password they already hold apply.
                new_info = jdbc_info;
              }
              conn = new AQjmsXAConnection(jdbc_conn_str, new_info, connType);
            }
            else
                conn = new AQjmsXAConnection(jdbc_conn_str, 
                                             username, password, connType);
          }
          else if (m_xaDS != null)
          {
            conn = new AQjmsXAConnection(m_xaDS, username, password, connType);
          }
          else if (data_source !=  null)
          {
            conn = new AQjmsXAConnection(data_source, m_xaresFactory, username, password, connType);
          }
          else
          {
            conn = new AQjmsXAConnection(hostname, oracle_sid, portno,
                                         username, password, jdbc_driver, connType);
          }
        }
        conn.setCompliant(compliant);

        return conn;
    }
}
