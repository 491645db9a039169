/*
 * Holds one step of a calculation model in memory: the measures it computes, the dimension
 * selection as a SymmetricCondition, the owning cube and model, and flags for the created and
 * edited states. create and update change only this object and log its XML; update copies another
 * step's selection, targets and model into this one. clone and setDimensionConditions build new
 * lists holding the same element objects, so list membership in a copy can change without
 * affecting the source.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.SymmetricCondition;

/**
 * Represents an step in a calculated measure calculation object
 */
public class UModelStepDO extends USolveDO implements UIDimensionStatusDO, UIMeasureSelectionDO
{
    //  ========================================================================
    //  Instance Variables
    //  ========================================================================

    /**
     * The target measures for the calculation step
     */
    private List<UMeasureDO> m_targetMeasures = new ArrayList<>();
    
    /**
     * Selected dimension members
     */
    private SymmetricCondition m_dimensionConditions = new SymmetricCondition(new ArrayList(), new ArrayList());    
    
    //Whether the step has been created.
    private boolean m_createState = false;
    
    //Whether the step is being edited.
    private boolean m_editState = false;
    
    /**
     * The calculation model this step belongs to
     */
    private UCalcModelDO m_dimCalcModelDO;
    
    //  ========================================================================
    //  Constructors
    //  ========================================================================
    
    public UModelStepDO(WorkspaceDO wdo, UCubeDO ucdo)
    {
        // Leaves the owning model null until setCalcModelDO is called.
        this(wdo, ucdo, null);
    }

    public UModelStepDO(WorkspaceDO wdo, UCubeDO ucdo, UCalcModelDO ucmdo)
    {
        super(wdo, null);
        setOwnerCubeDO(ucdo);
        setCalcModelDO(ucmdo);
    }

    //  ========================================================================
    //  Data Object Overrides
    //  ========================================================================

    public void create(Connection conn) throws SQLException
    {
        // Only flags the step as created and writes its XML to the log.
        setCreateState(true);
        printXMLToLog();
    }

    public void update(Connection conn, DataObject data) throws SQLException
    {
        // Throws ClassCastException if data is not a model step.
        UModelStepDO ucmdo = (UModelStepDO)data;
        setDimensionConditions(ucmdo.getDimensionConditions());
        // The target list is taken by reference, so afterwards this step and data share one list,
        // and addTargetMeasure or removeAllTargetMeasures on either changes both; the dimension
        // selection, by contrast, is copied.
        this.m_targetMeasures = ucmdo.getTargetMeasures();
        setCalcModelDO(ucmdo.getCalcModelDO());
        printXMLToLog();
    }
    
    /**
     * Clones this object
     */
    public Object clone() throws CloneNotSupportedException
    { 
        UModelStepDO copy = (UModelStepDO)super.clone();
        copy.setCalcModelDO(getCalcModelDO());
        copy.setDimensionConditions(getDimensionConditions());
        // A new list holding the same measure objects lets the copy's targets change without
        // touching this step's, while the model reference itself is shared.
        List measures = new ArrayList();        
        for (UMeasureDO umdo : m_targetMeasures) {            
            measures.add(umdo);
        }        
        copy.m_targetMeasures = measures;
        return copy;
    }

    //  ========================================================================
    //  Model Step - specific functions
    //  ========================================================================

    public UCalcModelDO getCalcModelDO()
    {
        return m_dimCalcModelDO;
    }

    /**
     * Set the calcModel which it belongs to
     */
    public void setCalcModelDO(UCalcModelDO ucmdo)
    {
        m_dimCalcModelDO = ucmdo;
    }

    public boolean getEditState()
    {
        return m_editState;
    }

    public void setEditState(boolean state)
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
    
    //  ========================================================================
    //  UIMeasureSelectionDO Implementation
    //  ========================================================================
    
    /**
     * Get the measure which will be calculated
     */
    public List<UMeasureDO> getTargetMeasures()
    {
        return m_targetMeasures;
    }
    
    /**
     * Add the measure which will be calculated
     */
    public void addTargetMeasure(UMeasureDO currentMeasureDO)
    {
        // Duplicates are not checked, so adding the same measure twice lists it twice.
        m_targetMeasures.add(currentMeasureDO);     
    }

    /**
     * Clear all target measures
     */   
    public void removeAllTargetMeasures()
    {
        // Clears the list in place, which also empties any list shared with another step through
        // update.
        m_targetMeasures.clear();
    }

    //  ========================================================================
    //  UIDimensionStatusDO implementation
    //  ========================================================================

    public UDimensionDO getDimDO()
    {
        return null;
    }
        
    public UCubeDO getCubeDO()
    {
        return getOwnerCubeDO();
    }
    
    public void setDimensionConditions(SymmetricCondition dc)
    {
        // Create shallow copy of the dimensions and conditions
        List dimensions = new ArrayList();
        List conditions = new ArrayList();
        // Element order is kept. A null dc throws NullPointerException before the stored condition
        // is replaced, so the old selection survives.
        for (MdmPrimaryDimension dimension : dc.getDimensions()) {
            dimensions.add(dimension);
        }
        for (Condition condition : dc.getConditions()) {
            conditions.add(condition);
        }
        m_dimensionConditions = new SymmetricCondition(dimensions, conditions);
    }
    
    public SymmetricCondition getDimensionConditions()
    {
        // Returns the stored instance itself, not a copy.
        return m_dimensionConditions;
    }
}
