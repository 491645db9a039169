package oracle.olap.awm.wizard.awbuild;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.BaseObject;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.bali.share.event.ListenerManager;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.CalcPlanDO;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.dataobject.modeler.MeasureDO;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.navigator.node.modeler.ModelNode;
import oracle.olap.awm.navigator.node.modeler.ModelerDimensionNode;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;

/**
 * This class implements an <code>ItemPicker</code> that uses the
 * data from a <code>Navigator</code>.  This <code>ItemPicker</code>
 * can be used to select only metadata objects that can be used in the build wizard
 */
public class MetadataDTreePicker
	implements ItemPicker, PropertyChangeListener
{

  /**
   * Creates a <code>MetadataDTreePicker</code> with a reference
   * to the specified <code>Navigator</code> as the data source.  This
   * picker's component will be the same as the picker's data source.
   *
   * @param navigator The data source
   *
   * @exception IllegalArgumentException Thrown if no navigator is provided
   */
  public MetadataDTreePicker(Navigator navigator)
  {
    this(navigator, null);
  }

  /**
   * Creates a <code>MetadataDTreePicker</code> with a reference
   * to the specified <code>Navigator</code> as the data source.  This
   * picker's component will be the same as the provided display component.
   *
   * @param navigator The data source
   * @param display Determines the picker's preferred view
   *
   * @exception IllegalArgumentException Thrown if no navigator is provided
   */
  public MetadataDTreePicker( Navigator navigator, Component display )
  {
    if (navigator == null)
    {
      throw new IllegalArgumentException();
    }

    m_navigator = navigator;
    m_display = display;
    // The picker registers with the navigator so that navigator property changes reach this
    // picker's own listeners through propertyChange.
    m_navigator.addPropertyChangeListener(this);
  }

  /**
   * Answers <code>false</code> because this is not a reorderable
   * source of data.
   *
   * @return false
   */
  public boolean isReorderable()
  {
    return false;
  }

  /**
   * Answers <code>false</code> since this picker doesn't allow the user to
   * move the selection up.
   *
   * @return false
   */
  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }

  /**
   * Answers <code>false</code> since this picker doesn't allow the user to
   * move the selection down.
   *
   * @return false
   */
  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  /**
   * Does nothing.
   */
  public void moveSelectionUp()
  {
  }

  /**
   * Does nothing.
   */
  public void moveSelectionDown()
  {
  }


  /**
   * Answers <code>true</code> if this <code>MetadataDTreePicker</code> can accept
   * the provided data flavors.  The flavors supported are the flavors
   * returned from <code>getSelectionDataFlavors</code>.
   *
   * @param flavors The flavors to query
   *
   * @return <code>true</code> if the flavors can be accepted
   */
  public boolean canAcceptFlavors( DataFlavor[] flavors )
  {
    boolean result = false;
    DataFlavor[] supportedFlavors = sSupportedFlavors;

    // Returns true when any offered flavor matches a supported one. The break leaves only the
    // inner loop, which does not change the result. An empty array gives false.
    for (int i = 0; i < flavors.length; i++)
    {
      for (int j = 0; j < supportedFlavors.length; j++)
      {
        if (flavors[i].equals( supportedFlavors[j] ))
        {
          result = true;
          break;
        }
      }
    }

    return result;
  }

  /**
   * Answers <code>true</code> if the data source to which this picker
   * refers has one or more items that can be selected.
   *
   * @return <code>true</code> if there are items available for selection
   */
  public boolean isSelectableItemPresent()
  {
    DTreeItem rootItem = (DTreeItem) m_navigator.getRoot();
    // Only checks that the root has direct children. It does not check whether any child is a
    // dimension, cube, measure or calc plan.
    return (rootItem != null) && (rootItem.getItemCount() != 0);
  }

  /**
   * Answers <code>true</code> if this <code>MetadataDTreePicker</code>
   * currently has one or more items selected.
   *
   * @return <code>true</code> if there are currently selected items
   */
  public boolean isItemSelected()
  {
    boolean result = false;

    // Only the single selected node is inspected here, not the multi-selection that
    // getSelectedItems reads.
    Object selectedObj = m_navigator.getSelectedNode();
    // if a single cube/dim/measure is selected
    if ((selectedObj != null) && (selectedObj instanceof BaseNode)) {
         DataObject ntdo = ((BaseNode)selectedObj).getDataObject();
         result = (ntdo != null) && (ntdo instanceof CubeDO || ntdo instanceof DimensionDO || ntdo instanceof MeasureDO || ntdo instanceof CalcPlanDO);
    }
    
    // if a set of cubes/dims/measures are selected
    if ((selectedObj != null) && (selectedObj instanceof BaseNode)) { 
        // The selected BaseNode is cast to AwNode here, so it must also be an AwNode or the cast
        // throws ClassCastException.
        result = result || BuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched((AwNode)selectedObj);
    }

    return result;
  }

  /**
   * This method deselects every item currently selected in the
   * <code>ItemPicker</code>'s data source.
   */
  public void deselectAll()
  {
    // Passing null clears the navigator's selection.
    m_navigator.setSelectedNode(null);
  }

  /**
   * Does nothing and returns <code>true</code>.
   *
   * @param transferables The items to be added
   *
   * @return true
   */
  public boolean addSelectedItems( Transferable[] transferables )
  {
    // Nothing is stored, because the navigator stays the only source. The caller is always told
    // the add succeeded.
    return true ;
  }

  /**
   * Does nothing.
   */
  public void removeSelectedItems() {}

  /**
   * Does nothing.
   */
  public void removeAllSelectableItems() {}

  /**
   * Returns the currently selected items in the <code>Navigator</code>.
   *
   * @return The set of currently selected items
   */
  public Transferable[] getSelectedItems()
  {
    BaseNode[] selectedNodes = m_navigator.getSelectedNodes();
    
    
    Vector transferables = new Vector();

    //Check whether a dataobject is selected in the navigator
    for(int i=0; i<selectedNodes.length; i++)
    {

        // First pass: each selected node that is not a build-launch folder adds its own data
        // object. Every non-null selected node is cast to AwNode.
        if ( (selectedNodes[i] != null) && !BuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched((AwNode)selectedNodes[i]) ) {
            DataObject ntdo = selectedNodes[i].getDataObject();
            Logger.logDebug("MetadataObjectPicker.getSelectedItems", "Selected data object = " + ntdo);
            // The Wrapper pairs the data object with its name, which serves as the display label.
            transferables.add(new MetadataTransfer( new oracle.olap.awm.ui.Wrapper(ntdo, ntdo.getName())) );
        }
    }
    
    // if a set of cubes/dims/measures are selected
    for(int i=0; i<selectedNodes.length; i++)
    {
        // Second pass: each build-launch folder adds the data objects of all its children, which
        // must be ModelNodes. Direct selections therefore come first, then folder contents. An
        // object selected both directly and through its folder is added twice.
        if ( BuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched((AwNode)selectedNodes[i])) {
            Vector children = selectedNodes[i].getChildren();
            int childSize = children.size();

          for(int j=0; j<childSize; j++) 
          {
            DataObject ntdo = ((ModelNode)children.elementAt(j)).getDataObject();            
            transferables.add(new MetadataTransfer(new oracle.olap.awm.ui.Wrapper(ntdo, ntdo.getName())));
            
          }
        }
    }
    
    // Copies the results into an array of exactly that size. With no selection the array is empty.
    int size = transferables.size();
    Transferable[] items = new Transferable[size];
    for (int i = 0; i < size; i++)
    {
      items[i] = (Transferable) transferables.get(i);
    }

    return items;
  }


  public Transferable[] getSelectedItems1()
  {
    BaseNode[] selectedNodes = m_navigator.getSelectedNodes();
    
    
    Vector transferables = new Vector();

    //Check whether a dataobject is selected in the navigator
    for(int i=0; i<selectedNodes.length; i++)
    {

        if ( (selectedNodes[i] != null) && !BuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched((AwNode)selectedNodes[i]) ) {
            DataObject ntdo = selectedNodes[i].getDataObject();
            Logger.logDebug("MetadataObjectPicker.getSelectedItems", "Selected data object = " + ntdo);
            transferables.add(new MetadataTransfer( new oracle.olap.awm.ui.Wrapper(ntdo, ntdo.getName())));
        }
    }
    
    // if a set of cubes/dims/measures are selected
    for(int i=0; i<selectedNodes.length; i++)
    {
        if ( BuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched((AwNode)selectedNodes[i])) {
            Vector children = selectedNodes[i].getChildren();
            int childSize = children.size();

          for(int j=0; j<childSize; j++) 
          {
            DataObject ntdo = ((ModelerDimensionNode)children.elementAt(j)).getDataObject();            
            transferables.add(new MetadataTransfer(new oracle.olap.awm.ui.Wrapper(ntdo, ntdo.getName())));
            
          }
        }
    }
    
    return (Transferable[]) transferables.toArray(new Transferable[transferables.size()]);
  }
  
  /**
   * Returns the dimensions, cubes and measures of the model AW of the
   * workspace selected in the navigator, each wrapped in a
   * <code>MetadataTransfer</code>.
   *
   * @return All of the selectable items
   */
  public Transferable[] getAllSelectableItems()
  {
    Vector transferables = new Vector();
    AwmFrame f = AwmFrame.getInstance();
    // Reads the selection from the application frame's navigator, not from m_navigator. The
    // selected node's data object must be an AwDataObject, or the cast throws ClassCastException.
    BaseNode node = f.getNavigator().getSelectedNode();
    AwDataObject awdo = (AwDataObject)node.getDataObject();
    
    WorkspaceDO workspaceDO = awdo.getWorkspaceDO();
    AW modelAW = workspaceDO.getModelAW();

    Vector dimensions = modelAW.getDimensions();
    Vector cubes = modelAW.getCubes();
    BaseObject dimension = null;
    BaseObject cube = null;


    DimensionDO dimDO = null;
    CubeDO cubeDO = null;


    // Result order is all dimensions first, then each cube followed directly by its measures. Calc
    // plans are not included.
    for (Iterator it = dimensions.iterator(); it.hasNext(); )
    {
        dimension = (BaseObject)it.next();
        dimDO = new DimensionDO(dimension);

        // The name is copied from the AWXML object and used as the display label below.
        dimDO.setName(dimension.getName());
        dimDO.setWorkspaceDO(workspaceDO);

        transferables.add(new MetadataTransfer( new oracle.olap.awm.ui.Wrapper(dimDO, dimDO.getName())) );
    }

    for (Iterator it = cubes.iterator(); it.hasNext();)
    {
        cube = (BaseObject)it.next();
        cubeDO = new CubeDO(cube);

        cubeDO.setName(cube.getName());
        cubeDO.setWorkspaceDO(workspaceDO);
        transferables.add(new MetadataTransfer( new oracle.olap.awm.ui.Wrapper(cubeDO, cubeDO.getName())) );


        // Add the cube's measures
        for (Iterator a = cubeDO.getMeasureDOs().iterator(); a.hasNext(); )
        {
            // Measures are read from the CubeDO built above, not from the model AW directly.
            MeasureDO mDO = (MeasureDO)a.next();
            transferables.add(new MetadataTransfer( new oracle.olap.awm.ui.Wrapper(mDO, mDO.getName())));

        } // for measureDO
    }

    int size = transferables.size();
    Transferable[] items = new Transferable[size];
    for (int i = 0; i < size; i++)
    {
      items[i] = (Transferable) transferables.get(i);
    }

    return items;
  }

  /**
   * Returns the data flavors supported by this <code>ItemPicker</code>.
   *
   * @return The data flavors supported by this picker.
   */
  public DataFlavor[] getSelectionDataFlavors()
  {
    return sSupportedFlavors;
  }

  /**
   * Returns the display component, or the referenced <code>Navigator</code>
   * if no display component was given.
   *
   * @return The picker's component
   */
  public Component getComponent()
  {
    return m_display != null ? m_display : m_navigator;
  }


  /**
   * Does nothing
   *
   * @param l NOT USED
   */
  public void addActionListener( ActionListener l )
  {
  }

  /**
   * Does nothing.
   */
  public void removeActionListener( ActionListener l )
  {
  }

  /**
   * Adds the property change listener to the manager.
   *
   * @param listener The property change listener
   */
  public void addPropertyChangeListener( PropertyChangeListener listener )
  {
    m_manager.addListener(listener);
  }


  /**
   * Removes the property change listener from the manager.
   *
   * @param listener The property change listener
   */
  public void removePropertyChangeListener( PropertyChangeListener listener )
  {
    m_manager.removeListener(listener);
  }


  /**
   * Relays the PropertyChangeEvent to all the listeners.
   *
   * @param event The/A PropertyChangeEvent
   */
  public void propertyChange( PropertyChangeEvent event )
  {
    Enumeration listeners = m_manager.getListeners();
    // A null enumeration means there are no listeners, and nothing is sent.
    if (listeners != null)
    {
      // The event is re-created with this picker as its source, keeping the property name and
      // values. Listeners therefore see the picker, not the navigator, as the origin. All
      // listeners share this one event object.
      PropertyChangeEvent updatedEvent = new PropertyChangeEvent(this, event.getPropertyName(), event.getOldValue(), event.getNewValue());
      while (listeners.hasMoreElements())
      {
        PropertyChangeListener l = (PropertyChangeListener) listeners.nextElement();
        l.propertyChange(updatedEvent);
      }
    }
  }
  private Navigator m_navigator = null;
  Component m_display = null;
  private ListenerManager m_manager = new ListenerManager();

  /**
   * MetadataTransfer.FLAVOR is the only flavor this picker offers and accepts.
   */
  private static final DataFlavor[] sSupportedFlavors =
  {
      MetadataTransfer.FLAVOR
  };

}
