// Stand-in for the outside library type oracle.AWXML.ForecastSolve: called members only.
package oracle.AWXML;

public class ForecastSolve {
}
