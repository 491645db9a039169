// Stand-in for oracle.express.olapi.transaction.ExpressTransactionProvider (outside library, not
// available): the transaction provider of the server data provider.
package oracle.express.olapi.transaction;

import oracle.olapi.transaction.TransactionProvider;

public class ExpressTransactionProvider extends TransactionProvider {
    private boolean m_hideIncremental;

    public ExpressTransactionProvider() { }

    public ExpressTransactionProvider(boolean hideIncrementalTransactions) { m_hideIncremental = hideIncrementalTransactions; }

    public boolean hideIncrementalTransactions() { return m_hideIncremental; }

    public void setHideIncrementalTransactions(boolean hide) { m_hideIncremental = hide; }
}
