// Stand-in for oracle.AWXML.OlapMeasure (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class OlapMeasure extends Measure {
    public boolean isValid() { return !getOlapMeasureInputs().isEmpty(); }
    public String getBeanInput() { return (String) prop("BeanInput"); }
    public void setBeanInput(String a0) { setProp("BeanInput", a0); }
    public Vector getOlapMeasureInputs() { return vector("OlapMeasureInput"); }
    public void removeOlapMeasureInput(OlapMeasureInput a0) { removeItem("OlapMeasureInput", a0); }
    public void addOlapMeasureInput(OlapMeasureInput a0) { addItem("OlapMeasureInput", a0); }
    public String getBIBeansDefinition() { return (String) prop("BIBeansDefinition"); }
    public void setBIBeansDefinition(String a0) { setProp("BIBeansDefinition", a0); }
}
