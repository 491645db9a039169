/*
 * Shows one combo box for a measure's data type, filled with four resource strings, and writes the
 * chosen string into the measure's model object. Initialisation selects the measure's own type, or
 * the owning cube's default type when creating. The box is disabled for a compressed cube and
 * whenever the panel is not creating. The item listener writes each selection into the model at
 * once and, for a text measure, sets the aggregate rules panel to no aggregation and calls
 * setOverrideAgg on the general panel, so the viewer must be a MeasurePropertyViewer.
 * populateDataObject writes the selection again, and validation checks only that the name is not
 * empty.
 */
package oracle.olap.awm.dataobject.dialog.modelview.measure;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.AWXML.Cube;
import oracle.AWXML.Measure;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.modeler.MeasureDO;
import oracle.olap.awm.dataobject.modeler.ModelDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property viewer panel for setting the MEASURE implementation properties type property.
 *
 */

public class MeasureImplPanel extends PropertyPanel {

    private JLabel m_measureDataTypeLabel;
    private DefaultComboBoxModel m_measureDataTypeModel;
    private JComboBox m_measureDataTypeComboBox;

    /**
     * jbInit builds the combo box and registers its item listener during construction, so
     * selections made later by initialiseFieldsFast already reach that listener.
     */
    public MeasureImplPanel(final PropertyViewer propertyViewer) {
        super(propertyViewer, "prop_dialog_dimension_basic_tab");
        jbInit();
    }

    /**
     * Initialize fields on the panel with values from data object
     * @param object DataObject to initialize values from
     */
    @Override
    public void initialiseFieldsFast(final DataObject object) {
        super.initialiseFieldsFast(object);
        MeasureDO dob = (MeasureDO)object;
        Measure m = (Measure)dob.getModelObject();
        // The owner is cast to Cube because it supplies the default data type and sparse type used
        // below.
        Cube c = (Cube)m.getOwner();
        String datatyp = m.getDataType();
        String defaultcubetyp = c.getDefaultDataType();
        // A non-empty cube default replaces the measure's type only on create; when editing, the
        // measure's own stored type is shown.
        if (isCreate() && defaultcubetyp != null && defaultcubetyp.length() > 0) {
            datatyp = defaultcubetyp;
        }
        // The item listener is already registered, so if this changes the selection it writes the
        // type into the model object and may reset aggregation for a text measure.
        m_measureDataTypeComboBox.setSelectedItem(datatyp);
        boolean isCompressed = false;
        // A COMPRESSED cube disables both the label and the combo box.
        if (c.getSparseType().equals("COMPRESSED")) {
            isCompressed = true;
        }
        m_measureDataTypeComboBox.setEnabled(!isCompressed);
        m_measureDataTypeLabel.setEnabled(!isCompressed);

        // When not creating, the combo box is also disabled, while the label's state still follows
        // the compressed test.
        if (!isCreate()) {
            m_measureDataTypeComboBox.setEnabled(false);
        }

    }

    /**
     * Validate fields on the panel
     * @param object DataObject to populate values with
     * @return ValidationError if fields contain invalid data
     */
    @Override
    public ValidationError validateFields(final DataObject object) {
        // Only the name is checked; superclass validation is not called here and no feedback
        // component is given.
        ModelDO dob = (ModelDO)object;
        String messageKey = null;
        Component feedbackComponent = null;

        if (dob.getName().length() == 0 )
        {
            messageKey = "PROPERTY_VIEWER.AW.DIMENSION.BASIC.ERROR.NO_NAME";
        }

        ValidationError validationError = null;
        if (messageKey != null)
        {
            validationError = new ValidationError(messageKey, null, this, feedbackComponent, null);
        }
        return validationError;
    }

    /**
     * Populate the data object with values from panel
     * @param object DataObject to populate
     */
    @Override
    public void populateDataObject(DataObject object){
        MeasureDO dob = (MeasureDO)object;
        Measure m = (Measure)dob.getModelObject();

        // Writes the displayed string as the data type; the item listener already writes it on
        // each change, so this stores the final selection.
        m.setDataType((String)m_measureDataTypeComboBox.getSelectedItem());
    }

    @Override
    public void enableFields(){
        isCreate();
    }

    protected void jbInit() {
        final String measureDataTypeLabel = ResourceUtils.getString("MODELER.MEASURE.IMPL.DATA.TYPE");
        m_measureDataTypeLabel = new JLabel(StringUtils.stripMnemonic(measureDataTypeLabel));
        int measureDataTypeLabelIdx = StringUtils.getMnemonicIndex(measureDataTypeLabel);
        m_measureDataTypeLabel.setDisplayedMnemonicIndex(measureDataTypeLabelIdx);
        m_measureDataTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(measureDataTypeLabel));
        m_measureDataTypeModel = new DefaultComboBoxModel();
        m_measureDataTypeComboBox = new JComboBox(m_measureDataTypeModel);
        // Four choices in fixed order, each read from resources; the chosen string itself becomes
        // the stored data type.
        m_measureDataTypeModel.addElement(ResourceUtils.getString("MODELER.CUBE.PARTITION.SPARSITY.DATA_TYPE.NUMBER"));
        m_measureDataTypeModel.addElement(ResourceUtils.getString("MODELER.CUBE.PARTITION.SPARSITY.DATA_TYPE.DECIMAL"));
        m_measureDataTypeModel.addElement(ResourceUtils.getString("MODELER.CUBE.PARTITION.SPARSITY.DATA_TYPE.INTEGER"));
        m_measureDataTypeModel.addElement(ResourceUtils.getString("MODELER.CUBE.PARTITION.SPARSITY.DATA_TYPE.TEXT"));
        // connect the label to the text field
        m_measureDataTypeLabel.setLabelFor(m_measureDataTypeComboBox);

        // constraints used for laying out components
        GridBagConstraints gbc = new GridBagConstraints();

        // The panel stacks two cells in one column: jp with the fields and no vertical weight,
        // then an empty JPanel spacer with weighty 1.0 that takes spare height and keeps the
        // fields at the top.
        setLayout(new GridBagLayout());

        // define main layout panel constraints
        JPanel jp = new JPanel();
        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = GeneralPanel.getPanelInsets();
        add(jp, gbc);

        // add vspacer
        gbc.insets = new Insets(10, 5, 5, 5);
        gbc.weighty = 1.0;
        add(new JPanel(), gbc);

        // set the sub-layout manager
        jp.setLayout(new GridBagLayout());

        // Add description text
        String msg = new String(ResourceUtils.getString("MODELER.MEASURE.IMPL.DESC"));
        MultiLineTextArea mtl = new MultiLineTextArea (msg);

        // gbc is reused for jp's own grid, so each field is reset here; values set for the outer
        // layout would otherwise carry over.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = GeneralPanel.getLabelInsets();
        // Row 0: the description spans both columns.
        jp.add(mtl, gbc);

        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = GeneralPanel.getLabelWeightX();
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = GeneralPanel.getLabelInsets();
        // Row 1: the label goes in column 0 and the combo box in column 1.
        jp.add(m_measureDataTypeLabel, gbc);
        gbc.gridx = 1;
        gbc.weightx = GeneralPanel.getTextFieldWeightX();
        gbc.insets = GeneralPanel.getTextFieldInsets();
        jp.add(m_measureDataTypeComboBox, gbc);

        m_measureDataTypeComboBox.addItemListener(new ItemListener(){// add item listener
            public void itemStateChanged(ItemEvent e) {
                // Reads the new selection and writes it straight into the viewer's data object,
                // ahead of populateDataObject.
                String newItem = (String)m_measureDataTypeModel.getSelectedItem();
                MeasurePropertyViewer viewer = (MeasurePropertyViewer)getViewer();
                MeasureDO dob = (MeasureDO)getViewer().getDataObject();
                dob.getModelObject().setDataType(newItem);
                // isTextMeasure is checked after the new type has been written; for a text measure
                // the aggregate rules panel gets the NOAGG operator and setOverrideAgg is called
                // on the general panel.
                if (dob.isTextMeasure()) {
                    viewer.getAggregateRulesPanel().setNOAGGOperator();

                    MeasureGeneralPanel mgp = (MeasureGeneralPanel)viewer.getGeneralPanel();
                    mgp.setOverrideAgg();
                }
            }

        });
    }

}
