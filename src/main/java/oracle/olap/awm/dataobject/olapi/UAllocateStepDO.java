package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.SymmetricCondition;

/**
 * UAllocateStep Data Object
 * 
 */
public class UAllocateStepDO extends USolveDO implements UIDimensionStatusDO
{

    /**
     * Constructor
     * @param wdo WorkspaceDO
     * @param ucdo owner UCubeDO
     */
    public UAllocateStepDO( WorkspaceDO wdo, UCubeDO ucdo)
    {
        // The solve specification passed up is null. The owner cube is set separately right after
        // the super call.
        super(wdo,null );

        setOwnerCubeDO(ucdo);
    }

    /**
     * Get target measure
     * 
     * @return UMeasureDO 
     */
    public UMeasureDO getTargetMeasure()
    {
       return m_targetMeasureDO;
    }

    /**
     * Set target measure
     * 
     * @param umdo UMeasureDO
     */
    public void setTargetMeasure(UMeasureDO umdo)
    {
        m_targetMeasureDO = umdo;
    }

    /**
     * Get source measure i.e. include measure
     * 
     * @return UModelDO
     */
    public UModelDO getSourceMeasure()
    {
       return m_sourceMeasureDO;
    }

    /**
     * Set source measure i.e. include measure
     * 
     * @param umdo UModelDO
     */
    public void setSourceMeasure(UModelDO umdo)
    {
        m_sourceMeasureDO = umdo;
    }

    /**
     * Get base measure i.e. by measure
     * 
     * @return UModelDO
     */
    public UModelDO getBaseMeasure()
    {
       return m_baseMeasureDO;
    }

    /**
     * Set base measure i.e. by measure
     * 
     * @param umdo UModelDO
     */
    public void setBaseMeasure(UModelDO umdo)
    {
        m_baseMeasureDO = umdo;
    }

    /**
     * Mark this step as created
     * 
     * @param conn Connection
     */
    public void create(Connection conn) throws SQLException
    {
        // Creation only sets the flag; the connection is not used.
        setCreateState(true);
    }

    /**
     * Log the XML of this step
     * 
     * @param conn Connection
     * @param mdmso DataObject
     */
    public void update(Connection conn, DataObject mdmso) throws SQLException
    {
        // update ignores its arguments and only logs the current XML.
        printXMLToLog();
    }

    /**
     * Create a DO encapsulation; does nothing for an allocate step
     * 
     * @param mmso UModelDO
     * @param isolveDO boolean
     */
    public void createDO(UModelDO mmso, boolean isolveDO) throws SQLException
    {
    }


   /**
     * Initialize UAllocateStepDO
     */
    public void init()
    {
        // The parent state is reset first, then this step's target, source and state flags. The
        // base measure and the dimension conditions are not reset here.
        super.init();
        m_targetMeasureDO = null;
        m_sourceMeasureDO = null;
        m_editState   = false;
        m_createState = false;
    }

    /*********************************************************************
     * Suppported by AWM
     *********************************************************************/

    /**
     * Return true if Allocate step is supported, i.e. no AWM frame instance exists
     * 
     * @return boolean
     */
    static public boolean Supported()
    {
        // Allocate steps are reported as supported only when no AWM frame instance exists.
        if(!AwmFrame.instanceExists())
            return true;

        return false;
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
     * Return the UDimensionDO that this UIDimensionStatusDO
     * was created from. If this Object is a cube, return null.
     * 
     * @return UDimensionDO
     */
    public UDimensionDO getDimDO()
    {
        // An allocate step belongs to a cube, so there is never a dimension to return.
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

        // dimensionConditions must be non-null; unlike the aggregate step, there is no null guard
        // here.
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
               
        // The conditions are rebuilt into fresh lists so this step keeps its own
        // SymmetricCondition instance.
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

    private UMeasureDO m_targetMeasureDO;
    private UModelDO   m_sourceMeasureDO;
    private UModelDO   m_baseMeasureDO;

    /**
     * This stays null until setDimensionConditions is called, so getDimensionConditions can return
     * null.
     */
    private SymmetricCondition m_dimensionConditions = null;
 
    private boolean m_editState  = false;
    private boolean m_createState = false;
}
