package oracle.olap.awm.calcxml;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * The choice of a dimension on a template's parameter form; choosing one fills the parameters that
 * depend on the dimension.
 */
public class DimensionComboBox extends JComboBox
{
  /**
   * The model supplies the dimensions; this class adds nothing to JComboBox.
   */
  public DimensionComboBox(ComboBoxModel model)
  {
    super(model);
  }
}
