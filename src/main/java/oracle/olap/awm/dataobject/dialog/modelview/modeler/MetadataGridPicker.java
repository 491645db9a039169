/*
 * Adapts a SpreadTable into a shuttle item picker whose rows hold a transferred object in column 0
 * and that object's string form in column 1. Items arrive as Transferables read with
 * MetadataTransfer.FLAVOR and are appended at the bottom; single-row moves swap a row with its
 * neighbour in both columns, and removal and export both work from the table's row selection. The
 * picker listens to the table's property changes and re-fires each one to its own listeners with
 * itself as source. getComponent returns the display component passed in, which may differ from
 * the table.
 */
package oracle.olap.awm.dataobject.dialog.modelview.modeler;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.Enumeration;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.event.ListenerManager;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.wizard.awimport.MetadataTransfer;

public class MetadataGridPicker implements ItemPicker, PropertyChangeListener
{

    /**
     * The table must be non-null because the picker registers itself on it here; the listener
     * manager is created first so forwarded events have somewhere to go.
     */
    public MetadataGridPicker(SpreadTable table, Component display)
    {
        m_manager = new ListenerManager();
        m_display = null;
        m_table = table;
        m_display = display;
        m_table.addPropertyChangeListener(this);
    }

    public boolean isReorderable()
    {
        return true;
    }

    public boolean isSelectionUpwardlyMobile()
    {
        return true;
    }

    public boolean isSelectionDownwardlyMobile()
    {
        return true;
    }

    /**
     * Acts only when exactly one row is selected and it is not the first row; selecting row 3
     * swaps rows 3 and 2 in both columns, so each label stays beside its object, while a multi-row
     * selection leaves the grid unchanged.
     */
    public void moveSelectionUp()
    {
        if(m_table.getSelection().getRowSelection().getSelectedItemCount() == 1)
        {
            int selected = m_table.getSelection().getRowSelection().getSingleItem();
            if(selected != 0)
            {
                int previous = selected - 1;
                ArrayTwoDModel model = (ArrayTwoDModel)m_table.getGrid().getModel();
                Object previousData = model.getData(0, previous);
                Object selectedData = model.getData(0, selected);
                model.setData(0, selected, previousData);
                model.setData(0, previous, selectedData);
                model.setData(1, selected, previousData.toString());
                model.setData(1, previous, selectedData.toString());
            }
        }
    }

    /**
     * Mirrors moveSelectionUp against the last row: with 5 rows, selecting row 4 does nothing, and
     * selecting row 1 swaps it with row 2.
     */
    public void moveSelectionDown()
    {
        if(m_table.getSelection().getRowSelection().getSelectedItemCount() == 1)
        {
            int selected = m_table.getSelection().getRowSelection().getSingleItem();
            ArrayTwoDModel model = (ArrayTwoDModel)m_table.getGrid().getModel();
            if(selected != model.getRowCount() - 1)
            {
                int next = selected + 1;
                Object selectedData = model.getData(0, selected);
                Object nextData = model.getData(0, next);
                model.setData(0, selected, nextData);
                model.setData(0, next, selectedData);
                model.setData(1, selected, nextData.toString());
                model.setData(1, next, selectedData.toString());
            }
        }
    }

    /**
     * Returns true as soon as any offered flavor equals the one supported flavor; the labelled
     * break ends both loops at the first match, and an empty array yields false.
     */
    public boolean canAcceptFlavors(DataFlavor flavors[])
    {
        DataFlavor supportedFlavors[] = sSupportedFlavors;
        boolean accepted = false;
search:
        for(int i = 0; i < flavors.length; i++)
        {
            for(int j = 0; j < supportedFlavors.length; j++)
            {
                if(!flavors[i].equals(supportedFlavors[j]))
                    continue;
                accepted = true;
                break search;
            }

        }

        return accepted;
    }

    /**
     * Any row at all counts as selectable, whether or not it is selected.
     */
    public boolean isSelectableItemPresent()
    {
        int rowCount = m_table.getGrid().getModel().getRowCount();
        return rowCount != 0;
    }

    public boolean isItemSelected()
    {
        int i = 0;

        return true;
    }

    /**
     * A vetoed deselection is swallowed, so the selection can stay as it was.
     */
    public void deselectAll()
    {
        String s = "MetadataGridPicker.deselectAll";
        try
        {
            m_table.deselectAll();
        }
        catch(PropertyVetoException ignored)
        {
        }
    }

    /**
     * Rows are appended after the current last row and the counter advances per item, so with 2
     * existing rows three transferables fill rows 2, 3 and 4 in order. If reading one fails, the
     * error is logged and true is still returned, and rows added before the failure stay in the
     * grid.
     */
    public boolean addSelectedItems(Transferable transferables[])
    {
        try
        {
            ArrayTwoDModel model = (ArrayTwoDModel)m_table.getGrid().getModel();
            int row = model.getRowCount();
            for(int j = 0; j < transferables.length; j++)
            {
                Object data = transferables[j].getTransferData(MetadataTransfer.FLAVOR);
                model.addRows(row, 1);
                model.setData(1, row, data.toString());
                model.setData(0, row, data);
                System.out.println(data);
                System.out.println(data.getClass());
                row++;
            }

        }
        catch(Exception exception)
        {
            Logger.logError("MetadataGridPicker.addSelectedItems", exception);
            return true;
        }
        return true;
    }

    public void removeSelectedItems()
    {
        if(m_table.getSelection().isEmpty())
        {
            return;
        }
        ArrayTwoDModel model = (ArrayTwoDModel)m_table.getGrid().getModel();
        // each index is shifted by the number of rows already removed
        int removed = 0;
        // With indexes in ascending order, a selection of rows 2 and 5 removes row 2 and then row
        // 4, which was row 5 before the first removal.
        for(Enumeration enumeration = m_table.getSelection().getRowSelection().getIndexes(); enumeration.hasMoreElements(); model.removeRows(((Integer)enumeration.nextElement()).intValue() - removed++, 1));
    }

    public void removeAllSelectableItems()
    {
    }

    /**
     * The array is sized from the selected row count, and each selected row's column 0 value is
     * cast to Wrapper, so column 0 must hold Wrapper objects for export to succeed.
     */
    public Transferable[] getSelectedItems()
    {
        ArrayTwoDModel model = (ArrayTwoDModel)m_table.getGrid().getModel();
        Transferable transferables[] = new Transferable[m_table.getSelection().getRowSelection().getSelectedItemCount()];
        int i = 0;
        if(m_table.getSelection().isEmpty())
        {
            return new Transferable[0];
        }
        for(Enumeration enumeration = m_table.getSelection().getRowSelection().getIndexes(); enumeration.hasMoreElements();)
        {
            Wrapper wrapper = (Wrapper)model.getData(0, (Integer)enumeration.nextElement());
            transferables[i++] = new MetadataTransfer(wrapper);
        }

        return transferables;
    }

    /**
     * Offers nothing for a move-all action, matching removeAllSelectableItems doing nothing.
     */
    public Transferable[] getAllSelectableItems()
    {
        return new Transferable[0];
    }

    public DataFlavor[] getSelectionDataFlavors()
    {
        return sSupportedFlavors;
    }

    public Component getComponent()
    {
        return m_display;
    }

    public void addActionListener(ActionListener listener)
    {
    }

    public void removeActionListener(ActionListener listener)
    {
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        m_manager.addListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        m_manager.removeListener(listener);
    }

    /**
     * A null listener enumeration means nobody is registered, so no forwarded event is built.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        Enumeration enumeration = m_manager.getListeners();
        if(enumeration != null)
        {
            // re-fire the table's event with this picker as the source
            PropertyChangeEvent forwardedEvent = new PropertyChangeEvent(this, event.getPropertyName(), event.getOldValue(), event.getNewValue());
            while(enumeration.hasMoreElements()) 
                ((PropertyChangeListener)enumeration.nextElement()).propertyChange(forwardedEvent);
        }
    }

    /**
     * The table whose grid model is cast to ArrayTwoDModel by every row operation.
     */
    private SpreadTable m_table;
    Component m_display;
    private ListenerManager m_manager;
    /**
     * The single flavor both accepted on drop and reported for outgoing selections.
     */
    private static final DataFlavor sSupportedFlavors[] = {
        MetadataTransfer.FLAVOR
    };

}
