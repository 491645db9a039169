/*
 * Holds one OLAP DML step of a calculated measure model in memory: the measures it targets, the
 * dimension selection as a SymmetricCondition, the OLAP DML command text, the owning cube, and
 * flags for the created and edited states. create only marks the step created and logs it. update
 * copies another step's selection, targets and command into this one. clone and
 * setDimensionConditions build new lists of the same element objects, so list membership in a copy
 * can change without affecting the source.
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
 * Represents a OLAPDML step in a calculated measure model.
 */
public class UOLAPDMLStepDO extends USolveDO implements UIDimensionStatusDO, UIMeasureSelectionDO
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
    
    //OLAPDML Command, to store step details
    private String m_strCommand = "";
	
    //  ========================================================================
    //  Constructors
    //  ========================================================================
    
    public UOLAPDMLStepDO(WorkspaceDO wdo, UCubeDO ucdo)
    {
        super(wdo, null);
        // The cube is set right after construction. The command starts as an empty string and the
        // selection starts with empty lists.
        setOwnerCubeDO(ucdo);    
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
        // Throws ClassCastException if data is not an OLAP DML step.
        UOLAPDMLStepDO uolapdmlsdo = (UOLAPDMLStepDO)data;
        setDimensionConditions(uolapdmlsdo.getDimensionConditions());
        // The target list is taken by reference, so afterwards this step and data share one list;
        // the dimension selection is copied into new lists, and the command string is shared,
        // which is harmless because strings are immutable.
        this.m_targetMeasures = uolapdmlsdo.getTargetMeasures();
        setOLAPDML(uolapdmlsdo.getOLAPDML());
        printXMLToLog();
    }
    
    /**
     * Clones this step
     */
    public Object clone() throws CloneNotSupportedException
    { 
        UOLAPDMLStepDO copy = (UOLAPDMLStepDO)super.clone();
        // The command and selection carry over; the target list is rebuilt below so the copy can
        // change its targets independently.
        copy.setOLAPDML(getOLAPDML());
        copy.setDimensionConditions(getDimensionConditions());
        List measures = new ArrayList();        
        for (UMeasureDO umdo : m_targetMeasures) {            
            measures.add(umdo);
        }        
        copy.m_targetMeasures = measures;
        return copy;
    }
    
    //  ========================================================================
    //  OLAPDML Step specific stuff
    //  ========================================================================
    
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
	
    public void setOLAPDML(String strCommand)
    {
        // The value is stored as given, with no null or content check.
        m_strCommand = strCommand;
    }
	
    public String getOLAPDML()
    {
        return m_strCommand;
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
        // No duplicate check is made, so the same measure can appear more than once.
        m_targetMeasures.add(currentMeasureDO);
    }
    
    /**
     * Clear all target measures
     */
    public void removeAllTargetMeasures()
    {
        // Empties the list in place, including a list shared with another step through update.
        m_targetMeasures.clear();
    }
    
    //  ========================================================================
    //  UIDimensionStatusDO Implementation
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
        // Order is kept. A null dc throws NullPointerException before the field is replaced, so
        // the old selection survives.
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
        // Returns the stored instance, not a copy.
        return m_dimensionConditions;
    }
}
