// Stand-in for oracle.dss.queryBuilder.DimensionPanel (outside library, not available): the panel of the query builder that shows the selection of one dimension.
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
        m_shuttle.setItems(steps);
    }

    public String getCurrentDimension() { return m_dimension; }

    public void setActive(boolean b) { m_active = b; }

    public boolean isActive() { return m_active; }

    public void cleanup() { m_shuttle.setItems(new DefaultListModel<>()); }
}
