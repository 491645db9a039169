// Stand-in of the UI toolkit: base of the painters.
package oracle.bali.ewt.painter;

import java.awt.Dimension;

public abstract class AbstractPainter implements Painter
{
  public Dimension getPreferredSize(PaintContext context)
  {
    return getMinimumSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }
}
