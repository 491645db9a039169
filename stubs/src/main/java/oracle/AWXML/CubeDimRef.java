// Stand-in for the outside library type oracle.AWXML.CubeDimRef: called members only.
package oracle.AWXML;

public class CubeDimRef {
}
