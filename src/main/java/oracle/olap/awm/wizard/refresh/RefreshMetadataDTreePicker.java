package oracle.olap.awm.wizard.refresh;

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
 * A <code>ItemPicker</code> that hands out <code>Wrapper</code> objects
 * for the <code>DataObject</code> of the node selected in a
 * <code>Navigator</code>. No collection of selectable items is kept;
 * the navigator's current selection is queried whenever needed.
 */
public class RefreshMetadataDTreePicker implements ItemPicker,
                                       PropertyChangeListener{

        /**
         * Creates a <code>RefreshMetadataPicker</code> initialized to
         * the given parent <code>Navigator m_navigator</code>, and
         * subscribes to changes from the <code>m_navigator</code>
         */
        public RefreshMetadataDTreePicker(Navigator m_navigator){
          // Passes no display component, so getComponent returns the navigator itself.
          this(m_navigator, null);
        }

        /**
         * Creates a <code>RefreshMetadataPicker</code> initialized to
         * the given parent <code>Navigator m_navigator</code>, and a
         * <code>Component</code> that displays that <code>Navigator</code>
         * in a <code>m_display</code> (which usually means it is
         * scrolling), and subscribes to changes from the
         * <code>m_navigator</code>.
         */
        public RefreshMetadataDTreePicker(Navigator m_navigator, Component m_display){
          super();

      // A null navigator is rejected because every picker method queries it and the constructor
      // registers on it.
      if (m_navigator == null) {
        throw new IllegalArgumentException();
      }

      this.m_navigator = m_navigator;
          this.m_display = m_display;
          // This class never removes itself as a listener, so the picker keeps receiving navigator
          // changes for as long as the navigator holds it.
          m_navigator.addPropertyChangeListener(this);

        }

        //---------------------------------------------------------------------
        // ItemPicker interface
        //---------------------------------------------------------------------

        public boolean isReorderable() {
          // The selection always mirrors the navigator, so there is no order to change and the
          // move methods do nothing.
          return false;
    }


    public boolean isSelectionUpwardlyMobile(){return false;}

    public boolean isSelectionDownwardlyMobile(){return false;}

    public void moveSelectionUp(){}

    public void moveSelectionDown(){}

    /**
    *
    * Returns true if
    * any of the <code>flavors</code> is supported by
    * RefreshMetadataDTreePicker.sSupportedFlavors
    */

    public boolean canAcceptFlavors(DataFlavor[] flavors){
      // Returns true if at least one offered flavor matches. An empty array gives false, and a
      // null array throws NullPointerException.
      DataFlavor[] mineFlavors = sSupportedFlavors;
      boolean can = false;
      for(int i = 0; i < flavors.length; ++i){
        for(int j = 0; j < mineFlavors.length; ++j){
          if(flavors[i].equals(mineFlavors[j])){
            can = true;
            break;
          }
        }
      }
      return can;
    }

    /**
    *
    * True is some items can be selected. For a dTree, that is true if
    * the root has any items.
    */
    public boolean isSelectableItemPresent(){
      DTreeItem root = m_navigator.getRoot();
      // A missing root or a root with no children means there is nothing to pick.
      return root != null && root.getItemCount() != 0;
    }

    /**
    *
    * Returns true if the current selection is a node exposing a
    * <code>DataObject</code>, and if that <code>DataObject</code> is
    * a <code>MeasureFolderDO</code>, <code>CubeDO</code> or
    * <code>MeasureDO</code>.
    */
    public boolean isItemSelected(){
      BaseNode n;
        DataObject dataObject;

      boolean s = false;
        // Only measure folder, cube and measure data objects count as a selection. A node with any
        // other data object, or none, gives false.
        n = (BaseNode)m_navigator.getSelectedNode();
        if(n != null && n instanceof BaseNode){

                dataObject = n.getDataObject();
          s = dataObject != null && 
        (dataObject instanceof MeasureFolderDO || dataObject instanceof CubeDO ||
        dataObject instanceof MeasureDO);
        }
        return s;
    }

    public void deselectAll(){
      // The navigator's selection is the only selection state, so clearing it deselects everything
      // here.
      m_navigator.setSelectedNode(null);
    }

    /**
    *
    * Always accepts the items.
    */
    public boolean addSelectedItems(Transferable[] transferables){
      // Nothing is stored, because this picker keeps no item list of its own.
      return true;
    }

    public void removeSelectedItems(){}
    public void removeAllSelectableItems(){}

    /**
    *
    * Create and returns as the contents of the array, one item representing
    * the current selection on the underlying <code>Navigator</code>.
    */
    public Transferable[] getSelectedItems(){

      Transferable[] items;
      DataObject data;
        BaseNode objectNode;
  
      // The result stays empty when the navigator has no selected node.
      items = new Transferable[0];
      objectNode = m_navigator.getSelectedNode();

      if(objectNode != null){

    data = objectNode.getDataObject();

        Logger.logDebug("RefreshMetadataObjectPicker.getSelectedItems", "Selected data object = " + data);
        items = new Transferable[1];
          // Wraps the data object with its name as the label, in the only flavor this picker
          // supports.
          items[0] = new RefreshMetadataTransfer(new Wrapper(data,data.getName()));
    }

        return items;

    }

    /**
    *
    * Not implemented; always returns an empty array.
        */
    public Transferable[] getAllSelectableItems(){
      return new Transferable[0];
    }

    /**
    *
    * Returns the flavors supported by this picker.
    */
    public DataFlavor[] getSelectionDataFlavors(){
      return sSupportedFlavors;
    }

    /**
    *
    * Returns the navigator, or if a <code>m_display</code> component is set,
    * that component.
    */
    public Component getComponent(){
      // The shuttle gets the scrolling wrapper when one was given, so the tree is shown inside it.
      return m_display != null ? m_display : m_navigator;
    }

    /**
    *
    * Does nothing.
    */
    public void addActionListener(ActionListener listener){
    }

    /**
    * 
    * Does nothing.
    */
    public void removeActionListener(ActionListener listener){
    }

    //---------------------------------------------------------------------
    // Change support interface
    //---------------------------------------------------------------------

    public void addPropertyChangeListener(PropertyChangeListener listener){
      m_manager.addListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener){
      m_manager.removeListener(listener);
    }

    //---------------------------------------------------------------------
    // PropertyChange interface
    //---------------------------------------------------------------------

    public void propertyChange(PropertyChangeEvent event){

      Enumeration listeners;
      PropertyChangeEvent newEvent;

            // A null enumeration means no listeners are registered, so nothing is forwarded.
            listeners = m_manager.getListeners();

      if(listeners != null){

        /**
        *
        * Forward the property change but with the new source.
        */
        newEvent =
          new PropertyChangeEvent(this, event.getPropertyName(), event.getOldValue(), event.getNewValue());

        // Every listener receives the same event object, with this picker as its source in place
        // of the navigator.
        while(listeners.hasMoreElements()){
          ((PropertyChangeListener)listeners.nextElement()).propertyChange(newEvent);
        }
      }
    }

    //-----------------------------------------------------------------------------------------
    // Variables
    //-----------------------------------------------------------------------------------------

    private Navigator m_navigator       = null;
    /**
     * A null value makes getComponent fall back to the navigator.
     */
    Component m_display             = null;
    private ListenerManager   m_manager     = new ListenerManager();

    /**
     * This array is shared by canAcceptFlavors and getSelectionDataFlavors. The latter returns it
     * without a copy, so a caller that changes its elements changes them for every instance.
     */
    private static final DataFlavor[] sSupportedFlavors =
      new DataFlavor[]{RefreshMetadataTransfer.FLAVOR};

}
