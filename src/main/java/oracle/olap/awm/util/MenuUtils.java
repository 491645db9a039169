package oracle.olap.awm.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.SwingUtilities;

/**
 * Places popup menus.
 */
public class MenuUtils
{
  private MenuUtils()
  {
  }

  /**
   * @param point     where the popup would show, in the component's coordinates
   * @param size      the size of the popup
   * @param component the component the popup shows over
   * @return the point, moved left and up as far as needed for the popup to fit on the screen
   */
  public static Point getSuitableLocation(Point point, Dimension size, Component component)
  {
    Point result = new Point(point);
    // When the component is not showing, no screen position can be worked out, so the point is
    // kept.
    if (component == null || !component.isShowing())
      return result;
    Point onScreen = new Point(point);
    SwingUtilities.convertPointToScreen(onScreen, component);
    GraphicsConfiguration gc = component.getGraphicsConfiguration();
    // Without a graphics configuration the default screen size is used, with no insets.
    Rectangle screen = (gc == null) ? new Rectangle(Toolkit.getDefaultToolkit().getScreenSize())
                                    : gc.getBounds();
    Insets insets = (gc == null) ? new Insets(0, 0, 0, 0)
                                 : Toolkit.getDefaultToolkit().getScreenInsets(gc);
    int right = screen.x + screen.width - insets.right;
    int bottom = screen.y + screen.height - insets.bottom;
    // The shift is capped so the popup's edge stops at the screen's left or top edge. Example: a
    // screen 1920 wide with no insets and a popup 200 wide at x 1800: it moves 80 left, to 1720.
    if (onScreen.x + size.width > right)
      result.x -= Math.min(onScreen.x + size.width - right, onScreen.x - screen.x - insets.left);
    if (onScreen.y + size.height > bottom)
      result.y -= Math.min(onScreen.y + size.height - bottom, onScreen.y - screen.y - insets.top);
    return result;
  }
}
