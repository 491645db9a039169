/*
 * Builds XA JMS connections from whichever source the constructor received: host/SID/port/driver,
 * a JDBC URL with properties, a DataSource with an optional XA resource factory, or an
 * XADataSource given directly or looked up by name. Both create methods pick one source in a fixed
 * order. They construct an AQjmsXAConnection of UNIFIED type and copy the inherited compliant flag
 * onto it. Inside a WebLogic server only the data_source path is accepted. The credential variant
 * layers the caller's user and password over the stored JDBC properties without altering them.
 */
package oracle.jms;

import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.jms.XAConnectionFactory;
import javax.sql.DataSource;
import javax.sql.XADataSource;

public class AQjmsXAConnectionFactory extends AQjmsConnectionFactory
    implements XAConnectionFactory
{

  /**
   * Assigned only by the two XADataSource constructors; when no JDBC URL is set and we are outside
   * WebLogic, it is used ahead of data_source.
   */
  private XADataSource m_xaDS = null;
  /**
   * Passed to every connection built from data_source; it stays null for factories built from a
   * URL, host/SID, XADataSource or a DataSource plus URL.
   */
  private AQjmsXAResourceFactory m_xaresFactory = null;

  AQjmsXAConnectionFactory(String hostname, String oracle_sid,
			   int portno, String driver)
    throws JMSException
  {
    super(hostname, oracle_sid, portno, driver);
  }

  AQjmsXAConnectionFactory(String jdbc_connect_str,
				Properties jdbc_props)
    throws JMSException
  {
    super(jdbc_connect_str, jdbc_props);
  }

    AQjmsXAConnectionFactory(DataSource dsobj, 
			     AQjmsXAResourceFactory xaresFactory)
       throws JMSException
    {
	super(dsobj);
	// The XA resource factory is kept only for DataSource-based factories, because only the
	// data_source branches hand it on.
	m_xaresFactory = xaresFactory;
    }

  AQjmsXAConnectionFactory (DataSource dsobj, String jdbc_connect_str,
			       Properties jdbc_props)
    throws JMSException
  {
    super (dsobj, jdbc_connect_str, jdbc_props);
  }

    AQjmsXAConnectionFactory(String dsname,AQjmsXAResourceFactory xaresFactory)
	throws JMSException
    {
	super (dsname);
	m_xaresFactory = xaresFactory;
    }

  AQjmsXAConnectionFactory(XADataSource xaDS)
      throws JMSException
  {
      // Only the XADataSource is recorded; the inherited source fields are whatever the implicit
      // superclass no-arg constructor leaves.
      m_xaDS = xaDS;
  }

  AQjmsXAConnectionFactory(String xaDSName)
      throws JMSException
  {
	// The name is resolved through AQjmsUtil with XADataSource as the expected type, and the
	// result is cast to that interface.
	m_xaDS = (XADataSource)AQjmsUtil.lookupObject(xaDSName,
						      XADataSource.class);

       AQjmsOracleDebug.trace(5,
				     "AQjmsXAConnectionFactory - constructor",
				     "XA data source name: " + xaDSName);
  }

  public AQjmsXAConnectionFactory()
  {
  }

  /**
   * Create a connection
   */
  public XAConnection createXAConnection() throws JMSException
  {
      AQjmsOracleDebug.trace(5, 
				"AQjmXAConnectionFactory.createXAConnection", "enter");
      // Sources are tried in this order: the WebLogic data source, the JDBC URL, the XADataSource,
      // data_source, and finally host/SID/port/driver. For example, a factory built only from an
      // XADataSource reaches the third branch and connects with null user and password.
      XAConnection conn = null;
      if (WebLogicHelper.runningInWLServer())
      {
        // On the server the data source is mandatory; the failure is an unchecked
        // UnsupportedOperationException, not a JMSException.
        if (data_source == null)
           throw new UnsupportedOperationException("WebLogic server side components must use AQ JMS datasource configuration");

        conn = new AQjmsXAConnection(data_source, m_xaresFactory,  
                              null, null, AQjmsConstants.UNIFIED);
      } 
      else if (jdbc_conn_str != null)
	    conn = new AQjmsXAConnection(jdbc_conn_str, jdbc_info, 
	 			     AQjmsConstants.UNIFIED);
      else if (m_xaDS != null)
	    conn = new AQjmsXAConnection(m_xaDS, null,  null,
				         AQjmsConstants.UNIFIED);
      else if (data_source != null)
            	conn = new AQjmsXAConnection(data_source, m_xaresFactory,
				         null, null, AQjmsConstants.UNIFIED);
      else 
	    conn = new AQjmsXAConnection(hostname, oracle_sid, portno, null, null,
				         jdbc_driver,
				         AQjmsConstants.UNIFIED);
      
      ((AQjmsXAConnection)conn).setCompliant(compliant);

      AQjmsOracleDebug.trace(5, "AQjmXAConnectionFactory.createXAConnection",
                                    "XAConnection created successfully");
      return conn;
  }

  /**
   * Create a connection
   */
  public XAConnection createXAConnection(String userName,
			                 String password) throws JMSException
  {
      AQjmsOracleDebug.trace(5, "AQjmsXAConnectionFactory.createXAConnection",
                                    "with user/pwd");
      XAConnection conn = null;

      if (WebLogicHelper.runningInWLServer())
      {
        if (data_source == null)
           throw new UnsupportedOperationException("WebLogic server side components must use AQ JMS datasource configuration");

        conn = new AQjmsXAConnection(data_source, m_xaresFactory, userName,
                                     password, AQjmsConstants.UNIFIED);
      } 
      else {

      // Holds the properties actually passed on the JDBC URL path: either the factory's own
      // jdbc_info or a modified copy of it.
      Properties new_info = null;
      if (jdbc_conn_str != null )
      {
        if (jdbc_info != null)
        {
            // With no credentials the shared jdbc_info is passed as it is. Otherwise a clone is
            // changed, so one call's credentials never leak into the factory or into later
            // connections. For example, stored {user=a, password=x} with userName "b" and a null
            // password gives {user=b, password=x}.
            if ((userName == null) && (password == null))
                new_info = jdbc_info;
            else
            { 
                new_info = (Properties)jdbc_info.clone();
                // Each credential overrides its property only when non-null, so a null argument
                // keeps the stored value.
                if (userName != null)
                    new_info.put("user", userName);
                if (password != null)
                    new_info.put("password", password);
            }
            conn = new AQjmsXAConnection(jdbc_conn_str, new_info, 
				         AQjmsConstants.UNIFIED);
        }
        else
	     conn = new AQjmsXAConnection(jdbc_conn_str, userName,
				      password, AQjmsConstants.UNIFIED);
      }
      else if (m_xaDS != null)
	        conn = new AQjmsXAConnection(m_xaDS, userName, password,
				         AQjmsConstants.UNIFIED);
      else if (data_source != null)
             	conn = new AQjmsXAConnection(data_source, m_xaresFactory, 
					userName, password, AQjmsConstants.UNIFIED);
      else
      	    conn = new AQjmsXAConnection(hostname, oracle_sid, portno,
				        userName, password,
				        jdbc_driver,
				        AQjmsConstants.UNIFIED);
      }
      
      ((AQjmsXAConnection)conn).setCompliant(compliant);

      AQjmsOracleDebug.trace(5, "AQjmsXAConnectionFactory.createXAConnection " +
                                "w/username/password", 
		"XAConnection created successfully");

     return conn;
  }

}
