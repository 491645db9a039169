// Stand-in for oracle.AWXML.ForecastDefinition (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class ForecastDefinition extends BaseObject {
    public Vector getForecastArguments() { return vector("ForecastArgument"); }
    public void removeForecastArgument(ForecastArgument forecastArgument) { removeItem("ForecastArgument", forecastArgument); }
    public void setTimeDimension(Dimension timeDimension) { setProp("TimeDimension", timeDimension); }
    public Dimension getTimeDimension() { return (Dimension) prop("TimeDimension"); }
    public ForecastArgument createForecastArgument() { return addItem("ForecastArgument", new ForecastArgument()); }
}
