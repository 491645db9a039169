// Stand-in of the UI toolkit: draws one piece of a component (a cell, a tree item, a check box).
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Painter
{
  Dimension getPreferredSize(PaintContext context);

  Dimension getMinimumSize(PaintContext context);

  void paint(PaintContext context, Graphics g, int x, int y, int width, int height);

  boolean isTransparent(PaintContext context);
}
