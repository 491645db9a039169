package oracle.olap.awm.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads the texts of the program from the bundle oracle.olap.awm.app.AwmResources2, for the
 * default locale.
 */
public class ResourceUtils
{
  private ResourceUtils()
  {
  }

  /**
   * Returns the text of the key with the arguments put in its {0}, {1} ... places. A key the
   * bundle lacks is used as the text itself.
   *
   * @param key  the key of the text
   * @param args the values of the text's arguments
   */
  public static String getString(String key, Object... args)
  {
    String text;
    try
    {
      text = getBundle().getString(key);
    }
    catch (MissingResourceException e)
    {
      Logger.logDebug("ResourceUtils.getString", "missing resource " + key);
      // The key itself is returned, so a missing text shows as its key instead of throwing.
      text = key;
    }
    // Without arguments the text skips MessageFormat, so quotes and braces in it stay as written.
    if (args == null || args.length == 0)
      return text;
    return MessageFormat.format(text, args);
  }

  private static synchronized ResourceBundle getBundle()
  {
    // Loaded once, on first use. The method is synchronized so all threads share one bundle.
    if (s_bundle == null)
      s_bundle = ResourceBundle.getBundle(BUNDLE_NAME);
    return s_bundle;
  }

  private static final String BUNDLE_NAME = "oracle.olap.awm.app.AwmResources2";

  private static ResourceBundle s_bundle;
}
