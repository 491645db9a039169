// Stand-in of the UI toolkit: a panel under a title.
package oracle.bali.ewt.border;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class TitledPane extends JPanel
{
  public void setTitle(String title)
  {
    setBorder(BorderFactory.createTitledBorder(title));
  }
}
