// Stand-in for oracle.AWXML.AW (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class AW extends BaseObject {
    public static String s_readType = "INTERNAL";
    private static AW s_curAW;
    public static AW getCurAW() { return s_curAW; }
    public static void setCurAW(AW aw) { s_curAW = aw; }
    /** The workspace of that qualified name on the connection, made empty if none was created. */
    public static AW readAWDefinitions(AWConnection conn, String qualifiedName, String mode) { synchronized (conn.workspaces()) { AW aw = (AW) conn.workspaces().get(qualifiedName.toUpperCase()); if (aw == null) { aw = new AW(); aw.setName(qualifiedName); conn.workspaces().put(qualifiedName.toUpperCase(), aw); } aw.m_conn = conn; return aw; } }
    /** The connection the workspace was last created or read on (the builds log their steps there). */
    transient AWConnection m_conn;
    public AWConnection connection() { return m_conn; }
    public static AW readAWTopLevelDefinitions(AWConnection conn, String qualifiedName, String mode) { return readAWDefinitions(conn, qualifiedName, mode); }
    public void completeReadAWDefinitions(AWConnection conn) { }
    /** Creates the workspace in the database too (aw create, which attaches it read/write). */
    public void Create(AWConnection conn) {
        String name = (getSchema() != null && getName().indexOf('.') < 0 ? getSchema() + "." : "") + getName();
        dml(conn, "aw create " + name + (getTablespace() == null || getTablespace().isEmpty() ? "" : " tablespace " + getTablespace()));
        synchronized (conn.workspaces()) { conn.workspaces().put(name.toUpperCase(), this); }
        m_conn = conn;
    }
    /**
     * Only marks the descendants persistent; the library's Commit commits the workspace's changes
     * in the database, and this stub commits nothing there.
     */
    public void Commit(AWConnection conn) { for (BaseMetadataObject o : descendants()) o.props().put("Persistent", Boolean.TRUE); }
    private static void dml(AWConnection conn, String command) {
        try (java.sql.CallableStatement call = conn.getConnection().prepareCall("{call dbms_aw.execute(?)}")) {
            call.setString(1, command);
            call.execute();
        } catch (java.sql.SQLException e) { throw new RuntimeException(e.getMessage(), e); }
    }
    /**
     * Only records the mode as a property; the library's Attach attaches the workspace in the
     * database, which this stub never does.
     */
    public void Attach(AWConnection conn, String mode) { props().put("Attached", mode); }
    public void setTablespace(String tablespace) { setProp("Tablespace", tablespace); }
    public void setTableSpace(String t) { setTablespace(t); }
    public String getTablespace() { return (String) prop("Tablespace"); }
    public void setMetaDataFormat(String metaDataFormat) { setProp("MetaDataFormat", metaDataFormat); }
    public Vector getExtendedProperties() { return vector("ExtendedProperty"); }
    public Vector getCubes() { return vector("Cube"); }
    public Vector getDimensions() { return vector("Dimension"); }
    public Vector getLanguages() { return vector("Language"); }
    public String getDefaultLanguage() { return (String) prop("DefaultLanguage"); }
    public void addLanguage(String language) { addItem("Language", language); }
    public void setDefaultLanguage(String language) { setProp("DefaultLanguage", language); }
    public List getPersistentLanguages() { List l = new ArrayList(); for (Object o : getLanguages()) if (o != null) l.add(o); return l; }
    public void setSchema(String schema) { setProp("Schema", schema); }
    public String getSchema() { String s = (String) prop("Schema"); return s != null || getName() == null || getName().indexOf('.') < 0 ? s : getName().substring(0, getName().indexOf('.')); }
    public Dimension findDimension(String name) { return (Dimension) findItem("Dimension", name); }
    public Cube findCube(String name) { return (Cube) findItem("Cube", name); }
    /** Makes the cube one of the workspace's. */
    public void addCube(Cube c) { addItem("Cube", c); }
    public Vector getSolveGroups() { return vector("SolveGroup"); }
    public Vector getMeasureFolders() { return vector("MeasureFolder"); }
}
