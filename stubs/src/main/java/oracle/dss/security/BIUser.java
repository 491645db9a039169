// Stand-in for the outside library type oracle.dss.security.BIUser: called members only.
package oracle.dss.security;

public class BIUser {
}
