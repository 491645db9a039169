// Stand-in of the UI toolkit: the buttons at the foot of a dialog: the help button on the left, the
// apply (OK) and cancel buttons on the right.
package oracle.bali.ewt.button;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class DialogButtonBar extends JPanel
{
  public static final String CONSTRAINT_APPLY = "apply";
  public static final String CONSTRAINT_CANCEL = "cancel";
  public static final String CONSTRAINT_HELP = "help";

  public DialogButtonBar()
  {
    super(new BorderLayout());
    super.addImpl(_left, BorderLayout.WEST, -1);
    super.addImpl(_right, BorderLayout.EAST, -1);
  }

  @Override
  protected void addImpl(Component comp, Object constraints, int index)
  {
    if (CONSTRAINT_HELP.equals(constraints))
      _left.add(comp);
    else
      _right.add(comp);
  }

  private final JPanel _left = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private final JPanel _right = new JPanel(new FlowLayout(FlowLayout.RIGHT));
}
