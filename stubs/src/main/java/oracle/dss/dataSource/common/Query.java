// Stand-in for oracle.dss.dataSource.common.Query (outside library, not available): a query of measures by dimensions, with one selection per dimension.
package oracle.dss.dataSource.common;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.dss.appmodule.client.*;
import oracle.dss.bicontext.*;
import oracle.dss.connection.client.*;
import oracle.dss.crosstab.*;
import oracle.dss.dataSource.client.*;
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

public class Query extends BaseMetadataObject implements oracle.dss.util.LayoutContext {
    public void initCubeQuery(String[] measures, String[][] dims) { setProp("Measures", measures); }
    public String[] getMeasures() { return (String[]) prop("Measures"); }
    public oracle.dss.datautil.QueryAccess createQueryAccess() { oracle.dss.datautil.QueryAccess qa = new oracle.dss.datautil.QueryAccess(); for (Object s : items("Selection")) qa.setSelection((oracle.dss.selection.Selection) s); return qa; }
    public void applyQueryAccess(oracle.dss.datautil.QueryAccess qa, boolean apply) { if (apply) { for (Object s : items("Selection")) removeItem("Selection", s); for (Object s : qa.getSelections()) addItem("Selection", s); } }
    public List getSelections() { return items("Selection"); }
    public oracle.dss.util.LayoutAccess createCubeLayoutAccess() { oracle.dss.util.LayoutAccess la = new oracle.dss.util.LayoutAccess(); la.setMeasures(getMeasures()); return la; }
    public void release() { }
    public void close() { setProp("Closed", Boolean.TRUE); }
}
