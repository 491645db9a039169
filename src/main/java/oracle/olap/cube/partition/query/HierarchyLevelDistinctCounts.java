package oracle.olap.cube.partition.query;

import java.sql.SQLException;
import java.util.HashMap;

/**
 * Counts the members of each level of a hierarchy: level name to member count.
 */
public interface HierarchyLevelDistinctCounts {

    /**
     * Keys are looked up with the level names exactly as the helper gives them; HashMap keys match
     * case-sensitively.
     */
    public HashMap<String, Integer> getHierarchyLevelDistinctCounts(String dimensionName, String hierarchyName) throws SQLException;
}
