// Stand-in for oracle.olapi.transaction.BranchAWAttachedException (outside library, not available): an analytic workspace already attached to a branch.
package oracle.olapi.transaction;

public class BranchAWAttachedException extends RuntimeException {
    private Exception m_base;

    public BranchAWAttachedException(String msg) { super(msg); }

    public BranchAWAttachedException(String msg, Exception base) { super(msg, base); m_base = base; }

    public Exception getBaseException() { return m_base; }
}
