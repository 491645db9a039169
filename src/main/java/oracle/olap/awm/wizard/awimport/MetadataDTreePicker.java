package oracle.olap.awm.wizard.awimport;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.bali.share.event.ListenerManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapcatalog.CubeDO;
import oracle.olap.awm.dataobject.olapcatalog.MeasureDO;
import oracle.olap.awm.dataobject.olapcatalog.MeasureFolderDO;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;

/**
 * Item picker for a shuttle (see oracle.bali.ewt.shuttle).
 * It takes the selected items in a dtree and provides them to the picker.
 */
public class MetadataDTreePicker implements ItemPicker, PropertyChangeListener
{
  public MetadataDTreePicker(Navigator navigator)
  {
    this(navigator, null);
  }

  /**
   * @param navigator the navigator whose selection is picked
   * @param display the component to show, or null to show the navigator
   */
  public MetadataDTreePicker(Navigator navigator, Component display) {
    // A navigator is required: every query goes through it, and this picker registers itself as
    // its listener.
    if (navigator == null) {
      throw new IllegalArgumentException();
    }
    m_navigator = navigator;
    m_display = display;
    // From here on, navigator property changes are re-fired to this picker's own listeners.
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
    // True as soon as any given flavor matches the single supported flavor. An empty array gives
    // false.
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
    return tree != null && tree.getItemCount() != 0;
  }

  public boolean isItemSelected()
  {
    boolean result = false;
    // Only measure folders, cubes and measures count, and only the single node from
    // getSelectedNode is checked.
    BaseNode node = m_navigator.getSelectedNode();
    // Is a measure folder, cube or measure selected?
    if (node != null && node instanceof BaseNode)
    {
        DataObject data = node.getDataObject();
        result = data != null &&
          (data instanceof MeasureFolderDO
          || data instanceof CubeDO
          || data instanceof MeasureDO 
          );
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
    BaseNode[] selectedNodes = m_navigator.getSelectedNodes();
    // The result matches the selection index by index. A null entry in the selection leaves a null
    // at the same index instead of shrinking the array; for example, [A, null, B] gives [transfer
    // A, null, transfer B].
    Transferable[] selectedTransferables = new Transferable[selectedNodes.length];
    for (int i = 0; i < selectedNodes.length; i++) {
      if (selectedNodes[i] != null) {
        DataObject d = (DataObject) selectedNodes[i].getDataObject();
        Logger.logDebug("MetadataObjectPicker.getSelectedItems",
        "Selected data object = " + d);
        selectedTransferables[i] = new MetadataTransfer(new Wrapper(d, d.getName()));
        
      }
    }
    return selectedTransferables;
  }

  /**
   * Query the picker for all its selectable (i.e. available) items.
   * @return  an array of <code>Transferable</code>s
   */
  public Transferable[] getAllSelectableItems() {
    // This picker offers no full list; the tree selection is the only source of items.
    return new Transferable[0];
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
    // than the navigator.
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
   * Exactly one flavor is supported, and getSelectionDataFlavors returns this same array.
   */
  private final static DataFlavor[] sSupportedFlavors =
      {MetadataTransfer.FLAVOR};
}
