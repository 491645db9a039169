// Stand-in for oracle.dss.dataSource.client.QueryManager (outside library, not available): makes queries on the reporting metadata.
package oracle.dss.dataSource.client;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.dss.appmodule.client.*;
import oracle.dss.bicontext.*;
import oracle.dss.connection.client.*;
import oracle.dss.crosstab.*;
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

public class QueryManager extends BaseMetadataObject {
    public void setSession(oracle.dss.appmodule.client.BISession session) { setProp("Session", session); }
    public void setMetadataManager(oracle.dss.metadataManager.client.MetadataManager manager) { setProp("MetadataManager", manager); }
    public oracle.dss.metadataManager.client.MetadataManager getMetadataManager() { return (oracle.dss.metadataManager.client.MetadataManager) prop("MetadataManager"); }
    public oracle.dss.dataSource.common.Query createQuery() { oracle.dss.dataSource.common.Query q = new oracle.dss.dataSource.common.Query(); q.setProp("MetadataManager", getMetadataManager()); return q; }
    public void close() { setProp("Closed", Boolean.TRUE); }
    public void setProperty(String k, Object v) { setProp(k, v); }
}
