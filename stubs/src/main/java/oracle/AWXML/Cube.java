// Stand-in for oracle.AWXML.Cube (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Cube extends BaseObject {
    public void addDerivedMeasure(DerivedMeasure m) { addItem("DerivedMeasure", m); }
    public void addOlapMeasure(OlapMeasure m) { addItem("DerivedMeasure", m); }
    public Vector getMeasures() { return vector("Measure"); }
    public Vector getDerivedMeasures() { return vector("DerivedMeasure"); }
    /**
     * Empty body: the library reads the cube's definitions from the workspace, while this stub
     * reads nothing and leaves the cube unchanged.
     */
    public void readAWDefinitions(AWConnection conn, boolean all) { }
    public Vector getCubeDimRefs() { return vector("CubeDimRef"); }
    /** Makes the dimension one of the cube's. */
    public CubeDimRef addCubeDimRef(Dimension d) { CubeDimRef r = new CubeDimRef(); r.setProp("Dimension", d); r.setName(d.getName()); return addItem("CubeDimRef", r); }
    public Measure findMeasure(String n) { Object m = findItem("Measure", n); return (Measure) (m != null ? m : findItem("DerivedMeasure", n)); }
    public String getDefaultDataType() { return (String) prop("DefaultDataType"); }
    public String getAutoSolve() { return (String) propOr("AutoSolve", "NO"); }
    public void setAutoSolve(String autoSolve) { setProp("AutoSolve", autoSolve); }
    public String getSparseType() { return (String) prop("SparseType"); }
    public ForecastDefinition createForecastDefinition() { return addItem("ForecastDefinition", new ForecastDefinition()); }
}
