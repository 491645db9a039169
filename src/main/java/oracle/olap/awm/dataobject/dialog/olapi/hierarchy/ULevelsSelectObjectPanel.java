/*
 * Lets the user mark a hierarchy as default, choose level-based or value-based, and pick and order
 * its levels in a two-list shuttle. initialiseFieldsFast copies a UHierarchyDO into the controls
 * and both list models. validateFields checks the result, including a cycle test over the
 * dimension's other hierarchies. populateDataObject writes the controls back. cancel asks the user
 * to confirm costly changes. The two list models are shared state kept disjoint: the selected
 * model holds the chosen levels in hierarchy order, and fillAllListModel fills the other with the
 * rest, so the selected model must be filled first.
 */
package oracle.olap.awm.dataobject.dialog.olapi.hierarchy;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.AWXML.BaseObject;
import oracle.AWXML.Dimension;
import oracle.AWXML.Hierarchy;
import oracle.AWXML.HierarchyLevelAssociation;
import oracle.AWXML.Level;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.ReorderableListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.hierarchy.TopologyGraph;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.modeler.HierarchyDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * UI for the hierarchy type and the level selection of a hierarchy.
 */
public class ULevelsSelectObjectPanel extends UGeneralPanel {

  private Shuttle         m_shuttle;
  private JList           m_selectedObjectList;
  private JList           m_allObjectList;
  private ReorderableListPicker m_toListPicker;
  private ListPicker      m_fromListPicker;

  /**
   * Holds Wrapper entries for the chosen levels, in the order they become hierarchy levels in
   * populateDataObject.
   */
  private DefaultListModel m_selectedObjectListModel;
  /**
   * Holds Wrapper entries for the dimension's levels that are not in the selected model;
   * fillAllListModel rebuilds it.
   */
  private DefaultListModel<Object> m_allObjectListModel;

  private EWTScrollPane  m_scrollPaneTable;
  private SpreadTable    m_table;
  private ArrayTwoDModel m_tableModel;

  private JCheckBox      m_hierarchyDefaultCheckBox;
  private JRadioButton   m_hierarchyValueRadioButton;
  private JRadioButton   m_hierarchyLevelRadioButton;
  /**
   * Shows uhdo.isSkipLevel() when fields are initialised; its listener only reports a field
   * change.
   */
  private JCheckBox      m_hierarchySkipLevelCheckBox;
  private JCheckBox      m_hierarchyRaggedCheckBox;

  /**
   * Components are built once here; initialiseFieldsFast fills them for each data object shown.
   */
  public ULevelsSelectObjectPanel(PropertyViewer p_viewer) {
    super(p_viewer);
    jbInitAdd();
  }

  @Override
  public void registerFieldListeners() {
    super.registerFieldListeners();
  }
	

  @Override
  public void initialiseFieldsFast(DataObject p_do) {
    super.initialiseFieldsFast(p_do);

    // p_do must be a UHierarchyDO, or the cast throws ClassCastException.
    UHierarchyDO uhdo = (UHierarchyDO)p_do;
    UDimensionDO dimensionDO = uhdo.getDimensionDO();

    // Both models are emptied first so that initialising again with another data object keeps no
    // entries from the last one.
    m_allObjectListModel.removeAllElements();
    m_selectedObjectListModel.removeAllElements();
    m_shuttle.setToPicker(m_toListPicker);
    // On create, a dimension with no hierarchies yet makes the new one the default, and
    // value-based is offered only when the dimension's native key is unique.
    if (isCreate()) {
      // default the default option
      if (dimensionDO.isHierarchyEmpty())
        uhdo.setIsDefault(true);
      if (dimensionDO.isNativeKeyUnique())
        m_hierarchyValueRadioButton.setEnabled(true);
      else
        m_hierarchyValueRadioButton.setEnabled(false);
    }
    // On edit the hierarchy type cannot change, so both type buttons are disabled whatever was set
    // above.
    if (isEdit()) {
      m_hierarchyLevelRadioButton.setEnabled(false);
      m_hierarchyValueRadioButton.setEnabled(false);
    }

    boolean isDefault = uhdo.getIsDefault();
    m_hierarchyDefaultCheckBox.setSelected(isDefault);
    m_hierarchySkipLevelCheckBox.setSelected(uhdo.isSkipLevel());
    m_hierarchyRaggedCheckBox.setSelected(uhdo.isRagged());

    // Initialize the shuttle
    Iterator<UHierarchyLevelDO> itr = uhdo.getHierarchyLevelDOs().iterator();
    // The selected list is filled in the hierarchy's level order, each level wrapped with its name
    // as display text; this must come before fillAllListModel, which drops names already selected.
    while (itr.hasNext()) {
      UHierarchyLevelDO uhldo = itr.next();
      ULevelDO levelDO = uhldo.getLevelDO();
      Wrapper wrapper = new Wrapper(levelDO, levelDO.getName());
      m_selectedObjectListModel.addElement(wrapper);
    }

    // For example, dimension levels A, B, C with B already in the hierarchy leave A and C in the
    // available list.
    fillAllListModel(dimensionDO.getLevelDOs());

    // A dimension with no levels cannot hold a level-based hierarchy, so the data object is
    // switched to value-based before the buttons are set.
    if ( dimensionDO.getLevelDOs().size() == 0 )
        uhdo.setIsLevelHierarchy(false);


    // When the flag is off and the native key is not unique, neither button is selected.
    if ( uhdo.isLevelHierarchy() )
       m_hierarchyLevelRadioButton.getModel().setSelected(true);
    else if ( dimensionDO.isNativeKeyUnique() )
       m_hierarchyValueRadioButton.getModel().setSelected(true);

    // When isMVOn is false, updateHierarchyUI enables the shuttle for level-based or, otherwise,
    // disables it, clears the selected list and refills the available list with every level; when
    // it is true the shuttle is left as built.
    if (!dimensionDO.isMVOn())
      updateHierarchyUI();
    setFocus();
  }

  @Override
  public boolean cancel(DataObject p_do) {
    // Returns true only when one of the confirmation dialogs returns 1; in every other path it
    // returns false. Each message is built line by line with "\n" and ends with the continue
    // question.
    UHierarchyDO uhdo = (UHierarchyDO)p_do;
    UDimensionDO dimensionDO = uhdo.getDimensionDO();
    // On create, a confirmation is shown only when isMVOn is true for the dimension.
    if (isCreate()) {
      if ( dimensionDO.isMVOn() ) {
         String cubeNameList = dimensionDO.getCubeListWithMV();
         String msg = ResourceUtils.getString("PROPERTY_VIEWER.HIERARCHY.CREATE.WITH.MV.MSG", dimensionDO.getName());
         // The cube list line is appended only when the list is non-empty, so an empty string adds
         // nothing.
         if (cubeNameList.length() > 0) {
           msg = msg + "\n" + ResourceUtils.getString("TURN.OFF.CUBE.MV.MSG", cubeNameList.toString());
         }
         msg = msg + "\n" + ResourceUtils.getString("CONTINUE.QUESTION");
         String title = ResourceUtils.getString("PROPERTY_VIEWER.HIERARCHY.CREATE");
         if (MiscUtils.showConfirmMessage(msg, title) == 1)
           return true;
      }
    }
    if (isEdit()) {
      String title = ResourceUtils.getString("PROPERTY_VIEWER.HIERARCHY.EDIT");
      if ( dimensionDO.isMVOn() ) {
         // With isMVOn true, a confirmation is shown only for a change that is not MV-compatible;
         // its single message may gather the clear-mapping, re-maintain and cube lines.
         if (!uhdo.isMVCompatibleChange()) {
           String cubeNameList = dimensionDO.getCubeListWithMV();
           String msg = ResourceUtils.getString("PROPERTY_VIEWER.HIERARCHY.EDIT.WITH.MV.MSG", uhdo.getName(), dimensionDO.getName());
           // The clear-mapping line is added only when partial mappings are unsupported and the
           // change is not compatible with consistent mapping.
           if (!uhdo.isPartialMappingsSupported() && !uhdo.isConsistentMappingCompatibleChange()) {
             msg = msg + "\n" + ResourceUtils.getString("PROPERTY_VIEWER.HIERARCHY.EDIT.CLEAR.MAP.MSG");
           }
           boolean remaintainDim = false;
           // An SQLException here is printed and leaves remaintainDim false, so the re-maintain
           // line is left out.
           try {
             remaintainDim = uhdo.isRebuildNecessary();
           } catch (SQLException ex) {
             ex.printStackTrace();
           }
           if (remaintainDim) {
             msg = msg + "\n" + ResourceUtils.getString("PROPERTY_VIEWER.HIERARCHY.EDIT.REMAINTAIN.DIM.MSG", uhdo.getName(), dimensionDO.getName());
           }
           if (cubeNameList.length() > 0) {
             msg = msg + "\n" + ResourceUtils.getString("TURN.OFF.CUBE.MV.MSG", cubeNameList.toString());
           }
           msg = msg + "\n" + ResourceUtils.getString("CONTINUE.QUESTION");
           if (MiscUtils.showConfirmMessage(msg, title) == 1)
             return true;
         }
      } else {
         // Without isMVOn, up to two separate dialogs can appear: the clear-mapping one first,
         // then the re-maintain one; if the first does not return 1, the second is still checked.
         if (!uhdo.isPartialMappingsSupported() && !uhdo.isConsistentMappingCompatibleChange()) {
           String msg = ResourceUtils.getString("PROPERTY_VIEWER.HIERARCHY.EDIT.CLEAR.MAP.MSG", dimensionDO.getName());
           msg = msg + "\n" + ResourceUtils.getString("CONTINUE.QUESTION");
           if (MiscUtils.showConfirmMessage(msg, title) == 1)
             return true;
         }
         boolean remaintainDim = false;
         // As above, a failing rebuild check counts as no rebuild needed.
         try {
           remaintainDim = uhdo.isRebuildNecessary();
         } catch (SQLException ex) {
           ex.printStackTrace();
         }
         if (remaintainDim) {
           String msg = ResourceUtils.getString("PROPERTY_VIEWER.HIERARCHY.EDIT.REMAINTAIN.DIM.MSG", uhdo.getName(), dimensionDO.getName());
           msg = msg + "\n" + ResourceUtils.getString("CONTINUE.QUESTION");
           if (MiscUtils.showConfirmMessage(msg, title) == 1)
             return true;
         }
      }
    }
    return (false);
  }

  @Override
  public ValidationError validateFields(DataObject p_do) {
    String messageID = null;
    Component component = null;
    // A superclass error is returned at once, so this panel's checks run only when the shared
    // fields are valid.
    ValidationError validationErr = super.validateFields(p_do);
    if (validationErr != null) {
      return validationErr;
    } else {
      UHierarchyDO uhdo = (UHierarchyDO)p_do;
      if (uhdo.isNameSameAsLevel()) {
        messageID = "PROPERTY_VIEWER.HIERARCY.CANNOT.USE.SAME.NAME.AS.LEVEL";
      }
      // This test runs after the name test, so an empty level-based selection replaces a same-name
      // message.
      if ( uhdo.isLevelHierarchy() && m_selectedObjectListModel.getSize() == 0)
        messageID = "PROPERTY_VIEWER.HIERARCY.MUST.HAVE.LEVEL";

      // The cycle test runs only when no message is set yet and p_do is also a HierarchyDO.
      if (messageID == null && p_do instanceof HierarchyDO) {
         Hierarchy hier = (Hierarchy)((HierarchyDO)p_do).getModelObject();
         // The owner's hierarchy vector is cloned so that removing the edited hierarchy below does
         // not change the dimension's own vector.
         Vector<Hierarchy> hierarchies = (Vector<Hierarchy>) ((Dimension)hier.getOwner()).getHierarchies().clone();
         // On edit the hierarchy being changed is dropped, so its old level order is not tested
         // against its new one.
         if (isEdit()) {
           Iterator<Hierarchy> it = hierarchies.iterator();
           while (it.hasNext()) {
             Hierarchy hie = it.next();
             if (hie.equals(hier))
               it.remove();
           }
         }
         int size = hierarchies.size();
         // With no other hierarchies there is nothing to conflict with, and messageID is null
         // here, so returning null is correct.
         if (size == 0)
            return null;
         // The graph is seeded with the first hierarchy's level names and grown with each of the
         // others before the new selection is added.
         String[] hier1 = getLevelsAsStringArray(hierarchies.get(0));
         TopologyGraph graph = new TopologyGraph(hier1);
         for (int i = 1; i < size; i++)
           graph.addToGraph(getLevelsAsStringArray(hierarchies.get(i)));
         Enumeration<Wrapper> e = m_selectedObjectListModel.elements();
         // The array has one slot per selected entry, but only entries whose object is a Level are
         // written, packed from the front.
         String[] hier2 = new String[m_selectedObjectListModel.getSize()];
         int i = 0;
         while (e.hasMoreElements()) {
           Wrapper wrapper = e.nextElement();
           BaseObject obj = (BaseObject)wrapper.getObject();
           if (obj instanceof Level) {
             hier2[i] = ((Level)obj).getName();
             i++;
           }
         }
         graph.addToGraph(hier2);
         // A cycle means the new level order contradicts an order used by another hierarchy; the
         // error carries no component.
         if (graph.isCyclePresent()) {
            messageID = "PROPERTY_VIEWER.HIERARCY.CYCLE.NOT.ALLOWED";
            component = null;
         }
      }
      if (messageID != null) {
        return new ValidationError(messageID, null, this, component, null);
      }
    }
    return (null);
  }

  private String[] getLevelsAsStringArray(Hierarchy hier) {
    // Returns level names in the order of the hierarchy's level associations, one per association;
    // for example Year, Quarter, Month gives {"Year", "Quarter", "Month"}.
    Vector<HierarchyLevelAssociation> hla = (Vector<HierarchyLevelAssociation>)hier.getHierarchyLevels();
    String[] hierStr = new String[hla.size()];
    int i = 0;
    Iterator<HierarchyLevelAssociation> it = hla.iterator();
    while (it.hasNext()) {
      Level level = it.next().getLevel();
      hierStr[i] = level.getName();
      i++;
    }
    return hierStr;
  }

  @Override
  public void populateDataObject(DataObject p_do) {
    super.populateDataObject(p_do);

    UHierarchyDO uhdo = (UHierarchyDO)p_do;
    // On edit the change is flagged as deferred before any field is written.
    if (isEdit())
       uhdo.setDeferredAlter(true);
    // Default and level-based flags are read from the button models, so they match what the user
    // sees.
    uhdo.setIsDefault(m_hierarchyDefaultCheckBox.getModel().isSelected());
    uhdo.setIsLevelHierarchy(m_hierarchyLevelRadioButton.getModel().isSelected());

    // Only a new level-based hierarchy gets skip-level and ragged set: false for a time dimension,
    // true for any other; on edit both stay as they were.
    if (isCreate() && uhdo.isLevelHierarchy()) {
       if (uhdo.getDimensionDO().isTime()) {
         uhdo.setIsSkipLevel(false);
         uhdo.setIsRagged(false);
       } else {
         uhdo.setIsSkipLevel(true);
         uhdo.setIsRagged(true);
       }
    }

    // For a value-based hierarchy the selected list is cleared and the available list refilled, so
    // the loop below adds no levels; this also changes the lists on screen.
    if (!m_hierarchyLevelRadioButton.getModel().isSelected()) {
      UDimensionDO dimensionDO = uhdo.getDimensionDO();
      m_selectedObjectListModel.clear();
      fillAllListModel(dimensionDO.getLevelDOs());
    }

    // We populate the HierarchyLevels
    uhdo.initialiseHierarchyLevelDOs();
    Enumeration<Wrapper> e = m_selectedObjectListModel.elements();
    while (e.hasMoreElements()) {
      Wrapper wrapper = e.nextElement();
      // Entries here must wrap ULevelDO objects, as initialiseFieldsFast and fillAllListModel
      // create them.
      ULevelDO obj = (ULevelDO) wrapper.getObject();
      uhdo.addHierarchyLevelDO(new UHierarchyLevelDO(uhdo,obj));
    }
  }

  @Override
  public void enableFields() {
    isCreate();
  }

  @Override
  public boolean getUIAdded() {
    return (true);
  }
  

  /**
   * Clears the available list, then adds each given level whose name matches the toString() of no
   * selected entry; the cost is levels times selected entries. An empty list leaves the available
   * list empty.
   */
  private void fillAllListModel(List<ULevelDO> p_levelDO) {
    m_allObjectListModel.clear();
    Iterator<ULevelDO> it = p_levelDO.iterator();
    while ( it.hasNext() ) {
        ULevelDO utrdo = it.next();
        Wrapper wrapper = new Wrapper(utrdo, utrdo.getName());
        boolean isSelected = false;
        Enumeration<Wrapper> e = m_selectedObjectListModel.elements();
        while (e.hasMoreElements()) {
          if (e.nextElement().toString().equals(utrdo.getName())) {
            isSelected = true;
            break;
          }
        }
        if (!isSelected) {
          m_allObjectListModel.addElement(wrapper);
        }
    }
  }

  /**
   * Reads the data object from the viewer, which must be a UHierarchyDO. Enables the shuttle, both
   * pickers and both lists for level-based; otherwise it empties the selection, puts every level
   * back on the available side and disables them all.
   */
  private void updateHierarchyUI() {
    UDimensionDO dimensionDO = ((UHierarchyDO)getViewer().getDataObject()).getDimensionDO();
    if (m_hierarchyLevelRadioButton.getModel().isSelected()) {
      m_shuttle.setEnabled(true);
      m_fromListPicker.getComponent().setEnabled(true);
      m_toListPicker.getComponent().setEnabled(true);
      m_toListPicker.getList().setEnabled(true);
      m_fromListPicker.getList().setEnabled(true);
    } else {
      m_selectedObjectListModel.clear();
      fillAllListModel(dimensionDO.getLevelDOs());
      m_shuttle.setEnabled(false);
      m_fromListPicker.getComponent().setEnabled(false);
      m_toListPicker.getComponent().setEnabled(false);
      m_toListPicker.getList().setEnabled(false);
      m_fromListPicker.getList().setEnabled(false);
    }
  }

  /**
   * Builds all controls and the layout once. Each resource string carries a mnemonic marker:
   * stripMnemonic gives the shown text, and the index and key code come from the same string.
   */
  private void jbInitAdd() {
    String str = ResourceUtils.getString("MODELER.HIERARCHY.TYPE.CHECK_BOX.DEFAULT");
    m_hierarchyDefaultCheckBox = new JCheckBox(StringUtils.stripMnemonic(str));
    int index = StringUtils.getMnemonicIndex(str);
    m_hierarchyDefaultCheckBox.setDisplayedMnemonicIndex(index);
    m_hierarchyDefaultCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(str));
    str = ResourceUtils.getString("MODELER.HIERARCHY.TYPE.LEVEL.BASED");
    m_hierarchyLevelRadioButton = new JRadioButton(StringUtils.stripMnemonic(str));
    index = StringUtils.getMnemonicIndex(str);
    m_hierarchyLevelRadioButton.setDisplayedMnemonicIndex(index);
    m_hierarchyLevelRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(str));
    str = ResourceUtils.getString("MODELER.HIERARCHY.TYPE.VALUE.BASED");
    m_hierarchyValueRadioButton = new JRadioButton(StringUtils.stripMnemonic(str));
    index = StringUtils.getMnemonicIndex(str);
    m_hierarchyValueRadioButton.setDisplayedMnemonicIndex(index);
    m_hierarchyValueRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(str));
    str = ResourceUtils.getString("MODELER.HIERARCHY.TYPE.SKIP.LEVEL");
    m_hierarchySkipLevelCheckBox = new JCheckBox(StringUtils.stripMnemonic(str));
    index = StringUtils.getMnemonicIndex(str);
    m_hierarchySkipLevelCheckBox.setDisplayedMnemonicIndex(index);
    m_hierarchySkipLevelCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(str));
    str = ResourceUtils.getString("MODELER.HIERARCHY.TYPE.RAGGED");
    m_hierarchyRaggedCheckBox = new JCheckBox(StringUtils.stripMnemonic(str));
    index = StringUtils.getMnemonicIndex(str);
    m_hierarchyRaggedCheckBox.setDisplayedMnemonicIndex(index);
    m_hierarchyRaggedCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(str));
    // The button group makes the two type buttons exclusive; the check boxes stay independent.
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(m_hierarchyLevelRadioButton);
    buttonGroup.add(m_hierarchyValueRadioButton);

    //
    // Initialize the shuttle
    //
    m_allObjectListModel = new DefaultListModel<Object>();
    m_allObjectList = new JList<Object>(m_allObjectListModel);
    m_selectedObjectListModel = new DefaultListModel();
    m_selectedObjectList = new JList<Object>(m_selectedObjectListModel);
    m_shuttle = new Shuttle();
    m_shuttle.setButtonsShown(15);
    // The selected side uses a reorderable picker so the user can set the level order that
    // populateDataObject keeps.
    m_toListPicker = new ReorderableListPicker(m_selectedObjectList);
    m_shuttle.setToPicker(m_toListPicker);
    m_fromListPicker = new ListPicker(m_allObjectList);
    m_shuttle.setFromPicker(m_fromListPicker);

    //
    // Create the column header/footer labels
    // 

    // create the LHS label
    String strLHS = ResourceUtils.getString("MODELER.HIERARCHY.TYPE.SHUTTLE.LHS.LABEL");
    JLabel labelFrom = new JLabel(StringUtils.stripMnemonic(strLHS));
    // use a little extra whitespace at the bottom of the title
    labelFrom.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    // "FromHeader" and "ToHeader" place each label above its list in the shuttle.
    m_shuttle.add(labelFrom, "FromHeader");
    // set the mnemonic index so it matches up with the list label
    labelFrom.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(strLHS));
    labelFrom.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strLHS));
    // indicate the list being labeled for screen readers
    labelFrom.setLabelFor(m_fromListPicker.getList());

    // create the RHS label
    String strRHS = ResourceUtils.getString("MODELER.HIERARCHY.TYPE.SHUTTLE.RHS.LABEL");
    JLabel labelTo = new JLabel(StringUtils.stripMnemonic(strRHS));
    // use a little extra whitespace at the bottom of the title
    labelTo.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    m_shuttle.add(labelTo, "ToHeader");
    // set the mnemonic index so it matches up with the list label
    labelTo.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(strRHS));
    labelTo.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strRHS));
    // indicate the list being labeled for screen readers
    labelTo.setLabelFor(m_toListPicker.getList());

    // Keeps the shuttle at least 250 by 350 pixels when the layout shrinks.
    m_shuttle.setMinimumSize(new java.awt.Dimension(250,350));

    String[] columnNames = new String[] {
      // the first column is a non-displayable hidden column
      "hidden", "Dimension", "Solve Order", "Solve Defn"
    };

    // The model of items per column header label
    ArrayOneDModel columnHeaderModel = new ArrayOneDModel(columnNames);
    // The dummy model of items per row (no row header supported)
    m_tableModel = new ArrayTwoDModel(columnNames.length, 0);
    m_table = new SpreadTable(m_tableModel, columnHeaderModel, null);
    m_table.setRowHeaderVisible(false);
    m_table.setDefaultColumnWidth(125);
    // don't show hidden column
    m_table.setColumnVisible(0, false);
    m_table.getGrid().setGridSelectionManager(new GeneralGridSelectionManager(0, 1, 0));
    Header columnHeader = m_table.getColumnHeader();
    columnHeader.setCanMoveItems( true );
    columnHeader.setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));
    m_scrollPaneTable = new EWTScrollPane();
    m_scrollPaneTable.getViewport().add(m_table);

    //
    // Lay out the dialog content area
    //

    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.weightx = 1;
    c.weighty = 1;
    c.gridwidth = 2;
    c.fill = GridBagConstraints.BOTH;
    c.insets = getPanelInsets();

    // The inner panel fills this panel and takes all spare space in both directions.
    add(panel, c);

    c.gridy = 0;
    c.gridx = 0;
    c.gridwidth = 2;
    c.weightx = 1;
    c.weighty = 0;
    // The label insets are cloned so that changing bottom here does not alter the Insets that
    // getLabelInsets returns.
    c.insets = (Insets)getLabelInsets().clone();
    c.insets.bottom = 0;
    panel.add( m_hierarchyDefaultCheckBox, c);

    c.gridy++;
    c.gridwidth = 1;
    c.weightx = 0;
    c.insets = (Insets)getLabelInsets().clone();
    panel.add( m_hierarchyLevelRadioButton, c);

    c.gridx++;
    c.insets = (Insets)getLabelInsets().clone();
    panel.add( m_hierarchyValueRadioButton, c);

    new JLabel(ResourceUtils.getString("MODELER.HIERARCHY.TYPE.SHUTTLE.TOP.LABEL"));
    MultiLineTextArea mlTextArea =  new MultiLineTextArea(ResourceUtils.getString("MODELER.HIERARCHY.TYPE.SHUTTLE.TOP.LABEL"));
    mlTextArea.setMinimumSize(new java.awt.Dimension(250,60));
    c.gridy++;
    c.gridx = 0;
    c.weightx = 1.0;
    c.gridwidth = 2;
    // These edits change the clone made for the value button, which is already added, so only the
    // text area gets the 15-pixel top gap.
    c.insets.top = 15;
    c.insets.bottom = 0;

    panel.add(mlTextArea, c);

    c.gridx = 0;
    c.gridy++;
    c.gridwidth = 2;
    c.gridheight = 1;
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTH;
    // A fresh clone gives the shuttle 15 pixels above and 10 below; weighty 1 lets it take the
    // panel's spare height.
    Insets insets = (Insets)getLabelInsets().clone();
    insets.top = 15;
    insets.bottom = 10;
    c.insets = insets;
    c.weightx = 1.0;
    c.weighty = 1.0;
    panel.add(m_shuttle, c);

    // Every shuttle move, removal or reorder reports a field change; after a move, focus goes to
    // the name field when the "_awm.auto.test.mode" preference is set.
    m_shuttle.addShuttleListener(new ShuttleListener() {
      public void shuttleItemsMoved(ShuttleEvent e) {
        fieldValueChanged();
        if (isPreference("_awm.auto.test.mode"))
          m_nameTextField.requestFocus();
      }

      public void shuttleItemsRemoved(ShuttleEvent e) {
        fieldValueChanged();
      }

      public void shuttleItemsReordered(ShuttleEvent e) {
        fieldValueChanged();
      }
    });
    m_hierarchyDefaultCheckBox.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent ae) {
        fieldValueChanged();
      }
    });
    // Type buttons also call updateHierarchyUI, so choosing value-based clears the selection and
    // disables the shuttle at once.
    m_hierarchyLevelRadioButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent ae) {
        fieldValueChanged();
        updateHierarchyUI();
      }
    });
    m_hierarchyValueRadioButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent ae) {
        fieldValueChanged();
        updateHierarchyUI();
      }
    });
    m_hierarchySkipLevelCheckBox.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent ae) {
        fieldValueChanged();
      }
    });
    m_hierarchyRaggedCheckBox.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent ae) {
        fieldValueChanged();
      }
    });
  }
}
