// Stand-in for oracle.olapi.OLAPIIllegalStateException (outside library, not available): an OLAP API
// call made in a state that does not allow it.
package oracle.olapi;

public class OLAPIIllegalStateException extends IllegalStateException {
    public OLAPIIllegalStateException(String msg) { super(msg); }
}
