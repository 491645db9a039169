// Stand-in for oracle.AWXML.AggregationDefinition (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class AggregationDefinition extends Solve {
    public Vector getCalculationSpecification() { return vector("CalculationSpecification"); }
}
