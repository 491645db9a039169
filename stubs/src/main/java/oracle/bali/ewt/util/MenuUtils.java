// Stand-in of the UI toolkit: menu helpers.
package oracle.bali.ewt.util;

import java.awt.Component;

import javax.swing.JPopupMenu;

public class MenuUtils
{
  /** Shows the popup at x, y of the component. */
  public static void showPopupMenu(JPopupMenu menu, Component invoker, int x, int y)
  {
    menu.show(invoker, x, y);
  }
}
