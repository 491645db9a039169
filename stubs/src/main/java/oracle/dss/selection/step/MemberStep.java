// Stand-in for oracle.dss.selection.step.MemberStep (outside library, not available): only the members the olap code calls.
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

public class MemberStep extends Step {
    public MemberStep(String dimension) { super(dimension); }
    public int getMemberCount() { return items("Member").size(); }
    public Object getMember(int i) { return items("Member").get(i); }
    public void addMembers(List values) { for (Object v : values) addItem("Member", v); }
    public void addMembers(List values, List levels) { for (Object v : values) addItem("Member", v); for (Object l : levels) addItem("Level", l); }
}
