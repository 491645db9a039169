// Stand-in for the outside library type oracle.AWXML.Cube: called members only.
package oracle.AWXML;

public class Cube {
}
