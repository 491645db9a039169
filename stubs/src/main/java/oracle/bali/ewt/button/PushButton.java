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
    // the toolkit's labels mark their mnemonic with '&', which is not shown
    super(oracle.bali.share.nls.StringUtils.stripMnemonic(text));
  }

  public PushButton(String text, Icon icon)
  {
    super(text, icon);
  }
}
