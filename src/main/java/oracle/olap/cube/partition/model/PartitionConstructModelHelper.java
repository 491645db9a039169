package oracle.olap.cube.partition.model;

import java.util.List;

import oracle.olap.app.metadata.PartitionHierarchyLevel;

/**
 * Turns the partition levels of the metadata into the panels' selections and back.
 */
public interface PartitionConstructModelHelper {

    /**
     * One wrapper for each metadata partition level; the method below does the reverse.
     */
    public List<HierarchyLevelWrapper> buildHierarchyLevelWrapperFromPartitionHierarchyLevel(List<PartitionHierarchyLevel> partitionHierarchyLevels);

    public List<PartitionHierarchyLevel> buildPartitionHierarchyLevelFromHierarchyLevelWrapper(List<HierarchyLevelWrapper> hierarchyLevelWrappers);
}
