// Stand-in for the outside library type oracle.AWXML.DimensionMemberSelection: called members only.
package oracle.AWXML;

public class DimensionMemberSelection {
}
