// Stand-in for the outside library type oracle.AWXML.Hierarchy: called members only.
package oracle.AWXML;

public class Hierarchy {
}
