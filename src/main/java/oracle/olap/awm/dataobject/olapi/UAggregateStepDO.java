package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.SymmetricCondition;

/**
 * UAggregateStep Data Object
 * 
 */
public class UAggregateStepDO extends UAggregateDO implements UIDimensionStatusDO, UIMeasureSelectionDO
{
    
    /**
     * Constructor
     * 
     * @param wdo WorkspaceDO
     * @param ucdo  UCubeDO
     * @param consistentSolveSpecification ConsistentSolveSpecification
     */
    public UAggregateStepDO(WorkspaceDO wdo, UCubeDO ucdo, ConsistentSolveSpecification consistentSolveSpecification)
    {
        super( wdo, ucdo, consistentSolveSpecification);
    }

    /**
     * Mark this step as created and log its XML
     * 
     * @param conn Connection
     */
    public void create(Connection conn) throws SQLException
    {
        // Creation only flags the step and logs it; nothing is written through the connection
        // here.
        setCreateState(true);
        printXMLToLog();
    }

    /**
     * Update UaggregateStepDO
     * 
     * @param conn Connection
     * @param metadataObject DataObject
     */
    public void update(Connection conn, DataObject metadataObject) throws SQLException
    {
        // metadataObject must be a UAggregateStepDO, or the cast throws ClassCastException.
        UAggregateStepDO uaggstepdo = ( UAggregateStepDO)metadataObject;
        // This takes the other step's list object itself, so both steps share one measure list
        // afterwards.
        m_targetMeasures = uaggstepdo.getTargetMeasures();
        // The conditions are rebuilt into fresh lists by setDimensionConditions rather than
        // shared.
        setDimensionConditions( uaggstepdo.getDimensionConditions());
        printXMLToLog();
    }

    /**
     * Clone this aggregate step
     * 
     * @return Object
     */
    public Object clone() throws CloneNotSupportedException
    {
        // super.clone is shallow, so the clone would otherwise share the same conditions object
        // and measure list.
        UAggregateStepDO clonedUAggregateDO = (UAggregateStepDO)super.clone();

        clonedUAggregateDO.setDimensionConditions(getDimensionConditions());

        // reset target measures
        List newTargetMeasures = new ArrayList();
        // A new list is filled with the same UMeasureDO references. Adding or removing measures on
        // the clone leaves the original's list alone, but the measure objects themselves are
        // shared.
        for( Iterator<UMeasureDO> iter = m_targetMeasures.iterator(); iter.hasNext();)
        {
            newTargetMeasures.add(iter.next());
        }

         clonedUAggregateDO.m_targetMeasures = newTargetMeasures;
        return clonedUAggregateDO;
    }

    public boolean getEditState()
    {
        return m_editState;
    }

    public void setEditState( boolean state)
    {
        m_editState = state;
    }

    public boolean getCreateState()
    {
        return m_createState;
    }

    public void setCreateState(boolean state)
    {
        m_createState = state;
    }

    /**
     * Get target measures associated with this aggregate
     * 
     * @return List - List of Measure data objects
     */
    public List<UMeasureDO> getTargetMeasures()
    {
        // This returns the live list; callers that modify it change this step's targets.
        return m_targetMeasures;
    }

    /**
     * Add a target measure to m_targetMeasures
     * 
     * @param umdo UMeasureDO
     */
    public void addTargetMeasure(UMeasureDO umdo)
    {
        m_targetMeasures.add( umdo);
    }

    /**
     * Remove all target measures
     */
    public void removeAllTargetMeasures()
    {
        m_targetMeasures.clear();
    }

    /**
     * Return the UDimensionDO that this UIDimensionStatusDO
     * was created from. If this Object is a cube, return null.
     * 
     * @return UDimensionDO
     */
    public UDimensionDO getDimDO()
    {
        // An aggregate step always belongs to a cube, never to a dimension, so this is always
        // null.
        return null;
    }

    /**
     * Return the UCubeDO that this UIDimensionStatusDO
     * was created from. If this Object is a dimension, return null.
     * 
     * @return UCubeDO
     */
    public UCubeDO getCubeDO()
    {
        return getOwnerCubeDO();
    }

    /*********************************************************************
     * Dimension status methods
     *********************************************************************/

    /**
     * Set up a dimension condition
     *  
     * @param dimensionConditions SymmetricCondition
     */
    public void setDimensionConditions(SymmetricCondition dimensionConditions)
    {
        List l_dims     = new ArrayList();
        List l_conditions  = new ArrayList();

        // A null argument leaves empty dimension and condition lists, so m_dimensionConditions is
        // never null.
        if(dimensionConditions != null)
        {
            MdmPrimaryDimension mdmpd[] = dimensionConditions.getDimensions();
            for( int i=0; i < mdmpd.length; i++)
            { 
                l_dims.add(mdmpd[i]);
            }
        
            Condition conditions[] = dimensionConditions.getConditions();
            for( int i=0; i < conditions.length; i++)
            { 
                l_conditions.add(conditions[i]);
            }
        }       
        // The conditions are wrapped in a new SymmetricCondition built from copied lists, so later
        // changes to the caller's object arrays do not reach this step.
        m_dimensionConditions = new SymmetricCondition(l_dims,l_conditions);
    }

    /**
     * Get the dimension conditions
     * 
     * @return SymmetricCondition
     */
    public SymmetricCondition getDimensionConditions()
    {
        return m_dimensionConditions;
    }
    
    /**
     * The field starts as an empty condition, so getDimensionConditions never returns null for
     * this class.
     */
    private SymmetricCondition m_dimensionConditions = new SymmetricCondition(new ArrayList(), new ArrayList());   
    private List<UMeasureDO> m_targetMeasures = new ArrayList<UMeasureDO>(); // UMeasureDOs
    private boolean m_bIncrementalAgg = false;
    private boolean m_createState = false;
    private boolean m_editState = false;
}
