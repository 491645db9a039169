// Stand-in for oracle.express.spl.SPLExecutor (outside library, not available): the server-side
// command executor set up on a connection before a data provider is made.
package oracle.express.spl;

import java.sql.Connection;

public class SPLExecutor {
    private final Connection m_conn;
    private boolean m_initialized;

    public SPLExecutor(Connection conn) { m_conn = conn; }

    public void initialize() {
        if (m_conn == null) throw new IllegalStateException("no connection");
        m_initialized = true;
    }

    public boolean isInitialized() { return m_initialized; }
}
