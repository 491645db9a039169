package oracle.olap.awm.util;

import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Keeps the icons of the program, loaded once each by name from the images of the program.
 */
public class IconCache
{
  public static synchronized IconCache getInstance()
  {
    if (s_instance == null)
      s_instance = new IconCache();
    return s_instance;
  }

  private IconCache()
  {
  }

  /**
   * @param name the name of the image, for example "writable.gif"
   */
  public synchronized ImageIcon getIcon(String name)
  {
    // Synchronized, so that only one icon is made per name even across threads.
    ImageIcon icon = (ImageIcon) m_icons.get(name);
    if (icon == null)
    {
      // a name with no image (a node that sets its icon later gives "") gets an empty icon
      java.awt.Image image = MiscUtils.getImage(name);
      // The empty icon is cached too, so a name without an image is looked up only once.
      icon = (image == null) ? new ImageIcon() : new ImageIcon(image);
      m_icons.put(name, icon);
    }
    return icon;
  }

  private static IconCache s_instance;

  private Map m_icons = new HashMap();
}
