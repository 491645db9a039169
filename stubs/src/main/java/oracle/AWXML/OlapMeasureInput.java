// Stand-in for oracle.AWXML.OlapMeasureInput (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class OlapMeasureInput extends BaseObject {
    public OlapMeasureInput(OlapMeasure owner) { super(owner); }
    public String getKeyWord() { return (String) prop("KeyWord"); }
    public String getScalarValue() { return (String) prop("ScalarValue"); }
    public BaseObject getReferencedObj() { return (BaseObject) prop("ReferencedObj"); }
    public void setKeyWord(String keyWord) { setProp("KeyWord", keyWord); }
    public void setScalarValue(String scalarValue) { setProp("ScalarValue", scalarValue); }
    public void setReferencedObj(BaseObject referencedObj) { setProp("ReferencedObj", referencedObj); }
}
