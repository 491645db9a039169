// Stand-in for the outside library type oracle.AWXML.CalculationSpecification: called members only.
package oracle.AWXML;

public class CalculationSpecification {
}
