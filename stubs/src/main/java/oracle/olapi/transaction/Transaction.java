// Stand-in for oracle.olapi.transaction.Transaction (outside library, not available): a metadata transaction.
package oracle.olapi.transaction;

public interface Transaction {
    int getStatus();
}
