/*
 * Swing property tab that lists a cube's dimensions on the left and shows, in a grid panel on the
 * right, the aggregation models of whichever dimension is selected. The constructor builds the
 * layout once through jbInit. When the viewer is a UCubeState, initialiseFieldsFast refills the
 * list with wrapped dimension objects and selects the first one. The selection listener and
 * stateChanged both unwrap the selected entry and pass it to
 * ModelSelectionGridPanel.setModelsInPanel, and populateDataObject hands writing back to that grid
 * panel.
 */
package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UCubeState;
import oracle.olap.awm.dataobject.olapi.UAggregateDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;

public class UStaticModelSelectionPanel extends PropertyPanel
{
  /**
   * One constraints object is reused for every add, so any field not reset (such as insets)
   * carries over to later components, and gridy grows row by row.
   */
  private GridBagConstraints c = new GridBagConstraints();
  private JList              m_listDimension;
  private DefaultListModel   m_defaultListModel;
  private ModelSelectionGridPanel m_modelSelectionGridPanel;
  private JPanel             m_aggTypePanel;       // this panel holds the model selection panel on the right-hand side

  // index of the dimension selected in the list
  private int                m_prevListIndex;



  
  public UStaticModelSelectionPanel(PropertyViewer pv)
  {
    super(pv);
    jbInit();    
  }
  
  public DataObject getDataObject()
  {
    return getViewer().getDataObject();
  }
  
  // returns the cube of the viewer's data object: the owner cube of an aggregate, or the cube itself
  public UCubeDO getCubeDO()
  {
    // Stays null when the data object is neither an aggregate nor a cube.
    UCubeDO cube = null;
    DataObject dob = getDataObject();
    
    if(dob instanceof UAggregateDO)
    {
      cube = ((UAggregateDO)dob).getOwnerCubeDO();
    }
    if(dob instanceof UCubeDO)
    {
      cube = (UCubeDO)dob; 
    }
    return(cube);
  }
  
  public JList getListDimension()
  {
    return m_listDimension;
  }
  
  public void initialiseFieldsFast(DataObject dobj)
  {
    UAggregateDO uado       = UAggregatePropertyViewer.GetUAggregateDO(dobj);
    
    UCubeDO cubeDO     = getCubeDO();
    
    Logger.logDebug("UStaticModelSelectionPanel.initialiseFieldsFast()","here");
    
    int one = 1;
    if(!uado.getOwnerCubeDO().getSparse())
    {
      one = 0;       
    }
    
    // The list and grid are enabled here only in create mode; otherwise they keep whatever enabled
    // state they already have.
    if(getViewer().isCreate())
    {
      setAggModeUI();
    }
    
    if (getViewer() instanceof UCubeState)
    {
      UCubeState ucs = (UCubeState) getViewer();
      // A fresh model is built on each call, so earlier entries are dropped. Each element is a
      // Wrapper pairing the dimension object with its display name, and the listener and
      // stateChanged rely on that pairing to unwrap it.
      m_defaultListModel = new DefaultListModel();
      Wrapper dimensionWrapper;
      Iterator iter = ucs.getDimensionDOs().iterator();

      while (iter.hasNext())
      {
        UDimensionPreSummarizationDO udimObj = ((UDimensionPreSummarizationDO)iter.next());
        dimensionWrapper = new Wrapper(udimObj,udimObj.getName());
        m_defaultListModel.addElement(dimensionWrapper);
      }
      m_listDimension.setModel(m_defaultListModel);
    }

    // If the viewer is not a UCubeState, this checks whichever model was set last, which may be
    // the empty one from jbInit.
    if(m_defaultListModel.size() > 0)
    {
      // Selecting index 0 can already trigger the selection listener. The explicit
      // setModelsInPanel below makes sure the grid is loaded even if no selection event fires.
      m_listDimension.setSelectedIndex(0);
      Wrapper obj = ((Wrapper)m_listDimension.getSelectedValue());
      UDimensionPreSummarizationDO udo = (UDimensionPreSummarizationDO)obj.getObject();
      m_modelSelectionGridPanel.setModelsInPanel(udo);
      m_prevListIndex = 0;
    }
  }
    
  /**
   * Reloads the grid from the current list selection. The null check covers a list that has
   * entries but no selected row.
   */
  public void stateChanged()
  {
    if(m_defaultListModel.size() > 0)
    {
      Wrapper obj = ((Wrapper)m_listDimension.getSelectedValue());
      if(obj != null)
      {
        UDimensionPreSummarizationDO udo = (UDimensionPreSummarizationDO)obj.getObject();
      
        // set the UI panel with the models from data object
        m_modelSelectionGridPanel.setModelsInPanel(udo);
      }
    }
  } // of stateChanged()  
  
  public ValidationError validateFields(DataObject dobj)
  {
    UAggregateDO  uado = UAggregatePropertyViewer.GetUAggregateDO(dobj);
    String    msg    = null;
    Component c      = null;
    ValidationError ve = null;
   
    if(msg != null)
    {
      ve = new ValidationError(msg, null, this, c,null);
    }
   
    return(ve);
  }
  
  public void enableFields()
  {
  }
  
  public void registerFieldListeners()
  {
  }
  
  /**
   * The layout is built from GridBagConstraints. gridy starts at RELATIVE (-1), so the successive
   * += 1 steps place the text at row 0, the label at row 1, and the list at row 2. The right-hand
   * panel shares row 2 and spans two rows and two columns.
   */
  protected void jbInit()
  {
    String dimensionListText = new String("Choose the models of the cube to be aggregated and stored.");
    JLabel hierarchyLabel = MiscUtils.NewJLabel(StringUtils.stripMnemonic("MODELER.DIMENSION.PRESUM.DIMENSION"));

    // the model selection panel will appear on the right-hand side of this tab
    m_modelSelectionGridPanel = new ModelSelectionGridPanel(this);
    m_modelSelectionGridPanel.addUI();
    
    // this panel holds the model selection panel on the right-hand side.
    m_aggTypePanel = new JPanel( );
    m_aggTypePanel.setLayout(new GridLayout(1,1));
    m_aggTypePanel.add(m_modelSelectionGridPanel);
    // The minimum size keeps the grid from being squeezed to nothing when the tab is narrow.
    m_aggTypePanel.setMinimumSize(new Dimension(250,250));
    
    this.setLayout(new GridBagLayout());
    
    MultiLineTextArea textArea = new MultiLineTextArea(dimensionListText);

    c.gridx   = 0;
    c.gridy  += 1;
    c.gridwidth = 3;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.fill    = GridBagConstraints.BOTH;
    c.anchor  = GridBagConstraints.WEST;
    // These insets are never reset, so every later component gets the same margins.
    c.insets  = new Insets(5,15,2,5);
    this.add(textArea,c);
    
    c.gridy  += 1;
    c.gridwidth = 1;
    c.gridheight = 1;
    // The left column takes 0.35 of the extra width and the right panel 0.65.
    c.weightx = .35;
    c.weighty = 0.0;
    c.fill    = GridBagConstraints.NONE;
    c.anchor  = GridBagConstraints.WEST;
    this.add(hierarchyLabel,c);

    m_defaultListModel = new DefaultListModel();
    m_listDimension = new JList(m_defaultListModel);
    // Contiguous multi-row selection is allowed, but getSelectedValue returns only the lowest
    // selected row. The grid therefore shows the first dimension of the range.
    m_listDimension.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    m_listDimension.setVisibleRowCount(-1);
    JScrollPane listScroller = new JScrollPane(m_listDimension);

    c.gridy  += 1;
    c.gridx   = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = .35;
    c.weighty = 1.0;
    c.fill    = GridBagConstraints.BOTH;
    c.anchor  = GridBagConstraints.WEST;         
    this.add(listScroller,c);

    // Links the label to the list, so the label's mnemonic and accessibility description point at
    // the list.
    hierarchyLabel.setLabelFor(m_listDimension);
    
    //
    // model selection panel on the right-hand side
    //
    c.gridx     = 1;
    c.gridwidth = 2;
    c.gridheight = 2;
    c.weightx   = .65;
    c.weighty   = 1.0;
    c.anchor    = GridBagConstraints.WEST;    
    c.fill     = GridBagConstraints.BOTH;
    this.add(m_aggTypePanel, c);

    m_listDimension.addListSelectionListener(new ListSelectionListener()
    {
      // when user clicks on a new dimension, show the models of the newly selected dimension.
      public void valueChanged(ListSelectionEvent evt)
      {
        // This is null when the selection is cleared, for example when setModel replaces the list
        // model.
        Object obj = m_listDimension.getSelectedValue();
        if(obj == null)
          return;
        
        UDimensionPreSummarizationDO udimObj = 
            ((UDimensionPreSummarizationDO)((Wrapper)obj).getObject());
        
        // populate the grid with the models of the selected dimension
        m_modelSelectionGridPanel.setModelsInPanel(udimObj);
      }
    });         
  }  // jbinit
  
  
  
  
  // enables the model selection panel and the dimension list
  private void setAggModeUI()
  { 
    m_modelSelectionGridPanel.setEnabledUI(true);
    m_listDimension.setEnabled(true);
  }
  

  /**
   * Fills the dimension list with the names of the given dimensions.
   */
  private void fillJListWithDimension(Vector dimensionObjs)
  {
    // index is the insert position, so names keep the vector's iteration order.
    int index = 0;

    // Existing entries are cleared first so that repeated calls replace the list rather than
    // append to it.
    if (m_defaultListModel.getSize() != 0)
    {
      m_defaultListModel.clear();
    }

    for (Iterator iter = dimensionObjs.iterator(); iter.hasNext(); index++)
    {
      UDimensionDO dimObj = (UDimensionDO) iter.next();
      m_defaultListModel.add(index, dimObj.getName());
    }
  }

  /**
   * The list and the grid are toggled together so the user cannot change the selection while the
   * grid is disabled, or the reverse.
   */
  public void setEnabledUI(boolean enabled)
  {
    m_listDimension.setEnabled(enabled);
    m_modelSelectionGridPanel.setEnabledUI(enabled);
  }

  public void populateDataObject(DataObject dobj)
  {
    UAggregateDO uado = UAggregatePropertyViewer.GetUAggregateDO(dobj);
    // Writing back is left entirely to the grid panel's own populateDataObject.
    m_modelSelectionGridPanel.populateDataObject();
  }

  
} // UStaticModelSelectionPanel class
