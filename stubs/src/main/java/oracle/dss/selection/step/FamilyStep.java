// Stand-in for oracle.dss.selection.step.FamilyStep (outside library, not available): only the members the olap code calls.
package oracle.dss.selection.step;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.dss.appmodule.client.*;
import oracle.dss.bicontext.*;
import oracle.dss.connection.client.*;
import oracle.dss.crosstab.*;
import oracle.dss.dataSource.client.*;
import oracle.dss.dataSource.common.*;
import oracle.dss.dataView.*;
import oracle.dss.datautil.*;
import oracle.dss.datautil.client.*;
import oracle.dss.datautil.gui.*;
import oracle.dss.datautil.gui.dialog.*;
import oracle.dss.datautil.gui.dimensionList.*;
import oracle.dss.datautil.gui.hierLevel.*;
import oracle.dss.graph.*;
import oracle.dss.graph.gui.*;
import oracle.dss.gridView.gui.*;
import oracle.dss.metadataManager.client.*;
import oracle.dss.metadataManager.common.*;
import oracle.dss.metadataUtil.*;
import oracle.dss.queryBuilder.*;
import oracle.dss.queryBuilder.stepView.*;
import oracle.dss.security.*;
import oracle.dss.selection.*;
import oracle.dss.selection.calcStep.*;
import oracle.dss.util.*;

public class FamilyStep extends Step {
    public void setFamilyValuesLevels(List l) { for (Object o : items("FamilyValuesLevel")) removeItem("FamilyValuesLevel", o); for (Object o : l) addItem("FamilyValuesLevel", o); }
    public void setFamilyValues(List l) { for (Object o : items("FamilyValue")) removeItem("FamilyValue", o); for (Object o : l) addItem("FamilyValue", o); }
    public void setFamilyValuesIncluded(boolean familyValuesIncluded) { setProp("FamilyValuesIncluded", familyValuesIncluded); }
    public static final int CHILDREN = 0, DESCENDANTS = 1, PARENT = 2, ANCESTORS = 3, SIBLINGS = 4;
    public FamilyStep(String dimension) { super(dimension); }
    public int getFamilyOp() { return ((Number) propOr("FamilyOp", 0)).intValue(); }
    public void setFamilyOp(int familyOp) { setProp("FamilyOp", familyOp); }
    public boolean isFamilyValuesIncluded() { return flag("FamilyValuesIncluded"); }
    public Vector getFamilyValuesLevels() { return new Vector(liveItems("FamilyValuesLevel")); }
    public Vector getFamilyValues() { return new Vector(liveItems("FamilyValue")); }
}
