// Stand-in for the outside library type oracle.dss.datautil.QueryAccess: called members only.
package oracle.dss.datautil;

public class QueryAccess {
}
