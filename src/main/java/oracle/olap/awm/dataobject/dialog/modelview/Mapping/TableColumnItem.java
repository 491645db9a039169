/*
 * Tree leaf for one column of a relational table, labelled with the column name and holding the
 * table and column it was built with. Dragging it offers only a move, carrying a
 * TableColumnItemTransfer. Ctrl+C records this item in a static field of UAbstractMappingPanel and
 * puts the qualified column name on that panel's clipboard. Double-clicks and Enter are consumed
 * so no activation logic runs. The icon is chosen from the column's Java data type.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Image;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;
import oracle.bali.ewt.dTree.DTreeDeferredChild;
import oracle.bali.ewt.dTree.DTreeDragSource;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UAbstractMappingPanel;
import oracle.olap.awm.util.MiscUtils;

/**
 * This node represents a relational column object. 
 * Instances of these nodes should be displayed within a TableWithColumnItem tree item.
 */
public class TableColumnItem
  extends DTreeDeferredChild
  implements DTreeDragSource, ClipboardOwner
{

  private Table _table;
  private Column _column;
  
  //  Data flavor for this item, created on demand.
  private static DataFlavor _tableFlavor;
  
  
  public TableColumnItem(Table table, Column column)
  {
    super();
    _column = column;
    _table = table;
  }
  
  public Table getTable()
  {
    return _table;
  }
  
  public Column getColumn()
  {
    return _column;
  }
  
  public String getLabel()
  {
    return _column.getName();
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
    // The table comes from this item, while the column comes from the item passed in by the tree;
    // any other item type yields null, so there is nothing to drag.
    if (item instanceof TableColumnItem)
      return new TableColumnItemTransfer(_table, ((TableColumnItem) item).getColumn());
    else
      return null;
  }
  
  public void dragDropEnd(DTreeItem item, int action)
  {
  }
  /* DTreeDragSource methods end here */
  
  protected void mousePressed(MouseEvent me)
  {
    // A double-click is consumed and never reaches the superclass; single clicks keep the default
    // tree behavior.
    if(me.getClickCount() == 2)
      me.consume();
    else
      super.mousePressed(me);
  }
  
  protected void keyPressed(KeyEvent ke)
  {
    //Consume the Enter key here so no double click logic is performed.
    if(ke.getKeyCode() == KeyEvent.VK_ENTER)
      ke.consume();
    //copy object name to clipboard
    else if(ke.isControlDown() && ke.getKeyCode() == KeyEvent.VK_C){
      
      //set clipboard for a TABLE_COLUMN_ITEM
      UAbstractMappingPanel.TABLE_COLUMN_ITEM = this;
      
      //get db schema
      String schema = this.getTable().getSchema().getName();
      String table = this.getTable().getName();
      String column = this.getColumn().getName();
      
      // Three dot-joined names, e.g. schema SALES, table ORDERS, column ID gives
      // "SALES.ORDERS.ID".
      String param =  schema + "." + table + "." + column;
      //copy
      StringSelection ss = new StringSelection(param);
      // This item is passed as the clipboard owner, and its lostOwnership does nothing.
      UAbstractMappingPanel.getClipboard().setContents(ss, this);
    }
    else
      super.keyPressed(ke);
  }
  
  public void activate()
  {
    super.activate();
  }

  public static DataFlavor getTableColumnItemFlavor()
  {
    // Created on the first call, then the same flavor is returned to every instance.
    if (_tableFlavor == null)
      _tableFlavor = new DataFlavor(TableColumnItem.class, TableColumnItem.class.getName());
    return _tableFlavor;
  }
  
  /**
   * Returns the icon matching the column's data type.
   */
  public Icon getIcon()
  {
    // All three icons are loaded on every call, though at most one is returned.
    Image number_image = MiscUtils.getImage("number.gif");
    ImageIcon number_icon = new ImageIcon(number_image);
    Image date_image = MiscUtils.getImage("date.gif");
    ImageIcon date_icon = new ImageIcon(date_image);
    Image string_image = MiscUtils.getImage("string.gif");
    ImageIcon string_icon = new ImageIcon(string_image);
    
    // Matching compares Class objects by identity, so only the listed types get an icon; a column
    // of any other type, such as BigDecimal, falls through to null.
    Class dataType = _column.getDataType();
    if( (dataType == Long.class) ||
        (dataType == Double.class) ||
        (dataType == Float.class) ||
        (dataType == Integer.class) ){
        return number_icon;
    }
    else if( (dataType == java.util.Date.class) ||
        (dataType == java.sql.Date.class) ||
        (dataType == java.sql.Time.class) ||
        (dataType == java.sql.Timestamp.class) ) {
        return date_icon;
    }
    else if( (dataType == String.class) ||
        (dataType == Character.class) ){
        return string_icon;
    }
    else
        return null;    
  }

  /*
   * @see java.awt.datatransfer.ClipboardOwner#lostOwnership(java.awt.datatransfer.Clipboard, java.awt.datatransfer.Transferable)
   */
  public void lostOwnership(Clipboard clipboard, Transferable transferable)
  {
  }


}
