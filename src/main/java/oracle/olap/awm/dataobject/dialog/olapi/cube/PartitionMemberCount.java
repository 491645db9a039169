package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;

import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.cube.partition.model.PartitionHierarchyLevelHelper;
import oracle.olap.cube.partition.query.HierarchyLevelDistinctCounts;
import oracle.olapi.metadata.mdm.MdmHierarchy;

/**
 * Counts the members of each level of a hierarchy from the hierarchy's view (its LEVEL_NAME
 * column). A level with no members, or of a hierarchy without a view, counts 0.
 */
public class PartitionMemberCount implements HierarchyLevelDistinctCounts
{
  public PartitionMemberCount(Connection connection, PartitionHierarchyLevelHelper helper)
  {
    m_connection = connection;
    m_helper = helper;
  }

  /**
   * Keys are the level names as the helper gives them.
   */
  public HashMap<String, Integer> getHierarchyLevelDistinctCounts(String dimensionName, String hierarchyName) throws SQLException
  {
    HashMap<String, Integer> counts = new HashMap<String, Integer>();
    List<String> levels = m_helper.getHierarchyLevelNames(dimensionName, hierarchyName);
    // Every level starts at 0, so a level absent from the view still appears in the map.
    for (String level : levels)
      counts.put(level, Integer.valueOf(0));
    // The view is found through the open cube viewer, not through m_helper.
    UHierarchyDO hierarchyDO = new HierarchyLevelUtilities().getHierarchyDOFromName(dimensionName, hierarchyName);
    // a hierarchy without its view (none made yet) has no members to count
    if (hierarchyDO == null || hierarchyDO.getHierarchy().getETViewName() == null)
      return counts;
    MdmHierarchy hierarchy = hierarchyDO.getHierarchy();
    // The name is qualified by the owner, so the query does not depend on the connection's default
    // schema.
    String view = hierarchy.getOwner().getName() + "." + hierarchy.getETViewName();
    Statement stmt = m_connection.createStatement();
    try
    {
      ResultSet rs = stmt.executeQuery("SELECT level_name, COUNT(*) FROM " + view + " GROUP BY level_name");
      // Names from the view are matched ignoring case. Rows for levels not in the hierarchy are
      // ignored.
      while (rs.next())
        for (String level : levels)
          if (level.equalsIgnoreCase(rs.getString(1)))
            counts.put(level, Integer.valueOf(rs.getInt(2)));
      rs.close();
    }
    finally
    {
      // Runs even when the query fails. Closing the statement also closes its result set.
      stmt.close();
    }
    return counts;
  }

  private Connection m_connection;
  private PartitionHierarchyLevelHelper m_helper;
}
