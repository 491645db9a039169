// Stand-in for oracle.AWXML.DerivedMeasure (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class DerivedMeasure extends Measure {
    public boolean isValid() { return getExpressionText() != null && !getExpressionText().trim().isEmpty(); }
    public String getBeanInput() { return (String) prop("BeanInput"); }
    public void setBeanInput(String beanInput) { setProp("BeanInput", beanInput); }
    public void setExpressionText(String expressionText) { setProp("ExpressionText", expressionText); }
    public String getExpressionText() { return (String) prop("ExpressionText"); }
    public String getBIBeansDefinition() { return (String) prop("BIBeansDefinition"); }
    public void setBIBeansDefinition(String biBeansDefinition) { setProp("BIBeansDefinition", biBeansDefinition); }
}
