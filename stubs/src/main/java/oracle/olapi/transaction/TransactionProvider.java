// Stand-in for oracle.olapi.transaction.TransactionProvider (outside library, not available): keeps
// the current transaction over the in-memory metadata tree; commit keeps the changes made since the
// last commit, rollback undoes them.
package oracle.olapi.transaction;

import oracle.olapi.metadata.BaseMetadataObject;

public class TransactionProvider {
    private BaseMetadataObject m_root;
    private BaseTransaction m_current = new BaseTransaction(1, null, false);
    private boolean m_prepared;

    /** Ties this provider to the metadata tree whose changes it commits and rolls back. */
    public void attach(BaseMetadataObject root) {
        m_root = root;
        root.trackChanges(true);
    }

    public Transaction getCurrentTransaction() { return m_current; }

    public void setCurrentTransaction(Transaction t) { m_current = (BaseTransaction) t; }

    public Transaction createTransaction() { return new BaseTransaction(m_current.getContextNumber() + 1, m_current, true); }

    public void prepareCurrentTransaction() { m_prepared = true; }

    public void commitCurrentTransaction() {
        if (m_root != null) {
            for (BaseMetadataObject o : m_root.descendants()) o.props().put("Persistent", Boolean.TRUE);
            m_root.clearChanges();
        }
        end(BaseTransaction.COMMITTED);
    }

    public void rollbackCurrentTransaction() {
        if (m_root != null) m_root.undoChanges();
        end(BaseTransaction.ROLLED_BACK);
    }

    private void end(int status) {
        m_current.m_status = status;
        m_prepared = false;
        m_current = new BaseTransaction(m_current.getContextNumber() + 1, null, false);
    }

    public boolean isPrepared() { return m_prepared; }
}
