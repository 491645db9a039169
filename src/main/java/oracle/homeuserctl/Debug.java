package oracle.homeuserctl;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;

/**
 * Static trace helper; nothing is written until initTrace has opened the trace stream.
 */
public final class Debug
{
  public static final int TRACE_LEVEL_OFF        = 0;
  public static final int TRACE_LEVEL_USER       = 4;
  public static final int TRACE_LEVEL_SUPPORT    = 8;
  public static final int TRACE_LEVEL_DEBUG      = 16;

  private static final String OHUC_TRACE = "OHUC_TRACE";

  private static LogStream m_trcStream = null;
  private static int traceLevel = TRACE_LEVEL_OFF; 
  private static Trace m_srvmTrace = new Trace();
  private static String m_traceFileName = null;

  /**
   * private constructor, calling of methods in this class is direct
   */
  private Debug()
  {
  }
  
  public static final void initTrace()
  {
    FileOutputStream traceStream = null;
    try
    {
      // On any failure to open the trace file, tracing stays off and the trace level is not read.
      traceStream = LogStream.createFileOutputStream(null, LogStream.lstype.TRACE);
      m_traceFileName = LogStream.fname;
      m_trcStream = new LogStream(traceStream);
    }
    catch (FileNotFoundException fne)
    {
      return;    
    }
    catch (IOException ioe)
    {
      return;
    }
    catch (HomeUserException oue)
    {
      return;
    }

    // if Trace property is set, then set to the right trace level
    String tracelvl = System.getProperty(OHUC_TRACE);
    // A non-numeric OHUC_TRACE value makes parseInt throw NumberFormatException out of initTrace.
    if (tracelvl != null)
      setTraceLevel(Integer.parseInt(tracelvl));
    trace(Debug.TRACE_LEVEL_USER, "Tracing set to level %d\n", traceLevel);
  }

  /**
   * set trace level to the given level
   * @param  level  the level to be set
   */
  public static final void setTraceLevel(int level)
  {
    traceLevel = level;

    // Levels at or above 8 also turn on the SRVM trace, written to the same trace file.
    if(traceLevel >= TRACE_LEVEL_SUPPORT)
    {
      // enable SRVM trace
      m_srvmTrace.traceEnabled(true);
      m_srvmTrace.configure(false, false, false, true, m_traceFileName, true, true);
      m_srvmTrace.setTraceLevel(2);
    }
  }

  /**
   * get the trace level
   */
  public static final int getTraceLevel()
  {
    return traceLevel;
  }

  /**
   * set the level of the trace messsage to be printed to the trace log
   * @param  level   the level of the trace message
   * @param  msg     the trace message
   */
  public static final void trace(int level, String msg)
  {
    // A message prints when the current level is at least its level; level 0 turns off all but
    // level-0 messages.
    if (traceLevel >= level)
      trace(msg);
  }

  /**
   * print a trace message to the trace log
   * @param  msg     the trace message
   */
  public static final void trace(String msg)
  {
    if (m_trcStream != null)
      m_trcStream.print(genTracePrefix() + msg);
  }

  /**
   * set the level of the trace messsage and trace object to be printed to the
   * trace log
   * @param  level   the level of the trace message
   * @param  format  the trace object
   */
  public static final void trace(int level, String format, Object... args)
  {
    if (traceLevel >= level)
      trace(format, args);
  }

  /**
   * print a trace object to the trace log
   * @param  format  the trace message
   */
  public static final void trace(String format, Object... args)
  {
    if (m_trcStream != null)
      m_trcStream.print(genTracePrefix() + String.format(format, args));
  }

  /**
   * generate a trace prefix with thread name and stack trace information
   * @return  the trace prefix in string
   */
  private static String genTracePrefix()
  {
    StringBuilder traceBldr = new StringBuilder();

    // get the thread name
    traceBldr.append("[" + Thread.currentThread().getName() + "] ");

    // now get the timestamp 
    traceBldr.append("[" + m_trcStream.getTimeStamp() + "] ");

    // get stack trace of the top frame
    StackTraceElement[] trace = new Throwable().getStackTrace();
    if (trace.length > 0)
    {
      // find the first caller (suppress OHUC Debug class calls)
      int ind = 0;
      // Skips frames from any class whose name ends in "Debug" so the prefix names the real
      // caller.
      while (ind < trace.length &&
             trace[ind].getClassName().endsWith("Debug"))
        ind++;

      // If every frame were a Debug class, ind equals trace.length and this indexing throws.
      StackTraceElement elmt = trace[ind];
      String pkName = extractPackageName(elmt.toString());
      String className = elmt.getClassName();

      // Unqualified class name
      if (className.length() > pkName.length())
      {
        className = className.substring(pkName.length() + 1);
      }
      String elmtStr =
        className + "." + (elmt.isNativeMethod() ? "Native"
          : elmt.getMethodName() + ":" + elmt.getLineNumber());

      traceBldr.append("[" + elmtStr + "]  ");
    }
    return traceBldr.toString();
  }

  /**
   * extract package name from the stack trace
   */
  private static String extractPackageName(String stackTrace)
  {
  String pkName = null;
  StringTokenizer pkNameTkn = new StringTokenizer(stackTrace, ".");
  int numTkn = pkNameTkn.countTokens();
  StringBuffer fName = new StringBuffer();
  
  // Keeps all but the last four dot-separated tokens of the frame text, dropping class, method,
  // file name and line.
  for(int i=0; i < (numTkn - 4); i++) // get rid of extra parts caught from the message body
  {
    fName.append(pkNameTkn.nextToken()+".");
  }
  // Needs at least one token left; a frame string with fewer than five dots would throw
  // NoSuchElementException.
  fName.append(pkNameTkn.nextToken());
  pkName = fName.toString();

  return pkName;
  }
}
