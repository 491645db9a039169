// Stand-in for the outside library type oracle.AWXML.Solve: called members only.
package oracle.AWXML;

public class Solve {
}
