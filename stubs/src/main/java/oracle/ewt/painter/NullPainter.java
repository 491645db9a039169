// Stand-in of the UI toolkit (older package): paints nothing.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class NullPainter implements Painter
{
  public Dimension getPreferredSize(PaintContext context) { return new Dimension(0, 0); }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height) { }
}
