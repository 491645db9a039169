// Stand-in for oracle.AWXML.PermanentCalculatedMember (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class PermanentCalculatedMember extends CalculatedMember {
    public String getExpressionText() { return (String) prop("ExpressionText"); }
    public String getStorageType() { return (String) prop("StorageType"); }
    public void setStorageType(String storageType) { setProp("StorageType", storageType); }
    public void setExpressionText(String expressionText) { setProp("ExpressionText", expressionText); }
}
