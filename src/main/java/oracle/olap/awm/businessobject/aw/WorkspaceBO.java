package oracle.olap.awm.businessobject.aw;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * The analytic workspaces of the database: which a schema owns, which the session has attached,
 * their versions and their upgrade.
 */
public class WorkspaceBO {
  private static final String ALL = "***ALL***";

  private static final String SELECT_AWS =
    "SELECT a.aw_name, a.owner aw_owner, t.tablespace_name aw_tablespace, a.aw_version version " +
    "FROM all_aws a LEFT OUTER JOIN all_tables t ON t.owner = a.owner AND t.table_name = 'AW$' || a.aw_name " +
    "WHERE (a.owner = ? OR ? = '***ALL***') ";

  /**
   * The workspaces of an owner ("***ALL***" for those of every owner) of the database of a schema
   * or database object, by name.
   */
  public static Vector getWorkspacesOwnedBySchema(Connection connection, DataObject dataObject, String owner)
    throws SQLException {
    return getWorkspaces(connection, dataObject, owner, "");
  }

  /**
   * The workspaces of an owner in the standard form of the model of the connection's cube type
   * (versions before 11 for the older model, else 11 and later).
   */
  public static Vector getWorkspacesOwnedBySchemaInStandardForm(Connection connection, DataObject dataObject, String owner)
    throws SQLException {
    return getWorkspaces(connection, dataObject, owner, "OLAP10G".equals(dataObject.getDatabaseDO().getMode()) ? "AND CAST(REGEXP_SUBSTR(a.aw_version, '^[0-9]+') AS NUMBER) < 11 " : "AND CAST(REGEXP_SUBSTR(a.aw_version, '^[0-9]+') AS NUMBER) >= 11 ");
  }

  /**
   * The workspaces of an owner made for the OLAP API objects (versions 11 and later).
   */
  public static Vector getWorkspacesOwnedBySchemaInObjectView(Connection connection, DataObject dataObject, String owner)
    throws SQLException {
    return getWorkspaces(connection, dataObject, owner, "AND CAST(REGEXP_SUBSTR(a.aw_version, '^[0-9]+') AS NUMBER) >= 11 ");
  }

  private static Vector getWorkspaces(Connection connection, DataObject dataObject, String owner, String condition)
    throws SQLException {
    SQLParam sqlParams = null;
    Vector workspaces = new Vector();
    String schema = owner == null ? ALL : owner.toUpperCase();
    try {
      sqlParams = SQLWrapper.execute(connection, SELECT_AWS + condition + "ORDER BY a.owner, a.aw_name",
                                     new SQLParam[] {new SQLParam(schema), new SQLParam(schema)});
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        WorkspaceDO wdo = WorkspaceDO.fromResultSet(rs);
        wdo.setDatabaseDO(dataObject.getDatabaseDO());
        SchemaDO schemaDO = new SchemaDO(wdo.getOwner());
        schemaDO.setDatabaseDO(dataObject.getDatabaseDO());
        wdo.setSchemaDO(schemaDO);
        workspaces.addElement(wdo);
      }
    }
    catch (SQLException error) {
      Logger.logError("WorkspaceBO.getWorkspaces", error);
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return workspaces;
  }

  /**
   * The workspaces the session has attached ("OWNER.NAME"), each with Boolean.TRUE when it has
   * changes not yet updated; with a name, only that workspace.
   */
  public static Hashtable getWorkspacesAttachedBySchemaUsingDML(Connection connection, String awName, boolean readOnlyToo)
    throws SQLException {
    Hashtable attached = new Hashtable();
    String list = AwUtils.executeDMLGetOutput(connection, "show aw(list)");
    for (StringTokenizer st = new StringTokenizer(list == null ? "" : list, "\n"); st.hasMoreTokens();) {
      String line = st.nextToken().trim();
      if (line.length() == 0)
        continue;
      StringTokenizer words = new StringTokenizer(line);
      String name = words.nextToken();
      if (awName != null && !name.equalsIgnoreCase(awName))
        continue;
      boolean readOnly = line.toUpperCase().contains(" R/O") || line.toUpperCase().contains("READ ONLY");
      if (readOnly && !readOnlyToo)
        continue;
      boolean changed = line.toUpperCase().contains("CHANGED");
      attached.put(name, changed ? Boolean.TRUE : Boolean.FALSE);
    }
    return attached;
  }

  /**
   * True when the workspace can be used through the OLAP API (version 10.2 and later).
   */
  public static boolean checkAWVersion(WorkspaceDO wdo) {
    return !wdo.isVersionPre10_2();
  }

  /**
   * True when the workspace is in standard form: it has a version, which its metadata records.
   */
  public static boolean checkIfStandardFormAW(WorkspaceDO wdo) throws SQLException {
    SQLParam sqlParams = null;
    try {
      sqlParams = SQLWrapper.execute(wdo.getConnection(),
                                     "SELECT aw_version FROM all_aws WHERE owner = ? AND aw_name = ?",
                                     new SQLParam[] {new SQLParam(wdo.getOwner().toUpperCase()),
                                                     new SQLParam(wdo.getName().toUpperCase())});
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      return rs.next() && rs.getString(1) != null;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
  }

  /**
   * Upgrades the workspace to the version of the database and saves it; a failure is shown in an
   * error dialog.
   */
  public static void updateAWVersion(WorkspaceDO wdo) {
    try {
      AwUtils.executeDML(wdo.getConnection(), "aw upgrade " + wdo.getQualifiedName());
      AwUtils.executeDML(wdo.getConnection(), "update " + wdo.getQualifiedName());
      AwUtils.executeDML(wdo.getConnection(), "commit");
    }
    catch (SQLException e) {
      Logger.logError("WorkspaceBO.updateAWVersion", e);
      MiscUtils.showError(ResourceUtils.getString("UPGRADE_TO_10_2_STANDARD_FORM_ERROR"), e);
    }
  }

  /**
   * Upgrades the workspace to the standard form of version 10.2; true when the upgrade failed.
   */
  public static boolean updateAWVersionTo10_2(WorkspaceDO wdo) {
    try {
      AwUtils.executeDML(wdo.getConnection(), "aw upgrade " + wdo.getQualifiedName() + " convert");
      AwUtils.executeDML(wdo.getConnection(), "update " + wdo.getQualifiedName());
      AwUtils.executeDML(wdo.getConnection(), "commit");
      return false;
    }
    catch (SQLException e) {
      Logger.logError("WorkspaceBO.updateAWVersionTo10_2", e);
      return true;
    }
  }

  /**
   * Has the upgrade to version 10.2 run by the database's job queue at a time; a failure to create
   * the job is shown in an error dialog.
   */
  public static void batchUpgradeAWTo10_2(WorkspaceDO wdo, Date date) {
    SQLParam sqlParams = null;
    String dml = "aw upgrade " + wdo.getQualifiedName() + " convert; update " + wdo.getQualifiedName() + "; commit";
    try {
      sqlParams = SQLWrapper.execute(wdo.getConnection(),
                                     "BEGIN DBMS_SCHEDULER.CREATE_JOB(job_name => ?, job_type => 'PLSQL_BLOCK', job_action => ?, " +
                                     "start_date => TO_TIMESTAMP(?, 'YYYY-MM-DD HH24:MI:SS'), enabled => TRUE); END;",
                                     new SQLParam[] {new SQLParam("UPGRADE_" + wdo.getName()),
                                                     new SQLParam("BEGIN DBMS_AW.EXECUTE('" + dml.replace("'", "''") + "'); END;"),
                                                     new SQLParam(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date))});
    }
    catch (SQLException e) {
      Logger.logError("WorkspaceBO.batchUpgradeAWTo10_2", e);
      MiscUtils.showError(ResourceUtils.getString("UPGRADE_TO_10_2_STANDARD_FORM_ERROR"), e);
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
  }
}
