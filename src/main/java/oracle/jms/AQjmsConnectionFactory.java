package oracle.jms;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.spi.ObjectFactory;
import javax.sql.DataSource;

/**
 * Builds JMS connections to the database in one of three ways: a JDBC connect string, a
 * DataSource, or host/SID/port with a driver name. It is also the JNDI ObjectFactory that rebuilds
 * any of the six AQjms factory classes from a directory entry.
 */
public class AQjmsConnectionFactory
  implements ObjectFactory,
	     ConnectionFactory,
	     Serializable

{

  String         hostname;
  String         oracle_sid;
  int            portno;
  String         jdbc_driver;

  // info for jdbc connection information
  String 	 jdbc_conn_str;
  String         user;
  String 	 passwd;
  String 	 classname;
  Properties 	 jdbc_info;
  DataSource 	 data_source;
  boolean compliant= AQjmsConstants.IS_COMPLIANT;

  // info for looking up db connection information
  final static String HOST_ATTR = "host";
  final static String PORT_ATTR = "port";
  final static String SID_ATTR  = "sid";
  final static String JDBC_CNN_ATTR = "jdbc_connect_string";
  final static String JDBC_DRV_ATTR = "driver";
  final static String USER_NAM_ATTR = "username";
  final static String PASSWORD_ATTR = "password";


  // ConnectionFactory through <hostname, SID and portno>
  AQjmsConnectionFactory(String hostname, 
			 String oracle_sid,
                         int portno, 
			 String driver)
	  throws JMSException
  {
    // information for oci connection
    this.hostname = hostname;
    this.oracle_sid = oracle_sid;
    this.portno = portno;
    this.data_source = null;

    // The driver name is matched case-insensitively and stored in lower case. A null driver means
    // "thin". Any other name raises JMSException error 135.
    if (driver != null)
    {
      // only thin, oci8 and oci drivers are accepted
      if (driver.equalsIgnoreCase("thin"))
         jdbc_driver = "thin";
      else if (driver.equalsIgnoreCase("oci8"))
         jdbc_driver = "oci8";
      else if (driver.equalsIgnoreCase("oci"))
         jdbc_driver = "oci";
      else
        AQjmsError.throwEx(135,
                           driver);
    }
    else
      jdbc_driver = "thin";  // assume thin if not specified

    // no connection info for jdbc connection
    this.jdbc_conn_str = null;
    this.jdbc_info     = null;

    AQjmsOracleDebug.trace(5,
                   "AQjmsConnectionFactory - constructor",
                   "hostname: " + hostname +
                   "  oracle_sid: " + oracle_sid +
                   "  port_no: " + portno +
                   "  driver: " + driver);
  }



  // ConnectionFactory through <JDBC connect string>
  AQjmsConnectionFactory(String jdbc_connect_str,
                         java.util.Properties jdbc_props)
	  throws JMSException
  {
    this.hostname       = null;
    this.oracle_sid     = null;
    this.portno         = 0;
    this.jdbc_driver    = null;
    this.data_source    = null;
    this.jdbc_conn_str  = jdbc_connect_str;
    this.jdbc_info      = jdbc_props;

    AQjmsOracleDebug.trace(5,
                   "AQjmsConnectionFactory - constructor",
                   "with jdbc connect string");
  }


  // ConnectionFactory through Datasource object
  AQjmsConnectionFactory(DataSource dsobj)
	  throws JMSException
  {
    // information for oci connection
    this.hostname       = null;
    this.oracle_sid     = null;
    this.portno         = 0;
    this.jdbc_driver    = null;

    // no connection info for jdbc connection
    this.jdbc_conn_str  = null;
    this.jdbc_info      = null;

    this.data_source    = dsobj;

    AQjmsOracleDebug.trace(5,
                   "AQjmsConnectionFactory - constructor",
                   "data source object: " + dsobj);
  }


  // ConnectionFactory through Datasource object and
  // <JDBC connect string>
  AQjmsConnectionFactory(DataSource dsobj,
                         String jdbc_connect_str,
                         java.util.Properties jdbc_props)
	  throws JMSException
  {
    // information for oci connection
    this.hostname       = null;
    this.oracle_sid     = null;
    this.portno         = 0;
    this.jdbc_driver    = null;

    this.data_source    = dsobj;

    this.jdbc_conn_str  = jdbc_connect_str;
    this.jdbc_info      = jdbc_props;

    AQjmsOracleDebug.trace(5,
                   "AQjmsConnectionFactory - constructor",
                   "with both ds and jdbc connect string");
  }


  // ConnectionFactory through datasource name
  AQjmsConnectionFactory(String dsname)
	  throws JMSException
  {
    // information for oci connection
    this.hostname       = null;
    this.oracle_sid     = null;
    this.portno         = 0;
    this.jdbc_driver    = null;

    // no connection info for jdbc connection
    this.jdbc_conn_str  = null;
    this.jdbc_info      = null;

    // The name is resolved right away in the constructor, so a lookup failure shows up here rather
    // than at connect time.
    this.data_source =
         (DataSource)AQjmsUtil.lookupObject(dsname, javax.sql.DataSource.class);

    AQjmsOracleDebug.trace(5,
                   "AQjmsConnectionFactory - constructor",
                   "data source name: " + dsname);
  }




  /**
   * This is the public no-arg form used for bean-style setup with the setters and for JNDI. Host,
   * SID and port stay unset, so without a URL or DataSource createConnection falls back to
   * host/SID/port with these empty values.
   */
  public AQjmsConnectionFactory()
  {
    //information for oci connection
    this.jdbc_driver = "thin"; //assume thin driver if it is not specified.


    //no connection info for jdbc connection
    this.jdbc_conn_str  = null;
    this.jdbc_info      = null;
    this.user=null;
    this.passwd=null;
    this.classname=null;

  }


/**
* set the JDBC URL to use to login to the database
* @param jdbcURL the jdbcURL used to login to the database
* @exception JMSException if an error occurs
*/
  public void setJdbcURL(String jdbcURL)
    throws JMSException
  {
      this.jdbc_conn_str = jdbcURL;

  }

  /**
     * gets the JDBC URL used to login to the database
     * @return the url
     */
    public String getJdbcURL()
    {
      return jdbc_conn_str;

    }

  /**
* set the username to use to login to the database
* @param user the username used to login to the database
* @exception JMSException if an error occurs
*/

  public void setUsername(String user)
    throws JMSException
  {
      // The user and password are stored as JDBC properties "user" and "password". These
      // properties are used only on the connect-string path.
      if(jdbc_info == null)
	  jdbc_info = new Properties();
      // Properties rejects null values, so passing a null user throws NullPointerException.
      jdbc_info.put("user",user);
  }


  /**
* get the username used to login to the database
* @return the username used to login to the database
*/
  public String getUsername()
  {
     // Returns null until setUsername or a JNDI lookup with credentials has created the
     // properties.
     if (jdbc_info == null)
          return null;
    else    
     {
      String user = (String)jdbc_info.get("user");
      return user;
     }

  }

  /**
* set the password used to login to the database
* @param password the password used to login to the database
* @exception JMSException if an error occurs
*/

  public void setPassword(String password)
    throws JMSException
  {
      if(jdbc_info == null)
	  jdbc_info = new Properties();
      // A null password throws NullPointerException here as well.
      jdbc_info.put("password",password);
  }




   public void setDatasource(DataSource dataSource)
        throws JMSException
  {

      this.data_source =dataSource;

   }



/**
* gets the datasource
* @return the DataSource
*/

   public  DataSource getDataSource()
  {
    return data_source;
  }




  /*
   * Retrieve object back from JNDI. The object has to be
   * one of the implementations of the ConnectionFactory.
   */
  public Object getObjectInstance(Object         obj,
				  Name           name,
				  Context        nameCtx,
				  Hashtable      environment)
    throws JMSException
  {
    Object    factObj = null;
    Reference ref     = (Reference)obj;
    AQjmsOracleDebug.trace(4, "AQjmsConnectionFactory.getObjectInstance", "entry");

    if (ref == null)
    {
      AQjmsOracleDebug.trace(3,
                     "AQjmsConnectionFactory.getObjectInstance",
                     "Reference object is null");
      return null;
    }

    // The class name is stored in the shared field, not a local. The lookup state (host, port,
    // user and so on) also lives in fields, so values from an earlier lookup on this instance can
    // carry into a later one.
    classname = ref.getClassName();

    // Check if we can manufacture requested object instance.
    // If we cant then return null.
    if (!classname.equals("oracle.jms.AQjmsQueueConnectionFactory") &&
        !classname.equals("oracle.jms.AQjmsTopicConnectionFactory") &&
        !classname.equals("oracle.jms.AQjmsConnectionFactory")   &&
        !classname.equals("oracle.jms.AQjmsXAQueueConnectionFactory")     &&
        !classname.equals("oracle.jms.AQjmsXATopicConnectionFactory")     &&
        !classname.equals("oracle.jms.AQjmsXAConnectionFactory"))
    {
      AQjmsOracleDebug.trace(3,
                     "AQjmsConnectionFactory.getObjectInstance",
                     "unable to manufacture object of class: " + classname);
      return null;
    }  

    // Found reference. Fetch info about connecting to Oracle.
    try
    {
      SearchControls constraints = new SearchControls();
      String[] attrstoret = new String[1];
      attrstoret[0] = "orclDBAQGeneric";
      // set search constraints on depth of search
      constraints.setSearchScope(SearchControls.OBJECT_SCOPE);
      constraints.setReturningAttributes(attrstoret);
      // The naming context must be a DirContext; any other context makes this cast fail with
      // ClassCastException.
      DirContext ctx = (DirContext) nameCtx;
      NamingEnumeration results =
              ctx.search(name, "(objectclass=*)", constraints);

      // When there is no search result, nothing is built and null is returned.
      if (results != null)
      {
        // Only the first entry is read. The search uses OBJECT_SCOPE, so it can return at most the
        // named object itself.
        SearchResult si = (SearchResult)results.next();
        // If the entry has no orclDBAQGeneric attribute, attr is null and the loop below throws
        // NullPointerException.
        Attribute attr = si.getAttributes().get("orclDBAQGeneric");
        String    val = null;

        // extract information from the attribute
        for(int i = 0; i < attr.size(); i++)
        {
          val = (String)attr.get(i);
          // Each value has the form "name=value". The prefix test is on the lower-cased value, but
          // the part after the separator keeps its case. Checks run in order and the first match
          // wins, so a value such as "portal=x" is taken as a port.
          if (val.toLowerCase().startsWith(HOST_ATTR))
            hostname = val.substring(HOST_ATTR.length() + 1);
          else if (val.toLowerCase().startsWith(PORT_ATTR))
            portno = Integer.valueOf(val.substring(PORT_ATTR.length() + 1)).intValue();
          else if (val.toLowerCase().startsWith(SID_ATTR))
            oracle_sid = val.substring(SID_ATTR.length() + 1);
          else if (val.toLowerCase().startsWith(JDBC_CNN_ATTR))
            jdbc_conn_str = val.substring(JDBC_CNN_ATTR.length() + 1);
          else if (val.toLowerCase().startsWith(JDBC_DRV_ATTR))
            jdbc_driver = val.substring(JDBC_DRV_ATTR.length() + 1);
          else if (val.toLowerCase().startsWith(USER_NAM_ATTR))
            user = val.substring(USER_NAM_ATTR.length() + 1);
          else if (val.toLowerCase().startsWith(PASSWORD_ATTR))
            passwd = val.substring(PASSWORD_ATTR.length() + 1);
        } // for - each attribute in the return set

	    // Credentials go into the JDBC properties only when both a user and a password were found.
	    // With just one of them, jdbc_info is left as it was.
	    if (user != null && passwd != null)
	    {
	      jdbc_info = new Properties();
	      jdbc_info.put("user",user);
	      jdbc_info.put("password",passwd);

	    }

        // found all the information we needed to extract
        // from JNDI. Manufacture a connection factory.

        if (classname.equals("oracle.jms.AQjmsQueueConnectionFactory"))
        {
          // A JDBC connect string takes precedence over host/SID/port. This is the same order
          // createConnection uses outside WebLogic.
          if (jdbc_conn_str != null)
           factObj = new AQjmsQueueConnectionFactory(jdbc_conn_str, jdbc_info);
          else  
            factObj = new AQjmsQueueConnectionFactory(hostname,
                                                    oracle_sid,
                                                    portno,
                                                    jdbc_driver);
        }
        else if (classname.equals("oracle.jms.AQjmsTopicConnectionFactory"))

        {
          if (jdbc_conn_str != null)
            factObj = new AQjmsTopicConnectionFactory(jdbc_conn_str, jdbc_info);
          else
            factObj = new AQjmsTopicConnectionFactory(hostname,
                                                    oracle_sid,
                                                    portno,
                                                    jdbc_driver);
        }
        else if (classname.equals("oracle.jms.AQjmsConnectionFactory"))
        {
           if (jdbc_conn_str != null)
            factObj = new AQjmsConnectionFactory(jdbc_conn_str, jdbc_info);
           else 
            factObj = new AQjmsConnectionFactory(hostname,
                                                oracle_sid,
                                                portno,
                                                jdbc_driver);
        }
        else if (classname.equals("oracle.jms.AQjmsXAQueueConnectionFactory"))
        {
          if (jdbc_conn_str != null)
            factObj = new AQjmsXAQueueConnectionFactory(jdbc_conn_str, jdbc_info);
          else   
          factObj = new AQjmsXAQueueConnectionFactory(hostname,
                                                      oracle_sid,
                                                      portno,
                                                      jdbc_driver);
        }
        else if (classname.equals("oracle.jms.AQjmsXATopicConnectionFactory"))
        {
          if (jdbc_conn_str != null)
           factObj = new AQjmsXATopicConnectionFactory(jdbc_conn_str, jdbc_info);
          else  
          factObj = new AQjmsXATopicConnectionFactory(hostname,
                                                      oracle_sid,
                                                      portno,
                                                      jdbc_driver);
        }
        else if (classname.equals("oracle.jms.AQjmsXAConnectionFactory"))
        {
          if (jdbc_conn_str != null)
            factObj = new AQjmsXAConnectionFactory(jdbc_conn_str, jdbc_info);
          else  
          factObj = new AQjmsXAConnectionFactory(hostname,
                                                 oracle_sid,
                                                 portno,
                                                 jdbc_driver);
        }
      } // if there is search result

    }
    catch (NamingException e)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsConnectionFactory.getObjectInstance", e);
      // A naming failure is reported as JMSException error 205. If throwEx does not throw, null is
      // returned.
      AQjmsError.throwEx(205, e);
    }
    AQjmsOracleDebug.trace(4, "AQjmsConnectionFactory.getObjectInstance", "exit");

    return factObj;
  }


  /**
   * Creates a connection with the default user identity
   * @exception JMSException if an error occurs
   */
  public Connection createConnection()
    throws JMSException
  {
    AQjmsConnection conn = null;

    // Inside a WebLogic server only a DataSource is accepted. A connect string or host settings
    // here raise UnsupportedOperationException rather than JMSException.
    if (WebLogicHelper.runningInWLServer())
    {
      if ( data_source != null )
      {
        conn = new AQjmsConnection(data_source, null, null,
                                   AQjmsConstants.UNIFIED);
      }
      else
      {
        throw new UnsupportedOperationException("WebLogic server side " +
                                "components must use AQ JMS datasource " + 
                                "configuration");
      }
    }
    else if (this.jdbc_conn_str != null)
    {
      conn = new AQjmsConnection(this.jdbc_conn_str,this.jdbc_info,
                                 AQjmsConstants.UNIFIED);
    }
    else if (this.data_source != null)
    {
      conn = new AQjmsConnection(this.data_source, null, null,
                                 AQjmsConstants.UNIFIED);

    }
    else
    {
      conn = new AQjmsConnection(this.hostname,
                               this.oracle_sid,
                               this.portno,
                               null,
                               null,
			       this.jdbc_driver,
                               AQjmsConstants.UNIFIED);
    } 
    
    // The compliance flag is copied onto every connection, whichever path created it.
    conn.setCompliant(compliant);
    AQjmsOracleDebug.trace(5, "AQjmConnectionFactory.createConnection", "Connection created successfully");
    
    return (Connection)conn;
  }
 


  /**
   * Creates a connection with the specified user identity
   * @param userName the caller's user name
   * @param password the caller's password
   * @exception JMSException if an error occurs
   */
  public Connection createConnection(String userName, String password)
    throws JMSException
  {
    AQjmsConnection conn = null;
    java.util.Properties new_info = null;
    
    AQjmsOracleDebug.trace(5, "AQjmsConnectionFactory.createConnection", "with user/pwd");

    if (WebLogicHelper.runningInWLServer())
    {
      if ( data_source != null )
      {
        conn = new AQjmsConnection(data_source, userName, password,
                                   AQjmsConstants.UNIFIED);
      }
      else
      {
        throw new UnsupportedOperationException("WebLogic server side " +
                                "components must use AQ JMS datasource " + 
                                "configuration");
      }
    }
    else if (this.jdbc_conn_str != null)
    {
      if(this.jdbc_info != null ) 
      {
	// The shared properties are cloned before the caller's credentials are added, so one call
	// never changes what later connections see. If both arguments are null, the stored properties
	// are used as they are.
	if ( (userName != null) || (password != null) )
	{
            new_info = (java.util.Properties)jdbc_info.clone();
            if (userName != null)
              new_info.put("user", userName);
            if (password != null)
              new_info.put("password", password);
	} 
        else
        {
		new_info = this.jdbc_info;
        }
     
          conn = new AQjmsConnection(this.jdbc_conn_str, new_info, 
                                 AQjmsConstants.UNIFIED);
       }
       else    
        conn = new AQjmsConnection(this.jdbc_conn_str,
                                   userName,
                                   password,
                                   AQjmsConstants.UNIFIED);

      
    }
    else if (this.data_source != null)
    {
      conn = new AQjmsConnection(this.data_source, userName, password,
                                 AQjmsConstants.UNIFIED);
    }
    
    else
    {
      conn = new AQjmsConnection(this.hostname,
                               this.oracle_sid,
                               this.portno,
                               userName,
                               password,
			       this.jdbc_driver,
                               AQjmsConstants.UNIFIED);
    }
        
    conn.setCompliant(compliant);
    AQjmsOracleDebug.trace(5, "AQjmsConnectionFactory.createConnection w/username/password",
                   "Connection created successfully");
 
    return (Connection)conn;
  }
  
  
  boolean getCompliant()
  {
	  return compliant;
  }
  
  void setCompliant(boolean  compliant)
  {
	  this.compliant=compliant;
	  AQjmsOracleDebug.trace(4, "AQjmsConnectionFactory.setCompliant", 
		      "Current <compliant> is set to:" + compliant );
  }
  

}
