// Stand-in of the UI toolkit: a transparent layer over a canvas that takes drops; it lets the mouse
// through to what lies under it.
package oracle.bali.jle;

import javax.swing.JComponent;

public class GlassPane extends JComponent
{
  public GlassPane()
  {
    setOpaque(false);
  }
}
