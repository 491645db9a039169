package oracle.olap.awm.dataobject.dialog.olapi.migration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.awm.util.ResourceUtils;

/**
 * Checks the names of objects to be imported or migrated against the name space of a schema:
 * its tables, views, synonyms, dimensions, cubes, measure folders and build processes (one name
 * space, names compared without case), and against each other.
 */
public class NameSpaceChecker
{
  public NameSpaceChecker(Connection conn)
  {
    m_conn = conn;
  }

  /**
   * Reads the names of the objects the owner has.
   */
  public void initialize(String owner) throws SQLException
  {
    m_owner = owner;
    m_objects.clear();
    m_cubes.clear();
    m_dimensions.clear();
    // Objects of every type are read into one map, since a new name must not clash with any of
    // them.
    PreparedStatement ps = m_conn.prepareStatement("SELECT object_name, object_type FROM all_objects WHERE owner = ?");
    try
    {
      ps.setString(1, owner);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
      {
        String name = rs.getString(1);
        String type = rs.getString(2);
        // Keys are upper case; when two rows give the same name in different case or type, the
        // first row's type is kept.
        if (!m_objects.containsKey(name.toUpperCase()))
          m_objects.put(name.toUpperCase(), type);
        // Cube and dimension names keep the case they were read with, unlike the map keys.
        if ("CUBE".equalsIgnoreCase(type))
          m_cubes.add(name);
        else if ("CUBE DIMENSION".equalsIgnoreCase(type))
          m_dimensions.add(name);
      }
      rs.close();
    }
    catch (SQLException e)
    {
      // The localized text is followed by the driver's message, and the original exception is kept
      // as the cause.
      throw new SQLException(ResourceUtils.getString("NAMESPACE_CHECKER_SQL_INIT_ERROR_MSG") + ": " + e.getMessage(), e);
    }
    finally
    {
      // Closing the statement also closes its result set, so a failed query leaves neither open.
      ps.close();
    }
  }

  /** The cubes the schema has. */
  public List<String> get11gCubes()
  {
    // A copy, so callers may change it without touching the checker.
    return new ArrayList<String>(m_cubes);
  }

  /** The dimensions the schema has. */
  public List<String> get11gDimensions()
  {
    return new ArrayList<String>(m_dimensions);
  }

  /**
   * Dimensions, cubes and measure folders are checked alike, as they all meet the same schema name
   * space.
   */
  public List<NameSpaceConflictInfo> checkAWDimensionsNameSpace(List<String> names)
  {
    return checkNames(names);
  }

  public List<NameSpaceConflictInfo> checkAWCubesNameSpace(List<String> names)
  {
    return checkNames(names);
  }

  public List<NameSpaceConflictInfo> checkAWMeasureFolderNameSpace(List<String> names)
  {
    return checkNames(names);
  }

  /** The conflict of one name the user typed, or null. */
  public NameSpaceConflictInfo checkIndividualEdit(String type, String name)
  {
    // Before initialize the map is empty and no name conflicts; a null name throws.
    String found = m_objects.get(name.toUpperCase());
    return (found == null) ? null : conflict(name, found);
  }

  /**
   * The names shared by the hierarchies, levels and attributes of a dimension (they share one
   * name space inside it).
   */
  public List<NameSpaceConflictInfo> checkSubDimensionNameSpace(List<String> hierarchies, List<String> levels, List<String> attributes)
  {
    // The lists go in a raw array because Java cannot create an array of List<String>.
    return duplicates(new List[] { hierarchies, levels, attributes },
                      "NAMESPACE_CHECK_DIALOG_HIER_LEVEL_ATTR_CONFLICT_DUP_MSG",
                      "NAMESPACE_CHECK_DIALOG_HIER_LEVEL_ATTR_RECOMMEND_DUP_MSG");
  }

  /** The names given to more than one of the dimensions, cubes and measure folders. */
  public List<NameSpaceConflictInfo> check11gNamesForDuplicates(List<String> dimensions, List<String> cubes, List<String> measureFolders)
  {
    return duplicates(new List[] { dimensions, cubes, measureFolders },
                      "NAMESPACE_CHECK_DIALOG_DIM_CUBE_MF_CONFLICT_DUP_MSG",
                      "NAMESPACE_CHECK_DIALOG_DIM_CUBE_MF_RECOMMEND_DUP_MSG");
  }

  private List<NameSpaceConflictInfo> checkNames(List<String> names)
  {
    List<NameSpaceConflictInfo> conflicts = new ArrayList<NameSpaceConflictInfo>();
    for (String name : names)
    {
      NameSpaceConflictInfo c = checkIndividualEdit(null, name);
      if (c != null)
        conflicts.add(c);
    }
    return conflicts;
  }

  /**
   * Counts each upper-case name over all lists, then reports every entry whose count exceeds one,
   * so "Sales" and "SALES" give two conflicts, one per entry; a name twice in one list counts too.
   */
  private List<NameSpaceConflictInfo> duplicates(List<String>[] lists, String errorKey, String actionKey)
  {
    List<NameSpaceConflictInfo> conflicts = new ArrayList<NameSpaceConflictInfo>();
    Map<String, Integer> seen = new HashMap<String, Integer>();
    for (List<String> list : lists)
      for (String name : list)
      {
        String key = name.toUpperCase();
        seen.put(key, (seen.containsKey(key) ? seen.get(key) : 0) + 1);
      }
    for (List<String> list : lists)
      for (String name : list)
        if (seen.get(name.toUpperCase()) > 1)
          conflicts.add(new NameSpaceConflictInfo(name, ResourceUtils.getString(errorKey, name),
                                                  ResourceUtils.getString(actionKey)));
    return conflicts;
  }

  /** The conflict of a name with an object of the given type. */
  private NameSpaceConflictInfo conflict(String name, String objectType)
  {
    String key;
    String t = objectType.toUpperCase();
    // Types are compared in upper case; a type not listed gets the table message.
    if (t.equals("TABLE"))
      key = "NAMESPACE_CONFLICT_WITH_TABLE_ERR_MSG";
    else if (t.equals("VIEW"))
      key = "NAMESPACE_CONFLICT_WITH_VIEW_ERR_MSG";
    else if (t.equals("SYNONYM"))
      key = "NAMESPACE_CONFLICT_WITH_SYNONYM_ERR_MSG";
    else if (t.equals("CUBE DIMENSION"))
      key = "NAMESPACE_CONFLICT_WITH_DIMENSION_ERR_MSG";
    else if (t.equals("CUBE"))
      key = "NAMESPACE_CONFLICT_WITH_CUBE_ERR_MSG";
    else if (t.equals("MEASURE FOLDER"))
      key = "NAMESPACE_CONFLICT_WITH_MEASURE.FOLDER_ERR_MSG";
    else if (t.equals("CUBE BUILD PROCESS"))
      key = "NAMESPACE_CONFLICT_WITH_BUILD.PROCESS_ERR_MSG";
    else
      key = "NAMESPACE_CONFLICT_WITH_TABLE_ERR_MSG";
    // The name fills both arguments of the message.
    return new NameSpaceConflictInfo(name, ResourceUtils.getString(key, name, name),
                                     ResourceUtils.getString("NAMESPACE_CONFLICT_EDIT.NAME.TO.FIX.CONFLICT_MSG"));
  }

  private Connection m_conn;
  private String m_owner;
  private Map<String, String> m_objects = new HashMap<String, String>();
  private List<String> m_cubes = new ArrayList<String>();
  private List<String> m_dimensions = new ArrayList<String>();
}
