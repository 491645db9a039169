package oracle.olap.app.ui;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A label whose text wraps at word ends over as many lines as its width needs.
 */
public class MultiLineTextArea extends JTextArea
{
  public MultiLineTextArea()
  {
    this("");
  }

  public MultiLineTextArea(String text)
  {
    super(text);
    setLineWrap(true);
    setWrapStyleWord(true);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
    setBorder(null);
  }
}
