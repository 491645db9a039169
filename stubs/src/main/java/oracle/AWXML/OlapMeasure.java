// Stand-in for oracle.AWXML.OlapMeasure (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class OlapMeasure extends Measure {
    public boolean isValid() { return !getOlapMeasureInputs().isEmpty(); }
    public String getBeanInput() { return (String) prop("BeanInput"); }
    public void setBeanInput(String beanInput) { setProp("BeanInput", beanInput); }
    public Vector getOlapMeasureInputs() { return vector("OlapMeasureInput"); }
    public void removeOlapMeasureInput(OlapMeasureInput olapMeasureInput) { removeItem("OlapMeasureInput", olapMeasureInput); }
    public void addOlapMeasureInput(OlapMeasureInput olapMeasureInput) { addItem("OlapMeasureInput", olapMeasureInput); }
    public String getBIBeansDefinition() { return (String) prop("BIBeansDefinition"); }
    public void setBIBeansDefinition(String biBeansDefinition) { setProp("BIBeansDefinition", biBeansDefinition); }
}
