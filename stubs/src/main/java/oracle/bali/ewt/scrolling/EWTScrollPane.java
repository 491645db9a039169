// Stand-in of the UI toolkit: a scroll pane.
package oracle.bali.ewt.scrolling;

import java.awt.Component;

import javax.swing.JScrollPane;

public class EWTScrollPane extends JScrollPane
{
  public EWTScrollPane()
  {
  }

  public EWTScrollPane(Component view)
  {
    super(view);
  }
}
