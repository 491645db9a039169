package oracle.homeuserctl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.homeuserctl.mesg.OHUCMsgID;

/**
 * A PrintStream writing to a LOG file or a TRACE file.
 */

public class LogStream extends PrintStream {

	/**
	 * Enum used by the Interface to indicate whether it needs a LOG file or TRACE file.
	 */

	public  enum lstype { TRACE , LOG }
	
	/**
	 * Path of the file most recently opened by createFileOutputStream; each call overwrites it, so
	 * only the latest file is tracked here.
	 */
	public static String fname = null;

	protected static HomeUserCtlStrings m_OHUCstrBundle = new HomeUserCtlStrings();

	private static final String ADR_BASE = "ADR_BASE";
	private static final String ORACLE_HOME = "ORACLE_HOME";
	private static final String HOST_NAME = "HOSTNAME";
	private static final String HOST = "HOST";
	private static final String LOG = "log";
	private static final String DIAG = "diag";
	private static final String BaseName = "orahomeuserctl";
	private static final String defaultTraceFileName = BaseName + ".trc";
	private static final String defaultLogFileName = BaseName + ".log";
	private static final String FSEP = System.getProperty("file.separator");

	/**
	 * Constructor - autoflushes the given stream.
	 */
	public LogStream(FileOutputStream fileoutputstream)  {
		super(fileoutputstream, true);
	}

	/**
	 * Creates a file and returns the FileOutputStream
	 */
	public static FileOutputStream createFileOutputStream(String fileName, lstype type)
			throws FileNotFoundException, IOException , HomeUserException {

		String fullfile = null; // absolute path name
		File fhandle = null;
		FileOutputStream fhandler = null;

		// check whether we are passed in an absolute path or just file name.
		if ( fileName != null && fileName.contains(FSEP) ) {
			fullfile = fileName;
		}
		else {
			// Nothing much in the name
			String adrbase = getADRbase();
			String filebase = adrbase;
			if ( type == lstype.TRACE ) {
				// getADRbase ends in a separator only on its ORACLE_HOME path; an ADR_BASE
				// property without a trailing separator gets one before "diag".
				filebase = (adrbase.endsWith(FSEP) ? adrbase : adrbase + FSEP) + DIAG + FSEP + BaseName;
			}

			//check for and create base directory
			mkdirectory(filebase);

			// The separator is added after mkdirectory so the directory is created without a
			// trailing separator in its name.
			filebase = filebase + FSEP;
			
			if ( fileName == null ) {
				if ( type == lstype.TRACE ) { fullfile = filebase + defaultTraceFileName; }
				else { fullfile = filebase + defaultLogFileName; }
			}
			else { 
				fullfile = filebase + fileName;			
			}
		}

		// Now, create a file handler to the file that  we  need.
		fhandle = new File(fullfile);

		// If this is Trace, then we need to remove the file and create a new one.
		if ( type == lstype.TRACE && fhandle.exists() ) { fhandle.delete(); }
		fhandle.createNewFile();

		LogStream.fname = fullfile; // will enable us to close, flush etc by name.
		fhandler = new FileOutputStream(fhandle, true); // true means will append in case of log file.

		return fhandler;
	}

	/**
	 * Utility function to compute the timeStamp 
	 */
	public static String getTimeStamp()   {
		// The pattern has a space at each end, so callers get padding around the stamp, e.g. "
		// 2000-01-31 13:05:09.007 UTC ".
		SimpleDateFormat sdf = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss.SSS z ");

		return sdf.format(new java.util.Date());
	}

	/**
	 * Destructor - flushes and closes the output stream.
	 */
	@Override
	public void finalize() throws Throwable {
		// Flush before close so that buffered output reaches the file when the stream is
		// finalized.
		super.flush();
		super.close();
		super.finalize();		
	}
	
	/**
	 * Will return DIAG home or ORACLE_HOME/log
	 */
	private static String getADRbase() {
		
		String adrbase = System.getProperty(ADR_BASE);
		if ( adrbase == null ) {
			// Without ADR_BASE the base is ORACLE_HOME/log/; if ORACLE_HOME is also unset, the
			// path starts with the text "null".
			adrbase = System.getProperty(ORACLE_HOME) + FSEP + LOG + FSEP;
		}
		return adrbase;
	}
	
	
	private static void mkdirectory( String filebase) throws HomeUserException {
		
		File dir = new File(filebase);

		if (!dir.exists()) {
			// mkdirs also creates missing parent directories; a false result here means the
			// directory still does not exist.
			if (!dir.mkdirs() ) {
				// creation per se failed.
				throw new HomeUserException(m_OHUCstrBundle,OHUCMsgID.UNABLETOCREATEDIR);
			}
		}
	}
}
