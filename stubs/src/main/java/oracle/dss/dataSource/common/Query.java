// Stand-in for oracle.dss.dataSource.common.Query (outside library, not available): a query of measures by dimensions, with one selection per dimension; its data is read from the view of the measures' cube.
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
    /**
     * The cube of the query's measures, read from its view as the server keeps it (the view the
     * cube names, a column per dimension with its members' keys and one per measure): the
     * dimensions' and measures' names, then a row per view row, in the order of the members.
     * Empty when the query has no measures, or their cube no view.
     */
    public List<Object[]> getData() throws java.sql.SQLException {
        List<Object[]> rows = new ArrayList<Object[]>();
        oracle.dss.metadataManager.client.MetadataManager mm = (oracle.dss.metadataManager.client.MetadataManager) prop("MetadataManager");
        if (mm == null || getMeasures() == null || mm.getConnections().length == 0) return rows;
        oracle.olapi.metadata.mdm.MdmCube cube = null;
        List<String> measures = new ArrayList<String>();
        for (String id : getMeasures())
            for (MDMeasure m : mm.getMeasures())
                if (id != null && m.getUniqueID().equalsIgnoreCase(id)) {
                    oracle.olapi.metadata.mdm.MdmMeasure source = (oracle.olapi.metadata.mdm.MdmMeasure) m.prop("Source");
                    if (cube == null) cube = source.getCube();
                    if (source.getCube() == cube) measures.add(source.getName());
                }
        if (cube == null || cube.getETViewName() == null) return rows;
        List<String> columns = new ArrayList<String>();
        for (Object d : cube.getDimensions()) columns.add(((oracle.olapi.metadata.mdm.MdmPrimaryDimension) d).getName());
        int dims = columns.size();
        columns.addAll(measures);
        rows.add(columns.toArray());
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < columns.size(); i++) sql.append(i == 0 ? "" : ", ").append(quote(columns.get(i)));
        sql.append(" FROM ").append(quote(cube.getOwner().getName())).append('.').append(quote(cube.getETViewName()));
        for (int i = 0; i < dims; i++) sql.append(i == 0 ? " ORDER BY " : ", ").append(quote(columns.get(i)));
        java.sql.Connection conn = mm.getConnections()[0].getDataProvider().getConnection();
        try (java.sql.Statement st = conn.createStatement(); java.sql.ResultSet rs = st.executeQuery(sql.toString())) {
            while (rs.next()) {
                Object[] row = new Object[columns.size()];
                for (int i = 0; i < row.length; i++) row[i] = rs.getObject(i + 1);
                rows.add(row);
            }
        }
        return rows;
    }

    private static String quote(String name) { return "\"" + name.replace("\"", "\"\"") + "\""; }

    public void release() { }
    public void close() { setProp("Closed", Boolean.TRUE); }
}
