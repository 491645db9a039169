// Stand-in for oracle.AWXML.Measure (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Measure extends BaseObject {
    public Measure() { }
    /** A new measure of the cube. */
    public Measure(Cube cube) { super(cube); cube.addItem("Measure", this); }
    public String getDataType() { return (String) prop("DataType"); }
    public void setDataType(String dataType) { setProp("DataType", dataType); }
}
