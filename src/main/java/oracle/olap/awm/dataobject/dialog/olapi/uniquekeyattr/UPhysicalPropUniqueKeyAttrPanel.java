/*
 * Lets the user choose the data type, size and scale for a unique key attribute. jbInit creates
 * the labels (with mnemonics taken from resource strings), two mutually exclusive radio buttons
 * and the combo box models. It fills the data type list from WorkspaceDO.GetDataTypes and then
 * calls addAttributeUI to attach listeners and lay out the form. initialiseFieldsFast sets which
 * controls are enabled in create or edit mode and loads the stored values. populateDataObject
 * copies the selected type and the size and scale text back to the UUniqueKeyAttrDO.
 */
package oracle.olap.awm.dataobject.dialog.olapi.uniquekeyattr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UUniqueKeyAttrDO;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.ResourceUtils;

public class UPhysicalPropUniqueKeyAttrPanel extends PropertyPanel {

    /**
     * The filename of the icon
     */
    private static final String ICON_FILENAME = "dimensionLarge.gif";

    /**
     * Constructs the panel
     */
    public UPhysicalPropUniqueKeyAttrPanel(PropertyViewer parent) {
        super(parent, "prop_dialog_dimension_basic_tab");
        jbInit();
    }

    /**
     * Set the value in the attribute data type combobox
     */
    public void setDataType(String dataType) {
        // Selects the given type directly in the model that backs the data type combo box.
        m_attributeDataTypeModel.setSelectedItem(dataType);
    }

    /**
     * Initialise UI fields with values from the dataObject
     */
    public void initialiseFieldsFast(DataObject dataObject) {
        // Create mode always starts on the data type option. Edit mode restores stored values only
        // when the attribute already has a data type.
        UUniqueKeyAttrDO attrDO = (UUniqueKeyAttrDO)dataObject;
        WorkspaceDO workspaceDO = attrDO.getWorkspaceDO();

        if (isCreate()){
            // In create mode the combo keeps the selection that DefaultComboBoxModel gave it when
            // it was filled, which is the first supported type. So if the user makes no choice,
            // populateDataObject writes that first type.
            m_attributeDataTypeRadioButton.getModel().setSelected(true);
            m_attributeDataTypeComboBox.setEnabled(true);
            m_attributeDataTypeLabel.setEnabled(true);
            m_attributeDimensionDomainRadioButton.setSelected(false);
            m_attributeDomainLabel.setEnabled(false);
            m_attributeDomainComboBox.setEnabled(false);
        }

        if (isEdit()){
            if (attrDO.getDataType() != null){
                m_attributeDataTypeRadioButton.getModel().setSelected(true);
                m_attributeDataTypeModel.setSelectedItem(attrDO.getDataType());
                m_attributeDataTypeComboBox.setEnabled(true);
                m_attributeDataTypeLabel.setEnabled(true);
                m_attributeDomainLabel.setEnabled(false);
                m_attributeDomainComboBox.setEnabled(false);
                m_attributeDimensionDomainRadioButton.setSelected(false);

                // Size and scale are kept as text on both sides and are copied without being
                // parsed.
                m_attributeDataTypeSizeTextField.setText(attrDO.getDataTypeSize());
                m_attributeDataTypeScaleTextField.setText(attrDO.getDataTypeScale());
            }
            // For a persistent workspace, the type, size and scale controls are disabled after the
            // values are loaded. The user then cannot change them, and populateDataObject writes
            // back exactly what was loaded.
            if (workspaceDO.isPersistent()){
                m_attributeDataTypeComboBox.setEnabled(false);
                m_attributeDataTypeSizeTextField.setEnabled(false);
                m_attributeDataTypeScaleTextField.setEnabled(false);
            }
        }
    }

    /**
     * Anything that needs to be populated into the dataObject needs to be done here
     */
    public void populateDataObject(DataObject dataObject) {
        UUniqueKeyAttrDO attrDO = (UUniqueKeyAttrDO)dataObject;
        // The type, size and scale are written whichever radio button is selected. The type is
        // whatever item the model currently holds, and the size and scale can be empty strings.
        attrDO.setDataType( (String)m_attributeDataTypeModel.getSelectedItem());
        attrDO.setDataTypeSize(m_attributeDataTypeSizeTextField.getText());
        attrDO.setDataTypeScale(m_attributeDataTypeScaleTextField.getText());
    }

    public void enableFields() {
        boolean inCreateMode = isCreate();
    }

    /**
     * Register the listeners reqd for the Ui components on this panel
     */
    public void registerFieldListeners() {
    }

    // Private Members
    private JPanel    m_namePanel = new JPanel();

    private JRadioButton m_attributeDataTypeRadioButton;
    private JRadioButton m_attributeDimensionDomainRadioButton;
    private JLabel m_attributeDomainLabel;
    private DefaultComboBoxModel m_attributeDomainModel;
    private JComboBox m_attributeDomainComboBox;
    private JLabel m_attributeDataTypeLabel;
    private DefaultComboBoxModel m_attributeDataTypeModel;
    private JComboBox m_attributeDataTypeComboBox;
    private JLabel m_attributeDataTypeSizeLabel;
    private RestrictedTextField m_attributeDataTypeSizeTextField;
    private JLabel m_attributeDataTypeScaleLabel;
    private RestrictedTextField m_attributeDataTypeScaleTextField;

    /**
     * Called only from the end of jbInit, after every component exists. The listeners below
     * dereference those fields, so the two calls must stay in that order.
     */
    private void addAttributeUI() {

        // Choosing the data type option marks the panel as changed and disables the domain
        // controls. It then resets the type combo to index 0, so switching options discards any
        // type chosen earlier.
        m_attributeDataTypeRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
            fieldValueChanged();
            if (m_attributeDataTypeRadioButton.isSelected()){
                m_attributeDomainLabel.setEnabled(false);
                m_attributeDomainComboBox.setEnabled(false);
                m_attributeDataTypeComboBox.setEnabled(true);
                m_attributeDataTypeLabel.setEnabled(true);
                m_attributeDataTypeComboBox.setSelectedIndex(0);
            }
        }//end btn action listener
        });

        // Mirror of the data type listener: enables the domain label and combo box, disables the
        // type controls and resets the domain combo to its first entry.
        m_attributeDimensionDomainRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
            fieldValueChanged();
            if (m_attributeDimensionDomainRadioButton.isSelected()){
                m_attributeDataTypeComboBox.setEnabled(false);
                m_attributeDataTypeLabel.setEnabled(false);
                m_attributeDomainLabel.setEnabled(true);
                m_attributeDomainComboBox.setEnabled(true);
                m_attributeDomainComboBox.setSelectedIndex(0);
            }
        }//end btn action listener
        });

        // Changes in either combo box only flag the panel as modified. Enabling and disabling is
        // left to the radio button listeners.
        m_attributeDomainComboBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
            fieldValueChanged();
        }//end actionPerformed
        });

        m_attributeDataTypeComboBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
            fieldValueChanged();
        }//end actionPerformed
        });

        // set this panel
        this.setLayout (new GridBagLayout ());

        // Name Panel
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = UGeneralPanel.getPanelInsets();

        // The form goes in the first row with weighty 0, so it keeps its preferred height.
        this.add(m_namePanel, gridBagConstraints);

        gridBagConstraints.insets = new Insets( 10, 5, 5, 5 );
        // The empty JPanel added next, with weighty 1.0, takes up the leftover vertical space and
        // keeps the form at the top of the panel.
        gridBagConstraints.weighty = 1.0;
        this.add( new JPanel(), gridBagConstraints );

        m_namePanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new Insets( 5, 0, 5, 0 );

        new  JLabel( ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.IMPLEMENTATION_PANEL.IMPLEMENT_LABEL"));

        // Label
        gridBagConstraints2.gridx = 0;
        // gridy starts at 0 and is incremented before each row. The type, size and scale rows
        // therefore land in rows 1, 2 and 3, with labels in column 0 and fields in column 1.
        gridBagConstraints2.gridy++;
        gridBagConstraints2.weightx = UGeneralPanel.getLabelWeightX();
        gridBagConstraints2.insets = UGeneralPanel.getLabelInsets();
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        m_namePanel.add(m_attributeDataTypeLabel, gridBagConstraints2);

        // ComboBox
        gridBagConstraints2.insets = new Insets( 5, 20, 5, 0 );
        // gridx++ moves from the label column to the field column in the same row. The insets that
        // take effect are the ones read from UGeneralPanel just below.
        gridBagConstraints2.gridx++;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.weightx = UGeneralPanel.getTextFieldWeightX();
        gridBagConstraints2.insets = UGeneralPanel.getTextFieldInsets();
        m_namePanel.add(m_attributeDataTypeComboBox, gridBagConstraints2);

        // Each new row resets gridx to 0 and restores the label weight, insets and no-fill
        // settings, because the previous field left HORIZONTAL fill and the field weight in the
        // shared constraints.
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy++;
        gridBagConstraints2.weightx = UGeneralPanel.getLabelWeightX();
        gridBagConstraints2.insets = UGeneralPanel.getLabelInsets();
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        m_namePanel.add(m_attributeDataTypeSizeLabel, gridBagConstraints2);

        // TextField
        gridBagConstraints2.insets = new Insets( 5, 20, 5, 0 );
        gridBagConstraints2.gridx++;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.weightx = UGeneralPanel.getTextFieldWeightX();
        gridBagConstraints2.insets = UGeneralPanel.getTextFieldInsets();
        m_namePanel.add(m_attributeDataTypeSizeTextField, gridBagConstraints2);

        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy++;
        gridBagConstraints2.weightx = UGeneralPanel.getLabelWeightX();
        gridBagConstraints2.insets = UGeneralPanel.getLabelInsets();
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        m_namePanel.add(m_attributeDataTypeScaleLabel, gridBagConstraints2);

        // TextField
        gridBagConstraints2.insets = new Insets( 5, 20, 5, 0 );
        gridBagConstraints2.gridx++;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.weightx = UGeneralPanel.getTextFieldWeightX();
        gridBagConstraints2.insets = UGeneralPanel.getTextFieldInsets();
        m_namePanel.add(m_attributeDataTypeScaleTextField, gridBagConstraints2);
    }//end addAttributeUI

    /**
     * Each label's resource string has a mnemonic marker. stripMnemonic gives the displayed text,
     * getMnemonicIndex gives the character to underline, and getMnemonicKeyCode gives the key.
     */
    private void jbInit() {
        String label = ResourceUtils.getString("MODELER.IMPL.DATA.SIZE");
        m_attributeDataTypeSizeLabel = new JLabel(StringUtils.stripMnemonic(label));
        int index = StringUtils.getMnemonicIndex( label );
        m_attributeDataTypeSizeLabel.setDisplayedMnemonicIndex( index );
        m_attributeDataTypeSizeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));

        label = ResourceUtils.getString("MODELER.IMPL.DATA.SCALE");
        m_attributeDataTypeScaleLabel = new JLabel(StringUtils.stripMnemonic(label) );
        index = StringUtils.getMnemonicIndex( label );
        m_attributeDataTypeScaleLabel.setDisplayedMnemonicIndex( index );
        m_attributeDataTypeScaleLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));

        m_attributeDataTypeRadioButton = new JRadioButton(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.ATTRIBUTE_DATA_TYPE.LABEL"));
        m_attributeDimensionDomainRadioButton = new JRadioButton(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.ATTRIBUTE_DOMAIN.LABEL"));
        m_attributeDataTypeSizeTextField = new RestrictedTextField(2);
        // With setLabelFor, pressing the label's mnemonic moves focus to the matching field.
        m_attributeDataTypeSizeLabel.setLabelFor( m_attributeDataTypeSizeTextField );
        m_attributeDataTypeScaleTextField = new RestrictedTextField(2);
        m_attributeDataTypeScaleLabel.setLabelFor( m_attributeDataTypeScaleTextField );

        // The group lets only one of the two radio buttons be selected at a time.
        ButtonGroup radioGroup = new ButtonGroup();
        radioGroup = new ButtonGroup();
        radioGroup.add(m_attributeDataTypeRadioButton);
        radioGroup.add(m_attributeDimensionDomainRadioButton);

        // The domain model is created empty, and nothing in this panel adds entries to it.
        m_attributeDomainModel = new DefaultComboBoxModel();
        m_attributeDomainLabel = new JLabel(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.ATTRIBUTE_DOMAIN.LABEL"));
        m_attributeDomainComboBox = new JComboBox(m_attributeDomainModel);

        label = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.ATTRIBUTE_DATA_TYPE.LABEL");
        m_attributeDataTypeLabel = new JLabel(StringUtils.stripMnemonic(label));
        index = StringUtils.getMnemonicIndex( label );
        m_attributeDataTypeLabel.setDisplayedMnemonicIndex( index );
        m_attributeDataTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));

        m_attributeDataTypeModel = new DefaultComboBoxModel();
        m_attributeDataTypeComboBox = new JComboBox(m_attributeDataTypeModel);
        m_attributeDataTypeLabel.setLabelFor( m_attributeDataTypeComboBox );

        // Types are added in the order GetDataTypes returns them. For example, with a list of A, B
        // and C, A becomes the initial selection, and the data type radio listener returns to A
        // through index 0.
        String[] supportedDataTypes = WorkspaceDO.GetDataTypes();
        for(int i=0;i<supportedDataTypes.length;i++){
            m_attributeDataTypeModel.addElement(supportedDataTypes[i]);
        }

        // Must come last, because addAttributeUI attaches listeners to and lays out the components
        // created above.
        addAttributeUI();
    }
}
