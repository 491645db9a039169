/*
 * Builds a three-row wizard page for defining a custom measure: a name field, a formula field with
 * a ... button, and a view-name combo box. The getters expose the typed name, the formula, the
 * selected view, and the combo itself, which this panel never fills. The ... button looks up the
 * measures of the given cube in the given workspace. It lets the user pick some of them in a
 * DimensionSelectDialog and appends the chosen names to the formula text. Any exception during
 * that lookup or selection is logged rather than shown, and the formula is then left as it was.
 */
package oracle.olap.awm.dataobject.dialog.olapcatalog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.aw.CubeBO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapcatalog.AwCubeDO;
import oracle.olap.awm.dataobject.olapcatalog.AwMeasureDO;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;

/**
 * This class defines the panel that allows users to specify a Custom Measure
 * object
 */
@SuppressWarnings("unchecked")
public class CustomMeasPanel extends WizardPanel
{
    /**
     * The workspace and cube are kept for the ... button's measure lookup; jbInit then builds the
     * widgets.
     */
    public CustomMeasPanel(CustomMeasDialog dialog, WorkspaceDO workspaceDO, AwCubeDO awCubeDO)
    {
        super("wizard_aggplan_review");
        m_dialog = dialog;
        m_workspaceDO = workspaceDO;
        m_awCubeDO = awCubeDO;
        jbInit();
    }

    /**
     * Returns the combo box itself; no items are added to it here.
     */
    public JComboBox getViewNameComboBox() { return m_viewNameComboBox; }
    public String getCustomMeasureName() { return m_customMeasNameTextField.getText(); }
    public String getFormulaExpression() { return m_customFormulaTextField.getText(); }
    /**
     * Yields null while the combo has no selection, which is the case until items are added to it.
     */
    public String getViewName() { return (String) m_viewNameComboBox.getSelectedItem(); }

    /**
     * Field initializers run right after super returns and before the constructor body, so these
     * widgets already exist when jbInit adds them.
     */
    private JTextField m_customMeasNameTextField = new JTextField();
    private JTextField m_customFormulaTextField  = new JTextField();
    private JComboBox  m_viewNameComboBox        = new JComboBox();

    private CustomMeasDialog m_dialog;
    private WorkspaceDO m_workspaceDO;
    private AwCubeDO m_awCubeDO;

    private void jbInit()
    {
        setLayout(new GridBagLayout());

        // Setup and capture all of the labels
        JLabel customMeasNameLabel = new JLabel(ResourceUtils.getString("CUSTOM_MEAS.MEASURE_NAME.LABEL"));
        JLabel customFormulaLabel  = new JLabel(ResourceUtils.getString("CUSTOM_MEAS.FORMULA_EXPRESSION.LABEL"));
        JLabel viewNameLabel       = new JLabel(ResourceUtils.getString("CUSTOM_MEAS.VIEW_NAME.LABEL"));

        // Add the measure name label to the panel
        GridBagConstraints constraintsCustomMeasName = new GridBagConstraints();

        // RELATIVE puts each added component in the next free column of the row given by gridy, so
        // columns follow the order of the add calls.
        constraintsCustomMeasName.gridx      = GridBagConstraints.RELATIVE;
        constraintsCustomMeasName.gridy      = 0;
        constraintsCustomMeasName.gridwidth  = 1;
        constraintsCustomMeasName.gridheight = 1;
        constraintsCustomMeasName.weightx    = 0.0;
        constraintsCustomMeasName.weighty    = 0.0;
        constraintsCustomMeasName.fill       = GridBagConstraints.HORIZONTAL;
        constraintsCustomMeasName.anchor     = GridBagConstraints.WEST;
        constraintsCustomMeasName.insets     = new Insets(5,5,5,5);
        this.add(customMeasNameLabel, constraintsCustomMeasName);

        // Add the measure name text field to the panel
        constraintsCustomMeasName.weightx = 1.0;
        // The larger left inset separates the text field from its label.
        constraintsCustomMeasName.insets = new Insets(5,10,5,5);
        this.add(m_customMeasNameTextField, constraintsCustomMeasName);

        // Add the formula expression label.
        constraintsCustomMeasName.gridy     = constraintsCustomMeasName.gridy + 1;
        constraintsCustomMeasName.weightx   = 0.2;
        constraintsCustomMeasName.insets = new Insets(5,5,5,5);
        this.add(customFormulaLabel, constraintsCustomMeasName);

        constraintsCustomMeasName.weightx   = 1.0;
        constraintsCustomMeasName.insets = new Insets(5,10,5,5);
        this.add(m_customFormulaTextField, constraintsCustomMeasName);

        // The button gets no extra width; it keeps the text field's 10-pixel left inset.
        constraintsCustomMeasName.weightx   = 0.0;
        JButton showMeasButton = new JButton("...");
        this.add(showMeasButton, constraintsCustomMeasName);

        // Add the view name label and combo box.
        constraintsCustomMeasName.gridy     = constraintsCustomMeasName.gridy + 1;
        constraintsCustomMeasName.weightx   = 0.2;
        constraintsCustomMeasName.insets = new Insets(5,5,5,5);
        this.add(viewNameLabel, constraintsCustomMeasName);

        constraintsCustomMeasName.weightx   = 1.0;
        constraintsCustomMeasName.insets = new Insets(5,10,5,5);
        this.add(m_viewNameComboBox, constraintsCustomMeasName);

        // Add an action listener to the ... button.
        showMeasButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The owner and name values are read on each click, not captured when the panel is
                // built.
                String owner    = m_workspaceDO.getOwner();
                String workspaceName     = m_workspaceDO.getName();
                String cubeOwner = m_awCubeDO.getOwner();
                String cubeName  = m_awCubeDO.getName();

                try {
                    // Pick up the Measures of the cube in the Analytic Workspace
                    Vector allMeasures = CubeBO.getAwMeasureObjectsOwnedByCubeInWorkspace(m_workspaceDO.getConnection(),
                        owner, workspaceName, cubeOwner, cubeName, false);

                    // Collect the measure names
                    Vector measureNames = new Vector();
                    // Only the names are passed to the dialog, in the order the lookup returned
                    // them.
                    Iterator measIter = allMeasures.iterator();
                    while (measIter.hasNext()) {
                        AwMeasureDO awMeasureDO = (AwMeasureDO) measIter.next();
                        measureNames.addElement(awMeasureDO.getName());
                    }

                    DimensionSelectDialog d = new DimensionSelectDialog(AwmFrame.getInstance(),
                            "Select Measure", measureNames);
                    // The selection is read below only after runDialog returns and the dialog is
                    // disposed.
                    d.runDialog();
                    d.dispose();

                    // Join the selected measures with spaces
                    Vector selectedVector = d.getSelectedVector();
                    // Joins the picks with single spaces. For SALES and COST the loop gives "SALES
                    // COST " and the substring drops the trailing space. An empty selection stays
                    // "" because of the length guard.
                    String selectedObj = "";
                    Iterator selectedIter = selectedVector.iterator();
                    while (selectedIter.hasNext()) {
                        selectedObj += ((String)selectedIter.next()) + " ";
                    }
                    if (selectedObj.length() > 0)
                        selectedObj = selectedObj.substring(0, selectedObj.length() - 1);

                    // For formula "A +" and picks SALES, COST the result is "A + SALES COST". For
                    // an empty formula, " SALES COST" is trimmed to "SALES COST". Trim also strips
                    // any leading or trailing spaces the user typed.
                    selectedObj = m_customFormulaTextField.getText() + " " + selectedObj;
                    m_customFormulaTextField.setText(selectedObj.trim());
                } catch (Exception e2)
                {
                    // The user gets no message, and the formula text is not changed because
                    // setText is the last step in the try block.
                    Logger.logError("CustomMeasPanel.showMeasButton.actionPerformed", e2);
                }
            }
        });// new ActionListener...
    }

} // CustomMeasPanel
