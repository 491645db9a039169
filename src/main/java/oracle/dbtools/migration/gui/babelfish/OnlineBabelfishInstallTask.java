/*
 * Installs a translator directly into a database schema over a live connection. doWork runs in a
 * fixed order. First checkPackage may veto the install. Then loadJava pushes each translator jar
 * into the target schema through LoadJavaMain, and a bundled SQL script creates the translator
 * package. When a profile connection is given, execute on the package is granted to that
 * connection's schema and the profile SQL runs on that connection. Any failure at any step ends
 * the task as a TaskException carrying the script output where there is one.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.ExecutionException;

import oracle.aurora.server.tools.loadjava.LoadJavaMain;
import oracle.dbtools.migration.gui.SEMessages;
import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.newscriptrunner.ScriptExecutor;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunnerContext;
import oracle.dbtools.raptor.newscriptrunner.WrapListenBufferOutputStream;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.dbtools.util.Logger;

/******************************************************************************
 ** Class to install babelfish
 **
 ******************************************************************************/
public class OnlineBabelfishInstallTask extends ABablefishInstallTask {
	String _profileSQL = null;
	String _profileConn = null;
	String _packageFileName = null;
	String _packageName = null;
    public OnlineBabelfishInstallTask(DBObject node,  String target ,String profileSql, String profileConn,String translatorType) {
        super("Online SQL Translator Install", true, IRaptorTaskRunMode.MODAL_OPTIONAL);
        _node = node;
        _userName = target;        
        _profileConn = profileConn;
        _profileSQL = profileSql;
        _translatorType = translatorType;
        // The package file name and package name are resolved once from the translator type and
        // reused by doWork.
        _packageFileName = getPackageFileName(_translatorType);
        _packageName = getPackageName(_translatorType);
    }

    /**
     * Install translator
     * 1. load java
     * 2. setup package
     * 3. setup profile
     */
    @Override
    protected Void doWork() throws TaskException {
        try {
            Connection conn = null;
            boolean upload;
            try {
            	conn = _node.getConnection();
				// A non-null message from checkPackage stops the install before anything is
				// loaded.
				String message = checkPackage(conn, _userName, _packageName);
				if (message !=null) {
	    			throw new Exception(message);
	    		}

            	//Load Java
            	_node.getURL();
            	upload = loadJava(conn, _userName);
           } catch (Exception e) {
            	Logger.severe(getClass(), e);
            	throw e;
            } 
			// loadJava reports failure by returning false rather than throwing, so a false result
			// is turned into an exception here.
			if (!upload) {
				throw new Exception("LoadJava Failed");
			}
            
            //setup package
            URL fileToLoad = null;
    		// Selects the package script bundled beside this class under offline/ that matches the
    		// translator label.
    		if (_translatorType.equalsIgnoreCase("Sybase SQL Translator")) {
    			fileToLoad = OnlineBabelfishInstallTask.class.getResource("offline/package_sybase.sql");
    	    }else if (_translatorType.equalsIgnoreCase("SQL Server SQL Translator")) {
    			fileToLoad = OnlineBabelfishInstallTask.class.getResource("offline/package_sqlserver.sql");
    	    }else if (_translatorType.equalsIgnoreCase("DB2 SQL Fingerprinter")) {
    			fileToLoad = OnlineBabelfishInstallTask.class.getResource("offline/package_db2.sql");
    	    }
            
    		// Script output is buffered in memory so it can be added to the error message if the
    		// script stops.
    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	    BufferedOutputStream bos = new BufferedOutputStream(baos);

    	    ScriptExecutor scriptRunner = new ScriptExecutor(fileToLoad, conn);
    	    ScriptRunnerContext scriptRunnerContext = new ScriptRunnerContext();
    	    scriptRunner.setScriptRunnerContext(scriptRunnerContext);
    	    scriptRunnerContext.setSqlError(4);
    	    scriptRunner.setOut(bos);
    	    scriptRunner.run();
    	    // getExited signals that the script runner stopped the script. The buffered stream is
    	    // flushed first so baos holds all output before it is decoded.
    	    if (scriptRunner.getScriptRunnerContext().getExited()) {
    	    	bos.flush();
    	    	throw new Exception(SEMessages.getString("ScriptFailed") + "\n" + baos.toString("UTF-8"));
    	    }
   
    		//profile
    		if (_profileConn != null) {
    			ByteArrayOutputStream baosg = new ByteArrayOutputStream();
        	    BufferedOutputStream bosg = new BufferedOutputStream(baosg);
        	    // Builds a two-line script that turns on echo and then issues grant execute on the
        	    // package to the schema name derived from the profile connection.
        	    ScriptExecutor scriptRunnerg = new ScriptExecutor("set echo on\n" +"grant execute on " + _packageName + " to " + getSchemaName(_profileConn), conn);
        	    ScriptRunnerContext scriptnRunnerContextg = new ScriptRunnerContext();
        	    scriptRunnerg.setScriptRunnerContext(scriptnRunnerContextg);
        	    scriptnRunnerContextg.setSqlError(4);
                WrapListenBufferOutputStream out = new WrapListenBufferOutputStream(bosg, null);
                out.setRemoveForcePrint(true);
                scriptRunnerg.getScriptRunnerContext().setOutputStreamWrapper(out);
        	    scriptRunnerg.run();
        	    if (scriptRunnerg.getScriptRunnerContext().getExited()) {
        	    	throw new Exception(SEMessages.getString("ScriptFailed") + "\n" + baosg.toString("UTF-8"));
        	    }
        	    
        	    ByteArrayOutputStream baosp = new ByteArrayOutputStream();
        	    BufferedOutputStream bosp = new BufferedOutputStream(baosp);
        	    // The profile SQL runs on the profile connection, not on the install connection.
        	    ScriptExecutor scriptRunnerp = new ScriptExecutor("set echo on\n" +_profileSQL, getConnection(_profileConn));
        	    ScriptRunnerContext scriptnRunnerContextp = new ScriptRunnerContext();
        	    scriptRunnerp.setScriptRunnerContext(scriptnRunnerContextp);
        	    scriptnRunnerContextp.setSqlError(4);
                WrapListenBufferOutputStream outp = new WrapListenBufferOutputStream(bosp, null);
                outp.setRemoveForcePrint(true);
                scriptRunnerp.getScriptRunnerContext().setOutputStreamWrapper(outp);
        	    scriptRunnerp.run();
        	    if (scriptRunnerp.getScriptRunnerContext().getExited()) {
        	    	throw new Exception(SEMessages.getString("ScriptFailed") + "\n" + baosp.toString("UTF-8"));
        	    }
    		}
        } catch (Exception ex) {
        	throw new TaskException(ex);
        }
        return null;
    }

    /**
     * Loads the translator jars into the given schema.
     */
    @SuppressWarnings("deprecation")
	private boolean loadJava(Connection conn, String userToLoadTo) {
        // Reuses one argument array for every jar and overwrites only the per-file slots before
        // each LoadJavaMain call.
        try {
			int  progressIndicator = 1;
			String[] args;
			args = getLoadJavaArguments(conn, userToLoadTo);
			String[] auroraFiles = getJarFiles(_translatorType);
			for (String f : auroraFiles) {
				// checkCanProceed runs before each jar, so cancelling the task stops the loop
				// between files.
				checkCanProceed();
				File file = new File(f);
				getRaptorTaskProgressUpdater().getDescriptor().setMessage("Loading file:" + f);
				// Index 10 is the trailing filename slot. Index 6 is the value after
				// -genmissingjar, replaced with a per-jar name under the install home.
				args[10] = file.getAbsolutePath();
				args[6] = getInstallHome() + createMissingFileName(getFileName(file.getName()));
				progressIndicator++;
				LoadJavaMain.main(args);
			}
		} catch (ExecutionException e) {
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
     * Generate the load java arguments
     * 
     * @param conn
     * @param schema
     * @return
     */
    protected String[] getLoadJavaArguments(Connection conn, String  schema) {
        String[] args = null;
        try {
            // The connection's URL and stored password are combined into the user/password@rest
            // form that loadjava's -user option takes.
            String url = conn.getMetaData().getURL();
            String connName = Connections.getInstance().getConnectionName(conn);
            String password = Connections.getInstance().getConnectionInfo(connName).getProperty("password");
            // substring(18) keeps the URL from its nineteenth character on. For example, a URL
            // beginning jdbc:oracle:thin:@ (18 characters) is reduced to what follows the @.
            String username = schema + "/" + password + "@" + url.substring(18);
            
            args = new String[] {
                    "-user",
                    username,
                    "-thin",
                    "-force",
                    "-definer",
                    "-genmissingjar",
                    "genmissing_",
                    "-verbose",
                    "-resolver",
                    "((* "+schema+")(* PUBLIC)(* -))",
                    "filename"
            };

        } catch (SQLException e1) {
            // If the metadata call fails, the error is printed and null is returned instead of an
            // argument array.
            e1.printStackTrace();
        }
        return args;
    }
}
