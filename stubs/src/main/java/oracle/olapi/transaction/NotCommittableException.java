// Stand-in for oracle.olapi.transaction.NotCommittableException (outside library, not available): a transaction that cannot be committed.
package oracle.olapi.transaction;

public class NotCommittableException extends CommitException {
    public NotCommittableException(String msg) { super(msg); }
}
