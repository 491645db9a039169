// Stand-in for oracle.dss.datautil.QueryAccessDimensionModel (outside library, not available): the members of one dimension of a query, for a member list.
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

public class QueryAccessDimensionModel extends BaseMetadataObject {
    /** Reads the members of a dimension hierarchy; members come only from the metadata, which holds none here. */
    public static class Utilities {
        public Vector getValues(String dimension, String hierarchy, int max, oracle.dss.metadataManager.client.MetadataManager mm) { return new Vector(); }
    }
    public QueryAccessDimensionModel(QueryAccess qa, Object a, Object b, String dimension, String hierarchy, oracle.dss.metadataManager.client.MetadataManager mm) { super(dimension); setProp("QueryAccess", qa); setProp("Hierarchy", hierarchy); }
    public void collapseAll() { setProp("Expanded", null); }
    public void drill(int axis, int depth) { setProp("Expanded", depth); }
    public Utilities getQueryAccessUtilities() { return new Utilities(); }
    public void cleanUp() { }
}
