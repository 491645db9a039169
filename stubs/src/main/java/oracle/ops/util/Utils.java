/* Stand-in for the cluster manager's string helpers, as the opsctl part calls them. */
package oracle.ops.util;

import java.util.Arrays;
import java.util.List;

public class Utils
{
  /** Joins the items with the separator; null gives "". */
  public static String getString(List<?> items, String separator)
  {
    StringBuilder b = new StringBuilder();
    if (items != null)
      for (Object o : items)
        b.append(b.length() == 0 ? "" : separator).append(o);
    return b.toString();
  }

  public static String getString(String[] items, String separator)
  {
    return getString(items == null ? null : Arrays.asList(items), separator);
  }

  /** A development build: the system property "srvm.development" is true. */
  public static boolean isDevelopmentEnv()
  {
    return Boolean.getBoolean("srvm.development");
  }
}
