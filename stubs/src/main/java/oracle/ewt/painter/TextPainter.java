// Stand-in of the UI toolkit (older package): paints the text found under its key.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;

public class TextPainter implements Painter
{
  public TextPainter(Object key)
  {
    _key = key;
  }

  protected String getText(PaintContext context)
  {
    Object data = context.getPaintData(_key);
    return (data == null) ? null : data.toString();
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    String s = getText(context);
    FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(context.getPaintFont());
    return new Dimension((s == null) ? 0 : fm.stringWidth(s), fm.getHeight());
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String s = getText(context);
    if (s == null)
      return;
    g.setFont(context.getPaintFont());
    FontMetrics fm = g.getFontMetrics();
    g.drawString(s, x, y + (height - fm.getHeight()) / 2 + fm.getAscent());
  }

  private final Object _key;
}
