package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Point;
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
 * This node represents a relational table object. 
 * Instances of these nodes should be displayed within a TableFolderItem tree item.
 */
public class TableItem
  extends AbstractTableItem
  implements DTreeDragSource
{
  
  public TableItem(Table table)
  {
    // The table is passed to the superclass and also kept in a field here.
    super(table);
    _table = table;
  }
  
  public Table getTable2()
  {
    return _table;
  }
  
  public String getLabel2()
  {
    return _table.getName();
  }

  /* DTreeDragSource methods start here */
  public DTreeDragSource getDragSource()
  {
    return this;
  }
  
  public int getSourceActions(DTreeItem item)
  {
    return DnDConstants.ACTION_MOVE;
  }
  
  public Transferable getTransferable(DTreeItem item)
  {
    // Builds the transfer from the dragged item's table, not this item's. Other item types return
    // null.
    if (item instanceof TableItem)
      return new TableItemTransfer(((TableItem) item).getTable());
    else
      return null;
  }
  
  public void dragDropEnd(DTreeItem item, int action)
  {
  }
  /* DTreeDragSource methods end here */
  
  protected void keyPressed(KeyEvent ke)
  {
    //The Enter key adds the table to the canvas and is consumed here.
    if(ke.getKeyCode() == KeyEvent.VK_ENTER)
    {
      // Enter adds the table at the panel's cascade point and is consumed. Assumes the tree is a
      // MapSchemaViewer.
      MappingPanel mappingPanel = ((MapSchemaViewer)getTree()).getParentPanel();
      Point p = mappingPanel.getCascadeTablePoint();
 
      mappingPanel.addNewTableNode(_table, p);
      
      ke.consume();
    }
    else
      super.keyPressed(ke);
  }
  
  public void activate()
  {
    super.activate();
  }

  public static DataFlavor getTableItemFlavor()
  {
    // Created once on first use. It is distinct from the column item's flavor.
    if (_tableFlavor == null)
      _tableFlavor = new DataFlavor(TableItem.class, TableItem.class.getName());
    return _tableFlavor;
  }
  
  /**
   * Implemented by TableItem.
   */
  public Icon getIcon()
  {
    if(_sIcon == null)
    {
      _sIcon = MiscUtils.getIcon("table.gif");
    }
    return _sIcon;
  }
  
  /*
   * @see oracle.bali.ewt.dTree.DTreeItem#getPopupMenu()
   */
  public JPopupMenu getPopupMenu(InputEvent event) {
    // Appends "add to canvas" to the base popup. This item handles the command.
    JPopupMenu jpopupmenu = super.getPopupMenu(event);
    JMenuItem item = new JMenuItem(ResourceUtils.getString("SCHEMA.VIEWER.TABLE.ADD.TO.CANVAS"));
    item = (JMenuItem) jpopupmenu.add(item);
    item.setActionCommand(ACTION_ADD_TABLE);
    item.addActionListener(this);
    
    return jpopupmenu;

  }
  
   // The overriding methods in the AbstractTableItem handle the generic behavior of the 
   // TableItem and its descendant, TableWithColumnItem. mousePressed is overridden here
   // so that the table is added on double-click.
  public void mousePressed(MouseEvent mouseevent)
  {

    // Every press goes through the double-click check first, right clicks included. Right clicks
    // never reach the superclass.
    mouseDoubleClicked(mouseevent);
    
    if((mouseevent.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
      rightClickAction(mouseevent);
    else
      super.mousePressed(mouseevent);
    
  }

  private Icon _sIcon = null;
  private static DataFlavor _tableFlavor;
  
  private String ACTION_ADD_TABLE = "add_table";
}
