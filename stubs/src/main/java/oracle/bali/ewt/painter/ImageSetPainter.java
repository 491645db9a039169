// Stand-in of the UI toolkit: paints the image of a set (here a check box) that the paint state picks:
// PaintContext.STATE_CHECKED draws the tick, STATE_DISABLED greys it.
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class ImageSetPainter extends AbstractPainter
{
  public ImageSetPainter(String setName)
  {
    _setName = setName;
  }

  public String getSetName() { return _setName; }

  protected int getPaintState(PaintContext context)
  {
    return (context == null) ? 0 : context.getPaintState();
  }

  @Override
  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(_SIZE, _SIZE);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    int state = getPaintState(context);
    boolean disabled = (state & PaintContext.STATE_DISABLED) != 0;
    g.setColor(disabled ? Color.lightGray : Color.white);
    g.fillRect(x, y, _SIZE - 1, _SIZE - 1);
    g.setColor(disabled ? Color.gray : Color.darkGray);
    g.drawRect(x, y, _SIZE - 1, _SIZE - 1);
    if ((state & PaintContext.STATE_CHECKED) != 0)
    {
      g.drawLine(x + 3, y + 6, x + 5, y + 9);
      g.drawLine(x + 5, y + 9, x + 9, y + 3);
      g.drawLine(x + 3, y + 7, x + 5, y + 10);
      g.drawLine(x + 5, y + 10, x + 9, y + 4);
    }
  }

  private static final int _SIZE = 13;
  private final String _setName;
}
