// Stand-in for the outside library type oracle.dss.datautil.client.DataUtilException: called members only.
package oracle.dss.datautil.client;

public class DataUtilException extends RuntimeException {
    public DataUtilException() { super(); }
    public DataUtilException(String msg) { super(msg); }
}
