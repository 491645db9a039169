/*
 * Holds a load step's settings: the target measures, the synchronize flag and the where condition.
 * The step belongs to a cube and has no metadata object of its own. Create and update only log the
 * step's XML, and update first takes over the other step's settings. A clone gets its own measure
 * list.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.syntax.Condition;

/**
 * A load step of a cube script: loads the selected measures from their mapped sources, with or
 * without synchronizing the dimensions, optionally restricted by a where condition.
 */
public class ULoadStepDO extends USolveDO implements UIMeasureSelectionDO
{
    public ULoadStepDO(WorkspaceDO wdo, UCubeDO ucdo)
    {
        super(wdo, null);
        m_targetMeasures = new ArrayList<UMeasureDO>();
        setOwnerCubeDO(ucdo);
    }

    public void create(Connection conn) throws SQLException
    {
        printXMLToLog();
    }

    public void update(Connection conn, DataObject newObject) throws SQLException
    {
        ULoadStepDO loadDO = (ULoadStepDO) newObject;
        // The other step's list is taken itself, not copied, so later changes through either step
        // are seen by both.
        m_targetMeasures = loadDO.getTargetMeasures();
        m_loadSynch = loadDO.getLoadSynch();
        m_whereCondition = loadDO.getWhereCondition();
        printXMLToLog();
    }

    public Object clone() throws CloneNotSupportedException
    {
        ULoadStepDO loadDO = (ULoadStepDO) super.clone();
        // A new list, so adding or removing targets on the clone leaves this step's list
        // unchanged; the measure objects stay shared.
        loadDO.m_targetMeasures = new ArrayList<UMeasureDO>(m_targetMeasures);
        return loadDO;
    }

    public boolean getLoadSynch()
    {
        return m_loadSynch;
    }

    public void setLoadSynch(boolean loadSynch)
    {
        m_loadSynch = loadSynch;
    }

    public Condition getWhereCondition()
    {
        return m_whereCondition;
    }

    public void setWhereCondition(Condition whereCondition)
    {
        m_whereCondition = whereCondition;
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

    private List<UMeasureDO> m_targetMeasures;
    /**
     * False unless set.
     */
    private boolean m_loadSynch;
    private Condition m_whereCondition;
}
