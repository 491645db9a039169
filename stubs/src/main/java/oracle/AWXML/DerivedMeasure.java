// Stand-in for oracle.AWXML.DerivedMeasure (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class DerivedMeasure extends Measure {
    public boolean isValid() { return getExpressionText() != null && !getExpressionText().trim().isEmpty(); }
    public String getBeanInput() { return (String) prop("BeanInput"); }
    public void setBeanInput(String a0) { setProp("BeanInput", a0); }
    public void setExpressionText(String a0) { setProp("ExpressionText", a0); }
    public String getExpressionText() { return (String) prop("ExpressionText"); }
    public String getBIBeansDefinition() { return (String) prop("BIBeansDefinition"); }
    public void setBIBeansDefinition(String a0) { setProp("BIBeansDefinition", a0); }
}
