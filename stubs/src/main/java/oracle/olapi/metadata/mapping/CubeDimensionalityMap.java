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
    public void setDimensionality(MdmDimensionality a0) { setProp("Dimensionality", a0); }
    public MdmDimensionality getDimensionality() { return (MdmDimensionality) prop("Dimensionality"); }
    public MdmDimension getMappedDimension() { return (MdmDimension) prop("MappedDimension"); }
    public Condition getJoinCondition() { return (Condition) prop("JoinCondition"); }
    public Expression getExpression() { return (Expression) prop("Expression"); }
    public void setMappedDimension(MdmDimension a0) { setProp("MappedDimension", a0); }
    public void setExpression(Expression a0) { setProp("Expression", a0); }
    public void setJoinCondition(Condition a0) { setProp("JoinCondition", a0); }
}
