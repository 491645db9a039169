package oracle.olap.app.hyper;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A value typed in a line of text, shown as a link: the field in the link colour, underlined.
 */
public class HyperLinkField extends JPanel
{
  private final JTextField field;

  public HyperLinkField(JTextField field)
  {
    super(new BorderLayout());
    this.field = field;
    field.setForeground(Color.BLUE);
    // A one-pixel bottom border in blue serves as the underline.
    field.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.BLUE));
    field.setOpaque(false);
    // The field and the panel are both transparent, so the background behind them shows.
    setOpaque(false);
    add(field, BorderLayout.CENTER);
  }

  public void setText(String text)
  {
    field.setText(text);
  }
}
