package oracle.olap.app.ui;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A label whose text wraps at word ends over as many lines as its width needs.
 */
public class MultiLineTextArea extends JTextArea
{
  public MultiLineTextArea(String text)
  {
    this(text, 0, 0);
  }

  /**
   * @param rows the lines and columns of its preferred size (0 for as the text needs)
   */
  public MultiLineTextArea(String text, int rows, int columns)
  {
    super(text, rows, columns);
    // With rows and columns 0, the preferred size follows the wrapped text, breaking at word
    // boundaries.
    setLineWrap(true);
    setWrapStyleWord(true);
    // The area is not editable, focusable, opaque or bordered, and uses the label font, so it
    // reads as a label.
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
    setBorder(null);
  }
}
