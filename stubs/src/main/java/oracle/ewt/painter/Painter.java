// Stand-in of the UI toolkit (older package): draws a piece of a printed page or component.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Painter
{
  Dimension getPreferredSize(PaintContext context);

  void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
