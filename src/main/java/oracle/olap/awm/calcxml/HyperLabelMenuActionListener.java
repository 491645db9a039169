package oracle.olap.awm.calcxml;

import javax.swing.JMenuItem;

/**
 * Told which item of a HyperLabelMenu's popup was chosen.
 */
public interface HyperLabelMenuActionListener
{
  /**
   * Called with the menu, the item chosen and its text.
   */
  public void actionPerformed(HyperLabelMenu source, JMenuItem item, String text);
}
