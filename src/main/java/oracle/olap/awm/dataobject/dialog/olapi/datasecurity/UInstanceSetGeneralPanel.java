/*
 * Edits an instance set's name, description, selection type and user and role privileges through
 * the property panel cycle. initialiseFieldsFast stores the UInstanceSetDO and fills the widgets
 * from it, including existing ACL entries when editing. populateDataObject writes back the name on
 * create and the description, and passes the grid's entries on as ACL information.
 * getAccessControlEntries turns grid rows into AccessControlEntry objects by matching the
 * localized user and role labels. The text fields, radio buttons and picker all just mark the
 * panel changed.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UInstanceSetDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The general tab of a data security policy entry (an instance set): its name and description,
 * whether its members are chosen from the dimension or by an OLAP DML expression, and the users
 * and roles with their privileges (added from the picker of users and roles).
 */
public class UInstanceSetGeneralPanel extends PropertyPanel
{
  /**
   * These are the two values that getSelectionType returns.
   */
  public static final int MEMBER_SELECTION = 1;
  public static final int OLAP_DML_SELECTION = 2;

  public UInstanceSetGeneralPanel(PropertyViewer viewer)
  {
    super(viewer, "prop_dialog_dimension_basic_tab");
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.WEST;
    // Labels go in column 0 and the fields stretch across column 1.
    gbc.insets = new Insets(5, 5, 5, 5);
    add(new JLabel(ResourceUtils.getString("MODELER.DS.NAME.LABEL")), gbc);
    gbc.gridx = 1;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    add(m_nameField, gbc);
    m_nameField.addKeyListener(this);

    gbc.gridx = 0;
    gbc.gridy++;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    add(new JLabel(ResourceUtils.getString("MODELER.DS.DESCRIPTION.LABEL")), gbc);
    gbc.gridx = 1;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    add(m_descriptionField, gbc);
    m_descriptionField.addKeyListener(this);

    gbc.gridx = 0;
    gbc.gridy++;
    // From this row on, components span both columns, and the width is never reset, so every later
    // component takes the full width.
    gbc.gridwidth = 2;
    add(new JLabel(ResourceUtils.getString("DATA_SECURITY_GENERAL_PANEL.CHOOSE_SELECTION_TYPE.LABEL")), gbc);
    ButtonGroup group = new ButtonGroup();
    group.add(m_memberSelection);
    group.add(m_dmlSelection);
    // The button group keeps exactly one choice selected. Member selection is the default until
    // initialiseFieldsFast reads the instance set.
    m_memberSelection.setSelected(true);
    m_memberSelection.addActionListener(this);
    m_dmlSelection.addActionListener(this);
    gbc.gridy++;
    add(m_memberSelection, gbc);
    gbc.gridy++;
    add(m_dmlSelection, gbc);

    gbc.gridy++;
    add(m_addUsersButton, gbc);
    m_addUsersButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The picker uses the connection of the instance set's database, so the button needs
        // m_instanceSetDO, which initialiseFieldsFast sets.
        if (UserSelectionDialogPanel.addToGrid(UInstanceSetGeneralPanel.this, m_instanceSetDO.getDatabaseDO().getConnection(),
                                               m_accessPanel))
          fieldValueChanged();
      }
    });

    gbc.gridy++;
    // Only the access grid gets vertical weight, so it takes the spare height of the tab.
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    add(m_accessPanel, gbc);
  }

  public void initialiseFieldsFast(DataObject dataObj)
  {
    m_instanceSetDO = (UInstanceSetDO)dataObj;
    m_nameField.setText(m_instanceSetDO.getName());
    // The name can be typed only when creating; an existing instance set keeps its name.
    m_nameField.setEditable(!isEdit());
    m_descriptionField.setText(m_instanceSetDO.getDescription());
    m_accessPanel.initialiseFieldsFast(m_instanceSetDO.getConnection());
    // An instance set that has a cube is set up as cube data security; otherwise it is set up as
    // dimension data security.
    m_accessPanel.setDimensionOrCubeType((m_instanceSetDO.getCubeDO() != null) ? ACEAccessSettingPanel.CUBE_TYPE
                                                                                 : ACEAccessSettingPanel.DIMENSION_TYPE);
    // Existing entries are loaded only in edit mode and only when the set has an ACL; a new set
    // starts with an empty grid.
    if (isEdit() && m_instanceSetDO.getACLDO() != null)
      m_accessPanel.fillGridWithPrivilegeInfo(m_instanceSetDO.getACLDO().getACEDOs(), ACEAccessSettingPanel.USER_ROLE_ROWS);
    // OLAP DML is chosen only when there is a non-empty enum rule and no member selections XML.
    // For example, a rule with empty XML gives DML, while a rule together with XML gives member
    // selection.
    boolean dml = m_instanceSetDO.getEnumRule() != null && m_instanceSetDO.getEnumRule().length() > 0
                  && (m_instanceSetDO.getDimensionSelectionsXML() == null || m_instanceSetDO.getDimensionSelectionsXML().isEmpty());
    m_dmlSelection.setSelected(dml);
    m_memberSelection.setSelected(!dml);
  }

  public ValidationError validateFields(DataObject dataObj)
  {
    // Accepts every entry.
    return null;
  }

  /**
   * Keeps the description and the entries of the grid, to be written as the instance set's ACL.
   */
  public void populateDataObject(DataObject dataObj)
  {
    UInstanceSetDO instanceSetDO = (UInstanceSetDO)dataObj;
    if (isCreate())
    {
      // On create, the name is trimmed and upper-cased, so " sales_east " becomes SALES_EAST; the
      // create mode flag is set only in this case.
      instanceSetDO.setName(m_nameField.getText().trim().toUpperCase());
      instanceSetDO.setACLManagementMode(UInstanceSetDO.CREATE_MODE);
    }
    instanceSetDO.setDescription(m_descriptionField.getText());
    // When no ACL name is stored, the set's own name is used instead, so a new set's ACL takes the
    // name that was just set above.
    String aclName = instanceSetDO.getACLName();
    if (aclName == null || aclName.length() == 0)
      aclName = instanceSetDO.getName();
    // The untrimmed description text is also passed to the ACL, and the enum rule is passed from
    // the data object unchanged by this tab.
    instanceSetDO.setACLCreateUpdateInformation(getAccessControlEntries(), aclName, m_descriptionField.getText(),
                                                instanceSetDO.getEnumRule());
  }

  public void actionPerformed(ActionEvent e)
  {
    // A change of either radio button marks the panel changed.
    fieldValueChanged();
  }

  /** MEMBER_SELECTION or OLAP_DML_SELECTION */
  public int getSelectionType()
  {
    return m_dmlSelection.isSelected() ? OLAP_DML_SELECTION : MEMBER_SELECTION;
  }

  public UInstanceSetDO getInstanceSetDO()
  {
    return m_instanceSetDO;
  }

  public UDimensionDO getDimensionDO()
  {
    return (m_instanceSetDO == null) ? null : m_instanceSetDO.getDimDO();
  }

  public UCubeDO getCubeDO()
  {
    return (m_instanceSetDO == null) ? null : m_instanceSetDO.getCubeDO();
  }

  public ACEAccessSettingPanel getAccessSettingPanel()
  {
    return m_accessPanel;
  }

  /**
   * The users and roles of the grid with the privileges ticked for each (columns 2 to 5: select,
   * insert, update, delete).
   */
  public List<AccessControlEntry> getAccessControlEntries()
  {
    List<AccessControlEntry> entries = new Vector<AccessControlEntry>();
    String user = ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.USER.LABEL");
    String role = ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.ROLE.LABEL");
    // Rows are read up to the grid's actual row count; column 0 holds the name and column 1 holds
    // the localized type label.
    for (int row = 0; row < m_accessPanel.getActualTableRowCount(); row++)
    {
      Object name = m_accessPanel.m_tableModel.getData(0, row);
      Object type = m_accessPanel.m_tableModel.getData(1, row);
      // The localized label is mapped to the fixed values "User" or "Role"; a row with any other
      // label, or with no name, is skipped.
      String userType = user.equals(type) ? "User" : role.equals(type) ? "Role" : null;
      if (name == null || userType == null)
        continue;
      Vector<String> privs = new Vector<String>();
      // Columns 2 to 5 map by offset onto PRIVILEGES, so Boolean.TRUE in column 3 adds INSERT. Any
      // value other than TRUE, including null, counts as not ticked.
      for (int column = 2; column <= 5; column++)
        if (Boolean.TRUE.equals(m_accessPanel.m_tableModel.getData(column, row)))
          privs.add(PRIVILEGES[column - 2]);
      // Every entry is created with granted set to true.
      entries.add(new AccessControlEntry((String)name, privs, true, userType));
    }
    return entries;
  }

  private static final String[] PRIVILEGES = { "SELECT", "INSERT", "UPDATE", "DELETE" };

  private UInstanceSetDO m_instanceSetDO;
  private JTextField m_nameField = new JTextField();
  private JTextField m_descriptionField = new JTextField();
  private JRadioButton m_memberSelection = new JRadioButton(MiscUtils.StripMnemonic(ResourceUtils.getString("DATA_SECURITY_GENERAL_PANEL.MEMBER_SELECTION.RADIO_BUTTON")));
  private JRadioButton m_dmlSelection = new JRadioButton(MiscUtils.StripMnemonic(ResourceUtils.getString("DATA_SECURITY_GENERAL_PANEL.OLAP_DML_SELECTION.RADIO_BUTTON")));
  private ACEAccessSettingPanel m_accessPanel = new ACEAccessSettingPanel(this);
  private JButton m_addUsersButton = MiscUtils.NewJButton("MODELER.DS.ACCESS_SETTING_PANEL.ADD_USERS_ROLES.LABEL");
}
