/*
 * Stand-in for the database's cube XML services that the modelling program (olap part) calls for
 * templates and for upgrading older workspaces (server features, not rebuilt; the database
 * stand-in, see README): dbms_cube.initialize_cube_upgrade (makes the conflict table of an
 * upgrade), dbms_cube.export_xml (the metadata XML of the objects named, written by the OLAP API
 * stand-in's metadata provider) and dbms_cube.import_xml (reads such XML back into the objects of
 * the metadata provider and commits them). It also makes the catalog views of the OLAP objects that
 * the template import's name check reads (ALL_CUBE_DIMENSIONS, ALL_CUBES, ALL_MEASURE_FOLDERS,
 * ALL_CUBE_MEASURES, ALL_CUBE_BUILD_PROCESSES), over the objects the OLAP API stand-in keeps for
 * the database.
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
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmRootSchema;
import oracle.olapi.metadata.mdm.MdmSchema;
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
    s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_CUBE_DIMENSIONS AS SELECT OWNER, NAME DIMENSION_NAME, AW AW_NAME"
        + " FROM SYS.CUBE_OBJECTS('DIMENSION')");
    s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_CUBES AS SELECT OWNER, NAME CUBE_NAME, AW AW_NAME"
        + " FROM SYS.CUBE_OBJECTS('CUBE')");
    s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_MEASURE_FOLDERS AS SELECT OWNER, NAME MEASURE_FOLDER_NAME"
        + " FROM SYS.CUBE_OBJECTS('MEASURE_FOLDER')");
    s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_CUBE_MEASURES AS SELECT OWNER, PARENT CUBE_NAME, NAME MEASURE_NAME,"
        + " TYPE MEASURE_TYPE FROM SYS.CUBE_OBJECTS('MEASURE')");
    s.execute("CREATE VIEW IF NOT EXISTS SYS.ALL_CUBE_BUILD_PROCESSES AS SELECT OWNER, NAME BUILD_PROCESS_NAME"
        + " FROM SYS.CUBE_OBJECTS('BUILD_PROCESS')");
  }

  /**
   * The OLAP objects of a kind that the OLAP API stand-in keeps for this database: owner, holding
   * object (cubes of measures), name, workspace, and type (BASE or DERIVED for measures).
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
        case "DIMENSION":
          for (Object d : schema.getDimensions())
            row(rs, owner, null, (BaseMetadataObject) d, null);
          break;
        case "CUBE":
          for (Object d : schema.getCubes())
            row(rs, owner, null, (BaseMetadataObject) d, null);
          break;
        case "MEASURE":
          for (Object d : schema.getCubes())
            for (Object m : ((oracle.olapi.metadata.mdm.MdmCube) d).getMeasures())
              row(rs, owner, ((BaseMetadataObject) d).getName(), (BaseMetadataObject) m,
                  m instanceof MdmDerivedMeasure ? "DERIVED" : "BASE");
          break;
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

  private static void row(SimpleResultSet rs, String owner, String parent, BaseMetadataObject o, String type)
  {
    if (o.isDeleted())
      return;
    Object aw = null;
    try
    {
      Object org = o.getClass().getMethod("getOrganization").invoke(o);
      if (org != null)
        aw = org.getClass().getMethod("getAW").invoke(org);
    }
    catch (ReflectiveOperationException e)
    {
      aw = null;
    }
    rs.addRow(owner, parent, o.getName(), aw instanceof BaseMetadataObject ? ((BaseMetadataObject) aw).getName() : null, type);
  }

  /** The name of the stand-in database that a jdbc:oracle URL opens (as StandInConnection names it). */
  static String databaseName(String url)
  {
    String rest = url.substring(url.indexOf(':', "jdbc:oracle:".length()) + 1);
    return rest.substring(rest.indexOf('@') + 1).replaceAll("[^A-Za-z0-9_]", "_");
  }
}
