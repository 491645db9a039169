/*
 * Holds one secondary partitioning level of a cube: the dimension, hierarchy and level it
 * partitions on, with its precompute percentage, all fixed at construction and read back through
 * getters.
 */
package oracle.olap.awm.dataobject.olapi;

import oracle.olap.app.metadata.PartitionHierarchyLevel;

/**
 * A further level along which a partitioned cube is partitioned, with the percentage of it that
 * is summarized in advance.
 */
public class USecondaryLevelPartitionDO extends UModelDO
{
    public USecondaryLevelPartitionDO(UDimensionDO dimensionDO, UHierarchyDO hierarchyDO, PartitionHierarchyLevel level,
                                      Integer precomputePercent)
    {
        // The workspace is taken from the dimension, so dimensionDO must not be null; level must
        // not be null either, since its name becomes this object's name.
        super(dimensionDO.getWorkspaceDO());
        m_dimensionDO = dimensionDO;
        m_hierarchyDO = hierarchyDO;
        m_level = level;
        // Stored as given without range checks, and may be null.
        m_precomputePercent = precomputePercent;
        setName(level.getLevelName());
    }

    public UDimensionDO getPartitionDimensionDO()
    {
        return m_dimensionDO;
    }

    public UHierarchyDO getPartitionHierarchyDO()
    {
        return m_hierarchyDO;
    }

    public PartitionHierarchyLevel getPartitionHierarchyLevelDO()
    {
        return m_level;
    }

    public Integer getPartitionPrecomputePercent()
    {
        return m_precomputePercent;
    }

    private UDimensionDO m_dimensionDO;
    private UHierarchyDO m_hierarchyDO;
    private PartitionHierarchyLevel m_level;
    private Integer m_precomputePercent;
}
