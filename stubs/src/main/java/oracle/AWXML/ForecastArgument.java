// Stand-in for the outside library type oracle.AWXML.ForecastArgument: called members only.
package oracle.AWXML;

public class ForecastArgument {
}
