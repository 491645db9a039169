/* Stand-in for the locale library type of the same name (the database stand-in, see README). */
package oracle.i18n.util;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Maps the database's language names (NLS_LANGUAGE) to Java locales. */
public class LocaleMapper
{
  /** The database's languages and the Java locale of each. */
  static final Map<String, Locale> LANGUAGES = new LinkedHashMap<String, Locale>();
  static
  {
    String[] l = {
      "AMERICAN", "en_US", "ENGLISH", "en_GB", "ARABIC", "ar", "BRAZILIAN PORTUGUESE", "pt_BR",
      "CZECH", "cs", "DANISH", "da", "DUTCH", "nl", "FINNISH", "fi", "FRENCH", "fr", "GERMAN", "de",
      "GREEK", "el", "HEBREW", "iw", "HUNGARIAN", "hu", "ITALIAN", "it", "JAPANESE", "ja",
      "KOREAN", "ko", "NORWEGIAN", "no", "POLISH", "pl", "PORTUGUESE", "pt", "RUSSIAN", "ru",
      "SIMPLIFIED CHINESE", "zh_CN", "SPANISH", "es", "SWEDISH", "sv", "TRADITIONAL CHINESE", "zh_TW",
      "TURKISH", "tr" };
    for (int i = 0; i < l.length; i += 2)
    {
      String[] p = l[i + 1].split("_");
      LANGUAGES.put(l[i], p.length > 1 ? new Locale(p[0], p[1]) : new Locale(p[0]));
    }
  }

  /** The Java language code of a database language name; English for one it does not know. */
  public static String getJavaLangFromOraLang(String oraLang)
  {
    Locale l = oraLang == null ? null : LANGUAGES.get(oraLang.trim().toUpperCase());
    return l == null ? "en" : l.getLanguage();
  }

  /** The Java locale of a database language name, or null for one it does not know. */
  public static Locale getJavaLocale(String oraLang)
  {
    return oraLang == null ? null : LANGUAGES.get(oraLang.trim().toUpperCase());
  }
}
