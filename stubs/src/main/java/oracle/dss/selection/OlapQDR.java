// Stand-in for the outside library type oracle.dss.selection.OlapQDR: called members only.
package oracle.dss.selection;

public class OlapQDR {
}
