// Stand-in for oracle.olapi.transaction.CommitException (outside library, not available): a failed commit.
package oracle.olapi.transaction;

public class CommitException extends RuntimeException {
    private Exception m_base;

    public CommitException(String msg) { super(msg); }

    public CommitException(String msg, Exception base) { super(msg, base); m_base = base; }

    public Exception getBaseException() { return m_base; }
}
