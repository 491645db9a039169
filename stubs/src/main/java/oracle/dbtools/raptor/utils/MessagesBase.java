// Stand-in for the IDE host (not rebuilt): a resource bundle of texts, numbers and icon paths;
// a key the bundle lacks gives the key itself.
package oracle.dbtools.raptor.utils;

import java.awt.Image;
import java.net.URL;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class MessagesBase {
  private final ResourceBundle _bundle;
  private final ClassLoader _loader;

  protected MessagesBase(String bundleName, ClassLoader loader) {
    ResourceBundle b;
    try {
      b = ResourceBundle.getBundle(bundleName, java.util.Locale.getDefault(), loader);
    } catch (MissingResourceException e) {
      b = null;
    }
    _bundle = b;
    _loader = loader;
  }

  protected String getStringImpl(String key) {
    try {
      return _bundle == null ? key : _bundle.getString(key);
    } catch (MissingResourceException e) {
      return key;
    }
  }

  protected String formatImpl(String key, Object... params) {
    return MessageFormat.format(getStringImpl(key), params);
  }

  protected Integer getIntegerImpl(String key) {
    try {
      return Integer.valueOf(getStringImpl(key).trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** The key's value names an image resource; null when there is none. */
  protected Icon getIconImpl(String key) {
    URL url = _loader.getResource(getStringImpl(key));
    return url == null ? null : new ImageIcon(url);
  }

  protected Image getImageImpl(String key) {
    Icon icon = getIconImpl(key);
    return icon == null ? null : ((ImageIcon) icon).getImage();
  }
}
