package oracle.olap.cube.partition.model;

import java.util.List;

import oracle.olap.app.metadata.PartitionHierarchyLevel;

/**
 * What the partitioning panels need to know of the dimensions of the cube: their hierarchies and
 * the levels of each, top level first.
 */
public interface PartitionHierarchyLevelHelper {

    public List<String> getHierarchyNames(String dimensionName);

    /**
     * Top level first: CubePartitionQuery treats a level and every level after it as that level
     * and the levels below.
     */
    public List<String> getHierarchyLevelNames(String dimensionName, String hierarchyName);

    public PartitionHierarchyLevel getPartitionHierarchyLevel(String dimensionName, String hierarchyName, String levelName);
}
