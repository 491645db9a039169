/* Stand-in for the locale library type of the same name (the database stand-in, see README). */
package oracle.i18n.util;

import java.util.Locale;
import java.util.Map;

/** The database's languages, as names and as display names in a Java locale. */
public class OraLocaleInfo
{
  /** Row 0: the database's language names; row 1: their display names in the locale given. */
  public static String[][] getAvailableLanguages(Locale in)
  {
    String[][] r = new String[2][LocaleMapper.LANGUAGES.size()];
    int i = 0;
    for (Map.Entry<String, Locale> e : LocaleMapper.LANGUAGES.entrySet())
    {
      r[0][i] = e.getKey();
      r[1][i] = e.getValue().getDisplayName(in);
      i++;
    }
    return r;
  }
}
