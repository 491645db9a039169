// Stand-in of the UI toolkit: a row (or column) of buttons.
package oracle.bali.ewt.button;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ButtonBar extends JPanel
{
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;

  public ButtonBar()
  {
    this(HORIZONTAL);
  }

  public ButtonBar(int orientation)
  {
    setOrientation(orientation);
  }

  /** HORIZONTAL or VERTICAL. */
  public void setOrientation(int orientation)
  {
    _orientation = orientation;
    if (orientation == VERTICAL)
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    else
      setLayout(new FlowLayout(_flowAlignment(), 5, 0));
    revalidate();
  }

  public int getOrientation() { return _orientation; }

  /** A SwingConstants alignment: LEFT (2), CENTER (0) or RIGHT (4); LEADING and TRAILING too. */
  public void setAlignment(int alignment)
  {
    _alignment = alignment;
    setOrientation(_orientation);
  }

  public int getAlignment() { return _alignment; }

  @Override
  protected void addImpl(Component comp, Object constraints, int index)
  {
    if (_orientation == VERTICAL && comp instanceof javax.swing.JComponent)
      ((javax.swing.JComponent) comp).setAlignmentX(Component.CENTER_ALIGNMENT);
    super.addImpl(comp, (getLayout() instanceof FlowLayout || getLayout() instanceof BoxLayout) ? null : constraints, index);
  }

  private int _flowAlignment()
  {
    switch (_alignment)
    {
      case 0: return FlowLayout.CENTER;
      case 2: return FlowLayout.LEFT;
      case 10: return FlowLayout.LEADING;
      case 11: return FlowLayout.TRAILING;
      default: return FlowLayout.RIGHT;
    }
  }

  private int _orientation;
  private int _alignment = 4;
}
