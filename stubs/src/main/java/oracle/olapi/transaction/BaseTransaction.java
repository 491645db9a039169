// Stand-in for oracle.olapi.transaction.BaseTransaction (outside library, not available): one
// transaction of a TransactionProvider, numbered in order; its status tells whether it is open,
// committed or rolled back.
package oracle.olapi.transaction;

public class BaseTransaction implements Transaction {
    public static final int OPEN = 0, COMMITTED = 1, ROLLED_BACK = 2;

    private final int m_number;
    private final BaseTransaction m_parent;
    private final boolean m_incremental;
    int m_status = OPEN;

    public BaseTransaction(int number, BaseTransaction parent, boolean incremental) {
        m_number = number;
        m_parent = parent;
        m_incremental = incremental;
    }

    public int getContextNumber() { return m_number; }

    public int getStatus() { return m_status; }

    public Transaction getParentTransaction() { return m_parent; }

    public boolean isIncremental() { return m_incremental; }
}
