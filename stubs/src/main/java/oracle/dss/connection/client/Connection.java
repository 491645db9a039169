// Stand-in for oracle.dss.connection.client.Connection (outside library, not available): a connection of the reporting library to the OLAP metadata of a data provider.
package oracle.dss.connection.client;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.dss.appmodule.client.*;
import oracle.dss.bicontext.*;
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

public class Connection extends BaseMetadataObject {
    /** Reads the metadata of the connection's database, as a data provider over it does. */
    public void setConnectionObject(java.sql.Connection c) { setProp("DataProvider", new oracle.olapi.data.source.DataProvider(c, null, null)); }
    public void setSession(oracle.dss.appmodule.client.BISession session) { setProp("Session", session); }
    public void setDriverType(String driverType) { setProp("DriverType", driverType); }
    public String getDriverType() { return (String) prop("DriverType"); }
    public void setLocale(Locale locale) { setProp("Locale", locale); }
    public void setProperty(String k, String v) { setProp(k, v); }
    public void setLoadParameter(String loadParameter) { setProp("LoadParameter", loadParameter); }
    public void setServerType(String serverType) { setProp("ServerType", serverType); }
    public void connect() { setProp("Connected", Boolean.TRUE); }
    public void disconnect() { setProp("Connected", null); }
    public void free() { disconnect(); }
    public void setDriverSpecificObject(Object o, oracle.dss.metadataUtil.PropertyBag props) { setProp(o instanceof oracle.olapi.data.source.DataProvider ? "DataProvider" : "TransactionProvider", o); }
    public oracle.olapi.data.source.DataProvider getDataProvider() { return (oracle.olapi.data.source.DataProvider) prop("DataProvider"); }
}
