// Stand-in for the outside library type oracle.dss.datautil.QueryAccessDimensionModel: called members only.
package oracle.dss.datautil;

public class QueryAccessDimensionModel {
}
