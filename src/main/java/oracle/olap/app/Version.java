package oracle.olap.app;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A release number such as "11.2.0.2.0", compared part by part as numbers; a missing part counts
 * as 0, so "11.2" equals "11.2.0.0.0". The number is the first dotted number in the text (else
 * its first number), so a banner such as "Database 12c Release 12.1.0.2.0" gives 12.1.0.2.0.
 */
public class Version implements Comparable<Version>
{
  /**
   * Needs at least one dot, so "12c" alone does not match and the fallback is used.
   */
  private static final Pattern DOTTED = Pattern.compile("\\d+(\\.\\d+)+");
  private static final Pattern NUMBER = Pattern.compile("\\d+");

  private final int[] parts;

  public Version(String version)
  {
    List<Integer> list = new ArrayList<Integer>();
    if (version != null)
    {
      Matcher m = DOTTED.matcher(version);
      if (!m.find())
      {
        m = NUMBER.matcher(version);
        // Text without digits gives no parts, which compares equal to "0".
        if (!m.find())
          m = null;
      }
      if (m != null)
        for (String part : m.group().split("\\."))
          list.add(Integer.valueOf(part));
    }
    parts = new int[list.size()];
    for (int j = 0; j < parts.length; j++)
      parts[j] = list.get(j);
  }

  public int compareTo(Version other)
  {
    int n = Math.max(parts.length, other.parts.length);
    for (int i = 0; i < n; i++)
    {
      int a = (i < parts.length) ? parts[i] : 0;
      int b = (i < other.parts.length) ? other.parts[i] : 0;
      // Compared as numbers, so 11.10 is later than 11.9.
      if (a != b)
        return (a < b) ? -1 : 1;
    }
    return 0;
  }
}
