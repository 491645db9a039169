// Stand-in for the outside library type oracle.dss.queryBuilder.QueryBuilder: called members only.
package oracle.dss.queryBuilder;

public class QueryBuilder {
}
