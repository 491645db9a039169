// Stand-in of the UI toolkit (older package): paints another painter centred in its space.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class FixedAlignmentPainter implements Painter
{
  public FixedAlignmentPainter(Painter painter)
  {
    _painter = painter;
  }

  public Dimension getPreferredSize(PaintContext context) { return _painter.getPreferredSize(context); }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Dimension d = _painter.getPreferredSize(context);
    _painter.paint(context, g, x + Math.max(0, (width - d.width) / 2), y, Math.min(width, d.width), height);
  }

  private final Painter _painter;
}
