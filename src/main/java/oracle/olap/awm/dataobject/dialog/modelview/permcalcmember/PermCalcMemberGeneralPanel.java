/*
 * Adds a storage-type row and an expression row to the shared general panel for a permanent
 * calculated member, and moves those two values between the widgets and the member's model object.
 * The constructor lets the base panel build its layout first, then appends the rows through
 * jbInitAdd using the inherited constraints c and m_namePanel. initialiseFieldsFast copies the
 * model's values into the widgets only when editing, while populateDataObject always writes both
 * back. A newly created member therefore receives the empty expression and the combo's default
 * choice. The ... button opens a value picker for the member's dimension and appends the chosen
 * values to the expression as a sum of terms.
 */
package oracle.olap.awm.dataobject.dialog.modelview.permcalcmember;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.AWXML.PermanentCalculatedMember;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.measure.MeasureDataViewer;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.dataobject.modeler.PermCalcMemberDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The PermCalcMemberGeneralPanel is a GUI panel that contains general properties for the
 * wizards and viewers dialogs for PermCalcMemberDO
 */
public class PermCalcMemberGeneralPanel extends GeneralPanel {

    /**
     * Read by populateDataObject and appended to by the ... button, which keeps whatever text is
     * already there.
     */
    private JTextField m_expressionTextField;
    /**
     * DefaultComboBoxModel.setSelectedItem does not check membership, so a stored type outside the
     * two listed strings still shows as the selection.
     */
    private DefaultComboBoxModel m_storageTypeComboBoxModel;

    /**
     * Creates the panel for the given viewer.
     */
    public PermCalcMemberGeneralPanel(PropertyViewer viewer) {
        super(viewer);
        // Runs after super so that m_namePanel and the constraints c set up by the base panel
        // exist, and the new rows land below the inherited ones.
        jbInitAdd();

    }

    /**
     * @param o The DataObject for intialisation
     * Initialises the panel with data object.
     */
    public void initialiseFieldsFast(DataObject o) {
        super.initialiseFieldsFast(o);
        PermCalcMemberDO cmdo = (PermCalcMemberDO) o;
        PermanentCalculatedMember cm = (PermanentCalculatedMember) cmdo.getModelObject();

        // In create mode the widgets keep their defaults: an empty expression and DYNAMIC, the
        // first element added to the model.
        if (isEdit()) {
            m_expressionTextField.setText(cm.getExpressionText());
            m_storageTypeComboBoxModel.setSelectedItem(cm.getStorageType());
        }
        // Focus is set only after the fields are filled.
        setFocus();
    }

    /**
     * @param lastDO the DataObject being used.
     * Validate the General Panel fields.
     */
    public ValidationError validateFields(DataObject lastDO) {
        // No extra checks are made here, so the result is exactly the base panel's.
        ValidationError validationError = super.validateFields(lastDO);

        return validationError;
    }

    /**
     * @param o The DataObject for population
     * Populate the transient data object with new data.
     */
    public void populateDataObject(DataObject o) {
        super.populateDataObject(o);
        PermCalcMemberDO cmdo = (PermCalcMemberDO) o;
        // The base fields are written first, then the storage type and expression from the
        // widgets.
        PermanentCalculatedMember cm = (PermanentCalculatedMember) cmdo.getModelObject();

        cm.setStorageType((String) m_storageTypeComboBoxModel.getSelectedItem());
        cm.setExpressionText(m_expressionTextField.getText());

    }

    /**
     * No fields change their enabled state on this panel.
     */
    public void enableFields() {
        isCreate();
    }

    /**
     * Install listeners for all fields.
     */
    public void registerFieldListeners() {
        super.registerFieldListeners();
    }

    /**
     * Layout the Panel and create UI widgets
     */
    protected void jbInitAdd() {
        // Created before the button listener below, which reads and writes it on each click.
        m_expressionTextField = new JTextField();

        JLabel storageTypeTextLabel = new JLabel("@Storage Type:");
        JLabel expressionTextLabel = new JLabel(ResourceUtils.getString("MODELER.PERM.CALC.MEMBER.EXPRESSION"));
        JButton dotdotdotButton = new JButton("...");

        // The first addElement also becomes the selected item, which makes DYNAMIC the default.
        m_storageTypeComboBoxModel = new DefaultComboBoxModel();
        m_storageTypeComboBoxModel.addElement("DYNAMIC");
        m_storageTypeComboBoxModel.addElement("PRECOMPUTE");
        JComboBox storageTypeComboBox = new JComboBox(m_storageTypeComboBoxModel);

        // c is shared with the base panel, so this row goes one below whatever gridy the base
        // layout left.
        c.gridy++;

        c.weightx = getLabelWeightX();
        c.insets = getLabelInsets();
        m_namePanel.add(storageTypeTextLabel, c);
        // gridwidth 1 is set only after the label, so the combo and later widgets each take one
        // column.
        c.gridwidth = 1;

        c.weightx = getTextFieldWeightX();
        c.insets = getTextFieldInsets();
        m_namePanel.add(storageTypeComboBox, c);

        c.gridy++;
        c.weightx = getLabelWeightX();
        c.insets = getLabelInsets();
        m_namePanel.add(expressionTextLabel, c);

        c.gridwidth = 1;
        c.weightx = getTextFieldWeightX();
        c.insets = getTextFieldInsets();
        m_namePanel.add(m_expressionTextField, c);
        // The button reuses the text field's constraints unchanged, so where it lands depends on
        // how c.gridx was left by the base panel.
        m_namePanel.add(dotdotdotButton, c);

        dotdotdotButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    // The data object is fetched from the viewer at click time rather than at
                    // construction.
                    DimensionDO measureDO = (DimensionDO)((PermCalcMemberDO)((PropertyViewer)getViewer()).getDataObject()).getDimensionDO();
                    MeasureDataViewer measureValuesPicker = new MeasureDataViewer(
                    measureDO.getWorkspaceDO());
                    Vector selectedValues = measureValuesPicker.showData(measureDO);
                    Iterator it = null;
                    // A null result from the picker leaves the expression as it was.
                    if (selectedValues != null) {
                        String expression = m_expressionTextField.getText();
                        for (it=selectedValues.iterator(); it.hasNext(); ) {
                            String selectedValue = (String)it.next();
                            // Nothing separates the existing text from the first term. For
                            // dimension TIME and picks Q1, Q2, this appends "TIME.DIMENSION:'Q1'
                            // + TIME.DIMENSION:'Q2' ".
                            expression += measureDO.getName() + "." + "DIMENSION" + ":'" + selectedValue + "' ";
                            // The plus goes only between terms, never after the last one.
                            if (it.hasNext()) expression += " + ";

                        }
                        m_expressionTextField.setText(expression);
                    }
                }
            }
        );

    }
}
