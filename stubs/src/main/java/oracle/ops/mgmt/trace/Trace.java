/*
 * Stand-in for the cluster tools' trace facility: when enabled, writes trace lines to
 * standard output or to the file that enableLogging/configure names. Written for this
 * project; not the original class.
 */
package oracle.ops.mgmt.trace;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Trace
{
  private static boolean s_enabled = false;
  private static int s_level = 0;
  private static boolean s_timestamps = true;
  private static PrintStream s_out = System.out;

  public static void traceEnabled(boolean enabled)
  {
    s_enabled = enabled;
  }

  public static boolean isTraceEnabled()
  {
    return s_enabled;
  }

  public static void setTraceLevel(int level)
  {
    s_level = level;
  }

  /** The trace level, or 0 while tracing is off. */
  public static int getCurrentTraceLevel()
  {
    return s_enabled ? s_level : 0;
  }

  /** Sends the trace to a file; false when the file cannot be opened. */
  public static boolean enableLogging(String fileName, boolean append)
  {
    try
    {
      s_out = new PrintStream(new FileOutputStream(fileName, append), true);
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /**
   * Chooses where the trace goes: standard output, standard error, or the file (appended to
   * when append is set); xml is not kept by this stand-in.
   */
  public static void configure(boolean stdout, boolean stderr, boolean xml, boolean file,
                               String fileName, boolean append, boolean timestamps)
  {
    s_timestamps = timestamps;
    if (file && fileName != null)
      enableLogging(fileName, append);
    else if (stderr)
      s_out = System.err;
    else if (stdout)
      s_out = System.out;
  }

  public static void out(String msg)
  {
    if (s_enabled)
    {
      String stamp = s_timestamps
        ? "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + "] " : "";
      s_out.println("[" + Thread.currentThread().getName() + "] " + stamp + msg);
    }
  }

  public static void out(String format, Object... args)
  {
    if (s_enabled)
      out(String.format(format, args));
  }

  public static void out(StringBuffer msg)
  {
    out(msg.toString());
  }

  public static void out(Throwable t)
  {
    out(String.valueOf(t));
  }

  public static void stackTrace(Throwable t)
  {
    if (s_enabled)
      t.printStackTrace(s_out);
  }
}
