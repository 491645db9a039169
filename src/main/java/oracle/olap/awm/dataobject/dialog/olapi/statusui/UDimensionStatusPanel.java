/*
 * Hosts a status editor panel that lets the user set dimension conditions for a
 * UIDimensionStatusDO, then writes the result back. The constructor only lays out an empty
 * container; initialiseFieldsFast builds a UStatusUIPanel from the data object's dimension, or
 * from its cube when there is no dimension, and places it in that container. populateDataObject
 * later reads the editor's SymmetricCondition into the data object, and cleanup releases the
 * editor. Because m_statUI starts as null, initialiseFieldsFast has to run before
 * populateDataObject.
 */
package oracle.olap.awm.dataobject.dialog.olapi.statusui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UIDimensionStatusDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.syntax.SymmetricCondition;

public class UDimensionStatusPanel extends PropertyPanel {
    public UDimensionStatusPanel(PropertyViewer parent) {
        super(parent, "prop_dialog_dimension_basic_tab");
        jbInit();
    }

    /**
     * Sets the flag for hiding the StatusUI.
     *
     * @param bool - true to hide the StatusUI.
     */
    public void hideStatusUI( boolean bool ) {
        m_hideUI = bool;
    }

    /**
     * Builds the status editor from the data object, preferring the dimension and falling back to
     * the cube when getDimDO returns null.
     */
    public void initialiseFieldsFast(DataObject dataObject) {
        UIDimensionStatusDO statusDO = (UIDimensionStatusDO)dataObject;
        UCubeDO cubeDO = statusDO.getCubeDO();
        UDimensionDO dimensionDO = statusDO.getDimDO();

        try{
            // In create mode the editor starts empty. In edit mode it is seeded with the
            // conditions already stored on the data object.
            if (isCreate()){
                if(dimensionDO != null){
                    m_statUI = new UStatusUIPanel( dimensionDO );
                }else{
                    m_statUI = new UStatusUIPanel( cubeDO );
                }
            }else{//edit
                if(dimensionDO != null){
                    m_statUI = new UStatusUIPanel( dimensionDO, statusDO.getDimensionConditions());
                }else{
                    m_statUI = new UStatusUIPanel( cubeDO, statusDO.getDimensionConditions());
                }
            }
            // m_namePanel has a 1x1 GridLayout, so this single editor fills the whole panel.
            m_namePanel.add(m_statUI);
        }catch (Exception e) {
            MiscUtils.showError(e);
        }

    }

    /**
     * Validate the fields in the property panel.
     *
     * @return A ValidationError object if the field is not validated successfully,
     * or null if the field is validated successfully.
     */
    public ValidationError validateFields(DataObject dataObject) {
        UModelDO modelDO = (UModelDO)dataObject;
        String errorMessage = null;
        Component component = null;

        ValidationError validationError = null;

        if (errorMessage != null) {
            validationError = new ValidationError(errorMessage, null, this, component, null);
        }
        return validationError;
    }

    /**
     * Populates the dataObject with the dimension conditions from the status UI.
     */
    public void populateDataObject(DataObject dataObject){
        ArrayList values = new ArrayList();
        ArrayList dims = new ArrayList();
        SymmetricCondition stat = new SymmetricCondition(dims, values);
        UIDimensionStatusDO statusDO = (UIDimensionStatusDO)dataObject;

        // Both selection buffers are emptied before the new conditions are written, so nothing
        // from an earlier population carries over.
        m_strSelSteps.setLength(0);
        m_dimSelXML.clear();

        // The editor's current condition replaces whatever the data object held. This needs
        // m_statUI, which only initialiseFieldsFast creates.
        statusDO.setDimensionConditions(m_statUI.getSymmetricCondition());
    }

    public void enableFields() {
        boolean inCreateMode = isCreate();
    }

    public void registerFieldListeners() {
    }

    public void cleanup(){
        // m_statUI is still null if initialiseFieldsFast never ran or the editor failed to build.
        if ( m_statUI != null ){
            m_statUI.cleanup();
        }
    }

    // Private Members
    private JPanel m_namePanel = new JPanel();
    /**
     * Set by initialiseFieldsFast and used by populateDataObject and cleanup.
     */
    private UStatusUIPanel m_statUI = null;
    private List<String> m_dimSelXML = new ArrayList<String>();
    private StringBuffer m_strSelSteps = new StringBuffer("");
    private boolean m_hideUI = false;

    /**
     * Puts m_namePanel in a single grid cell with both weights set to 1.0, so it takes all the
     * space in this panel.
     */
    private void jbInit() {
        this.setLayout (new GridBagLayout ());

        // Name Panel
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = GeneralPanel.getPanelInsets();

        this.add(m_namePanel, gridBagConstraints);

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

        // This GridLayout replaces the GridBagLayout set a few lines earlier, and it is the layout
        // in force when the editor is added.
        m_namePanel.setLayout(new GridLayout(1, 1));

    }
}
