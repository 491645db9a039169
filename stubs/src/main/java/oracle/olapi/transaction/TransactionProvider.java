// Stand-in for oracle.olapi.transaction.TransactionProvider (outside library, not available): keeps
// the current transaction over the in-memory metadata tree; commit keeps the changes made since the
// last commit, rollback undoes them. On a connection, commit also creates in the database the
// analytic workspaces (AW objects) added and deletes those dropped, as dbms_aw's aw create/delete,
// and the relational views of the dimensions (or their hierarchies) and cubes changed
// (MdmPrimaryDimension.deployViews, MdmCube.deployViews).
package oracle.olapi.transaction;

import java.sql.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class TransactionProvider {
    private BaseMetadataObject m_root;
    private Connection m_conn;
    private BaseTransaction m_current = new BaseTransaction(1, null, false);
    private boolean m_prepared;

    /** Ties this provider to the metadata tree whose changes it commits and rolls back. */
    public void attach(BaseMetadataObject root, Connection conn) {
        m_root = root;
        m_conn = conn;
        root.trackChanges(true);
    }

    public Transaction getCurrentTransaction() { return m_current; }

    public void setCurrentTransaction(Transaction t) { m_current = (BaseTransaction) t; }

    public Transaction createTransaction() { return new BaseTransaction(m_current.getContextNumber() + 1, m_current, true); }

    public void prepareCurrentTransaction() { m_prepared = true; }

    public void commitCurrentTransaction() {
        if (m_root != null) {
            if (m_conn != null) deploy();
            for (BaseMetadataObject o : m_root.descendants()) o.props().put("Persistent", Boolean.TRUE);
            // an object's organization (and its materialized view options) is held as a property
            for (BaseMetadataObject o : m_root.descendants())
                if (o.props().get("Organization") instanceof BaseMetadataObject)
                    for (BaseMetadataObject d : ((BaseMetadataObject) o.props().get("Organization")).descendants()) d.props().put("Persistent", Boolean.TRUE);
            m_root.clearChanges();
        }
        end(BaseTransaction.COMMITTED);
    }

    public void rollbackCurrentTransaction() {
        if (m_root != null) m_root.undoChanges();
        end(BaseTransaction.ROLLED_BACK);
    }

    /** Deletes the dropped workspaces that the database has, then creates the new ones it lacks. */
    private void deploy() {
        try {
            for (BaseMetadataObject o : m_root.changedObjects())
                if (o instanceof AW && o.isDeleted() && inDatabase((AW) o)) {
                    // a workspace the session has attached (e.g. by OLAP DML) is detached before it is dropped
                    if (attached(((AW) o).getSchema() + "." + o.getName())) dbmsAw("aw detach " + ((AW) o).getSchema() + "." + o.getName());
                    dbmsAw("aw delete " + ((AW) o).getSchema() + "." + o.getName());
                }
            for (BaseMetadataObject o : m_root.descendants())
                if (o instanceof AW && !o.flag("Persistent") && !inDatabase((AW) o)) {
                    String ts = ((AW) o).getTablespace(), aw = ((AW) o).getSchema() + "." + o.getName();
                    // aw create attaches the new workspace; a commit leaves the session's attachments as they were
                    dbmsAw("aw create " + aw + (ts == null || ts.isEmpty() ? "" : " tablespace " + ts));
                    dbmsAw("aw detach " + aw);
                }
            for (BaseMetadataObject o : m_root.changedObjects())
                // a hierarchy changed (its view name) is deployed with its dimension
                if (o instanceof MdmHierarchy && ((MdmHierarchy) o).getPrimaryDimension() != null) ((MdmHierarchy) o).getPrimaryDimension().deployViews(m_conn);
                else if (o instanceof MdmPrimaryDimension) ((MdmPrimaryDimension) o).deployViews(m_conn);
                else if (o instanceof MdmCube) ((MdmCube) o).deployViews(m_conn);
        } catch (SQLException e) {
            throw new NotCommittableException(e.getMessage());
        }
    }

    private boolean inDatabase(AW aw) throws SQLException {
        try (PreparedStatement ps = m_conn.prepareStatement("SELECT 1 FROM ALL_AWS WHERE OWNER = ? AND AW_NAME = ?")) {
            ps.setString(1, aw.getSchema().toUpperCase());
            ps.setString(2, aw.getName().toUpperCase());
            try (ResultSet rs = ps.executeQuery()) { return rs.next(); }
        }
    }

    /** True when the session has the workspace attached, as aw list tells. */
    private boolean attached(String aw) throws SQLException {
        try (CallableStatement cs = m_conn.prepareCall("begin ? := dbms_aw.interp(?); end;")) {
            cs.registerOutParameter(1, Types.CLOB);
            cs.setString(2, "aw list");
            cs.execute();
            for (String line : cs.getString(1).split("\n"))
                if (line.toUpperCase().startsWith(aw.toUpperCase() + " ")) return true;
            return false;
        }
    }

    private void dbmsAw(String command) throws SQLException {
        try (CallableStatement cs = m_conn.prepareCall("{call dbms_aw.execute(?)}")) {
            cs.setString(1, command);
            cs.execute();
        }
    }

    private void end(int status) {
        m_current.m_status = status;
        m_prepared = false;
        m_current = new BaseTransaction(m_current.getContextNumber() + 1, null, false);
    }

    public boolean isPrepared() { return m_prepared; }
}
