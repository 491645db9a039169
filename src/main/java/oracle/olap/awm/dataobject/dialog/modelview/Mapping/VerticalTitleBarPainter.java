/*
 * Paints a title bar as evenly spaced vertical stripes, with one shared instance serving all
 * callers through getPainter. Each stripe is a dark line. When the paint state marks the bar as
 * active, a light line is also drawn just to its left.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

public class VerticalTitleBarPainter extends AbstractPainter
{
    private static Painter _sPainter;


    /**
     * Created on the first call and then reused; the constructor is private, so this is the only
     * way to obtain one.
     */
    public static Painter getPainter()
    {
        if(_sPainter == null)
        {
            _sPainter = new VerticalTitleBarPainter();
        }
        return _sPainter;
    }

    public Dimension getMinimumSize (PaintContext pc)
    {
        return new Dimension(_MIN_WIDTH, _MIN_HEIGHT);
    }

    public void paint(PaintContext context, 
                      Graphics graphics,
                      int x, int y, int width, int height)
    {
        context.getPaintUIDefaults();

        Color dark = Color.black;

        Color light = Color.white;

        int state = context.getPaintState();
        // bit 0x20 of the paint state marks the active title bar
        boolean focused = (state & 0x20) != 0;
        
        // Stripes start _SPACE pixels in and repeat every _SPACE pixels up to the right edge,
        // running from y+2 to y+height-4; with x 0 and width 13, maxX is 12, so stripes start at 5
        // and 10 and the dark lines fall at 6 and 11.
        int maxX = x + width - 1;
        int maxY = y + height - 4;
        x += _SPACE;
        y += 2;
        
        while (x <= maxX)
        {
            if (focused)
            {
                graphics.setColor(light);
                graphics.drawLine(x, y, x, maxY);
            }
            graphics.setColor(dark);
            graphics.drawLine(x + 1, y, x + 1, maxY);

            x += _SPACE;
        }
    }


    public boolean isTransparent(PaintContext pc)
    {
        return true;
    }

    private VerticalTitleBarPainter()
    {
    }
    
    private static final int _MIN_HEIGHT = 5;
    private static final int _SPACE = 5;
    /**
     * Wide enough for two stripes, as traced in paint.
     */
    private static final int _MIN_WIDTH = _SPACE * 2 + 3; 
}
