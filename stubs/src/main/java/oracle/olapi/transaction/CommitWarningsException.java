// Stand-in for oracle.olapi.transaction.CommitWarningsException (outside library, not available):
// a commit that succeeded with warnings.
package oracle.olapi.transaction;

public class CommitWarningsException extends CommitException {
    public CommitWarningsException(String msg) { super(msg); }

    public String getErrorText() { return getMessage(); }
}
