/*
 * Models one column of a table node in the mapping graph as a graph port, holding the column name,
 * its data type, a key flag and the node that owns it. Each setter changes its field only when the
 * new value differs and then reports the change to property change listeners. Those listeners are
 * kept in a support object that is created when the first listener registers.
 * getQualifiedColumName goes from the port to its owner node's table and schema to build a dotted
 * column path.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.Port;

public class TableViewPort implements Port 
{
    /**
     * True when the column is part of the table's key; setKey changes it and notifies listeners
     * under the property name "key".
     */
    private boolean m_key;
    private String m_columnName;
    private Class m_columnDataType;
    private boolean m_isSourceable;
    private boolean m_isTargetable;
    /**
     * Returned by getParent; getQualifiedColumName casts it to TableViewNode, so it must be set
     * and non-null before that call, and the default constructor leaves it null.
     */
    private TableViewNode m_ownerNode;

    /**
     * Stays null until addPropertyChangeListener runs, so changes made before any listener is
     * added reach no one.
     */
    private PropertyChangeSupport m_support;

    /**
     * m_isTargetable is not assigned here, so it keeps Java's default of false.
     */
    public TableViewPort()
    {
        m_key = false;
        m_columnName = null;
        m_columnDataType = null;
        m_isSourceable = true;
        m_ownerNode = null;
    }
    
    public TableViewPort(boolean key, String columnName, Class columnDataType, 
                         boolean targetable, TableViewNode ownerNode)
    {
        m_key = key;
        m_columnName = columnName;
        m_columnDataType = columnDataType;
        m_isTargetable = targetable;
        m_ownerNode = ownerNode;
        m_isSourceable = true;
    }
    
    public String toString()
    {
    	return getDisplayName(null);
    }
    
    public boolean isTargetable()
    {
        return false;
    }
    
    public void setTargetable(boolean targetable)
    {
        if (m_isTargetable != targetable)
        {
            m_isTargetable = targetable;
            // The event fires only on a real change, so the old value can be rebuilt as the
            // negation of the new one.
            firePropertyChange("targetable", 
                               new Boolean(!m_isTargetable), new Boolean(m_isTargetable));
    
        }
    }

    public boolean isSourceable()
    {
        return true;
    }

    public void setSourceable(boolean sourecable)
    {
        if (m_isSourceable != sourecable)
        {
            m_isSourceable = sourecable;
            firePropertyChange("sourceable", 
                               new Boolean(!m_isSourceable), new Boolean(m_isSourceable));
        }
    }
    
    public boolean isKey()
    {
        return m_key;
    }
    
    public void setKey(boolean key)
    {
        if (m_key != key)
        {
            m_key = key;
            firePropertyChange("key", new Boolean(!m_key), new Boolean(m_key));
        }
    }
    
    public String getDisplayName(Locale locale)
    {
        return m_columnName;
    }
    
    /**
     * Builds "schema.table.column" from the owner node's table; for example schema SALES, table
     * ORDERS and column ID give "SALES.ORDERS.ID", while a public synonym gives "ORDERS.ID".
     */
    public String getQualifiedColumName()
    {
        // The owning node of the port is the table node
        Table table = ((TableViewNode)getParent()).getTable();
        Schema schema = table.getSchema();
        String schemaName = schema.getName();        
        // Public synonyms are not qualified with a schema name
        if (schema instanceof AWMMappingSchema
            && ((AWMMappingSchema)schema).isPublicSynonym()) {
            schemaName = "";
        }

        String fullSchemaPath = "";
        // An empty schema name, whether it comes from the synonym case or from the schema itself,
        // drops both the name and its dot, so the result never starts with ".".
        if (schemaName.length() > 0) fullSchemaPath = schemaName + ".";

        return fullSchemaPath + table.getName() + "." + getDisplayName(null);
    }
    
    public void setDisplayName(String displayName)
    {
        if (m_columnName != displayName)
        {
            // The previous name is saved before the field is overwritten so listeners receive both
            // values; PropertyChangeSupport itself drops the event when old and new are equal and
            // non-null.
            String oldName = m_columnName;
            m_columnName = displayName;
            firePropertyChange("displayName", oldName, m_columnName);
        }
    }
    
    public Class getDataType()
    {
        return m_columnDataType;
    }
    
    public void setDataType(Class dataType)
    {
        if (m_columnDataType != dataType)
        {
            Class oldType = m_columnDataType;
            m_columnDataType = dataType;
            firePropertyChange("dataType", oldType, m_columnDataType);
        }
    }
    
    public Node getParent()
    {
        return m_ownerNode;
    }

    /**
     * Creates the support object lazily with this port as the event source; PropertyChangeSupport
     * keeps a listener twice if it is added twice.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        if (m_support == null)
        {
            m_support = new PropertyChangeSupport(this);
        }

        m_support.addPropertyChangeListener(listener);
    }


    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        if (m_support != null)
        {
            m_support.removePropertyChangeListener(listener);
        }
    }

    /**
     * Shared by every setter; it does nothing while no listener has ever been added.
     */
    protected void firePropertyChange(String propertyName, 
                                      Object oldValue, Object newValue)
    {
        if (m_support != null)
        {
            m_support.firePropertyChange(propertyName, oldValue, newValue);
        }
    }

}
