// Stand-in for the outside library type oracle.AWXML.ForecastDefinition: called members only.
package oracle.AWXML;

public class ForecastDefinition {
}
