// Stand-in of the UI toolkit: window helpers.
package oracle.bali.ewt.util;

import java.awt.Component;
import java.awt.Window;

public class WindowUtils
{
  /** Centres the window over the component (over the screen when it is null). */
  public static void centerWindow(Window window, Component over)
  {
    window.setLocationRelativeTo(over);
  }
}
