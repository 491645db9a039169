/*
 * Stand-in for the database's cube XML services that the modelling program (olap part) calls for
 * templates and for upgrading older workspaces (server features, not rebuilt; the database
 * stand-in, see README): dbms_cube.initialize_cube_upgrade (makes the conflict table of an
 * upgrade and gives the OLAP API the objects of the user's older workspaces), dbms_cube.export_xml
 * (the metadata XML of the objects named, written by the OLAP API stand-in's metadata provider)
 * and dbms_cube.import_xml (reads such XML back into the objects of the metadata provider and
 * commits them). It also makes the catalog views of the OLAP objects that
 * the template import's name check reads beside those of StandInCatalog (ALL_MEASURE_FOLDERS,
 * ALL_CUBE_BUILD_PROCESSES), over the objects the OLAP API stand-in keeps for the database.
 */
package oracle.jdbc.driver;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmRootSchema;
import oracle.sql.CLOB;

import org.h2.tools.SimpleResultSet;

public class StandInCubeXml
{
  /** The table that initialize_cube_upgrade makes for the name conflicts of an upgrade. */
  private static final String UPGRADE_TABLE = "CUBE_UPGRADE_INFO";

  private final StandInConnection conn;

  StandInCubeXml(StandInConnection conn)
  {
    this.conn = conn;
  }

  /** Makes the catalog views of the OLAP objects. */
  static void init(Statement s) throws SQLException
  {
    s.execute("CREATE ALIAS IF NOT EXISTS SYS.CUBE_OBJECTS FOR '" + StandInCubeXml.class.getName() + ".objects'");
    s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_MEASURE_FOLDERS AS SELECT OWNER, NAME MEASURE_FOLDER_NAME"
        + " FROM SYS.CUBE_OBJECTS('MEASURE_FOLDER')");
    s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_CUBE_BUILD_PROCESSES AS SELECT OWNER, NAME BUILD_PROCESS_NAME"
        + " FROM SYS.CUBE_OBJECTS('BUILD_PROCESS')");
  }

  /**
   * The measure folders or build processes that the OLAP API stand-in keeps for this database:
   * owner and name.
   */
  public static ResultSet objects(Connection c, String kind) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("OWNER", Types.VARCHAR, 128, 0);
    rs.addColumn("PARENT", Types.VARCHAR, 128, 0);
    rs.addColumn("NAME", Types.VARCHAR, 128, 0);
    rs.addColumn("AW", Types.VARCHAR, 128, 0);
    rs.addColumn("TYPE", Types.VARCHAR, 30, 0);
    if (c.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    String database;
    try (Statement s = c.createStatement(); ResultSet d = s.executeQuery("SELECT DATABASE()"))
    {
      d.next();
      database = d.getString(1);
    }
    MdmRootSchema root = DataProvider.getRootSchema(url -> databaseName(url).equalsIgnoreCase(database));
    if (root == null)
      return rs;
    for (Object o : root.getDatabaseSchemas())
    {
      MdmDatabaseSchema schema = (MdmDatabaseSchema) o;
      String owner = schema.getName();
      switch (kind)
      {
        case "MEASURE_FOLDER":
          for (Object d : schema.getOrganizationalSchemas())
            row(rs, owner, null, (BaseMetadataObject) d, null);
          break;
        case "BUILD_PROCESS":
          for (Object d : schema.getNamedBuildProcesses())
            row(rs, owner, null, (BaseMetadataObject) d, null);
          break;
        default:
          break;
      }
    }
    return rs;
  }

  /** Carries out the dbms_cube call. */
  Object call(String proc, StandInQueues.Args a) throws SQLException
  {
    switch (proc)
    {
      case "dbms_cube.initialize_cube_upgrade":
      {
        // the table of the names an upgrade changes; its name goes back through the first argument
        try (Statement s = conn.h2.createStatement())
        {
          s.execute("CREATE TABLE IF NOT EXISTS " + UPGRADE_TABLE + "(OWNER VARCHAR(128), AW VARCHAR(128),"
              + " AWXML_ID VARCHAR(4000), NEW_NAME VARCHAR(128), CONFLICT NUMBER)");
          s.execute("DELETE FROM " + UPGRADE_TABLE);
        }
        upgradeOlderWorkspaces();
        a.out(null, 0, UPGRADE_TABLE);
        return null;
      }
      case "dbms_cube.export_xml":
      {
        String options = text(a.get("options_xml", 1));
        // Only the SuppressOwner option of the options XML is read, and every other option is
        // ignored. The database's export_xml honours its other options as well.
        boolean includeOwner = !options.replaceAll("\\s", "").matches("(?is).*Name=\"SuppressOwner\"Value=\"True\".*");
        a.out("out_xml", 2, new CLOB(exportXml(text(a.get("object_ids", 0)), includeOwner)));
        return null;
      }
      case "dbms_cube.import_xml":
      {
        // the objects of the XML made (or changed) in the session user's schema, and committed
        DataProvider dp = new DataProvider(conn.self, null, null);
        MdmMetadataProvider mp = dp.getMdmMetadataProvider();
        MdmDatabaseSchema schema = mp.getRootSchema().getDatabaseSchema(conn.user);
        try
        {
          mp.importXML(new StringReader(text(a.get("in_xml", 0))), schema, true, null, null);
        }
        catch (RuntimeException e)
        {
          dp.getTransactionProvider().rollbackCurrentTransaction();
          throw StandInQueues.ora(37162, "OLAP error: " + e.getMessage());
        }
        dp.getTransactionProvider().commitCurrentTransaction();
        a.out("out_xml", 1, new CLOB("<ImportResult/>"));
        return null;
      }
      default:
        throw StandInQueues.ora(6550, "PLS-00302: component '" + proc.substring(proc.indexOf('.') + 1).toUpperCase()
            + "' must be declared (the stand-in database does not carry it)");
    }
  }

  /**
   * What the upgrade reads of the session user's workspaces of a version below 11: the objects the
   * older workspace API keeps for each (dimensions with their levels, hierarchies and attributes,
   * cubes with their dimensions and measures) become the OLAP API's objects of that workspace,
   * committed, so that the OLAP API reads them as it reads those of a workspace of its own.
   */
  private void upgradeOlderWorkspaces() throws SQLException
  {
    java.util.Map<?, ?> older = oracle.AWXML.AWConnection.workspaces(
        url -> url.startsWith("jdbc:oracle:") && databaseName(url).equalsIgnoreCase(conn.dbName));
    if (older == null)
      return;
    DataProvider dp = new DataProvider(conn.self, null, null);
    MdmDatabaseSchema schema = dp.getMdmMetadataProvider().getRootSchema().getDatabaseSchema(conn.user);
    try (java.sql.PreparedStatement ps = conn.h2.prepareStatement("SELECT AW_NAME, AW_VERSION FROM SYS.AWS WHERE OWNER = ?"))
    {
      ps.setString(1, conn.user);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          oracle.AWXML.AW aw = (oracle.AWXML.AW) older.get(conn.user + "." + rs.getString(1));
          if (aw == null || Integer.parseInt(rs.getString(2).split("\\.")[0]) >= 11)
            continue;
          oracle.olapi.metadata.deployment.AW upgraded = schema.findOrCreateAW(rs.getString(1));
          java.util.Map<Object, oracle.olapi.metadata.mdm.MdmPrimaryDimension> dims = new java.util.HashMap<>();
          for (Object o : aw.getDimensions())
          {
            oracle.AWXML.Dimension d = (oracle.AWXML.Dimension) o;
            oracle.olapi.metadata.mdm.MdmPrimaryDimension dim = d.isTime()
                ? schema.findOrCreateTimeDimension(d.getName()) : schema.findOrCreateStandardDimension(d.getName());
            dim.findOrCreateAWPrimaryDimensionOrganization(upgraded);
            dims.put(d, dim);
            for (Object l : d.getLevels())
              dim.findOrCreateDimensionLevel(((oracle.AWXML.Level) l).getName());
            for (Object h : d.getHierarchies())
              dim.findOrCreateLevelHierarchy(((oracle.AWXML.Hierarchy) h).getName());
            for (Object at : d.getAttributes())
              dim.findOrCreateBaseAttribute(((oracle.AWXML.Attribute) at).getName());
          }
          for (Object o : aw.getCubes())
          {
            oracle.AWXML.Cube c = (oracle.AWXML.Cube) o;
            oracle.olapi.metadata.mdm.MdmCube cube = schema.findOrCreateCube(c.getName());
            cube.findOrCreateAWCubeOrganization(upgraded);
            for (Object r : c.getCubeDimRefs())
              cube.addDimension(dims.get(((oracle.AWXML.CubeDimRef) r).getDimension()));
            for (Object m : c.getMeasures())
              cube.findOrCreateBaseMeasure(((oracle.AWXML.Measure) m).getName());
          }
        }
      }
    }
    dp.getTransactionProvider().commitCurrentTransaction();
  }

  /** The metadata XML of the objects the ids (comma separated, see find) name. */
  String exportXml(String ids, boolean includeOwner) throws SQLException
  {
    MdmMetadataProvider mp = provider();
    List<Object> objects = new ArrayList<Object>();
    for (String id : ids.split(","))
      objects.addAll(find(mp, id.trim()));
    StringWriter xml = new StringWriter();
    try
    {
      mp.exportFullXML(xml, objects, null, includeOwner, null, null, "11.2");
    }
    catch (java.io.IOException e)
    {
      throw StandInQueues.ora(37162, "OLAP error: " + e.getMessage());
    }
    return xml.toString();
  }

  /** The metadata provider of the OLAP API stand-in over this session. */
  private MdmMetadataProvider provider()
  {
    return new DataProvider(conn.self, null, null).getMdmMetadataProvider();
  }

  /**
   * The objects an id of export_xml names: OWNER.NAME.TYPE (AW: the workspace and the dimensions
   * and cubes it holds; DIMENSION, CUBE: that object).
   */
  private List<Object> find(MdmMetadataProvider mp, String id) throws SQLException
  {
    String[] p = id.split("\\.");
    if (p.length != 3)
      throw StandInQueues.ora(37162, "OLAP error: invalid object id " + id);
    MdmDatabaseSchema schema = mp.getRootSchema().getDatabaseSchema(p[0]);
    String name = p[1].toUpperCase();
    List<Object> found = new ArrayList<Object>();
    if (p[2].equalsIgnoreCase("AW"))
    {
      for (Object aw : schema.getAWs())
        if (((BaseMetadataObject) aw).getName().equalsIgnoreCase(name))
        {
          found.add(aw);
          for (List<?> l : new List<?>[] { schema.getDimensions(), schema.getCubes() })
            for (Object o : l)
              if (name.equalsIgnoreCase(awOf((BaseMetadataObject) o)))
                found.add(o);
        }
    }
    else
    {
      // Any type other than AW is not checked. The id matches every dimension and every cube of
      // that name, both if both exist. The database uses the type to pick the one object it names.
      for (List<?> l : new List<?>[] { schema.getDimensions(), schema.getCubes() })
        for (Object o : l)
          if (((BaseMetadataObject) o).getName().equalsIgnoreCase(name))
            found.add(o);
    }
    if (found.isEmpty())
      throw StandInQueues.ora(37162, "OLAP error: " + id + " does not exist");
    return found;
  }

  private static String text(Object v) throws SQLException
  {
    if (v instanceof java.sql.Clob)
      return ((java.sql.Clob) v).getSubString(1, (int) ((java.sql.Clob) v).length());
    return v == null ? "" : v.toString();
  }

  /** The name of the workspace the object is organized in, or null. */
  private static String awOf(BaseMetadataObject o)
  {
    try
    {
      Object org = o.getClass().getMethod("getOrganization").invoke(o);
      Object aw = org == null ? null : org.getClass().getMethod("getAW").invoke(org);
      return aw instanceof BaseMetadataObject ? ((BaseMetadataObject) aw).getName() : null;
    }
    catch (ReflectiveOperationException e)
    {
      return null;
    }
  }

  private static void row(SimpleResultSet rs, String owner, String parent, BaseMetadataObject o, String type)
  {
    if (o.isDeleted())
      return;
    rs.addRow(owner, parent, o.getName(), awOf(o), type);
  }

  /** The name of the stand-in database that a jdbc:oracle URL opens (as StandInConnection names it). */
  static String databaseName(String url)
  {
    String rest = url.substring(url.indexOf(':', "jdbc:oracle:".length()) + 1);
    return rest.substring(rest.indexOf('@') + 1).replaceAll("[^A-Za-z0-9_]", "_");
  }
}
