package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.Port;
import oracle.bali.ewt.model.ArrayOneDModel;

/**
 * Represents the graphical node that will be displayed in the diagram.
 * This node is associated with a relational table and contains a list of TableViewPort
 * objects. Each port represents a relational column from the table.
 */
public class TableViewNode
  extends TableViewPort
  implements Node
{
  private ArrayOneDModel m_columnPorts;
  
  //Instance of an object that represents the Table.
  Table m_table;

  /**
   * Initialize the members.
   */
  public TableViewNode(Table table)
  {
    m_table = table;
    // The port list starts empty. Ports are added only through addPort.
    m_columnPorts = new ArrayOneDModel(0);
    // The table node itself can be neither end of a connection.
    this.setSourceable(false);
    this.setTargetable(false);
  }

  /**
   * Returns the table object associated with the node.
   */
  public Table getTable()
  {
    return m_table;
  }

  /**
   * Returns the qualified table name for this node.
   */
  public String getQualifiedTableName()
  {
    return m_table.getSchema().getName() + "." + m_table.getName();
  }

  /**
   * Returns the qualified column name for this node.
   */
  public String getQualifiedColumnName()
  {
    // The last part is this node's own display name, for example SALES.ORDERS followed by a dot
    // and that name.
    return m_table.getSchema().getName() + "." + m_table.getName() + "." + getDisplayName(null);
  }
  
  /**
   * Returns the number of ports.
   */
  public int getPortCount()
  {
    return m_columnPorts.getItemCount();
  }
  
  
  /**
   * Method that returns a port at a specific index.
   */
  public Port getPort(int i)
  {
    return (TableViewPort) m_columnPorts.getData(i);
  }
 
   
  /**
   * Add a port to this node.
   */
  public void addPort(TableViewPort port)
  {
    int count = m_columnPorts.getItemCount();
    // New ports are always appended at the end, at index equal to the current count.
    m_columnPorts.addItems(count, new Object[] {port});
    this.firePropertyChange("portCount", null, port);
  }
  
  /**
   * Remove a port from this node.
   */
  public void removePort(Port port)
  {
    for(int i = 0; i < m_columnPorts.getItemCount(); i++)
    {
      if(port.equals(m_columnPorts.getData(i)))
      {
        m_columnPorts.removeItems(i, 1);
        // Each removal fires portCount with the removed port as the old value.
        this.firePropertyChange("portCount", port, null);
      }
   }
  }

  /**
   * Iterate through the list of ports for this node, to locate the one with a specific name.
   */
  public TableViewPort findPort(String columnName)
  {
    for(int i = 0; i < m_columnPorts.getItemCount(); i++)
    {
      TableViewPort tcp = (TableViewPort) m_columnPorts.getData(i);
      // An exact match wins. Otherwise a quoted request such as "\"ID\"" matches port ID with all
      // quotes removed. The port is then renamed to the quoted form, so a later
      // findPortIndex("ID") returns -1.
      if(tcp.getDisplayName(null).equals(columnName))
        return tcp;
      else if((columnName.startsWith("\"")) && (columnName.endsWith("\"")) &&
              (tcp.getDisplayName(null).equals(columnName.replaceAll("[\"]","")))) { 
        //The requested name is quoted and matches once the quotes are
        //removed, so give the port the quoted name.
        tcp.setDisplayName(columnName);
        return tcp;
      }
    }
    return null;
  }
  
  /**
   * Iterate through the list of ports for this node, to return the index of the specific TableViewPort.
   */
  public int findPortIndex(String columnName)
  {
    for(int i = 0; i < m_columnPorts.getItemCount(); i++)
    {
       TableViewPort tcp = (TableViewPort) m_columnPorts.getData(i);
       if(tcp.getDisplayName(null).equals(columnName))
         return i;
    }
    // Returns -1 when no port matches. Matching is exact only, with no quote handling.
    return -1;
  }
  
  /**
   * Should non-mappable relational Tables on the Mapping Canvas 
   * allow connections with the other mappable Tables ?
   */
   public boolean isSourceable()
   {
     // Always false, whatever setSourceable was given.
     return false;
   }
}
