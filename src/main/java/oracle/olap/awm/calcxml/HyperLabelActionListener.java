package oracle.olap.awm.calcxml;

/**
 * Told when a HyperLabel is clicked, with the label's text.
 */
public interface HyperLabelActionListener
{
  /**
   * source is the label's object, or the label itself when none was given.
   */
  public void actionPerformed(Object source, String text);
}
