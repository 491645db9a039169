// Stand-in of the UI toolkit (older package): paints another painter with a separator line on one side: side 1 puts
// the line under it (a page header), side 0 over it (a footer); gap is the space to the line.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class SeparatorBorderPainter implements Painter
{
  public SeparatorBorderPainter(Painter painter, int gap, boolean line, int side)
  {
    _painter = painter;
    _gap = gap;
    _line = line;
    _side = side;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension d = _painter.getPreferredSize(context);
    return new Dimension(d.width, d.height + _gap + 1);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    int h = height - _gap - 1;
    if (_side == 1)
    {
      _painter.paint(context, g, x, y, width, h);
      if (_line)
        g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    }
    else
    {
      if (_line)
        g.drawLine(x, y, x + width - 1, y);
      _painter.paint(context, g, x, y + _gap + 1, width, h);
    }
  }

  private final Painter _painter;
  private final int _gap, _side;
  private final boolean _line;
}
