/*
 * Install-task base that adds connection helpers: look up a named connection, read that
 * connection's user name, and test whether a package already exists for an owner. Each helper
 * reports a failure by returning null instead of throwing, so callers must check for null.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.migration.gui.SEMessages;
import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.javatools.db.DBException;

public abstract class ABablefishInstallTask extends ABabelfishTask {
	DBObject _node = null;
	String _userName =null;
	String _translatorType =null;

	public ABablefishInstallTask(String name) {
		super(name);
	}

	public ABablefishInstallTask(String name, boolean usePercentageCompleted) {
		super(name, usePercentageCompleted);
	}

	public ABablefishInstallTask(String name, boolean usePercentageCompleted, IRaptorTaskRunMode runMode) {
		super(name, usePercentageCompleted, runMode);
	}
	
     
     /**
      * Returns null when the connection registry raises a DBException.
      */
     protected Connection getConnection(String connname){
      	  Connection conn=null;
          try {
  			Connections conns = Connections.getInstance();
  			conn = conns.getConnection(connname);
    	  } catch (DBException e) {
      		conn=null;
    	  }
    	  return conn;
      }

     
     /**
      * Reads the user name from the JDBC metadata, and returns null if either the lookup or the
      * metadata call fails.
      */
     protected String getSchemaName(String connName){
    	  try {
    		  Connections conns = Connections.getInstance();
    		  Connection conn = conns.getConnection(connName);
    		  try {
    			  return conn.getMetaData().getUserName();
    		  } catch (SQLException e) {
    			  return null;
    		  }
    	  } catch (DBException e) {
    		  return null;
    	  }
      }
      
      /**
       * The owner is compared exactly as given, while the package name is upper-cased in SQL. A
       * "1" result yields the formatted "PackageExists" message naming owner.package; null means
       * no match was found.
       */
      protected String checkPackage(Connection conn, String username, String packageName){
        	  HashMap<String,String> binds = new HashMap<String,String>();
        	  binds.put("OWNER", username);
        	  binds.put("PACKAGENAME",packageName);
        	  String checkPackage = "select 1 from all_objects where owner=:OWNER and object_type='PACKAGE' and object_name=UPPER(:PACKAGENAME)"; 
     		  String exists = DBUtil.getInstance(conn).executeOracleReturnOneCol(checkPackage, binds);
     		  
     		  if (exists!=null && exists.equals("1")) {
     			  return SEMessages.format("PackageExists",username+"."+packageName);
     		  }else{
     			  return null;
     		  }
      }

}
