// Stand-in of the UI toolkit: a button that shows its popup menu under itself when pressed (after
// a delay in milliseconds).
package oracle.bali.ewt.button;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.Timer;

public class PopupButton extends PushButton
{
  public PopupButton(String text, Icon icon)
  {
    super(text, icon);
    setHorizontalTextPosition(LEADING);
    addActionListener((ActionEvent e) -> _show());
  }

  public void setPopupMenu(JPopupMenu menu) { _menu = menu; }

  public JPopupMenu getPopupMenu() { return _menu; }

  public void setDelay(int delay) { _delay = delay; }

  public int getDelay() { return _delay; }

  private void _show()
  {
    if (_menu == null)
      return;
    Timer t = new Timer(_delay, e -> { if (isShowing()) _menu.show(this, 0, getHeight()); });
    t.setRepeats(false);
    t.start();
  }

  private JPopupMenu _menu;
  private int _delay;
}
