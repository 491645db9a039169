// Stand-in for oracle.olapi.metadata.mapping.CubeDimensionalityMap (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mapping;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class CubeDimensionalityMap extends ObjectMap {
    public void setDimensionality(MdmDimensionality dimensionality) { setProp("Dimensionality", dimensionality); }
    public MdmDimensionality getDimensionality() { return (MdmDimensionality) prop("Dimensionality"); }
    public MdmDimension getMappedDimension() { return (MdmDimension) prop("MappedDimension"); }
    public Condition getJoinCondition() { return (Condition) prop("JoinCondition"); }
    public Expression getExpression() { return (Expression) prop("Expression"); }
    public void setMappedDimension(MdmDimension mappedDimension) { setProp("MappedDimension", mappedDimension); }
    public void setExpression(Expression expression) { setProp("Expression", expression); }
    public void setJoinCondition(Condition joinCondition) { setProp("JoinCondition", joinCondition); }
}
