/*
 * Lays out a name label and text field in an inner grid-bag panel pinned to the top left, and
 * binds the field to the data object's name. The name is live only in create mode:
 * initialiseFieldsFast sets editability, validateFields rejects a blank trimmed name, and
 * populateDataObject writes the trimmed name back. After construction the shared constraints c
 * stay at gridy 0 with RELATIVE gridx, so a subclass reusing them adds to the name row unless it
 * changes gridy.
 */
package oracle.olap.awm.dataobject.dialog.modelview.modeler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.MiscUtils;

/**
 * Base of the General tabs of the workspace modeller: a name row in m_namePanel, laid out with the
 * shared constraints c, to which the subclasses add their own rows.
 */
public class GeneralPanel extends PropertyPanel
{
  public GeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
    setLayout(new GridBagLayout());
    m_namePanel.setLayout(new GridBagLayout());
    // RELATIVE gridx places each added component just right of the previous one, so label and
    // field sit side by side without column numbers.
    c.gridx = GridBagConstraints.RELATIVE;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.WEST;
    // The label gets weight 0 and the field weight 1, so all extra width goes to the text field.
    c.weightx = getLabelWeightX();
    c.insets = getLabelInsets();
    JLabel nameLabel = MiscUtils.NewJLabel("PROPERTY_VIEWER.GENERAL.NAME.LABEL");
    nameLabel.setLabelFor(m_nameTextField);
    m_namePanel.add(nameLabel, c);
    c.weightx = getTextFieldWeightX();
    c.insets = getTextFieldInsets();
    m_namePanel.add(m_nameTextField, c);

    // Weight 1.0 in both directions with a NORTHWEST anchor and only horizontal fill keeps the
    // name panel at the top while spare height stays empty below it.
    GridBagConstraints outer = new GridBagConstraints();
    outer.gridx = 0;
    outer.gridy = 0;
    outer.weightx = 1.0;
    outer.weighty = 1.0;
    outer.fill = GridBagConstraints.HORIZONTAL;
    outer.anchor = GridBagConstraints.NORTHWEST;
    outer.insets = getPanelInsets();
    add(m_namePanel, outer);
  }

  public static Insets getPanelInsets()
  {
    return new Insets(10, 10, 10, 10);
  }

  public static Insets getLabelInsets()
  {
    return new Insets(5, 0, 5, 10);
  }

  public static Insets getTextFieldInsets()
  {
    return new Insets(5, 0, 5, 0);
  }

  public static double getLabelWeightX()
  {
    return 0.0;
  }

  public static double getTextFieldWeightX()
  {
    return 1.0;
  }

  public void initialiseFieldsFast(DataObject object)
  {
    m_nameTextField.setText(object.getName());
    // Outside create mode the name is read-only, matching populateDataObject, which then leaves
    // the name unchanged.
    m_nameTextField.setEditable(isCreate());
  }

  public ValidationError validateFields(DataObject object)
  {
    // Trimming makes a name of only spaces count as empty; in edit mode no check is made because
    // the field cannot change.
    if (isCreate() && m_nameTextField.getText().trim().length() == 0)
    {
      return new ValidationError("PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2", null, this,
                                 m_nameTextField, null);
    }
    return null;
  }

  public void populateDataObject(DataObject object)
  {
    if (isCreate())
    {
      object.setName(m_nameTextField.getText().trim());
    }
  }

  public void registerFieldListeners()
  {
    m_nameTextField.addKeyListener(this);
  }

  /**
   * Puts the focus in the name field.
   */
  public void setFocus()
  {
    m_nameTextField.requestFocusInWindow();
  }

  protected GridBagConstraints c = new GridBagConstraints();
  protected JPanel m_namePanel = new JPanel();
  private RestrictedTextField m_nameTextField = new RestrictedTextField();
}
