// Stand-in for the outside library type oracle.dss.selection.OlapQDRMember: called members only.
package oracle.dss.selection;

public class OlapQDRMember {
}
