// Stand-in for oracle.AWXML.AWConnection (outside library, not available): the older API's connection: the workspaces of one database, kept in memory by qualified name.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class AWConnection {
    private static final Map<String, Map<String, AW>> s_stores = new HashMap<>();
    private final java.sql.Connection m_conn;
    private final Map<String, AW> m_store;
    public AWConnection(java.sql.Connection conn) {
        m_conn = conn;
        String key;
        try { key = conn.getMetaData().getURL(); } catch (Exception e) { key = "connection@" + System.identityHashCode(conn); }
        synchronized (s_stores) { m_store = s_stores.computeIfAbsent(key, k -> new LinkedHashMap<>()); }
        // the workspaces kept for the database are used through the newest connection
        synchronized (m_store) { for (AW aw : m_store.values()) aw.m_conn = this; }
    }
    public java.sql.Connection getConnection() { return m_conn; }
    /** The workspaces created on this database, by qualified name (upper case). */
    public Map workspaces() { return m_store; }
    /** The workspaces created on the first database whose URL the test accepts, or null. */
    public static Map workspaces(java.util.function.Predicate<String> url) {
        synchronized (s_stores) { for (Map.Entry<String, Map<String, AW>> e : s_stores.entrySet()) if (url.test(e.getKey())) return e.getValue(); }
        return null;
    }
}
