// Stand-in for oracle.AWXML.Attribute (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Attribute extends BaseObject {
    public Dimension getDimensionDomain() { return (Dimension) prop("DimensionDomain"); }
    public void setDimensionDomain(Dimension dimensionDomain) { setProp("DimensionDomain", dimensionDomain); }
    public String getDataType() { return (String) prop("DataType"); }
    public void setDataType(String dataType) { setProp("DataType", dataType); }
    public void setIsMultiLingual(boolean multiLingual) { setProp("MultiLingual", multiLingual); }
    public boolean isMultiLingual() { return flag("MultiLingual"); }
}
