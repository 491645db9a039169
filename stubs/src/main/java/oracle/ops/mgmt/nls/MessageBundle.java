/*
 * Stand-in for the cluster tools' message bundle: looks messages up by key in the
 * resource bundle <package>.<facility>Msg of the default locale. Written for this
 * project; not the original class.
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public class MessageBundle
{
  private static final Map<String, MessageBundle> s_bundles =
    new HashMap<String, MessageBundle>();

  private final String m_facility;
  private String m_package;

  private MessageBundle(String facility)
  {
    m_facility = facility;
  }

  /** The one bundle of a facility, e.g. "Prko". */
  public static synchronized MessageBundle getMessageBundle(String facility)
  {
    MessageBundle bundle = s_bundles.get(facility);
    if (bundle == null)
    {
      bundle = new MessageBundle(facility);
      s_bundles.put(facility, bundle);
    }
    return bundle;
  }

  /** The package that holds the facility's bundle class. */
  public void setPackage(String pkg)
  {
    m_package = pkg;
  }

  /**
   * The text of a message: the first element of a String[] entry, or a plain String entry.
   * With arguments the text is a java.text.MessageFormat pattern; decorated text is prefixed
   * with "FACILITY-key : ".
   */
  public String getMessage(String key, boolean decorate, Object... args)
  {
    ResourceBundle rb =
      ResourceBundle.getBundle(m_package + "." + m_facility + "Msg", Locale.getDefault());
    Object value = rb.getObject(key);
    String text = (value instanceof String[]) ? ((String[]) value)[0] : value.toString();
    if (args != null && args.length > 0)
      text = MessageFormat.format(text, args);
    return decorate ? m_facility.toUpperCase() + "-" + key + " : " + text : text;
  }
}
