// Stand-in for oracle.dss.graph.Graph (outside library, not available): the graph view of the reporting library: a bar chart of the query's data.
package oracle.dss.graph;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import oracle.dss.dataSource.common.Query;

public class Graph extends JPanel {
    /** Handles the user's actions on the graph. */
    public static class GraphController {
        public void cleanUp() { }
    }

    private Query m_query;
    private boolean m_drilling;
    private GraphController m_controller = new GraphController();

    public Graph() { super(new BorderLayout()); }

    public void setDrillingEnabled(boolean b) { m_drilling = b; }

    public boolean isDrillingEnabled() { return m_drilling; }

    /** The query's data, read when the query is set: the header row, then a row per member combination. */
    private java.util.List<Object[]> m_data = new java.util.ArrayList<Object[]>();

    public void setDataSource(Query query) {
        m_query = query;
        try {
            m_data = query == null ? new java.util.ArrayList<Object[]>() : query.getData();
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        repaint();
    }

    public Object getDataSource() { return m_query; }

    public GraphController getGraphController() { return m_controller; }

    public void cleanUp() { m_query = null; m_controller = null; }

    /** A bar per row and measure, its length the value, labelled with the row's members. */
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (m_data.size() < 2) return;
        Object[] header = m_data.get(0);
        int measures = 0;
        for (Object v : m_data.get(1)) if (v instanceof Number) measures++;
        int dims = header.length - measures;
        double max = 0;
        for (Object[] row : m_data.subList(1, m_data.size()))
            for (int i = dims; i < row.length; i++) if (row[i] instanceof Number) max = Math.max(max, Math.abs(((Number) row[i]).doubleValue()));
        int y = 10, left = 120, width = Math.max(10, getWidth() - left - 20);
        for (Object[] row : m_data.subList(1, m_data.size())) {
            StringBuilder label = new StringBuilder();
            for (int i = 0; i < dims; i++) label.append(i == 0 ? "" : " ").append(row[i]);
            for (int i = dims; i < row.length; i++) {
                g.setColor(Color.BLACK);
                g.drawString(label + (measures > 1 ? " " + header[i] : ""), 5, y + 11);
                int w = row[i] instanceof Number && max > 0 ? (int) (width * Math.abs(((Number) row[i]).doubleValue()) / max) : 0;
                g.setColor(new Color(70, 110, 170));
                g.fillRect(left, y, w, 12);
                y += 16;
            }
        }
    }
}
