/*
 * Swing panel that edits the precompute options of a cube aggregate: a percentage field for
 * compressed cubes and a per-dimension level grid for uncompressed ones. jbInitAdd builds every
 * control once from the constructor. initialiseFieldsFast then fills the dimension list from the
 * viewer's UCubeState, loads the percent values and selects the first dimension, and stateChanged
 * rebuilds the list after the cube changes. setupPrecomputeUI and setAggModeUI decide what is
 * enabled from the cube's compressed and partitioned flags. validateFields checks the percent text
 * fields, and populateDataObject writes the aggregation type, percentages and level choices back
 * to the aggregate.
 */
package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UCubeState;
import oracle.olap.awm.dataobject.olapi.UAggregateDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class UPresummarizationOptionsPanel   extends JPanel
{

  //  Define members and constants of class

    /**
     * The parent Property Panel.
     */
    private PropertyPanel m_parentPanel;

  /**
   * Shared constraints for this panel's own GridBagLayout. jbInitAdd mutates it step by step, so
   * each add inherits every setting not changed since the previous add. GridBagLayout copies
   * constraints on add, so later changes don't move components already placed.
   */
  private GridBagConstraints c = new GridBagConstraints();
  private JList m_listDimension;
  /**
   * Holds Wrapper entries that pair each UDimensionPreSummarizationDO with its name.
   * initialiseFieldsFast and stateChanged replace it wholesale, and its size gates the selection
   * steps.
   */
  private DefaultListModel m_defaultListModel;
  private LevelSelectionGridPanel m_levelSelectionGridPanel;
  private JPanel m_dmlEditorPanel;
  private JPanel m_awxmlEditorPanel;

  /**
   * Bottom percent slider. validateFields parses its result text field, and populateDataObject
   * stores its value as the precompute percent.
   */
  private PercentSlider m_pctBottomSlider;
  private RestrictedTextField m_pctBottomSliderResult;
  /**
   * Top percent slider. setupPrecomputeUI always hides it, and setAggModeUI and setEnabledUI
   * always disable it.
   */
  private PercentSlider m_pctTopSlider;
  private RestrictedTextField m_pctTopSliderResult;

  private JLabel m_pctTopLabel;
  private JLabel m_pctBottomLabel;
  private JLabel m_pctRadioLabel;
  private JLabel m_levelRadioLabel;

  private JRadioButton m_noAggRadioButton;

  /**
   * Single-cell grid holding the level selection panel, so that panel fills all the space this one
   * is given.
   */
  private JPanel m_aggTypePanel;
  private JComboBox m_aggregationByCB;
  private DefaultComboBoxModel m_aggregationByModel;

  private int m_prevListIndex = 0;
  private MultiLineTextArea jpreSumMultiLineTextArea;
  private JLabel label3;
  private JLabel defaultInstructionsLabel;

  /**
   * Creates a new UPresummarizationOptionsPanel instance.
   *
   * @param parentPanel The parent <code>PropertyPanel</code>
   */
  public UPresummarizationOptionsPanel(PropertyPanel parentPanel)
  {
    m_parentPanel=parentPanel;
    jbInitAdd();
  }

    /**
     * Get the <code>DataOject</code> that corresponds to this panel.
     *
     * @return The <code>DataOject</code> that corresponds to this panel.
     */
    public DataObject getDataObject()
    {
        // Needs the parent panel to have a viewer, because the data object comes from that viewer
        // rather than from this panel.
        return m_parentPanel.getViewer().getDataObject();
    }
    
    /**
     * Get the <code>UCubeDO</code> that corresponds to this panel.
     *
     * @return The <code>UCubeDO</code> that corresponds to this panel.
     */
    public UCubeDO getCubeDO()
    {
        // An aggregate resolves to its owning cube. Any other object type, or an owner that isn't
        // a UCubeDO, yields null.
        DataObject object = getDataObject();
        if (object instanceof UAggregateDO) {
          object = ((UAggregateDO) object).getOwnerCubeDO();
        }
        if (object instanceof UCubeDO) {
            return (UCubeDO) object;
        }
        else {
            return null;
        }
    }

  public JList getListDimension() {
    return m_listDimension;
  }

    public void initialiseFieldsFast(DataObject object) {
      // Callers must pass a UAggregateDO; the cast fails for any other object.
      UAggregateDO udo = (UAggregateDO) object;
      Logger.logDebug("UPresummarizationOptionsPanel.initialiseFieldsFast()", "here");
      int i = 1;

      // For a new aggregate, the mode UI is set up before the list is filled, and a default of 40
      // is stored on the aggregate.
      if (m_parentPanel.getViewer().isCreate())
      {
        setAggModeUI();
        udo.setPrecomputePercent(40);
      }

    if (m_parentPanel.getViewer() instanceof UCubeState)
     {
      UCubeState cubeState = (UCubeState) m_parentPanel.getViewer();
       cubeState.isCompressed();

       // A fresh model replaces the one from jbInitAdd, so dimensions from an earlier call don't
       // accumulate. The list order follows getDimensionDOs.
       m_defaultListModel = new DefaultListModel();
       Vector dimensions = new Vector(cubeState.getDimensionDOs());
       for (Iterator iter = dimensions.iterator(); iter.hasNext(); )
       {
         UDimensionPreSummarizationDO udim = (UDimensionPreSummarizationDO)iter.next();
         Wrapper wdim = new Wrapper(udim,udim.getName());
         m_defaultListModel.addElement(wdim);
       }
       m_listDimension.setModel(m_defaultListModel);
     }

      // Slider values are loaded only when the aggregate reports percent mode; otherwise the
      // sliders keep whatever they held.
      if (udo.isPrecomputePercent()) {
        int percentage = udo.getPrecomputePercent();
        m_pctBottomSlider.setValue(percentage);
        m_pctTopSlider.setValue(udo.getPrecomputePercentTop());
      }
      // Runs after the slider values are set and before any dimension is selected, so
      // setAggModeUI's no-aggregation check finds no selected dimension yet.
      setupPrecomputeUI();
      //Check if dimensions exist. Select first Dimension
      int count = m_defaultListModel.size();

      if (count > 0) {
        // Selecting row 0 also fires the list listener from jbInitAdd, which loads that
        // dimension's levels into the grid.
        m_listDimension.setSelectedIndex(0);
            Wrapper wrap = (Wrapper) m_listDimension.getSelectedValue();
            UDimensionPreSummarizationDO dim = (UDimensionPreSummarizationDO) wrap.getObject();            
        m_levelSelectionGridPanel.setLevelsInPanel(dim);
        m_prevListIndex = 0;
      }
    }
    /**
     * Rebuilds the dimension list from the current cube state in the same way initialiseFieldsFast
     * does, then reapplies the enable rules through setupPrecomputeUI.
     */
    public void stateChanged(){
     if (m_parentPanel.getViewer() instanceof UCubeState)
       {
        UCubeState cubeState = (UCubeState) m_parentPanel.getViewer();

         m_defaultListModel = new DefaultListModel();
         Vector dimensions = new Vector(cubeState.getDimensionDOs());
         for (Iterator iter = dimensions.iterator(); iter.hasNext(); )
         {
           UDimensionPreSummarizationDO udim = (UDimensionPreSummarizationDO)iter.next();
           Wrapper wdim = new Wrapper(udim,udim.getName());
           m_defaultListModel.addElement(wdim);
         }
         m_listDimension.setModel(m_defaultListModel);
       }
       // Levels are reloaded only when a value is selected after the model swap. With no
       // selection, the grid keeps its current contents.
       if (m_defaultListModel.size()>0){
           Wrapper wrap = (Wrapper)m_listDimension.getSelectedValue();
           if (wrap != null ){
               UDimensionPreSummarizationDO value = (UDimensionPreSummarizationDO)wrap.getObject();
               m_levelSelectionGridPanel.setLevelsInPanel(value);
           }
       }
       setupPrecomputeUI();
    }
    /**
     * Returns null when both percentages parse and pass the checks. Otherwise it returns a
     * ValidationError keyed by a resource string and pointing at the top result field.
     */
    public ValidationError validateFields(DataObject udo) {
      // Error messages if any
      String errorString = null;
      RestrictedTextField errorField = null;

      // -1 marks an unparsed value. If decoding either field throws, the remaining value stays -1,
      // and the range check below reports it.
      int pcttop = -1;
      int pctbottom = -1;

      ValidationError validationError = null;

      // Validate percent value
      try {

        // Integer.decode also accepts hex forms and reads a leading zero as octal, so the text 010
        // gives 8. Empty or non-numeric text throws, and the exception is swallowed.
        pcttop = Integer.decode(m_pctTopSliderResult.getText()).intValue();
        pctbottom = Integer.decode(m_pctBottomSliderResult.getText()).
              intValue();

      }
      catch (Exception ex) {
      }

      // Both values must lie between 0 and 100 inclusive; for example, top 40 with bottom 101
      // fails here.
      if (pcttop < 0 || pctbottom < 0 || pcttop > 100 || pctbottom > 100) {
        errorString = "MODELER.AGGREGATE.ERROR.PERCENTAGE";
        errorField = m_pctTopSliderResult;

      }
       // This check runs after the range check and overwrites its message. It applies only while
       // the top field is shown; then top 50 with bottom 0 gives the top-partition message, and
       // top 150 with bottom 0 also gives it instead of the range message.
       if (pcttop > 0 && pctbottom <= 0 && m_pctTopSliderResult.isVisible()) {
        errorString = "MODELER.AGGREGATE.ERROR.TOP.PARTITION.PERCENTAGE";
        errorField = m_pctTopSliderResult;

      }

      if (errorString != null) {
        validationError = new ValidationError(errorString, null, m_parentPanel,
                                              errorField, null);
      }

      return validationError;
    }

    /**
     * The level grid writes its selections first, for any object type. The aggregation fields
     * below are set only on a UAggregateDO.
     */
    public void populateDataObject(DataObject object) {
      m_levelSelectionGridPanel.populateDataObject();
      if (object instanceof UAggregateDO) {
        UAggregateDO udo = (UAggregateDO) object;

        // The two mode checks exclude each other. An uncompressed cube gets LEVEL_BASED_AGG, a
        // compressed unpartitioned one gets COST_BASED_AGG, and a compressed partitioned one
        // leaves the type unchanged.
        if (isPercentBasedPartitioningActive()) {
          udo.setAggregationType(UAggregateDO.AggregationType.COST_BASED_AGG);
        }
        if (isLevelBasedPartitioningActive()) {
          udo.setAggregationType(UAggregateDO.AggregationType.LEVEL_BASED_AGG);
        }

        if (isPercentBasedPartitioningActive()) {
          // Reads the slider values rather than the text fields that validateFields checks.
          int pct = m_pctBottomSlider.getValue();
          int pcttop = m_pctTopSlider.getValue();
          udo.setPrecomputePercent(pct);
          if (m_parentPanel.getViewer() instanceof UCubeState) {
              UCubeState cubeState = (UCubeState) m_parentPanel.getViewer();
              if (cubeState.isPartitioned()){
                  udo.setPrecomputePercentTop(pcttop);
              }
          }
        }
      }
    }

    public boolean isPercentBasedPartitioningActive() {
      // Like isLevelBasedPartitioningActive, this requires the viewer to be a UCubeState. It is
      // true only for compressed, unpartitioned cubes.
      UCubeState cubeState = (UCubeState) m_parentPanel.getViewer();
      if (cubeState.isCompressed() && !cubeState.isPartitioned())
        return true;
      else
        return false;
    }

    public boolean isLevelBasedPartitioningActive() {
      // True for any uncompressed cube, partitioned or not.
      UCubeState cubeState = (UCubeState) m_parentPanel.getViewer();
      if (!cubeState.isCompressed())
        return true;
      else
        return false;
    }

    /**
     * Enables or disables the list, level grid, mode labels and bottom percent controls together.
     * The top slider and its field are disabled whatever the flag.
     */
    public void setEnabledUI(boolean flag) {
      m_listDimension.setEnabled(flag);
      m_levelSelectionGridPanel.setEnabledUI(flag);

      m_pctRadioLabel.setEnabled(flag);
      m_levelRadioLabel.setEnabled(flag);
      m_pctBottomSlider.setEnabled(flag);
      m_pctBottomSliderResult.setEnabled(flag);

      m_pctTopSlider.setEnabled(false);
      m_pctTopSliderResult.setEnabled(false);

      m_levelSelectionGridPanel.setEnabledUI(flag);
    }


    public void enableFields()
    {
    }

  public void registerFieldListeners() {
  }

  /*
       * --------------------------------------
       * Define field listeners below.
       * --------------------------------------
       */



  public void fieldValueChanged() {
    // Forwards edits to the parent panel. The key listeners on both percent fields call this for
    // each typed key.
    m_parentPanel.fieldValueChanged();
  }


    protected void jbInitAdd()
    {

      // Runs once from the constructor, before any data object is loaded, so the dimension list
      // starts with an empty model.
      defaultInstructionsLabel = new JLabel(ResourceUtils.getString("CUBE.PARTITION.PRECOMPUTE.VALUES.INSTRUCTIONS.TEXT"));

      JLabel label2=new JLabel(ResourceUtils.getString("MODELER.DIMENSION.PRESUM.SPECIFY.AGGBY"));
      String preAggText = new String(ResourceUtils.getString("MODELER.DIMENSION.PREAGG.DESC"));
      label3=MiscUtils.NewJLabel(StringUtils.stripMnemonic("MODELER.DIMENSION.PRESUM.DIMENSION"));

      m_levelSelectionGridPanel = new LevelSelectionGridPanel(this);
      m_levelSelectionGridPanel.addUI();

      m_dmlEditorPanel = new ExpressionEditorPanel();
      m_awxmlEditorPanel = new ExpressionEditorPanel();

      m_aggTypePanel = new JPanel();
      m_aggTypePanel.setLayout(new GridLayout(1,1));
      m_aggTypePanel.add(m_levelSelectionGridPanel);

      m_aggTypePanel.setMinimumSize(new Dimension(250, 250));
      m_dmlEditorPanel.setVisible(false);
      m_awxmlEditorPanel.setVisible(false);
      m_dmlEditorPanel.setMinimumSize(new Dimension(250, 250));
      m_awxmlEditorPanel.setMinimumSize(new Dimension(250, 250));


      setLayout(new GridBagLayout());

      /** FULLY SPECIFIED FORMULA START **/

      m_aggregationByModel = new DefaultComboBoxModel();
      // The combo box and its label are built and placed in the layout but kept hidden.
      m_aggregationByCB = new JComboBox(m_aggregationByModel);

      m_aggregationByCB.addItem(ResourceUtils.getString(
          "MODELER.DIMENSION.PRESUM.LEVELS"));
      m_aggregationByCB.addItem(ResourceUtils.getString("MODELER.DIMENSION.PRESUM.EXPRESSION"));
      label2.setVisible(false);
      m_aggregationByCB.setVisible(false);
      c.gridy=0;
      c.gridx=0;
      c.gridwidth=2;
      c.gridheight=1;
      c.weightx=1;
      c.weighty=0;
      c.fill=GridBagConstraints.HORIZONTAL;
      c.anchor=GridBagConstraints.WEST;
      c.insets = new Insets(2,2,2,5);
      // gridy goes from 0 to 1 before the first add, so the hidden instructions label sits in row
      // 1. The later rows follow from there: percent panel in row 2, level label in 3, description
      // in 4, dimension caption in 5 and list in 6.
      c.gridy++;
      this.add(defaultInstructionsLabel , c);
      // Stays hidden until setAggModeUI finds a compressed, partitioned cube.
      defaultInstructionsLabel.setVisible(false);

      /** FULLY SPECIFIED FORMULA END **/

      c.insets=new Insets(2, 3, 2, 5);

      m_noAggRadioButton = MiscUtils.NewJRadioButton("MODELER.CUBE.PRESUMMARY.NONE");
      m_levelRadioLabel=MiscUtils.NewJLabel("MODELER.CUBE.PREAGG.LEVEL");
      m_pctRadioLabel=MiscUtils.NewJLabel("MODELER.CUBE.PREAGG.COST");

       //Percent sliders
      m_pctTopLabel = MiscUtils.NewJLabel("MODELER.CUBE.PRESUMMARY.SPECIFY.TOP.PCT");
      m_pctTopSlider = new PercentSlider(40);
      // Get a GridBag panel
      JPanel gridBagPanel = new JPanel();

      gridBagPanel.setLayout(new GridBagLayout());
      // Define constraints
      GridBagConstraints gridBagConstraints = new GridBagConstraints();

      gridBagConstraints.gridwidth = 3;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.insets = new Insets(5, 0, 2, 5);

       // In the inner grid, the percent label goes in row 1, gridy then skips row 2, and the
       // bottom label and its field share row 3. GridBagLayout gives the empty row no height.
       gridBagConstraints.gridy += 1;
       gridBagPanel.add(m_pctRadioLabel, gridBagConstraints);
       gridBagConstraints.gridy++;


      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.weightx = 0.0;

      gridBagConstraints.insets = new Insets(5, 5, 5, 10);


      m_pctTopSliderResult = m_pctTopSlider.getResultTextField();
      gridBagConstraints.gridx = 1;

      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.insets = new Insets(5, 5, 5, 0);


      m_pctBottomSlider = new PercentSlider(40);
      m_pctBottomLabel = MiscUtils.NewJLabel("MODELER.CUBE.PRESUMMARY.SPECIFY.BOTTOM.PCT");
      m_pctBottomSliderResult = m_pctBottomSlider.getResultTextField();

      m_pctBottomLabel.setLabelFor(m_pctBottomSliderResult);

      gridBagConstraints.gridx = 0;

      gridBagConstraints.gridy += 1;
      gridBagConstraints.weightx = 0.0;

      gridBagConstraints.insets = new Insets(5, 5, 5, 10);
      gridBagPanel.add(m_pctBottomLabel, gridBagConstraints);

      gridBagConstraints.gridx = 1;

      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.insets = new Insets(5, 5, 5, 0);

      gridBagPanel.add(m_pctBottomSliderResult , gridBagConstraints);

       c.gridx=0;
      c.gridy++;
      c.weighty=0;
      c.weightx=1;
      c.fill=GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(5, 2, 5, 5);

      this.add(gridBagPanel, c);

      c.gridy++;
      c.weighty=0;
      this.add(m_levelRadioLabel, c);
      JPanel preSumPanel = new JPanel ();
      preSumPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      jpreSumMultiLineTextArea = new MultiLineTextArea(preAggText,2,50);
      preSumPanel.add(jpreSumMultiLineTextArea) ;

      c.gridy++;
      c.gridwidth=2;
      c.gridheight=1;
      c.weightx=1;
      c.weighty=0;
      c.fill=GridBagConstraints.BOTH;
      c.anchor=GridBagConstraints.WEST;
      c.insets = new Insets(5,15,2,5);
      this.add(preSumPanel, c);

      c.gridy++;
      c.gridwidth=1;
      c.gridheight=1;
      c.weightx=0.35;
      c.weighty=0;
      c.fill=GridBagConstraints.NONE;
      c.anchor=GridBagConstraints.WEST;

      this.add(label3, c);

      JPanel fullSpecifyPanel = new JPanel();
      fullSpecifyPanel.setLayout(new GridBagLayout());
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

      gridBagConstraints2.weightx = 0.3;
      gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;

      fullSpecifyPanel.add(label2, gridBagConstraints2);
      gridBagConstraints2.weightx = 1;
      fullSpecifyPanel.add(m_aggregationByCB, gridBagConstraints2);

      c.gridx++;
      c.weightx=1;
      c.anchor=GridBagConstraints.WEST;
      c.fill=GridBagConstraints.HORIZONTAL;
      this.add(fullSpecifyPanel, c);

      m_defaultListModel = new DefaultListModel();
      m_listDimension = new JList(m_defaultListModel);
      // Single-interval mode allows a contiguous multi-row selection. getSelectedValue then
      // returns the first selected row, so only that dimension reaches the level grid.
      m_listDimension.setSelectionMode(ListSelectionModel.
                                       SINGLE_INTERVAL_SELECTION);

      m_listDimension.setVisibleRowCount( -1);
      JScrollPane listDimensionScrollPane = new JScrollPane(m_listDimension);

      // add dimension list
      c.gridy++;
      c.gridx=0;
      c.gridwidth=1;
      c.gridheight=1;
      c.weightx=0.35;
      c.weighty=1;
      c.fill=GridBagConstraints.BOTH;
      c.anchor=GridBagConstraints.WEST;

      this.add(listDimensionScrollPane, c);
      label3.setLabelFor(m_listDimension);


      // The level grid panel spans two columns and two rows beside the list and takes the
      // remaining width.
      c.gridx=1;
      c.gridwidth=2;
      c.gridheight=2;
      c.weightx=1;
      c.weighty=1;
      c.anchor=GridBagConstraints.WEST;
      c.fill=GridBagConstraints.BOTH;
      this.add(m_aggTypePanel, c);

      m_listDimension.addListSelectionListener(new ListSelectionListener(){
          public void valueChanged(ListSelectionEvent e){

              String aggBy = (String)m_aggregationByCB.getSelectedItem();
              int index = m_aggregationByCB.getSelectedIndex();
              Object wdim = m_listDimension.getSelectedValue();
              // A null selection occurs when the selection is cleared. Returning here leaves the
              // grid unchanged.
              if (wdim == null) return;
              UDimensionPreSummarizationDO dim = (UDimensionPreSummarizationDO) ((Wrapper)wdim).getObject();

            m_levelSelectionGridPanel.setLevelsInPanel(dim);
          }
        });
      // Each typed key in either percent field marks the parent panel as changed.
      m_pctBottomSliderResult.addKeyListener(new KeyAdapter() {
          public void keyTyped(KeyEvent e) {
              fieldValueChanged();
          }
      });
      m_pctTopSliderResult.addKeyListener(new KeyAdapter() {
          public void keyTyped(KeyEvent e) {
              fieldValueChanged();
          }
      });
      
  }

  /**
   * Sets the controls for one of three modes from the cube state. A compressed, partitioned cube
   * disables both UIs and shows the instructions label. A compressed-only cube enables the percent
   * UI, and an uncompressed cube enables the level grid and dimension list. If the viewer isn't a
   * UCubeState, both flags stay false, so the grid, list and bottom slider end up disabled.
   */
  private void setAggModeUI() {
    boolean enableLevelUI = false;
    boolean enableCostUI = false;
      if (m_parentPanel.getViewer( ) instanceof UCubeState){
          UCubeState us = (UCubeState)m_parentPanel.getViewer( );
          if (us.isCompressed()){
              if (us.isPartitioned()){
                  enableLevelUI = false;
                  enableCostUI = false;
                  m_pctRadioLabel.setEnabled(false);
                  m_levelRadioLabel.setEnabled(false);
                  m_pctBottomLabel.setEnabled(false);
                  jpreSumMultiLineTextArea.setEnabled(false);
                  label3.setEnabled(false);
                  defaultInstructionsLabel.setVisible(true);
              }else{
                  //compressed mode
                  enableLevelUI = false;
                  enableCostUI = true;
                  m_pctRadioLabel.setEnabled(true);
                  m_levelRadioLabel.setEnabled(false);
                  m_pctBottomLabel.setEnabled(true);
                  jpreSumMultiLineTextArea.setEnabled(false);
                  label3.setEnabled(false);
                  defaultInstructionsLabel.setVisible(false);
              }
          }else{
              enableLevelUI = true;
              enableCostUI = false;
              m_pctRadioLabel.setEnabled(false);
              m_levelRadioLabel.setEnabled(true);
              m_pctBottomLabel.setEnabled(false);
              jpreSumMultiLineTextArea.setEnabled(true);
              label3.setEnabled(true);
              defaultInstructionsLabel.setVisible(false);
          }
      }
            m_pctTopSlider.setEnabled(false);
            m_pctTopSliderResult.setEnabled(false);

            m_levelSelectionGridPanel.setEnabledUI(enableLevelUI);
            m_listDimension.setEnabled(enableLevelUI);

            // The preference overrides the mode: any value starting with Y or y disables the
            // bottom slider and its field, even for a compressed cube.
            if (PreferencesManager.getInstance().getPreference(
                "awm.disable.edit.precompute.values").toUpperCase().
                startsWith("Y")) {
              // set the values ui to false
              m_pctBottomSlider.setEnabled(false);
              m_pctBottomSliderResult.setEnabled(false);
            }
            else {
                m_pctBottomSlider.setEnabled(enableCostUI);
                m_pctBottomSliderResult.setEnabled(enableCostUI);
            }
            
            //disable ui if no agg selected
              if (enableLevelUI && m_defaultListModel.size() > 0) {
                    Wrapper wdim = (Wrapper)m_listDimension.getSelectedValue();
                    if (wdim != null){
                        UDimensionPreSummarizationDO dim = (UDimensionPreSummarizationDO) wdim.getObject();
                        if((dim!=null)&& (dim.isUIOperatorNoAgg()))
                    m_levelSelectionGridPanel.disableLevelSelections();
                    }
                  }
  }

  /**
   * Hides the top controls, enables the bottom ones unless the cube is uncompressed, and sets the
   * bottom label's text and mnemonic. It calls setAggModeUI last so that the mode rules win. For
   * example, a compressed partitioned cube first gets the bottom slider enabled here, and then
   * setAggModeUI disables it.
   */
  private void setupPrecomputeUI() {
    String labelText = "";
    int i = 1;

    UCubeState cubeState = null;
    if (m_parentPanel.getViewer() instanceof UCubeState)
      cubeState = (UCubeState) m_parentPanel.getViewer();

    labelText = ResourceUtils.getString(
        "MODELER.CUBE.PRESUMMARY.SPECIFY.BOTTOM.PCT");

    m_pctTopSlider.setVisible(false);
    m_pctTopSliderResult.setVisible(false);
    m_pctTopLabel.setVisible(false);

    boolean enable = true;
    if (cubeState != null) {
      // A viewer that isn't a UCubeState leaves enable true.
      if (!(cubeState.isCompressed()))
        enable = false;
    }

    m_pctRadioLabel.setEnabled(enable);
    m_pctBottomSlider.setEnabled(enable);
    m_pctBottomSliderResult.setEnabled(enable);
    m_pctBottomLabel.setEnabled(enable);

    // The resource text carries a mnemonic marker. It is stripped for display, and its position
    // and key are applied separately.
    m_pctBottomLabel.setText(StringUtils.stripMnemonic(labelText));
    int index = StringUtils.getMnemonicIndex(labelText);
    m_pctBottomLabel.setDisplayedMnemonicIndex(index);
    m_pctBottomLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelText));
    setAggModeUI();
  }

    /**
     * Replaces the list contents with each dimension's name, inserting at increasing indexes from
     * 0 so the order follows the vector.
     */
    private void fillJListWithDimension(Vector dims)
  {

      if (m_defaultListModel.getSize() != 0)
      {
          m_defaultListModel.clear();
      }

      short i= 0;
      for(Iterator<UDimensionDO> it=dims.iterator(); it.hasNext();)
      {
          UDimensionDO udo = (UDimensionDO)it.next();
          m_defaultListModel.add(i++, udo.getName());

      }
  }
  /**
   * Get the parent property panel.
   *
   * @return The parent <code>PropertyPanel</code>
   */
  PropertyPanel getParentPanel() {
    return m_parentPanel;
  }
}
