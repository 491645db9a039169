// Stand-in for oracle.AWXML.ForecastDefinition (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class ForecastDefinition extends BaseObject {
    public Vector getForecastArguments() { return vector("ForecastArgument"); }
    public void removeForecastArgument(ForecastArgument a0) { removeItem("ForecastArgument", a0); }
    public void setTimeDimension(Dimension a0) { setProp("TimeDimension", a0); }
    public Dimension getTimeDimension() { return (Dimension) prop("TimeDimension"); }
    public ForecastArgument createForecastArgument() { return addItem("ForecastArgument", new ForecastArgument()); }
}
