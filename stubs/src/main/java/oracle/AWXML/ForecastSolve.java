// Stand-in for oracle.AWXML.ForecastSolve (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class ForecastSolve extends Solve {
    public ForecastDefinition getForecastDefinition() { return (ForecastDefinition) prop("ForecastDefinition"); }
    public void setSource(Measure m) { setProp("Source", m); }
    public void setTarget(Measure m) { setProp("Target", m); }
    public void setForecastDefinition(ForecastDefinition forecastDefinition) { setProp("ForecastDefinition", forecastDefinition); }
}
