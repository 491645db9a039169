/*
 * Builds the cube panel that picks the cube's dimensions with a shuttle, plus a default-measure
 * combo and an SQL-expressions checkbox added as extra rows of the inherited name panel. The
 * constructor calls jbInitAdd to lay out the widgets and attach listeners. initialiseFieldsFast
 * rebuilds the available list from the workspace's pre-summarization dimensions and leaves out
 * names already in the selected list, so initTableWithDimObjects must fill the selected list first
 * for that filter to apply. After each shuttle move, removal or reorder, the selected list is
 * checked: a time dimension past the first slot makes all selected dimensions dense, and
 * measure-type dimensions are moved to the front. The default measure's name and derived flag are
 * shared by the combo listener, fillAllDefaultMeasures and populateDataObject, which writes them
 * to the cube before asking the viewer to update the cube's dimension list.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.bali.ewt.border.TitledPane;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Class used in UCubePropertyViewer to create a component for selecting
 * the dimensions to be used with the defined cube.
 */
public class UDimensionSelectObjectPanel
  extends UGeneralPanel
  implements ActionListener
{
  private static final String ICON_FILENAME = "dimensionLarge.gif";
  private TitledPane m_datatypeTitlePane  = new TitledPane();
  private Shuttle m_shuttle;
  private JList m_selectedObjectList;
  private JList m_allObjectList;
  private ListPicker m_toListPicker;
  private ListPicker m_fromListPicker;
  /**
   * Holds Wrapper entries around dimension dataobjects in on-screen order; getDimensions, the
   * shuttle listener checks and the duplicate test in fillAllListModel all read this model.
   */
  private DefaultListModel m_selectedObjectListModel;
  /**
   * Available dimensions not yet selected; time dimensions are inserted at index 0, the others
   * appended.
   */
  private DefaultListModel m_allObjectListModel;

  private EWTScrollPane m_scrollPaneTable;
  private SpreadTable m_table;
  private ArrayTwoDModel m_tableModel;

  private JLabel       m_cubeAutoSolveLabel;
  private JCheckBox    m_cubeIsMVCheckBox;

  private JLabel                  m_defaultMeasureLabel;
  /**
   * Set together with m_defaultMeasureName, from UCubeDO.isDefaultMeasureDerived for that name.
   */
  private boolean                 m_defaultMeasureDerived;
  /**
   * Holds the toString of the combo selection; null after a reset, and copied to the cube only
   * when non-empty.
   */
  private String                  m_defaultMeasureName;
  private JCheckBox               m_enableExpressionsCheckBox;

  /**
   * Items are Wrappers for measures and derived measures plus blank string entries; selection is
   * also set from plain name strings.
   */
  private DefaultComboBoxModel   m_measureComboBoxModel;
  private JComboBox              m_measureComboBox;

  private static String           DEFAULT_NONE = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.DEFAULT_MEASURE.NONE");

  /**
   * Creates a UDimensionSelectObjectPanel.
   *
   * @param viewer The PropertyViewer containing this panel.
   */
  public UDimensionSelectObjectPanel(PropertyViewer viewer)
  {
    // The superclass is built first, so the inherited fields used by jbInitAdd (constraints c,
    // m_namePanel, m_nameTextField) exist before rows are appended.
    super(viewer);
    jbInitAdd();
  }

  /**
   * Nofities if the fields need to be intialized after the dataobject's
   * updated.  This method is used by the dialog that shows this panel to
   * determine this.
   *
   * @return true - since field initalization does need to occur
   */
  public boolean initialiseFieldsAfterUpdate()
  {
    // Returning true makes the dialog re-run initialiseFieldsFast after each update, so the lists
    // and the measure combo are refreshed.
    return true;
  }

  /**
   * Fills in the values in the fields with the values from the specified
   * dataobject.
   *
   * @param object The dataobject containing values to be dislayed.
   */
  public void initialiseFieldsFast(DataObject object)
  {
    // The available list is cleared and rebuilt on every call. Entries whose names match items
    // already selected are left out.
    super.initialiseFieldsFast(object);
    UCubeDO ucdo = (UCubeDO)object;
    // initialize lists
    m_allObjectListModel.removeAllElements();
    fillAllListModel( ucdo.getWorkspaceDO().getPreSummarizationDimensionDOs());
    // if default measure not supported for the dataobject,
    // dont show/enable the components
    if  (ucdo.isDefaultMeasureSupported())
    {
      m_measureComboBox.setVisible(true);
      m_defaultMeasureLabel.setVisible(true);
      // Clearing the stored name before refilling lets fillAllDefaultMeasures reload the cube's
      // own default measure in edit mode, instead of keeping an earlier choice.
      setDefaultMeasureName(null);
      fillAllDefaultMeasures(ucdo);
    }
    else
    {
      m_measureComboBox.setVisible(false);
      m_defaultMeasureLabel.setVisible(false);
    }
    // Lists and shuttle are editable when creating, or when the cube reports that editing is
    // supported. Otherwise they are disabled.
    boolean enable = false;
    if (isCreate() || ucdo.isEditSupported())
    {
      enable = true;
    }
    //Set the value of Enable SQL Expressions
    if (isCreate())
    {
      //By default is selected
      m_enableExpressionsCheckBox.setSelected(true);
    }
    else if (isEdit())
    {
      //Get from ucdo
      if (ucdo.isSQLExpressionsEnabled())
      {
        // On create the checkbox starts checked; on edit it mirrors the cube's current setting. If
        // neither mode applies, it keeps its previous state.
        m_enableExpressionsCheckBox.setSelected(true);
      }
      else
      {
        m_enableExpressionsCheckBox.setSelected(false);
      }
    }
    m_shuttle.setEnabled( enable );
    m_shuttle.setEnabled( enable );
    m_selectedObjectList.setEnabled( enable );
    m_allObjectList.setEnabled( enable );
    setFocus();
  }

  /**
   * Validates the field from the specified dataobject.
   *
   * @param object The dataobject containing values to be validated.
   * @return Null if all validation checks are successful, otherwise a
   *         ValidationError object is returned.
   */
  public ValidationError validateFields(DataObject object)
  {
    // The panel's own check runs only when the inherited checks passed, so a superclass error is
    // always the one reported.
    ValidationError     e = super.validateFields(object);
    String message1 = null;
    String message2 = null;

    if ( e == null ) // no error
    {
      // Check whether any dimensions have been selected for the cube.
      if (getCubeName() == null || getCubeName().length() == 0 || getDimensions().size() ==  0 )
      {
        //create the validation error object
        message1 = "MODELER.OLAPI.CUBE.PROPERTY.VIEWER.SELECT_ONE_DIMENSION.MSG";
        e = new ValidationError(message1, message2, this, m_nameTextField, null);
      }
    }
   return e;
  }

  /**
   * Populates the specified DataObject, with the data that is displayed
   * in the UI.
   *
   * @param object The dataobject to be populated.
   */
  public void populateDataObject(DataObject object)
  {

    super.populateDataObject(object);
    UCubeDO ucdo = (UCubeDO) object;
    String defaultMeasureName = getDefaultMeasureName();
    // A blank combo entry gives an empty name and is skipped, so the cube's existing default
    // measure is left unchanged rather than cleared.
    if ((defaultMeasureName != null) && !defaultMeasureName.equalsIgnoreCase(""))
      ucdo.setDefaultMeasure(getDefaultMeasureName());
    // Written in both create and edit modes, whether or not the box was touched.
    ucdo.setIsSQLExpressionsEnabled(m_enableExpressionsCheckBox.isSelected());
    ((UCubePropertyViewer)getViewer()).updateCubeDODimensionList();

    if (isCreate())
    {

    }
  }

  public String getCubeName()
  {
    // Read by validateFields; an empty field fails validation.
    return m_nameTextField.getText();
  }

  public boolean isDefaultMeasureDerived()
  {
    return m_defaultMeasureDerived;
  }

  public String getDefaultMeasureName()
  {
    return m_defaultMeasureName;
  }

  public void setDefaultMeasureName(String defaultMeasureName)
  {
    m_defaultMeasureName = defaultMeasureName;
  }

  public void setDefaultMeasureDerived(boolean defaultMeasureDerived)
  {
    m_defaultMeasureDerived = defaultMeasureDerived;
  }

  public void setSelectedDefMeasure(String defMeasName)
  {
    // DefaultComboBoxModel stores the given object as the selection whether or not it is in the
    // list, so a plain name string can be selected.
    m_measureComboBoxModel.setSelectedItem(defMeasName);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only combo events are handled here. The selection's toString becomes the default measure
    // name, and the cube decides whether it is derived. A null selection keeps the stored name but
    // still reports a change. Events from other sources go to the superclass.
    if ( e.getSource() == m_measureComboBox )
    {
      Object defMeasureObj = m_measureComboBoxModel.getSelectedItem();
      UCubePropertyViewer viewer = (UCubePropertyViewer)getViewer();
      UCubeDO ucdo = (UCubeDO)viewer.getDataObject();
      if (defMeasureObj != null)
      {
        setDefaultMeasureName(defMeasureObj.toString());
        if (ucdo.isDefaultMeasureDerived(defMeasureObj.toString()))
        {
          m_defaultMeasureDerived = true;
        }
        else
        {
          m_defaultMeasureDerived = false;
        }
      }
      fieldValueChanged();
    }
    else
    {
      super.actionPerformed( e );
    }
  }

  /**
   * Get the list of dimensions selected to be included in the specified cube
   */
  public List<UDimensionPreSummarizationDO> getDimensions( )
  {
    // Unwraps each Wrapper in display order. An empty selection gives an empty list, which
    // validateFields rejects.
    List dimensions = new ArrayList();
    Enumeration selected = m_selectedObjectListModel.elements();
    while (selected.hasMoreElements())
    {
      dimensions.add(((Wrapper)selected.nextElement()).getObject());
    }
    return dimensions;
  }

   public void enableFields()
   {
     if (isCreate())
     {

     }
     else
     {

     }
   }

  /**
   * Register this panel as changeListener to the input fields on this panel.
   */
  public void registerFieldListeners()
  {
    super.registerFieldListeners();
  }

  /**
   * Takes the workspace's pre-summarization dimensions and lists those not already selected,
   * ordering time dimensions ahead of the rest.
   */
  private void  fillAllListModel(List list)
  {
    UDimensionPreSummarizationDO dimDO;
    Wrapper          wrapper;
    boolean found;
    UCubeDO ucdo = (UCubeDO) getViewer().getDataObject();

    Iterator iter = list.iterator();
    while (iter.hasNext())
    {
      dimDO = (UDimensionPreSummarizationDO) iter.next();
      // Every incoming dimension gets its level auto-selected and is marked sparse by the else
      // branch below, including dimensions that are already selected and so won't be listed.
      dimDO.autoSelectLevel();

      if (false)
      {
        if (!dimDO.isTime())
        {
          dimDO.setSparse(true);
        }
      }
      else
        dimDO.setSparse(true);

      wrapper = new Wrapper(dimDO, dimDO.getName());
      found = false;
      // Linear scan of the selected list with an exact, case-sensitive name match. A match keeps
      // the dimension out of the available list.
      for (int i = 0; i < m_selectedObjectListModel.size(); i++)
      {
        if (((UDimensionDO)((Wrapper)m_selectedObjectListModel.get(i)).getObject()).getName().equals(dimDO.getName()))
          {
            found = true;
            break;
          }
      }
      if (found == false)
      {
        //Time dimensions go first
        if (!dimDO.isTime())
        {
          m_allObjectListModel.addElement(wrapper);
        }
        else
        {
          // Inserting at 0 reverses the arrival order of time dimensions: arrivals T1, N, T2 give
          // [T2, T1, N].
          m_allObjectListModel.add(0, wrapper);
        }
      }
    }
  }

  /**
   * Fills the selected list with the dimensions of the cube
   */
  public void initTableWithDimObjects( UCubeDO ucdo )
  {
    Logger.logDebug("UDimensionSelectObjectPanel.fillTableWithDimObjects", "here");
    //Clear the list
    m_selectedObjectListModel.removeAllElements();
    //Fill the list with items
    Wrapper          wrapper;
    // The list was cleared above, so repeated calls replace it rather than append to it. Entries
    // follow the cube's own dimension order.
    for (UDimensionDO dimDO : ucdo.getDimensionDOs())
    {
      wrapper= new Wrapper(dimDO, dimDO.getName());
      m_selectedObjectListModel.addElement(wrapper);
    }
  }



 /**
  * Fills the default measure combo with the measures of the cube
  * followed by its derived measures
  */
  public void fillAllDefaultMeasures(UCubeDO ucdo)
  {
    Wrapper wrapper;
    UCubePropertyViewer viewer = (UCubePropertyViewer)getViewer();

    // The listener is detached while the model is rebuilt, because removing and adding items can
    // change the selection and fire actionPerformed, overwriting the stored default measure. It is
    // reattached below.
    m_measureComboBox.removeActionListener(this);
    m_measureComboBoxModel.removeAllElements();

    // Regular measures always come first, in the cube's order.
    if (!ucdo.getMeasureDOs().isEmpty())
    {
      for (UMeasureDO umdo : ucdo.getMeasureDOs())
      {
        wrapper = new Wrapper(umdo, umdo.getName());
        m_measureComboBoxModel.addElement(wrapper);
      }
    }

    // In edit mode derived measures are listed only when the viewer's MV option is off. In create
    // mode they are always listed, and a blank entry is added when there are none.
    if (isEdit())
    {

      if (!viewer.isMVOn())
      {
        if (!ucdo.getDerivedMeasureDOs().isEmpty())
        {
          for (UDerivedMeasureDO udmdo : ucdo.getDerivedMeasureDOs())
          {
            wrapper = new Wrapper(udmdo, udmdo.getName());
            m_measureComboBoxModel.addElement(wrapper);
          }
        }
      }
    }
    else
    {
      if (!ucdo.getDerivedMeasureDOs().isEmpty())
      {
        for (UDerivedMeasureDO udmdo : ucdo.getDerivedMeasureDOs())
        {
          wrapper = new Wrapper(udmdo, udmdo.getName());
          m_measureComboBoxModel.addElement(wrapper);
        }
      }
      else // no derived measures: add an empty entry
      {
        m_measureComboBoxModel.addElement("");
      }
    }
    // in edit mode, select the default measure of the cube
    if (isEdit())
    {
      // With MV on, a stored derived choice is dropped because derived measures were not listed
      // above. Otherwise, with no stored name, the cube's own default measure is loaded and its
      // derived flag is looked up.
      if (m_defaultMeasureName != null && viewer.isMVOn() && isDefaultMeasureDerived())
      {
        setDefaultMeasureName(null);
        setDefaultMeasureDerived(false);
      }
      else if ((m_defaultMeasureName == null) && (ucdo.getDefaultMeasure() != null))
      {
        setDefaultMeasureName(ucdo.getDefaultMeasureName());
        if (ucdo.isDefaultMeasureDerived(m_defaultMeasureName))
          m_defaultMeasureDerived = true;
        else
          m_defaultMeasureDerived = false;
      }
      // Selects by plain name string, not by Wrapper.
      if (m_defaultMeasureName != null)
        m_measureComboBoxModel.setSelectedItem(m_defaultMeasureName);
    }
    else
    {
      // In create mode a blank entry follows the measures, so the default measure can be left
      // unset.
      m_measureComboBoxModel.addElement("");
    }

    m_measureComboBox.addActionListener(this);
    // Whatever is selected now becomes the stored name in both modes. An empty model selects its
    // first added item, so creating with measures SALES, COST stores SALES. With no measures and
    // no derived measures, the blank "" is stored, and populateDataObject skips it.
    Object selectedObj = m_measureComboBoxModel.getSelectedItem();
    if (selectedObj != null)
    {
      setDefaultMeasureName(selectedObj.toString());

      if (ucdo.isDefaultMeasureDerived(selectedObj.toString()))
        m_defaultMeasureDerived = true;
      else
        m_defaultMeasureDerived = false;


    }

  }

  protected boolean getUIAdded()
  {
    return true;
  }
  /**
   * Appends rows to the inherited name panel using the shared constraints c, whose gridy continues
   * from earlier rows. It then adds a panel holding the description text and the shuttle.
   */
  protected void jbInitAdd()
  {
    JPanel autoSolvePanel = new JPanel();
    autoSolvePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    m_cubeAutoSolveLabel = new JLabel(ResourceUtils.getString("MODELER.CUBE.SOLVE.LABEL"));

    // mv checkbox
    m_cubeIsMVCheckBox = MiscUtils.NewJCheckBox("PROPERTY_VIEWER.CUBE.ISMV.LABEL");

    String defMeasString = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.DEFAULT_MEASURE.LABEL");
    m_defaultMeasureLabel = new JLabel(StringUtils.stripMnemonic(defMeasString));
    m_defaultMeasureLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(defMeasString));

    m_measureComboBoxModel = new DefaultComboBoxModel();
    m_measureComboBoxModel.addElement("");
    m_measureComboBox = new JComboBox( m_measureComboBoxModel );
    m_measureComboBox.setMinimumSize( new Dimension(100, 20 ));
    m_measureComboBox.addActionListener( this );
    m_defaultMeasureLabel.setLabelFor( m_measureComboBox );

    // The label and the combo share one new row, the label with label weight and insets, the combo
    // with text-field weight and insets.
    c.gridy+=1 ;
    c.weightx = getLabelWeightX ( );
    c.insets = getLabelInsets();
    m_namePanel.add( m_defaultMeasureLabel, c );
    c.gridwidth=1;
    c.weightx = getTextFieldWeightX ( );
    c.insets = getTextFieldInsets();
    m_namePanel.add( m_measureComboBox, c );

    //Add the enable sql expressions option checkbox.
    c.gridy += 1;
    //Span the entire line
    c.gridwidth=2;
    // The checkbox spans both columns of the next row. Its listener reports a change only in edit
    // mode; in create mode the value is read only by populateDataObject.
    m_enableExpressionsCheckBox =
      new JCheckBox(ResourceUtils.getString("MODELER.CUBE.ENABLE_SQL_EXPRESSIONS"));
    m_namePanel.add(m_enableExpressionsCheckBox, c);
    m_enableExpressionsCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (isEdit())
        {
          //This updates apply for the current cube on edit context
          fieldValueChanged();
        }
      }
    });

    //
    // Lists and shuttle for choosing the dimensions.
    //
    m_allObjectListModel = new DefaultListModel();

    m_allObjectList = new JList( m_allObjectListModel);

    m_selectedObjectListModel = new DefaultListModel();
    m_selectedObjectList = new JList( m_selectedObjectListModel);

    // The from picker wraps the available list and the to picker wraps the selected list. Their
    // models are the ones the rest of the class reads and rebuilds.
    m_shuttle = new Shuttle();
    m_shuttle.setButtonsShown( 15 );
    m_toListPicker = new ListPicker( m_selectedObjectList );
    m_shuttle.setToPicker(m_toListPicker);
    m_fromListPicker = new ListPicker( m_allObjectList );
    m_shuttle.setFromPicker( m_fromListPicker );

    String availLabelStr =  ResourceUtils.getString("MODELER.CUBE.SHUTTLE.AVAILABLE.LABEL");
    JLabel  availLabel = new JLabel(StringUtils.stripMnemonic(availLabelStr));
    availLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(availLabelStr));

    availLabel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 5, 0 ) );
    m_shuttle.add( availLabel, "FromHeader" );
    availLabel.setLabelFor(m_fromListPicker.getList());

    String selectLabelStr =  ResourceUtils.getString("MODELER.CUBE.SHUTTLE.SELECTED.LABEL");
    JLabel selectLabel = new JLabel(StringUtils.stripMnemonic(selectLabelStr));
    int mnemonicKeyCode = StringUtils.getMnemonicKeyCode(selectLabelStr);

    boolean isAutoTestMode = false;
    String testmode = PreferencesManager.getInstance().getPreference("_awm.auto.test.mode");

    // The preference "_awm.auto.test.mode" equal to "Y" in any case turns on auto-test mode. In
    // that mode the selected-list label gets no mnemonic.
    if (testmode.equalsIgnoreCase("Y"))
    {
      isAutoTestMode = true;
    }

    if (isAutoTestMode != true)
    {
      selectLabel.setDisplayedMnemonic(mnemonicKeyCode);
    }
    selectLabel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 5, 0 ) );
    m_shuttle.add( selectLabel, "ToHeader" );
    m_shuttle.setPreferredSize(new Dimension(350, 350));
    m_shuttle.setMinimumSize(new Dimension(350, 350));

    selectLabel.setLabelFor(m_toListPicker.getList());

    //
    // Create the table model and the panel holding the shuttle
    //
    String[] strings = new String[] { "", ""};
    m_tableModel = new ArrayTwoDModel(strings.length, 0);
    JPanel tablePanel = new JPanel();
    tablePanel.setLayout( new GridBagLayout() );

    //
    // Add the tablePanel to outer panel
    //
    c.gridx = 0;
    // The holder panel takes the next row of the outer layout and absorbs all extra space in both
    // directions.
    c.gridy = GridBagConstraints.RELATIVE;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.gridwidth=2;
    c.fill = GridBagConstraints.BOTH;
    c.insets = getPanelInsets();

    add( tablePanel, c );


    //add the description label for the shuttle at the top of the panel
    c.gridy = 0;
    // The same constraints object is reset for the inner tablePanel grid: the description goes at
    // row 0, unstretched and west-anchored.
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.WEST;
    c.gridx = 0;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.gridwidth=2;
    c.anchor = GridBagConstraints.WEST;
    // Cloning keeps the top and bottom changes below from altering the Insets object returned by
    // getLabelInsets.
    c.insets = (Insets) getLabelInsets().clone();
    c.insets.top = 30;
    c.insets.bottom = 0;
    String shuttleLabel = ResourceUtils.getString("MODELER.CUBE.SHUTTLE.LABEL");
    autoSolvePanel.add(new MultiLineTextArea(shuttleLabel, 2, 60));
    tablePanel.add(autoSolvePanel, c);

    //Add the shuttle
    c.gridx = 0;
    // Places the shuttle at row 2 of the inner grid, filling the remaining space.
    c.gridy +=2;
    c.gridwidth=2;
    c.gridheight=1;
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTH;
    c.insets = getLabelInsets();
    c.weightx = 1.0;
    c.weighty = 1.0;
    tablePanel.add(m_shuttle, c);

    m_shuttle.addShuttleListener( new ShuttleListener()
    {
      // If any time dimension sits after the first slot, every selected dimension is set dense.
      // For example, [PRODUCT, TIME] makes both dense, while [TIME, PRODUCT] leaves sparsity
      // alone. Nothing here sets dimensions back to sparse.
      public void checkTimeDimSparsity( )
      {
        // if a time dimension is not the first selected dimension,
        // then make all selected dimensions dense
        boolean firstDim = true;
        UDimensionPreSummarizationDO dim;
        boolean ok = true;
        Enumeration selected = m_selectedObjectListModel.elements();
        while (selected.hasMoreElements())
        {
          dim = (UDimensionPreSummarizationDO) ((Wrapper)selected.nextElement()).getObject();
          if (dim.isTime() && firstDim == false)
          {
            ok = false;
            break;
          }
          firstDim = false;
        }
        if (ok == false)
        {
          selected = m_selectedObjectListModel.elements();
          while (selected.hasMoreElements())
          {
            dim = (UDimensionPreSummarizationDO) ((Wrapper)selected.nextElement()).getObject();
            dim.setSparse(false);
          }
        }
      }

      // Runs only if a measure-type dimension sits beyond index 0, then does a stable partition:
      // measure-type entries first, others after, each keeping its relative order. For example,
      // [TIME, MEASDIM, GEOG] becomes [MEASDIM, TIME, GEOG].
      public void checkMeasureDimension( )
      {
        // if a measure dimension is not the first selected dimension,
        // then move the measure dimensions to the front of the list
        boolean firstDim = true;
        UDimensionPreSummarizationDO dim;
        boolean ok = true;
        Enumeration selected = m_selectedObjectListModel.elements();
        while (selected.hasMoreElements())
        {
          dim = (UDimensionPreSummarizationDO) ((Wrapper)selected.nextElement()).getObject();
          if (dim.isMeasureType() && firstDim == false)
          {
            ok = false;
            break;
          }
          firstDim = false;
        }
        if (ok == false)
        {
          List m_MeasureDimList = new ArrayList( );
          List m_NonMeasureDimList = new ArrayList( );
          Wrapper m_wrapper = null;

          Enumeration e = m_selectedObjectListModel.elements();
          while (e.hasMoreElements())
          {
            m_wrapper = (Wrapper) e.nextElement();
            dim = (UDimensionPreSummarizationDO) m_wrapper.getObject();
            if (dim.isMeasureType())
              m_MeasureDimList.add( m_wrapper );
            else
              m_NonMeasureDimList.add( m_wrapper );
          }

          // first clear all elements from list
          m_selectedObjectListModel.clear();
          // The model was cleared above and is refilled with the same Wrapper objects, so no
          // dimension is lost or duplicated.
          int expectedListSize =  m_MeasureDimList.size();
          for ( int i = 0; i < expectedListSize; i ++ )
          {
            m_selectedObjectListModel.add( i,  m_MeasureDimList.get(i) );
          }
          expectedListSize =  m_NonMeasureDimList.size();
          int index = m_MeasureDimList.size();
          for ( int i = 0; i < expectedListSize; i ++ )
          {
            m_selectedObjectListModel.add( i + index,  m_NonMeasureDimList.get(i) );
          }
        }
      }

      public void shuttleItemsMoved( ShuttleEvent evt )
      {
        // The sparsity check runs before the reorder, so it sees the user's order. For example,
        // [TIME, MEASDIM] passes the time check and then becomes [MEASDIM, TIME] without being
        // made dense.
        checkTimeDimSparsity();
        checkMeasureDimension();
        fieldValueChanged();
        boolean isAutoTestMode = false;
        String testmode = PreferencesManager.getInstance().getPreference("_awm.auto.test.mode");

        if (testmode.equalsIgnoreCase("Y"))
        {
          isAutoTestMode = true;
        }

        // In auto-test mode focus returns to the name field after each move.
        if (isAutoTestMode)
        {
           m_nameTextField.requestFocus();
        }
      }
     public void shuttleItemsRemoved( ShuttleEvent evt )
      {
        // Same checks as a move, with a change reported both before and after them.
        fieldValueChanged();
        checkTimeDimSparsity();
        checkMeasureDimension();
        fieldValueChanged();
      }
      public void shuttleItemsReordered( ShuttleEvent evt )
      {
        // Reordering can put a time or measure dimension out of front position, so both checks
        // rerun.
        checkTimeDimSparsity();
        checkMeasureDimension();
        fieldValueChanged();
      }

    } );
  }

  /**
   * Returns the live model rather than a copy, so changes by callers show in the shuttle and in
   * getDimensions.
   */
  public DefaultListModel getSelectedListModel()
  {
    return m_selectedObjectListModel;
  }
}
