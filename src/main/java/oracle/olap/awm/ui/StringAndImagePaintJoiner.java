/*
 * Paints a cell's image to the left of its text. Both painters read the same cell value, and each
 * reduces a StringAndImage to its own part.
 */
package oracle.olap.awm.ui;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import oracle.bali.ewt.painter.IconPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PainterJoiner;
import oracle.bali.ewt.painter.TextPainter;

/**
 * Paints a cell holding a StringAndImage: the image, then the text.
 */
public class StringAndImagePaintJoiner extends PainterJoiner
{
  public StringAndImagePaintJoiner()
  {
    super(new TextPainter()
          {
            protected Object getData(PaintContext context)
            {
              Object data = super.getData(context);
              // Values that are not a StringAndImage reach the text painter unchanged.
              return (data instanceof StringAndImage) ? ((StringAndImage) data).text : data;
            }
          },
          new IconPainter()
          {
            protected Object getData(PaintContext context)
            {
              Object data = super.getData(context);
              // Other values, or a StringAndImage without an image, give the icon painter null, so
              // only the text is painted.
              if (data instanceof StringAndImage && ((StringAndImage) data).image != null)
                return new ImageIcon(((StringAndImage) data).image);
              return null;
            }
          },
          SwingConstants.WEST, true);
  }
}
