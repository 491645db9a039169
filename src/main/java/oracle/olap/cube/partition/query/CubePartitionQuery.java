package oracle.olap.cube.partition.query;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JOptionPane;

import oracle.olap.app.Resources;
import oracle.olap.cube.partition.model.HierarchyLevelWrapper;
import oracle.olap.cube.partition.model.PartitionHierarchyLevelHelper;
import oracle.olap.cube.partition.model.PartitionOlapApiDependency;

/**
 * The partition analysis of a dimension: how many partitions each partition level makes and how
 * many members they hold; and the clean-up of the user's partition information view.
 */
public class CubePartitionQuery {

    public static final String PARTITION_INFORMATION_VIEW = "AWM$CUBE_PARTITION_INFO";

    private Connection connection;
    private Resources resources;
    private PartitionOlapApiDependency olapApiDependency;

    public CubePartitionQuery(Connection connection, Resources resources, PartitionOlapApiDependency olapApiDependency) {
        this.connection = connection;
        this.resources = resources;
        this.olapApiDependency = olapApiDependency;
    }

    /** Drops the owner's partition information view if there is one. */
    public void dropPartitionInformationView(String owner) {
        try {
            boolean exists;
            // The view is looked up first so that a missing view is no error; here owner and name
            // are bind values.
            PreparedStatement ps = connection.prepareStatement("SELECT view_name FROM all_views WHERE owner = ? AND view_name = ?");
            try {
                ps.setString(1, owner);
                ps.setString(2, PARTITION_INFORMATION_VIEW);
                ResultSet rs = ps.executeQuery();
                exists = rs.next();
                rs.close();
            } finally {
                ps.close();
            }
            if (!exists)
                return;
            Statement s = connection.createStatement();
            try {
                // DDL takes no bind values, so the owner goes into the statement text as given.
                s.execute("DROP VIEW " + owner + "." + PARTITION_INFORMATION_VIEW);
            } finally {
                s.close();
            }
        } catch (SQLException e) {
            // Failures are shown to the user and not thrown, so the caller goes on as if the view
            // were gone.
            JOptionPane.showMessageDialog(null,
                resources.getString("CUBE.PARTITION.QUERY.OLAP.ERROR.DROP_VIEW.MSG", e.getMessage()),
                resources.getString("CUBE.PARTITION.QUERY.OLAP.ERROR.DROP_VIEW.TITLE"),
                JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * One row per partition level, in partition order: the level (HIERARCHY.LEVEL), the number of
     * partitions (the members of the level), the members they hold (those of the level and of
     * the levels below it), and the average per partition. Levels whose counts are unknown give
     * nulls.
     */
    public List<Object[]> getPartitionMemberAnalysis(String dimensionName, List<HierarchyLevelWrapper> partitions,
                                                     PartitionHierarchyLevelHelper helper,
                                                     HierarchyLevelDistinctCounts distinctCounts) throws SQLException {
        List<Object[]> result = new ArrayList<Object[]>();
        for (HierarchyLevelWrapper partition : partitions) {
            // Counts are fetched again for every partition, even for partitions of the same
            // hierarchy.
            HashMap<String, Integer> counts = distinctCounts.getHierarchyLevelDistinctCounts(dimensionName, partition.getHierarchyName());
            List<String> levels = helper.getHierarchyLevelNames(dimensionName, partition.getHierarchyName());
            Integer partitionCount = counts.get(partition.getLevelName());
            Integer total = null;
            // -1 when the level is not among the hierarchy's levels; the total and the average
            // then stay null.
            int at = levels.indexOf(partition.getLevelName());
            if (at >= 0) {
                int sum = 0;
                boolean known = true;
                // From the level itself to the bottom. With YEAR, QUARTER, MONTH counted 2, 8, 24,
                // a QUARTER partition makes 8 partitions holding 8 + 24 = 32 members, 4.0 on
                // average.
                for (String level : levels.subList(at, levels.size())) {
                    Integer c = counts.get(level);
                    // One unknown count makes the total unknown rather than too small.
                    if (c == null)
                        known = false;
                    else
                        sum += c.intValue();
                }
                if (known)
                    total = Integer.valueOf(sum);
            }
            // With no partitions the average is null instead of a division by zero.
            Double average = (total == null || partitionCount == null || partitionCount.intValue() == 0) ? null
                             : Double.valueOf(total.doubleValue() / partitionCount.intValue());
            result.add(new Object[] { partition.toString(), partitionCount, total, average });
        }
        return result;
    }

    public PartitionOlapApiDependency getOlapApiDependency() {
        return olapApiDependency;
    }
}
