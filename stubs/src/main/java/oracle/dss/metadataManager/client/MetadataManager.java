// Stand-in for oracle.dss.metadataManager.client.MetadataManager (outside library, not available): the reporting metadata over the OLAP metadata of the connection's data provider.
package oracle.dss.metadataManager.client;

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
import oracle.dss.metadataManager.common.*;
import oracle.dss.metadataUtil.*;
import oracle.dss.queryBuilder.*;
import oracle.dss.queryBuilder.stepView.*;
import oracle.dss.security.*;
import oracle.dss.selection.*;
import oracle.dss.selection.calcStep.*;
import oracle.dss.selection.step.*;
import oracle.dss.util.*;

public class MetadataManager extends BaseMetadataObject {
    public void setSession(oracle.dss.appmodule.client.BISession session) { setProp("Session", session); }
    public void setConnection(oracle.dss.connection.client.Connection c) { addItem("Connection", c); }
    public oracle.dss.connection.client.Connection[] getConnections() { return (oracle.dss.connection.client.Connection[]) items("Connection").toArray(new oracle.dss.connection.client.Connection[0]); }
    /**
     * In this stub, attach only records a flag and opens nothing, unlike the library's
     * MetadataManager, whose attach connects it to the data sources of its connections.
     */
    public void attach() { setProp("Attached", Boolean.TRUE); }
    public void detach() { setProp("Attached", null); }
    public void free() { detach(); }
    public void free(MDMeasure m) { }
    /** The database schemas of the connections' metadata. */
    private List<oracle.olapi.metadata.mdm.MdmDatabaseSchema> schemas() {
        List<oracle.olapi.metadata.mdm.MdmDatabaseSchema> l = new ArrayList<>();
        for (oracle.dss.connection.client.Connection c : getConnections())
            if (c.getDataProvider() != null) for (Object s : c.getDataProvider().getMdmMetadataProvider().getRootSchema().getDatabaseSchemas()) l.add((oracle.olapi.metadata.mdm.MdmDatabaseSchema) s);
        return l;
    }
    public MDDimension[] getDimensions() { List<MDDimension> l = new ArrayList<>(); for (oracle.olapi.metadata.mdm.MdmDatabaseSchema s : schemas()) for (Object d : s.getDimensions()) l.add(new MDDimension((oracle.olapi.metadata.BaseMetadataObject) d)); return l.toArray(new MDDimension[0]); }
    public MDMeasure[] getMeasures() { List<MDMeasure> l = new ArrayList<>(); for (oracle.olapi.metadata.mdm.MdmDatabaseSchema s : schemas()) for (Object c : s.getCubes()) for (Object m : ((oracle.olapi.metadata.mdm.MdmCube) c).getMeasures()) l.add(new MDMeasure((oracle.olapi.metadata.BaseMetadataObject) m)); return l.toArray(new MDMeasure[0]); }
}
