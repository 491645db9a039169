package oracle.olap.awm.wizard.awbuild;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.bali.share.event.ListenerManager;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionNode;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;

/**
 * Item picker for a shuttle (see oracle.bali.ewt.shuttle).
 * It takes the selected items in a dtree and provides them to the picker.
 */
public class UMetadataDTreePicker implements ItemPicker, PropertyChangeListener
{
  /**
   * Uses the navigator both as the source of the selection and as the displayed component.
   */
  public UMetadataDTreePicker(Navigator navigator)
  {
    this(navigator, null);
  }

  /**
   * @param navigator the navigator whose selection is picked
   * @param display the component to show, or null to show the navigator
   */
  public UMetadataDTreePicker(Navigator navigator, Component display) {
    // A navigator is required: every query goes through it, and this picker registers itself as
    // its listener.
    if (navigator == null) {
      throw new IllegalArgumentException();
    }
    m_navigator = navigator;
    m_display = display;
    // From here on, navigator property changes are re-fired to this picker's own listeners.
    // Nothing in this class removes the registration.
    navigator.addPropertyChangeListener(this);
  }
  /**
   * Returns whether items in the picker are reorderable.
   * @return  false;
   */
  public boolean isReorderable()
  {
    return false;
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  public void moveSelectionUp()
  {
  }

  public void moveSelectionDown()
  {
  }

  /**
   * Returns whether particular data flavors can be dropped into the picker.
   * @param flavors  the data flavors to test
   * @return  <code>true</code> if the data flavors can be dropped into the
   *              picker, otherwise <code>false</code>
   */
  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    // The list of supported flavors of this class.
    DataFlavor[] supportedFlavors = sSupportedFlavors;
    // True as soon as any one of the given flavors is supported. The break leaves only the inner
    // loop, but result never returns to false. An empty array gives false.
    boolean result = false;
    // For every input flavor, check whether it matches a supported flavor.
    for (int i = 0; i < flavors.length; i++) {
      for (int j = 0; j < supportedFlavors.length; j++) {
        if (flavors[i].equals(supportedFlavors[j])) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  public boolean isSelectableItemPresent()
  {
    DTreeItem tree = m_navigator.getRoot();
    // A missing root and a root with no children both mean there is nothing to pick.
    return tree != null && tree.getItemCount() != 0;
  }

  /**
   * Returns whether a cube, dimension or measure, or a folder node from
   * which a build can be launched, is selected.
   * @return boolean
   */
  public boolean isItemSelected()
  {
    // Only the single node from getSelectedNode is checked, not the whole multi-selection.
    boolean result = false;
    BaseNode node = m_navigator.getSelectedNode();
    // Does an AW cube-type or dimension-type object exist AND
    // is it selected?
    if (node != null && node instanceof BaseNode)
    {
        DataObject data = node.getDataObject();
        result = data != null &&
          (data instanceof UCubeDO
          || data instanceof UDimensionDO
          || data instanceof UMeasureDO 
          );
    }

    // The build-folder test also runs when the node has no data object, so such a folder still
    // counts as selected.
    if (node != null && node instanceof BaseNode) {               
    	result = result || UBuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(node);              
    }
    
    return result;
  }

  public void deselectAll()
  {
    // Deselect nodes.
    m_navigator.setSelectedNode(null);
  }

  /**
   * Add the selected transfers to the picker.  Transfers can be of any type
   * recognized by the picker.
   * @param transferable  the transferable to add
   * @see  #canAcceptFlavors
   */
  public boolean addSelectedItems(Transferable[] transferable)
  {
    // Unsupported, always succeeds.
    return true;
  }

  public void removeSelectedItems()
  {
    // Not applicable, does nothing.
  }

  public void removeAllSelectableItems()
  {
    // Not applicable, does nothing.
  }

  /**
   * Query the picker for its selected items.
   * @return  an array of <code>Transferable</code>s
   */
  public Transferable[] getSelectedItems()
  {
    // Builds the result in two passes. Plain nodes come first, in selection order, followed by the
    // children of build folders. For example, selecting cube A, folder F with children X and Y,
    // and dimension B gives A, B, X, Y. A node selected both on its own and through its folder
    // appears twice.
    BaseNode[] selectedNodes = m_navigator.getSelectedNodes();
	 
    Vector vect = new Vector();
    for (int i = 0; i < selectedNodes.length; i++) {
       if (selectedNodes[i] != null && ! UBuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(selectedNodes[i]))
       {
         DataObject d = selectedNodes[i].getDataObject();
         Logger.logDebug("MetadataObjectPicker.getSelectedItems",
         "Selected data object = " + d);
         vect.add( new MetadataTransfer(new Wrapper(d, d.getName())));
         
       }
     }
    
    // Selected folder nodes contribute their children.
    for (int i = 0; i < selectedNodes.length; i++) {
        if (UBuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(selectedNodes[i])) {
           // Every child of a build folder is cast to BaseNode and taken whole; no filtering by
           // type is applied.
           Vector children = selectedNodes[i].getChildren();
           int childrenSize = children.size();           
           for (int j = 0; j < childrenSize; j++) {
        	  DataObject d = ((BaseNode) children.get(j)).getDataObject();
              vect.add( new MetadataTransfer(new Wrapper(d, d.getName())));
           }
           
         }      
      }
    
    // The array is sized to exactly the collected items, so an empty selection yields a
    // zero-length array.
    int size = vect.size();
    Transferable[] selectedTransferables = new Transferable[size];
    for(int i = 0; i < size; i++)
      selectedTransferables[i] = (Transferable)vect.get(i);
    
    return selectedTransferables;

  }

  
  /**
   * Query the picker for its selected items.
   * @return  an array of <code>Transferable</code>s
   */
  public Transferable[] getSelectedItems1()
  {
    BaseNode[] selectedNodes = m_navigator.getSelectedNodes();
	 
    Vector vect = new Vector();
     for (int i = 0; i < selectedNodes.length; i++) {
       if (selectedNodes[i] != null && ! UBuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(selectedNodes[i]))
       {
         DataObject d = (DataObject) selectedNodes[i].getDataObject();
         Logger.logDebug("MetadataObjectPicker.getSelectedItems",
         "Selected data object = " + d);
         vect.add(new MetadataTransfer(new Wrapper(d, d.getName())));
       }
     }

     for (int i = 0; i < selectedNodes.length; i++) {
         if (UBuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(selectedNodes[i])) {
            Vector children = selectedNodes[i].getChildren();
            int childrenSize = children.size();
            for (int j = 0; j < childrenSize; j++) {
         	  DataObject d = (DataObject)((UDimensionNode) children.get(j)).getDataObject();
         	  vect.add(new MetadataTransfer(new Wrapper(d, d.getName())));
            }
          }      
       }
    
    return (Transferable[]) vect.toArray(new Transferable[vect.size()]);

  }



  /**
   * Returns the dimensions, cubes and measures of the current workspace.
   *
   * @return Transferable[]
   */
  public Transferable[] getAllSelectableItems() {
    Vector vect = new Vector();

    // WorkspaceDO of the current workspace
    WorkspaceDO workspaceDO;
    // The selection is read from the application frame's navigator, not from m_navigator. Its data
    // object must be a UModelDO or a WorkspaceDO, or the cast fails.
    DataObject selected =
        AwmFrame.getInstance().getNavigator().getSelectedNode().
        getDataObject();
    if (!(selected instanceof UModelDO)) {
      // we get the workspace DO
      workspaceDO = (WorkspaceDO) selected;
    }
    else {
      // we are in a model collection
      workspaceDO = ((UModelDO) selected).getWorkspaceDO();
    }

    // Order is all dimensions first, then each cube followed by its own measures. For dimensions
    // D1 and D2 and cube C with measures M1 and M2, the result is D1, D2, C, M1, M2.
    try {
      // we get all the dimension
      List allDimensions1 = workspaceDO.getDimensionDOs();
      // we get all the cubes
      List allCubes1 = workspaceDO.getCubeDOs();

      UDimensionDO dodm; // one dimension
      for (Iterator i = allDimensions1.iterator(); i.hasNext(); ) {
        dodm = (UDimensionDO) i.next();
        vect.add(new MetadataTransfer(new Wrapper(dodm, dodm.getName())));
      }

      UCubeDO cddo; // cubeDO
        for (Iterator i = allCubes1.iterator(); i.hasNext();) {
          // we get a cube
          cddo = (UCubeDO)i.next();
            vect.add( new MetadataTransfer(new Wrapper(cddo, cddo.getName())));
            // we get the measureDOs
            UMeasureDO[] measures = cddo.getMeasureDOs().toArray(new UMeasureDO[0]);
            for(int j=0; j<measures.length; j++)
              vect.add( new MetadataTransfer(new Wrapper(measures[j], measures[j].getName())));
        }
    }catch(SQLException sql)
    {}

    int size = vect.size();
    Transferable[] selectedTransferables = new Transferable[size];
    for(int i = 0; i < size; i++)
      selectedTransferables[i] = (Transferable)vect.get(i);

    return selectedTransferables;
  }

  /**
   * Returns the list of data flavors supported by this picker.
   * @return  an array of <code>DataFlavor</code>s.
   */
  public DataFlavor[] getSelectionDataFlavors() {
    return sSupportedFlavors;
  }

  /**
   * Returns the corresponding component.
   * @return  the display component if set, otherwise the navigator
   */
  @Override
  public Component getComponent() {
    // A display component given at construction replaces the navigator as the shown component.
    return (m_display != null) ? m_display : m_navigator;
  }

  /**
   * Add an action listener.
   * @param actionlistener  the <CODE>ActionListener</CODE> to add
   */
  public void addActionListener(ActionListener actionlistener) {
    // Unsupported.
  }

  /**
   * Remove an action listener.
   * @param actionlistener  the <CODE>ActionListener</CODE> to remove
   */
  public void removeActionListener(ActionListener actionlistener) {
    // Unsupported.
  }

  /**
   * Add a property change listener.
   * @param changelistener  the property change listener to be added
   */
  public void addPropertyChangeListener(PropertyChangeListener changelistener) {
    m_manager.addListener(changelistener);
  }

  /**
   * Remove a property change listener.
   * @param propertychangelistener  the property change listener to be removed
   */
  public void removePropertyChangeListener
      (PropertyChangeListener propertychangelistener) {
    m_manager.removeListener(propertychangelistener);
  }

  /**
   * Responds to property change events.
   * @param event  the event of property change
   */
  @Override
  public void propertyChange(PropertyChangeEvent event) {
    // The event is re-fired with this picker as source, so shuttle listeners see the picker rather
    // than the navigator. Property name and values pass through unchanged.
    Enumeration e = m_manager.getListeners();
    if (e != null) {
      // Fire a new event if there is at least one listener.
      PropertyChangeEvent newEvent = new PropertyChangeEvent
          (this, event.getPropertyName(), event.getOldValue(),
           event.getNewValue());
      while (e.hasMoreElements()) {
        ( (PropertyChangeListener) e.nextElement()).propertyChange(newEvent);
      }
    }

  }

  private Navigator m_navigator = null;
  Component m_display = null;
  private ListenerManager m_manager = new ListenerManager();
  /**
   * Exactly one flavor is supported. The same array is returned by getSelectionDataFlavors, so
   * callers share this instance.
   */
  private final static DataFlavor[] sSupportedFlavors =
      {MetadataTransfer.FLAVOR};

}
