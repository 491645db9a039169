package oracle.olap.awm.calcxml;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * A blue, link-like label of a template's panel; a click tells its listeners, with the object the
 * label stands for (a CalcParam, or the label itself) and its text.
 */
public class HyperLabel extends JLabel
{
  private final Object source;
  private final List<HyperLabelActionListener> listeners = new ArrayList<HyperLabelActionListener>();

  public HyperLabel(String text)
  {
    this(null, text);
  }

  public HyperLabel(Object source, String text)
  {
    super(text);
    // With no source given, listeners get the label itself, so the source passed on is never null.
    this.source = (source == null) ? this : source;
    setForeground(Color.BLUE);
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // A disabled label ignores clicks.
        if (isEnabled())
          fireAction();
      }
    });
  }

  public void addActionListener(HyperLabelActionListener l)
  {
    listeners.add(l);
  }

  private void fireAction()
  {
    // Listeners are called from a copy, so one may add a listener while being told without
    // breaking the loop.
    for (HyperLabelActionListener l : new ArrayList<HyperLabelActionListener>(listeners))
      l.actionPerformed(source, getText());
  }
}
