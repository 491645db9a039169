// Stand-in for the outside library type oracle.AWXML.DerivedMeasure: called members only.
package oracle.AWXML;

public class DerivedMeasure {
}
