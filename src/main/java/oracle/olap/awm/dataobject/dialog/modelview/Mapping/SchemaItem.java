package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;

import oracle.bali.dbUI.db.Schema;
import oracle.bali.ewt.dTree.DTreeDeferredParent;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.olap.awm.util.MiscUtils;

/**
 * The schema node
 */
public class SchemaItem extends DTreeDeferredParent 
{
    // the Schema BO
    private Schema _schema;

    /**
     * Constructor.
     */
    public SchemaItem(Schema schema)
    {
        // The model needs a back reference to this node, so it is wired after the super call
        // returns.
        super( new BaseSchemaModel());
	    _schema = schema;
        ((BaseSchemaModel)getModel()).setNode(this);
    }
    
    public DTreeItemFactory getItemFactory()
    {
        return (BaseSchemaModel)getModel();
    }
    
    public boolean isExpandable()
    {
        return true;
    }
    
    public void setExpandedAndWait(boolean a)
    {
        super.setExpanded(a);
    }

    /**
     * Returns a vector that has children of this schema node.
     * 
     */
    public Vector getChildren()
    {
        // Children are built once, on first request, and then cached; later schema changes are not
        // picked up.
        if (m_children.size() == 0)
        {
            // The public synonym schema only gets a synonym folder
            boolean excludePublicSynonym = false;
            if ( _schema instanceof AWMMappingSchema ) 
                excludePublicSynonym = ((AWMMappingSchema)_schema).isPublicSynonym();
            // The public synonym schema gets only the synonym folder, so it has one child instead
            // of three.
            if ( !excludePublicSynonym )
            {
                m_children.add(new TableFolderItem(_schema));
                m_children.add(new ViewFolderItem(_schema));
            }
            m_children.add(new SynonymFolderItem(_schema));
        } 
        return m_children;
    }

    /**
     * Returns an icon to use for this schema node.
     * 
     * @return the schema icon.
     */
    public Icon getIcon()
    {
        if (_sIcon == null)
        _sIcon = MiscUtils.getIcon("schema.gif");
        return _sIcon;
    }

    /**
     * Override the expanding method
     * I do this so that I can collapse the children automatically
     * when the user collapses the schemas
     */
    public void setExpanded(boolean flag)
    {
        // On collapse each expanded child folder is collapsed first, so reopening the schema shows
        // them closed.
        if ( !flag )
        {
            Vector children = m_children;
            DTreeDeferredParent p;
            for ( Enumeration e = children.elements(); e.hasMoreElements(); )
            {
                // Every child is cast to DTreeDeferredParent, so all folder items added in
                // getChildren must extend it.
                p = (DTreeDeferredParent)e.nextElement();
                if ( p.isExpanded() )
                    p.setExpanded( false );
            }
        }
        
        super.setExpanded( flag );

    }
    
    /**
     * Returns the number of children
     */
    public int getChildCount()
    {
        // This always reports three even for the public synonym schema, which has one child, and
        // before getChildren has filled the cache.
        return 3;
    }
    
    /**
     * Return the text label
     */
    public String getLabel()
    {
        return _schema.getName();
    }

    /**
     * Retrieves the data stored at a particular index.
     */
  	public Object getData(int i)
  	{
  		return m_children.elementAt(i);
  	}

    /**
     * Retrieves the item count of the model.
     */
  	public int getItemCount()
  	{
  		return m_children.size();
  	}
  	
    private Vector m_children = new Vector();
    private Icon      _sIcon = null;

}
