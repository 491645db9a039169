// Stand-in of the UI toolkit: a push button.
package oracle.bali.ewt.button;

import javax.swing.Icon;
import javax.swing.JButton;

public class PushButton extends JButton
{
  public PushButton()
  {
  }

  public PushButton(String text)
  {
    super(text);
  }

  public PushButton(String text, Icon icon)
  {
    super(text, icon);
  }
}
