// Stand-in of the UI toolkit: paints the text found under its data key.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;

public class TextPainter extends AbstractPainter
{
  public TextPainter()
  {
    this(PaintContext.DATA_KEY);
  }

  public TextPainter(Object dataKey)
  {
    _key = dataKey;
  }

  public Object getDataKey() { return _key; }

  protected Object getData(PaintContext context)
  {
    return context.getPaintData(getDataKey());
  }

  @Override
  public Dimension getMinimumSize(PaintContext context)
  {
    Object data = getData(context);
    FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(context.getPaintFont());
    return new Dimension((data == null) ? 0 : fm.stringWidth(data.toString()) + 2, fm.getHeight());
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object data = getData(context);
    if (data == null)
      return;
    g.setFont(context.getPaintFont());
    g.setColor(context.getPaintForeground());
    FontMetrics fm = g.getFontMetrics();
    g.drawString(data.toString(), x + 1, y + (height - fm.getHeight()) / 2 + fm.getAscent());
  }

  private final Object _key;
}
