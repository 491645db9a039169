// Stand-in for oracle.dss.queryBuilder.DimensionPanel (outside library, not available): the panel of the query builder that shows the members of one dimension (read from the source tables its levels are mapped to) beside the members its selection lists; moving members makes the selection list them (none moved: all members).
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
        m_shuttle.setChangeAction(this::select);
    }

    /** The selection of the dimension: the members moved, or all members when none is. */
    private void select() {
        QueryAccess qa = m_builder.getSelectedQueryAccess();
        if (qa == null || m_dimension == null) return;
        Selection old = qa.getSelection(m_dimension);
        Selection s = new Selection(m_dimension);
        s.setHierarchy(old == null ? null : old.getHierarchy());
        ListModel<String> chosen = m_shuttle.getSelectedItems();
        oracle.dss.selection.step.Step step;
        if (chosen.getSize() > 0) {
            java.util.List<String> members = new java.util.ArrayList<>();
            for (int i = 0; i < chosen.getSize(); i++) members.add(chosen.getElementAt(i));
            step = new oracle.dss.selection.step.MemberStep(m_dimension);
            ((oracle.dss.selection.step.MemberStep) step).addMembers(members);
        } else {
            step = new oracle.dss.selection.step.AllStep(m_dimension);
            step.setLevels(null);
        }
        step.setHierarchy(s.getHierarchy());
        s.addStep(step);
        qa.setSelection(s);
    }

    /** Shows the selection steps of the dimension. */
    public void setCurrentDimension(String dimension) {
        m_dimension = dimension;
        QueryAccess qa = m_builder.getSelectedQueryAccess();
        Selection s = qa == null ? null : qa.getSelection(dimension);
        DefaultListModel<String> chosen = new DefaultListModel<>();
        if (s != null) for (int i = 0; i < s.getStepCount(); i++)
            if (s.getStep(i) instanceof oracle.dss.selection.step.MemberStep)
                for (int j = 0; j < ((oracle.dss.selection.step.MemberStep) s.getStep(i)).getMemberCount(); j++)
                    chosen.addElement(String.valueOf(((oracle.dss.selection.step.MemberStep) s.getStep(i)).getMember(j)));
        m_shuttle.setItems(members(dimension));
        m_shuttle.setSelectedItems(chosen);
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
