/*
 * Finds the dimensions and cubes of one workspace in a schema by checking that each object is
 * organized in an AW whose name matches the given name, ignoring case. The hierarchy, level and
 * attribute lookups find their dimension by that same scan and return a copy of its list. Each
 * dimension or cube scan first runs initializeUpgrade on the connection; a failure there is only
 * logged. A schema that getSchema does not find gives an empty list, never null.
 */
package oracle.olap.awm.businessobject;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.util.Logger;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmOrganizationalSchema;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * The objects of a workspace of an older version, read through the OLAP API, for its migration.
 */
public class MigrationBO {
  public static List<MdmPrimaryDimension> getDimensionsForAW(Connection connection, DatabaseDO databaseDO,
                                                             String schemaName, String awName) {
    // Runs before the schema is fetched, on every call; the scan goes on even if it failed.
    initializeUpgrade(connection);
    List<MdmPrimaryDimension> dimensions = new ArrayList<MdmPrimaryDimension>();
    MdmDatabaseSchema schema = databaseDO.getSchema(schemaName);
    // An unknown schema gives a new empty list that the caller may change.
    if (schema == null)
      return dimensions;
    for (Object o : schema.getDimensions()) {
      MdmPrimaryDimension dim = (MdmPrimaryDimension)o;
      // Only dimensions with an AW organization qualify; the instanceof check also guards the cast
      // that reads the AW.
      if (dim.getOrganization() instanceof AWPrimaryDimensionOrganization
          && isAW(((AWPrimaryDimensionOrganization)dim.getOrganization()).getAW(), awName))
        dimensions.add(dim);
    }
    return dimensions;
  }

  public static List<MdmCube> getCubesForAW(Connection connection, DatabaseDO databaseDO, String schemaName,
                                            String awName) {
    initializeUpgrade(connection);
    List<MdmCube> cubes = new ArrayList<MdmCube>();
    MdmDatabaseSchema schema = databaseDO.getSchema(schemaName);
    if (schema == null)
      return cubes;
    for (Object o : schema.getCubes()) {
      MdmCube cube = (MdmCube)o;
      // Same test as for dimensions, applied to the cube organization.
      if (cube.getOrganization() instanceof AWCubeOrganization
          && isAW(((AWCubeOrganization)cube.getOrganization()).getAW(), awName))
        cubes.add(cube);
    }
    return cubes;
  }

  /**
   * The measure folders of the schema that hold a measure of a cube of the workspace.
   */
  public static List<MdmOrganizationalSchema> getMeasureFoldersForAW(Connection connection, DatabaseDO databaseDO,
                                                                     String schemaName, String awName) {
    List<MdmOrganizationalSchema> folders = new ArrayList<MdmOrganizationalSchema>();
    MdmDatabaseSchema schema = databaseDO.getSchema(schemaName);
    if (schema == null)
      return folders;
    // Through getCubesForAW the upgrade is run only after the schema check has passed, unlike the
    // other scans, which run it first.
    List<MdmCube> cubes = getCubesForAW(connection, databaseDO, schemaName, awName);
    for (Object o : schema.getOrganizationalSchemas()) {
      MdmOrganizationalSchema folder = (MdmOrganizationalSchema)o;
      for (Object m : folder.getMeasures()) {
        // The break adds a folder once, at its first measure that belongs to a cube of the
        // workspace; contains compares cubes with equals.
        if (cubes.contains(((oracle.olapi.metadata.mdm.MdmMeasure)m).getCube())) {
          folders.add(folder);
          break;
        }
      }
    }
    return folders;
  }

  public static List<MdmHierarchy> getHierarchiesForDimension(Connection connection, DatabaseDO databaseDO,
                                                              String schemaName, String awName, String dimensionName) {
    MdmPrimaryDimension dim = getDimension(connection, databaseDO, schemaName, awName, dimensionName);
    // Each of these three lookups repeats the full dimension scan, upgrade call included, and
    // copies the list, so callers can change it without changing the dimension.
    return dim == null ? new ArrayList<MdmHierarchy>() : new ArrayList<MdmHierarchy>(dim.getHierarchies());
  }

  public static List<MdmDimensionLevel> getLevelsForDimension(Connection connection, DatabaseDO databaseDO,
                                                              String schemaName, String awName, String dimensionName) {
    MdmPrimaryDimension dim = getDimension(connection, databaseDO, schemaName, awName, dimensionName);
    return dim == null ? new ArrayList<MdmDimensionLevel>() : new ArrayList<MdmDimensionLevel>(dim.getDimensionLevels());
  }

  public static List<MdmAttribute> getAttributesForDimension(Connection connection, DatabaseDO databaseDO,
                                                             String schemaName, String awName, String dimensionName) {
    MdmPrimaryDimension dim = getDimension(connection, databaseDO, schemaName, awName, dimensionName);
    return dim == null ? new ArrayList<MdmAttribute>() : new ArrayList<MdmAttribute>(dim.getAttributes());
  }

  private static MdmPrimaryDimension getDimension(Connection connection, DatabaseDO databaseDO, String schemaName,
                                                  String awName, String dimensionName) {
    // The first dimension whose name matches ignoring case is returned; null, when none does,
    // becomes an empty list in the callers.
    for (MdmPrimaryDimension dim : getDimensionsForAW(connection, databaseDO, schemaName, awName))
      if (dim.getName().equalsIgnoreCase(dimensionName))
        return dim;
    return null;
  }

  /**
   * Initializes the upgrade of the schema's older workspaces, after which the OLAP API reads their
   * objects.
   */
  private static void initializeUpgrade(Connection connection) {
    // try-with-resources closes the call even when execute throws.
    try (CallableStatement call = connection.prepareCall("begin dbms_cube.initialize_cube_upgrade(?); end;")) {
      // Parameter 1 is used in both directions: it is given an input value and registered as a
      // VARCHAR output, whose value is not read here.
      call.setString(1, "");
      call.registerOutParameter(1, Types.VARCHAR);
      call.execute();
    } catch (SQLException e) {
      // The error is logged and not rethrown, so the callers read whatever the OLAP API shows
      // without the upgrade.
      Logger.logError("MigrationBO.initializeUpgrade", e);
    }
  }

  private static boolean isAW(AW aw, String awName) {
    // A null AW never matches, and a null awName never matches either, since equalsIgnoreCase
    // returns false for null.
    return aw != null && aw.getName().equalsIgnoreCase(awName);
  }
}
