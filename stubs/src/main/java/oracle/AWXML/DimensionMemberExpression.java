// Stand-in for oracle.AWXML.DimensionMemberExpression (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class DimensionMemberExpression extends BaseObject {
    public DimensionMemberExpression(BaseObject owner) { super(owner); }
    public void setExpression(String e) { setProp("Expression", e); }
    public void setExpressionType(String t) { setProp("ExpressionType", t); }
    public void setLevel(Level l) { setProp("Level", l); }
    public String getExpression() { return (String) prop("Expression"); }
    public String getExpressionType() { return (String) prop("ExpressionType"); }
    public Level getLevel() { return (Level) prop("Level"); }
}
