// Stand-in for the outside library type oracle.dss.connection.client.Connection: called members only.
package oracle.dss.connection.client;

public class Connection {
}
