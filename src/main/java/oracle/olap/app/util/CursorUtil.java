package oracle.olap.app.util;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Shows and clears the busy cursor over the window that holds a component.
 */
public class CursorUtil
{
  private CursorUtil()
  {
  }

  public static void setBusyCursor(Component c)
  {
    setCursor(c, Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  public static void setDefaultCursor(Component c)
  {
    setCursor(c, Cursor.getDefaultCursor());
  }

  private static void setCursor(Component c, Cursor cursor)
  {
    // On the window, the cursor shows over every child. A component not yet in a window gets the
    // cursor itself.
    Window w = SwingUtilities.getWindowAncestor(c);
    if (w != null)
      w.setCursor(cursor);
    else
      c.setCursor(cursor);
  }
}
