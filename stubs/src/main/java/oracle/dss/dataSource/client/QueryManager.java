// Stand-in for the outside library type oracle.dss.dataSource.client.QueryManager: called members only.
package oracle.dss.dataSource.client;

public class QueryManager {
}
