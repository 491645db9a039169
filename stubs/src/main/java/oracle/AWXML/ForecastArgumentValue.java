// Stand-in for oracle.AWXML.ForecastArgumentValue (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class ForecastArgumentValue extends BaseObject {
    public String getKeyWord() { return ownerObject() == null ? null : (String) ownerObject().prop("ForecastKeyWord"); }
    public String getValue() { return (String) prop("Value"); }
    public void setValue(String value) { setProp("Value", value); }
}
