// Stand-in of the UI toolkit: paints a cell's Boolean as a check box.
package oracle.bali.ewt.grid;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.painter.ImageSetPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

public class CheckPainter extends ImageSetPainter
{
  public static Painter getPainter()
  {
    return _INSTANCE;
  }

  private CheckPainter()
  {
    super("checkboxSet");
  }

  @Override
  protected int getPaintState(PaintContext context)
  {
    int state = super.getPaintState(context);
    return Boolean.TRUE.equals(context.getPaintData(PaintContext.DATA_KEY)) ? state | PaintContext.STATE_CHECKED : state;
  }

  @Override
  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (!(context.getPaintData(PaintContext.DATA_KEY) instanceof Boolean))
      return;
    Dimension d = getMinimumSize(context);
    super.paint(context, g, x + (width - d.width) / 2, y + (height - d.height) / 2, d.width, d.height);
  }

  private static final CheckPainter _INSTANCE = new CheckPainter();
}
