/*
 * Edits a calculation model: an ordered list of member assignments on one dimension, plus an
 * optional source attribute. initialiseFieldsFast fills the attribute combo and the assignment
 * grid from the data object and caches that object for the action handlers. The New popup, the
 * Edit and Delete buttons and the toolbar buttons all route through actionPerformed. Each handler
 * changes the grid panel, also changes the data object's edit-assignment list in edit mode, and
 * then calls fieldValueChanged. validateFields requires at least one assignment.
 * populateDataObject writes the source attribute and then hands the grid contents to the grid
 * panel.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.button.PopupButton;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.app.util.TextViewerDialog;
import oracle.olap.awm.app.App;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UCalcModelAssignmentDO;
import oracle.olap.awm.dataobject.olapi.UCalcModelDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.ui.SpreadTableUtils;
import oracle.olap.awm.util.AwmFetchIcon;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCustomMember;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Expression;

/**
 * Grid, combo model and buttons are built once in jbInit, then refilled on each
 * initialiseFieldsFast call, so one panel instance can be reused for several data objects.
 */
public class UCalcModelEditPanel extends PropertyPanel {

  /**
   * Icon file names are resolved through MiscUtils.getIcon; the down arrow is shared by the New
   * popup button and the add-existing-members toolbar button.
   */
  private static final String DOWN_ARROW_ICON = "downArrow.gif";
  private static final String ADD_ICON = "addevent.gif";
  private static final String REMOVE_ICON = "remove16.gif";

  /**
    * Constructor
    */
  public UCalcModelEditPanel(PropertyViewer viewer) {
    super(viewer);
    // jbInit runs right after the superclass constructor so that the combo model, grid panel and
    // buttons exist before any initialiseFieldsFast or action call reaches them.
    jbInit();
  }

  /**
    * Initialize fields fast.
    */
  public void initialiseFieldsFast(DataObject dataObject) {
    super.initialiseFieldsFast(dataObject);
    UCalcModelDO ucmdo = (UCalcModelDO)dataObject;
    UDimensionDO udo = ucmdo.getDimensionDO();
    // Action handlers read m_calcModelDO rather than the viewer, so the buttons must not act
    // before this method has run at least once.
    m_calcModelDO = ucmdo;

    // The combo is cleared and rebuilt each time; the first entry is the "<None>" sentinel that
    // populateDataObject turns into null. Because DefaultComboBoxModel selects the first element
    // added to an empty model, "<None>" ends up selected after this step.
    m_attributeComboModel.removeAllElements();
    m_attributeComboModel.addElement("<None>");

    for (UAttributeDO uado : udo.getAttributeDOs()) {
      // Description-type attributes are left out of the combo, so they cannot be chosen as a
      // source attribute.
      if (!UAttributeDO.IsDescriptionType(uado.getAttribute())) {
        m_attributeComboModel.addElement(uado.getName());
      }
    }

    // Only in edit mode does the grid load the existing assignments; in create mode it keeps
    // whatever rows it already holds.
    if (isEdit()) {
      m_calcModelGridPanel.initialiseFieldsFast(ucmdo);

      // When the dimension reports isMVOn, the step buttons, the grid's order buttons and the
      // table are disabled. Otherwise all are explicitly re-enabled, because an earlier object
      // shown in this panel may have left them disabled.
      if (udo.isMVOn()) {
        m_editStepButton.setEnabled(false);
        m_deleteStepButton.setEnabled(false);
        m_newStepPopupButton.setEnabled(false);
        m_calcModelGridPanel.setOrderButtons(false);
        m_calcModelGridPanel.m_table.setEnabled(false);
      }
      else {
        m_editStepButton.setEnabled(true);
        m_deleteStepButton.setEnabled(true);
        m_newStepPopupButton.setEnabled(true);
        m_calcModelGridPanel.setOrderButtons(true);
        m_calcModelGridPanel.m_table.setEnabled(true);
      }
    }
  }

  /**
    * Cancel.
    *
    * @return The return value
    */
  public boolean cancel(DataObject dataObject) {
    UCalcModelDO ucmdo = (UCalcModelDO)dataObject;
    // Returns false for any object; the cast has no effect on the result.
    return false;
  }

  /**
    * Validate fields.
    *
    * @return The return value
    */
  public ValidationError validateFields(DataObject dataObject) {
    ValidationError ve = super.validateFields(dataObject);
    // Errors from the superclass take precedence, so this panel's own check runs only when those
    // pass.
    if (ve != null) { return ve; }

    UCalcModelDO ucmdo = (UCalcModelDO)dataObject;

    String error = null;
    UCalcModelGridPanel c = null;

    // The check reads the committed assignment list; zero entries yields an error whose focus
    // component is the grid panel.
    if ((error == null) && (ucmdo.getAssignmentDOList().size() == 0)) {
      error = "Calculation Model must contain at least one assignment";
      c = m_calcModelGridPanel;
    }

    ValidationError result = null;

    if (error != null) {
      result = new ValidationError(error, null, this, c, null);
    }

    return result;
  }

  /**
    * Populate data object.
    */
  public void populateDataObject(DataObject dataObject) {
    super.populateDataObject(dataObject);

    UCalcModelDO ucmdo = (UCalcModelDO)dataObject;

       
    // getSelectedItem is non-null only after initialiseFieldsFast has added "<None>"; on a model
    // that was never filled, the equals call below would throw a NullPointerException.
    String sourceAttribute = (String)m_attributeComboModel.getSelectedItem();

    if (sourceAttribute.equals("<None>")) {
      sourceAttribute = null;
    }

    // The source attribute is set before the grid writes its assignments into the same object.
    ucmdo.setSourceAttribute(sourceAttribute);      
    m_calcModelGridPanel.populateDataObject(ucmdo);

  }

  /**
    * Enable fields.
    */
  public void enableFields() { isCreate();
  }

  public void enableEditStepButton(boolean a) {
    m_editStepButton.setEnabled(a);
  }

  public void enableDeleteStepButton(boolean a) {
    m_deleteStepButton.setEnabled(a);
  }

  public void actionPerformed(ActionEvent e) {

    // The Delete button and the toolbar remove button share this path, and both act on the single
    // selected table row.
    if (e.getSource() == m_deleteStepButton || e.getSource() == m_delAssgButton) {

      int row = SpreadTableUtils.getTableSelectedRow(m_calcModelGridPanel.m_table);
      // A negative row means nothing is selected, so the click is ignored.
      if (row < 0) { return; }
      m_calcModelGridPanel.m_tableModel.removeRows(row, 1);

      // The edit list is rebuilt from the rows left in the table, in table order, so it mirrors
      // the grid after removal. For example, rows A, B, C with row 1 removed give an edit list of
      // A, C. Unlike the add paths, this rebuild happens in create mode as well.
      m_calcModelDO.getEditAssignmentDOList().clear();

      for (int i = 0; i < m_calcModelGridPanel.m_tableModel.getRowCount(); i++) {
        UCalcModelAssignmentDO cmado = m_calcModelGridPanel.getModelDO(i);
        m_calcModelDO.getEditAssignmentDOList().add(cmado);
      }

      // The grid is reloaded from the data object so that its display matches the rebuilt list.
      m_calcModelGridPanel.initialiseFieldsFast(m_calcModelDO);
              
      fieldValueChanged();
    }
    else if (e.getSource() == m_editStepButton) {
      editAssignment();
    }
    else if (e.getSource() == m_newAssignment) {
      newAssignment();
    }
    else if (e.getSource() == m_newCustomMember) {
      newCustomMember();
    }
    else if (e.getSource() == m_selMemButton) {
      selectMembers();
    }
    else if (e.getSource() == m_addAssgButton) {
      WorkspaceDO wdo = m_calcModelDO.getWorkspaceDO();
      UDimensionDO udo = m_calcModelDO.getDimensionDO();
      String s = null;
      
      // The toolbar add creates an unnamed assignment (name null) flagged as a custom member,
      // which the user then fills in inside the grid.
      UCalcModelAssignmentDO am = new UCalcModelAssignmentDO(wdo, udo, m_calcModelDO, s);
      am.setCustomMemberFlag(true);

      m_calcModelGridPanel.addModelDO(am);

      // In create mode the new row lives only in the grid until populateDataObject copies the grid
      // into the object.
      if (this.isEdit()) {
        m_calcModelDO.addEditAssignmentDO(am);
      }

      this.fieldValueChanged();
    }
    else {
      super.actionPerformed(e);
    }
  }


  public void registerFieldListeners() {
    super.registerFieldListeners();
  }

  protected boolean getUIAdded() { return true; }

  protected void setTopDescriptionText(JLabel label) {
    DataObject dataObject = this.getViewer().getDataObject();
    UCalcModelDO ucmdo = (UCalcModelDO)dataObject;
    
    label.setText(ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.CUBESCRIPT.TOP.DESC", 
                  DataObjectUtils.getObjectTypeDisplayName(this.getViewer().getDataObject().getClass()),ucmdo.getDimensionDO().getName()));
  }

  private JToolBar m_modelToolBar = new JToolBar();

  private JButton m_addAssgButton;
  private JButton m_delAssgButton;
  private JButton m_selMemButton;

  private JButton m_newStepButton;
  private JButton m_editStepButton;
  private JButton m_deleteStepButton;


  private PopupButton m_newStepPopupButton;
  private JMenuItem m_newAssignment;
  private JMenuItem m_newCustomMember;

  private UCalcModelGridPanel m_calcModelGridPanel;
  private UCalcModelDO m_calcModelDO;


  private DefaultComboBoxModel m_attributeComboModel;

  /**
   * Adds one assignment for a member picked from the dimension, offering its expression for
   * editing first. The navigator listener is detached while the dialogs are open and re-attached
   * after the try block, even when the try block throws.
   */
  private void newAssignment() {
    WorkspaceDO wdo = m_calcModelDO.getWorkspaceDO();
    UDimensionDO udo = m_calcModelDO.getDimensionDO();
    MdmPrimaryDimension mdim = udo.getDimension();

    UBiBeanUtil bbu = new UBiBeanUtil();

    UHierarchyDO hdo = UBiBeanUtil.getHierarchyDO(udo);
    UCalcModelAssignmentDO am = new UCalcModelAssignmentDO(wdo, udo, m_calcModelDO, null);

    // stop navigator events while the member selection dialog is open
    AwmFrame.getInstance().getNavigator().removeNavigatorListener(AwmFrame.getInstance());

    String name = null;

    try {    
      // Mode 0 of showData is used here, and only the first returned member is taken; an empty
      // result adds nothing.
      Vector members = bbu.showData(udo, hdo, name, true, 0);

      Object expr = null;
      
      if (members.size() > 0) {
        String mName = (String)members.get(0);
        am.setName(mName);

        // Names are compared case-insensitively with the dimension's custom members. On a match
        // the assignment is flagged as custom and takes that member's expression, so the dialog
        // opens with it.
        List<MdmCustomMember> custList = mdim.getMdmCustomMembers();
        for(MdmCustomMember di2 : custList) {
          if (di2.getName().equalsIgnoreCase(mName)) {
            am.setCustomMemberFlag(true);
            am.setMemberExpression(di2.getMemberExpression());
            break;
          }
        }
          
        // The dialog is first built with empty text. It is replaced by one prefilled with the
        // expression's syntax when the assignment already has an expression.
        TextViewerDialog mExDlg = new TextViewerDialog(AwmFrame.getInstance(), 
                                               "",
                                                true, 
                                                "", 
                                                true,
                                                App.getInstance().getResources(), 
                                                AwmFetchIcon.getInstance(), 
                                                App.getInstance().getErrorDisplay(),
                                                Logger.getLogger("oracle.olap.awm"));

        Expression e = am.getMemberExpression();
        
        if (e != null) { 
          mExDlg = new TextViewerDialog(AwmFrame.getInstance(), 
                                        "",
                                         true, 
                                         e.toSyntax(), 
                                         true,
                                         App.getInstance().getResources(), 
                                         AwmFetchIcon.getInstance(), 
                                         App.getInstance().getErrorDisplay(),
                                         Logger.getLogger("oracle.olap.awm"));
        }
        
        mExDlg.setVisible(true);

        // The text is read after setVisible returns and parsed against the model's metadata
        // provider.
        String expressionText = mExDlg.getText();
     
        try {                                                    
          expr = Expression.fromSyntax(expressionText, m_calcModelDO.getMetadataProvider());
          am.setMemberExpression((Expression)expr);
        }
        catch (Exception ee) {
          MiscUtils.showError(ee);
        }
          
        m_calcModelGridPanel.addModelDO(am);

        if (this.isEdit()) {
          m_calcModelDO.addEditAssignmentDO(am);
        }
        this.fieldValueChanged();
      }
    }
    catch (Exception e) {
      System.out.println(e);
    }

    AwmFrame.getInstance().getNavigator().addNavigatorListener(AwmFrame.getInstance());
  }

  /**
   * Adds one assignment per member picked with showData in mode 2, without opening an expression
   * dialog.
   */
  private void selectMembers() {
    WorkspaceDO wdo = m_calcModelDO.getWorkspaceDO();
    UDimensionDO udo = m_calcModelDO.getDimensionDO();
    MdmPrimaryDimension mdim = udo.getDimension();

    UBiBeanUtil bbu = new UBiBeanUtil();

    UHierarchyDO hdo = UBiBeanUtil.getHierarchyDO(udo);

    Object expr = null;
    
    String name = null;
    
    List<String> members = (List<String>)bbu.showData(udo, hdo, name, true, 2);

    if (members.size() > 0) {

      for (String s : members) {
        // Members already in the grid are skipped, so picking a member twice never creates a
        // duplicate row.
        if (m_calcModelGridPanel.isAssignmentInGrid(s) == false) {
          UCalcModelAssignmentDO am = new UCalcModelAssignmentDO(wdo, udo, m_calcModelDO, null);      
          am.setName(s);
          // The same case-insensitive custom-member lookup as in newAssignment copies the
          // expression of a matching custom member.
          List<MdmCustomMember> custList = mdim.getMdmCustomMembers();
          for(MdmCustomMember di2 : custList) {
            if (di2.getName().equalsIgnoreCase(s)) {
              am.setCustomMemberFlag(true);
              am.setMemberExpression(di2.getMemberExpression());
              break;
            }
          }
          m_calcModelGridPanel.addModelDO(am);
          
          if (this.isEdit()) {
            m_calcModelDO.addEditAssignmentDO(am);
          }
        }
      }
      
      // fieldValueChanged fires once per selection batch, and only when the picker returned at
      // least one member, even if every member was a duplicate.
      this.fieldValueChanged();
    }
  }
  

  /**
   * Creates a custom-member assignment from a typed ID and an expression typed into a text dialog.
   */
  private void newCustomMember() {
    WorkspaceDO wdo = m_calcModelDO.getWorkspaceDO();
    UDimensionDO udo = m_calcModelDO.getDimensionDO();

    UCalcModelAssignmentDO am = new UCalcModelAssignmentDO(wdo, udo, m_calcModelDO, null);
    String value = JOptionPane.showInputDialog("Enter Custom Member ID:");
    // Cancelling the prompt (null) or entering only whitespace returns before anything is added.
    // Other input is stored untrimmed, so " X " keeps its spaces.
    if (value == null || value.trim().isEmpty())  return;
    am.setName(value);
    am.setCustomMemberFlag(true);   
          
    TextViewerDialog mExDlg = new TextViewerDialog(AwmFrame.getInstance(), 
                                               "",
                                                true, 
                                                "", 
                                                true,
                                                App.getInstance().getResources(), 
                                                AwmFetchIcon.getInstance(), 
                                                App.getInstance().getErrorDisplay(),
                                                Logger.getLogger("oracle.olap.awm"));       
        
    mExDlg.setVisible(true);

    String expressionText = mExDlg.getText();
         
    Object expr = null; 

    try {                                                    
      expr = Expression.fromSyntax(expressionText, m_calcModelDO.getMetadataProvider());
      am.setMemberExpression((Expression)expr);
    }
    catch (Exception ee) {
      MiscUtils.showError(ee);
    }
          
    m_calcModelGridPanel.addModelDO(am);

    if (this.isEdit()) {
      m_calcModelDO.addEditAssignmentDO(am);
    }
    this.fieldValueChanged();
  }

  /**
   * Re-edits the expression of the selected row in a text dialog prefilled with its current
   * syntax, or empty text when it has none.
   */
  private void editAssignment() {
    int row = SpreadTableUtils.getTableSelectedRow(m_calcModelGridPanel.m_table);

    if (row < 0) { return; }

    UCalcModelAssignmentDO am = m_calcModelGridPanel.getModelDO(row);

    String expression = "";
    
    if (am.getMemberExpression() != null) { 
      expression = am.getMemberExpression().toSyntax();
    }
     
    TextViewerDialog mExDlg = new TextViewerDialog(AwmFrame.getInstance(), 
                                               "",
                                                true, 
                                                expression, 
                                                true,
                                                App.getInstance().getResources(), 
                                                AwmFetchIcon.getInstance(), 
                                                App.getInstance().getErrorDisplay(),
                                                Logger.getLogger("oracle.olap.awm"));

    mExDlg.setVisible(true);

    String expressionText = mExDlg.getText();
    Object object = null;

    // Updating the row and calling fieldValueChanged are inside the try, so a parse error leaves
    // both the assignment and the grid row unchanged.
    try {
      object = Expression.fromSyntax(expressionText, m_calcModelDO.getMetadataProvider());
      am.setMemberExpression((Expression)object);
      m_calcModelGridPanel.setRowData(am, row);
      this.fieldValueChanged();
    }
    catch (Exception ee) {
      MiscUtils.showError(ee);
    }
  }

  /**
   * Builds the three icon buttons above the grid; this panel is their listener, and
   * actionPerformed tells them apart by object identity.
   */
  private void setUpToolBar(JToolBar toolBar) {
    m_addAssgButton = new JButton();
    m_addAssgButton.setToolTipText("Add New Custom Member");
    m_addAssgButton.setIcon(MiscUtils.getIcon(ADD_ICON));

    m_delAssgButton = new JButton();
    m_delAssgButton.setToolTipText("Remove Member");
    m_delAssgButton.setIcon(MiscUtils.getIcon(REMOVE_ICON));

    m_selMemButton = new JButton();
    m_selMemButton.setToolTipText("Add Existing Members");
    m_selMemButton.setIcon(MiscUtils.getIcon(DOWN_ARROW_ICON));

    toolBar.add(m_addAssgButton);
    toolBar.add(m_delAssgButton);
    toolBar.add(m_selMemButton);

    toolBar.addSeparator();

    m_addAssgButton.addActionListener(this);
    m_delAssgButton.addActionListener(this);
    m_selMemButton.addActionListener(this);
  }


  /**
   * Reacts only to SELECTED events, not the DESELECTED event that fires for the previous item. The
   * "<None>" sentinel reloads nothing, which also covers the automatic selection made when
   * initialiseFieldsFast refills the model.
   */
  private void sourceAttributeSelectionChanged(ItemEvent evt) {
    if (evt.getStateChange() == ItemEvent.SELECTED) {
      // Reads the data object from the viewer rather than m_calcModelDO, so it works even before
      // initialiseFieldsFast has cached the object.
      UCalcModelDO calcModelDO = (UCalcModelDO)this.getViewer().getDataObject();

      String selectedAttribute = (String)m_attributeComboModel.getSelectedItem();

      if (!selectedAttribute.equals("<None>")) {
        try {
          // Calls getAssignments with the chosen attribute name, then redisplays the grid from the
          // object; an SQLException is shown to the user and leaves the grid as it was.
          calcModelDO.getAssignments(selectedAttribute);
          m_calcModelGridPanel.initialiseFieldsFast(calcModelDO);
        }
        catch (SQLException e) {
          MiscUtils.showError(e);
        }
      }
    }
  }

  private void jbInit() {
    // The grid panel gets this panel as its owner, and the buttons below are created before the
    // grid can be filled.
    m_calcModelGridPanel = new UCalcModelGridPanel(this);

    JLabel sourceAttributeLabel = MiscUtils.NewJLabelNoResource("&Source Attribute:");

    m_attributeComboModel = new DefaultComboBoxModel();
    JComboBox attributeComboBox = new JComboBox(m_attributeComboModel);


    //New button
    String resText = "New";
    // The New button opens a popup menu whose two items both report back to actionPerformed.
    m_newStepPopupButton = new PopupButton(StringUtils.stripMnemonic(resText), MiscUtils.getIcon(DOWN_ARROW_ICON));

    int mnemonicIndex = StringUtils.getMnemonicIndex(resText);
    m_newStepPopupButton.setDisplayedMnemonicIndex(mnemonicIndex);
    m_newStepPopupButton.setMnemonic(StringUtils.getMnemonicKeyCode(resText));
    m_newStepPopupButton.setDelay(5);

    JPopupMenu menu = new JPopupMenu();
    m_newAssignment = new JMenuItem("New Assignment");
    menu.add(m_newAssignment);
    m_newAssignment.addActionListener(this);
    m_newCustomMember = new JMenuItem("New Custom Member");
    menu.add(m_newCustomMember);
    m_newCustomMember.addActionListener(this);

    m_newStepPopupButton.setPopupMenu(menu);


    String resStr = "";
    //Edit
    resStr = "Edit";
    m_editStepButton = new JButton(StringUtils.stripMnemonic(resStr));
    mnemonicIndex = StringUtils.getMnemonicIndex(resStr);
    m_editStepButton.setDisplayedMnemonicIndex(mnemonicIndex);
    m_editStepButton.setMnemonic(StringUtils.getMnemonicKeyCode(resStr));
    m_editStepButton.addActionListener(this);

    //Delete
    resStr = "Delete";
    m_deleteStepButton = new JButton(StringUtils.stripMnemonic(resStr));
    mnemonicIndex = StringUtils.getMnemonicIndex(resStr);
    m_deleteStepButton.setDisplayedMnemonicIndex(mnemonicIndex);
    m_deleteStepButton.setMnemonic(StringUtils.getMnemonicKeyCode(resStr));
    m_deleteStepButton.addActionListener(this);


    ButtonBar modelButtonBar = new ButtonBar();
    modelButtonBar.add(m_newStepPopupButton);
    modelButtonBar.add(m_editStepButton);
    modelButtonBar.add(m_deleteStepButton);
    
    setUpToolBar(m_modelToolBar);
    
    MultiLineLabel aboveTable = new MultiLineLabel("Define the Calculation Model by creating and ordering member assignments:");

    JLabel calcModelLabel = MiscUtils.NewJLabelNoResource("&Calculation Model:");
    calcModelLabel.setLabelFor(m_calcModelGridPanel);

    //Add the layout
    JPanel generalPanel = new JPanel();
    generalPanel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = GridBagConstraints.RELATIVE;

    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.insets = UGeneralPanel.getPanelInsets();

    // generalPanel fills this panel in both directions; every labelled row is then laid out inside
    // generalPanel.
    this.add(generalPanel, gbc);

    gbc.gridy = 0;

    //General Panel
    gbc.gridx = 0;
    gbc.weighty = 0;
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = UGeneralPanel.getLabelWeightX();
    gbc.insets = UGeneralPanel.getLabelInsets();

    gbc.gridx = 0;
    // With gridy RELATIVE, each later component is placed below the components added before it.
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.weightx = UGeneralPanel.getLabelWeightX();
    gbc.insets = UGeneralPanel.getLabelInsets();

    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    generalPanel.add(sourceAttributeLabel, gbc);

    gbc.gridx = 1;
    gbc.weightx = UGeneralPanel.getTextFieldWeightX();
    gbc.insets = UGeneralPanel.getTextFieldInsets();
    gbc.gridwidth = 1;

    generalPanel.add(attributeComboBox, gbc);


    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = UGeneralPanel.getLabelInsets();

    // The description text, the label, the toolbar and the grid each span two columns, so they run
    // under both the label and the combo.
    generalPanel.add(aboveTable, gbc);


    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = UGeneralPanel.getLabelInsets();

    generalPanel.add(calcModelLabel, gbc);

    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = UGeneralPanel.getLabelInsets();
      
    generalPanel.add(m_modelToolBar, gbc);
    
    // Only the grid row has a vertical weight, so it takes all extra height when the dialog grows.
    gbc.weighty = 1;
    gbc.weightx = 1;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = UGeneralPanel.getLabelInsets();

    generalPanel.add(m_calcModelGridPanel, gbc);


    // The combo listener is attached last, after the combo and grid panel exist, so any item event
    // it receives can reach both.
    attributeComboBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent evt) {
          sourceAttributeSelectionChanged(evt);
        }
      });
  }
}
