/*
 * Stand-in for the database's cube advisor, dbms_cube_advise (a server feature, not rebuilt; the
 * database stand-in, see README). mv_cube_advice(owner, cube, mv name, sam) is read as a table
 * function in a query, SELECT ... FROM TABLE(dbms_cube_advise.mv_cube_advice(...)) ...: it gives
 * the statements that make the cube's source tables fit for a cube materialized view, computed
 * from the cube's mapping as the OLAP API stand-in keeps it: a comment line, then for each
 * dimension of the cube NOT NULL on the fact column and on the key column of the dimension's
 * lowest level, and, for a dimension in a table of its own, a primary key on that level key and a
 * foreign key from the fact column to it; after them the statements that drop the constraints
 * added (a constraint already there is not advised again). The rows (OWNER, CUBENAME, ACTIONID,
 * SQLTEXT) go to the session's table SYS.CUBE_ADVICE, over which the rest of the query runs.
 */
package oracle.jdbc.driver;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmRootSchema;

class StandInCubeAdvice
{
  /** A query over the table function: what comes before it, its name, its arguments, the rest. */
  private static final Pattern TABLE_CALL = Pattern.compile(
      "(?is)^(\\s*select\\s.*?\\sfrom\\s+)table\\s*\\(\\s*(dbms_cube_advise\\.\\w+)\\s*\\((.*?)\\)\\s*\\)(.*)$");
  /** A column of a table in the text of a mapping: owner.table.column, quoted or not. */
  private static final Pattern COLUMN = Pattern.compile("\"?(\\w+)\"?\\.\"?(\\w+)\"?\\.\"?(\\w+)\"?");

  private final StandInConnection conn;

  StandInCubeAdvice(StandInConnection conn)
  {
    this.conn = conn;
  }

  /** True for a query over one of the advisor's table functions. */
  static boolean answers(String sql)
  {
    return TABLE_CALL.matcher(sql).matches();
  }

  /** Runs the query: the table function fills the advice table, the query then reads it. */
  static ResultSet select(StandInQueues queues, StandInConnection conn, String sql, Map<Integer, Object> params)
      throws SQLException
  {
    Matcher m = TABLE_CALL.matcher(sql);
    if (!m.matches())
      throw StandInQueues.ora(6550, "PLS-00103: the stand-in database cannot parse this query: " + sql);
    StandInQueues.Args a = new StandInQueues.Args(m.group(3), params, 0);
    String table = (String) queues.call(m.group(2).toLowerCase(Locale.ROOT), a);
    PreparedStatement ps = conn.h2.prepareStatement(m.group(1) + table + m.group(4));
    int binds = countBinds(m.group(1)) + a.lastBind;
    for (int i = 1; i <= countBinds(m.group(4)); i++)
      ps.setObject(i, params.get(binds + i));
    ps.closeOnCompletion();
    return ps.executeQuery();
  }

  /** A call of the package: fills the advice table and gives its name. */
  Object call(String proc, StandInQueues.Args a) throws SQLException
  {
    if (!proc.equals("dbms_cube_advise.mv_cube_advice"))
      throw StandInQueues.ora(6550, "PLS-00302: component '" + proc.toUpperCase(Locale.ROOT)
          + "' must be declared (the stand-in database does not carry it)");
    // Only the owner and cube arguments are read. The database's advisor also takes the mv name
    // and sam arguments, which this stub accepts but ignores.
    String owner = name(a.str("cubeowner", 0), conn.user);
    String cube = name(a.str("cubename", 1), null);
    try (Statement st = conn.h2.createStatement())
    {
      st.execute("CREATE LOCAL TEMPORARY TABLE IF NOT EXISTS SYS.CUBE_ADVICE(OWNER VARCHAR(128),"
          + " CUBENAME VARCHAR(128), ACTIONID INT, SQLTEXT VARCHAR(4000))");
      st.execute("DELETE FROM SYS.CUBE_ADVICE");
    }
    List<String> advice = mvCubeAdvice(owner, cube);
    try (PreparedStatement ps = conn.h2.prepareStatement(
        "INSERT INTO SYS.CUBE_ADVICE(OWNER, CUBENAME, ACTIONID, SQLTEXT) VALUES(?,?,?,?)"))
    {
      for (int i = 0; i < advice.size(); i++)
      {
        ps.setString(1, owner);
        ps.setString(2, cube);
        ps.setInt(3, i + 1);
        ps.setString(4, advice.get(i));
        ps.executeUpdate();
      }
    }
    return "SYS.CUBE_ADVICE";
  }

  /** The statements for the cube, in order: comment, NOT NULLs and keys, then the drops. */
  private List<String> mvCubeAdvice(String owner, String cubeName) throws SQLException
  {
    MdmCube cube = cube(owner, cubeName);
    List<String> advice = new ArrayList<String>();
    List<String> drops = new ArrayList<String>();
    List<String> notNull = new ArrayList<String>();
    advice.add("-- Constraints on the source tables of cube " + owner + "." + cubeName
        + " for its materialized view");
    for (Object o : cube.getCubeMaps())
      for (Object d : ((CubeMap) o).getDimensionalityMaps())
      {
        CubeDimensionalityMap map = (CubeDimensionalityMap) d;
        String[] fact = column(map.getExpression());
        String[] key = levelKey(map);
        String[] joined = column(map.getJoinCondition());
        if (fact == null)
          fact = joined;
        if (fact == null || key == null)
          throw StandInQueues.ora(6510, "PL/SQL: the dimension "
              + map.getDimensionality().getName() + " of cube " + cubeName + " is not mapped to columns");
        for (String[] c : new String[][] { fact, key })
          if (!notNull.contains(String.join(".", c)) && nullable(c))
          {
            notNull.add(String.join(".", c));
            advice.add("ALTER TABLE " + c[0] + "." + c[1] + " MODIFY (" + c[2] + " NOT NULL)");
          }
        // a dimension kept in the fact table itself has no key of its own
        if (fact[0].equals(key[0]) && fact[1].equals(key[1]))
          continue;
        String pk = constraint(key[1], key[2], "PK");
        if (!hasKey(key) && !drops.contains("ALTER TABLE " + key[0] + "." + key[1] + " DROP CONSTRAINT " + pk))
        {
          advice.add("ALTER TABLE " + key[0] + "." + key[1] + " ADD CONSTRAINT " + pk + " PRIMARY KEY (" + key[2] + ")");
          drops.add("ALTER TABLE " + key[0] + "." + key[1] + " DROP CONSTRAINT " + pk);
        }
        String fk = constraint(fact[1], fact[2], "FK");
        if (!exists(fact, fk))
        {
          advice.add("ALTER TABLE " + fact[0] + "." + fact[1] + " ADD CONSTRAINT " + fk + " FOREIGN KEY (" + fact[2]
              + ") REFERENCES " + key[0] + "." + key[1] + " (" + key[2] + ")");
          drops.add(0, "ALTER TABLE " + fact[0] + "." + fact[1] + " DROP CONSTRAINT " + fk);
        }
      }
    advice.addAll(drops);
    return advice;
  }

  /** The cube of the owner's schema in the OLAP metadata of this database. */
  private MdmCube cube(String owner, String cubeName) throws SQLException
  {
    MdmRootSchema root = DataProvider.getRootSchema(conn.url::equals);
    if (root != null)
      for (Object s : root.getDatabaseSchemas())
        if (((MdmDatabaseSchema) s).getName().equalsIgnoreCase(owner))
          for (Object c : ((MdmDatabaseSchema) s).getCubes())
            if (((MdmCube) c).getName().equalsIgnoreCase(cubeName))
              return (MdmCube) c;
    throw StandInQueues.ora(20000, "cube " + owner + "." + cubeName + " does not exist");
  }

  /** The key column of the lowest level of the dimension's default hierarchy, or of the dimension. */
  private static String[] levelKey(CubeDimensionalityMap map)
  {
    String[] joined = columns(map.getJoinCondition());
    if (joined != null)
      return joined;
    MdmPrimaryDimension dim = map.getDimensionality().getDimension();
    MdmHierarchy hierarchy = dim.getDefaultHierarchy();
    if (hierarchy instanceof MdmLevelHierarchy && !((MdmLevelHierarchy) hierarchy).getHierarchyLevels().isEmpty())
    {
      List levels = ((MdmLevelHierarchy) hierarchy).getHierarchyLevels();
      MdmDimensionLevel leaf = ((MdmHierarchyLevel) levels.get(levels.size() - 1)).getDimensionLevel();
      return column(leaf.getMemberListMap().getKeyExpression());
    }
    return column(dim.getMemberListMap().getKeyExpression());
  }

  /** The first owner.table.column named in the text of the mapping, or null. */
  private static String[] column(Object expression)
  {
    Matcher m = expression == null ? null : COLUMN.matcher(expression.toString());
    return m != null && m.find() ? new String[] { m.group(1).toUpperCase(Locale.ROOT),
        m.group(2).toUpperCase(Locale.ROOT), m.group(3).toUpperCase(Locale.ROOT) } : null;
  }

  /** The second column named in a join condition (the dimension's side), or null. */
  private static String[] columns(Object condition)
  {
    Matcher m = condition == null ? null : COLUMN.matcher(condition.toString());
    if (m == null || !m.find() || !m.find())
      return null;
    return new String[] { m.group(1).toUpperCase(Locale.ROOT), m.group(2).toUpperCase(Locale.ROOT),
        m.group(3).toUpperCase(Locale.ROOT) };
  }

  private boolean nullable(String[] c) throws SQLException
  {
    try (PreparedStatement ps = conn.h2.prepareStatement("SELECT IS_NULLABLE FROM INFORMATION_SCHEMA.COLUMNS"
        + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?"))
    {
      ps.setString(1, c[0]);
      ps.setString(2, c[1]);
      ps.setString(3, c[2]);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw StandInQueues.ora(904, "\"" + c[2] + "\": invalid identifier (" + c[0] + "." + c[1] + ")");
        return "YES".equals(rs.getString(1));
      }
    }
  }

  /** True when the table has a primary key (or a unique constraint) on just the column. */
  private boolean hasKey(String[] c) throws SQLException
  {
    try (PreparedStatement ps = conn.h2.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS t"
        + " JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE k ON k.CONSTRAINT_SCHEMA = t.CONSTRAINT_SCHEMA"
        + " AND k.CONSTRAINT_NAME = t.CONSTRAINT_NAME WHERE t.TABLE_SCHEMA = ? AND t.TABLE_NAME = ?"
        + " AND t.CONSTRAINT_TYPE IN ('PRIMARY KEY', 'UNIQUE') GROUP BY t.CONSTRAINT_NAME"
        + " HAVING COUNT(*) = 1 AND MAX(k.COLUMN_NAME) = ?"))
    {
      ps.setString(1, c[0]);
      ps.setString(2, c[1]);
      ps.setString(3, c[2]);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next();
      }
    }
  }

  private boolean exists(String[] c, String constraint) throws SQLException
  {
    try (PreparedStatement ps = conn.h2.prepareStatement("SELECT 1 FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS"
        + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? AND CONSTRAINT_NAME = ?"))
    {
      ps.setString(1, c[0]);
      ps.setString(2, c[1]);
      ps.setString(3, constraint);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next();
      }
    }
  }

  /** A constraint name of at most 30 characters: table_column_suffix. */
  private static String constraint(String table, String column, String suffix)
  {
    String n = table + "_" + column;
    return (n.length() > 26 ? n.substring(0, 26) : n) + "_" + suffix;
  }

  private static String name(String given, String dflt)
  {
    return given == null || given.isEmpty() ? dflt : given.toUpperCase(Locale.ROOT);
  }

  private static int countBinds(String sql)
  {
    int n = 0;
    for (char ch : sql.toCharArray())
      if (ch == '?')
        n++;
    return n;
  }
}
