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
    public void removeDimensionalityMap(CubeDimensionalityMap dimensionalityMap) { removeItem("DimensionalityMap", dimensionalityMap); }
    public FromClause getFromClause() { return (FromClause) prop("FromClause"); }
    public Condition getWhereClause() { return (Condition) prop("WhereClause"); }
    public List getMeasureMaps() { return items("MeasureMap"); }
    public void removeMeasureMap(MeasureMap measureMap) { removeItem("MeasureMap", measureMap); }
    public void setQuery(Query query) { setProp("Query", query); }
    public void setWhereClause(Condition whereClause) { setProp("WhereClause", whereClause); }
    public void setAggregationMethod(String aggregationMethod) { setProp("AggregationMethod", aggregationMethod); }
    public void setFromClause(FromClause fromClause) { setProp("FromClause", fromClause); }
    public void addDimensionalityMap(CubeDimensionalityMap dimensionalityMap) { addItem("DimensionalityMap", dimensionalityMap); }
    public String getAggregationMethod() { return (String) prop("AggregationMethod"); }
}
