package oracle.olap.awm.ui;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A text that wraps over several lines at word ends, shown like a label: read only and with the
 * background and font of a label.
 */
public class MultiLineTextArea extends JTextArea
{
  public MultiLineTextArea()
  {
    this("");
  }

  public MultiLineTextArea(String text)
  {
    // No rows or columns, so the size comes from the text and the layout.
    this(text, 0, 0);
  }

  public MultiLineTextArea(String text, int rows, int columns)
  {
    super(text, rows, columns);
    setLineWrap(true);
    setWrapStyleWord(true);
    setEditable(false);
    // Not focusable, so Tab skips it like a label.
    setFocusable(false);
    setOpaque(false);
    setBackground(UIManager.getColor("Label.background"));
    setFont(UIManager.getFont("Label.font"));
  }
}
