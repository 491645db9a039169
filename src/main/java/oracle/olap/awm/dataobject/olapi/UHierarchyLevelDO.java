/*
 * Pairs a hierarchy level with its owning hierarchy object and the level object of the dimension.
 * One constructor starts from existing metadata and resolves its dimension level to the
 * dimension's level object; the other starts from a chosen level before the hierarchy level
 * exists, and UHierarchyDO later attaches the metadata. The name always follows the level.
 */
package oracle.olap.awm.dataobject.olapi;

import oracle.olap.app.metadata.PartitionHierarchyLevel;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;

/**
 * A level of a hierarchy: the dimension level at its place in the hierarchy.
 */
public class UHierarchyLevelDO extends UModelDO implements PartitionHierarchyLevel
{
    public UHierarchyLevelDO(UHierarchyDO hierarchyDO, MdmHierarchyLevel hierarchyLevel)
    {
        super(hierarchyDO.getWorkspaceDO(), hierarchyLevel);
        m_hierarchyDO = hierarchyDO;
        // findLevelDO reads m_hierarchyDO, so it must be set first.
        m_levelDO = findLevelDO(hierarchyLevel.getDimensionLevel());
        // With no level found, the object is named after the hierarchy level itself.
        setName(m_levelDO != null ? m_levelDO.getName() : hierarchyLevel.getName());
    }

    /**
     * A level chosen for the hierarchy, before the hierarchy level exists.
     */
    public UHierarchyLevelDO(UHierarchyDO hierarchyDO, ULevelDO levelDO)
    {
        // Passing null leaves the metadata to be attached later, as writeLevels does.
        super(hierarchyDO.getWorkspaceDO(), null);
        m_hierarchyDO = hierarchyDO;
        m_levelDO = levelDO;
        setName(levelDO.getName());
    }

    private ULevelDO findLevelDO(MdmDimensionLevel level)
    {
        UDimensionDO dimensionDO = m_hierarchyDO.getDimensionDO();
        if (dimensionDO != null)
            for (ULevelDO ldo : dimensionDO.getLevelDOs())
                if (ldo.getLevel() == level)
                    return ldo;
        // A null dimension level gives null, which makes the constructor fall back to the
        // hierarchy level's name.
        return level == null ? null : new ULevelDO(getWorkspaceDO(), dimensionDO, level);
    }

    public MdmHierarchyLevel getHierarchyLevel()
    {
        return (MdmHierarchyLevel) getMetadataObject();
    }

    public UHierarchyDO getHierarchyDO()
    {
        return m_hierarchyDO;
    }

    public UDimensionDO getDimensionDO()
    {
        return m_hierarchyDO.getDimensionDO();
    }

    public ULevelDO getLevelDO()
    {
        return m_levelDO;
    }

    public String getLevelName()
    {
        return m_levelDO.getName();
    }

    public String getHierarchyName()
    {
        return m_hierarchyDO.getName();
    }

    public DataObject getParent()
    {
        return m_hierarchyDO;
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        // Only the references are copied, so both objects share one hierarchy and one level
        // object.
        m_hierarchyDO = ((UHierarchyLevelDO) dataObject).m_hierarchyDO;
        m_levelDO = ((UHierarchyLevelDO) dataObject).m_levelDO;
    }

    private UHierarchyDO m_hierarchyDO;
    private ULevelDO m_levelDO;
}
