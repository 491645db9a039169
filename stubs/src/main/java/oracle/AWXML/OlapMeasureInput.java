// Stand-in for the outside library type oracle.AWXML.OlapMeasureInput: called members only.
package oracle.AWXML;

public class OlapMeasureInput {
}
