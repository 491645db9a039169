package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import oracle.bali.dbUI.db.Table;
import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.bali.ewt.util.MenuUtils;

/**
 * The common behaviour of the table and view items of the schema tree: a double click or the
 * "add to canvas" menu entry adds the table to the mapping canvas, a right click shows the popup.
 */
public abstract class AbstractTableItem
    extends BaseParent
    implements ActionListener
{
    protected static final String ACTION_ADD_TABLE = "add_table";

    protected Table _table;

    public AbstractTableItem(Table table)
    {
        // No icon is passed, so getIcon returns null unless a subclass overrides it.
        super(null);
        _table = table;
    }

    public Table getTable()
    {
        return _table;
    }

    public String getLabel()
    {
        return _table.getName();
    }

    public boolean isExpandable()
    {
        // Not expandable here, even when the item can make column children.
        return false;
    }

    /**
     * Items that list their columns make them themselves.
     */
    public DTreeItemFactory getItemFactory()
    {
        // Items that do not implement DTreeItemFactory have no factory (null).
        return (this instanceof DTreeItemFactory) ? (DTreeItemFactory)this : null;
    }

    /**
     * The popup of the item; subclasses add their entries to it.
     */
    public JPopupMenu getPopupMenu(InputEvent event)
    {
        return new JPopupMenu();
    }

    /**
     * Shows the popup at the mouse (the event is in the item's coordinates).
     */
    protected void rightClickAction(MouseEvent event)
    {
        JPopupMenu popup = getPopupMenu(event);
        // An empty popup is not shown, so a subclass that adds no entries gives no menu.
        if (popup != null && popup.getComponentCount() > 0)
            MenuUtils.showPopupMenu(popup, event.getComponent(), event.getX() + getX(), event.getY() + getY());
    }

    /**
     * A double click adds the table to the canvas.
     */
    protected void mouseDoubleClicked(MouseEvent event)
    {
        // Only a double click with the left button adds the table. The event is consumed so
        // nothing else acts on it.
        if (event.getClickCount() == 2 && (event.getModifiers() & InputEvent.BUTTON1_MASK) != 0)
        {
            addToCanvas();
            event.consume();
        }
    }

    public void mousePressed(MouseEvent event)
    {
        super.mousePressed(event);
    }

    public void actionPerformed(ActionEvent event)
    {
        // Commands other than add-table are ignored.
        if (ACTION_ADD_TABLE.equals(event.getActionCommand()))
            addToCanvas();
    }

    /**
     * Adds the table at the panel's cascade point.
     */
    protected void addToCanvas()
    {
        DTree tree = getTree();
        // Outside a MapSchemaViewer there is no mapping panel, so nothing is added.
        if (!(tree instanceof MapSchemaViewer))
            return;
        MappingPanel panel = ((MapSchemaViewer)tree).getParentPanel();
        Point p = panel.getCascadeTablePoint();
        panel.addNewTableNode(_table, p);
    }
}
