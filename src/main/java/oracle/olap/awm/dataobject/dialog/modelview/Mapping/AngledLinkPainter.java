package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Graphics;
import java.awt.Point;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

/**
 * Paints a mapping link between a column and a logical port as three straight pieces: out of the
 * source, across at an angle, and into the target. The ends come as paint data "from" and "to".
 */
public class AngledLinkPainter extends AbstractPainter
{
    public static Painter getLinkPainter()
    {
        // One shared instance, made on first use. The painter keeps no state between paints.
        if (_sPainter == null)
            _sPainter = new AngledLinkPainter();
        return _sPainter;
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
        Point from = (Point)context.getPaintData("from");
        Point to = (Point)context.getPaintData("to");
        if (from == null || to == null)
        {
            // Without both ends, draws a straight diagonal across the bounds.
            g.drawLine(x, y, x + width, y + height);
            return;
        }
        // The stubs point toward the target. From (0,0) to (100,50) the pieces are (0,0)-(15,0),
        // (15,0)-(85,50) and (85,50)-(100,50). A target on the left flips both stubs.
        int dir = (to.x >= from.x) ? 1 : -1;
        int fromX = from.x + dir * _STUB;
        int toX = to.x - dir * _STUB;
        g.drawLine(from.x, from.y, fromX, from.y);
        g.drawLine(fromX, from.y, toX, to.y);
        g.drawLine(toX, to.y, to.x, to.y);
    }

    public boolean isTransparent(PaintContext context)
    {
        return true;
    }

    private AngledLinkPainter()
    {
    }

    private static final int _STUB = 15;
    private static Painter _sPainter;
}
