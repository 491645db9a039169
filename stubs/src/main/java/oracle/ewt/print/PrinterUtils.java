// Stand-in of the UI toolkit (older package): prints a component's content page by page, with a header and footer.
package oracle.ewt.print;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintJob;

import javax.swing.JComponent;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class PrinterUtils
{
  /** Key of the page number in the header and footer paint context. */
  public static final Object PAGE_KEY = "page";

  /**
   * Prints the component (its first text view when it holds one) over as many pages as it takes.
   * The margins are in points; the page number is given to the painters under PAGE_KEY.
   */
  public static void print(Component component, Object options, boolean fitWidth, PrintJob job,
                           Painter header, Painter footer, Painter background,
                           int left, int top, int right, int bottom)
  {
    Component view = _view(component);
    Dimension page = job.getPageDimension();
    Dimension size = view.getPreferredSize();
    PaintContext pc = new PaintContext();
    int headerHeight = header.getPreferredSize(pc).height, footerHeight = footer.getPreferredSize(pc).height;
    int width = page.width - left - right;
    int bodyHeight = Math.max(1, page.height - top - bottom - headerHeight - footerHeight);
    if (view.getWidth() == 0)
      view.setSize(Math.max(width, size.width), size.height);
    int pages = Math.max(1, (view.getHeight() + bodyHeight - 1) / bodyHeight);
    for (int p = 0; p < pages; p++)
    {
      Graphics g = job.getGraphics();
      if (g == null)
        return;
      pc.setPaintData(PAGE_KEY, String.valueOf(p + 1));
      background.paint(pc, g, 0, 0, page.width, page.height);
      header.paint(pc, g, left, top, width, headerHeight);
      Graphics body = g.create(left, top + headerHeight, width, bodyHeight);
      body.translate(0, -p * bodyHeight);
      if (view instanceof JComponent)
        ((JComponent) view).printAll(body);
      else
        view.printAll(body);
      body.dispose();
      footer.paint(pc, g, left, page.height - bottom - footerHeight, width, footerHeight);
      g.dispose();
    }
  }

  private static Component _view(Component c)
  {
    if (c instanceof javax.swing.text.JTextComponent || !(c instanceof java.awt.Container))
      return c;
    for (Component child : ((java.awt.Container) c).getComponents())
    {
      Component v = _view(child);
      if (v instanceof javax.swing.text.JTextComponent)
        return v;
    }
    return c;
  }
}
