// Stand-in for oracle.dss.datautil.QueryAccess (outside library, not available): the selections of a query being edited.
package oracle.dss.datautil;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.dss.appmodule.client.*;
import oracle.dss.bicontext.*;
import oracle.dss.connection.client.*;
import oracle.dss.crosstab.*;
import oracle.dss.dataSource.client.*;
import oracle.dss.dataSource.common.*;
import oracle.dss.dataView.*;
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
import oracle.dss.selection.step.*;
import oracle.dss.util.*;

public class QueryAccess extends BaseMetadataObject {
    public oracle.dss.selection.Selection getSelection(String dim) { return (oracle.dss.selection.Selection) findItem("Selection", dim); }
    public void setSelection(oracle.dss.selection.Selection s) { Object old = findItem("Selection", s.getName()); if (old != null) removeItem("Selection", old); addItem("Selection", s); }
    public List getSelections() { return items("Selection"); }
    public void updateDimensions(String[] measures) { setProp("Measures", measures); }
    /** The dimension/member pairs of the current selections for the measure: each dimension with the first member its selection names. */
    public oracle.dss.selection.OlapQDR getQDR(String measure, Object unused, String property) { oracle.dss.selection.OlapQDR q = new oracle.dss.selection.OlapQDR(measure); for (Object o : items("Selection")) { oracle.dss.selection.Selection s = (oracle.dss.selection.Selection) o; q.addDimMemberPair(s.getName(), new oracle.dss.selection.OlapQDRMember(s.firstMember())); } return q; }
    public QueryAccess getQueryAccess() { return this; }
}
