// Stand-in for oracle.dss.queryBuilder.DimensionPanel (outside library, not available): the panel of the query builder that shows the members of one dimension (read from the source tables its levels are mapped to) beside the steps of its selection.
package oracle.dss.queryBuilder;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.selection.Selection;
import oracle.dss.datautil.gui.Shuttle;

public class DimensionPanel extends JPanel {
    private final QueryBuilder m_builder;
    private final Shuttle m_shuttle = new Shuttle();
    private String m_dimension;
    private boolean m_active;

    public DimensionPanel(QueryBuilder builder) {
        super(new BorderLayout());
        m_builder = builder;
        add(m_shuttle, BorderLayout.CENTER);
    }

    /** Shows the selection steps of the dimension. */
    public void setCurrentDimension(String dimension) {
        m_dimension = dimension;
        QueryAccess qa = m_builder.getSelectedQueryAccess();
        Selection s = qa == null ? null : qa.getSelection(dimension);
        DefaultListModel<String> steps = new DefaultListModel<>();
        if (s != null) for (int i = 0; i < s.getStepCount(); i++) steps.addElement(s.getStep(i).toXML());
        m_shuttle.setItems(members(dimension));
        m_shuttle.setSelectedItems(steps);
    }

    /** The members of the dimension: the keys of each level, as the level's map reads them from its table. */
    private DefaultListModel<String> members(String dimension) {
        DefaultListModel<String> members = new DefaultListModel<>();
        oracle.dss.metadataManager.client.MetadataManager mm = m_builder.getMetadataManager();
        if (mm == null || dimension == null) return members;
        for (oracle.dss.connection.client.Connection c : mm.getConnections()) {
            if (c.getDataProvider() == null) continue;
            for (Object schema : c.getDataProvider().getMdmMetadataProvider().getRootSchema().getDatabaseSchemas())
                for (Object d : ((oracle.olapi.metadata.mdm.MdmDatabaseSchema) schema).getDimensions()) {
                    if (!(d instanceof oracle.olapi.metadata.mdm.MdmPrimaryDimension)
                        || !dimension.equals("MDM!" + ((oracle.olapi.metadata.mdm.MdmPrimaryDimension) d).getID())) continue;
                    for (Object l : ((oracle.olapi.metadata.mdm.MdmPrimaryDimension) d).getDimensionLevels()) {
                        oracle.olapi.syntax.Expression key = ((oracle.olapi.metadata.mdm.MdmDimensionLevel) l).getMemberListMap().getKeyExpression();
                        if (key == null) continue;
                        String column = key.toSyntax(), table;
                        if (key instanceof oracle.olapi.syntax.ColumnExpression && ((oracle.olapi.syntax.ColumnExpression) key).getQuery() != null) {
                            table = ((oracle.olapi.syntax.ColumnExpression) key).getQuery().getName();
                            column = ((oracle.olapi.syntax.ColumnExpression) key).getColumnName();
                        } else {
                            int dot = column.lastIndexOf('.');
                            if (dot < 0) continue;
                            table = column.substring(0, dot);
                            column = column.substring(dot + 1);
                        }
                        try (java.sql.Statement st = c.getDataProvider().getConnection().createStatement();
                             java.sql.ResultSet rs = st.executeQuery("SELECT DISTINCT " + column + " FROM " + table + " ORDER BY 1")) {
                            while (rs.next()) if (rs.getString(1) != null && !members.contains(rs.getString(1))) members.addElement(rs.getString(1));
                        } catch (java.sql.SQLException e) {
                            // a level whose table cannot be read shows no members
                        }
                    }
                }
        }
        return members;
    }

    public String getCurrentDimension() { return m_dimension; }

    public void setActive(boolean b) { m_active = b; }

    public boolean isActive() { return m_active; }

    public void cleanup() { m_shuttle.setItems(new DefaultListModel<>()); }
}
