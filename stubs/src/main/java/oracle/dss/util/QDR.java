// Stand-in for the outside library type oracle.dss.util.QDR: called members only.
package oracle.dss.util;

public class QDR {
}
