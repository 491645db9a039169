// Stand-in of the UI toolkit: the layer of a graph canvas that holds its windows.
package oracle.bali.dbUI.graph.jle;

public class JLEContentItem
{
  JLEContentItem(GraphCanvas canvas)
  {
    _canvas = canvas;
  }

  public void addItem(JLEWindow window)
  {
    _canvas.add(window, 1);
    if (window.getWidth() == 0)
      window.setSize(window.getPreferredSize());
    _canvas.repaint();
  }

  public void removeItem(JLEWindow window)
  {
    _canvas.remove(window);
    _canvas.repaint();
  }

  private final GraphCanvas _canvas;
}
