// Stand-in for oracle.express.idl.util.OlapiException (outside library, not available): an error
// reported by the OLAP server.
package oracle.express.idl.util;

public class OlapiException extends RuntimeException {
    public OlapiException(String msg) { super(msg); }
}
