package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.Logger;
import oracle.olapi.metadata.mdm.MdmObject;

/**
 * Base of the steps of a cube script (load, clear, aggregate, model, OLAP DML, PL/SQL ...): a step
 * belongs to the cube that owns the script.
 */
public class USolveDO extends UModelDO
{
    public USolveDO(WorkspaceDO wdo, MdmObject metadataObject)
    {
        // The owner cube is not set here. It stays null until setOwnerCubeDO is called.
        super(wdo, metadataObject);
    }

    public UCubeDO getOwnerCubeDO()
    {
        return m_ownerCubeDO;
    }

    public void setOwnerCubeDO(UCubeDO ownerCubeDO)
    {
        m_ownerCubeDO = ownerCubeDO;
    }

    public DataObject getParent()
    {
        // A step sits under its owning cube, or under nothing before one is set.
        return m_ownerCubeDO;
    }

    /**
     * Writes the step and its cube to the log.
     */
    public void printXMLToLog()
    {
        // The cube name goes as the second argument, or null when there is no owner.
        Logger.logDebug(getClass().getSimpleName() + " " + getName(),
                        m_ownerCubeDO == null ? null : m_ownerCubeDO.getName());
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        // The owner is taken only from another step, and the cube is shared, not copied.
        if (dataObject instanceof USolveDO)
            m_ownerCubeDO = ((USolveDO) dataObject).m_ownerCubeDO;
    }

    private UCubeDO m_ownerCubeDO;
}
