// Stand-in for the outside library type oracle.AWXML.Dimension: called members only.
package oracle.AWXML;

public class Dimension {
}
