// Stand-in for oracle.dss.appmodule.client.BISession (outside library, not available): a session of the reporting library.
package oracle.dss.appmodule.client;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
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
import oracle.dss.selection.step.*;
import oracle.dss.util.*;

public class BISession extends BaseMetadataObject {
    public void setLocale(Locale locale) { setProp("Locale", locale); }
    public Locale getLocale() { return (Locale) prop("Locale"); }
    public void connect() { setProp("Connected", Boolean.TRUE); }
    public void disconnect() { setProp("Connected", null); }
    public boolean isConnected() { return flag("Connected"); }
    public void setBIUser(oracle.dss.security.BIUser biUser) { setProp("BIUser", biUser); }
}
