package oracle.olap.app.hyper;

import java.awt.Color;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * A choice shown as a link in a line of text: a borderless combo box in the link colour.
 */
public class HyperLinkCombo extends JComboBox
{
  public HyperLinkCombo(ComboBoxModel model)
  {
    super(model);
    setForeground(Color.BLUE);
    // No border and no background, so the box blends into the line of text.
    setBorder(null);
    setOpaque(false);
  }
}
