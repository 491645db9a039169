// Stand-in for the outside library type oracle.AWXML.Measure: called members only.
package oracle.AWXML;

public class Measure {
}
