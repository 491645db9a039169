/*
 * A property panel for a workspace data object that lays out a name field, a tablespace combo box,
 * creation and modification time fields and a hidden file-mode checkbox, then moves values between
 * them and a WorkspaceDO. The constructor builds the widgets once. initialiseFieldsFast copies the
 * name and tablespace in, and in edit mode reads the object's times from sys.obj$.
 * initialiseFieldsSlow fills the tablespace list from the database; it is reported as needed only
 * until that list has been loaded. validateFields checks the name, and populateDataObject writes
 * the name, tablespace and persistence flag back.
 */
package oracle.olap.awm.dataobject.dialog.aw.workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.TablespaceBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.TablespaceDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.ui.WrapperComboBox;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * <p>A panel that displays basic information about a workspace.</p>
 */
public class BasicPanel extends PropertyPanel {

    /**
     * The filename for the icon.
     */
    private static final String ICON_FILENAME = "workspaceLarge.gif";

    /**
     * <p>Creates a new <code>BasicPanel</code>.</p>
     * 
     * @param viewer The PropertyViewer that contains this PropertyPanel.
     */
    public BasicPanel(PropertyViewer viewer) {
        super(viewer, "prop_dialog_aw_basic_tab");
        
        // Widgets are created and arranged once here; their values are filled in later by the
        // initialiseFields methods, which rely on the fields this call has set up.
        jbInit();
    }
    
    @Override
    public void initialiseFieldsSlow(Connection connection, DataObject dObj) throws SQLException {
        WorkspaceDO dObjAw = (WorkspaceDO)dObj;
        // The tablespace list is fetched only while the combo box is uninitialised, which is the
        // same test isInitialiseFieldsSlowNecessary reports, so a loaded list is never queried
        // again.
        if(!tablespaceComboBox.isInitialised()) {
            // Returning early leaves the combo box uninitialised, so the slow step is still
            // reported as necessary and can be retried with a connection; focus is not moved in
            // this case.
            if(connection == null) {
                // Can't continue to initialise this panel
                // if no connection has been provided.
                return;
            }
            Vector tablespaceList = TablespaceBO.getAllTablespaces(connection);
            // One extra slot is kept so index 0 can hold the localized default entry; with 3
            // tablespaces the array has 4 entries and tablespace i goes to index i + 1.
            String[] tablespaceNames = new String[tablespaceList.size() + 1];
            tablespaceNames[0] = ResourceUtils.getString("PROPERTY_VIEWER.AW.WORKSPACE.BASIC.DEFAULT_TABLESPACE_NAME");
            for(int i = 0; i < tablespaceList.size(); i++) {
                tablespaceNames[i + 1] = ((TablespaceDO)tablespaceList.elementAt(i)).getName();
            }
            tablespaceComboBox.initialise(tablespaceNames, null);
        }
        nameTextField.requestFocus();
    }
    
    /**
     * Looks up creation and modification times for the workspace in the dictionary table and shows
     * them in the two read-only fields; any failure is swallowed and leaves the fields as they
     * were.
     */
    private void initialiseTime(DataObject modelObject) {
        WorkspaceDO dObj = (WorkspaceDO)modelObject;
        
        // For a workspace named SALES the query ends with NAME LIKE 'AW$SALES'; a name O'X becomes
        // 'AW$O''X'.
        StringBuffer query = new StringBuffer("select CTIME, MTIME from sys.obj$ where NAME LIKE 'AW$");
        String workspaceName = dObj.getName();
        // Quotes are doubled so the name stays inside the SQL string literal
        query.append(workspaceName == null ? null : workspaceName.replace("'", "''"));
        query.append("'");
        
        SQLParam sqlParam = null; 
        try {
            sqlParam = SQLWrapper.execute(dObj.getConnection(), query.toString());
            OracleResultSet result = sqlParam.getResultSet();
            // Each returned row overwrites both fields, so when several rows match, the last row's
            // times are the ones shown.
            while(result.next()){
                //Display creation time
                creationTimeTextField.setText(result.getString(1));
                //Display lastmodify time
                modifyTimeTextField.setText(result.getString(2));
            }
        } catch (Exception x) {
            // If the time cannot be retrieved properly, Time information
            // will not be shown as a result
            return;
       	} finally{
       		// sqlParam stays null when execute throws, so there is nothing to close in that case;
       		// otherwise the result set is closed even after the catch returns.
       		if(sqlParam != null) {
       			sqlParam.closeResultSet();
       		}
       	}
    }
    
    @Override
    public boolean isInitialiseFieldsSlowNecessary(DataObject modelObject) {
        // The slow step is needed only until the tablespace combo box has been filled.
        return !tablespaceComboBox.isInitialised();
    }
    
    @Override
    public void initialiseFieldsFast(DataObject modelObject) {
        WorkspaceDO dObj = (WorkspaceDO)modelObject;
        nameTextField.setText(dObj.getName());
        tablespaceComboBox.select(dObj.getTablespace());
        // The 11g checkbox is set checked on every call, whatever the data object holds.
        mode11gAWCheckBox.getModel().setSelected(true);

        // Times are read only for an existing workspace; in create mode the object has no
        // dictionary entry to query.
        if(isEdit()) {
            initialiseTime(modelObject);
        }

        // Check to see if hidden feature should be enabled
        AwmFrame.getInstance();
        boolean showHidden = AwmFrame.showHiddenFeature();

        // The file-mode checkbox is shown only when the hidden-feature flag is on and a workspace
        // is being created. A new JCheckBox starts unchecked, so unless it is ticked,
        // populateDataObject marks the workspace persistent.
        if (showHidden && isCreate())
        {
          mode11gAWFileMode.setVisible(true);
        }
        else
        {
          mode11gAWFileMode.setVisible(false);   
        }   
    }
    
    @Override
    public ValidationError validateFields(DataObject modelObject) {
        WorkspaceDO dObj = (WorkspaceDO)modelObject;
        // Each later check runs only while errorKey is still null, so the first failure wins in
        // the order: empty name, invalid name, duplicate name; all three point the error at the
        // name field.
        String errorKey = null;
        RestrictedTextField control = null;
        if(dObj.getName().length() == 0) {
            errorKey = "PROPERTY_VIEWER.AW.WORKSPACE.BASIC.ERROR.NO_NAME";
            control = nameTextField;
        } 
        if(errorKey == null && !WorkspaceDO.isNameValid(dObj.getName())) {
            errorKey = "PROPERTY_VIEWER.AW.WORKSPACE.BASIC.ERROR.INVALID_NAME";
            control = nameTextField;
        }
        // Duplicates are checked only on create; in edit mode the name field is disabled and
        // cannot change.
        if(errorKey == null && isCreate() && dObj.isDuplicate()) {
            errorKey = "MODELER.ERROR.DUPLICATE.NAME";
            control = nameTextField;
        }
        ValidationError error = null;
        // Null is returned when every check passes.
        if(errorKey != null) {
            error = new ValidationError(errorKey, null, this, control, null);
        }
        return error;
    }
    
    @Override
    public void populateDataObject(DataObject modelObject){
        WorkspaceDO dObj = (WorkspaceDO)modelObject;
        dObj.setName(nameTextField.getText());
        String selectedTablespaceName = (String)tablespaceComboBox.getSelected();
        // The default entry is recognised by its localized text; when it is selected, the object's
        // tablespace is left untouched rather than set to that label.
        if(!selectedTablespaceName.equals(ResourceUtils.getString("PROPERTY_VIEWER.AW.WORKSPACE.BASIC.DEFAULT_TABLESPACE_NAME"))) {
            dObj.setTablespace(selectedTablespaceName);
        }
        // Persistence is the inverse of the file-mode checkbox: checked means not persistent.
        dObj.setIsPersistent(!mode11gAWFileMode.getModel().isSelected());
    }
    
    @Override
    public void registerFieldListeners() {
        // The panel itself receives key events from the name field and action events from the
        // combo box, so typing or choosing a tablespace reaches the base class's listener
        // handling.
        nameTextField.addKeyListener(this);
        tablespaceComboBox.addActionListener(this);
    }
    
    // Widgets
    private JPanel namePanel = new JPanel();
    
    private JLabel nameLabel = new JLabel();
    private RestrictedTextField nameTextField = new RestrictedTextField();
    
    private JLabel tablespaceLabel = new JLabel();
    private WrapperComboBox tablespaceComboBox = new WrapperComboBox();
    
    private JLabel creationTimeLabel = new JLabel();
    private RestrictedTextField creationTimeTextField = new RestrictedTextField();
    
    private JLabel modifyTimeLabel = new JLabel();
    private RestrictedTextField modifyTimeTextField = new RestrictedTextField();
    
    private JCheckBox mode11gAWCheckBox;
    private JCheckBox mode11gAWFileMode;
    
    
    private void jbInit() {
        setLayout(new GridBagLayout());
        
        String labelText;
        int mnemonicIndex;
        
        // Each label's resource string carries a mnemonic marker; it is stripped for display and
        // its position and key code are applied, and setLabelFor ties the mnemonic to the matching
        // field.
        labelText = ResourceUtils.getString("PROPERTY_VIEWER.AW.WORKSPACE.BASIC.NAME.LABEL");
        nameLabel.setText(StringUtils.stripMnemonic(labelText));
        mnemonicIndex = StringUtils.getMnemonicIndex(labelText);
        nameLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        nameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelText));
        nameLabel.setLabelFor(nameTextField);
        
        labelText = ResourceUtils.getString("PROPERTY_VIEWER.AW.WORKSPACE.BASIC.TABLESPACE.LABEL");
        tablespaceLabel.setText(StringUtils.stripMnemonic(labelText));
        mnemonicIndex = StringUtils.getMnemonicIndex(labelText);
        tablespaceLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        tablespaceLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelText));
        tablespaceLabel.setLabelFor(tablespaceComboBox);
        
        labelText = ResourceUtils.getString("PROPERTY_VIEWER.AW.WORKSPACE.BASIC.CREATIONTIME.LABEL");
        creationTimeLabel.setText(StringUtils.stripMnemonic(labelText));
        mnemonicIndex = StringUtils.getMnemonicIndex(labelText);
        creationTimeLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        creationTimeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelText));
        creationTimeLabel.setLabelFor(creationTimeTextField);
        
        
        labelText = ResourceUtils.getString("PROPERTY_VIEWER.AW.WORKSPACE.BASIC.MODIFICATIONTIME.LABEL");
        modifyTimeLabel.setText(StringUtils.stripMnemonic(labelText));
        mnemonicIndex = StringUtils.getMnemonicIndex(labelText);
        modifyTimeLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        modifyTimeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelText));
        modifyTimeLabel.setLabelFor(modifyTimeTextField);
        
        mode11gAWCheckBox = new JCheckBox("11g mode");
        mode11gAWFileMode = new JCheckBox("(hidden) File Mode");
        mode11gAWFileMode.setVisible(false);
        
        // Time fields are display-only and start hidden.
        creationTimeTextField.setEnabled(false);
        modifyTimeTextField.setEnabled(false);
        
        creationTimeLabel.setVisible(false);
        modifyTimeLabel.setVisible(false);
        creationTimeTextField.setVisible(false);
        modifyTimeTextField.setVisible(false);
             
        if(!isEdit()) {
            // Don't show time fields in create mode
            
            creationTimeTextField.setVisible(false);
            modifyTimeTextField.setVisible(false);
        }
        
        // In edit mode the name and tablespace of an existing workspace cannot be changed, so both
        // controls are disabled.
        if(isEdit()) {
            // These fields cannot be edited in edit mode
            nameTextField.setEnabled(false);
            tablespaceComboBox.setEnabled(false);
        }
        
        // The name field is 15 columns wide and accepts at most 26 characters.
        nameTextField.setColumns(15);
        nameTextField.setFilterMode(1);
        nameTextField.setMaximumLength(26);
                
        // arrange the components
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        // The outer panel has one column: namePanel at the top, then an empty panel whose weighty
        // of 1.0 takes all spare height so the form stays pinned to the top.
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        add(namePanel, gridBagConstraints1);
        
        gridBagConstraints1.weighty = 1.0;
        add(new JPanel(), gridBagConstraints1);
        
        namePanel.setLayout(new GridBagLayout());
        
        // Inside namePanel, gridx RELATIVE places each label and then its field left to right in
        // the current row, starting at row 0 for the name.
        gridBagConstraints1.gridx = GridBagConstraints.RELATIVE;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        namePanel.add(nameLabel, gridBagConstraints1);
        
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 10, 5, 5);
        namePanel.add(nameTextField, gridBagConstraints1);
        
        gridBagConstraints1.gridx = GridBagConstraints.RELATIVE;
        // Incrementing gridy starts a new row: row 1 holds the tablespace, row 2 the file-mode
        // checkbox, rows 3 and 4 the two time fields.
        gridBagConstraints1.gridy ++;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        namePanel.add(tablespaceLabel, gridBagConstraints1);
        
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.insets = new Insets(5, 10, 5, 5);
        namePanel.add(tablespaceComboBox, gridBagConstraints1);
        
                
        gridBagConstraints1.gridx = GridBagConstraints.RELATIVE;
        gridBagConstraints1.gridy ++;
        // A width of 2 lets the checkbox span both the label and field columns.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        namePanel.add(mode11gAWFileMode, gridBagConstraints1);
        
        gridBagConstraints1.gridx = GridBagConstraints.RELATIVE;
        gridBagConstraints1.gridy ++;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        namePanel.add(creationTimeLabel, gridBagConstraints1);
        
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.insets = new Insets(5, 10, 5, 5);
        namePanel.add(creationTimeTextField, gridBagConstraints1);
        
        gridBagConstraints1.gridx = GridBagConstraints.RELATIVE;
        gridBagConstraints1.gridy ++;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        namePanel.add(modifyTimeLabel, gridBagConstraints1);
        
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.gridwidth = 1;     
        gridBagConstraints1.insets = new Insets(5, 10, 5, 5);
        namePanel.add(modifyTimeTextField, gridBagConstraints1);
        
        // Constraints for an image in the top right corner.
        gridBagConstraints1.gridx = 2;
        // Column 2, rows 0 and 1, lies to the right of the name and tablespace rows; fill NONE
        // keeps the icon at its natural size.
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        
        // create the image label
        JLabel iconLabel = new JLabel();
        // The icon is loaded by file name through MiscUtils.
        iconLabel.setIcon(MiscUtils.getIcon(ICON_FILENAME));
    }
}
