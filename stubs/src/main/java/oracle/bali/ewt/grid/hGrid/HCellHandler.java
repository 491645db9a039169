// Stand-in of the UI toolkit: paints and handles the tree column of a hierarchical grid: the value
// indented by its depth behind an open/close box, which a click (or the space bar) toggles.
package oracle.bali.ewt.grid.hGrid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

public class HCellHandler extends CellInputHandler implements Painter
{
  public HCellHandler(Painter painter)
  {
    _painter = painter;
  }

  public Painter getPainter() { return _painter; }

  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension d = _painter.getPreferredSize(_inner(context));
    return new Dimension(d.width + (_depth(context) + 1) * _INDENT, Math.max(d.height, _INDENT));
  }

  public Dimension getMinimumSize(PaintContext context) { return getPreferredSize(context); }

  public boolean isTransparent(PaintContext context) { return true; }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object data = context.getPaintData(PaintContext.DATA_KEY);
    int indent = (_depth(context) + 1) * _INDENT;
    if (data instanceof HDataObject && ((HDataObject) data).isExpandable())
    {
      int bx = x + indent - _INDENT + 3, by = y + (height - 9) / 2;
      g.setColor(Color.gray);
      g.drawRect(bx, by, 8, 8);
      g.setColor(Color.black);
      g.drawLine(bx + 2, by + 4, bx + 6, by + 4);
      if (!((HDataObject) data).isExpanded())
        g.drawLine(bx + 4, by + 2, bx + 4, by + 6);
    }
    _painter.paint(_inner(context), g, x + indent, y, Math.max(0, width - indent), height);
  }

  @Override
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    _toggle(grid, row);
  }

  @Override
  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyChar() == ' ')
      _toggle(grid, row);
  }

  private void _toggle(Grid grid, int row)
  {
    if (!(grid.getModel() instanceof HArrayTwoDModel))
      return;
    HArrayTwoDModel model = (HArrayTwoDModel) grid.getModel();
    HDataObject data = (HDataObject) model.getData(0, row);
    if (!data.isExpandable())
      return;
    if (data.isExpanded())
      model.collapseExpandedRow(row);
    else
      model.expandRow(0, row);
  }

  private static int _depth(PaintContext context)
  {
    Object data = context.getPaintData(PaintContext.DATA_KEY);
    return (data instanceof HDataObject) ? ((HDataObject) data).getDepth() : 0;
  }

  /** The context the wrapped painter sees: the row's own value. */
  private static PaintContext _inner(PaintContext context)
  {
    Object data = context.getPaintData(PaintContext.DATA_KEY);
    PaintContext pc = new PaintContext(context.getComponent());
    pc.setPaintState(context.getPaintState());
    pc.setPaintData(PaintContext.DATA_KEY, (data instanceof HDataObject) ? ((HDataObject) data).getData() : data);
    pc.setPaintData("Cell", context.getPaintData("Cell"));
    return pc;
  }

  private static final int _INDENT = 16;
  private final Painter _painter;
}
