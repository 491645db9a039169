/*
 * Static tracing and debug output for the JMS layer, all written through one shared PrintWriter.
 * The class initializer reads the trace level from the system property oracle.jms.traceLevel. It
 * opens the file named by oracle.jms.traceFile, falling back to System.out if that property is
 * unset or opening fails. trace, traceEx and traceErr print a line when the requested level is at
 * or below TRACE_LEVEL, or, for level 6, when AQjmsConstants.syncDebug() is true. print and
 * println depend only on DEBUG, and setDebug and setTraceLevel also forward to AQOracleDebug.
 */
package oracle.jms;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Date;

import oracle.AQ.AQOracleDebug;

public class AQjmsOracleDebug 
{

   /**
    * Replaced by setLogStream; every assignment is followed by a new pstream wrapping it.
    */
   static OutputStream logstream = null;

   static PrintWriter pstream = null;

   /**
    * Public and non-final, so callers can change it directly, but only setDebug also updates
    * AQOracleDebug.
    */
   public static boolean DEBUG = false;

   /**
    * setTraceLevel keeps it within 0..6, but the initializer takes the property value unclamped.
    */
   private static int TRACE_LEVEL = 0;

   public static final int AQ_ORA_TR1 = 1;

   public static final int AQ_ORA_TR2 = 2;

   public static final int AQ_ORA_TR3 = 3;

   public static final int AQ_ORA_TR4 = 4;

   public static final int AQ_ORA_TR5 = 5;
   
   public static final int AQ_ORA_TR6 = 6;

   /* Static section*/
   static {
      TRACE_LEVEL = Integer.getInteger("oracle.jms.traceLevel", 0).intValue();
      try {
         String tracefile = AQjmsUtil.getSystemProperty("oracle.jms.traceFile");
         if (tracefile != null)
            logstream = new FileOutputStream(tracefile);
         else
            logstream = System.out;
      }
      catch (Exception e) {
         // Any failure, such as a file that cannot be created, routes output to System.out instead
         // of leaving logstream null.
         logstream = System.out;
      }
      
      // construct pstream
      pstream = new PrintWriter(logstream);

   }

   private AQjmsOracleDebug() { }

   public static void setDebug(boolean val)
   {
       DEBUG = val;
       AQOracleDebug.setDebug(val);
   }

   public static void setTraceLevel(int level)
   {
      // Clamps to 0..6, so 9 becomes 6 and -2 becomes 0, while the raw value is what AQOracleDebug
      // receives below.
      if (level > 6)
         TRACE_LEVEL = 6;
      else if (level < 0)
         TRACE_LEVEL = 0;
      else
         TRACE_LEVEL = level;
      AQOracleDebug.setTraceLevel(level);
   }

   public static int getTraceLevel()
   {
      return TRACE_LEVEL;
   }

   public static OutputStream getLogStream()
   {
      return logstream;
   }

   public static void setLogStream(OutputStream output_stream)
   {
      logstream = output_stream;
      pstream = new PrintWriter(logstream);
   }

   static void trace(int trace_level, String component, String message)
   {
      // With TRACE_LEVEL 3, a level-2 message prints and a level-4 message does not, while a
      // level-6 message prints only if syncDebug() is true.
      if (TRACE_LEVEL >= trace_level || 
          (trace_level == AQ_ORA_TR6 && AQjmsConstants.syncDebug()))
      {

        // A timestamp is added only when TRACE_LEVEL is 4 or more; below that, the thread name is
        // followed by two spaces.
        pstream.println(Thread.currentThread().getName() +
              (TRACE_LEVEL >= AQ_ORA_TR4 ?
                 " [" + new Date(System.currentTimeMillis()).toString() + "] " :
                 "  ") +
              component + ":  " + message);
        // Flushing after each line keeps the log current while the process runs.
        pstream.flush();
      }
   }

   static void traceEx(int trace_level, String message, Throwable ex)
   {
      if (TRACE_LEVEL >= trace_level ||
          (trace_level == AQ_ORA_TR6 && AQjmsConstants.syncDebug()))
      {
         pstream.println(Thread.currentThread().getName() +
              (TRACE_LEVEL >= AQ_ORA_TR4 ?
                 " [" + new Date(System.currentTimeMillis()).toString() + "] " :
                 "  ") +
              message + ": " + "Exception: " + ex);
         // Stack traces need TRACE_LEVEL 5 or more; a null exception still gets its line, ending
         // in "null".
         if (TRACE_LEVEL >= AQ_ORA_TR5 && ex != null)
           ex.printStackTrace(pstream);

         pstream.flush();
      }
   }

   static void traceErr(int trace_level, String message, Error err)
   {
      if (TRACE_LEVEL >= trace_level ||
          (trace_level == AQ_ORA_TR6 && AQjmsConstants.syncDebug()))
      {
         pstream.println(Thread.currentThread().getName() +
              (TRACE_LEVEL >= AQ_ORA_TR4 ?
                 " [" + new Date(System.currentTimeMillis()).toString() + "] " :
                 "  ") +
              message + ": " + "Error: " + err);
         if (TRACE_LEVEL >= AQ_ORA_TR5 && err != null)
           err.printStackTrace(pstream);

         pstream.flush();
      }
   }

   static void print(String message)
   {
      if (DEBUG)
      {
          // Unlike println, this adds no thread name or line break.
          pstream.print(message);
          pstream.flush();
      }
   }

   static void println(String message)
   {
      if (DEBUG)
      {
          pstream.println(Thread.currentThread().getName() + "  " + message);
          pstream.flush();
      }
   }
}
