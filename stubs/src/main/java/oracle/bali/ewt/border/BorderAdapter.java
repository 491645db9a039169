// Stand-in of the UI toolkit: a Swing border drawn by a painter around the component.
package oracle.bali.ewt.border;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

public class BorderAdapter implements Border
{
  public BorderAdapter(Painter painter)
  {
    _painter = painter;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    _painter.paint(new PaintContext(c), g, x, y, width, height);
  }

  public Insets getBorderInsets(Component c)
  {
    Dimension d = _painter.getMinimumSize(new PaintContext(c));
    int w = Math.max(1, d.width / 2), h = Math.max(1, d.height / 2);
    return new Insets(h, w, h, w);
  }

  public boolean isBorderOpaque() { return false; }

  private final Painter _painter;
}
