package oracle.AQ;

import java.io.PrintWriter;
import java.util.Date;

/**
 * Tracing of the queueing API: messages at or below the trace level (from the
 * oracle.AQ.traceLevel system property, or setTraceLevel) go to standard out; println writes
 * only when DEBUG is on.
 */
public class AQOracleDebug
{
  public static boolean DEBUG = false;

  /**
   * Read once at class load and 0 if unset. After that only setTraceLevel changes it.
   */
  private static int TRACE_LEVEL = Integer.getInteger("oracle.AQ.traceLevel", 0).intValue();

  /**
   * This PrintWriter does not flush on its own, so each method flushes after writing.
   */
  private static final PrintWriter pstream = new PrintWriter(System.out);

  private AQOracleDebug() { }

  public static void setDebug(boolean val)
  {
    DEBUG = val;
  }

  public static void setTraceLevel(int level)
  {
    TRACE_LEVEL = level;
  }

  public static void trace(int trace_level, String component, String message)
  {
    // Lower levels are more important. A message prints when its level is at or below the
    // configured level.
    if (TRACE_LEVEL >= trace_level)
    {
      pstream.println(Thread.currentThread().getName() + " [" + new Date() + "] " + component + ":  " + message);
      pstream.flush();
    }
  }

  public static void traceEx(int trace_level, String message, Exception ex)
  {
    if (TRACE_LEVEL >= trace_level)
    {
      pstream.println(Thread.currentThread().getName() + " [" + new Date() + "] " + message + ": Exception: " + ex);
      // Stack traces appear only at trace level 5 or higher, and never for a null exception.
      if (TRACE_LEVEL >= 5 && ex != null)
        ex.printStackTrace(pstream);
      pstream.flush();
    }
  }

  public static void println(String message)
  {
    // Governed only by DEBUG, not by the trace level.
    if (DEBUG)
    {
      pstream.println(Thread.currentThread().getName() + "  " + message);
      pstream.flush();
    }
  }
}
