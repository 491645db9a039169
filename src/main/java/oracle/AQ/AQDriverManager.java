package oracle.AQ;

/**
 * Switches of the queueing API's database access, read from system properties:
 * oracle.AQ.useOciAQ (native OCI queueing, off unless "true") and oracle.AQ.stmtCaching
 * (statement caching, on unless "false").
 */
public class AQDriverManager
{
  private AQDriverManager() { }

  public static boolean isOciAQEnabled()
  {
    // Unset means "false". Any value other than "true" (case ignored) leaves OCI queueing off.
    return Boolean.parseBoolean(System.getProperty("oracle.AQ.useOciAQ", "false"));
  }

  public static boolean isStmtCachingEnabled()
  {
    // Unset means on, but any set value other than "true" (case ignored) turns caching off.
    return Boolean.parseBoolean(System.getProperty("oracle.AQ.stmtCaching", "true"));
  }
}
