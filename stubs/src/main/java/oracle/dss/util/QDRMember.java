// Stand-in for the outside library type oracle.dss.util.QDRMember: called members only.
package oracle.dss.util;

public class QDRMember {
}
