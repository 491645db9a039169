/*
 * Represents one analytic workspace in two forms. The first is an AWXML model object, held in
 * m_modelAW, that is read from the database on demand, taken from a model file, or built in 10g
 * mode. The second is the OLAPI deployment AW, found by name in the workspace's database schema.
 * Creation, deletion, property edits and commits are sent as OLAP DML strings through AwUtils on a
 * JDBC connection or as OLAPI calls committed through the DatabaseDO, and the attachment state
 * held by AwAttachmentManager decides which DML is sent. A feature map built once from the
 * workspace and database versions answers isSupported, and the dimension, cube, measure and folder
 * lists are built fresh on each call from the OLAPI schema.
 */
package oracle.olap.awm.dataobject.aw;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.AWConnection;
import oracle.AWXML.BaseObject;
import oracle.AWXML.Cube;
import oracle.AWXML.CubeDimRef;
import oracle.AWXML.Dimension;
import oracle.AWXML.ExtendedProperty;
import oracle.AWXML.Measure;
import oracle.i18n.util.OraLocaleInfo;
import oracle.olap.app.Version;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.metadata.OLAPXMLExportOptions;
import oracle.olap.awm.app.App;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.dataobject.modeler.MeasureDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UMeasureFolderDO;
import oracle.olap.awm.olapi.DispatchADTThread;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ORASUtil;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.UBuildLog;
import oracle.olap.awm.util.UBuildLog11;
import oracle.olap.awm.util.UBuildLog112;
import oracle.olap.awm.util.jdbc.plsql.PLSQLInParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLWrapper;
import oracle.olap.cubetemplate.DMLTemplate;
import oracle.olap.cubetemplate.NamespaceValidator;
import oracle.olap.cubetemplate.PasteOLAPXML;
import oracle.olap.olapitemplate.OLAPIExportPreprocessor;
import oracle.olap.olapitemplate.OLAPPersistenceImpl;
import oracle.olap.olapitemplate.OLAPXMLImpl;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmOrganizationalSchema;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.syntax.DataType;
import oracle.olapi.transaction.Branch;
import oracle.olapi.transaction.BranchAWAttachedException;
import oracle.olapi.transaction.NotCommittableException;

import org.xml.sax.SAXException;

public class WorkspaceDO extends AwDataObject {
  /**
   * Used by fromFile and fromResultSet. It starts in 11g mode and as persistent, so commitOLAPI
   * passes commits on until setIsPersistent(false) or setVersion changes that.
   */
  public WorkspaceDO() {
    m_isMode11g = true;
    m_isPersistent = true;
  }

  public WorkspaceDO(DatabaseDO ddo) {
    m_isMode11g = true;
    m_isPersistent = true;
    setDatabaseDO(ddo);
    // The owner defaults to the upper-cased connection user, so getQualifiedName gives e.g.
    // "SCOTT.SALES" for user scott; a later setSchemaDO does not change the owner.
    setOwner(ddo.getUsername().toUpperCase()); // this is the default owner
  }

  /**
   * Wraps an AWXML model already in memory for the model view. Unlike the other constructors it
   * leaves m_isMode11g and m_isPersistent at false, so commitOLAPI commits nothing and delete
   * takes the DML path unless they are set afterwards.
   */
  public WorkspaceDO(DatabaseDO ddo, AW modelAW) {

    if (modelAW != null) {
      this.m_modelAW = modelAW;
      String name = m_modelAW.getName();
      // this could be qualified in apis
      StringTokenizer st = new StringTokenizer(name, ".");
      if (st.countTokens() > 1) {
        // pop owner name for now
        st.nextToken();
      }
      // what's left is the aw
      setName(st.nextToken());
    }
    // Here the owner is taken as the user name is returned, without the upper-casing done by the
    // two-argument constructor.
    setOwner(ddo.getUsername());

    setDatabaseDO(ddo);
    setIsModelView(true);
  }

  /**
   * Parses "file;awName". For "model.xml;SALES" the file is not read: an empty AW named SALES is
   * made. For "model.xml" alone the model is read from the file, and a null result falls back to
   * an empty AW. The result has no DatabaseDO and reports isModelFromFile, which makes
   * doOLAPDMLupdate and writeModelToAW do nothing for it.
   */
  public static WorkspaceDO fromFile(String modelAndFileName) throws FileNotFoundException, IOException, SAXException {
    // A model file has no database DO, so the no-argument constructor is used.
    WorkspaceDO wdo = new WorkspaceDO();
    StringTokenizer st = new StringTokenizer(modelAndFileName, ";");

    String fileName = st.nextToken();
    if (st.hasMoreTokens()) {
      wdo.m_modelAW = new AW();
      String awName = st.nextToken();
      wdo.m_modelAW.setName(awName);
    }
    else {
      wdo.m_modelAW = oracle.olap.awm.dataobject.modeler.ModelDO.readAWModelFromFile(fileName);
      if (wdo.m_modelAW == null) {
        wdo.m_modelAW = new AW();
      }
    }
    wdo.setName(wdo.m_modelAW.getName());
    wdo.m_isModelView = true;
    wdo.m_isModelFile = true;
    wdo.m_fileName = fileName;

    return wdo;
  }

  /**
   * Maps one catalog row with the columns AW_NAME, AW_OWNER, AW_TABLESPACE and VERSION to a
   * workspace that is marked as existing.
   */
  public static WorkspaceDO fromResultSet(ResultSet rs) throws SQLException {
    WorkspaceDO wdo = new WorkspaceDO();
    wdo.setExists(true);
    wdo.setName(rs.getString("AW_NAME"));
    wdo.setOwner(rs.getString("AW_OWNER"));
    wdo.setTablespace(rs.getString("AW_TABLESPACE"));

    if (rs.getString("VERSION") != null) {
      wdo.setVersion(rs.getString("VERSION"));
    }
    else {
      wdo.setIsMode11g(false);
    }

    return wdo;
  }

  public void setSchemaDO(SchemaDO schemaDO) {
    m_schemaDO = schemaDO;
  }

  /**
   * Returns the workspace as OLAP XML followed by the DML objects of the given data objects, both
   * written to one string writer. Any exception is only logged, and whatever was written before it
   * is returned, which may be an empty string.
   */
  public String copy(List<DataObject> dataObjects)
  {
    String methodName = "copy";
    StringWriter metadataFragmentWriter = new StringWriter();
    try {
      List aws = new ArrayList();
      Map awNamespaces = null;
      // the workspace with its dimensions and cubes in full, as its template holds them
      OLAPIExportPreprocessor objects = new OLAPIExportPreprocessor(getConnection());
      // The workspace itself is the only root handed to the preprocessor, which expands it into
      // the OLAP objects that are exported.
      objects.processObjects(java.util.Collections.<Object>singletonList(this));
      aws.addAll(objects.getOLAPObjects());
      // The options carry the database software version, and the ETAttrPrefix attribute is left
      // out of the exported XML.
      OLAPXMLExportOptions options = new OLAPXMLExportOptions(false, "",
                                                              getDatabaseDO().getSoftwareVersion());
      options.addSuppressAttribute("ETAttrPrefix");
      OLAPXMLImpl olapxmlImpl = new OLAPXMLImpl(getDatabaseDO());
      olapxmlImpl.exportXml(metadataFragmentWriter, aws, awNamespaces, options);

      // SaveDMLObjects writes to the same writer after the XML, so the DML content follows the
      // metadata in the returned string.
      OLAPIExportPreprocessor.SaveDMLObjects(getConnection(), metadataFragmentWriter, dataObjects, true,
                                             true);
    } catch (Exception e) {
      Logger.logError(methodName, e);
    }
    return metadataFragmentWriter.toString();
  }

  /**
   * There are three paths. Outside the model view one "aw create" DML string is run. In the model
   * view the workspace is made through OLAPI, or through AWXML when the database mode is exactly
   * "OLAP10G". The DML string is built on every path but sent only on the first.
   */
  public void create(Connection conn) throws Exception {
    String objName = getName();
    
    // With schema "SCOTT", name "SALES" and tablespace "USERS" the statement is "aw create
    // SCOTT.SALES tablespace USERS". The length check relies on the tablespace never being null,
    // which the field default and setTablespace guarantee.
    if (m_schemaDO != null && m_schemaDO.getName().length() > 0) {
      objName = m_schemaDO.getName() + "." + getName();
    }

    String sql = "aw create " + objName;

    if (getTablespace().length() > 0) {
      sql += " tablespace " + getTablespace();
    }
    BusyBarDialog busy = null;
    try {
      if (!m_isModelView) {
        AwUtils.executeDML(conn, sql);
      }
      else {
        busy = new BusyBarDialog(
            AwmFrame.getInstance(),
            ResourceUtils.getString("BUSY.CREATING.ANALYTIC.WORKSPACE.TITLE"),
            ResourceUtils.getString("BUSY.CREATING.ANALYTIC.WORKSPACE.MESG",
                                    getQualifiedName()));
        busy.setVisible(true);
        // need to check which mode
        boolean oMode = true;

        // Any mode string other than "OLAP10G" takes the OLAPI path.
        if (getDatabaseDO().getMode().equals("OLAP10G")) {
          oMode = false;
        }
        if (oMode) {
          String workspaceName = getName();

          // Model mode
          oracle.olapi.metadata.deployment.AW aw = getSchema().findOrCreateAW(workspaceName);
          if (getTablespace() != null && getTablespace().length() > 0) {
            aw.setTablespace(getTablespace());
          }
          commitOLAPI();
          // verification of the above operation
          boolean isPersistent = aw.isPersistent();
          Logger.logDebug("WorkspaceDO.create",
                          "OLAPI aw " + workspaceName + " persistent=" + isPersistent);
        }
        else {
          // 10g mode: create through AWXML
          m_modelAW = new AW();
          m_modelAW.setName(getName());

          if (m_schemaDO != null && m_schemaDO.getName().length() > 0) {
            // don't create schema.aw name
            m_modelAW.setSchema(m_schemaDO.getName());
          }

          if (getTablespace() != null && getTablespace().length() > 0) {
            m_modelAW.setTableSpace(getTablespace());
          }
          // In 10g mode the AWXML model is created with metadata format 10.2 and committed at once
          // on the AWXML connection, and it becomes this object's model.
          m_modelAW.setMetaDataFormat("10.2");
          m_modelAW.Create(getAWConnection());
          m_modelAW.Commit(getAWConnection());
        }
        // The dialog is stopped and nulled on success so the finally block does not stop it again;
        // if an exception occurs, the finally block stops it.
        busy.stop();
        busy = null;
      }

      // The workspace is marked as existing only after the chosen path returns without an
      // exception.
      setExists(true);
    }
    catch (Exception e) {
      // The stack trace recorded in the exception is refilled at this point before it is rethrown
      // to the caller.
      e.fillInStackTrace();
      throw e;
    }
    finally {
      // add to editor tree list
      if (!m_isModelView) {
        // This runs whether or not creation succeeded and hands the workspace to the main frame
        // outside the model view.
        AwmFrame.getInstance().setWorkspaceSource(this, this.getName(),
                                                  "MN");
      }

      if (busy != null) {
        busy.stop();
      }
      
      
    }

  }

  /**
   * The workspace's properties, read from the workspace (PROPERTY of the workspace considered) the
   * first time they are asked for after the workspace was shown or reverted; a workspace not
   * attached is attached read only for the read.
   */
  public Vector getProperties() {
    // The read happens at most once until init or setProperties resets the flag, and only for an
    // existing workspace with a connection; otherwise the properties already held by the
    // superclass are returned.
    if (!m_propertiesRead && exists() && getConnection() != null) {
      // The flag is set before the read, so a failed read is not retried until init. On
      // SQLException the lines collected so far still replace the stored properties.
      m_propertiesRead = true;
      Connection conn = getConnection();
      boolean attach = !isAttached();
      Vector properties = new Vector();
      try {
        if (attach) {
          AwUtils.executeDML(conn, "aw attach " + getQualifiedName() + " ro");
        }
        AwUtils.executeDML(conn, "consider " + getQualifiedName());
        // Output lines are split on LF or CRLF. For a line such as "PROPERTY 'A' 'b'", the text
        // after the nine-character prefix "PROPERTY " goes to dmlTexts, and only lines yielding
        // exactly two texts become a name/value Property.
        for (String line : AwUtils.executeDMLGetOutput(conn, "property").split("\\r?\\n")) {
          if (line.trim().toUpperCase().startsWith("PROPERTY ")) {
            List<String> nv = AwUtils.dmlTexts(line.trim().substring(9));
            if (nv.size() == 2) {
              properties.addElement(new Property(nv.get(0), nv.get(1)));
            }
          }
        }
        if (attach) {
          AwUtils.executeDML(conn, "aw detach " + getQualifiedName());
        }
      }
      catch (SQLException e) {
        Logger.logError("WorkspaceDO.getProperties", e);
      }
      super.setProperties(properties);
    }
    return super.getProperties();
  }

  /**
   * Marking the properties as read keeps getProperties from replacing the caller's values with the
   * workspace's stored ones.
   */
  public void setProperties(Vector properties) {
    m_propertiesRead = true;
    super.setProperties(properties);
  }

  /**
   * Drops what was read of the workspace: its properties are read again when next asked for.
   */
  public void init() {
    m_propertiesRead = false;
  }

  /**
   * Writes the workspace's properties into the workspace (they replace its old ones) and saves it;
   * a workspace not attached is attached read/write for it.
   */
  public void update(Connection conn, DataObject dataObject) throws Exception {
    // The superclass update runs first; the workspace is then attached read/write only if the
    // attachment manager does not already hold it attached, and it is detached in finally only in
    // that case.
    super.update(conn, dataObject);
    boolean attach = !isAttached();
    if (attach) {
      AwUtils.executeDML(conn, "aw attach " + getQualifiedName() + " rw");
    }
    try {
      AwUtils.executeDML(conn, "consider " + getQualifiedName());
      // All stored properties are deleted before the vector is written back, so a property removed
      // from the vector disappears from the workspace.
      AwUtils.executeDML(conn, "property delete all");
      for (Object o : getProperties()) {
        Property p = (Property) o;
        // Names and values are quoted with dmlText; String.valueOf turns a null value into the
        // text "null".
        AwUtils.executeDML(conn, "property " + AwUtils.dmlText(p.getName()) + " " + AwUtils.dmlText(String.valueOf(p.getValue())));
      }
      // Update writes the changes into the workspace and commit makes them permanent, in that
      // order.
      AwUtils.executeDML(conn, "update " + getQualifiedName());
      AwUtils.executeDML(conn, "commit");
    }
    finally {
      if (attach) {
        AwUtils.executeDML(conn, "aw detach " + getQualifiedName(), true);
      }
    }
  }

  /**
   * The connection argument is not used: the AWXML model is committed on the AWXML connection, so
   * m_modelAW must already be loaded.
   */
  public void saveModel(Connection conn) throws Exception {
    m_modelAW.Commit(getAWConnection());
  }

  public boolean isAttached() {
    // The answer comes from the attachment manager's records, keyed by this object and the
    // qualified name, not from a database query.
    return AwAttachmentManager.getInstance().isAttached(this,
        getQualifiedName());
  }

  /**
   * Does nothing for a workspace that does not exist. Otherwise it clears access entries and views
   * outside the model view, detaches the workspace if it is attached, and removes it through OLAPI
   * in 11g mode or through DML otherwise. The workspace is marked as gone only on success.
   */
  public void delete(Connection conn) throws SQLException {
    if (!exists()) {
      return;
    }

    try {
      // Outside the model view the DBMS_AWM.DELETE_ALL_AW_ACCESS call is first written to the log
      // file and then run with the same parameters.
      if (!m_isModelView) {
        // not needed when in edit mode
        PLSQLParam[] pParams = {new PLSQLInParam(1), new PLSQLInParam( m_owner),
            new PLSQLInParam(getName())};
        AwUtils.writePLSQLToLogFile("DBMS_AWM.DELETE_ALL_AW_ACCESS", pParams,
                                    null);
        // FIXME: need to check to make sure proc was called successfully.
        PLSQLWrapper.execute(conn, null,
                             "DBMS_AWM.DELETE_ALL_AW_ACCESS", pParams);

        // have to disable current views before deleting OLAPJ AW
        new DispatchADTThread(this.getName(), 1, true).doUnEnabling(conn);
      }

      // Detaching through the manager before the removal keeps its records from holding a
      // workspace that no longer exists.
      if (AwAttachmentManager.getInstance().isAttached(this, getQualifiedName())) {
        AwAttachmentManager.getInstance().detach(conn, this, getQualifiedName(), false);
      }

      // findOrCreateAW returns the AW to remove. The removal is committed through the DatabaseDO
      // directly, so the persistent flag checked by commitOLAPI is not consulted here.
      if (m_isMode11g) {
        // delete aw using OLAPI
        oracle.olapi.metadata.deployment.AW deletedAW = getSchema()
            .findOrCreateAW(getName());
        
        
        // If the database is >= 12, then the views have to be
        // removed before we delete the AW.
        if (getDatabaseDO().isDBCompatibleGreaterEqual12()
                && UserBO.isRoleAvailableToCurrentUser(conn,"OLAP_XS_ADMIN")) {
          // The cube and dimension lists are read while the AW is still in the schema, so this
          // step has to come before removeAW; each object of this workspace gets disableOLAPDSP
          // with its schema name and object name.
          List<UCubeDO> cubeDOs = this.getCubeDOs();
          for (UCubeDO cdo : cubeDOs) {
            ORASUtil.disableOLAPDSP(conn,cdo.getSchema().getName(),cdo.getName());
          }
          List<UDimensionDO> dimDOs = this.getDimensionDOs();
          for (UDimensionDO dim : dimDOs) {
            ORASUtil.disableOLAPDSP(conn,dim.getSchema().getName(),dim.getName());
          }
          
        }
        
        getSchema().removeAW(deletedAW, true);
        getDatabaseDO().commitOLAPI();

        StringBuffer metadata = new StringBuffer();
        metadata.append("\n");
        metadata.append("<?xml version=\"1.0\" encoding=\"UTF-16\"?> \n");
        metadata.append("<Metadata Version=\"1.0\">\n");
        metadata.append("<DatabaseSchema Owner=\"RootSchema\"\n");
        metadata.append("Name=\"" + getSchema().getName() + "\">\n");

        metadata.append("<AW Action=\"REMOVE\"\n");
        metadata.append("Name=\"" + getName() + "\"/>\n");
        metadata.append("</DatabaseSchema>\n");
        metadata.append("</Metadata>\n");

      }
      else {
        // On the non-11g path the workspace is detached and then deleted by DML.
        AwUtils.executeDML(conn, "aw detach " + getQualifiedName(), true);
        AwUtils.executeDML(conn, "aw delete " + getQualifiedName());
      }

      setExists(false);
    }
    catch (SQLException e) {
      e.fillInStackTrace();
      throw e;
    }
  }

  public String toString() {
    // The output has the form "{WorkspaceDO: object = ...: m_name = SALES, m_owner = SCOTT,
    // m_tablespace = USERS}".
    StringBuffer b = new StringBuffer(128);

    b.append("{").append("WorkspaceDO").append(": " +
                                               "object = ").append(super.toString()).append(": " +
        "m_name = ").append(getName()).append(", " +
                            "m_owner = ").append(m_owner).append(", " +
                                                 "m_tablespace = ").append(
        m_tablespace).append("}");

    return b.toString();
  }

  @Override
  public boolean equals(Object awo) {
    boolean eq = false;
    if (awo instanceof WorkspaceDO) {
      WorkspaceDO wdo = (WorkspaceDO) awo;

      if (wdo.getConnection() == this.getConnection()) {
        eq = (getName().equals(wdo.getName()) && m_owner.equals(wdo.getOwner()));
      }
    }

    return eq;
  }

  /**
   * Equal workspaces (the same name and owner) hash alike, so that the tables keyed by workspace
   * (its attachment) find it through another object of the same workspace.
   */
  @Override
  public int hashCode() {
    return java.util.Objects.hash(getName(), m_owner);
  }

  /**
   * Counts rows of all_aws whose owner is the schema's name and whose AW name is this name, so
   * m_schemaDO must be set. Each row is a list of cells, and a String cell that parses to more
   * than zero gives true. A SQL error is logged and gives false.
   */
  public boolean isDuplicate() {
    String methodName = "isDuplicate";

    List table = null;
    Object[] binds = {getSchemaDO().getName(), getName()};

    try {
      table = DatabaseUtils.ExecuteSQL(getConnection(),
                                       "select count(*) from all_aws where owner = ? and aw_name = ?",
                                       binds);
    }
    catch (SQLException e) {

      Logger.logError(methodName, e);
    }

    if (table != null) {
      Iterator ti = table.iterator();
      while (ti.hasNext()) {
        Object o = ti.next();
        if (o instanceof List) {
          List tl = (List) o;
          Iterator ri = tl.iterator();

          while (ri.hasNext()) {
            o = ri.next();

            if (o instanceof String) {
              if (Integer.parseInt((String) o) > 0) {
                return true;
              }
            }
          }

        }
      }
    }

    return false;
  }

  // FIXME: Move this to a base class within OLAPI
  // (ObjectNamer infrastructure).
  public static boolean isNameValid(String name) {
    boolean valid = true;

    if (valid) {
      // 1. Name is not null
      valid = !((name == null) || (name.length() == 0));
    }

    if (valid) {
      // 2. Max length of 26 characters
      valid = (name.length() <= 26);
    }

    // Name should...
    // 1) Not start with a number
    // 2) Not start with an underscore
    if (valid) {
      char start = name.charAt(0);
      valid =
          !((Character.isDigit(start) || start == '_'));
    }

    if (valid) {
      // 3) be alphanumeric or underscores
      for (int i = 0; i < name.length() && valid; i++) {
        char c = name.charAt(i);
        valid =
            (Character.isDigit(c) || Character.isLetter(c) || c == '_');
      }
    }

    return valid;
  }

  public void setOwner(String owner) {
    m_owner = owner;
  }

  public String getOwner() {
    return m_owner;
  }

  public void setTablespace(String tablespace) {
    // Null is stored as "", which keeps the length checks in create from throwing.
    if (tablespace == null) {
      tablespace = "";
    }

    m_tablespace = tablespace;
  }

  public String getFileName() {
    return m_fileName;
  }

  public String getTablespace() {
    return m_tablespace;
  }

  public String getQualifiedName() {
    // Gives e.g. "SCOTT.SALES"; this string is used both in DML commands and as the attachment
    // manager's key. With the default empty owner it is ".SALES".
    return m_owner + "." + getName();
  }

  private HashMap getFeatureMap() {
    if (m_featureMap == null) {
      m_featureMap = new HashMap();

      if (isVersion10_2() || m_isMode11g) {
        // From this point on we know for sure we are talking to a version
        // equal or greater than 10.2.
        m_featureMap.put("CUBE_GLOBAL_INDEX", new Boolean(true));
        
        // This asks the database instance through SchemaBO, so building the map needs a live
        // connection.
        if(isInstance10_2_0_3() ) {
          m_featureMap.put("FORECAST", new Boolean(true));
          m_featureMap.put("ALLOCATION", new Boolean(true));
          m_featureMap.put("SPARSITY", new Boolean(true));
          m_featureMap.put("STATUS", new Boolean(true));
          m_featureMap.put("TIME_LEVEL_CALCS", new Boolean(true));
          m_featureMap.put("ALLOW_CC_CALCPLAN", new Boolean(true));
        }
      }

      // Only an exact software version of "11.1.0.6.0" adds the join condition feature.
      if (getDatabaseDO().getSoftwareVersion().equals("11.1.0.6.0")) {
        m_featureMap.put("CUBE_JOIN_CONDITION", new Boolean(true));
      }

      String compatibleVersion = getDatabaseDO().getDatabaseCompatibleVersion();

      // This group depends on the database's compatible setting, while the checks nested inside it
      // use the software version.
      if (new Version(compatibleVersion).compareTo(
          new Version("11.2.0.0.0")) >= 0) {
        // There are restrictions in OLAPI 11.1 that made easier just to ask
        // for the DB Compatible parameter and get the same result.
        m_featureMap.put("CUBE_PHYSICAL_EDIT", new Boolean(true));
        // Rename support.
        m_featureMap.put("OBJECT_RENAME", new Boolean(true));
        // >= 11.2 partial mappings support.
        m_featureMap.put("PARTIAL_MAPPINGS", new Boolean(true));
        // >= 11.2 data security
        m_featureMap.put("DATA_SECURITY", new Boolean(true));        
        // >= 11.2 new build log tables.
        m_featureMap.put("11.2_BUILD_LOG", new Boolean(true));

        // >= 11.2 syntax to allow all precompute by level.
        m_featureMap.put("CUBE_PRECOMPUTE_LEVEL_SYNTAX", new Boolean(true));
        
        m_featureMap.put("EXPORT_FILE_FORMAT", new Boolean(true));
        m_featureMap.put("CUBE_FROM", new Boolean(true));
        
        // Only >=11.2 supports custom sort, aggregate sort and/or attribute
        // sort for level members.
        m_featureMap.put("ATTRIBUTE_CUSTOM_SORT", new Boolean(true));
        m_featureMap.put("SORT_OPTIONS", new Boolean(true));


        m_featureMap.put("SAVE_TO_11G_XML", new Boolean(true));
        
        // The multiple level map editor is available only for
        // the 11.2 metadata.
        m_featureMap.put("CUBE_MAP_MULTIPLE_LEVEL",  new Boolean(true));
        m_featureMap.put("CUBE_DATA_TYPE_BINARY_INTERVAL",  new Boolean(true));
        
        String sver = getDatabaseDO().getSoftwareVersion();
        Version ver = new Version(sver);
        if (ver.compareTo(new Version("11.2.0.2.0")) >= 0) {
          m_featureMap.put("DIM_DETECT_DATA_TYPE", new Boolean(true));

          // OLAPDML_OBJ_REFERS_RECURSIVE is used by OLAPDML ON to reters instead of OLAPDML
          // For 11.2, OLAPDML might cause recusive errors.
          m_featureMap.put("OLAPDML_OBJ_REFERS_RECURSIVE",  new Boolean(true));
          
          // CUBE_SET_SQL_DATA_TYPE is used by NUMBER SIZE/PRECISION
          m_featureMap.put("CUBE_SET_SQL_DATA_TYPE",  new Boolean(true));
          
          // "DEFAULT MEASURE DATA TYPE" is used in cube dialog 
          m_featureMap.put("CUBE_DEFAULT_MEASURE_TYPE",  new Boolean(true));
          
          if (ver.compareTo(new Version("11.2.0.4.0")) >= 0) {
            // >= 11.2.0.4, multiple levels partition support with Tier-2 option.
            m_featureMap.put("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT",  new Boolean(true));
                    
            // The Load Retain command is supported in 11.2.0.4 and higher
            m_featureMap.put("LOAD_RETAIN_OPTION",  new Boolean(true));
          }
        }    
      }
      
      String compVersion = getDatabaseDO().getDatabaseCompatibleVersion();

      if (new Version(compVersion).compareTo(
          new Version("12.0.0.0.0")) >= 0) {
        // As of Version 12 of the database, NOAGGS is not supported in the
        // aggregateSKip option of dataploan and the like.
        //
        // This variable is used to determine if the NOAGGS keyword should
        // be added to a dataploan, etc.
        m_featureMap.put("NO_AGGREGATE_SUPPORT_IN_CONSISTENT_SOLVE",  new Boolean(true));
      }
    }

    return m_featureMap;
  }

  /**
   * The answer is true only when the feature name is a key of the map.
   */
  public boolean isSupported(String featureName) {
    if (getFeatureMap().containsKey(featureName)) {
      return true;
    }
    else {
      return false;
    }
  }
  
  public boolean isExportFileFormatSupported() {
    return isSupported("EXPORT_FILE_FORMAT");
  }
  
  public boolean isSortOptionsSupported() {
    return isSupported("SORT_OPTIONS");
  }
  
  public boolean isLoadRetainSupported() {
    return isSupported("LOAD_RETAIN_OPTION");
  }
  
  public boolean isNoAggregateSupported() {
    return isSupported("NO_AGGREGATE_SUPPORT_IN_CONSISTENT_SOLVE");
  }
  
  public boolean isSaveTo11gXMLSupported() {
    return isSupported("SAVE_TO_11G_XML");
  }

  public boolean isVersionPre10_2() {
    return (getVersion().equals("10.1.0.3"));
  }

  public boolean isVersion10_2() {
    return !(getVersion().equals("10.1.0.3"));
  }
  
 public boolean isInstanceGreaterThanInput(String dbVersion) {
    // Delegates the comparison of the instance version to SchemaBO on this workspace's connection.
    return SchemaBO.isInstanceVersionLaterCheck(getConnection(), dbVersion);
 }
 
 public boolean isInstance10_2_0_3() {
   return isInstanceGreaterThanInput("10.2.0.3.0");
 }

  public String fgetObjectMenuString() {
    return ResourceUtils.getString("NEW.ANALTYIC.WORKSPACE");
  }

  /**
   * Scans the model AW's extended properties in order and returns the first one that matches both
   * the extension name and the referenced object's id, or null. Calling getModelAW may read the
   * model first.
   */
  public ExtendedProperty findExtendedProperty(String extensionName,
                                               BaseObject bo) {
    for (ExtendedProperty p : (Vector<ExtendedProperty>)getModelAW().getExtendedProperties()) {
      if (p.getExtensionName().equals(extensionName)) {
        if (p.getReferencedObjectId().equals(bo.getId())) {
          return p;
        }
      }
    }

    return null;
  }

  public void endTransaction() throws SQLException {
    // Ending a transaction is the same as commit, including the preference check that can skip it.
    commit();
  }

  /**
   * Discards work by detaching the workspace and attaching it again in the mode the attachment
   * manager records for it. Times are logged in whole seconds by integer division, e.g. 1999 ms
   * gives 1.
   */
  public void rollback() throws SQLException {
    // 1) detach
    // 2) attach
    Date startTime = new Date();
    
    Logger.logDebug("WorkspaceDO.rollback", "before detach");
    
    AwUtils.executeDML(getConnection(), "aw detach "  + getQualifiedName());
    
    Date endTime = new Date();
    long elapsedTime = (endTime.getTime() - startTime.getTime())/1000;
    
    Logger.logDebug("WorkspaceDO.rollback", "after detach time(seconds)=" + elapsedTime);

    startTime = new Date();
    Logger.logDebug("WorkspaceDO.rollback", "before attach");
    
    String mode = AwAttachmentManager.getInstance().getAttachmentModeDML(this, getQualifiedName());
    
    AwUtils.executeDML(getConnection(), "aw attach "  + getQualifiedName() + " " + mode);
    
    endTime = new Date();
    elapsedTime = (endTime.getTime() - startTime.getTime())/1000;
    
    Logger.logDebug("WorkspaceDO.rollback", "after attach time(seconds)=" + elapsedTime);
 
  }
  
  /**
   * Does nothing for a model read from a file. When the _aw.model.skip.update preference starts
   * with Y, in any case, the workspace is marked dirty instead of updated. Otherwise "update" runs
   * only for attachment modes 1, 2 and 3.
   */
  private void doOLAPDMLupdate() throws SQLException{
    
    if (isModelFromFile()) {
      return;
    }
 
    // this section is here because in build mode, there
    // are potentially tons of objects in memory(model AW) which
    // precludes doing update.
    
    // client in build mode, executes update on
    // AW first and only updates analytic metadata that has changed post
    // parallel build.  
    if (  PreferencesManager.getInstance().getPreference("_aw.model.skip.update").toUpperCase().startsWith("Y")) {
      // Called from commit this branch is not reached, because commit returns early on the same
      // preference.
      markAsDirty();
      return;
    }
    
    // Make sure the workspace is attached in updatable mode  
    int attachmentMode = AwAttachmentManager.getInstance().getAttachmentMode(this);
    switch ( attachmentMode ) {
    case 1:
    case 2:
    case 3:    

      // if any changes exist run update
      Date startTime = new Date();
      Logger.logDebug("WorkspaceDO.doOLAPDMLupdate", "before update");
      BusyBarDialog busy = new BusyBarDialog(AwmFrame.getInstance(),
          ResourceUtils.getString("BUSYBAR.UPDATING.AW.TITLE"),
          ResourceUtils.getString("BUSYBAR.UPDATING.AW.MESSAGE"));
      AwUtils.executeDML(getConnection(), "update " + getQualifiedName());
      Date endTime = new Date();
      long elapsedTime = (endTime.getTime() - startTime.getTime())/1000;
      Logger.logDebug("WorkspaceDO.doOLAPDMLupdate", "after update time(seconds)=" + elapsedTime);
      break;
    default:
     // do nothing here.     
    }        
  
  }
  
  /**
   * Update runs before commit so that the commit persists the changes written by update. When the
   * skip preference starts with Y, both steps and the removal from the save list are skipped.
   */
  public void commit() throws SQLException {
    if ( PreferencesManager.getInstance().getPreference("_aw.model.skip.update").toUpperCase().startsWith("Y")) {
      return;
    }
    
    doOLAPDMLupdate();

    // Make sure the workspace is attached in updatable mode  
    int attachmentMode = AwAttachmentManager.getInstance().getAttachmentMode(this);
    // As in doOLAPDMLupdate, the commit is sent only for attachment modes 1, 2 and 3.
    switch ( attachmentMode ) {
    case 1:
    case 2:
    case 3:    

      // commit now
      Date startTime = new Date();
      Logger.logDebug("WorkspaceDO.doOLAPDMLupdate", "before commit");
      AwUtils.executeDML(getConnection(), "commit");
      Date endTime = new Date();
      long elapsedTime = (endTime.getTime() - startTime.getTime())/1000;
      Logger.logDebug("WorkspaceDO.doOLAPDMLupdate","after commit time(seconds)=" + elapsedTime);
      break;
    }   
    // Outside the model view the workspace is taken off the DatabaseDO's model-view save list,
    // which getModelAW adds it to after a read.
    if(!AwmFrame.getInstance().isModelView()) {
      getDatabaseDO().deleteOneAWFromModelViewSaveList(this.getOwner(), this.getName());
    }
  }


  public int getAttachmentMode() {
    String aname = getQualifiedName();
    return AwAttachmentManager.getInstance().getAttachmentMode(this, aname);
  }

  /**
   * A workspace may be pasted onto an equal workspace, is rejected when it is a different
   * workspace of the same schema, and is accepted from another schema. A schema is always accepted
   * and anything else is rejected.
   */
  public boolean isValidPaste(DataObject dataObject) {
    if (dataObject instanceof WorkspaceDO) {
      WorkspaceDO target = getWorkspaceDO();

      if (target.equals(dataObject)) {
        return true;
      }
      else if (target.getSchemaDO().equals(((WorkspaceDO) dataObject).getSchemaDO())) {
        return false;
      }
      else {
        return true;
      }
    }

    if (dataObject instanceof SchemaDO) {
      return true;
    }

    return false;
  }
  
  public void markAsDirty() {
    AwmFrame.getInstance().markWorkspaceAsDirty(this);
  }
  
  /**
   * Each cube's definitions are read first so its measure lists are filled; stored measures come
   * before derived ones for each cube, and each is wrapped in a MeasureDO.
   */
  public ArrayList getAllMeasures() {

    readAllCubes(getAWConnection(), getModelAW());
    ArrayList measuresList = new ArrayList();
    
    for (Cube c : (Vector<Cube>)getModelAW().getCubes()) {
      for (Measure m : (Vector<Measure>)c.getMeasures()) {
        measuresList.add(new MeasureDO(m));        
      }        

      for (Measure m : (Vector<Measure>)c.getDerivedMeasures()) {
        measuresList.add(new MeasureDO(m));
      }
    }

    return measuresList;
  }

  
  /**
   * Keeps only the stored measures of the matching cubes and wraps each in a MeasureDO.
   */
  public ArrayList getLikeDimensionedMeasuresOld(Cube thisCube) {
    ArrayList cubes = getLikeDimensionedCubes(thisCube);
 
    ArrayList measuresList = new ArrayList();
    
    for (Iterator ci = cubes.iterator(); ci.hasNext();) {
      Cube c = (Cube)ci.next();
      for (Iterator mi = c.getMeasures().iterator(); mi.hasNext(); ){
        Measure m = (Measure)mi.next();
        measuresList.add(new MeasureDO(m));
      }
    }
    
    return measuresList;
  }
 
  /**
   * Unlike the other lists, this returns the raw AWXML Measure objects, stored and then derived,
   * of every cube that matches the given cube's model.
   */
  public ArrayList getLikeDimensionedMeasures(CubeDO thatCube) {
    ArrayList cubes = getLikeDimensionedCubes(thatCube.getModelObject());
    
    ArrayList measuresList = new ArrayList();
    
    for (Iterator ci = cubes.iterator(); ci.hasNext();) {
      Cube c = (Cube)ci.next();
      for (Measure m :(Vector<Measure>) c.getMeasures()){
        measuresList.add(m);
      }
      
      for (Measure m :(Vector<Measure>) c.getDerivedMeasures()){
        measuresList.add(m);
      }      
    }
    
    return measuresList;
  }  
  
  public ArrayList getLikeDimensionedCubes(Cube thisCube) {
    return WorkspaceDO.getLikeDimensionedCubes(getAWConnection(),getModelAW(), thisCube);
  }
  
  /**
   * Reads the AW definitions of every cube of the model over the given AWXML connection.
   */
  public static void readAllCubes(AWConnection a, AW aw) {
    for (Cube c : (Vector<Cube>) aw.getCubes()) {
      c.readAWDefinitions(a, true);
    }
  }    
    
  
  // returns the cubes of the AW whose dimensions are all dimensions of thisCube
  public static ArrayList getLikeDimensionedCubes(AWConnection a, AW aw, Cube thisCube) {
    ArrayList matchingCubes = new ArrayList();
    
    AW thisAW = aw;
    
    WorkspaceDO.readAllCubes(a, aw);
    
    for (Cube c : (Vector<Cube>)thisAW.getCubes()) {
      
      boolean matched = true;
      for (CubeDimRef cdr : (Vector<CubeDimRef>)c.getCubeDimRefs()) {
        Dimension dim = cdr.getDimension();
        
        // dimensions are compared by reference
        
        boolean dimMatch = false;        
        Vector<CubeDimRef> cdrs = (Vector<CubeDimRef>)thisCube.getCubeDimRefs(); 
        for (CubeDimRef cdr1 : cdrs) {
          // The identity check means both cubes must hold dimension objects from the same loaded
          // model AW.
          if (cdr1.getDimension() == dim) {
            dimMatch = true;
            break;
          }
        }
        
        if (!dimMatch) {
          matched = false;
          break; // leave loop
        }
      }
      
      if (matched) {
        matchingCubes.add(c);
      }
    }
    
    return matchingCubes;
  }

  public Vector getAllMeasuresForCubeOld(Vector measures) {
    
    
    for (Cube c : (Vector<Cube>)measures) {
      
    }
    
    return null;
  }
    
    

  public void clearModelAW() {
    // The next getModelAW call restores the model from the DatabaseDO cache or reads it again.
    m_modelAW = null;
  }

  public void readDefinitions() {
    // Completes the AWXML definitions of the model, which is needed after a partial top-level
    // read.
    getModelAW().completeReadAWDefinitions(getAWConnection());
  }

  /**
   * The switch happens only in the model view, with a model loaded, when the static current AW is
   * another object. The model then becomes current and is attached with an empty mode.
   */
  public void setCurrent() {
    // in AWM 11g, there is only one AW in view
    // in OLAPDMl, there can potentially be many
    // this is a hack of sorts so the AW in view
    // is the only one awm is worried about.
    if (isModelView() && m_modelAW != null && getModelAWRaw() != null &&
        AW.getCurAW() != getModelAWRaw()) {
      Logger.logDebug("WorkspaceDO.setCurrent",
                      " switching to AW=" + getModelAW().getName());
      AW.setCurAW(getModelAW());
      getModelAW().Attach(getAWConnection(), "");
    }
  }

  public boolean hasAWXMLDimensions() {
    // Uses the raw field so the check never triggers a read; with no model loaded it gives false.
    AW aw = getModelAWRaw();
    if (aw != null && aw.getDimensions().size() > 0) {
      return true;
    }
    return false;
  }

  public boolean hasAWXMLCubes() {
    AW aw = getModelAWRaw();
    if (aw != null && aw.getCubes().size() > 0) {
      return true;
    }
    return false;
  }

  public AW getModelAW() {
    return getModelAW(true);
  }

  public void setModelAW(AW modelAW) {
      m_modelAW = modelAW;
  }


  public AW getModelAWRaw() {
    return m_modelAW;
  }


  /**
   * First asks the DatabaseDO to restore the model from its cache, then reads it from the
   * database. On failure the error is shown, the field stays null and null is returned, so the
   * next call tries again. On success the model becomes the static current AW and the workspace
   * joins the save list.
   */
  public AW getModelAW(boolean showBusyBar) {
    if (m_modelAW == null) {
      // read from cache
      getDatabaseDO().restoreModelAWInfo(this);
    }

    if (m_modelAW == null) {
      BusyBarDialog busy = null;
      try {
        // read workspace
        busy = new BusyBarDialog(
            AwmFrame.getInstance(),
            ResourceUtils.getString("BUSY.READING.ANALYTIC.WORKSPACE.TITLE"),
            ResourceUtils.getString("BUSY.READING.ANALYTIC.WORKSPACE.MESG",
                                    getQualifiedName()));
        if (showBusyBar) {
          // The dialog is always created but shown only when showBusyBar is set.
          busy.start();
        }
        AWConnection awConn = getAWConnection();
        String owner = getWorkspaceDO().getOwner();
        String aw = getWorkspaceDO().getName();
        String mode = AwAttachmentManager.getInstance().
                      getAttachmentModeDML(this, getQualifiedName());
        Logger.logDebug("WorkspaceDO.getModelAW",
                        " Read Model " + getQualifiedName() + " in " + mode);
        // The full-read flag is reset on each read, so isFullRead reflects the last read.
        m_fullRead = true;

        // a full read is done unless a partial read is requested
        if (PreferencesManager.getInstance().getPreference("_aw.model.partial.read").
            toUpperCase().startsWith("Y")) {
          m_fullRead = false;
        }
        if (!m_fullRead) {
          Logger.logDebug("WorkspaceDO.getModelAW",
                          "partial read");
        }

        // read type is either internal java or xml
        Date start = new Date();

        AW.s_readType = "INTERNAL"; // java

        if (getVersion().equals("10.1.0.3")) {
          // force external xml
          AW.s_readType = "EXTERNAL"; // xml
        }

        String pref = PreferencesManager.getInstance().getPreference("_aw.model.read");

        if (pref != null && pref.equalsIgnoreCase("EXTERNAL")) {
          AW.s_readType = "EXTERNAL"; // xml
        }

        if (m_fullRead) {
          m_modelAW = AW.readAWDefinitions(awConn, getQualifiedName(), mode);
        }
        else {
          // A partial read loads only the top-level definitions; readDefinitions completes them
          // later.
          m_modelAW = AW.readAWTopLevelDefinitions(awConn, getQualifiedName(),
                                                   mode);
        }
        AW.setCurAW(m_modelAW);

        Date finish = new Date();
        long elapsedTime = (finish.getTime() - start.getTime())/1000;
        Logger.logDebug("WorkspaceDO.getModelAW", " after read time(seconds)=" + elapsedTime);

        if (showBusyBar) {
          busy.stop();
        }
        busy = null;
        // register the workspace in the save list now that a read has been done
        getDatabaseDO().addAWToModelViewSaveList(this.getWorkspaceDO());
      }
      catch (Exception e) {
        Logger.logError("WorkspaceDO.getModelAW", e);
        MiscUtils.showError(ResourceUtils.getString
                            ("ERROR.UNABLE.TO.ATTACH.AW",
                             getQualifiedName()), e);
      }
      finally {
        if (busy != null) {
          busy.stop();
        }
      }
    }
    return m_modelAW;
  }

  public boolean isFullRead() {
    return m_fullRead;
  }

  public void setIsModelView(boolean ismv) {
    m_isModelView = true;
  }

  public boolean isModelView() {
    return m_isModelView;
  }

  public void setIsPersistent(boolean isp) {
    m_isPersistent = isp;
  }

  public boolean isPersistent() {
    return m_isPersistent;
  }

  public void setIsMode11g(boolean ismode) {
    m_isMode11g = ismode;
  }

  public boolean isMode11g() {
    return m_isMode11g;
  }

  public boolean isModelFromFile() {
    return m_isModelFile;
  }

  public void writeModelToAW() {
    // Creates the AWXML model in the database on the AWXML connection unless the model came from a
    // file.
    if (!isModelFromFile()) {
      m_modelAW.Create(getAWConnection());
    }
  }

  public String getVersion() {
    if (m_version == null) {
      return "10.1.0.3";
    }
    else {
      return m_version;
    }
  }

  public void setVersion(String value) {
    m_version = value;
    if (!m_version.startsWith("10")) {
      m_isMode11g = true;
    }
    else {
      m_isMode11g = false;
    }
  }


  public java.util.Vector getLanguages() {
    return getModelAW().getLanguages();
  }

  public String getDefaultLanguage() {
    return getModelAW().getDefaultLanguage();
  }

  /**
   * Reads the persistent languages when the OLAPI AW is found; otherwise it returns the list held
   * from before, which is empty at first and null after clearULanguages.
   */
  public List<String> getULanguages() {
    oracle.olapi.metadata.deployment.AW unifiedAW = getUnifiedAW();
    if (unifiedAW != null) {
      langs = unifiedAW.getPersistentLanguages();
    }
    return langs;
  }
  
  public void clearULanguages() {
    langs = null;
  }

  /**
   * Always returns "AMERICAN", whatever the session's language.
   */
  public String getUDefaultLanguage() {
    // FIXME: read default language in local session
    return "AMERICAN";
  }
  
  /**
   * Built once for the default locale; entry i of the first array is paired with entry i of the
   * second for each language the library reports.
   */
  public Lookup getAllLanguagesLookup() {
    if (m_allLanguages == null) {
      m_allLanguages = new Lookup();

      String[][] langs =
          OraLocaleInfo.getAvailableLanguages(Locale.getDefault());
      for (int i = 0; i < langs[0].length; i++) {
        m_allLanguages.add(langs[0][i], langs[1][i]);
      }
    }
    return m_allLanguages;
  }
  
	/**
	 * Uses the schema named by the schema DO when one is set, otherwise the database's default
	 * schema.
	 */
	public MdmDatabaseSchema getSchema() {
		if (m_schemaDO != null)
			return getDatabaseDO().getSchema(m_schemaDO.getName());

		return getDatabaseDO().getSchema();
	}  

  public SchemaDO getSchemaDO() {
    return m_schemaDO;
  }

  public MdmMetadataProvider getMetadataProvider() throws SQLException {
    return getDatabaseDO().getMetadataProvider();
  }

  /**
   * A workspace marked as not persistent never commits through this method.
   */
  public void commitOLAPI() throws SQLException {
    if (isPersistent()) {
        getDatabaseDO().commitOLAPI();       
    }
  }

  /**
   * Exact, case-sensitive name match against the schema's AWs; returns null when none matches.
   */
  public oracle.olapi.metadata.deployment.AW getUnifiedAW() {
    List<oracle.olapi.metadata.deployment.AW> aws =
      getSchema().getAWs();

    for (oracle.olapi.metadata.deployment.AW unifiedAW : aws) {
      if (getName().equals(unifiedAW.getName())) {
        return unifiedAW;
      }
    }

    return null;
  }

  /**
   * Pending OLAPI changes are committed first, then a new branch is created from the current
   * session and this AW is added to it; each call replaces the branch held before.
   */
  public void branchAttach() throws SQLException, NotCommittableException, BranchAWAttachedException {
    MdmMetadataProvider mdp = getMetadataProvider();
    commitOLAPI();
    m_branch = mdp.getDataProvider().getCurrentSession().createBranch();
    oracle.olapi.metadata.deployment.AW branchAW = getUnifiedAW();
    m_branch.addAW(branchAW);   
  }

  /**
   * Does nothing when branchAttach has never created a branch.
   */
  public void branchDetachAW() {
    oracle.olapi.metadata.deployment.AW branchAW = getUnifiedAW();
    if (m_branch != null) {
      m_branch.removeAW(branchAW);
    }
  }
  
  /**
   * Keeps only AW-organized dimensions whose AW has this workspace's name or has no AW at all.
   * Null entries and dimensions with another organization are skipped, and a new list of new DOs
   * is built on each call.
   */
  public List<UDimensionDO> getDimensionDOs() throws SQLException {
    List<MdmPrimaryDimension> uds =
    ((MdmSchema)getSchema()).getDimensions();

    List<UDimensionDO> udos = new ArrayList<UDimensionDO>();
    for (MdmPrimaryDimension d : uds) {
      if (d == null) {
        continue;
      }
      PrimaryDimensionOrganization orgCube = d.getOrganization();
      if (orgCube instanceof AWPrimaryDimensionOrganization) {
        oracle.olapi.metadata.deployment.AW cubeAW =
          ((AWPrimaryDimensionOrganization)orgCube).getAW();
        // skip dimensions of other AWs
        if (cubeAW != null &&
            !cubeAW.getName().equals(getName())) {
          continue;
        }
        UDimensionDO udo = new UDimensionDO(this, d);            
        udos.add(udo);
      }
    }
    return udos;
  }
  
  public DataObject getParent() {
    return getSchemaDO();
  }
  
  /**
   * Same filter as getDimensionDOs, without the check for null entries.
   */
  public List<UDimensionPreSummarizationDO> getPreSummarizationDimensionDOs() {
    List<MdmPrimaryDimension> uds =
    ((MdmSchema)getSchema()).getDimensions();

    List<UDimensionPreSummarizationDO> udos = new ArrayList<UDimensionPreSummarizationDO>();
    for (MdmPrimaryDimension d : uds) {
      PrimaryDimensionOrganization orgCube = d.getOrganization();
      if (orgCube instanceof AWPrimaryDimensionOrganization) {
        oracle.olapi.metadata.deployment.AW cubeAW =
          ((AWPrimaryDimensionOrganization)orgCube).getAW();
        // skip dimensions of other AWs
        if (cubeAW != null &&
            !cubeAW.getName().equals(getName())) {
          continue;
        }
        UDimensionPreSummarizationDO udo = new UDimensionPreSummarizationDO(this, d);            
        udos.add(udo);
      }
    }
    return udos;
  }
    
  /**
   * Wraps every measure of the schema, without the filtering by workspace applied to cubes and
   * dimensions.
   */
  public List<UMeasureDO> getAllMeasureDOs() {
    List<MdmMeasure> tmpMeasureDOs =
    ((MdmSchema)getSchema()).getMeasures();
    List<UMeasureDO> measureDOs = new ArrayList<UMeasureDO>();
    for (MdmMeasure mm : tmpMeasureDOs) {
      UMeasureDO dmdo = new UMeasureDO(this, null, mm);
      measureDOs.add(dmdo);
    }
    return measureDOs;
  }
  
  /**
   * Same filter as the dimension list: AW-organized cubes of this AW or of no AW, with null
   * entries skipped.
   */
  public List<UCubeDO> getCubeDOs() {
    List<UCubeDO> udos = new ArrayList<UCubeDO>();    
    for (MdmCube cube : 
         (List<MdmCube>) ((MdmSchema)getSchema()).getCubes()) {
      if (cube == null) {
        continue;
      }
      CubeOrganization orgCube = cube.getOrganization();
      if (orgCube instanceof AWCubeOrganization) {
        oracle.olapi.metadata.deployment.AW cubeAW =
          ((AWCubeOrganization)orgCube).getAW();
        // skip cubes of other AWs
        if (cubeAW != null &&
            !cubeAW.getName().equals(getName())) {
          continue;
        }
        UCubeDO udo = new UCubeDO(this, cube);
        
        udos.add(udo);
      }
    }
    return udos;
  }
  
  // retrieves measure folders from db
  public List<UMeasureFolderDO> getMeasureFolderDOs() {
    List<MdmOrganizationalSchema> mfdos =
    ((MdmSchema)getSchema()).getSubSchemas();
    
    List<UMeasureFolderDO> measureFolderDOs = new ArrayList<UMeasureFolderDO>();
    for (MdmOrganizationalSchema measureFolder : mfdos) {
      // Subschemas whose ID starts with "AWXML" are left out of the folder list.
      if (measureFolder.getID().startsWith("AWXML")) {
        // ignore
      } else {
        UMeasureFolderDO mfdo = new UMeasureFolderDO(this, null, measureFolder);
        measureFolderDOs.add(mfdo);
      }
    }
    return measureFolderDOs;
  }
    
  public boolean isAutoManageStarAttribute() {
    // Star and lineage attributes are managed unless the awm.no.default.lineage.attribute
    // preference is set.
    boolean isAutoStar = true; // default is to add star and lineage attributes

    boolean isSkipDefaults = PreferencesManager.getInstance().isPreference("awm.no.default.lineage.attribute");
    
    isAutoStar = !isSkipDefaults;
    
    return isAutoStar;
  }
  
  /**
   * The data type names offered for selection; DATETIME and the two interval types are given as
   * literal strings among the DataType names.
   */
  private static final String[] m_DataTypes =  { DataType.DATE.getName(), 
    "DATETIME", 
    DataType.DECIMAL.getName(), 
    DataType.INTEGER.getName(), 
    DataType.NUMBER.getName(), 
    DataType.CHAR.getName(), 
    DataType.NCHAR.getName(), 
    DataType.VARCHAR2.getName(), 
    DataType.NVARCHAR2.getName(),
    DataType.TIMESTAMP.getName(),
    DataType.TIMESTAMP_WITH_TIME_ZONE.getName(),
    DataType.TIMESTAMP_WITH_LOCAL_TIME_ZONE.getName(),
    DataType.BINARY_DOUBLE.getName(),
    DataType.BINARY_FLOAT.getName(),
    "INTERVAL DAY TO SECOND",
    "INTERVAL YEAR TO MONTH"
    };

  public static String[] GetDataTypes() {
    // Returns the shared array itself, so a caller changing an element changes it for every
    // caller.
    return m_DataTypes;
  }
  
  
  // code to support testing
  public ArrayList generateCWM2Script() {

    // Create CubeDO for each modelAW Cube
    
    AW modelAW = this.getModelAW();
    ArrayList statements = new ArrayList();
    for (Cube cube : ((Vector<Cube>)modelAW.getCubes())) {
      CubeDO cubeDO = new CubeDO(cube);
      cubeDO.setWorkspaceDO(this);
      
      // create statements for each cube
      statements.addAll(cubeDO.generateCWM2Script(true));
    }
    return statements;
  }
  
  // --------------------------------------------------------
  // Build Log methods and supporting types:
  // --------------------------------------------------------
  public UBuildLog getBuildLog() {
    UBuildLog buildLog = null;
    // The 11.2 log is chosen when the database compatible setting is at least 11.2.0.0.0, which is
    // what adds the 11.2_BUILD_LOG feature.
    if (this.isSupported("11.2_BUILD_LOG")) {
      buildLog = new UBuildLog112(this.getConnection());
    } else {
      buildLog = new UBuildLog11(this.getConnection(), this.getSchema().getName());
    }
    return buildLog;
  }
  // --------------------------------------------------------
  
  public void updateWorkspaceFromParallelBuild() throws SQLException {
    // Commit partial build aw changed objects(if any exist) 
    Connection conn = this.getConnection();
    // Update and commit run only when the workspace reports changes and no name is flagged as a
    // changed object, that is when statlen gives "0"; with one or more flagged objects nothing is
    // written here.
    String aw = this.getQualifiedName();
    
    String changedAW = AwUtils.executeDML(conn, 
                                          "show aw(changed \""+aw+"\"" + ")", 
                                          true, // return first item only TODO: change this to false ?
                                          false);

    // If changes detected to shared entities, then reload the model    
    if (changedAW.equalsIgnoreCase("YES")) {
      AwUtils.executeDML(conn, "limit name to obj(changed) eq true");
      String changedObj =  AwUtils.executeDML(conn, "show statlen(name)", true, false);
      // The name status is reset to all before the comparison, so later DML sees every name again.
      AwUtils.executeDML(conn, "limit name to all");
      if (changedObj.equalsIgnoreCase("0")) {
        AwUtils.executeDML(conn, "update " + aw);
        AwUtils.executeDML(conn, "commit");
      } 
    }
  }  
  
    /**
     * Imports the pasted OLAP XML into this schema and workspace and returns the child named by
     * the import. Any exception rolls back OLAPI, is logged and shown, and gives null.
     */
    @Override
    public DataObject paste(String text, NamespaceValidator validator) {
        DatabaseDO databaseDO = getDatabaseDO();
        try {
            PasteOLAPXML imp = new PasteOLAPXML(getConnection(),
                    new OLAPXMLImpl(getDatabaseDO()),
                    new OLAPPersistenceImpl(getDatabaseDO(), App.getInstance().getResources()),
                    new DMLTemplate(App.getInstance().getErrorDisplay(), App.getInstance().getResources()),
                    validator);
            String name = imp.processXML(text, getSchemaDO().getName(), getName(), getName());
            return getChildbyName(name);
        } catch (Exception ex) {
            databaseDO.rollbackOLAPI();
            Logger.logError("paste", ex);
            MiscUtils.showError(ResourceUtils.getString("OBJECT.PASTE.ERROR"), ex);
        }
        return null;
    }
    
    /**
     * Searches dimensions first and then cubes, returning the first exact name match or null. If
     * reading the dimensions throws, the cubes are not listed either and null is returned.
     */
    @Override
    public DataObject getChildbyName(String name) {
        List sources = new ArrayList();
        try {
            sources.addAll(getDimensionDOs());
            sources.addAll(getCubeDOs());
        } catch (SQLException ex) {
        }
        for (DataObject source : (List<DataObject>) sources) {
            if (source.getName().equals(name)) {
                return source;
            }
        }
        return null;
    }

  // Variables
  private String m_tablespace = "";
  /**
   * Used in getQualifiedName, equals and hashCode, so changing it changes the workspace's key.
   */
  private String m_owner = "";
  private boolean m_isModelView = false;
  private boolean m_isModelFile = false;
  private String m_fileName = "";
  /**
   * Null means the workspace is treated as version 10.1.0.3.
   */
  private String m_version = null;

  /**
   * False unless a constructor or setVersion sets it; it chooses OLAPI over DML in delete and adds
   * features in getFeatureMap.
   */
  private boolean m_isMode11g;
  private boolean m_isPersistent;
  /**
   * Null until it is restored or read on demand by getModelAW, or set by a constructor, fromFile
   * or create.
   */
  private AW m_modelAW;
  /**
   * Holds the last languages read by getULanguages.
   */
  private List<String> langs = new ArrayList<String>();
  /**
   * False only after a read done with the partial-read preference.
   */
  private boolean m_fullRead = true;
  private SchemaDO m_schemaDO;
  private Lookup m_allLanguages;
  private Branch m_branch;
  /**
   * True once the properties were read from the workspace or set by the caller; init clears it.
   */
  private boolean m_propertiesRead;

  /**
   * The checks run in order and use prefixes for the character and number types: "VARCHAR2(30)"
   * and "CHAR(1)" give TEXT, "NVARCHAR2(20)" gives NTEXT because it starts with neither VARCHAR2
   * nor CHAR, and "NUMBER(10,2)" gives NUMBER. The other types need an exact match, and anything
   * unmatched, such as "INTEGER", is returned unchanged.
   */
  public static String convertDataTypeSQL2OLAP(String sqlType) {
    String olapType = sqlType;

    // if its a varchar2 or char, then type is olap text
    if (sqlType.startsWith("VARCHAR2") || sqlType.startsWith("CHAR")) {
      olapType = "TEXT";
    }
    // NVARCHAR2 or NCHAR will be convert to olap NTEXT
    else if (sqlType.startsWith("NVARCHAR2") || sqlType.startsWith("NCHAR")) {
      olapType = "NTEXT";
    }
    else if (sqlType.startsWith("NUMBER") || sqlType.startsWith("DECIMAL")) {
      olapType = "NUMBER";
    }
    else if (sqlType.equals("DATE")) {
      olapType = "DATETIME";
    }
    else if (sqlType.equals("TIMESTAMP WITH TIME ZONE")) {
      olapType = "TIMESTAMP_TZ";
    }
    else if (sqlType.equals("TIMESTAMP WITH LOCAL TIME ZONE")) {
      olapType = "TIMESTAMP_LTZ";
    }
    else if (sqlType.equals("BINARY_DOUBLE")) {
      olapType = "DECIMAL";
    }
    else if (sqlType.equals("BINARY_FLOAT")) {
      olapType = "SHORT";
    }
    else if (sqlType.equals("INTERVAL DAY TO SECOND")) {
      olapType = "DSINTERVAL";
    }
    else if (sqlType.equals("INTERVAL YEAR TO MONTH")) {
      olapType = "YMINTERVAL";
    }
    return olapType;
  }

  /**
   * Null until the first getFeatureMap call builds it.
   */
  private HashMap m_featureMap;

  
}
