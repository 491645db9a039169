package oracle.olap.awm.wizard.aggplanner;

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
 *  A picker that offers the metadata selected in a navigator.
 */
public class AggPlanMetadataDTreePicker implements ItemPicker, PropertyChangeListener
{

  /**
   *  Construct the picker with no specified display for the picker component.
   */
  public AggPlanMetadataDTreePicker( Navigator navigator )
  {
    this( navigator, null );
  }


  /**
   * Constructor.
   */
  public AggPlanMetadataDTreePicker( Navigator navigator, Component display )
  {
    // A navigator is required. The picker registers itself as a listener, so the navigator keeps a
    // reference to it.
    if ( navigator == null ) throw new IllegalArgumentException();
    m_navigator = navigator;
    m_display = display;

    navigator.addPropertyChangeListener( this );

  }


  /**
   *  Always <CODE>false</CODE>. Objects cannot be reordered in the navigator.
   */
  public boolean isReorderable()
  {
    return false;
  }


  /**
   *  Always <CODE>false</CODE>. Objects cannont be reordered in the navigator.
   */
  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }


  /**
   *  Always <CODE>false</CODE>. Objects cannont be reordered in the navigator.
   */
  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }


  /**
   *  Removing selection objects from the navigator is not supported. No-op.
   */
  public void removeSelectedItems()
  {
  }


  /**
   *  Removing selection objects from the navigator is not supported. No-op.
   */
  public void removeAllSelectableItems()
  {
  }


  public void moveSelectionUp()
  {
  }


  public void moveSelectionDown()
  {
  }


  public boolean canAcceptFlavors( DataFlavor[] flavors )
  {
  // Return true if at least one of the flavors is equal to at least one
  // of the globally defined flavors.
    DataFlavor flavs[] = sSupportedFlavors;
    boolean b = false;
    // break leaves only the inner loop, which does not change the result; an empty flavors array
    // gives false.
    for ( int i = 0; i < flavors.length; ++i )
    for ( int j = 0; j < flavs.length; ++j )
      if ( flavors[i].equals( flavs[j] ) )
      {
        b = true;
        break;
      }
    return b;
  }

  /**
   *  Return true if the DTree has at least one item.
   */
  public boolean isSelectableItemPresent()
  {
    DTreeItem root = m_navigator.getRoot();
    return (
         root != null
      && root.getItemCount() != 0
    );
  }


  /**
   *  Return true if a tree item is selected and its object
   *  is a MeasureFolderDO, CubeDO, or MeasureDO.
   */
  public boolean isItemSelected()
  {
    boolean b = false;
    BaseNode node = m_navigator.getSelectedNode();

    if ( node != null && node instanceof BaseNode )
    {
      DataObject o = node.getDataObject();
      // Only these three kinds count as a selection for the plan.
      b = (   o != null
           && (   o instanceof MeasureFolderDO
               || o instanceof CubeDO
               || o instanceof MeasureDO
              )
          );
    }
    return b;
  }


  /**
   * Deselect the selected tree item.
   */
  public void deselectAll()
  {
    m_navigator.setSelectedNode( null );
  }


  /**
   *  Simply return true.
   */
  public boolean addSelectedItems( Transferable[] items )
  {
    // Accepts any drop without acting on it.
    return true;
  }


  public Transferable[] getSelectedItems()
  {
    Transferable[] items = new Transferable[0];

    BaseNode node = m_navigator.getSelectedNode();

    // Unlike isItemSelected, any selected node yields one item regardless of its data object type;
    // with no selection the array is empty.
    if ( node != null )
    {

        DataObject od = node.getDataObject();
        Logger.logDebug("AggPlanMetadataDTreePicker.getSelectedItems", "Selected data object = " + od);

     items = new Transferable[1];
     items[0] = new oracle.olap.awm.wizard.aggplanner.AggPlanMetadataTransfer(new Wrapper(od, od.getName()) );

    }

    return items;
  }



  /**
   *  Return an empty array.
   */
  public Transferable[] getAllSelectableItems()
  {
    return new Transferable[] {};
  }


  public DataFlavor[] getSelectionDataFlavors()
  {
    return sSupportedFlavors;
  }


  public Component getComponent()
  {
    // Falls back to the navigator itself when no display component was given.
    return (
      m_display != null ?
        m_display :
        m_navigator
    );
  }

  /**
   * ItemPickers don't do actions.
   */
  public void addActionListener( ActionListener actionListener )
  {
  }


  /**
   * ItemPickers don't do actions.
   */
  public void removeActionListener( ActionListener actionListener )
  {
  }


  /**
   * Add a property change listener.
   */
  public void addPropertyChangeListener( PropertyChangeListener lis )
  {
    m_manager.addListener( lis );
  }


  /**
   * Remove a property change listener.
   */
  public void removePropertyChangeListener( PropertyChangeListener lis )
  {
    m_manager.removeListener( lis );
  }


  /**
   * Re-fire navigator property events. We translate the source of the event
   * to this ItemPicker.
   */
  public void propertyChange( PropertyChangeEvent e )
  {
  // any listeners?
    Enumeration listeners = m_manager.getListeners();
    if ( listeners != null )
    {
      // Events are re-fired with this picker as the source, so listeners see the picker rather
      // than the navigator.
      PropertyChangeEvent evt = new PropertyChangeEvent(
        this,
        e.getPropertyName(),
        e.getOldValue(),
        e.getNewValue()
      );

    // dispatch the event to listeners
      while ( listeners.hasMoreElements() )
        ((PropertyChangeListener)listeners.nextElement()).propertyChange( evt );
    }
  }


  private Navigator m_navigator = null;


  Component m_display = null;


  /**
   * Property listener manager.
   */
  private ListenerManager m_manager = new ListenerManager();


  /**
   * The flavors supported by this picker.
   */
  private static final DataFlavor[] sSupportedFlavors = new DataFlavor []
  {
    oracle.olap.awm.wizard.aggplanner.AggPlanMetadataTransfer.FLAVOR
  };

}
