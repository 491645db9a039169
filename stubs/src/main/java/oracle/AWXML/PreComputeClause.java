// Stand-in for oracle.AWXML.PreComputeClause (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class PreComputeClause extends BaseObject {
    public PreComputeClause(BaseObject owner) { super(owner); }
    public void addDimensionMemberExpression(DimensionMemberExpression e) { addItem("DimensionMemberExpression", e); }
    public Vector getDimensionMemberExpressions() { return vector("DimensionMemberExpression"); }
}
