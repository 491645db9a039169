// Stand-in for oracle.AWXML.AggregationDefinition (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class AggregationDefinition extends Solve {
    public AggregationDefinition() { }
    /** A new aggregation step of the calculation plan. */
    public AggregationDefinition(SolveGroup plan) { setOwnerObject(plan); plan.addItem("Solve", this); }
    public void addCalculationSpecification(CalculationSpecification s) { addItem("CalculationSpecification", s); }
    /** The measures the step aggregates. */
    public Vector getMeasures() { return vector("Measure"); }
    public void addMeasure(Measure m) { addItem("Measure", m); }
    public Vector getCalculationSpecification() { return vector("CalculationSpecification"); }
}
