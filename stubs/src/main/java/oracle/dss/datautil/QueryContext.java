// Stand-in for the outside library type oracle.dss.datautil.QueryContext: called members only.
package oracle.dss.datautil;

public class QueryContext {
}
