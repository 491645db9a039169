package oracle.olap.app;

import java.util.ArrayList;
import java.util.List;

/**
 * A release number such as "11.2.0.2.0", compared part by part as numbers; a missing part counts
 * as 0, so "11.2" equals "11.2.0.0.0". The number is the first run of digits and dots in the text,
 * so a banner such as "Release 12.1.0.2.0 - Production" gives 12.1.0.2.0.
 */
public class Version implements Comparable<Version>
{
  private final int[] parts;

  public Version(String version)
  {
    List<Integer> list = new ArrayList<Integer>();
    if (version != null)
    {
      int i = 0;
      int n = version.length();
      while (i < n && !Character.isDigit(version.charAt(i)))
        i++;
      while (i < n)
      {
        int start = i;
        while (i < n && Character.isDigit(version.charAt(i)))
          i++;
        if (i == start)
          break;
        list.add(Integer.valueOf(version.substring(start, i)));
        if (i < n && version.charAt(i) == '.')
          i++;
        else
          break;
      }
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
      if (a != b)
        return (a < b) ? -1 : 1;
    }
    return 0;
  }
}
