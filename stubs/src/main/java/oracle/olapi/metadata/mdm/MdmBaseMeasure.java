// Stand-in for oracle.olapi.metadata.mdm.MdmBaseMeasure (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mdm;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class MdmBaseMeasure extends MdmMeasure {
    public ConsistentSolveSpecification getConsistentSolveSpecification() { return (ConsistentSolveSpecification) prop("ConsistentSolveSpecification"); }
    public void setConsistentSolveSpecification(ConsistentSolveSpecification consistentSolveSpecification) { setProp("ConsistentSolveSpecification", consistentSolveSpecification); }
    public SQLDataType getSQLDataType() { return (SQLDataType) prop("SQLDataType"); }
}
