// Stand-in for oracle.dss.bicontext.BISearchResult (outside library, not available): one object found by a metadata search.
package oracle.dss.bicontext;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.dss.appmodule.client.*;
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
import oracle.dss.selection.step.*;
import oracle.dss.util.*;

public class BISearchResult extends BaseMetadataObject {
    public BISearchResult(Object object) { setProp("Object", object); }
    public Object getObject() { return prop("Object"); }
    public String getObjectType() { Object o = getObject(); return o == null ? null : o.getClass().getSimpleName(); }
}
