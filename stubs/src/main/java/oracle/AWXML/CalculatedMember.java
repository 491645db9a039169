// Stand-in for the outside library type oracle.AWXML.CalculatedMember: called members only.
package oracle.AWXML;

public class CalculatedMember {
}
