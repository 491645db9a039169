// Stand-in for the outside library type oracle.dss.appmodule.client.BISession: called members only.
package oracle.dss.appmodule.client;

public class BISession {
}
