// Stand-in for the outside library type oracle.dss.util.LayoutContext: called members only.
package oracle.dss.util;

public class LayoutContext {
}
