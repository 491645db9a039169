// Stand-in of the UI toolkit: paints two painters side by side; the second one sits on the side
// named by a SwingConstants position (WEST, EAST, NORTH, SOUTH) of the first, gap pixels apart.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.SwingConstants;

public class PainterJoiner extends AbstractPainter
{
  public PainterJoiner(Painter first, Painter second, int position, boolean gap)
  {
    _first = first;
    _second = second;
    _position = position;
    _gap = gap ? 2 : 0;
  }

  @Override
  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension a = _first.getPreferredSize(context), b = _second.getPreferredSize(context);
    if (_horizontal())
      return new Dimension(a.width + _gap + b.width, Math.max(a.height, b.height));
    return new Dimension(Math.max(a.width, b.width), a.height + _gap + b.height);
  }

  @Override
  public Dimension getMinimumSize(PaintContext context)
  {
    return getPreferredSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Dimension b = _second.getPreferredSize(context);
    switch (_position)
    {
      case SwingConstants.WEST:
        _second.paint(context, g, x, y, b.width, height);
        _first.paint(context, g, x + b.width + _gap, y, width - b.width - _gap, height);
        break;
      case SwingConstants.NORTH:
        _second.paint(context, g, x, y, width, b.height);
        _first.paint(context, g, x, y + b.height + _gap, width, height - b.height - _gap);
        break;
      case SwingConstants.SOUTH:
        _first.paint(context, g, x, y, width, height - b.height - _gap);
        _second.paint(context, g, x, y + height - b.height, width, b.height);
        break;
      default:
        _first.paint(context, g, x, y, width - b.width - _gap, height);
        _second.paint(context, g, x + width - b.width, y, b.width, height);
    }
  }

  private boolean _horizontal()
  {
    return _position != SwingConstants.NORTH && _position != SwingConstants.SOUTH;
  }

  private final Painter _first, _second;
  private final int _position, _gap;
}
