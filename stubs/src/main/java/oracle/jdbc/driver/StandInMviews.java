/*
 * Stand-in for the database's materialized views of cubes and dimensions (the database stand-in,
 * see README): the catalog view ALL_MVIEWS, read from the objects the OLAP API stand-in keeps for
 * the database. As the server does for a cube whose organization has a materialized view option
 * (FAST_REFRESH, COMPLETE_REFRESH, REWRITE ...), the cube has the materialized view CB$<cube>,
 * with query rewrite for the REWRITE options, over the source tables of its maps; a dimension with
 * such an option has one, CB$<dimension>_<hierarchy>, per level hierarchy. The refresh method,
 * mode and constraints are those of the organization's creation options; no view is refreshed yet.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.MVCreationOptions;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.MeasureMap;
import oracle.olapi.metadata.mdm.*;

import org.h2.tools.SimpleResultSet;

public class StandInMviews
{
  private static final String[] COLUMNS = { "OWNER", "MVIEW_NAME", "CONTAINER_NAME", "QUERY", "UPDATABLE",
    "REWRITE_ENABLED", "REWRITE_CAPABILITY", "REFRESH_MODE", "REFRESH_METHOD", "BUILD_MODE", "FAST_REFRESHABLE",
    "LAST_REFRESH_TYPE", "LAST_REFRESH_DATE", "STALENESS", "COMPILE_STATE", "USE_NO_INDEX" };

  /** The database URL of each H2 database, for the metadata the OLAP API stand-in keeps per URL. */
  private static final Map<String, String> URLS = new ConcurrentHashMap<String, String>();

  static void init(StandInConnection conn, Statement s) throws SQLException
  {
    URLS.put(conn.dbName.toUpperCase(), conn.url);
    s.execute("CREATE ALIAS IF NOT EXISTS SYS.ALL_MVIEWS_F FOR '" + StandInMviews.class.getName() + ".allMviews'");
    s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_MVIEWS AS SELECT * FROM SYS.ALL_MVIEWS_F()");
  }

  public static ResultSet allMviews(Connection c) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    // Every column is VARCHAR(4000) here, whereas Oracle's ALL_MVIEWS has QUERY as LONG,
    // LAST_REFRESH_DATE as DATE, and many more columns than these sixteen.
    for (String column : COLUMNS)
      rs.addColumn(column, Types.VARCHAR, 4000, 0);
    if (c.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    String db;
    try (Statement st = c.createStatement(); ResultSet name = st.executeQuery("CALL DATABASE()"))
    {
      name.next();
      db = name.getString(1).toUpperCase();
    }
    if (!URLS.containsKey(db))
      return rs;
    for (Object s : StandInCatalog.root(URLS.get(db)).getDatabaseSchemas())
    {
      MdmDatabaseSchema schema = (MdmDatabaseSchema) s;
      for (Object o : schema.getCubes())
      {
        MdmCube cube = (MdmCube) o;
        if (!(cube.getOrganization() instanceof AWCubeOrganization))
          continue;
        AWCubeOrganization org = (AWCubeOrganization) cube.getOrganization();
        if (org.getMVOption() != null && !"NONE".equals(org.getMVOption()))
          rs.addRow(row(schema.getName(), "CB$" + cube.getName(), cubeQuery(cube), org.getMVOption(),
                        org.getMVCreationOptions()));
      }
      for (Object o : schema.getDimensions())
      {
        if (!(o instanceof MdmPrimaryDimension) || !(((MdmPrimaryDimension) o).getOrganization() instanceof AWPrimaryDimensionOrganization))
          continue;
        MdmPrimaryDimension dim = (MdmPrimaryDimension) o;
        AWPrimaryDimensionOrganization org = (AWPrimaryDimensionOrganization) dim.getOrganization();
        if (org.getMVOption() == null || "NONE".equals(org.getMVOption()))
          continue;
        for (Object h : dim.getHierarchies())
          if (h instanceof MdmLevelHierarchy)
            rs.addRow(row(schema.getName(), "CB$" + dim.getName() + "_" + ((MdmLevelHierarchy) h).getName(),
                          hierarchyQuery((MdmLevelHierarchy) h), org.getMVOption(), org.getMVCreationOptions()));
      }
    }
    return rs;
  }

  private static Object[] row(String owner, String name, String query, String option, MVCreationOptions options)
  {
    boolean rewrite = option.startsWith("REWRITE");
    String method = options != null && options.getRefreshType() != null ? options.getRefreshType() : "FORCE";
    String mode = options != null && options.getRefreshOnOption() != null ? options.getRefreshOnOption() : "DEMAND";
    return new Object[] { owner, name, name, query, "N", rewrite ? "Y" : "N", rewrite ? "GENERAL" : "NONE", mode, method,
      "IMMEDIATE", option.startsWith("FAST") ? "DIRLOAD_DML" : "NO", "NA", null, "UNKNOWN", "VALID", "N" };
  }

  /** The keys of the cube's dimensions and its measures, aggregated by the cube's operator, from its maps' tables. */
  private static String cubeQuery(MdmCube cube)
  {
    String solve = String.valueOf(cube.getConsistentSolveSpecification());
    String operator = solve.contains("USING MIN") ? "MIN" : solve.contains("USING MAX") ? "MAX" : "SUM";
    List<String> keys = new ArrayList<String>();
    List<String> columns = new ArrayList<String>();
    List<String> tables = new ArrayList<String>();
    for (Object m : cube.getCubeMaps())
    {
      for (Object d : ((CubeMap) m).getDimensionalityMaps())
      {
        CubeDimensionalityMap map = (CubeDimensionalityMap) d;
        if (map.getExpression() == null) continue;
        keys.add(map.getExpression().toSyntax());
        columns.add(map.getExpression().toSyntax() + " " + map.getDimensionality().getDimension().getName());
        table(tables, map.getExpression().toSyntax());
      }
      for (Object e : ((CubeMap) m).getMeasureMaps())
      {
        MeasureMap map = (MeasureMap) e;
        if (map.getExpression() == null) continue;
        columns.add(operator + "(" + map.getExpression().toSyntax() + ") " + map.getMeasure().getName());
        table(tables, map.getExpression().toSyntax());
      }
    }
    return "SELECT " + String.join(", ", columns) + " FROM " + String.join(", ", tables)
           + (keys.isEmpty() ? "" : " GROUP BY " + String.join(", ", keys));
  }

  /** The key columns of the hierarchy's levels, from their tables. */
  private static String hierarchyQuery(MdmLevelHierarchy hierarchy)
  {
    List<String> columns = new ArrayList<String>();
    List<String> tables = new ArrayList<String>();
    for (Object l : hierarchy.getHierarchyLevels())
    {
      MdmDimensionLevel level = ((MdmHierarchyLevel) l).getDimensionLevel();
      if (level == null || level.getMemberListMap().getKeyExpression() == null) continue;
      String key = level.getMemberListMap().getKeyExpression().toSyntax();
      columns.add(key + " " + level.getName());
      table(tables, key);
    }
    return "SELECT DISTINCT " + String.join(", ", columns) + " FROM " + String.join(", ", tables);
  }

  /** Adds the table of the column (OWNER.TABLE.COLUMN) once. */
  private static void table(List<String> tables, String column)
  {
    int dot = column.lastIndexOf('.');
    String table = dot > 0 ? column.substring(0, dot) : column;
    if (!tables.contains(table))
      tables.add(table);
  }
}
