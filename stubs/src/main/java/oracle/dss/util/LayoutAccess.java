// Stand-in for the outside library type oracle.dss.util.LayoutAccess: called members only.
package oracle.dss.util;

public class LayoutAccess {
}
