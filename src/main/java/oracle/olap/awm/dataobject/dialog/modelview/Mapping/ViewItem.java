/*
 * Represents one database view as a leaf in the mapping editor's schema tree. The view can be
 * dragged onto the canvas or added through the item's popup menu. Dragging hands out a
 * ViewItemTransfer that wraps the view and allows only a move.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.bali.dbUI.db.Table;
import oracle.bali.ewt.dTree.DTreeDragSource;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * 
 * An object representing a view in a schema tree in the 
 * mapping editor.
 * 
 **/


public class ViewItem extends AbstractTableItem
                    implements DTreeDragSource
{
    private Transferable     _transfer;

    public ViewItem(Table table)
    {
        super(table);
    }

    public Table getView() 
    {
      return _table;
    }

    public DTreeDragSource getDragSource()
    {
        return this;
    }

    public int getSourceActions(DTreeItem draggedData) 
    { 
        return DnDConstants.ACTION_MOVE; 
    }

    /**
     * Only a ViewItem selection produces transfer data; any other selected item yields null.
     */
    public Transferable getTransferable(DTreeItem selectedItem)
    {
        if (selectedItem instanceof ViewItem)
        {
            return new ViewItemTransfer(((ViewItem)selectedItem).getView());
        }
        return null;
    }
    
    public void dragDropEnd(DTreeItem selectedItem, int action)
    {
    }

    /**
     * Extends the superclass menu with an entry whose command ACTION_ADD_TABLE is reported to this
     * item as its action listener.
     */
    public JPopupMenu getPopupMenu(InputEvent ev)
    {
        JPopupMenu popUp = super.getPopupMenu(ev);

        JMenuItem addView = popUp.add(
                new JMenuItem(ResourceUtils.getString("SCHEMA.VIEWER.VIEW.ADD.TO.CANVAS")));
        
        addView.setActionCommand(ACTION_ADD_TABLE);
        addView.addActionListener(this);

        return popUp;
    }

    /**
     * Every press first goes to mouseDoubleClicked, whatever the button; a right-button press then
     * goes to rightClickAction, and any other press goes to the superclass.
     */
    public void mousePressed(MouseEvent event)
    {
        mouseDoubleClicked(event);
     
        if((event.getModifiers() & InputEvent.BUTTON3_MASK) > 0) 
        {
            rightClickAction(event);
        } 
        else 
        {
            super.mousePressed(event);
        }
    }

    /**
     * Enter is consumed here and never reaches the superclass; all other keys are passed on to it.
     */
    protected void keyPressed(KeyEvent ke) 
    {
	if( ke.getKeyCode() == KeyEvent.VK_ENTER)
	{
	    ke.consume();
	}
        else
        {
            super.keyPressed(ke);
        }
    }
    
    public void activate() 
    {
        super.activate();
    }


    /**
     * Created on the first call and shared by all view items; its representation class is ViewItem
     * and its human-readable name is that class's name.
     */
    public static DataFlavor getViewItemFlavor()
    {
        if (_tableFlavor == null)
        {
            _tableFlavor = new DataFlavor(ViewItem.class, ViewItem.class.getName());
        }
    
        return _tableFlavor;
    }

    /**
     * Loaded on the first call and cached in this item's own field.
     */
    public Icon getIcon()
    {
        if (_sIcon == null)
        {
            _sIcon = MiscUtils.getIcon("view.gif");
        }
        return _sIcon;        
    }
    
    private Icon _sIcon = null;  
    private static DataFlavor _tableFlavor;
}
