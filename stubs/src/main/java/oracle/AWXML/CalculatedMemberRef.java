// Stand-in for the outside library type oracle.AWXML.CalculatedMemberRef: called members only.
package oracle.AWXML;

public class CalculatedMemberRef {
}
