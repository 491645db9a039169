/*
 * Static application logger: a level read from preferences decides which debug, warning and error
 * messages pass, and each passing message is timestamped by format and written to an optional log
 * file and to stdout. A separate session log records SQL. StartSessionLog picks a .sql file and
 * writes its header, then logSessionBuild appends statements. logSessionXML wraps XML in a PL/SQL
 * block that streams it into a temporary CLOB and imports it with dbms_cube. All state lives in
 * static fields set by the static initializer when the class loads, and clearing the session path
 * with StopSessionLog turns later session writes into no-ops.
 */
package oracle.olap.awm.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import oracle.olap.awm.preferences.PreferencesManager;

public class Logger {

    // logging levels
    public static final int DEBUG = 3;
    /**
     * Levels are ordered so each log method can compare with >=; for example WARNING (2) passes
     * when the level is WARNING or DEBUG.
     */
    public static final int WARNING = 2;
    public static final int ERROR = 1;
    public static final int NONE = 0;

    // private static fields
    private static int s_logLevel = NONE;
    /**
     * Path of the general log file, or null when the preference is empty; writeToLogFile and the
     * java.util.logging handler both append to it.
     */
    private static String s_logFile = null;
    /**
     * Path of the current session SQL script; null means session logging is off, and
     * writeToSessionLogFile then does nothing.
     */
    private static String s_sessionLogFile = null;
    private static String s_sessionLevel = null;
    private static int s_xmlImportCounter = 0;

    /**
     * java.util.logging logger handed out by getJavaLogger; it stays null unless a log file is
     * configured.
     */
    private static java.util.logging.Logger jLogger = null;

    // static initializer
    static {
        try {
            // Runs once when the class loads; an exception is printed and keeps whatever fields
            // were already set, e.g. level NONE if it fails before the level is parsed.
            initialiseFromPreferences();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // static methods - returns true if debug logging is currently enabled.
    public static boolean isLogging()
    {
        // True only at DEBUG, not at WARNING or ERROR.
        return s_logLevel == DEBUG;
    }
    
    

    public static void logSessionBuild(String buildStatement)
    {
        // Appends the statement as one line; nothing is written while no session log is started.
        writeToSessionLogFile(buildStatement, null, true);
    }

    public static void logSessionXML(String importCommand){
        Object modelPtr = null;

             
        // Turns the XML entity for an apostrophe back into a quote, so the CLOB builder can double
        // it as a SQL literal escape.
        importCommand = importCommand.replaceAll("&apos;","'");

         // The generated PL/SQL block names its CLOB variable xmlCLOB.
         writeToSessionLogFile(convertToClobAndImportXML("xmlCLOB", importCommand),null,true);   
        s_xmlImportCounter++;
         
    }
    
    
    
    
    
    
    
    
    public static void logDebug(String msg, Object o) {
        // Passes only at level DEBUG; a null o is rendered as the text null by string
        // concatenation.
        if (s_logLevel >= DEBUG) {
            writeToLogFile(format(DEBUG, msg, "" + o), null);
            writeToStderr(format(DEBUG, msg, "" + o), null);
            writeToStdout(format(DEBUG, msg, "" + o), null);
        }
    }

    public static void logWarning(String msg, Object o) {
        // On at WARNING or DEBUG.
        if (s_logLevel >= WARNING) {
            writeToLogFile(format(WARNING, msg, "" + o), null);
            writeToStderr(format(WARNING, msg, "" + o), null);
            writeToStdout(format(WARNING, msg, "" + o), null);
        }
    }

    public static void logError(String msg, Throwable t) {
        if (s_logLevel >= ERROR) {
            // The message text is the fixed word Exception:, and the stack trace of t follows it
            // in the file and on the error stream.
            writeToLogFile(format(ERROR, msg, "Exception:"), t);
            writeToStderr(format(ERROR, msg, "Exception:"), t);
            writeToStdout(format(ERROR, msg, "Exception:"), t);
        }
    }

    public static void logError(String msg, Object o) {
        if (s_logLevel >= ERROR) {
            writeToLogFile(format(ERROR, msg, "" + o), null);
            writeToStderr(format(ERROR, msg, "" + o), null);
            writeToStdout(format(ERROR, msg, "" + o), null);
        }
    }

    public static void logError(String msg, String s, Throwable t) {
        if (s_logLevel >= ERROR) {
            writeToLogFile(format(ERROR, msg, s), t);
            writeToStderr(format(ERROR, msg, s), t);
            writeToStdout(format(ERROR, msg, s), t);
        }
    }

    // private constructor
    private Logger() {
    }

    // private static - initialise all fields from the preferences
    private static void initialiseFromPreferences() {
        String fileName = PreferencesManager.getInstance().getPreference("application.log_file");
        // An empty preference means no log file, so writeToLogFile skips its work and no handler
        // is set up.
        s_logFile = (fileName.length() == 0) ? null : fileName;

        if (s_logFile != null) {
             jLogger = java.util.logging.Logger.getLogger("oracle.olap.awm");
             Formatter formatter = null;
             FileHandler fh = null;
             
             try {
                 // Opens in append mode so earlier entries are kept; if opening fails the
                 // exception is dropped and the logger gets no file handler.
                 FileOutputStream fos = new FileOutputStream(s_logFile, true);
                 StreamHandler sh = new StreamHandler(fos, new SimpleFormatter());
                 jLogger.addHandler(sh);
                 // Stops records from also going to the parent handlers, such as the root logger's
                 // console handler.
                 jLogger.setUseParentHandlers(false);
             } catch (Exception e) {
             }
        }

        String strLevel = PreferencesManager.getInstance().getPreference("application.log_level");
        // A missing level falls back to none; lower-casing makes the value case-insensitive.
        strLevel = (strLevel.length() == 0) ? "none" : strLevel.toLowerCase();
        
        String strSessionLevel = PreferencesManager.getInstance().getPreference("application.session_log_level");
        s_sessionLevel = (strSessionLevel.length() == 0) ? "none" : strSessionLevel.toLowerCase();
        // The session log starts here, during class initialisation, for any non-empty value other
        // than none.
        if ((!strSessionLevel.equalsIgnoreCase("none") && (strSessionLevel.length()>0)))
        {
            StartSessionLog();
        }
       
        

        // An unrecognised value matches no branch and leaves s_logLevel at its default NONE.
        if (strLevel.equals("none")) {
            s_logLevel = NONE;
        } else if (strLevel.equals("debug")) {
            s_logLevel = DEBUG;
        } else if (strLevel.equals("warning")) {
            s_logLevel = WARNING;
        } else if (strLevel.equals("error")) {
            s_logLevel = ERROR;
        }
     }

    
    
    public static java.util.logging.Logger getJavaLogger()
    {
        return jLogger;
    }
    
    public static boolean IsSessionLoggingOn()
    {
        // Session logging is on between StartSessionLog and StopSessionLog.
        return (s_sessionLogFile!=null);
    }

    public static String GetSessionLogFile()
    {
        return s_sessionLogFile;
    }
    public static String StartSessionLog()
    {
        return StartSessionLog(null);
    }
    public static String StartSessionLog(String sessionLogFile)
    {
        Date now = new Date();        
        // Without an explicit path, the name is built from preferences: location, a separator if
        // missing, prefix, a timestamp down to fractions of a second with an am/pm marker, then
        // .sql. For example, location /tmp and prefix awm_ give /tmp/awm_ followed by the
        // timestamp.
        if (sessionLogFile == null)
        {
            String timeStamp = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss_SSSS_aaa").format(now);            
            String fileName = PreferencesManager.getInstance().getPreference("application.session_log_file_prefix");
            String fileLocation = PreferencesManager.getInstance().getPreference("application.session_log_file_location");                        
            if (!fileLocation.trim().endsWith(File.separator))
                fileLocation +=File.separator;              
            s_sessionLogFile = fileLocation+fileName+timeStamp+".sql";
        }
        else
        {
            s_sessionLogFile = sessionLogFile;
        }
        
        // Echoes the chosen path to stdout.
        System.out.println(s_sessionLogFile);
        String nowStr = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss:SSSS aaa").format(now);         
        // The first header line is written with append false, which creates or truncates the file;
        // every later line appends.
        writeToSessionLogFile("REM Generated by the Oracle Analytic Workspace Manager version: 12.1.0.2.0 on "+ nowStr,null,false);
        writeToSessionLogFile("REM The 'set define off' statement is needed only if running this script through SQLPlus.",null, true);
        writeToSessionLogFile("REM If you are using another tool to run this script, the line below may be commented out.",null, true);
        // Turns off SQL*Plus substitution, so ampersands in generated statements are not treated
        // as variables.
        writeToSessionLogFile("set define off",null,true);
        return s_sessionLogFile;
    }

    public static void StopSessionLog()
    {
        // Only clears the path; the file is left as written.
        s_sessionLogFile = null;
    }








    // private static - formats log message and returns result
    private static String format(int level, String caller, String msg) {
        // gets current time
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyy.MMMMM.dd GGG hh:mm:ss:SSSS aaa");
        long currentTimeMillis = System.currentTimeMillis();
        String currentTime = sdf.format(new Date());

        // A null or empty caller prints as ???, otherwise parentheses are added; e.g.
        // format(WARNING, "load", "x") gives the timestamp, then [WRN] load() x.
        if (caller == null || caller.equals("")) {
            caller = "???" + " ";
        } else {
            caller += "() ";
        }

        String levelStr = "";
        if (level == DEBUG) {
            levelStr = "[DBG]";
        } else if (level == WARNING) {
            levelStr = "[WRN]";
        } else {
            // Any level other than DEBUG or WARNING, including NONE, is labelled [ERR].
            levelStr = "[ERR]";
        }

        StringBuffer sb = new StringBuffer(256);
        sb.append(currentTime)
                .append(" ")
                .append(levelStr)
                .append(" ")
                .append(caller)
               .append(msg);

         return sb.toString();
    }

    // private static - writes to session log file
    private static void writeToSessionLogFile(String msg, Throwable t,boolean append) {
        PrintWriter pw = null;

        if (s_sessionLogFile != null) {
            try {
                // Opens and closes the file on every call, so each line reaches disk at once and
                // no handle is held between calls.
                pw = new PrintWriter(new BufferedWriter(new FileWriter(s_sessionLogFile, append)));
                if (msg != null) {
                    pw.println(msg);
                }
                if (t != null) {
                    t.printStackTrace(pw);
                }
             } catch (Throwable e) {
                // Failures are printed to stdout and never reach the caller.
                System.out.println(e);
            } finally {
                // done with the file
                if (pw != null) {
                    pw.close();
                }
            }
        }
    }

    // private static - writes to log file
    private static void writeToLogFile(String msg, Throwable t) {
        PrintWriter pw = null;

        if (s_logFile != null) {
            try {
                // Opened in append mode on each call; any failure is ignored, so logging never
                // throws from here.
                pw = new PrintWriter(new BufferedWriter(new FileWriter(s_logFile, true)));

                if (msg != null) {
                    pw.println(msg);
                }

                if (t != null) {
                    t.printStackTrace(pw);
                }
             } catch (Throwable e) {
            } finally {
                // done with the file
                if (pw != null) {
                    pw.close();
                }
            }
        }
    }

    // private static - stderr output is disabled
    private static void writeToStderr(String msg, Throwable t)
    {
     }


    // private static - writes to stdout
    private static void writeToStdout(String msg, Throwable t)
    {
                // Messages go to stdout, but printStackTrace() with no argument writes the trace
                // to System.err.
                if (msg != null) {
                    System.out.println(msg);
                }

                if (t != null) {
                    try
                    {
                      t.printStackTrace();
                    }
                    catch(Exception e)
                    {
                    }
                }
     }
    
    // counts the single quote characters in aLine between from (inclusive) and to (exclusive)
    private static int countQuotes(StringBuffer aLine, int from, int to)
    {
        // Called on escaped text, so a doubled quote counts as two.
        int quotes = 0;
        for (int i = from; i < to; i++) {
            if (aLine.charAt(i) == '\'') {
                quotes++;
            }
        }
        return quotes;
    }

    // builds a PL/SQL block that loads the XML into a temporary CLOB and imports it with dbms_cube
    private static String convertToClobAndImportXML(String modelPtr,
                                                    String modelXML) 
    {
        StringBuffer oBuf = new StringBuffer();
        StringBuffer aLine =  new StringBuffer();
        int lineCount = 0;
        int charsUsedInLine = 0;
        int extraCharsForEscape = 0;
        // Each writeappend call carries at most 1024 source characters.
        int maxLineLen = 1024;
        // Returning the delimiters yields tokens that are a newline, a single quote, or a run of
        // other text.
        StringTokenizer aToker =  new StringTokenizer(modelXML,"\n'",true);
               

        // Declares the CLOB variable named by modelPtr, then creates it as a temporary LOB and
        // opens it read-write before any append.
        oBuf.append("declare\n");
        oBuf.append(modelPtr + " clob;\n");
        oBuf.append("begin\n");
        
        oBuf.append("dbms_lob.createtemporary(" + modelPtr +
                             ",TRUE);\n");
        oBuf.append("dbms_lob.open(" + modelPtr +
                             ", DBMS_LOB.LOB_READWRITE);\n");
        
        
        while (aToker.hasMoreElements()) {
            String curToken = (String)aToker.nextElement();
                                    
            // A newline flushes the buffered line; the newline itself is not written, so lines are
            // appended back to back in the CLOB.
            if (curToken.equals("\n")) //There was a \n as last char
            {
                int offset = 0;
                // An empty line emits no call.
                if (charsUsedInLine > 0) {
                    while (charsUsedInLine > maxLineLen) {
                        int quotes = countQuotes(aLine, offset, offset + maxLineLen);
                        // An odd count means the window would end inside a doubled quote, so it is
                        // cut one short. len then subtracts one per pair to give the unescaped
                        // length writeappend expects. For example, a window of 1024 holding 3
                        // quote characters gives end = offset + 1023 and len = 1023 - 1 = 1022.
                        int end = offset + maxLineLen - (quotes % 2);
                        int len = end - offset - quotes / 2;
                        oBuf.append("dbms_lob.writeappend(" + modelPtr +
                                             ", " + len + ", '" +
                                             aLine.substring(offset,
                                                             end) +
                                             "');\n");
                        // Only the unescaped length is subtracted, so the loop runs while the
                        // remaining character count exceeds maxLineLen; offset advances past
                        // the escaped characters just written.
                        charsUsedInLine -= len;
                        offset = end;
                    }
                    // The rest, now at most 1024 unescaped characters, goes in one final call with
                    // its unescaped count.
                    oBuf.append("dbms_lob.writeappend(" + modelPtr +
                                         ", " + charsUsedInLine + ", '" +
                                         aLine.substring(offset) + "');\n");
                }
                aLine = new StringBuffer();
                charsUsedInLine = 0;
                extraCharsForEscape = 0;
            } else if (curToken.equals("'")) {
                // A quote is doubled for the SQL literal but counts as one character of CLOB data.
                aLine.append("''");
                charsUsedInLine++;
                extraCharsForEscape++;
            } else {
                aLine.append(curToken);
                charsUsedInLine+= curToken.length();
            }
        }
        // Flushes the last line when the XML does not end with a newline, using the same
        // splitting.
        if (aLine.length() > 0) {
            int offset = 0;
            if (charsUsedInLine > 0) {
                while (charsUsedInLine > maxLineLen) {
                    int quotes = countQuotes(aLine, offset, offset + maxLineLen);
                    int end = offset + maxLineLen - (quotes % 2);
                    int len = end - offset - quotes / 2;
                    oBuf.append("dbms_lob.writeappend(" + modelPtr +
                                         ", " + len + ", '" +
                                         aLine.substring(offset,
                                                         end) +
                                         "');\n");
                    charsUsedInLine -= len;
                    offset = end;
                }
                oBuf.append("dbms_lob.writeappend(" + modelPtr +
                                     ", " + charsUsedInLine + ", '" +
                                     aLine.substring(offset) + "');\n");
            }
        }
        
        
        // The LOB is closed before dbms_cube.import_xml reads it, and the closing slash line makes
        // SQL*Plus run the block.
        oBuf.append("dbms_lob.close(" + modelPtr + ");\n");
        oBuf.append("dbms_cube.import_xml(" + modelPtr + ");\n");
        oBuf.append("end;\n");
        oBuf.append("/\n");
        
        return oBuf.toString(); //return the string


    }       

    
    
    
    
    
    
  }
