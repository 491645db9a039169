// Stand-in for the outside library type oracle.AWXML.PermanentCalculatedMember: called members only.
package oracle.AWXML;

public class PermanentCalculatedMember {
}
