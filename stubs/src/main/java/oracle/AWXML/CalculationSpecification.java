// Stand-in for oracle.AWXML.CalculationSpecification (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class CalculationSpecification extends BaseObject {
    public CalculationSpecification() { }
    public CalculationSpecification(BaseObject owner) { super(owner); }
}
