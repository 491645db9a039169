// Stand-in for the outside library type oracle.AWXML.OlapMeasure: called members only.
package oracle.AWXML;

public class OlapMeasure {
}
