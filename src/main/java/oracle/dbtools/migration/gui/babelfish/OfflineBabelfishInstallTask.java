/*
 * Exports a translator as a zip for installing elsewhere, without loading it into the database.
 * The constructor opens a save dialog right away, with a default file name chosen by translator
 * type in the user's home directory. doWork first asks checkPackage whether the target schema
 * allows the install, then writes the translator's jar files and its bundled offline resources
 * into the chosen zip.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.ui.URLFileChooser;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.dbtools.util.Logger;
import oracle.ide.Ide;

public class OfflineBabelfishInstallTask extends ABablefishInstallTask {
	/**
	 * Set by chooseExportFile from the save dialog; doWork writes the zip here.
	 */
	File _outputZipFile = null;
	
    public OfflineBabelfishInstallTask(DBObject node,  String target, String translatorType) {
        super("Offline SQL Translator Install", true, IRaptorTaskRunMode.MODAL_OPTIONAL);
        _node = node;
        _userName = target;
        _translatorType = translatorType;
        chooseExportFile(Ide.getMainWindow());
    }

    /**
     * Get the file to output to
     * @param window
     */
    private void chooseExportFile(Component window) {
        URLFileChooser fileChooser = new URLFileChooser();
        File exportToFile = new File(Ide.getTrueUserHomeDirectory());
    	String outputFileNameForTranslator = null;
        // Maps each translator label to its default zip name; for example, Sybase SQL Translator
        // gives <home>/sybase_translator.zip.
        if (_translatorType.equalsIgnoreCase("Sybase SQL Translator")) {
     	   outputFileNameForTranslator = "sybase_translator.zip";
        }else if (_translatorType.equalsIgnoreCase("SQL Server SQL Translator")) {
     	   outputFileNameForTranslator = "sqlserver_translator.zip";
        }else if (_translatorType.equalsIgnoreCase("DB2 SQL Fingerprinter")) {
     	   outputFileNameForTranslator = "db2_fingerpinter.zip";
        }
        fileChooser.setSelectedFile(new File(exportToFile.getAbsolutePath()+File.separator+outputFileNameForTranslator));
        // On cancel the method returns before _outputZipFile is assigned.
        if(fileChooser.showSaveDialog(window) == JFileChooser.CANCEL_OPTION) {
        	return;
        }
        _outputZipFile = fileChooser.getSelectedFile();
    }
    
    @Override
    protected Void doWork() throws TaskException {
    	String[] auroraFiles = getJarFiles(_translatorType);
    	
    	// create zip file 
    	ZipOutputStream zos = null;
    	byte[] buffer = new byte[1024];
    	try {
    		// checkPackage returns a non-null message to veto the install. It runs before the
    		// output stream is opened, so a veto leaves no zip file behind.
    		String message = checkPackage(_node.getConnection(), _userName, getPackageName(_translatorType));
    		if (message !=null) {
    			throw new Exception(message);
    		}
        	zos = new ZipOutputStream(new FileOutputStream(_outputZipFile));
    		for (int i=0;i<auroraFiles.length;i++) {
    			FileInputStream in = new FileInputStream(auroraFiles[i]);
                // Each jar is stored as a flat entry named by getFileName, with no directory path.
                zos.putNextEntry(new ZipEntry(getFileName(auroraFiles[i])));
                int len;
                // read returns -1 at end of stream, so the loop stops there and copies at most
                // 1024 bytes per pass.
                while ((len = in.read(buffer)) > 0) {
                	zos.write(buffer, 0, len);
                }
                zos.closeEntry();
                in.close();
    		}
    		
    		String[] resources = null;
    		String prefix = "oracle/dbtools/migration/gui/babelfish/offline/";

    		// Picks the bundled resource list for the type; each entry is loaded from the
    		// classpath under the offline/ prefix but stored in the zip under its short path.
    		if (_translatorType.equalsIgnoreCase("Sybase SQL Translator")) {
    			resources = SYBASEFILES;
    	    }else if (_translatorType.equalsIgnoreCase("SQL Server SQL Translator")) {
    			resources = SQLSERVERFILES;
    	    }else if (_translatorType.equalsIgnoreCase("DB2 SQL Fingerprinter")) {
    			resources = DB2FILES;
    	    }

    		for (String path : resources) {
    			InputStream inputStream = getClass().getClassLoader().getResourceAsStream(prefix+path);
    			zos.putNextEntry(new ZipEntry(path));
    			int len;
    			while ((len = inputStream.read(buffer)) > 0) {
    				zos.write(buffer, 0, len);
    			}
    			zos.closeEntry();
    			inputStream.close();
    		}
           
    	} catch (IOException ex) {
    		Logger.severe(getClass(), ex);
    		throw new TaskException(ex);
    	}catch (Exception ex) {
    		throw new TaskException(ex);
    	}finally {
            // Closing the stream writes the zip's central directory. A failure here is only
            // printed, not rethrown.
            if (zos != null) {
	             try {
					zos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}              
            }
    	}
        return null;
    }
}
