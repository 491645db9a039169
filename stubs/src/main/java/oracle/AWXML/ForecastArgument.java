// Stand-in for oracle.AWXML.ForecastArgument (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class ForecastArgument extends BaseObject {
    public ForecastArgumentValue getForecastArgumentValue() { return (ForecastArgumentValue) findItem("ForecastArgumentValue", "VALUE"); }
    public ForeCastKeyWord getForecastKeyWord() { return (ForeCastKeyWord) findItem("ForeCastKeyWord", (String) prop("ForecastKeyWord")); }
    public void setForecastKeyWord(String k) { setProp("ForecastKeyWord", k); findOrCreateItem("ForeCastKeyWord", k, ForeCastKeyWord::new); }
    public ForecastArgumentValue createForecastAgrumentValue() { return findOrCreateItem("ForecastArgumentValue", "VALUE", ForecastArgumentValue::new); }
}
