// Stand-in for oracle.AWXML.AggregationHierarchySpecification (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class AggregationHierarchySpecification extends CalculationSpecification {
    public AggregationHierarchySpecification(AggregationDefinition owner) { super(owner); }
    public void setDimension(Dimension d) { setProp("Dimension", d); }
    public void setAggregationOperator(BaseOperator o) { setProp("AggregationOperator", o); }
    public void setPreComputeClause(PreComputeClause p) { setProp("PreComputeClause", p); }
    public Dimension getDimension() { return (Dimension) prop("Dimension"); }
    public BaseOperator getAggregationOperator() { return (BaseOperator) prop("AggregationOperator"); }
    public int getCalculationOrder() { return ((Number) propOr("CalculationOrder", 0)).intValue(); }
    public PreComputeClause getPreComputeClause() { return (PreComputeClause) prop("PreComputeClause"); }
}
