/*
 * Holds the settings of a clear-data step on one cube: the target measures, a SymmetricCondition
 * pairing dimensions with conditions, a clear type and create and edit flags. create runs no SQL;
 * it sets the create flag and logs the step as XML. update copies the new step's measures,
 * conditions and type into this one, and clone gives the copy its own measure list and condition
 * object.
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

public class UClearDataStepDO extends USolveDO
    implements UIDimensionStatusDO, UIMeasureSelectionDO
{

    /**
     * Passes null metadata to USolveDO and records the owning cube; conditions and measures start
     * empty and the type starts null.
     */
    public UClearDataStepDO(WorkspaceDO workSpaceDO, UCubeDO ownerCubeDO)
    {
        super(workSpaceDO, null);
        m_dimensionConditions = new SymmetricCondition(new ArrayList<MdmPrimaryDimension>(), new ArrayList<Condition>());
        m_targetMeasures = new ArrayList<UMeasureDO>();
        m_createState = false;
        m_editState = false;
        m_strType = null;
        setOwnerCubeDO(ownerCubeDO);
    }

    /**
     * The connection is not used.
     */
    public void create(Connection conn)
        throws SQLException
    {
        setCreateState(true);
        printXMLToLog();
    }

    public void update(Connection conn, DataObject newObject)
        throws SQLException
    {
        UClearDataStepDO newclearDO = (UClearDataStepDO) newObject;
        // This takes newObject's list itself, not a copy, so later changes through either step's
        // list show in both.
        m_targetMeasures = newclearDO.getTargetMeasures();
        setDimensionConditions(newclearDO.getDimensionConditions());
        m_strType = newclearDO.getType();
        printXMLToLog();
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        UClearDataStepDO clearDataStepDO = (UClearDataStepDO) super.clone();
        clearDataStepDO.setDimensionConditions(getDimensionConditions());
        List<UMeasureDO> targetMeasures = new ArrayList<UMeasureDO>();
        // Copies the measure references into a new list; the UMeasureDO objects themselves are
        // shared with the clone.
        for (UMeasureDO measureDO : m_targetMeasures)
        {
            targetMeasures.add(measureDO);
        }

        clearDataStepDO.m_targetMeasures = targetMeasures;
        clearDataStepDO.setType(m_strType);
        return clearDataStepDO;
    }

    public String getType()
    {
        return m_strType;
    }

    public void setType(String aType)
    {
        m_strType = aType;
    }

    public boolean getEditState()
    {
        return m_editState;
    }

    public void setEditState(boolean editState)
    {
        m_editState = editState;
    }

    public boolean getCreateState()
    {
        return m_createState;
    }

    public void setCreateState(boolean createState)
    {
        m_createState = createState;
    }

    public List<UMeasureDO> getTargetMeasures()
    {
        return m_targetMeasures;
    }

    public void addTargetMeasure(UMeasureDO measureDO)
    {
        m_targetMeasures.add(measureDO);
    }

    public void removeAllTargetMeasures()
    {
        m_targetMeasures.clear();
    }

    /**
     * Always returns null for this step; getCubeDO supplies the owning cube instead.
     */
    public UDimensionDO getDimDO()
    {
        return null;
    }

    public UCubeDO getCubeDO()
    {
        return getOwnerCubeDO();
    }

    /**
     * Copies the condition's dimension and condition arrays, in order, into new lists and builds a
     * new SymmetricCondition, so this step never keeps the caller's object; clone and update both
     * go through here.
     */
    public void setDimensionConditions(SymmetricCondition condition)
    {
        List<MdmPrimaryDimension> uidimDOs = new ArrayList<MdmPrimaryDimension>();
        List<Condition> vcondSet = new ArrayList<Condition>();
        MdmPrimaryDimension orderedDimensions[] = condition.getDimensions();
        MdmPrimaryDimension dimensionArray[];
        int dimCount = (dimensionArray = orderedDimensions).length;
        for (int i = 0; i < dimCount; i++)
        {
            MdmPrimaryDimension dimension = dimensionArray[i];
            uidimDOs.add(dimension);
        }

        Condition vconds[] = condition.getConditions();
        Condition conditionArray[];
        int condCount = (conditionArray = vconds).length;
        for (int k = 0; k < condCount; k++)
        {
            Condition cond = conditionArray[k];
            vcondSet.add(cond);
        }

        m_dimensionConditions = new SymmetricCondition(uidimDOs, vcondSet);
    }

    public SymmetricCondition getDimensionConditions()
    {
        return m_dimensionConditions;
    }

    private SymmetricCondition m_dimensionConditions;
    private List<UMeasureDO> m_targetMeasures;
    private boolean m_createState;
    private boolean m_editState;
    private String m_strType;
    /**
     * Values meant for m_strType; nothing here checks that a type passed to setType is one of
     * them.
     */
    public static final String CLEAR_VALUES = "VALUES";
    public static final String CLEAR_AGGREGATES = "AGGREGATES";
    public static final String CLEAR_LEAVES = "LEAVES";
}
