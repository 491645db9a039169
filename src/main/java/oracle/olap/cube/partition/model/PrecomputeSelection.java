/*
 * Holds the precompute percentage chosen for one partition level, keyed by hierarchy and level
 * name. The percentage can be changed later, and isFor matches a HierarchyLevelWrapper on both
 * names without regard to case, as that class's equals does.
 */
package oracle.olap.cube.partition.model;

/**
 * The precompute percentage chosen for the partitions of one partition level.
 */
public class PrecomputeSelection {

    private String hierarchyName;
    private String levelName;
    /**
     * Kept as the text given; nothing here parses or range-checks it.
     */
    private String precomputePercent;

    public PrecomputeSelection(String hierarchyName, String levelName, String precomputePercent) {
        this.hierarchyName = hierarchyName;
        this.levelName = levelName;
        this.precomputePercent = precomputePercent;
    }

    public String getHierarchyName() {
        return hierarchyName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getPrecomputePercent() {
        return precomputePercent;
    }

    public void setPrecomputePercent(String precomputePercent) {
        this.precomputePercent = precomputePercent;
    }

    /** Whether it is the selection of that partition level. */
    public boolean isFor(HierarchyLevelWrapper level) {
        return hierarchyName.equalsIgnoreCase(level.getHierarchyName())
            && levelName.equalsIgnoreCase(level.getLevelName());
    }
}
