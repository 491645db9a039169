// Stand-in of the UI toolkit (older package): a scroll pane.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

public class ScrollBox extends JScrollPane
{
  public ScrollBox(Component view)
  {
    super(view);
  }
}
