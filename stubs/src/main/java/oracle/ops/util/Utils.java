/* Stand-in for the cluster manager's string helpers, as the opsctl part calls them. */
package oracle.ops.util;

import java.util.Arrays;
import java.util.List;

public class Utils
{
  /** Joins the items with the separator; null gives "". */
  public static String getString(List<?> a0, String a1)
  {
    StringBuilder b = new StringBuilder();
    if (a0 != null)
      for (Object o : a0)
        b.append(b.length() == 0 ? "" : a1).append(o);
    return b.toString();
  }

  public static String getString(String[] a0, String a1)
  {
    return getString(a0 == null ? null : Arrays.asList(a0), a1);
  }

  /** A development build: the system property "srvm.development" is true. */
  public static boolean isDevelopmentEnv()
  {
    return Boolean.getBoolean("srvm.development");
  }
}
