package oracle.olap.app.calcfactory.ui;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * A combo box that tells its action listeners also when the item already chosen is chosen again.
 */
public class AlwaysSelectableComboBox extends JComboBox
{
  public AlwaysSelectableComboBox(ComboBoxModel model)
  {
    super(model);
  }

  public void setSelectedItem(Object item)
  {
    // Choosing the current item again only fires the action event and leaves the model unchanged.
    // Other items, and null, go to JComboBox.
    if (item != null && item.equals(getSelectedItem()))
      fireActionEvent();
    else
      super.setSelectedItem(item);
  }
}
