/*
 * Draws a one pixel bevel: when raised, the top and left edges are white and the bottom and right
 * edges gray, and when inset the two colours swap.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;

/**
 * Paints a one pixel border around the windows of the mapping canvas, raised or inset.
 */
public class InsetBorderPainter extends AbstractPainter
{
    public InsetBorderPainter(boolean raised)
    {
        _raised = raised;
    }

    public Dimension getMinimumSize(PaintContext context)
    {
        // One pixel on each side, so the smallest area that holds both opposite edges is 2 by 2.
        return new Dimension(2 * _WIDTH, 2 * _WIDTH);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
        Color light = Color.white;
        Color dark = Color.gray;
        g.setColor(_raised ? light : dark);
        // The minus one keeps each line inside the area: with x = 0 and width 10 the line runs
        // from pixel 0 to pixel 9.
        g.drawLine(x, y, x + width - 1, y);
        g.drawLine(x, y, x, y + height - 1);
        g.setColor(_raised ? dark : light);
        g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
        g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
    }

    public boolean isTransparent(PaintContext context)
    {
        // Only the four edges are drawn, so whatever lies beneath still shows through the
        // interior.
        return true;
    }

    private static final int _WIDTH = 1;
    private boolean _raised;
}
