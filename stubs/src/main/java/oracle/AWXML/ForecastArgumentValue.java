// Stand-in for the outside library type oracle.AWXML.ForecastArgumentValue: called members only.
package oracle.AWXML;

public class ForecastArgumentValue {
}
