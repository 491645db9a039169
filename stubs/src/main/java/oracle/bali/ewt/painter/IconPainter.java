// Stand-in of the UI toolkit: paints the icon found under its data key.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;

public class IconPainter extends AbstractPainter
{
  public IconPainter()
  {
    this(PaintContext.DATA_KEY);
  }

  public IconPainter(Object dataKey)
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
    return (data instanceof Icon) ? new Dimension(((Icon) data).getIconWidth(), ((Icon) data).getIconHeight())
                                  : new Dimension(0, 0);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object data = getData(context);
    if (data instanceof Icon)
    {
      Icon icon = (Icon) data;
      icon.paintIcon(context.getComponent(), g, x, y + (height - icon.getIconHeight()) / 2);
    }
  }

  private final Object _key;
}
