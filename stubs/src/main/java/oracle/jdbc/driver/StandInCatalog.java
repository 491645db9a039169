/*
 * Stand-in for the database's OLAP catalog views (the database stand-in, see README): ALL_CUBES,
 * ALL_CUBE_DIMENSIONS, ALL_CUBE_DIMENSIONALITY, ALL_CUBE_MEASURES, ALL_CUBE_DIM_LEVELS,
 * ALL_CUBE_HIERARCHIES, ALL_CUBE_HIER_LEVELS, ALL_CUBE_ATTRIBUTES, ALL_CUBE_ATTR_VISIBILITY,
 * ALL_CUBE_DIM_VIEWS, ALL_CUBE_DIM_VIEW_COLUMNS (the columns of the dimension's view as the
 * database has it), ALL_CUBE_HIER_VIEW_COLUMNS (those of its hierarchies' views), ALL_CUBE_VIEWS and USER_DEPENDENCIES (a cube on its dimensions) are views over
 * table functions that read the dimensions and cubes the OLAP API stand-in keeps for the database,
 * as they are when the view is read.
 */
package oracle.jdbc.driver;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.*;

import org.h2.tools.SimpleResultSet;

public class StandInCatalog
{
  /** The views and their columns (all text but the numbers named in NUMBERS). */
  private static final String[][] VIEWS = {
    { "ALL_CUBES", "OWNER", "CUBE_NAME", "AW_NAME", "DESCRIPTION", "SPARSE_TYPE", "PARTITION_DIMENSION_NAME",
      "PARTITION_HIERARCHY_NAME", "PARTITION_LEVEL_NAME" },
    { "ALL_CUBE_DIMENSIONS", "OWNER", "DIMENSION_NAME", "DIMENSION_TYPE", "AW_NAME", "DEFAULT_HIERARCHY_NAME", "DESCRIPTION" },
    { "ALL_CUBE_DIMENSIONALITY", "OWNER", "CUBE_NAME", "DIMENSION_NAME", "ORDER_NUM" },
    { "ALL_CUBE_MEASURES", "OWNER", "CUBE_NAME", "MEASURE_NAME", "DESCRIPTION", "MEASURE_TYPE", "DATA_TYPE",
      "DATA_LENGTH", "DATA_PRECISION", "DATA_SCALE" },
    { "ALL_CUBE_DIM_LEVELS", "OWNER", "DIMENSION_NAME", "LEVEL_NAME", "DESCRIPTION" },
    { "ALL_CUBE_HIERARCHIES", "OWNER", "DIMENSION_NAME", "HIERARCHY_NAME", "HIERARCHY_TYPE", "DESCRIPTION" },
    { "ALL_CUBE_HIER_LEVELS", "OWNER", "DIMENSION_NAME", "HIERARCHY_NAME", "LEVEL_NAME", "ORDER_NUM", "DESCRIPTION" },
    { "ALL_CUBE_ATTRIBUTES", "OWNER", "DIMENSION_NAME", "ATTRIBUTE_NAME", "ATTRIBUTE_ROLE", "DESCRIPTION", "DATA_TYPE",
      "DATA_LENGTH", "DATA_PRECISION", "DATA_SCALE" },
    { "ALL_CUBE_DEPENDENCIES", "OWNER", "NAME", "TYPE", "REFERENCED_OWNER", "REFERENCED_NAME", "REFERENCED_TYPE",
      "REFERENCED_LINK_NAME", "DEPENDENCY_TYPE" },
    { "ALL_CUBE_ATTR_VISIBILITY", "OWNER", "DIMENSION_NAME", "ATTRIBUTE_NAME", "HIERARCHY_NAME", "LEVEL_NAME", "FROM_TYPE",
      "TO_TYPE" },
    { "ALL_CUBE_DIM_VIEWS", "OWNER", "DIMENSION_NAME", "VIEW_NAME" },
    { "ALL_CUBE_DIM_VIEW_COLUMNS", "OWNER", "DIMENSION_NAME", "VIEW_NAME", "COLUMN_NAME", "COLUMN_TYPE" },
    { "ALL_CUBE_VIEWS", "OWNER", "CUBE_NAME", "VIEW_NAME" },
    { "ALL_CUBE_HIER_VIEW_COLUMNS", "OWNER", "DIMENSION_NAME", "HIERARCHY_NAME", "VIEW_NAME", "COLUMN_NAME", "COLUMN_TYPE" },
  };
  private static final List<String> NUMBERS = java.util.Arrays.asList("ORDER_NUM", "DATA_LENGTH", "DATA_PRECISION", "DATA_SCALE");

  /** The database URL of each H2 database, for the metadata the OLAP API stand-in keeps per URL. */
  private static final Map<String, String> URLS = new ConcurrentHashMap<String, String>();

  static void init(StandInConnection conn) throws SQLException
  {
    URLS.put(conn.dbName.toUpperCase(), conn.url);
    synchronized (StandInQueues.class)
    {
      try (Statement s = conn.h2.createStatement())
      {
        for (String[] v : VIEWS)
        {
          s.execute("CREATE ALIAS IF NOT EXISTS SYS." + v[0] + "_F FOR '" + StandInCatalog.class.getName() + "." + method(v[0]) + "'");
          s.execute("CREATE VIEW IF NOT EXISTS SYS." + v[0] + " AS SELECT * FROM SYS." + v[0] + "_F()");
        }
        // USER_DEPENDENCIES here holds only the rows of ALL_CUBE_DEPENDENCIES, where each row is a
        // cube depending on one of its dimensions. In the database, USER_DEPENDENCIES lists the
        // dependencies among all of the user's stored objects, such as views, procedures, packages
        // and triggers.
        s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_DEPENDENCIES AS SELECT NAME, TYPE, REFERENCED_OWNER, REFERENCED_NAME,"
            + " REFERENCED_TYPE, REFERENCED_LINK_NAME, DEPENDENCY_TYPE FROM SYS.ALL_CUBE_DEPENDENCIES WHERE OWNER = CURRENT_SCHEMA");
      }
    }
  }

  private static String method(String view)
  {
    StringBuilder b = new StringBuilder();
    for (String part : view.toLowerCase().split("_"))
      b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    return Character.toLowerCase(b.charAt(0)) + b.substring(1);
  }

  public static ResultSet allCubes(Connection c) throws SQLException { return rows(c, 0); }
  public static ResultSet allCubeDimensions(Connection c) throws SQLException { return rows(c, 1); }
  public static ResultSet allCubeDimensionality(Connection c) throws SQLException { return rows(c, 2); }
  public static ResultSet allCubeMeasures(Connection c) throws SQLException { return rows(c, 3); }
  public static ResultSet allCubeDimLevels(Connection c) throws SQLException { return rows(c, 4); }
  public static ResultSet allCubeHierarchies(Connection c) throws SQLException { return rows(c, 5); }
  public static ResultSet allCubeHierLevels(Connection c) throws SQLException { return rows(c, 6); }
  public static ResultSet allCubeAttributes(Connection c) throws SQLException { return rows(c, 7); }
  public static ResultSet allCubeDependencies(Connection c) throws SQLException { return rows(c, 8); }
  public static ResultSet allCubeAttrVisibility(Connection c) throws SQLException { return rows(c, 9); }
  public static ResultSet allCubeDimViews(Connection c) throws SQLException { return rows(c, 10); }
  public static ResultSet allCubeDimViewColumns(Connection c) throws SQLException { return rows(c, 11); }
  public static ResultSet allCubeViews(Connection c) throws SQLException { return rows(c, 12); }
  public static ResultSet allCubeHierViewColumns(Connection c) throws SQLException { return rows(c, 13); }

  private static ResultSet rows(Connection c, int view) throws SQLException
  {
    String[] v = VIEWS[view];
    SimpleResultSet rs = new SimpleResultSet();
    // All four number columns (ORDER_NUM, DATA_LENGTH, DATA_PRECISION, DATA_SCALE) are typed
    // INTEGER of width 10, and every other column is VARCHAR of 4000. The database's dictionary
    // views use NUMBER columns and VARCHAR2 columns of their own lengths.
    for (int i = 1; i < v.length; i++)
      rs.addColumn(v[i], NUMBERS.contains(v[i]) ? Types.INTEGER : Types.VARCHAR, NUMBERS.contains(v[i]) ? 10 : 4000, 0);
    String url = c.getMetaData().getURL();
    if (url.startsWith("jdbc:columnlist:"))
      return rs;
    String db;
    try (Statement st = c.createStatement(); ResultSet name = st.executeQuery("CALL DATABASE()"))
    {
      name.next();
      db = name.getString(1).toUpperCase();
    }
    if (!URLS.containsKey(db))
      return rs;
    for (Object s : root(URLS.get(db)).getDatabaseSchemas())
      for (Object[] row : rows(view, (MdmDatabaseSchema) s, c))
        rs.addRow(row);
    return rs;
  }

  private static List<Object[]> rows(int view, MdmDatabaseSchema schema, Connection c) throws SQLException
  {
    List<Object[]> out = new ArrayList<Object[]>();
    String owner = schema.getName();
    if (view == 0 || view == 2 || view == 3 || view == 8 || view == 12)
      for (Object o : schema.getCubes())
      {
        MdmCube cube = (MdmCube) o;
        if (view == 12 && cube.getETViewName() != null)
          out.add(new Object[] { owner, cube.getName(), cube.getETViewName() });
        if (view == 0)
          out.add(new Object[] { owner, cube.getName(), aw(cube.getOrganization()), cube.getDescription(), null, null, null, null });
        int order = 0;
        if (view == 2 || view == 8)
          for (Object d : cube.getDimensions())
            out.add(view == 2 ? new Object[] { owner, cube.getName(), name(d), ++order }
                : new Object[] { owner, cube.getName(), "CUBE", owner(d), name(d), "CUBE DIMENSION", null, "HARD" });
        if (view == 3)
          for (Object m : cube.getMeasures())
            out.add(new Object[] { owner, cube.getName(), name(m), ((MdmObject) m).getDescription(),
                m instanceof MdmBaseMeasure ? "BASE" : "DERIVED",
                m instanceof MdmBaseMeasure && ((MdmBaseMeasure) m).getSQLDataType() != null
                    ? ((MdmBaseMeasure) m).getSQLDataType().getSQLText() : null, null, null, null });
      }
    else
      for (Object o : schema.getDimensions())
      {
        if (!(o instanceof MdmPrimaryDimension)) continue;
        MdmPrimaryDimension dim = (MdmPrimaryDimension) o;
        if (view == 1)
          out.add(new Object[] { owner, dim.getName(), dim instanceof MdmTimeDimension ? "TIME" : "STANDARD",
              aw(dim.getOrganization()), name(dim.getDefaultHierarchy()), dim.getDescription() });
        if (view == 4)
          for (Object l : dim.getDimensionLevels())
            out.add(new Object[] { owner, dim.getName(), name(l), ((MdmObject) l).getDescription() });
        if (view == 5 || view == 6)
          for (Object h : dim.getHierarchies())
          {
            if (view == 5)
              out.add(new Object[] { owner, dim.getName(), name(h), h instanceof MdmLevelHierarchy ? "LEVEL" : "VALUE",
                  ((MdmObject) h).getDescription() });
            int order = 0;
            if (view == 6 && h instanceof MdmLevelHierarchy)
              for (Object l : ((MdmLevelHierarchy) h).getHierarchyLevels())
                out.add(new Object[] { owner, dim.getName(), name(h), name(l), ++order, ((MdmObject) l).getDescription() });
          }
        if (view == 7)
          for (Object a : dim.getAttributes())
            out.add(new Object[] { owner, dim.getName(), name(a), null, ((MdmObject) a).getDescription(),
                ((MdmAttribute) a).getSQLDataType() == null ? null : ((MdmAttribute) a).getSQLDataType().getSQLText(), null, null, null });
        if (view == 9)
        {
          for (Object a : dim.getAttributes())
            if (((MdmAttribute) a).isVisibleForAll())
              out.add(new Object[] { owner, dim.getName(), name(a), null, null, "DIMENSION", "DIMENSION" });
          for (Object h : dim.getHierarchies())
            for (Object a : ((MdmHierarchy) h).getAttributes())
              out.add(new Object[] { owner, dim.getName(), name(a), name(h), null, "DIMENSION", "HIERARCHY" });
          for (Object l : dim.getDimensionLevels())
            for (Object a : ((MdmDimensionLevel) l).getAttributes())
              out.add(new Object[] { owner, dim.getName(), name(a), null, name(l), "DIMENSION", "DIM_LEVEL" });
        }
        if (view == 10 && dim.getETViewName() != null)
          out.add(new Object[] { owner, dim.getName(), dim.getETViewName() });
        if (view == 11 && dim.getETViewName() != null)
          try (java.sql.PreparedStatement st = c.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
              + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION"))
          {
            st.setString(1, owner);
            st.setString(2, dim.getETViewName());
            try (ResultSet col = st.executeQuery())
            {
              while (col.next())
                out.add(new Object[] { owner, dim.getName(), dim.getETViewName(), col.getString(1), columnType(col.getString(1)) });
            }
          }
        if (view == 13)
          for (Object h : dim.getHierarchies())
            if (((MdmHierarchy) h).getETViewName() != null)
              try (java.sql.PreparedStatement st = c.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
                  + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION"))
              {
                st.setString(1, owner);
                st.setString(2, ((MdmHierarchy) h).getETViewName());
                try (ResultSet col = st.executeQuery())
                {
                  while (col.next())
                    out.add(new Object[] { owner, dim.getName(), name(h), ((MdmHierarchy) h).getETViewName(), col.getString(1),
                                           columnType(col.getString(1)) });
                }
              }
      }
    return out;
  }

  /** The kind of a column of a dimension's view: its key, level, member type, order or an attribute. */
  private static String columnType(String column)
  {
    switch (column)
    {
      case "DIM_KEY":
        return "KEY";
      case "LEVEL_NAME":
      case "MEMBER_TYPE":
      case "DIM_ORDER":
      case "HIER_ORDER":
      case "PARENT":
      case "DEPTH":
        return column;
      default:
        return "ATTRIBUTE";
    }
  }

  private static String name(Object o)
  {
    return o == null ? null : ((BaseMetadataObject) o).getName();
  }

  private static String owner(Object o)
  {
    return o instanceof MdmObject && ((MdmObject) o).getOwner() != null ? ((MdmObject) o).getOwner().getName() : null;
  }

  private static String aw(Object organization)
  {
    Object aw = organization instanceof AWCubeOrganization ? ((AWCubeOrganization) organization).getAW()
        : organization instanceof AWPrimaryDimensionOrganization ? ((AWPrimaryDimensionOrganization) organization).getAW() : null;
    return name(aw);
  }

  /** The metadata the OLAP API stand-in keeps for the database of the URL. */
  static MdmRootSchema root(final String url)
  {
    Connection named = (Connection) Proxy.newProxyInstance(StandInCatalog.class.getClassLoader(), new Class<?>[] { Connection.class },
        (p, m, a) -> m.getName().equals("getMetaData")
            ? Proxy.newProxyInstance(StandInCatalog.class.getClassLoader(), new Class<?>[] { java.sql.DatabaseMetaData.class },
                (p2, m2, args2) -> m2.getName().equals("getURL") ? url : null)
            : m.getName().equals("hashCode") ? System.identityHashCode(p) : null);
    return new DataProvider(named, null, null).getMdmMetadataProvider().getRootSchema();
  }
}
