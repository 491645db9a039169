// Stand-in of the UI toolkit: loads images.
package oracle.bali.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

public class ImageUtils
{
  /** The image of that resource name beside the class, or null when there is none. */
  public static Image getImageResource(Class c, String name)
  {
    URL url = c.getResource(name);
    return (url == null) ? null : Toolkit.getDefaultToolkit().getImage(url);
  }
}
