/*
 * Creates XA queue connections and XA unified connections from the same set of sources as the
 * general XA factory. All four public create methods delegate to one of two private
 * createAllXAConnection overloads. Each passes a connection type: QUEUE for the
 * createXAQueueConnection calls and UNIFIED for the createXAConnection calls. Those helpers choose
 * the source in a fixed order: the WebLogic data source, the JDBC URL, the XADataSource,
 * data_source, then host/SID/port/driver. They then copy the inherited compliant flag onto the
 * result. The fields are assigned only in constructors and are read by the helpers on every call.
 */
package oracle.jms;

import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;
import javax.jms.XAQueueConnectionFactory;
import javax.sql.DataSource;
import javax.sql.XADataSource;

public class AQjmsXAQueueConnectionFactory extends AQjmsQueueConnectionFactory
    implements XAQueueConnectionFactory
{
  /**
   * Set only by the XADataSource constructors and used when there is no JDBC URL outside WebLogic.
   */
  private XADataSource m_xaDS = null;
  /**
   * Handed only to connections created from data_source.
   */
  private AQjmsXAResourceFactory m_xaresFactory = null;

  AQjmsXAQueueConnectionFactory(String hostname, String oracle_sid,
			   int portno, String driver)
    throws JMSException
  {
    super(hostname, oracle_sid, portno, driver);
  }

  AQjmsXAQueueConnectionFactory(String jdbc_connect_str,
				Properties jdbc_props)
    throws JMSException
  {
    super(jdbc_connect_str, jdbc_props);
  }

    AQjmsXAQueueConnectionFactory(DataSource dsobj,
				  AQjmsXAResourceFactory xaresFactory)
	throws JMSException
    {
	super(dsobj);
	m_xaresFactory = xaresFactory;
    }

  AQjmsXAQueueConnectionFactory (DataSource dsobj, String jdbc_connect_str,
			       Properties jdbc_props)
    throws JMSException
  {
    super (dsobj, jdbc_connect_str, jdbc_props);
  }

    AQjmsXAQueueConnectionFactory(String dsname, 
				  AQjmsXAResourceFactory xaresFactory)
	throws JMSException
    {
	super (dsname);
	m_xaresFactory = xaresFactory;
    } 

   AQjmsXAQueueConnectionFactory(String xaDSName)
      throws JMSException
  {
	// Resolves the name via AQjmsUtil, expecting an XADataSource; the superclass no-arg
	// constructor runs implicitly, so the other source fields keep its defaults.
	m_xaDS = (XADataSource)AQjmsUtil.lookupObject(xaDSName,
						      XADataSource.class);

       AQjmsOracleDebug.trace(5,
				     "AQjmsXAConnectionFactory - constructor",
				     "XA data source name: " + xaDSName);
  }

  AQjmsXAQueueConnectionFactory(XADataSource xaDS)
      throws JMSException
  {
      m_xaDS = xaDS;
  }

  public AQjmsXAQueueConnectionFactory()
  {
  }

  public XAQueueConnection createXAQueueConnection() throws JMSException
  {
    XAQueueConnection qconn = null;

    AQjmsOracleDebug.trace(5, "AQjmsXAQueueConnectionFactory." +
			   "createXAQueueConnection", "enter");
    // QUEUE type, so the returned AQjmsXAConnection serves as an XAQueueConnection.
    qconn = createAllXAConnection(AQjmsConstants.QUEUE);

    AQjmsOracleDebug.trace( 5, "AQjmsXAQueueConnectionFactory." +
			    "createXAQueueConnection", 
			    "XAQueueConnection created successfully");
    return qconn;
  }

  public XAQueueConnection createXAQueueConnection (String username, String password)
    throws JMSException
  {
    XAQueueConnection qconn = null;
    Properties new_info = null;
    
    AQjmsOracleDebug.trace(5, "AQjmsXAQueueConnectionFactory." +
			   "createXAQueueConnection w/username/password" , 
			   "enter");

    qconn = createAllXAConnection(AQjmsConstants.QUEUE, username, password);
    
    AQjmsOracleDebug.trace(5, "AQjmsXAQueueConnectionFactory." +
			   "createXAQueueConnection w/username/password" , 
			   "XAQueueConnection created successfully");
    return qconn;    
  }

  public XAConnection createXAConnection() throws JMSException
  {
    XAConnection conn = null;

    AQjmsOracleDebug.trace(5, "AQjmsXAQueueConnectionFactory." +
			   "createXAConnection", "enter");
    // Unlike the queue methods, this requests a UNIFIED connection, even though the factory is
    // queue-flavoured.
    conn = createAllXAConnection(AQjmsConstants.UNIFIED);

    AQjmsOracleDebug.trace( 5, "AQjmsXAQueueConnectionFactory." +
			    "createXAConnection", 
			    "XAConnection created successfully");
    return conn;
  }

  public XAConnection createXAConnection(String username, String password) 
      throws JMSException
  {
    XAConnection conn = null;
    Properties new_info = null;

    AQjmsOracleDebug.trace(5, "AQjmsXAQueueConnectionFactory." +
			   "createXAConnection w/username/password" , 
			   "enter");

    conn = createAllXAConnection(AQjmsConstants.UNIFIED, username, password);

    AQjmsOracleDebug.trace(5, "AQjmsXAQueueConnectionFactory." +
			   "createXAConnection w/username/password", 
			   "XAConnection created successfully");
    return conn;    
  } 

  /**
   * Credential-free path: every branch except the JDBC URL one passes null user and password, and
   * the URL branch passes jdbc_info unchanged.
   */
  private AQjmsXAConnection createAllXAConnection(int connType) throws JMSException {

	AQjmsXAConnection conn = null;

        // The WebLogic check comes first, so on the server the URL, XADataSource and host settings
        // are ignored and a missing data_source raises UnsupportedOperationException.
        if (WebLogicHelper.runningInWLServer())
        {
          if (data_source == null)
             throw new UnsupportedOperationException("WebLogic server side components must use AQ JMS datasource configuration");

          conn = new AQjmsXAConnection(data_source, m_xaresFactory,  
                                       null, null, connType);
	} 
        else if (jdbc_conn_str != null)
	{
	    conn = new AQjmsXAConnection(jdbc_conn_str, jdbc_info, 
                                                  connType);
        } 
        else if (m_xaDS != null)
	    conn = new AQjmsXAConnection(m_xaDS, null,  null,
                                         connType);
        else if (data_source != null)
                conn = new AQjmsXAConnection(data_source, m_xaresFactory,
                                             null, null, connType);
        else 
	    conn = new AQjmsXAConnection(hostname, oracle_sid, portno, null, null,
				         jdbc_driver, 
				         connType);
        
        // Runs for every branch, so each connection reflects the factory's compliant setting at
        // creation time.
        conn.setCompliant(compliant);


	return conn;	
  }

  /**
   * Same selection order as the credential-free overload, but the credentials are forwarded to
   * every branch, by different routes per source.
   */
  private AQjmsXAConnection createAllXAConnection(int connType, String username, 
						String password) throws JMSException {

	AQjmsXAConnection conn = null;

        if (WebLogicHelper.runningInWLServer())
        {
          if (data_source == null)
             throw new UnsupportedOperationException("WebLogic server side components must use AQ JMS datasource configuration");

          conn = new AQjmsXAConnection(data_source, m_xaresFactory, 
                                       username, password, connType);
        } 
        else {

        // On the JDBC URL path with stored properties, the credentials go into the Properties
        // instead of being passed as separate arguments.
        Properties new_info = null;
	if (jdbc_conn_str != null)
        {
        if (jdbc_info != null)
        {
            // When both are null, the shared jdbc_info is reused. Otherwise a clone is changed so
            // the factory's properties stay untouched. For example, username "u" with a null
            // password overrides only "user" in the copy.
            if ((username == null) && (password == null))
               new_info = jdbc_info;
            else
            { 
                new_info = (Properties) jdbc_info.clone();
                if (username != null)
                    new_info.put("user", username);
                if (password != null)
                    new_info.put("password", password);
            }
	    conn = new AQjmsXAConnection(jdbc_conn_str, new_info, 
                                                  connType);
        }
        else
        {
	    // Without stored properties, the raw username and password go to the URL constructor,
	    // nulls included.
	    conn = new AQjmsXAConnection(jdbc_conn_str, username, password,
                                                  connType);
        }
        }
        else if (m_xaDS != null)
	    conn = new AQjmsXAConnection(m_xaDS, username, password,
                                         connType);
        else if (data_source != null)
                conn = new AQjmsXAConnection(data_source, m_xaresFactory,
                                             username, password, connType);
        else 
	    conn = new AQjmsXAConnection(hostname, oracle_sid, portno,
				         username, password, jdbc_driver,
				         connType);
        }

	// Applied after either the WebLogic or the non-WebLogic branch has assigned conn.
	conn.setCompliant(compliant);


	return conn;	
  }
}
