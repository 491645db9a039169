// Stand-in of the UI toolkit (older package): string helpers.
package oracle.ewt.util;

public class StringUtils
{
  /** The text without its mnemonic marker: "&File" gives "File", "&&" stands for "&". */
  public static String stripMnemonic(String s)
  {
    if (s == null)
      return null;
    StringBuilder b = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '&' && i + 1 < s.length())
        c = s.charAt(++i);
      b.append(c);
    }
    return b.toString();
  }
}
