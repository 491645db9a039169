/*
 * Runs in the background to drop the Java classes loaded from a translator's JAR files, then the
 * PL/SQL package itself, for the schema and package named by a DBObject. doWork passes the
 * object's connection and schema to dropJava and only logs failures. dropJava builds the dropjava
 * user argument, finds the install directory from this code's location and maps the package name
 * to a product prefix. It then runs dropjava for each existing JAR and its generated companion
 * file, and finally executes DROP PACKAGE.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.List;

import oracle.aurora.server.tools.loadjava.DropJavaMain;
import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.newscriptrunner.ScriptExecutor;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunnerContext;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.dbtools.util.Logger;

public class BabelfishDropTask extends ABabelfishTask {
		
    DBObject _node = null;
    String _userName = null;
    String _packageName = null;
    
	/**
	 * BabelfishDropTask()
	 * ------------------------
	 * Constructor
	 * @param name task name.
	 * @param object database object to drop
	 * ------------------------
	 */
	public BabelfishDropTask(String name, DBObject object) {
		super(name);
		_node = object;
	    // The schema becomes the dropjava user, and the package name picks the JAR set and names
	    // the package to drop.
	    _userName = object.getSchemaName();
	    _packageName = object.getObjectName();

	}
	
	public BabelfishDropTask(String name, boolean canCancel) {
		super(name,canCancel);
	}

	public BabelfishDropTask(String name, boolean canCancel, IRaptorTaskRunMode runMode, DBObject object) {
		super(name, canCancel, runMode);
	    _node = object;
	    _userName = object.getSchemaName();
	    _packageName = object.getObjectName();
	}
	  
	@Override
	protected Void doWork( ) throws TaskException {
		// dropJava catches its own exceptions and returns true, so this flag only stays false if
		// reading the connection throws; the task never throws either way.
		boolean dropJavaOK = false;

		try {
			dropJavaOK = dropJava( _node.getConnection(), _userName);
		}
		catch (Exception e) {
			Logger.severe(getClass(), e);
		}
		
		if (!dropJavaOK) {
		   Logger.severe(getClass(), "DropJava Failed");
		}
		
		return null;
	}
	
	/**
	 * dropJava()
	 * ------------------------
	 * Drop all java found in the JAR file(s), then drop the package
	 * @param connection connection object.
	 * @param schemaName schema
	 * @return true; failures are only logged
	 * ------------------------
	 */
    private boolean dropJava( Connection connection,String schemaName )  {
    try {
    		
         DatabaseMetaData md = connection.getMetaData();
         String url = md.getURL();
         String connectionName = Connections.getInstance().getConnectionName(connection);
         String pswd = Connections.getInstance().getConnectionInfo(connectionName).getProperty("password");
	         
         // Joins the schema, the stored password and the URL with its first 18 characters removed;
         // for example, schema HR gives "HR/" + password + "@" + the rest of the URL.
         url = schemaName+"/"+pswd+"@"+url.substring(18);
         String []drop_dir = {"-user", url, "-thin", "filename"}; 
         
         // Example: a location of /opt/app/extensions/x.jar is URL-decoded and walked up two
         // parents, giving "/opt/app/".
         String path = InstallSQLTranslatorMenu.class.getProtectionDomain().getCodeSource().getLocation().getPath();

         path = URLDecoder.decode(path, "UTF-8");
         path = new File(path).getParentFile().getParentFile().getAbsolutePath();
         path = path + "/";
         
         // For any other package name, prefix stays null and is passed to getJarFiles as null.
         String prefix = null;
         if ( _packageName.equalsIgnoreCase("db2_sql_fingerprinter")) {
        	 prefix = "DB2 SQL Fingerprinter";
         }
         else 
         if ( _packageName.equalsIgnoreCase("sqlserver_tsql_translator")) {
        	 prefix = "SQL Server SQL Translator";
         }         else 
         if ( _packageName.equalsIgnoreCase("sybase_tsql_translator")) {
        	 prefix = "Sybase SQL Translator";
         }
         
        String jarFiles[] = getJarFiles(prefix);
        
        String missingFiles[] = makeGenMissingFiles(jarFiles);
        
        for (String jar_file : missingFiles) {

        	File file = new File(jar_file );
            // Jars or generated files that are not on disk are skipped without a message.
            if ( !file.exists())
          		continue;
              	
            getRaptorTaskProgressUpdater().getDescriptor().setMessage("Dropping jar:"+jar_file);
          	
        	// Only slot 3 changes between calls; the user, URL and -thin arguments are reused for
        	// every file.
        	drop_dir[3] = file.getAbsolutePath();
          	DropJavaMain.main(drop_dir);
          	
         }
       	
           ByteArrayOutputStream baos = new ByteArrayOutputStream( );
		   BufferedOutputStream  bos = new BufferedOutputStream(new ByteArrayOutputStream());
	  
           // Runs only after every file has been processed, on the same connection that was given
           // to dropjava's user argument.
           ScriptExecutor executor = new ScriptExecutor("DROP PACKAGE "+_packageName, connection);
 	       executor.setScriptRunnerContext(new ScriptRunnerContext());
 	       executor.setOut(bos);         	
 	        
	        executor.run();
  
      }
       catch (Exception e)
       {
   		   Logger.severe(getClass(), e);
       }
       return true;
     
}
    

   /**
    * Pairs each jar with a generated file under the install home, keeping the order: two jars give
    * jar1, gen1, jar2, gen2.
    */
   private String[] makeGenMissingFiles(String jarFiles[])  {
    	List<String> missingFiles = new ArrayList <String>();
		for (String fileInf : jarFiles) { 
		    String missingFile = this.getInstallHome() + createMissingFileName(getFileName(fileInf));

   			missingFiles.add(fileInf);
   			missingFiles.add(missingFile);
		}
    	return missingFiles.toArray(new String[missingFiles.size()]);
   }
    
    
    

}
