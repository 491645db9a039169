// Stand-in for oracle.AWXML.Cube (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Cube extends BaseObject {
    public void addDerivedMeasure(DerivedMeasure m) { addItem("DerivedMeasure", m); }
    public void addOlapMeasure(OlapMeasure m) { addItem("DerivedMeasure", m); }
    public List getMeasures() { return items("Measure"); }
    public List getDerivedMeasures() { return items("DerivedMeasure"); }
    public void readAWDefinitions(AWConnection conn, boolean all) { }
    public List getCubeDimRefs() { return items("CubeDimRef"); }
    public Measure findMeasure(String n) { Object m = findItem("Measure", n); return (Measure) (m != null ? m : findItem("DerivedMeasure", n)); }
    public String getDefaultDataType() { return (String) prop("DefaultDataType"); }
    public String getSparseType() { return (String) prop("SparseType"); }
    public ForecastDefinition createForecastDefinition() { return addItem("ForecastDefinition", new ForecastDefinition()); }
}
