// Stand-in for oracle.AWXML.Attribute (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Attribute extends BaseObject {
    public Dimension getDimensionDomain() { return (Dimension) prop("DimensionDomain"); }
    public void setDimensionDomain(Dimension a0) { setProp("DimensionDomain", a0); }
    public String getDataType() { return (String) prop("DataType"); }
    public void setDataType(String a0) { setProp("DataType", a0); }
    public void setIsMultiLingual(boolean a0) { setProp("MultiLingual", a0); }
    public boolean isMultiLingual() { return flag("MultiLingual"); }
}
