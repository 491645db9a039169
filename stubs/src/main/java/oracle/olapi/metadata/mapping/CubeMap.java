// Stand-in for oracle.olapi.metadata.mapping.CubeMap (outside library, not available): only the members the olap code calls.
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

public class CubeMap extends ObjectMap {
    public Query getQuery() { return (Query) prop("Query"); }
    public CubeDimensionalityMap findOrCreateCubeDimensionalityMap(MdmDimensionality d) { CubeDimensionalityMap m = findOrCreateItem("DimensionalityMap", d.getName(), CubeDimensionalityMap::new); m.setProp("Dimensionality", d); return m; }
    public MeasureMap findOrCreateMeasureMap(MdmBaseMeasure b) { MeasureMap m = findOrCreateItem("MeasureMap", b.getName(), MeasureMap::new); m.setProp("Measure", b); return m; }
    public List getDimensionalityMaps() { return items("DimensionalityMap"); }
    public void removeDimensionalityMap(CubeDimensionalityMap a0) { removeItem("DimensionalityMap", a0); }
    public FromClause getFromClause() { return (FromClause) prop("FromClause"); }
    public Condition getWhereClause() { return (Condition) prop("WhereClause"); }
    public List getMeasureMaps() { return items("MeasureMap"); }
    public void removeMeasureMap(MeasureMap a0) { removeItem("MeasureMap", a0); }
    public void setQuery(Query a0) { setProp("Query", a0); }
    public void setWhereClause(Condition a0) { setProp("WhereClause", a0); }
    public void setAggregationMethod(String a0) { setProp("AggregationMethod", a0); }
    public void setFromClause(FromClause a0) { setProp("FromClause", a0); }
    public void addDimensionalityMap(CubeDimensionalityMap a0) { addItem("DimensionalityMap", a0); }
    public String getAggregationMethod() { return (String) prop("AggregationMethod"); }
}
