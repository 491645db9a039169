/*
 * Base data object that pairs a workspace with an OLAP API metadata object and keeps that object's
 * name and long, short and plural descriptions in fields. Edits go to a copy. Update pushes the
 * copy's name and descriptions onto the metadata object, notes a rename and commits through the
 * workspace. Create writes the descriptions and commits, and delete commits after the base delete.
 * Shared helpers cover name validation, duplicate checks, workspace feature tests, source column
 * type lookup, builds with an optional busy bar, copy and paste through the workspace, and XML
 * export.
 */
package oracle.olap.awm.dataobject.olapi;

import java.io.FileWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.util.Logger;
import oracle.olap.cubetemplate.NamespaceValidator;
import oracle.olapi.data.source.BuildProperties;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.syntax.BuildProcess;
import oracle.olapi.syntax.ColumnExpression;

/**
 * Base of the data objects of the OLAP API model: an object of a workspace held by an OLAP API
 * metadata object, with its long, short and plural names kept as the object's descriptions.
 */
public class UModelDO extends DataObject
{
    /**
     * No workspace or metadata object; callers such as UMigrationDO set the database themselves.
     */
    public UModelDO()
    {
    }

    public UModelDO(WorkspaceDO wdo)
    {
        setWorkspaceDO(wdo);
    }

    /**
     * With a metadata object, the name and descriptions are read from it and the object counts as
     * existing. With null these stay unset, as for a new object whose metadata object is set in
     * create.
     */
    public UModelDO(WorkspaceDO wdo, MdmObject metadataObject)
    {
        setWorkspaceDO(wdo);
        m_metadataObject = metadataObject;
        if (metadataObject != null) {
            setName(metadataObject.getName());
            readDescriptions();
            setExists(true);
        }
    }

    //  ========================================================================
    //  Metadata object
    //  ========================================================================

    public MdmObject getMetadataObject()
    {
        return m_metadataObject;
    }

    public void setMetadataObject(MdmObject metadataObject)
    {
        m_metadataObject = metadataObject;
    }

    /**
     * The metadata provider of the workspace's database; null (the error logged) when it can't be
     * had.
     */
    public MdmMetadataProvider getMetadataProvider()
    {
        try {
            return getWorkspaceDO().getMetadataProvider();
        }
        catch (SQLException e) {
            Logger.logError("UModelDO.getMetadataProvider", e);
            return null;
        }
    }

    public MdmDatabaseSchema getSchema()
    {
        return getWorkspaceDO().getSchema();
    }

    public String getID()
    {
        // Null for an object that has no metadata object yet.
        return m_metadataObject == null ? null : m_metadataObject.getID();
    }

    public DataObject getParent()
    {
        return getWorkspaceDO();
    }

    //  ========================================================================
    //  Names
    //  ========================================================================

    public String getLongName()
    {
        return m_longName;
    }

    public void setLongName(String longName)
    {
        m_longName = longName;
    }

    public String getShortName()
    {
        return m_shortName;
    }

    public void setShortName(String shortName)
    {
        m_shortName = shortName;
    }

    public String getPluralName()
    {
        return m_pluralName;
    }

    public void setPluralName(String pluralName)
    {
        m_pluralName = pluralName;
    }

    public void setSelected(Boolean selected)
    {
        // Null counts as not selected.
        setSelected(selected != null && selected.booleanValue());
    }

    /**
     * Defers the changes of an edit until the whole object is applied.
     */
    public void setDeferredAlter(boolean deferredAlter)
    {
        m_deferredAlter = deferredAlter;
    }

    public boolean isDeferredAlter()
    {
        return m_deferredAlter;
    }

    /**
     * True when the last update gave the metadata object a new name.
     */
    public boolean isObjectRenamed()
    {
        // Cleared at the start of each update.
        return m_objectRenamed;
    }

    /**
     * Writes the long, short and plural names of this object to its metadata object.
     */
    public void setMetadataDescription()
    {
        if (m_metadataObject != null)
            SetMetadataDescription(m_metadataObject, m_longName, m_shortName, m_pluralName);
    }

    /**
     * Long name goes under the long-description type, short name to the short description, and
     * plural to the plain description; the Get methods read the same slots back.
     */
    public static void SetMetadataDescription(MdmObject mdmObject, String longName, String shortName, String pluralName)
    {
        mdmObject.setDescription(MdmDescriptionType.getLongDescriptionDescriptionType(), longName);
        mdmObject.setShortDescription(shortName);
        mdmObject.setDescription(pluralName);
    }

    public static String GetLongName(MdmObject mdmObject)
    {
        return mdmObject.getDescription(MdmDescriptionType.getLongDescriptionDescriptionType());
    }

    public static String GetShortName(MdmObject mdmObject)
    {
        return mdmObject.getShortDescription();
    }

    public static String GetPlural(MdmObject mdmObject)
    {
        return mdmObject.getDescription();
    }

    /**
     * Needs a non-null metadata object; both callers check for it first.
     */
    private void readDescriptions()
    {
        m_longName = GetLongName(m_metadataObject);
        m_shortName = GetShortName(m_metadataObject);
        m_pluralName = GetPlural(m_metadataObject);
    }

    /**
     * A valid name of a database object: 1 to 30 characters, a letter first, then letters, digits,
     * "_", "$" or "#".
     */
    public static boolean IsNameValid(String name)
    {
        // Up to 30 characters; "SALES_1" passes, "1SALES" fails on its first character, "MY-CUBE"
        // fails on the hyphen. Character.isLetter also accepts non-ASCII letters.
        if (name == null || name.length() == 0 || name.length() > 30)
            return false;
        if (!Character.isLetter(name.charAt(0)))
            return false;
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#'))
                return false;
        }
        return true;
    }

    /**
     * True when another object of the list has this object's name (ignoring case).
     */
    public boolean isDuplicate(List list)
    {
        // A null list or name is never a duplicate.
        if (list == null || getName() == null)
            return false;
        for (Iterator it = list.iterator(); it.hasNext();) {
            Object o = it.next();
            // Entries that are not MdmObject, and this object's own metadata object, are skipped.
            // For "Sales", its own "SALES" doesn't count but another object named "sales" does.
            if (o instanceof MdmObject && o != m_metadataObject && getName().equalsIgnoreCase(((MdmObject) o).getName()))
                return true;
        }
        return false;
    }

    //  ========================================================================
    //  Features of the workspace
    //  ========================================================================

    public boolean isSupported(String featureName)
    {
        // False when there is no workspace.
        return getWorkspaceDO() != null && getWorkspaceDO().isSupported(featureName);
    }

    public boolean isEditSupported()
    {
        return isSupported("CUBE_PHYSICAL_EDIT");
    }

    public boolean isRenameSupported()
    {
        return isSupported("OBJECT_RENAME");
    }

    public boolean isPartialMappingsSupported()
    {
        return isSupported("PARTIAL_MAPPINGS");
    }

    public boolean isBuildDetailSupported()
    {
        return isSupported("11.2_BUILD_LOG");
    }

    /**
     * True when the preference of this key is set to "true".
     */
    public static boolean getPreference(String key)
    {
        // A missing preference gives false; "TRUE" counts as true.
        return "true".equalsIgnoreCase(PreferencesManager.getInstance().getPreference(key));
    }

    /**
     * The SQL data type of a source column, with its length ("VARCHAR2(30)", "NUMBER", "DATE").
     */
    public String getColumnDataType(ColumnExpression cexpr) throws SQLException
    {
        // The query text and column are joined, then split back into schema, table and column.
        String column = cexpr.getQuery().toSyntax() + "." + cexpr.getColumnName();
        String schema = UModelMapDO.extractSchemaName(column);
        // An unqualified column is looked up in the workspace's schema.
        if (schema.length() == 0)
            schema = getSchema().getName();
        DatabaseMetaData md = getConnection().getMetaData();
        // Names are upper-cased for the metadata lookup.
        ResultSet rs = md.getColumns(null, schema.toUpperCase(), UModelMapDO.extractTableName(column).toUpperCase(),
                                     UModelMapDO.extractColumnName(column).toUpperCase());
        // When no row is found, the result is plain "VARCHAR2".
        String dataType = "VARCHAR2";
        int size = 0;
        try {
            if (rs.next()) {
                dataType = rs.getString("TYPE_NAME");
                size = rs.getInt("COLUMN_SIZE");
            }
        }
        finally {
            rs.close();
        }
        // Since && binds before ||, DATE is always bare, while NUMBER is bare only for size 22 or
        // 0. NUMBER size 10 gives "NUMBER(10)" and VARCHAR2 size 30 gives "VARCHAR2(30)".
        if (dataType.equals("DATE") || dataType.equals("NUMBER") && (size == 22 || size == 0))
            return dataType;
        return size > 0 ? dataType + "(" + size + ")" : dataType;
    }

    /**
     * Has the view of the object made again under its own name.
     */
    public void recreateETView()
    {
        MdmObject mdo = getMetadataObject();
        mdo.setETViewName(null);
        // The view name is the upper-cased name plus "_VIEW"; "Sales" gives "SALES_VIEW". A commit
        // failure is logged, not thrown.
        mdo.setETViewName(getName().toUpperCase() + "_VIEW");
        try {
            getWorkspaceDO().commitOLAPI();
        }
        catch (SQLException e) {
            Logger.logError("UModelDO.recreateETView", e);
        }
    }

    //  ========================================================================
    //  Build
    //  ========================================================================

    /**
     * Shows a busy bar with this title and message during the next build.
     */
    public void setBusyBarStart(boolean show, String title, String message)
    {
        m_busyBarStart = show;
        m_busyBarTitle = title;
        m_busyBarMessage = message;
    }

    /**
     * Closes the busy bar when the next build ends.
     */
    public void setBusyBarStop(boolean stop)
    {
        m_busyBarStop = stop;
    }

    public void build(BuildProcess process, BuildProperties properties) throws Exception
    {
        // The result of this build is discarded.
        build(process, properties, new BuildResult());
    }

    public void build(BuildProcess process, BuildProperties properties, BuildResult result) throws Exception
    {
        // The dialog is only made when the main frame exists. The start flag is reset before the
        // build so a request opens at most one dialog.
        if (m_busyBarStart && AwmFrame.instanceExists())
            m_busyBar = new BusyBarDialog(AwmFrame.getInstance(), m_busyBarTitle, m_busyBarMessage);
        m_busyBarStart = false;
        try {
            getMetadataProvider().getDataProvider().executeBuild(process, properties, result);
        }
        finally {
            // Without the stop flag, the dialog stays open and referenced across builds, until a
            // later build with the stop flag set closes it. The stop flag is reset after every
            // build, even one that fails.
            if (m_busyBar != null && m_busyBarStop) {
                m_busyBar.stop();
                m_busyBar = null;
            }
            m_busyBarStop = false;
        }
    }

    //  ========================================================================
    //  DataObject overrides
    //  ========================================================================

    /**
     * Reads the object's own state from its metadata object (in the subclasses that keep any).
     */
    public void readMetadata()
    {
    }

    public void init()
    {
        super.init();
        // Name and descriptions are read again from the metadata object, replacing any edited
        // values in the fields.
        if (m_metadataObject != null) {
            setName(m_metadataObject.getName());
            readDescriptions();
        }
    }

    /**
     * Creates the object and commits (the subclasses' create and update leave the commit to this
     * class).
     */
    public void create(Connection conn) throws Exception
    {
        // Subclasses set the metadata object before calling this, so the descriptions land on it
        // ahead of the base create and the commit.
        setMetadataDescription();
        super.create(conn);
        if (getWorkspaceDO() != null)
            getWorkspaceDO().commitOLAPI();
    }

    public void update(Connection conn, DataObject data) throws Exception
    {
        // The argument is the edited copy and must be a UModelDO.
        UModelDO udo = (UModelDO) data;
        m_objectRenamed = false;
        // The copy's metadata object is preferred, and this object's is used when the copy has
        // none.
        MdmObject mdo = udo.getMetadataObject() != null ? udo.getMetadataObject() : m_metadataObject;
        if (mdo != null) {
            // The comparison is case-sensitive, so "Sales" to "SALES" counts as a rename. A null
            // name on the copy leaves the name alone.
            if (udo.getName() != null && !udo.getName().equals(mdo.getName())) {
                mdo.setName(udo.getName());
                m_objectRenamed = true;
            }
            // Descriptions are written on every update, changed or not.
            SetMetadataDescription(mdo, udo.m_longName, udo.m_shortName, udo.m_pluralName);
        }
        super.update(conn, data);
        // Both objects get the OR of their flags, so either one reports the rename afterwards.
        m_objectRenamed = udo.m_objectRenamed = m_objectRenamed || udo.m_objectRenamed;
        if (getWorkspaceDO() != null)
            getWorkspaceDO().commitOLAPI();
    }

    /**
     * Deletes the object and commits, unless auto-commit is off (a deletion of several objects
     * commits them together).
     */
    public void delete(Connection conn) throws SQLException
    {
        super.delete(conn);
        if (getWorkspaceDO() != null)
            getWorkspaceDO().commitOLAPI();
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        // From a source that is not a UModelDO, only the base state is taken. The rename flag and
        // busy-bar state are never copied.
        if (dataObject instanceof UModelDO) {
            UModelDO udo = (UModelDO) dataObject;
            m_metadataObject = udo.m_metadataObject;
            m_longName = udo.m_longName;
            m_shortName = udo.m_shortName;
            m_pluralName = udo.m_pluralName;
            m_deferredAlter = udo.m_deferredAlter;
        }
    }

    public boolean isValidPaste(DataObject parent)
    {
        // Objects paste only into a workspace.
        return parent instanceof WorkspaceDO;
    }

    /**
     * Copies through the workspace, which writes its objects and those given as XML.
     */
    public String copy(List<DataObject> dataObjects)
    {
        return getWorkspaceDO().copy(dataObjects);
    }

    public DataObject paste(String text, NamespaceValidator validator)
    {
        return getWorkspaceDO().paste(text, validator);
    }

    /**
     * Writes the metadata of a workspace to an XML file.
     */
    public static void SaveToXMLFile(MdmMetadataProvider mp, AW aw, String fileName, Map options, String tablespaceName)
        throws Exception
    {
        // The export list holds just the one workspace, which gets the tablespace first when both
        // are given.
        List objects = new ArrayList();
        objects.add(aw);
        if (aw != null && tablespaceName != null)
            aw.setTablespace(tablespaceName);
        // Any existing file is overwritten. The writer is closed even when the export throws, and
        // the debug line is logged only after it succeeds.
        Writer out = new FileWriter(fileName);
        try {
            mp.exportFullXML(out, objects, options, false, null, null, null);
        }
        finally {
            out.close();
        }
        Logger.logDebug("UModelDO.SaveToXMLFile", fileName);
    }

    //  ========================================================================
    //  Instance Variables
    //  ========================================================================

    private MdmObject m_metadataObject;
    /**
     * The three names are edited here and written to the metadata object only by create, update or
     * setMetadataDescription.
     */
    private String m_longName;
    private String m_shortName;
    private String m_pluralName;
    private boolean m_deferredAlter;
    private boolean m_objectRenamed;
    /**
     * The start flag and the stop flag are each consumed by the next build.
     */
    private boolean m_busyBarStart;
    private boolean m_busyBarStop;
    private String m_busyBarTitle;
    private String m_busyBarMessage;
    private BusyBarDialog m_busyBar;
}
