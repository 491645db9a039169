// Stand-in for the outside library type oracle.dss.dataSource.common.Query: called members only.
package oracle.dss.dataSource.common;

public class Query {
}
