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
    /** Reads the members of a dimension hierarchy from the views of the dimension, on the connection of the metadata manager's session. */
    public static class Utilities {
        private final oracle.dss.metadataManager.client.MetadataManager m_mm;

        Utilities(oracle.dss.metadataManager.client.MetadataManager mm) { m_mm = mm; }

        /**
         * The keys of the members of the dimension (unique id "MDM!" and its id), at most max: those
         * of the hierarchy named (its view NAME_HIER_VIEW) in the hierarchy's order, each parent
         * before its children in their HIER_ORDER; without a hierarchy those of the dimension's view
         * in DIM_ORDER. Empty when the dimension is not found or has no views yet.
         */
        public Vector getValues(String dimension, String hierarchy, int max, oracle.dss.metadataManager.client.MetadataManager mm) {
            Vector values = new Vector();
            if (mm == null) mm = m_mm;
            if (mm == null || mm.getConnections().length == 0) return values;
            oracle.olapi.metadata.mdm.MdmPrimaryDimension dim = null;
            for (MDDimension d : mm.getDimensions())
                if (d.getUniqueID().equalsIgnoreCase(dimension)) dim = (oracle.olapi.metadata.mdm.MdmPrimaryDimension) d.getSource();
            if (dim == null) return values;
            oracle.olapi.metadata.mdm.MdmHierarchy hier = null;
            for (Object h : dim.getHierarchies())
                if (hierarchy != null && ("MDM!" + ((oracle.olapi.metadata.mdm.MdmHierarchy) h).getID()).equalsIgnoreCase(hierarchy)) hier = (oracle.olapi.metadata.mdm.MdmHierarchy) h;
            String view = hier != null ? hier.getETViewName() : dim.getETViewName();
            if (view == null) return values;
            String sql = "SELECT DIM_KEY, " + (hier != null ? "PARENT" : "NULL") + " FROM " + quote(dim.getOwner().getName()) + "." + quote(view)
                + " ORDER BY " + (hier != null ? "HIER_ORDER" : "DIM_ORDER") + ", DIM_KEY";
            Map<String, List<String>> children = new LinkedHashMap<>();
            try (java.sql.Statement st = mm.getConnections()[0].getDataProvider().getConnection().createStatement();
                 java.sql.ResultSet rs = st.executeQuery(sql)) {
                while (rs.next()) children.computeIfAbsent(rs.getString(2), p -> new ArrayList<>()).add(rs.getString(1));
            }
            catch (java.sql.SQLException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            addTree(children, children.get(null), values, max);
            return values;
        }

        /** The members, each followed by its children, depth first. */
        private static void addTree(Map<String, List<String>> children, List<String> members, Vector values, int max) {
            if (members == null) return;
            for (String m : members) {
                if (values.size() >= max) return;
                values.add(m);
                addTree(children, children.get(m), values, max);
            }
        }

        private static String quote(String name) { return "\"" + name.replace("\"", "\"\"") + "\""; }
    }
    public QueryAccessDimensionModel(QueryAccess qa, Object a, Object b, String dimension, String hierarchy, oracle.dss.metadataManager.client.MetadataManager mm) { super(dimension); setProp("QueryAccess", qa); setProp("Hierarchy", hierarchy); setProp("MetadataManager", mm); }
    public void collapseAll() { setProp("Expanded", null); }
    public void drill(int axis, int depth) { setProp("Expanded", depth); }
    public Utilities getQueryAccessUtilities() { return new Utilities((oracle.dss.metadataManager.client.MetadataManager) prop("MetadataManager")); }
    public void cleanUp() { }
}
