// Stand-in for oracle.dss.selection.step.Step (outside library, not available): one step of a dimension selection.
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

public class Step extends BaseMetadataObject {
    public static final int ADD = 0, REMOVE = 1, KEEP = 2, SELECT = 3;
    public Step(String dimension) { super(dimension); }
    public void setAction(int action) { setProp("Action", action); }
    public int getAction() { return ((Number) propOr("Action", 0)).intValue(); }
    public void setHierarchy(String hierarchy) { setProp("Hierarchy", hierarchy); }
    public String getHierarchy() { return (String) prop("Hierarchy"); }
    /** The levels of the step, or null for none (all levels). */
    public Vector getLevels() { return liveItems("Level").isEmpty() ? null : new Vector(liveItems("Level")); }
    public void setLevels(List levels) { for (Object o : items("Level")) removeItem("Level", o); if (levels != null) for (Object o : levels) addItem("Level", o); }
    public String toXML() { return "<" + getClass().getSimpleName() + " Action=\"" + getAction() + "\"" + (getHierarchy() != null ? " Hierarchy=\"" + getHierarchy() + "\"" : "") + "/>"; }
}
