/*
 * Edits the materialized view settings of a cube or a dimension in a property viewer tab, laid out
 * as a vertical split pane with the refresh and query rewrite controls on top and a tabbed check
 * list and details table below. initialiseFieldsFast picks the cube or dimension MV data object
 * through instanceOfDataObject, sets texts and controls from it, runs compatibilityTest to fill
 * the check list, and loads the details table. Listeners built in jbInit rerun compatibilityTest
 * when a check box changes and report edits through mvPropertyChanged. validateFields runs the
 * test once more and either writes the controls back with populateDataObject or returns a
 * ValidationError. The m_compatibilityIssue and m_UserMustHaveMVPrivilegeError fields are shared
 * between these steps, and static helpers evaluate date-time expressions with SQL on the
 * navigator's selected connection.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.IconPainter;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice.UMVCubeAdvice;
import oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice.UMVRunAdvice;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeMVDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMVDO;
import oracle.olap.awm.dataobject.olapi.UIMaterializedView;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.SpreadTable2;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.DescribeTime;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.MVCreationOptions;
import oracle.olapi.metadata.mdm.MdmCube;

/**
 * Property panel for editing the materialized view settings of a cube or
 * a dimension.
 */
public class UMaterializedViewPanel
  extends PropertyPanel
{
  /**
   * Set to <code>true</code> to enable debugging output.
   */
  private boolean debug = false;

  /*
   * Instance variables.
   */
  private JSplitPane        splitPane;
  /**
   * Layout constraints for placing the split pane in this panel, which fills both directions with
   * weight 1 so the split pane takes all of the tab's space.
   */
  private GridBagConstraints splitConstraints;
  private JScrollPane topScrollPane;
  /**
   * Holds the refresh panel, the rewrite panel, the custom top panel and a filler, one per GridBag
   * row.
   */
  private JPanel topPanel;
  private GridBagConstraints topConstraints;
  /**
   * Refresh section: description, enable check box, how-when text, method and mode slots, and the
   * constraint radio buttons.
   */
  private JPanel            m_refreshPanel;
  private GridBagConstraints c_refreshPanel;
  /**
   * Rewrite section: description, enable rewrite check box, advisor text and advisor button.
   */
  private JPanel            m_rewritePanel;
  private GridBagConstraints c_rewritePanel;
  private JScrollPane       bottomScrollPane;
  private JPanel            bottomPanel;
  private GridBagConstraints bottomConstraints;
  private MultiLineTextArea m_enableRefreshDescriptionMultiLineTextArea;
  private JCheckBox         m_enableRefreshCheckBox;
  private MultiLineTextArea m_howWhenDescriptionMultiLineTextArea;
  private JLabel            m_methodLabel;
  /**
   * Holds the three translated method labels; translateMethodToOption maps the selected label back
   * to FAST, COMPLETE or FORCE.
   */
  private DefaultComboBoxModel        m_methodComboBoxModel;
  private JComboBox         m_methodComboBox;
  /**
   * Display strings for the refresh method, loaded once per class from resources; they are both
   * the combo box items and the keys the translate methods compare against.
   */
  private static String     TRANSLATABLE_FAST     = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_FAST.COMBOBOX");
  private static String     TRANSLATABLE_COMPLETE = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_COMPLETE.COMBOBOX");
  private static String     TRANSLATABLE_FORCE    = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_FORCE.COMBOBOX");
  /**
   * Fixed COMPLETE label shown in the method slot instead of the combo box when the object is a
   * dimension.
   */
  private JLabel            m_methodValueLabel;
  /**
   * Container whose only child is swapped between the method combo box and the fixed label by
   * getOrganizationProperties, so both occupy the same grid cell.
   */
  private JPanel            m_MethodPanel;
  private GridBagConstraints c_MethodPanel;
  private JLabel            m_modeLabel;
  /**
   * Cube modes offer on demand, on commit and automatic; the dimension model below offers only on
   * demand and automatic.
   */
  private DefaultComboBoxModel        m_cubeModeComboBoxModel;
  private JComboBox         m_cubeModeComboBox;
  private DefaultComboBoxModel        m_dimensionModeComboBoxModel;
  private JComboBox         m_dimensionModeComboBox;
  /**
   * Display strings for the refresh mode; translateModeToOption and translateModeToDialog convert
   * between these and the model's mode strings.
   */
  private static String     TRANSLATABLE_ONDEMAND  = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MODE_ON_DEMAND.COMBOBOX");
  private static String     TRANSLATABLE_ONCOMMIT  = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MODE_ON_COMMIT.COMBOBOX");
  private static String     TRANSLATABLE_AUTOMATIC = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MODE_AUTOMATIC.COMBOBOX");
  /**
   * Mode label placed in the mode slot; its text is what populateDataObject converts into the
   * stored mode.
   */
  private JLabel            m_modeValueLabel;
  private JPanel            m_ModePanel;
  private GridBagConstraints c_ModePanel;
  private JLabel            m_startLabel;
  /**
   * Start and next text fields are read-only; their text is set only through the expression
   * dialogs opened by the start and next buttons.
   */
  private JTextField        m_startTextField;
  private JButton           m_startButton;
  private JLabel            m_nextLabel;
  private JTextField        m_nextTextField;
  private JButton           m_nextButton;
  private JLabel            m_constraintsLabel;
  private JRadioButton      m_trustedRadioButton;
  private JRadioButton      m_enforceRadioButton;
  /**
   * Radio button captions that still carry a mnemonic marker; jbInit strips it for the text and
   * reads it for the mnemonic key.
   */
  private static String     TRANSLATABLE_TRUSTED = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CONSTRAINTS_TRUSTED2.RADIOBUTTON");
  private static String     TRANSLATABLE_ENFORCED= ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CONSTRAINTS_ENFORCED2.RADIOBUTTON");
  private MultiLineTextArea m_enableQueryRewriteDescriptionMultiLineTextArea;
  protected JCheckBox       m_enableQueryRewriteCheckBox;
  /**
   * Two-column (name, value) model behind the details tab, rebuilt from scratch on each call to
   * getMaterializedViewDetail.
   */
  private ArrayTwoDModel             m_detailsTableModel;
  /**
   * The check list table component, repainted after compatibilityTest refills its model.
   */
  private Component         m_checksListComponent;
  private Component         m_rewriteComponent;
  private MultiLineTextArea m_mvAdvisornMultiLineTextArea;
  private JButton           m_mvAdvisorButton;
  
  // Instance variable of String
  private String m_label = null;
  /**
   * Header and data models for the six-column check list; the data model is emptied and refilled
   * on every compatibilityTest run.
   */
  private ArrayOneDModel            m_checksHeaderModel;
  private ArrayTwoDModel            m_checksTableModel;
  private SpreadTable2      m_checksTable;
  /**
   * Tab index 0 is the check list and index 1 the details; code elsewhere tests for index 1 to
   * mean the details tab.
   */
  private JTabbedPane       m_TabbedPane;
  private ArrayOneDModel m_detailsHeaderModel;
  private SpreadTable2    m_detailsTable;
  /**
   * Extra panel in the top area that callers can fill through getCustomTopPanel;
   * initialiseFieldsFast hides and empties it each time.
   */
  private JPanel customTopPanel;
  
  /**
   * Result of the last run of the MV cube advisor.
   */
  private boolean m_mvOptionCheck;

  // Metadata table row index
  private int m_metadataRow = 0;

  /**
   * Row count of the details model before it is cleared; used only to remove all existing rows.
   */
  private int m_detailsDialogRow = 0;

  // Current compatibility issue 
  private String m_compatibilityIssue = null;

  // Rows of the materialized view compatibility check list
  private String[] m_checkListTableRow;
  /**
   * Rows returned by the compatibility test helper, each a String array indexed by the helper's
   * column constants.
   */
  private List<String[]> m_checkListTable;

  /**
   * Next free row in the details model while it is being filled, including inserted blank
   * separator rows.
   */
  private int m_mvDialogRow = 0;
  
  // Column indexes and widths of the check list table
  private int m_checksIcon        = 0;
  /**
   * Column index and starting width pairs for the check list; the icon column must stay at index 0
   * because the tooltip manager and icon painter are bound to it.
   */
  private int m_checksIconLength   = 75;

  private int m_checksRequired    = 1;
  private int m_checksRequiredLength  = 100;

  private int m_checksObject      = 2;
  private int m_checksObjectLength = 250;

  private int m_checksCheck       = 3;
  private int m_checksCheckLength   = 1000;

  /**
   * Status and tip columns hold data for logic and tooltips but are hidden in checkListComponent.
   */
  private int m_checksStatus      = 4;
  private int m_checksStatusLength  = 250;
  
  private int m_checksTip         = 5;
  private int m_checksTipLength     = 400;

  /**
   * Column index and starting width pairs for the details table.
   */
  private int m_detailsName       = 0;
  private int m_detailsNameLength   = 250;

  private int m_detailsValue      = 1;
  private int m_detailsValueLength = 400;

  /**
   * Status icons chosen per check list row from its ERROR, INFO or other status.
   */
  static final Icon m_iconOK        = MiscUtils.getIcon("ok.gif");
  static final Icon m_iconInformation = MiscUtils.getIcon("info.gif");
  static final Icon m_iconError      = MiscUtils.getIcon("error.gif");
  /**
   * Passed as the component argument of any ValidationError built by validateFields.
   */
  private Component component = null;

  private boolean m_DimensionUsedInCubeWithMV = false;
  /**
   * When true, the next enable-refresh item event is swallowed and the flag is cleared instead of
   * running the checks.
   */
  private boolean m_absorbReset = false;

  /**
   * Produces the check list rows from the MV data object, the two check box states and the viewer.
   */
  private UMaterializedViewPanelCompatibilityTest uMaterializedViewPanelCompatibilityTest;
  /**
   * Text of the check row that signals a missing MV privilege; compatibilityTest matches the check
   * column against it exactly.
   */
  private String m_UserMustHaveMVPrivilegeMessage = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.USER_MUST_HAVE_MV_PRIVILEGE");
  /**
   * Set by compatibilityTest when an ERROR row carries the privilege message; initialiseFieldsFast
   * then disables every editable control.
   */
  boolean m_UserMustHaveMVPrivilegeError;
  
  public UMaterializedViewPanel(PropertyViewer propertyViewer)
  {
    // The second argument names this panel's help topic for the PropertyPanel base class.
    super(propertyViewer, "awmmod_cs_prop_cube_matview_tab");
    // Initialize compatibility test class with no constructor parameter 
    uMaterializedViewPanelCompatibilityTest = new UMaterializedViewPanelCompatibilityTest();
    // The test helper is created before jbInit so that it is in place for the listeners jbInit
    // registers, which call compatibilityTest.
    jbInit();
  }
  
  /**
   * This function returns a UIMaterializedView instance based on what kind of 
   * DataObject it operates on. A generic MV dialog works on both
   * dimensions and cubes
   * @param dataObject
   * @return
   */
  public UIMaterializedView instanceOfDataObject(DataObject dataObject) {
    // Any data object that is not a UCubeDO is cast to UDimensionDO, so passing another DataObject
    // type throws ClassCastException.
    UIMaterializedView uiMaterializedView = null;
    if ( dataObject instanceof UCubeDO    )  uiMaterializedView = ( (UCubeDO)            dataObject ).getUCubeMVDO();
    else                                     uiMaterializedView = ( (UDimensionDO)        dataObject ).getUDimensionMVDO();
    
    return uiMaterializedView;
  }
  
  
  /**
   * Resets the base panel, then calls getMVOptionAndProperties on the current object's MV data
   * object and ignores its result.
   */
  public void reset()
  {
    super.reset();
    UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
    uiMaterializedView.getMVOptionAndProperties();
  }
  
  /**
   * Loads all controls for a cube or dimension; order matters because compatibilityTest reads the
   * check boxes, getOrganizationProperties sets them, and the privilege check at the end overrides
   * any enabling done earlier.
   */
  public void initialiseFieldsFast(DataObject dataObject)
  {
    // Initialise parent.
    super.initialisePanel(dataObject);
    // Clear already existing custom top panel
    
    customTopPanel.setVisible(false);
    customTopPanel.removeAll();
    // Controls start enabled and the advisor button disabled; the later branches enable the
    // advisor only for cubes with refresh on.
    setEnableAllExceptEnableCheckBox(true);
    m_mvAdvisorButton.setEnabled(false);
    // Dimensions get dimension texts and have the rewrite description and check box hidden, while
    // cubes show them and preset the method combo box from the stored method.
    UIMaterializedView uiMaterializedView = instanceOfDataObject(dataObject);
    if ( uiMaterializedView instanceof UCubeMVDO) {
      m_enableRefreshDescriptionMultiLineTextArea.setText(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH_DESCRIPTION.MULTILINETEXTAREA2"));
      m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH.CHECK_BOX2");
      m_enableRefreshCheckBox.setText(StringUtils.stripMnemonic(m_label));
      m_enableRefreshCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));
      // translateMethodToDialog turns FAST or COMPLETE into its label and any other stored value
      // into the FORCE label.
      String method = translateMethodToDialog(uiMaterializedView.getMVMethod());
      m_methodComboBoxModel.setSelectedItem(method);
      m_howWhenDescriptionMultiLineTextArea.setText(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.HOW_WHEN_DESCRIPTION.MULTILINETEXTAREA2"));
      m_enableQueryRewriteDescriptionMultiLineTextArea.setVisible(true);
      m_enableQueryRewriteCheckBox.setVisible(true);
      // Runs with the check boxes in the states they hold before getOrganizationProperties below
      // sets them from this object.
      m_compatibilityIssue = compatibilityTest(uiMaterializedView);
    } else {
      m_enableRefreshDescriptionMultiLineTextArea.setText(ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.ENABLE_REFRESH_DESCRIPTION.MULTILINETEXTAREA2"));
      m_label = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.ENABLE_REFRESH.CHECK_BOX2");
      m_enableRefreshCheckBox.setText(StringUtils.stripMnemonic(m_label));
      m_enableRefreshCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));
      m_howWhenDescriptionMultiLineTextArea.setText(ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.HOW_WHEN_DESCRIPTION.MULTILINETEXTAREA2"));
      m_enableQueryRewriteDescriptionMultiLineTextArea.setVisible(false);
      m_enableQueryRewriteCheckBox.setVisible(false);
      m_compatibilityIssue = compatibilityTest(uiMaterializedView);
    }
    // Sets check boxes, method slot and constraint radio buttons from the view, then builds the
    // details table, which queries the database only if the details tab is selected.
    getOrganizationProperties(uiMaterializedView);
    getMaterializedViewDetail(uiMaterializedView);
    // If it is a dimension, then remove the MV advisor button
    if ( uiMaterializedView instanceof UDimensionMVDO ) {
      m_mvAdvisornMultiLineTextArea.setVisible(false);
      m_mvAdvisorButton.setVisible(false); 
      m_mvAdvisorButton.setEnabled(false);
    } 
    else if (( (UCubeMVDO) uiMaterializedView).getMVRefreshEnable() ) {
      m_mvAdvisornMultiLineTextArea.setVisible(true);
      m_mvAdvisorButton.setVisible(true); 
      m_mvAdvisorButton.setEnabled(true);
    }
    // A missing MV privilege found by the check leaves every control, including both check boxes
    // and the start and next fields, disabled.
    if (m_UserMustHaveMVPrivilegeError) {
      m_enableRefreshCheckBox.setEnabled(false);
      m_enableQueryRewriteCheckBox.setEnabled(false);
      enableStartNext(false);
      setEnableAllExceptEnableCheckBox(false);
      m_mvAdvisorButton.setEnabled(false);
    }
    // Debug sizes: a split pane of 800 by 600 with a divider of 10 gives a minimum of 400 by 147
    // and a preferred size of 800 by 295, using integer division of 590.
    if (debug)
    {
      Dimension splitPaneSize   = splitPane.getSize();
      int splitPaneDividerSize  = splitPane.getDividerSize();
      Dimension componentMinimumSize =
        new Dimension(splitPaneSize.width/2, (splitPaneSize.height - splitPaneDividerSize)/4);
      Dimension componentPerfered =
        new Dimension(splitPaneSize.width, (splitPaneSize.height - splitPaneDividerSize)/2);
      System.out.println("split pane size:" + splitPaneSize);
      System.out.println("split pane divider size:" + splitPaneDividerSize);
      System.out.println("split pane component minimum size:" + componentMinimumSize);
      System.out.println("split pane component perfered size:" + componentPerfered);
    }
    // Repaint so the new texts, visibility changes and table contents are drawn together.
    repaint();
  }

  /**
   * Touches only the method combo box and the two constraint radio buttons; the check boxes,
   * advisor and start and next controls are handled elsewhere.
   */
  private void setEnableAllExceptEnableCheckBox(boolean setState)
  {
    m_methodComboBox.setEnabled(setState);
    m_trustedRadioButton.setEnabled(setState);
    m_enforceRadioButton.setEnabled(setState);
  }

  /**
   * Reads the check box, not the data object, so it reflects unsaved edits.
   */
  public boolean isMVOn() {
    return m_enableRefreshCheckBox.isSelected();
  }
  
  /**
   * Only the FAST label maps to "FAST"; any other selection maps to COMPLETE or FORCE and yields
   * false.
   */
  public boolean isFastRefresh(){
    return translateMethodToOption((String)m_methodComboBox.getSelectedItem()).equals("FAST");
  }
  
  /**
   * Returns one of "FAST", "COMPLETE" or "FORCE" for the current combo box selection.
   */
  public String getRefreshMethod(){
    return translateMethodToOption((String)m_methodComboBox.getSelectedItem());
  }

  /**
   * Calls getMVOptionAndProperties on the current object's MV data object after an update and
   * always reports success.
   */
  public boolean initialiseFieldsAfterUpdate()
  {
    UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
    uiMaterializedView.getMVOptionAndProperties();
    return true;
  }

  // Set the refresh, rewrite, method and constraint controls from the view
  private void getOrganizationProperties(UIMaterializedView uiMaterializedView)
  {
    // The refresh check box is always enabled here; initialiseFieldsFast disables it afterwards if
    // the privilege check failed.
    m_enableRefreshCheckBox.setEnabled(true);
    // Rewrite can be toggled only while refresh is on, matching the rule the refresh listener
    // applies when the user toggles refresh.
    if (uiMaterializedView.getMVRefreshEnable()){
      m_enableRefreshCheckBox.setSelected(true);
      m_enableQueryRewriteCheckBox.setEnabled(true);
    }
    else{
      m_enableRefreshCheckBox.setSelected(false);
      m_enableQueryRewriteCheckBox.setEnabled(false);
    }
    // Query Rewrite is only relevant for cubes
    if ( uiMaterializedView instanceof UCubeMVDO ) {
      if ( uiMaterializedView.getMVQueryRewriteEnable() )
        m_enableQueryRewriteCheckBox.setSelected(true);
      else
        m_enableQueryRewriteCheckBox.setSelected(false);
    }
    // Cubes get the method combo box, dimensions a fixed label
    m_MethodPanel.remove(m_methodComboBox);
    
    if ( uiMaterializedView instanceof UCubeMVDO ) {
      m_MethodPanel.add(m_methodComboBox, c_MethodPanel);
      // Setting the selection fires the method combo box listener, which reruns compatibilityTest.
      String method = translateMethodToDialog(uiMaterializedView.getMVMethod());
      m_methodComboBox.setSelectedItem(method);
    } else {
      m_MethodPanel.add(m_methodValueLabel, c_MethodPanel);
    }
    
    // The literal is the receiver of equals, so a null constraint matches neither branch and the
    // radio selection stays as it was.
    if( "TRUSTED".equals(uiMaterializedView.getMVConstraints()) ){
      m_trustedRadioButton.setSelected(true);
    }
    else if("ENFORCED".equals(uiMaterializedView.getMVConstraints())){
      m_enforceRadioButton.setSelected(true);
    }
  }
  
  // Runs the compatibility checks and fills the check list table
  public String compatibilityTest(UIMaterializedView uiMaterializedView)
  {
    // Run the checks against the current check box states
    PropertyViewer pv = getViewer();
    // The helper sees the check boxes as they are now, so toggling refresh or rewrite changes
    // which checks report errors.
    m_checkListTable = uMaterializedViewPanelCompatibilityTest.compatibilityTest(uiMaterializedView
                                    ,m_enableRefreshCheckBox.isSelected()
                                    ,m_enableQueryRewriteCheckBox.isSelected()
                                    ,pv);
    Icon icondata = m_iconOK; 
    // Act as 0 or 1 flags recording whether any ERROR row belongs to the refresh requirement or to
    // any other requirement.
    int hasRefreshError = 0;
    int hasRewriteError = 0;
    // Cleared on each run so the flag reflects only the newest check list.
    m_UserMustHaveMVPrivilegeError = false;
    // To refresh the table, remove it and reinsert it
    int rowSize = m_checksTableModel.getRowCount();
    // The model is emptied and refilled rather than updated row by row, so stale rows never
    // survive a rerun.
    if (rowSize != 0) m_checksTableModel.removeRows(0,rowSize);
    // Each check row is appended at the current row count, so table order equals the helper's list
    // order.
    for(int idx=0;idx<m_checkListTable.size();idx++){
      rowSize = m_checksTableModel.getRowCount();
      m_checksTableModel.addRows(rowSize, 1);
      m_checkListTableRow = m_checkListTable.get(idx);
      // An ERROR row counts as a refresh error when its required column equals the helper's
      // refresh value and as a rewrite error otherwise.
      if       (m_checkListTableRow[uMaterializedViewPanelCompatibilityTest.m_checkTableColumnStatue].equals("ERROR")) {
        icondata = m_iconError;
        if ( m_checkListTableRow[uMaterializedViewPanelCompatibilityTest.m_checkTableColumnRequired].equals(uMaterializedViewPanelCompatibilityTest.m_requiredRefresh)  )
           hasRefreshError = 1;
        else
           hasRewriteError = 1;

        // The privilege error is recognised only by an exact match of the check text with the
        // resource message.
        if (m_checkListTableRow[uMaterializedViewPanelCompatibilityTest.m_checkTableColumnCheck].equals(m_UserMustHaveMVPrivilegeMessage))
           m_UserMustHaveMVPrivilegeError = true;

      } else if(m_checkListTableRow[uMaterializedViewPanelCompatibilityTest.m_checkTableColumnStatue].equals("INFO" )) icondata = m_iconInformation;
      else                                                                 icondata = m_iconOK;
      // Status and tip are stored in the hidden columns; the tip column feeds the icon column
      // tooltip.
      m_checksTableModel.setData(m_checksIcon,     rowSize, icondata);
      m_checksTableModel.setData(m_checksRequired, rowSize, m_checkListTableRow[uMaterializedViewPanelCompatibilityTest.m_checkTableColumnRequired]);
      m_checksTableModel.setData(m_checksObject,   rowSize, m_checkListTableRow[uMaterializedViewPanelCompatibilityTest.m_checkTableColumnObject]);
      m_checksTableModel.setData(m_checksCheck,    rowSize, m_checkListTableRow[uMaterializedViewPanelCompatibilityTest.m_checkTableColumnCheck]);
      m_checksTableModel.setData(m_checksStatus,   rowSize, m_checkListTableRow[uMaterializedViewPanelCompatibilityTest.m_checkTableColumnStatue]);
      m_checksTableModel.setData(m_checksTip,      rowSize, m_checkListTableRow[uMaterializedViewPanelCompatibilityTest.m_checkTableColumnTip]);
    }
  
    // Add an empty trailing row
    rowSize = m_checksTableModel.getRowCount();
    // A blank row is appended after the checks, so the model always holds one more row than the
    // check list.
    m_checksTableModel.addRows(rowSize, 1);

    // Auto resize all columns
    m_checksTable.autoResizeColumn(m_checksIcon);
    m_checksTable.autoResizeColumn(m_checksRequired);
    m_checksTable.autoResizeColumn(m_checksObject);
    m_checksTable.autoResizeColumn(m_checksCheck);
    m_checksTable.autoResizeColumn(m_checksStatus);
    m_checksTable.autoResizeColumn(m_checksTip);

    m_checksListComponent.repaint();
    // Issues are only reported while refresh is enabled

    m_compatibilityIssue = null;
    // With refresh off the result is always null; with refresh on, errors in both groups give the
    // combined key, otherwise the refresh key or the rewrite key, and no errors gives null.
    if ( m_enableRefreshCheckBox.isSelected() ) {
      if (hasRefreshError == 1 && hasRewriteError == 1        ) m_compatibilityIssue = "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_REWRITE_COMPATIBILITY_ISSUES";
      else if (hasRefreshError == 1                           ) m_compatibilityIssue = "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_COMPATIBILITY_ISSUES"        ;
      else if (                                hasRewriteError == 1) m_compatibilityIssue = "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REWRITE_COMPATIBILITY_ISSUES"        ; 
    }
    
    // The key is both stored in the field and returned, so callers may use either.
    return m_compatibilityIssue;
  }

  /**
   * Reruns the checks for the given object and repaints the tab.
   */
  public void mvTabSelectedCompatibilityTest(DataObject dataObject)
  {
    UIMaterializedView uiMaterializedView = instanceOfDataObject(dataObject);
    compatibilityTest(uiMaterializedView);
    repaint();
  }

  public boolean getEnableQueryRewriteCheckBox(){
    return m_enableQueryRewriteCheckBox.isSelected();
  }

  public JCheckBox getRefreshMVCheckBox(){
    return m_enableRefreshCheckBox;
  }

  /**
   * Builds the details for the viewer's current object; the tab change listener calls this when
   * the details tab is chosen.
   */
  public void getMaterializedViewDetail()
  {
    getMaterializedViewDetail(instanceOfDataObject(getViewer().getDataObject()));
  }

  private void getMaterializedViewDetail(UIMaterializedView uiMaterializedView)
  {
    // Name passed to the logger on a metadata failure.
    String methodName = "getMaterializedViewDetail";
    // Clears all previous detail rows before rebuilding.
    m_detailsDialogRow = m_detailsTableModel.getRowCount();
    if (m_detailsDialogRow != 0)
    m_detailsTableModel.removeRows(0, m_detailsDialogRow);
    if (uiMaterializedView.getMVRefreshEnable()) {
      List metadata;
      String[] metadataRow;
      metadata    = null;
      // Get MV metadata from database when it is tab selected.
      if (m_TabbedPane.getSelectedIndex() == 1) {
        try{
          metadata = uiMaterializedView.getMVMetadata();
        }
        catch (Exception e) {
          Logger.logError(methodName, e);
          MVNotFound(uiMaterializedView,((e.getMessage().split(":"))[1]),m_detailsTableModel);
        }
      }
      // Returning here skips the trailing blank row and the column resizing.
      if (metadata == null){
        return;
      } 
      m_mvDialogRow = 0;
      m_metadataRow = 0;
      // Each metadata entry is a String array of name at index 0 and value at index 1.
      while (m_metadataRow < metadata.size()) {
        // Each row contains two elements:
        // [0].name  [1].value
        metadataRow = (String[])metadata.get(m_metadataRow);
        // Put a blank row before each hierarchy except at the top
        if ((m_mvDialogRow != 0) && (metadataRow[0].equals("HIERARCHY"))) {
          m_detailsTableModel.addRows(m_mvDialogRow, 1);
          m_detailsTableModel.setData(m_detailsName, m_mvDialogRow, "");
          m_detailsTableModel.setData(m_detailsValue, m_mvDialogRow, "");
          m_mvDialogRow++;
        }
        m_detailsTableModel.addRows(m_mvDialogRow, 1);
        // Insert text without multi-line
        m_detailsTableModel.setData(m_detailsName, m_mvDialogRow, metadataRow[0]);
        // A null value leaves the value cell unset; newlines become two spaces so each value fits
        // on one table line.
        if (metadataRow[1] != null)
          m_detailsTableModel.setData(m_detailsValue, m_mvDialogRow, (metadataRow[1]).replaceAll("\n", "  "));
        m_mvDialogRow++;
        m_metadataRow++;
      }
    }
    else{
      // With refresh off the details tab shows a single not-enabled message row and no database
      // query is made.
      m_mvDialogRow = 0;
      m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.NOT_ENABLED");
      m_detailsTableModel.addRows(m_mvDialogRow, 1);
      m_detailsTableModel.setData(m_detailsName, m_mvDialogRow, m_label);
      m_mvDialogRow++;
    }
    // Add an empty trailing row
    m_detailsTableModel.addRows(m_mvDialogRow, 1);
    m_detailsTableModel.setData(m_detailsName, m_mvDialogRow, "");
    m_detailsTableModel.setData(m_detailsValue, m_mvDialogRow, "");
    // Resize after all information is inserted.
    m_detailsTable.autoResizeColumn(m_detailsName);
    m_detailsTable.autoResizeColumn(m_detailsValue);
  }

  /**
   * Reports a missing materialized view both in the details table and in an error dialog.
   */
  private void MVNotFound(UIMaterializedView uiMaterializedView, String oname, ArrayTwoDModel detailsTableModel)
  {
    String noentry;
    String errorInfo;

    // No materialized view found
    if     (uiMaterializedView instanceof UCubeMVDO) {
      noentry = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.NOT_FOUND");
      errorInfo = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.NOT_FOUND.MESSAGE");
    } else {
      noentry = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.NOT_FOUND");
      errorInfo = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.NOT_FOUND.MESSAGE");
    }
    // Inserts two rows at the top: the object name with the not-found text, then a blank row.
    detailsTableModel.addRows(0, 2);
    detailsTableModel.setData(m_detailsName, 0, oname);
    detailsTableModel.setData(m_detailsValue, 0, noentry);
    detailsTableModel.setData(m_detailsName, 1, "");
    detailsTableModel.setData(m_detailsValue, 1, "");
    // The message template is split at its literal {0} and the object name is placed between the
    // part before and the part after it.
    String[] errorField = errorInfo.split("\\{0\\}");
    MiscUtils.showErrorMessage(errorField[0]+oname+errorField[1], ResourceUtils.getString("ERROR_DIALOG.NAME"), AwmFrame.getInstance());
  }

  /**
   * Validation runs the checks again with the current control states, so the result always
   * reflects unsaved edits.
   */
  public ValidationError validateFields(DataObject dataObject)
  {
    ValidationError validationError = null;
    UIMaterializedView uiMaterializedView = instanceOfDataObject(dataObject);
    m_compatibilityIssue = compatibilityTest(uiMaterializedView);
    // Only when no issue is found are the controls written to the data object; with an issue the
    // object keeps its previous values.
    if (m_compatibilityIssue == null){
      populateDataObject(dataObject);    
    }else{
      // Don't report the issue for a cube whose refresh is off
      if ( ( uiMaterializedView instanceof UCubeMVDO      && m_enableRefreshCheckBox.isSelected() ) ||
             uiMaterializedView instanceof UDimensionMVDO ) {
        Logger.logDebug("COMPATIBILITY ISSUE",this.getClass().toString());
        validationError = new ValidationError(
          m_compatibilityIssue, null, this, component
        , null
        );
      }
    }
    // Null means the panel passed validation.
    return validationError;
  }

  public void populateDataObject(DataObject dataObject)
  {
    // In create mode nothing is written to the data object.
    if (!isCreate())
    {
      UIMaterializedView uiMaterializedView = instanceOfDataObject(dataObject);
      uiMaterializedView.setMVRefreshEnable(m_enableRefreshCheckBox.isSelected());
      uiMaterializedView.setMVQueryRewriteEnable(m_enableQueryRewriteCheckBox.isSelected());
      // Cubes store the method chosen in the combo box; dimensions always store COMPLETE, which is
      // also the text of their fixed method label.
      if ( uiMaterializedView instanceof UCubeMVDO ) {
        uiMaterializedView.setMVMethod(translateMethodToOption((String) m_methodComboBox.getSelectedItem())); 
      } else {
        uiMaterializedView.setMVMethod("COMPLETE");
      }

      // The mode is taken from the mode label
      uiMaterializedView.setMVMode(translateModeToOption(m_modeValueLabel.getText()));
      
      // Store the selected constraint
      if ( m_enforceRadioButton.isSelected() ) {
        uiMaterializedView.setMVConstraints("ENFORCED");
      } else {
        uiMaterializedView.setMVConstraints("TRUSTED");
      }
    }
  }

  /**
   * Takes java string for method enum and displays it to the dialog
   * @param method
   * @return
   */
  private String translateMethodToDialog(String method) {
    // A null method throws NullPointerException; any value other than FAST or COMPLETE, FORCE
    // included, maps to the FORCE label.
    String methodString=null;
    if      (method.equals("FAST"     ))       methodString = TRANSLATABLE_FAST     ;
    else if (method.equals("COMPLETE" ))       methodString = TRANSLATABLE_COMPLETE ;
    else                                       methodString = TRANSLATABLE_FORCE    ;      
    return(methodString);
  }
  /**
   * Takes dialog string for method and translates to java enum
   * @param method
   * @return
   */
  private String translateMethodToOption(String method) {
    // Compares against the translated labels, so an unknown or edited label maps to FORCE.
    String methodString=null;
    if      (method.equals(TRANSLATABLE_FAST     ))       methodString = "FAST"    ;      
    else if (method.equals(TRANSLATABLE_COMPLETE ))       methodString = "COMPLETE";
    else                                                  methodString = "FORCE"   ;
    return(methodString);
  }
  
  /**
   * Listeners are attached in jbInit, so nothing is registered here.
   */
  public void registerFieldListeners()
  {
  }

  // Return panel insets.

  public static Insets getPanelInsets()
  {
    // Ten pixels on every side of each top-level panel.
    return new Insets(10, 10, 10, 10);
  }

  public static Insets getSubPanelInsets()
  {
    // Only bottom and right padding, so stacked controls are spaced downward and to the right
    // without a doubled gap at the top.
    return new Insets(0, 0, 10, 10);
  }

  /**
   * Callers can add components to this panel, but initialiseFieldsFast empties and hides it on
   * every load.
   */
  public JPanel getCustomTopPanel(){
    return(customTopPanel);
  }
  
  // Initialize the GUI.

  private void jbInit()
  {
    // Variable instantiation.
    JPanel tpRefresh = null;
    // Four small holder panels share one left-aligned FlowLayout so each description text starts
    // at the left edge.
    JPanel tpHow     = null;
    JPanel tpEnable  = null;
    JPanel tpMVAview = null;
    FlowLayout fl    = new FlowLayout(FlowLayout.LEFT);
    tpRefresh = new JPanel();
    tpHow     = new JPanel();
    tpEnable  = new JPanel();
    tpMVAview = new JPanel();
    tpRefresh.setLayout(fl);
    tpHow.setLayout(fl);
    tpEnable.setLayout(fl);
    tpMVAview.setLayout(fl);

//  ******************************************************************************
    // Enable-refresh
    m_enableRefreshDescriptionMultiLineTextArea = new MultiLineTextArea(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH_DESCRIPTION.MULTILINETEXTAREA2"),2,60);
    tpRefresh.add(m_enableRefreshDescriptionMultiLineTextArea);
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH.CHECK_BOX2");
    // The resource text carries a mnemonic marker: stripMnemonic gives the visible caption and
    // getMnemonicKeyCode the key.
    m_enableRefreshCheckBox = new JCheckBox(StringUtils.stripMnemonic(m_label));
    m_enableRefreshCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));
    m_enableRefreshCheckBox.setSelected(false);

    // How-when
    m_howWhenDescriptionMultiLineTextArea = new MultiLineTextArea(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.HOW_WHEN_DESCRIPTION.MULTILINETEXTAREA2"),2,60);
    tpHow.add(m_howWhenDescriptionMultiLineTextArea);

    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD.LABEL");
    m_methodLabel = new JLabel(StringUtils.stripMnemonic(m_label));
    m_methodLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_label));
    // FORCE is preselected until a cube's stored method replaces it in initialiseFieldsFast.
    m_methodComboBoxModel = new DefaultComboBoxModel();
    m_methodComboBoxModel.addElement(TRANSLATABLE_FAST);
    m_methodComboBoxModel.addElement(TRANSLATABLE_COMPLETE);
    m_methodComboBoxModel.addElement(TRANSLATABLE_FORCE);
    m_methodComboBoxModel.setSelectedItem(TRANSLATABLE_FORCE);
    m_methodComboBox = new JComboBox(m_methodComboBoxModel);
    m_methodLabel.setLabelFor(m_methodComboBox);
    // Shown in the method slot for dimensions, whose method is always stored as COMPLETE.
    m_methodValueLabel = new JLabel(TRANSLATABLE_COMPLETE);

    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MODE.LABEL");
    m_modeLabel = new JLabel(StringUtils.stripMnemonic(m_label));
    m_modeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_label));
    // Separate cube and dimension mode models because dimensions offer no on commit choice.
    m_cubeModeComboBoxModel = new DefaultComboBoxModel();
    m_cubeModeComboBoxModel.addElement(TRANSLATABLE_ONDEMAND);
    m_cubeModeComboBoxModel.addElement(TRANSLATABLE_ONCOMMIT);
    m_cubeModeComboBoxModel.addElement(TRANSLATABLE_AUTOMATIC);
    m_cubeModeComboBoxModel.setSelectedItem(TRANSLATABLE_ONDEMAND);
    m_cubeModeComboBox = new JComboBox(m_cubeModeComboBoxModel);
    m_dimensionModeComboBoxModel = new DefaultComboBoxModel();
    m_dimensionModeComboBoxModel.addElement(TRANSLATABLE_ONDEMAND);
    m_dimensionModeComboBoxModel.addElement(TRANSLATABLE_AUTOMATIC);
    m_dimensionModeComboBoxModel.setSelectedItem(TRANSLATABLE_ONDEMAND);
    m_dimensionModeComboBox = new JComboBox(m_dimensionModeComboBoxModel);
    m_modeLabel.setLabelFor(m_cubeModeComboBox);
    // The mode slot shows this label, initially on demand, rather than either mode combo box.
    m_modeValueLabel = new JLabel(TRANSLATABLE_ONDEMAND);

    m_startLabel = new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.START.LABEL"));
    m_startTextField = new JTextField();
    // Start and next fields are not editable by typing; the buttons open an expression dialog that
    // sets the text.
    m_startTextField.setEditable(false);
    m_startTextField.setText("");
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.START.BUTTON");
    m_startButton = new JButton(StringUtils.stripMnemonic(m_label));
    m_startButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));

    m_nextLabel = new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.NEXT.LABEL"));
    m_nextTextField = new JTextField();
    m_nextTextField.setEditable(false);
    m_nextTextField.setText("");
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.NEXT.BUTTON");
    m_nextButton = new JButton(StringUtils.stripMnemonic(m_label));
    m_nextButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));

    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CONSTRAINTS.LABEL");
    m_constraintsLabel = new JLabel(StringUtils.stripMnemonic(m_label));

    m_trustedRadioButton = new JRadioButton(StringUtils.stripMnemonic(TRANSLATABLE_TRUSTED));
    m_trustedRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(TRANSLATABLE_TRUSTED));
    m_enforceRadioButton = new JRadioButton(StringUtils.stripMnemonic(TRANSLATABLE_ENFORCED));
    m_enforceRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(TRANSLATABLE_ENFORCED));
    // The group makes trusted and enforced mutually exclusive; trusted is the starting selection.
    ButtonGroup refreshConstraint = new ButtonGroup();
    refreshConstraint.add(m_trustedRadioButton);
    refreshConstraint.add(m_enforceRadioButton);
    m_trustedRadioButton.setSelected(true);
//  ******************************************************************************
    // Enable-rewrite
    m_enableQueryRewriteDescriptionMultiLineTextArea = new MultiLineTextArea(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REWRITE_DESCRIPTION.MULTILINETEXTAREA2"),2,60);
    tpEnable.add(m_enableQueryRewriteDescriptionMultiLineTextArea);
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REWRITE.CHECK_BOX2");
    m_enableQueryRewriteCheckBox = new JCheckBox(StringUtils.stripMnemonic(m_label));
    m_enableQueryRewriteCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));
    m_enableQueryRewriteCheckBox.setSelected(false);

//  ******************************************************************************
    // Advisor
    m_mvAdvisornMultiLineTextArea = new MultiLineTextArea(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MATERIALIZED_VIEW_ADVISOR.MULTILINETEXTAREA2"),2,60);
    tpMVAview.add(m_mvAdvisornMultiLineTextArea);
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MATERIALIZED_VIEW_ADVISOR.BUTTON");
    m_mvAdvisorButton = new JButton(StringUtils.stripMnemonic(m_label));
    m_mvAdvisorButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));
//  ******************************************************************************
    customTopPanel = new JPanel();
    /*
     * Top panel.
     * Overall dialog is a SplitPane containing top and bottom scroll panes.
     * Top scroll pane holds the topPanel.
     * topPanel holds the refresh and rewrite settings.
     */
    // Panel.
    topPanel = new JPanel();
    // topPanel uses one constraints object whose gridy is increased for each section added below
    // it.
    topPanel.setLayout(new GridBagLayout());
    
    // Panel's constraints.
    topConstraints = new GridBagConstraints();
    topConstraints.gridx       = 0;
    topConstraints.gridy       = 0;
    topConstraints.gridwidth   = 1;
    topConstraints.gridheight  = 1;
    topConstraints.weightx     = 1.0;
    topConstraints.weighty     = 0.0;
    topConstraints.fill        = GridBagConstraints.BOTH;
    topConstraints.anchor      = GridBagConstraints.CENTER;
    // weighty 0 keeps sections at their natural height; only the filler row added last gets
    // weight.
    topConstraints.insets      = getPanelInsets();
    
    // Scroll pane.
    topScrollPane = new JScrollPane();
    topScrollPane.getViewport().add(topPanel,  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED, 
                                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    /*
     * Bottom panel.
     * Overall dialog is a SplitPane containing top and bottom scroll panes.
     * Bottom scroll pane holds the bottomPanel.
     * bottomPanel holds the check list and detail tabs.
     */
    // Panel.
    bottomPanel = new JPanel();
    // bottomPanel follows the same one-column GridBag pattern as topPanel.
    bottomPanel.setLayout(new GridBagLayout());
    
    // Panel's constraints.
    bottomConstraints = new GridBagConstraints();
    bottomConstraints.gridx       = 0;
    bottomConstraints.gridy       = 0;
    bottomConstraints.gridwidth   = 1;
    bottomConstraints.gridheight  = 1;
    bottomConstraints.weightx     = 1.0;
    bottomConstraints.weighty     = 0.0;
    bottomConstraints.fill        = GridBagConstraints.BOTH;
    bottomConstraints.anchor      = GridBagConstraints.CENTER;
    bottomConstraints.insets      = getPanelInsets();
    
    // Scroll pane.
    bottomScrollPane = new JScrollPane();
    bottomScrollPane.getViewport().add(bottomPanel,  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED, 
                                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    // SplitPane.
    splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, topScrollPane, bottomScrollPane);
    splitPane.setOneTouchExpandable(true);
    // Panel's constraints.
    splitConstraints = new GridBagConstraints();
    splitConstraints.gridx       = 0;
    splitConstraints.gridy       = 0;
    splitConstraints.gridwidth   = 1;
    splitConstraints.gridheight  = 1;
    splitConstraints.weightx     = 1.0;
    splitConstraints.weighty     = 1.0;
    splitConstraints.fill        = GridBagConstraints.BOTH;
    splitConstraints.anchor      = GridBagConstraints.CENTER;
    splitConstraints.insets      = getPanelInsets();
    // A resize weight of 0.5 shares extra height equally between the two halves.
    splitPane.setResizeWeight(0.5);
    
    // The top area asks for 720 by 350 and will not shrink below 350 by 175.
    topPanel.setMinimumSize(new Dimension(350, 175));
    topPanel.setPreferredSize(new Dimension(720, 350));
    // Panel (this).
    this.setLayout(new GridBagLayout());
    // The split pane is the only child of this panel.
    this.add(splitPane, splitConstraints);
    
    // Refresh panel
    m_refreshPanel = new JPanel();
    m_refreshPanel.setLayout(new GridBagLayout());
    c_refreshPanel = new GridBagConstraints();
    
    // Rows 0 to 2 of the refresh panel span five columns for the description, check box and
    // how-when text.
    c_refreshPanel.gridx = 0;
    c_refreshPanel.gridy = 0;
    c_refreshPanel.gridwidth = 5;
    c_refreshPanel.gridheight = 1;
    c_refreshPanel.weightx = 1;
    c_refreshPanel.weighty = 0;
    c_refreshPanel.fill = GridBagConstraints.HORIZONTAL;
    c_refreshPanel.anchor = GridBagConstraints.NORTH;
    c_refreshPanel.insets = getSubPanelInsets();

    m_refreshPanel.add(tpRefresh,c_refreshPanel);
    c_refreshPanel.gridy++;
    m_refreshPanel.add(m_enableRefreshCheckBox,c_refreshPanel);
    c_refreshPanel.gridy++;
    m_refreshPanel.add(tpHow,c_refreshPanel);

    // Method slot panel; getOrganizationProperties swaps the combo box and the fixed label inside
    // it without touching the outer grid.
    m_MethodPanel = new JPanel();
    m_MethodPanel.setLayout(new GridBagLayout());
    c_MethodPanel = new GridBagConstraints();
    c_MethodPanel.gridx = 0;
    c_MethodPanel.gridy = 0;
    c_MethodPanel.gridwidth = 1;
    c_MethodPanel.gridheight = 1;
    c_MethodPanel.weightx = 1.;
    c_MethodPanel.weighty = 0.;
    c_MethodPanel.fill = GridBagConstraints.HORIZONTAL;
    c_MethodPanel.anchor = GridBagConstraints.NORTH;
    c_MethodPanel.insets = new Insets(0, 0, 0, 0);
    m_MethodPanel.add(m_methodComboBox, c_MethodPanel);

    // Mode slot panel holding the mode label.
    m_ModePanel = new JPanel();
    m_ModePanel.setLayout(new GridBagLayout());
    c_ModePanel = new GridBagConstraints();
    c_ModePanel.gridx = 0;
    c_ModePanel.gridy = 0;
    c_ModePanel.gridwidth = 1;
    c_ModePanel.gridheight = 1;
    c_ModePanel.weightx = 1;
    c_ModePanel.weighty = 0;
    c_ModePanel.anchor = GridBagConstraints.NORTH;
    c_ModePanel.insets = new Insets(0, 0, 0, 0);
    m_ModePanel.add(m_modeValueLabel, c_ModePanel);

    // Row 3 places method label, method slot, mode label and mode slot in columns 0 to 3 with no
    // horizontal weight.
    c_refreshPanel.gridx = 0;
    c_refreshPanel.gridy++;
    c_refreshPanel.gridwidth = 1;
    c_refreshPanel.weightx = 0;
    m_refreshPanel.add(m_methodLabel, c_refreshPanel);
    c_refreshPanel.gridx++;
    m_refreshPanel.add(m_MethodPanel, c_refreshPanel);
    c_refreshPanel.gridx++;
    m_refreshPanel.add(m_modeLabel, c_refreshPanel);
    c_refreshPanel.gridx++;
    m_refreshPanel.add(m_ModePanel, c_refreshPanel);
    // Row 4 places the constraints label and the two radio buttons in columns 0 to 2.
    c_refreshPanel.gridx = 0;
    c_refreshPanel.gridy++;
    m_refreshPanel.add(m_constraintsLabel, c_refreshPanel);
    c_refreshPanel.gridx++;
    m_refreshPanel.add(m_trustedRadioButton, c_refreshPanel);
    c_refreshPanel.gridx++;
    m_refreshPanel.add(m_enforceRadioButton, c_refreshPanel);

    topPanel.add(m_refreshPanel, topConstraints);
    
    // Rewrite panel
    m_rewritePanel = new JPanel();
    m_rewritePanel.setLayout(new GridBagLayout());
    c_rewritePanel = new GridBagConstraints();
    
    // Description and check box span two columns; the advisor text and button then share row 2,
    // with the button taking the vertical weight.
    c_rewritePanel.gridx = 0;
    c_rewritePanel.gridy = 0;
    c_rewritePanel.gridwidth = 2;
    c_rewritePanel.gridheight = 1;
    c_rewritePanel.weightx = 1;
    c_rewritePanel.weighty = 0;
    c_rewritePanel.fill = GridBagConstraints.HORIZONTAL;
    c_rewritePanel.anchor = GridBagConstraints.NORTH;
    c_rewritePanel.insets = getSubPanelInsets();
    
    
    m_rewritePanel.add(tpEnable,c_rewritePanel);
    c_rewritePanel.gridy++;
    m_rewritePanel.add(m_enableQueryRewriteCheckBox,c_rewritePanel);
    c_rewritePanel.gridy++;
    c_rewritePanel.gridwidth = 1;
    m_rewritePanel.add(tpMVAview,c_rewritePanel);
    c_rewritePanel.gridx++;
    c_rewritePanel.weightx = 0;
    c_rewritePanel.weighty = 1;
    m_rewritePanel.add(m_mvAdvisorButton,c_rewritePanel);
    
    // Top panel rows: refresh 0, rewrite 1, custom 2, and an empty filler at row 3 with weighty 1
    // that pushes the sections to the top.
    topConstraints.gridy++;
    topPanel.add(m_rewritePanel, topConstraints);

    topConstraints.gridy++;
    topPanel.add(customTopPanel, topConstraints);
    topConstraints.gridy++;
    topConstraints.weighty = 1.0;
    topPanel.add(new JPanel(), topConstraints);

//  **********************************Bottom panel with tabs*****************************************
    m_TabbedPane = new JTabbedPane();
    
    m_checksListComponent = checkListComponent();
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.TAB");
    m_TabbedPane.addTab(m_label, m_checksListComponent);

    m_rewriteComponent = detailComponent();
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.DETAIL.TAB");
    m_TabbedPane.addTab(m_label, m_rewriteComponent);
    
    // The tabbed pane sits in row 0 and a weighted filler in row 1.
    bottomPanel.add(m_TabbedPane, bottomConstraints);
    bottomConstraints.gridy++;
    bottomConstraints.weighty = 1.0;
    bottomPanel.add(new JPanel(), bottomConstraints);
    
//  **************************************Add listeners**********************************************
    translateModeToOption((String)m_cubeModeComboBox.getSelectedItem());
    // Ignored while the panel is initialising; otherwise reruns the checks, links the rewrite
    // check box to refresh for cubes, and reports a change when refresh differs from the stored
    // value.
    m_enableRefreshCheckBox.addItemListener(
      new ItemListener() {
        public void itemStateChanged(ItemEvent itemEvent)
        {
          if (!isInitialising()) {
            // Skip the event caused by a reset
            if (!m_absorbReset) {
              // A local of the same name as the field; the field itself is not changed here.
              boolean m_mvOptionCheck = m_enableRefreshCheckBox.isSelected();
              UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
              compatibilityTest(uiMaterializedView);
              if ( uiMaterializedView instanceof UCubeMVDO ) {
                if ( m_mvOptionCheck ) {
                  m_enableQueryRewriteCheckBox.setEnabled(true); 
                } else {
                  // Clearing rewrite when refresh goes off fires the rewrite listener, which
                  // reruns the checks with both boxes cleared.
                  m_enableQueryRewriteCheckBox.setSelected(false);
                  m_enableQueryRewriteCheckBox.setEnabled(false); 
                }
              } 
              if (m_mvOptionCheck != uiMaterializedView.getMVRefreshEnable()){
                mvPropertyChanged(uiMaterializedView);
              }
            } else {
               m_absorbReset = false;
            }
            repaint();
          }
        }
      }
    );
    // JComboBox fires DESELECTED for the old item and SELECTED for the new one, so acting only on
    // SELECTED handles each change once; this also runs when code sets the selection during
    // loading.
    m_methodComboBox.addItemListener(
      new ItemListener() {
        public void itemStateChanged(ItemEvent itemEvent)
        {
          // Only handle select event , drop the deselect event.
          if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
            String methodSel = (String)m_methodComboBox.getSelectedItem();
            String mvOption = translateMethodToOption(methodSel);
            UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
            compatibilityTest(uiMaterializedView);
            if (mvOption != uiMaterializedView.getMVMethod()){
              mvPropertyChanged(uiMaterializedView);
            }
          }
        }
      }
    );

    // Choosing automatic enables the start and next controls, and any other mode disables them.
    m_cubeModeComboBox.addItemListener(
        new ItemListener() {
          public void itemStateChanged(ItemEvent itemEvent)
          {
            // Only handle select event , drop the deselect event.
            if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
              String mode = (String)m_cubeModeComboBox.getSelectedItem();
              if (mode.equals(TRANSLATABLE_AUTOMATIC)) {
                enableStartNext(true);
              } else {
                enableStartNext(false);
              }
              UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
              if (mode != uiMaterializedView.getMVMode()){
                mvPropertyChanged(uiMaterializedView);
              }
            }
          }
        }
      );

    // Same handling as the cube mode combo box, for the dimension's two modes.
    m_dimensionModeComboBox.addItemListener(
        new ItemListener() {
          public void itemStateChanged(ItemEvent itemEvent)
          {
            // Only handle select event , drop the deselect event.
            if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
              String mode = (String)m_dimensionModeComboBox.getSelectedItem();
              if (mode.equals(TRANSLATABLE_AUTOMATIC)) {
                enableStartNext(true);
              } else {
                enableStartNext(false);
              }
              UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
              if (mode != uiMaterializedView.getMVMode()){
                mvPropertyChanged(uiMaterializedView);
              }
            }
          }
        }
      );

    // All three DocumentListener callbacks route to common, so insert, remove and attribute
    // changes are handled alike.
    m_startTextField.getDocument().addDocumentListener(
        new DocumentListener() {
          public void common()
          {
            // Compares the stored start value of the current MV object and, when it changes,
            // updates the tooltip and reports the edit.
            UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
            String start = uiMaterializedView.getMVStart();
            if (start != uiMaterializedView.getMVStart()){
              m_startTextField.setToolTipText(getDatetime(start));
              mvPropertyChanged(uiMaterializedView);
            }
          }

          public void changedUpdate(DocumentEvent documentEvent)
          {
            common();
          }

          public void insertUpdate(DocumentEvent documentEvent)
          {
            common();
          }

          public void removeUpdate(DocumentEvent documentEvent)
          {
            common();
          }
        }
      );

      // Opens the expression dialog for the start time with the current text; a changed expression
      // updates the field and its tooltip, and the dialog is dismissed whether or not anything
      // changed.
      m_startButton.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent actionEvent)
          {
            UMaterializedViewExpressionDialog mvStartExprDialog = new UMaterializedViewExpressionDialog(AwmFrame.getInstance(),REFRESH_START_DATETIME,m_startTextField.getText());
            boolean expressionChanged = mvStartExprDialog.runDialog();
            if (expressionChanged) {
              String expr = mvStartExprDialog.getExpression();
              UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
              if (expr != uiMaterializedView.getMVStart()){
                // setText also fires the start field's document listener.
                m_startTextField.setText(expr);
                // An empty expression clears the tooltip; otherwise the tooltip shows the
                // expression evaluated by the database, or the could-not-evaluate text.
                if (expr.length() == 0)
                  m_startTextField.setToolTipText(null);
                else
                  m_startTextField.setToolTipText(getDatetime(expr));
                mvPropertyChanged(uiMaterializedView);
              }
            }
            mvStartExprDialog.dismissDialog(true);
          }
        }
      );

    // Each change to the next field's text may evaluate the text in the database through
    // getDatetime to refresh its tooltip.
    m_nextTextField.getDocument().addDocumentListener(
      new DocumentListener() {
        public void common()
        {
          String next = m_nextTextField.getText();
          if (next != instanceOfDataObject(getViewer().getDataObject()).getMVNext())
            m_nextTextField.setToolTipText(getDatetime(next));
        }

        public void changedUpdate(DocumentEvent documentEvent)
        {
          common();
        }

        public void insertUpdate(DocumentEvent documentEvent)
        {
          common();
        }

        public void removeUpdate(DocumentEvent documentEvent)
        {
          common();
        }
      }
    );

    // Mirror of the start button handler for the next refresh time expression.
    m_nextButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent)
        {
          UMaterializedViewExpressionDialog mvNextExprDialog = new UMaterializedViewExpressionDialog(AwmFrame.getInstance(),REFRESH_NEXT_DATETIME,m_nextTextField.getText());
          boolean expressionChanged = mvNextExprDialog.runDialog();
          if (expressionChanged) {
            String expr = mvNextExprDialog.getExpression();
            UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
            if (expr != uiMaterializedView.getMVNext()){
              m_nextTextField.setText(expr);
              if (expr.length() == 0)
                m_nextTextField.setToolTipText(null);
              else
                m_nextTextField.setToolTipText(getDatetime(expr));
              mvPropertyChanged(uiMaterializedView);
            }
          }
          mvNextExprDialog.dismissDialog(true);
        }
      }
    );

    // ActionEvents come from user clicks, not from setSelected, so loading values in
    // getOrganizationProperties does not trigger a change report.
    m_trustedRadioButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent)
        {
          if (m_trustedRadioButton.isSelected()) {
            UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
            // A change is reported only when the stored constraint is not already TRUSTED.
            if (!"TRUSTED".equals(uiMaterializedView.getMVConstraints())){
              mvPropertyChanged(uiMaterializedView);
            }
          }
        }
      }
    );

    m_enforceRadioButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent)
        {
          if (m_enforceRadioButton.isSelected()) {
            UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
            // A change is reported only when the stored constraint is not already ENFORCED.
            if (!"ENFORCED".equals(uiMaterializedView.getMVConstraints())){
              mvPropertyChanged(uiMaterializedView);
            } 
          }
        }
      }
    );

    // Runs without an initialising check, so it also fires when getOrganizationProperties or the
    // refresh listener changes the selection, rerunning the checks each time.
    m_enableQueryRewriteCheckBox.addItemListener(
      new ItemListener() {
        public void itemStateChanged(ItemEvent itemEvent)
        {
          boolean m_enableQueryRewriteOption;
          m_enableQueryRewriteOption = m_enableQueryRewriteCheckBox.isSelected();
          UIMaterializedView uiMaterializedView = instanceOfDataObject(getViewer().getDataObject());
          compatibilityTest(uiMaterializedView);
          if (m_enableQueryRewriteOption != uiMaterializedView.getMVQueryRewriteEnable()){
            mvPropertyChanged(uiMaterializedView);
          }
          repaint();
        }
      }
    );

    // Switching to the details tab loads the metadata; that is the only path on which
    // getMaterializedViewDetail queries the view's metadata.
    m_TabbedPane.addChangeListener(
        new ChangeListener() {
          public void stateChanged(ChangeEvent changeEvent)
          {
            // Load the details when the details tab is selected.
            if (((JTabbedPane)changeEvent.getSource()).getSelectedIndex() == 1) {
              getMaterializedViewDetail();
            }
          }
        }
      );

    // The advisor button delegates to onMVAdvisorButton.
    m_mvAdvisorButton.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent actionEvent)
          {
            onMVAdvisorButton();
          }
        }
      );
 }

  /**
   * Marks the panel as edited through the inherited fieldValueChanged; every control listener
   * funnels its change reports through here.
   */
  public void mvPropertyChanged(UIMaterializedView uiMaterializedView )
  {
    fieldValueChanged();
  }
  
  /**
   * Returns true only when the dimension's MV is on and either no cube with an MV uses it or the
   * user answers Yes to the confirmation; a dimension with MV off returns false.
   */
  private boolean checkTurnOffDimensionRefresh(UIMaterializedView uiMaterializedView) {
    boolean okToTurnOffDimensionRefresh = false;
    /*
     * If the dimension is used by cubes with materialized views,
     * ask the user whether to turn off its refresh anyway.
     */
    UDimensionDO uDimensionDO = (UDimensionDO) uiMaterializedView.getUPrimaryDO();
    if (uDimensionDO.isMVOn()){
      // Get dimension and the cubes that use it.
      String dimName = uDimensionDO.getName();
      // Cubes that use this dimension and have their own materialized view.
      List usedINCubes = uDimensionDO.getCubesWithMV();
      /* Not used by any cube */
      if (usedINCubes.isEmpty()) 
        okToTurnOffDimensionRefresh=true;
      else{
        // Builds a comma-separated list of upper-cased owner, a dot and cube name, such as
        // OWNER.CUBE1, OWNER.CUBE2, for the confirmation message.
        String cubeNames = "";
        Iterator cubes = usedINCubes.iterator();
        while (cubes.hasNext()) {
          UCubeDO currentCube = (UCubeDO)cubes.next();
          if (cubeNames != "")
            cubeNames += ", ";
          cubeNames += currentCube.getUsername().toUpperCase()+ "."+currentCube.getName();
        }
        // The cube list and the dimension name fill the two placeholders of the confirmation text.
        int answer = MiscUtils.showConfirmMessage(ResourceUtils.getString(
                        "PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.TURN_OFF_MV.MESSAGE",
                        cubeNames, dimName),
                        ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.TURN_OFF_MV.TITLE"),
                        AwmFrame.getInstance()
        );  
        if (answer == JOptionPane.YES_OPTION) // Turn off dimension
          okToTurnOffDimensionRefresh = true;
      }
      }
    
    return(okToTurnOffDimensionRefresh);
      
  }

  /**
   * Translates between java string for mode and the dropdown box labels 
   * @param mode
   * @param start
   * @param next
   * @return
   */
  private String translateModeToDialog(String mode, String start, String next) {
    // An empty mode with a non-empty start or next gives automatic; COMMIT gives on commit;
    // anything else gives on demand, so mode "", start "SYSDATE", next "" selects automatic and
    // enables the start and next controls, and any null argument throws.
    String modeString=null;
    if ( (mode.equals("")) && (!(start.equals("")) || !(next.equals(""))) ) {
      modeString = TRANSLATABLE_AUTOMATIC;
      enableStartNext(true);
    } else if (mode.equals("COMMIT")) {
      modeString = TRANSLATABLE_ONCOMMIT;
      enableStartNext(false);
    }  else {
      modeString = TRANSLATABLE_ONDEMAND;
      enableStartNext(false);
    }
    return(modeString);
  }
 
  /**
   * Translate mode from dialog to java string used for model 
   * @param modeLabel
   * @return
   */
  private String translateModeToOption(String modeLabel) {
    // Automatic maps to the library's REFRESH_ON_DEFAULT constant, on commit to COMMIT, and every
    // other label to DEMAND.
    String modeString;
    if (modeLabel.equals(TRANSLATABLE_AUTOMATIC) ) 
      modeString = MVCreationOptions.REFRESH_ON_DEFAULT ;
    else if (modeLabel.equals(TRANSLATABLE_ONCOMMIT )) 
      modeString = "COMMIT";
    else
      modeString = "DEMAND";
    return(modeString);
  }

  /**
   * Change enable/disable of labels/text fields in the Mode section 
   * @param OnOff
   */
  private void enableStartNext(boolean OnOff) {
    // Enables or disables the start and next labels, fields and buttons together.
    m_startLabel.setEnabled(OnOff);
    m_startTextField.setEnabled(OnOff);
    m_startButton.setEnabled(OnOff);
    m_nextLabel.setEnabled(OnOff);
    m_nextTextField.setEnabled(OnOff);
    m_nextButton.setEnabled(OnOff);
  }

  private Component checkListComponent() {
    // Six headers: four translated visible columns, then STATUS and TIP, which are hidden below.
    String[] checksData =
      {
        ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.STATUS.LABEL"),
        ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.REQUIRED.LABEL"),
        ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.OBJECT.LABEL"),
        ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CHECK.LABEL"),
        "STATUS",
        "TIP"
      };
    m_checksHeaderModel = new ArrayOneDModel(checksData);
    // One model column per header and no rows until compatibilityTest fills it.
    m_checksTableModel = new ArrayTwoDModel(checksData.length, 0);
    m_checksTable = new SpreadTable2(m_checksTableModel, m_checksHeaderModel, null);
    m_checksTable.setFocusable(true);
    // Widths come from the length fields; compatibilityTest later resizes every column to its
    // content.
    m_checksTable.setColumnWidth(m_checksIcon,      m_checksIconLength    );
    m_checksTable.setColumnWidth(m_checksRequired,  m_checksRequiredLength);
    m_checksTable.setColumnWidth(m_checksObject,    m_checksObjectLength  );
    m_checksTable.setColumnWidth(m_checksCheck,     m_checksCheckLength   );
    m_checksTable.setColumnWidth(m_checksStatus,    m_checksStatusLength  );
    m_checksTable.setColumnVisible(m_checksStatus,    false);  
    m_checksTable.setColumnWidth(m_checksTip,       m_checksTipLength     );
    m_checksTable.setColumnVisible(m_checksTip,       false);
    // Set the grid and its properties
    Grid grid = m_checksTable.getGrid();
    GeneralGridSelectionManager gsm = new GeneralGridSelectionManager(0, 1, 0);
    // The icon column holds Icon objects, so an icon painter is needed to draw them.
    grid.setColumnPainter(m_checksIcon, new IconPainter());
    grid.setGridSelectionManager(gsm);
    // Set the header and its property
    Header header = m_checksTable.getColumnHeader();
    // Headers can be dragged to reorder columns.
    header.setCanMoveItems(true);
    GeneralHeaderSelectionManager hsm = new GeneralHeaderSelectionManager(1);
    header.setHeaderSelectionManager(hsm);
    // Set the tool tip and its property
    grid.setToolTipManager(new checkListComponent());
    return m_checksTable;
  }

  /**
   * Grid tooltip source for the check list: only the icon column has a tooltip, taken from the tip
   * column of the same row; other columns and the blank trailing row yield null.
   */
  class checkListComponent implements GridToolTipManager
  {
    public String getCellToolTipValue(
      Grid grid,
      int cellColumn,
      int cellRow
    )
    {
      Object toolTipValue = null;
      TwoDModel model = grid.getModel();
      // Only get tips for the first column
      if      (cellColumn==m_checksIcon) 
        toolTipValue = model.getData(m_checksTip, cellRow);
      return (String) toolTipValue;
    }
  }

  /**
   * Builds the two-column details table with movable headers; its model is filled by
   * getMaterializedViewDetail.
   */
  private Component detailComponent() {
    String[] detailsData =
      {
        ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REWRITE_DETAIL.NAME.LABEL"),
        ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REWRITE_DETAIL.VALUE.LABEL"),
      };
    m_detailsHeaderModel = new ArrayOneDModel(detailsData);
    m_detailsTableModel  = new ArrayTwoDModel(detailsData.length, 0);
    m_detailsTable = new SpreadTable2(m_detailsTableModel, m_detailsHeaderModel, null);
    m_detailsTable.setFocusable(true);
    m_detailsTable.setColumnWidth(m_detailsName,  m_detailsNameLength );
    m_detailsTable.setColumnWidth(m_detailsValue, m_detailsValueLength);
    m_detailsTable.getGrid().setGridSelectionManager(new GeneralGridSelectionManager(0, 1, 0));
    Header header = m_detailsTable.getColumnHeader();
    header.setCanMoveItems(true);
    GeneralHeaderSelectionManager hsm = new GeneralHeaderSelectionManager(1);
    header.setHeaderSelectionManager(hsm);
    return m_detailsTable;
  }

  /**
   * Static validity flag written by getDatetime and shared by every panel instance; it records
   * only the most recent evaluation.
   */
  private static boolean m_expressionValid = false; 
  public static void setExpressionValid(boolean val) {
    m_expressionValid = val;
  }
  public static boolean getExpressionValid() {
    return m_expressionValid;
  }

  /**
   * Parses text in the "MM/DD/YYYY HH24:MI:SS" form: the part before the first space is split on
   * '/' into month, day and year, the rest on ':' into hour, minute and second; text with no space
   * yields an empty DescribeTime.
   */
  private static DescribeTime parseResults(String results) {
    int date_pos = results.indexOf(" ");
    DescribeTime time = new DescribeTime();
    if(date_pos == -1){
      return time;
    }
    String date = results.substring(0, date_pos);
    String timestamp = results.substring(date_pos);

    int num_pos = 1;

    int value;
    StringTokenizer dist_date = new StringTokenizer(date, "/");
    // A non-numeric date token is logged and skipped without advancing the position, so the next
    // token takes its place; tokens after the third are ignored.
    while(dist_date.hasMoreTokens()) {
      try {
        String val = dist_date.nextToken();
        Integer int_val = new Integer(val);
        value = int_val.intValue();
        if (num_pos == 1) {
          time.setMonth(value);
        }
        if (num_pos == 2) {
          time.setDate(value);
        }
        if (num_pos == 3) {
          time.setYear(value);
        }
        num_pos = num_pos + 1;
      } catch (Exception e) {
        Logger.logDebug("Exception in UMaterializedViewPanel.parseResults", e);
      }
    }
    
    num_pos = 1;
    
    // Time tokens are trimmed to drop the leading space; a non-numeric one throws
    // NumberFormatException out of this method.
    StringTokenizer dist_time = new StringTokenizer(timestamp, ":");
    while(dist_time.hasMoreTokens()) {
      String val = (dist_time.nextToken()).trim();
      Integer int_val = new Integer(val);
      value = int_val.intValue();
      if (num_pos == 1) {
        time.setHour(value);
      }
      if (num_pos == 2) {
        time.setMinute(value);
      }
      if (num_pos == 3) {
        time.setSec(value);
      }
      num_pos = num_pos + 1;
    }
    return time;    
  }
  
  /**
   * Asks the database for SYSTIMESTAMP in the shared format and parses it; any query error is
   * logged and, with no result text, the method returns null.
   */
  public static DescribeTime getDatabaseDatetime() {
    String sql = "select TO_CHAR(SYSTIMESTAMP, '"+getDatetimeFormat()+"') from dual";
    String results = "";
    Statement st = null;
    ResultSet rs = null;
    // Uses the connection of the node selected in the navigator, not one tied to this panel's data
    // object.
    Connection conn = AwmFrame.getInstance().getNavigator().getSelectedNode().getDatabaseDO().getConnection();;
    try {
      st = conn.createStatement();
      rs = st.executeQuery(sql);
      // The resultset will always have 1 result
      while(rs.next()) {
        results = rs.getString(1);
      }
            
    } catch (Exception e) {
      Logger.logError("Exception in UMaterializedViewPanel.getDatabaseDatetime",e);
    } finally {
      // Statement and result set are each closed in their own try so a failure closing one does
      // not skip the other.
      try {
        if (st != null){
           st.close();
        }
      }catch (SQLException s) {
        Logger.logError("Exception in UMaterializedViewPanel.getDatabaseDatetime. Problem in Closing statement object.\n",s);
      }
      try {
        if (rs != null){
           rs.close();
        }
      }catch (SQLException s) {
        Logger.logError("Exception in UMaterializedViewPanel.getDatabaseDatetime. Problem in Closing Result Object object.\n",s);
      }
    }    
    if (results.length() == 0){
      return null;
    }
    return (parseResults(results)); 

  }
  
  /**
   * Evaluates a SQL date expression by wrapping it in TO_CHAR with the shared format; empty input
   * returns "" and counts as valid, and a query failure or empty result gives the
   * could-not-evaluate text and marks the expression invalid.
   */
  public static String getDatetime(String param) {
    String results = "";
    if (param.length() == 0) {
      setExpressionValid(true);
      return results;
    }
    // The parameter is inserted as SQL text, so for "SYSDATE+1" the query selects
    // TO_CHAR(SYSDATE+1, format) from dual.
    String sql = "select TO_CHAR( "+param+ ", '"+getDatetimeFormat()+"')  from dual";
    Statement st = null;
    ResultSet rs = null;
    Connection conn = AwmFrame.getInstance().getNavigator().getSelectedNode().getDatabaseDO().getConnection();;
    try {
      st = conn.createStatement();
      rs = st.executeQuery(sql);
      // The resultset will always have 1 result
      while(rs.next()) {
        results = rs.getString(1);
      }
            
    } catch (Exception e) {
      results = "";
    } finally {
      try {
        if (st != null){
           st.close();
        }
      }catch (SQLException s) {
        Logger.logError("Exception in UMaterializedViewPanel.getDatetime. Problem in Closing statement object.\n",s);
      }
      try {
        if (rs != null){
           rs.close();
        }
      }catch (SQLException s) {
        Logger.logError("Exception in UMaterializedViewPanel.getDatetime. Problem in Closing Result Object object.\n",s);
      }
    }
    if (results.length() == 0) {
      setExpressionValid(false);
      return ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.CAN_NOT_EVALUATED.LABEL");
    }
    setExpressionValid(true);
    return results;
  }
  
  /**
   * Format shared by both queries; parseResults depends on its slash, space and colon separators.
   */
  public static String getDatetimeFormat() {
    return "MM/DD/YYYY HH24:MI:SS";
  }
  
  /**
   * Date and time halves of the shared datetime format.
   */
  public static String getDateFormat() {
    return "MM/DD/YYYY";
  }

  public static String getTimeFormat() {
    return "HH24:MI:SS";
  }

  /**
   * Passed to the expression dialog to say whether the start or the next refresh time is being
   * edited.
   */
  public static int REFRESH_START_DATETIME = 1;
  public static int REFRESH_NEXT_DATETIME       = 2;
  
  /**
   * Runs the MV advisor for a cube and shows its advice; non-cube objects do nothing, and a cube
   * whose MV option is NONE or a user without the ADVISOR privilege gets a message instead.
   */
  private void onMVAdvisorButton() {

    // Run the MV cube advisor and show its advice
    DataObject dataObject = getViewer().getDataObject();
    if (dataObject instanceof UCubeDO) {
      final UCubeDO cubeDO = (UCubeDO) dataObject;
      MdmCube cube = cubeDO.getCube();
      // The cube's organization is cast to AWCubeOrganization, so another organization type throws
      // ClassCastException.
      if ( ( (AWCubeOrganization) cube.getOrganization()).getMVOption().equalsIgnoreCase("NONE") ) {
        MiscUtils.showMessage(
          ResourceUtils.getString(
          "MV_CUBE_CONSTRAINT_ADVISOR_NO_MV_OPTION_MESSAGE"
          , cube.getName()
          )
          , ResourceUtils.getString("MV_CUBE_CONSTRAINT_ADVISOR_NO_MV_OPTION_TITLE")
       );
       return;
      }
      try {
        // A SQLException during the privilege check is shown to the user but does not stop the
        // advisor from running.
        if ( !UserBO.isPrivilegeAvailableToCurrentUser(cubeDO.getConnection(),"ADVISOR")) {
          MiscUtils.showMessage(
            ResourceUtils.getString("MATERIALIZED_VIEW_ADVISOR_NEED_ADVISOR_PRIVILEGE_MSG")
            , ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_DIALOG_TITLE")
            , AwmFrame.getInstance()
         );
        return;
        }
      } catch (SQLException e) {
        e.fillInStackTrace();
        Logger.logDebug("f", e);
        MiscUtils.showError("In onMVAdvisorButton() Error: se",e);
      }
      // The advice object holds its results after the run, and they are read from it once the
      // worker finishes.
      final UMVRunAdvice runAdvice = new UMVRunAdvice(cubeDO.getConnection(),cubeDO);
      try {
        final BusyBarDialog bb = new BusyBarDialog(
          AwmFrame.getInstance(), // frame
          ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_BUZYBAR_TITLE"),
          ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_BUZYBAR_MSG")
        );
        // construct runs the advisor and stores its outcome in the m_mvOptionCheck field,
        // returning any exception as its value; finished stops the busy bar.
        class computeThread extends SwingWorker {
          public Object construct() {
            try {
                m_mvOptionCheck = runAdvice.runMVCubeAdvise(cubeDO.getSchema().getOwnerName(), cubeDO.getName());
            }
            catch (Exception e) {
              return e;
            }
            return null;
          }
          public void finished (){
            bb.stop();
          }
        }
        SwingWorker worker = new computeThread();
        // The worker is started before the busy bar is shown modally, and the bar is stopped by
        // the worker's finished method.
        worker.start();
        bb.startModal();
        // A non-null worker result is the exception thrown by the advisor; it is rethrown here so
        // the catch below logs and shows it.
        Object result = worker.get();
        if (result != null)
          throw ((Exception)result);
      }
      catch (Exception e) {
          Logger.logError(
            "onMVAdvisorButton",
            e
          );
          MiscUtils.showError(e);
      }
      // The advice dialog opens only when the field set by the advisor run is true.
      if (m_mvOptionCheck) {
        String headerInfo = runAdvice.getHeaderInformation();
        String mvConstraintAdvice = runAdvice.getMVConstraintAdvice();
        String mvDropConstraintAdvice = runAdvice.getMVDropConstraint();
        UMVCubeAdvice mvAdvisor = new UMVCubeAdvice(
          AwmFrame.getInstance(),
          ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_DIALOG_TITLE"),
          cubeDO.getConnection(),
          headerInfo,
          mvConstraintAdvice,
          mvDropConstraintAdvice,
          cubeDO
        );
        // The advice dialog is at least 500 by 500 and is disposed right after it returns.
        mvAdvisor.setMinimumSize(new Dimension(500, 500));
        mvAdvisor.runDialog();
        mvAdvisor.dispose();
      }
    }
  }
}
