/*
 * Names a partition level by hierarchy and level, compared without regard to case, and can carry
 * the metadata level it stands for. The metadata level plays no part in equality, so a wrapper
 * built from names equals one built from metadata for the same level.
 */
package oracle.olap.cube.partition.model;

import oracle.olap.app.metadata.PartitionHierarchyLevel;

/**
 * A hierarchy level chosen as a partition level of a cube, by hierarchy and level name, with the
 * metadata level it stands for when there is one.
 */
public class HierarchyLevelWrapper {

    private String hierarchyName;
    private String levelName;
    private PartitionHierarchyLevel partitionHierarchyLevel;

    public HierarchyLevelWrapper(PartitionHierarchyLevel partitionHierarchyLevel) {
        // Takes the names from the metadata level, then keeps the level itself.
        this(partitionHierarchyLevel.getHierarchyName(), partitionHierarchyLevel.getLevelName());
        this.partitionHierarchyLevel = partitionHierarchyLevel;
    }

    /**
     * The metadata level stays null until setPartitionHierarchyLevel is called.
     */
    public HierarchyLevelWrapper(String hierarchyName, String levelName) {
        this.hierarchyName = hierarchyName;
        this.levelName = levelName;
    }

    public String getHierarchyName() {
        return hierarchyName;
    }

    public String getLevelName() {
        return levelName;
    }

    public PartitionHierarchyLevel getPartitionHierarchyLevel() {
        return partitionHierarchyLevel;
    }

    public void setPartitionHierarchyLevel(PartitionHierarchyLevel partitionHierarchyLevel) {
        this.partitionHierarchyLevel = partitionHierarchyLevel;
    }

    public boolean equals(Object o) {
        if (!(o instanceof HierarchyLevelWrapper))
            return false;
        HierarchyLevelWrapper h = (HierarchyLevelWrapper)o;
        // Both names must be non-null, or equals and hashCode throw.
        return hierarchyName.equalsIgnoreCase(h.hierarchyName) && levelName.equalsIgnoreCase(h.levelName);
    }

    public int hashCode() {
        // Upper-cases both names so that case-insensitively equal wrappers, such as Time.Year and
        // TIME.YEAR, give the same hash.
        return (hierarchyName.toUpperCase() + "." + levelName.toUpperCase()).hashCode();
    }

    /** HIERARCHY.LEVEL */
    public String toString() {
        return hierarchyName + "." + levelName;
    }
}
