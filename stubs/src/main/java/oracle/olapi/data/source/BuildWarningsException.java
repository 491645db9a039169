// Stand-in for oracle.olapi.data.source.BuildWarningsException (outside library, not available): a
// build that finished with warnings.
package oracle.olapi.data.source;

public class BuildWarningsException extends RuntimeException {
    public BuildWarningsException(String msg) { super(msg); }
}
