// Stand-in for oracle.AWXML.DimensionMemberSelection (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class DimensionMemberSelection extends BaseObject {
    public Dimension getDimension() { return (Dimension) prop("Dimension"); }
    public Vector getDimensionMemberExpression() { return vector("DimensionMemberExpression"); }
}
