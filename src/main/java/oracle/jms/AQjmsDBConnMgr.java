/*
 * Creates Oracle JDBC connections for the JMS layer and wraps each one in an
 * AQjmsGeneralDBConnection that is given this manager as its owner. Each constructor records one
 * connection source: host/SID/port/driver, a URL with properties or credentials, a user
 * Connection, a DataSource, an OCI pool or an XADataSource. Most constructors also open a first
 * connection up front; the user Connection constructor and the non-XA oci/oci8 paths, which build
 * only a pool, do not. getConnection tries the sources in a fixed order: the external connection,
 * the cached first connection, then the XA source, the pool, the DataSource, the URL and finally
 * the host fields. extraInit checks each newly opened connection and fills in the version, user
 * and driver, while close releases only the cached first connection and the pool.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.JMSSecurityException;
import javax.sql.DataSource;
import javax.sql.XADataSource;

import oracle.jdbc.OracleDriver;
import oracle.jdbc.internal.OracleConnection;
import oracle.jdbc.pool.OracleOCIConnectionPool;
import oracle.jdbc.xa.client.OracleXADataSource;

/**
* This class provides a mechanism to create various types
* of connections. An instance of this class will be the 'owner'
* for each of these connections.
*/
class AQjmsDBConnMgr  
{
   // Connection components
   private String oracle_sid;
   private String hostname;
   private int    portno;
   private String user; 
   private String password;
   private String driver = "";

   /**
    * Set only by the URL constructors; when it is non-null, getConnection opens connections
    * through DriverManager with this URL rather than with the host, SID and port fields.
    */
   private String 		  jdbc_url;
   private Properties	  jdbc_info;

   /**
    * Stays zero until extraInit reads the version from the first Oracle connection it checks;
    * later connections keep that value.
    */
   private short       dbversion;
   // The first DB connection created
   private AQjmsGeneralDBConnection			firstConn = null; 

   // A database connection created by the user 
   private Connection		     	externalConn = null; 
   /**
    * True while the user-supplied connection is not handed out; getConnection clears it for
    * non-topic callers, and releaseExternalConnection sets it back.
    */
   private boolean		     	externalConnFree; 

   private XADataSource      xaDS = null;
   private DataSource      	 data_source = null;

   /**
    * Non-null when connections come from an OCI pool, whether it was built here for an oci/oci8
    * driver or supplied by the caller; close shuts it down.
    */
   private OracleOCIConnectionPool 	 cpool = null;

   /**
    * Builds the URL from the host, SID, port and driver. With isXA it configures an
    * OracleXADataSource and opens the first connection through it; otherwise an oci or oci8 driver
    * creates a pool with no first connection, and any other driver opens the first connection
    * through DriverManager. If any step throws, the finally block closes whatever was already
    * created before the exception leaves.
    */
   AQjmsDBConnMgr(	String  hostname,
                    String  sid,
                    int     port,
                    String  user,
                    String  password,
                    String  driver,
					boolean isXA)
      throws JMSException
   {

      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (host,sid,port,user,pass,driver)",
	     "enter: isXA is " + isXA); 

	  this.hostname = hostname; 
 	  this.oracle_sid = sid;
	  this.portno = port;
      this.driver = driver;
 	  this.user = user;
 	  this.password = password;

      boolean pass = false;
	  try {
		  if( isXA )
		  {
             xaDS = new OracleXADataSource(); 
			 ((OracleXADataSource)xaDS).setURL(createUrl(hostname,sid,port,driver));
             ((OracleXADataSource)xaDS).setUser(this.user);
             ((OracleXADataSource)xaDS).setPassword(this.password);
             // Runs before the first connection is opened, so the system property's setting is
             // already on the data source when getConnection calls getXAConnection.
             setNativeXA((OracleXADataSource)xaDS);
			 firstConn = getConnection(false);
		  }
		  else
		  {
			if (	driver.equalsIgnoreCase("oci8") ||
			        driver.equalsIgnoreCase("oci")  )
			{
			   // Use connection pool
			   String url = createUrl(hostname, sid, port, "oci8");
			   cpool = createPool(this.user, this.password, url, null);
			   // Stores "oci" as "oci8", so getDriver reports one name for both spellings.
			   this.driver = "oci8";
			}
			else
			   firstConn = getConnection(false);
			}
         // Reached only when nothing threw; the finally block reads it to decide whether to undo
         // partial setup.
         pass = true;
	  }
	  catch (SQLException sql_ex) {
			   AQjmsOracleDebug.traceEx(3,
           		"AQjmsDBConnMgr: ctor (host,sid,port,user,pass,driver)",
	           sql_ex);
			   throw new AQjmsException(sql_ex);
	  } finally {
          if (pass == false) { try { close();} catch (Throwable t) { }}
      }
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (host,sid,port,user,pass,driver)",
	     "exit"); 
   }
 
   /**
    * Only the user name is copied out of the properties; the password stays in jdbc_info and
    * reaches the XA data source, the pool or DriverManager from there. For non-XA use the driver
    * is deduced from the URL prefix, so "jdbc:oracle:thin:@..." gives "thin" and a DriverManager
    * connection.
    */
   AQjmsDBConnMgr(	String  jdbc_url,
                    Properties jdbc_info,
					boolean isXA)
      throws JMSException
   {
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (url,info)",
	     "enter: isXA is " + isXA); 

 	  this.jdbc_url = jdbc_url;
 	  this.jdbc_info = jdbc_info;
      if (jdbc_info != null) { this.user = jdbc_info.getProperty("user");}

      boolean pass = false;
 	  try {
		  if( isXA )
		  {
             xaDS = new OracleXADataSource(); 
			 ((OracleXADataSource)xaDS).setURL(jdbc_url);
			 ((OracleXADataSource)xaDS).setConnectionProperties(jdbc_info);
             setNativeXA((OracleXADataSource)xaDS);
			 firstConn = getConnection(false);
		  }
		  else
		  {
	 		 driver = getDriverFromUrl(jdbc_url);

			 if( driver.equals("oci8") || driver.equals("oci") )
			 {
				cpool = createPool(jdbc_url, jdbc_info);
			 }
			 else
			    firstConn = getConnection(false);
		  }
          pass = true;
	  }
	  catch (SQLException sql_ex) {
			   AQjmsOracleDebug.traceEx(3, "AQjmsDBConnMgr: ctor (url, info)",sql_ex);
			   throw new AQjmsException(sql_ex);
	  }
      finally {
          if (pass == false) { try { close();} catch (Throwable t) { }} 
      }
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (url,info)",
	     "exit"); 
   }
						
   /**
    * Copies the credentials into a new Properties object so the URL path of getConnection can pass
    * them to DriverManager; a null username or password makes Properties.put throw
    * NullPointerException before any connection is tried.
    */
   AQjmsDBConnMgr(	String  jdbc_url,
   					String  username,
					String  password,
                    boolean isXA)
      throws JMSException
   {                 
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (url,username,password)",
	     "enter: isXA is " + isXA); 
                    
 	  this.jdbc_url = jdbc_url;
	  this.user = username;
	  this.password = password;
 	  this.jdbc_info = new Properties();
 	  jdbc_info.put("user", username);
 	  jdbc_info.put("password", password);

      boolean pass = false;
	  try {
		  if( isXA)
		  {
             xaDS = new OracleXADataSource(); 
			 ((OracleXADataSource)xaDS).setURL(jdbc_url);
             ((OracleXADataSource)xaDS).setUser(this.user);
             ((OracleXADataSource)xaDS).setPassword(this.password);
             setNativeXA((OracleXADataSource)xaDS);
			 firstConn = getConnection(false);
		  }
		  else
		  {
		 	 driver = getDriverFromUrl(jdbc_url);
			 if( driver.equals("oci8") || driver.equals("oci") )
          	 {
				cpool = createPool(username, password, jdbc_url, null);
			 }
			 else
			    firstConn = getConnection(false);
		  }
          pass = true;
	  }
	  catch (SQLException sql_ex) {
			   AQjmsOracleDebug.traceEx(3,
			       "AQjmsDBConnMgr: ctor (url,username,password)",
			       sql_ex);
			   throw new AQjmsException(sql_ex);
	  }
      finally 
      {
          if (pass == false) { try { close();} catch (Throwable t ) {} }
      }
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (url,username,password)",
	     "exit"); 
   }

   /**
    * Wraps a connection owned by the caller. Nothing is opened here: extraInit only checks the
    * connection and reads the version, user and driver from it. close never touches this
    * connection.
    */
   AQjmsDBConnMgr(Connection db_connection)
      throws JMSException
   {
	  AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (user jdbc conn)",
		 "connection: "+db_connection); 
	  this.externalConn = db_connection;
	  this.externalConnFree = true;
	  try {
	  	  extraInit(db_connection);
	  }
	  catch ( JMSException je ) {
		   AQjmsOracleDebug.traceEx(3,
               "AQjmsDBConnMgr: constructor (user jdbc conn) ",je);
		   throw je;
	  }
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (user jdbc conn)",
	     "exit"); 
		  
   }

   /**
    * Opens the first connection at once, using the given credentials when both are non-null and
    * the data source's own settings otherwise.
    */
   AQjmsDBConnMgr(DataSource ds, String user, String password)
      throws JMSException
   {
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (datasource)","enter"); 
      data_source = ds;
	  this.user = user;
	  this.password = password;
      try {
	     firstConn = getConnection(false);
      }
      catch (JMSException je) {
             AQjmsOracleDebug.traceEx(3,
             "AQjmsDBConnMgr: constructor (datasource) "+ds,
            je);
             throw je;
      }
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (datasource)","exit"); 
   }

   AQjmsDBConnMgr(OracleOCIConnectionPool cpool)
      throws JMSException
   {
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (oci connection pool)",
	     "enter"); 
	  if ( cpool == null)
	  	  AQjmsError.throwEx(111); 

	  // The pool supplies the user name; the pool is stored in cpool, so after the first
	  // connection is taken, later calls take connections from the pool with driver "oci8".
	  this.cpool = cpool;
	  // The user comes from the pool, so extraInit's fallback to the connection's user name is not
	  // needed here.
	  this.user = cpool.getUser();
	  this.driver = "oci8"; 
	  firstConn = getConnection(false);
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (oci connection pool)",
	  	 "exit");
   }

   /**
    * Opens the first connection at once through getXAConnection; setNativeXA is not applied to a
    * data source supplied by the caller.
    */
   AQjmsDBConnMgr(XADataSource xaDS,String user,String password)
      throws JMSException
   {
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (XADataSource) "+xaDS,
	     "enter"); 
      this.xaDS = xaDS;
	  this.user = user;
	  this.password = password;
      try {
	     firstConn = getConnection(false);
      }
      catch (JMSException je) {
             AQjmsOracleDebug.traceEx(3,
             "AQjmsDBConnMgr: constructor (XADataSource) "+xaDS,
            je);
             throw je;
      }
      AQjmsOracleDebug.trace(5,"AQjmsDBConnMgr ctor (XADataSource) "+xaDS,
	     "exit"); 
   }

   // 
   // If connection is topic TX 
   // then use external then firstConn
   // else
   // check if there is an external connection
   // 	1. Check if it is being used
   // 	2. if not, return it
   //	Else create AQjmsGeneralDBConnection
   synchronized AQjmsGeneralDBConnection getConnection(boolean isTopicTransaction) 
      throws JMSException 
   { 
	  // Holds the wrapper being built so that the catch blocks can close it if a later step, such
	  // as extraInit, fails.
	  AQjmsGeneralDBConnection genConn = null; 
      try {
		if( externalConn != null )
		{
		   // Topic transactions skip the free flag and may share the external connection, so two
		   // topic calls in a row both get wrappers around the same connection. Neither external
		   // path runs extraInit, because the constructor already checked that connection.
		   if (isTopicTransaction) 
		   {
		      AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.getConnection", "use the external connection without usage check");
		      return (new AQjmsGeneralDBConnection(this,
							  externalConn,
							  true,isTopicTransaction)); 
		   }
		   else 
		   {
		      AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.getConnection", "use the external connection with usage check");
		      // Only one non-topic caller may hold the external connection at a time. A second
		      // call before releaseExternalConnection raises error 106, which the generic catch
		      // below wraps in an AQjmsException.
		      if (externalConnFree) 
		      {
	         	AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.getConnection", "passed usage check, creating from exteranl connection ");
		        externalConnFree= false;
			return (new AQjmsGeneralDBConnection(this,
							     externalConn,
							     true,isTopicTransaction)); 
		      }
            	   else
			AQjmsError.throwEx(106);
		   }
		}

		// use the firstConn
		if(firstConn != null)
		{
	    	  AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.getConnection", "get the firstConn created during the authentication"); 
		  // The connection opened by the constructor is handed out once and the field is cleared,
		  // so the next call opens a new connection from one of the sources below.
		  genConn = firstConn;
		  firstConn = null;
		  return genConn; 
		} 
		   
        // Because the checks run in order, an XA data source is used ahead of a pool, a DataSource
        // or a URL whenever it is set.
        if( xaDS != null )
        {
		   AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.getConnection", "Creating from XADataSource"); 
		   // Explicit credentials are used only when both are present; otherwise the data source's
		   // defaults apply.
		   if ((user != null) && (password != null))
		   {
		      genConn = 
			     new AQjmsGeneralDBConnection(this,
				      xaDS.getXAConnection(user, password),
				      false,isTopicTransaction); 
		   }
		   else
		   {
		      genConn = 
			     new AQjmsGeneralDBConnection(this,
				      xaDS.getXAConnection(),
				      false,isTopicTransaction); 
		   }
        }
		else if( cpool != null )
        {
           // use the connection pool
	       AQjmsOracleDebug.trace(3,  "AQjmsDBConnMgr.getConnection", "Creating from connection pool"); 
		   // A pooled connection is wrapped like any other and still passes through extraInit
		   // below.
		   genConn =
		      new AQjmsGeneralDBConnection(this,
				  cpool.getConnection(),
				  false,
				  isTopicTransaction); 
        }
        else if( data_source != null )
        {
			AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.getConnection", "Creating from datasource"); 
		        if ((user != null) && (password != null))
		        {
		           genConn = 
			      new AQjmsGeneralDBConnection(this,
						data_source.getConnection(user, password),
						false,
						isTopicTransaction); 
		        }
		        else
		        {
		           genConn = 
			      new AQjmsGeneralDBConnection(this,
						data_source.getConnection(),
						false,
						isTopicTransaction); 
		        }
        }
		else if (jdbc_url != null)
		{
			AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.getConnection", "Creating using url"); 
			// Registers the Oracle driver with DriverManager on every call, before the URL is
			// resolved.
			DriverManager.registerDriver(new OracleDriver());
			if (jdbc_info != null)
			{
			    genConn = 
			      new AQjmsGeneralDBConnection(	this,
						DriverManager.getConnection(jdbc_url,jdbc_info),
						false,
						isTopicTransaction); 
			}
			else {
			  genConn = 
			      new AQjmsGeneralDBConnection(	this,
						DriverManager.getConnection(jdbc_url),
						false,
						isTopicTransaction); 
			}
		}
        else
        {
			AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.getConnection", "Creating from host:"+hostname+" sid:"+oracle_sid+" port:"+portno+" driver: "+driver); 
			DriverManager.registerDriver(new OracleDriver());
			// The URL is rebuilt on every call from the stored fields; createUrl rejects any
			// driver other than oci, oci8 or thin.
			String url = createUrl(hostname, oracle_sid, portno, driver);
      	genConn = 
			      new AQjmsGeneralDBConnection(this,
						DriverManager.getConnection(url,user,password),
						false,
						isTopicTransaction); 
        }

		// need to use the db connection of the connection which is being
		// wrapped because genConn is not initialized until after the 
		// constructor is finished 

        extraInit(genConn.getDBConnection());

        AQjmsOracleDebug.trace(5, "AQjmsDBConnMgr.getConnection",
		  "generic->DB connection: " + genConn.getDBConnection());
        AQjmsOracleDebug.trace(5, "AQjmsDBConnMgr.getConnection",
		  "generic->XA connection: " + genConn.getXAConnection());
		  
      }
	  catch (SQLException se) {
		// Closes a half-built wrapper before rethrowing. checkForSecurityException always throws,
		// so this catch never falls through to the return.
		if(genConn != null)
		{
		   try {
		   	genConn.close();
		   }
		   catch (Exception e1) { } 
		}
		checkForSecurityException(se);
      }
      catch (Exception e) {
		// Any other failure, including a JMSException from extraInit or the error 106 above, is
		// wrapped with the original exception as its cause.
		if(genConn != null)
		{
		   try {
		   	genConn.close();
		   }
		   catch (Exception e1) { } 
		}
        throw new AQjmsException("Error creating the db_connection",e);
 	  }

	  return genConn;
   } 

   // Free up the external connection
   synchronized void releaseExternalConnection()
   {
	   // Makes the external connection available to the next non-topic getConnection; it does not
	   // check whether the connection was actually handed out.
	   externalConnFree = true;
  	   AQjmsOracleDebug.trace(3, "releaseExternalConnection", "free the external connection"); 
   }

   void close() 
       throws
       JMSException
   {
	   // Keeps only the first failure, so a pool error is reported only if closing the first
	   // connection succeeded.
	   Exception se = null; 
	   try {
		   if(firstConn != null)
		       firstConn.close();
	   }
	   catch (Exception e) {
        	AQjmsOracleDebug.traceEx(3, "AQjmsDBConnMgr: close",e);
		se = e; 
 	   }

	   // Runs even when closing the first connection failed, so the pool is always given a chance
	   // to close.
	   try {
		   if(cpool != null)
			cpool.close();
	   }
	   catch (Exception e) { 
        	AQjmsOracleDebug.traceEx(3, "AQjmsDBConnMgr: close",e);
		if(se == null) 
		    se = e; 
			
	   }

	   // Both fields are cleared whatever happened, so a second close does nothing; connections
	   // already handed out by getConnection stay open.
	   firstConn = null;
	   cpool = null;

	   if(se != null)
		   throw new AQjmsException("Error in close", se);
   }

   String getUserName() 
   {
	return this.user; 
   }

   String getDriver() 
   {
	   return this.driver;
   }

   short getDBVersion()
   {
         // Still zero if no connection has been checked yet, as with the non-XA oci constructors,
         // which only build a pool.
         return this.dbversion;
   }

   /**
    * ************** PUBLIC API *****************************
    */ 

   /**
    * This method returns the oci connection pool instance being used by this
    * manager.
    */
   public OracleOCIConnectionPool getOCIConnectionPool()
   {
        return cpool;
   }

   /**
    * *************** PRIVATE methods ****************************
    */

   private String getDriverFromUrl(String url) 
   {
	   // Matching ignores case and surrounding blanks: " JDBC:Oracle:OCI:@db" gives "oci8",
	   // "jdbc:oracle:thin:@h:1521:s" gives "thin", and any other URL or null gives "kprb".
	   if( url != null )
	   {
               url = url.toLowerCase();
   	       url = url.trim();
	       if (url.startsWith("jdbc:oracle:oci") || url.startsWith("jdbc:oracle:oci8"))
		   return "oci8"; 
 	       else if (url.startsWith("jdbc:oracle:thin"))
		   return "thin"; 
               else
                   return "kprb";
	   }
	   else
	       return "kprb"; 
   }  

   // utility private function to construct url based on sid/host/driver
   // and port
   private static String createUrl(String host, 
                           String oracle_sid, 
                           int portno, String driver)	   
   throws JMSException
   {
	   String url;

       // Driver names are compared case-sensitively here. For example, host h, port 1521 and SID s
       // give
       // "jdbc:oracle:oci8:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(PORT=1521)(HOST=h))(CONNECT_DATA=(SID=s)))"
       // for oci, and "jdbc:oracle:thin:@h:1521:s" for thin.
       if (driver.equals("oci8") || driver.equals("oci"))
           url = "jdbc:oracle:oci8:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(PORT="+
                    portno+")(HOST="+host+"))(CONNECT_DATA=(SID="+oracle_sid+")))";
       else if (driver.equals("thin"))
	   url = "jdbc:oracle:thin:@"+host+":"+portno+":"+oracle_sid;
       else { 
	   AQjmsError.throwEx(135);
	   // This throw ensures that an unsupported driver never goes on to produce a URL, whatever
	   // throwEx does.
	   throw new AQjmsException("unsupported driver", 0);
       }
 
		AQjmsOracleDebug.trace(5, "AQjmsDBConnMgr.createUrl","The connection URL: "+url);
		return url; 
   }

   /**
    * Rejects null with error 111 and non-Oracle connections with error 112. Each field is filled
    * only if it is still unset: the version from the first connection checked, the user name from
    * the connection when none was given, and the driver from the connection's URL when it is
    * empty.
    */
   private void extraInit(Connection oc) 
   	   throws JMSException
   {
      AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.extraInit", "enter");

      if(oc == null)
        AQjmsError.throwEx(111);

      try {

	  AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.extraInit", "The connection class: "+oc.getClass().getName()); 
	  //check if it is an oracle db connection
	  if(!(oc instanceof OracleConnection))
  	      AQjmsError.throwEx(112, "db connection is not oracle internal db connection");

		// Keep the version already recorded when the manager is reused
		if( dbversion == 0 )
		   dbversion = ((OracleConnection)oc).getVersionNumber();

	  	// Try to get username if userName was not given
	  	if(this.user == null)
		  this.user = ((oracle.jdbc.OracleConnection)oc).getUserName();

	  	// Setup driver
	  	if(this.driver == null || this.driver.equals(""))
	  	{
	             this.driver = getDriverName(oc);
          }

	  }catch(SQLException se)
	  {
		 // Always throws, so an SQLException while reading the connection's details aborts the
		 // caller.
		 checkForSecurityException(se);
	  }

   	  AQjmsOracleDebug.trace(3, "AQjmsDBConnMgr.extraInit", "exit");
   }

   // utility function to get the driver name based on the connection 
   private String getDriverName(Connection c) throws SQLException{

      if (c instanceof OracleConnection) {

         String connUrl = ((OracleConnection)c).getURL();

         return getDriverFromUrl(connUrl);
      }
     
      // extraInit checks the connection type before it calls this method, so this empty result is
      // not reached from there.
      return "";
   }

   // Create OCI connection Pool from Properties.
   private static OracleOCIConnectionPool createPool(String jdbc_url, Properties info)
   throws JMSException
   {
	   // Credentials are read from the properties, so a URL plus an info object that holds user
	   // and password is enough to build the pool.
	   String user = null;
	   String password = null;
	   if (info != null)
	   {
	   	user = info.getProperty("user");
 	   	password = info.getProperty("password");
	   }

	  return createPool(user, password, jdbc_url, info);
   }

   // Create connection Pool from Properties.
   private static OracleOCIConnectionPool createPool(String username,
                                                     String password,
                                                     String jdbc_url,
						     Properties info)
   throws JMSException
   {
         AQjmsOracleDebug.trace(5, "AQjmsDBConnMgr.createPool", "enter");
	 // Missing pool limits get the defaults of minimum 1, increment 1 and maximum 50, written
	 // straight into the caller's Properties, so the url/info constructor's jdbc_info also gains
	 // these keys.
	 OracleOCIConnectionPool pool = null;

	 // Set default
	 if (info == null)
	 {
	     info = new Properties();
	 }

	 // If certain pool attributes are missing from info set default values
         if (!info.containsKey("connpool_min_limit"))
	 	info.put("connpool_min_limit", Integer.toString(1));
	 if (!info.containsKey("connpool_increment"))
		info.put("connpool_increment", Integer.toString(1));
	 if (!info.containsKey("connpool_max_limit"))
		info.put("connpool_max_limit", Integer.toString(50));
 
         try {
             pool = new OracleOCIConnectionPool(username,password,jdbc_url,info);
         if (pool != null)
         {

            // Set the pool attributes 
 	    pool.setPoolConfig(info);
         }
	}
        catch (SQLException se) {
			// Closes a pool whose configuration failed after it was constructed, then rethrows
			// through checkForSecurityException.
			if(pool != null)
			{
			    try {pool.close();} catch (Exception e) { }
			}
            checkForSecurityException(se);
        }

        AQjmsOracleDebug.trace(5, "AQjmsDBConnMgr.createPool", "exit");
        return pool;
   }

   // Private utility function to check if the exception
   // reflects a security condition
   private static void checkForSecurityException(SQLException sql_ex)
   throws JMSException
   {
	   // Two specific vendor error codes become a JMSSecurityException with message 232; every
	   // other SQLException becomes an AQjmsException that wraps it. This method never returns
	   // normally.
	   if( (sql_ex.getErrorCode() == 1017) || (sql_ex.getErrorCode() == 17079))
	   	throw new JMSSecurityException(AQjmsError.getMessage(232));
	   else
	    	throw new AQjmsException(sql_ex);
   }

   // ---------------------------------------------------------------
   // check the system property of useNativeXA
   private void setNativeXA(OracleXADataSource xads)
   {
      // Apply the property only when it is set.
      // Otherwise leave the default as it is.
      String nativeXAFlag = AQjmsUtil.getSystemProperty("oracle.jms.useNativeXA");
      if( nativeXAFlag == null )
            return;

      // Boolean.valueOf yields true only for "true" in any letter case, so any other value turns
      // native XA off.
      xads.setNativeXA(Boolean.valueOf(nativeXAFlag).booleanValue());
   }
}
