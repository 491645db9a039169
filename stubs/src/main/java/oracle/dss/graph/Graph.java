// Stand-in for oracle.dss.graph.Graph (outside library, not available): the graph view of the reporting library: shows the names of the query's measures.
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

    public void setDataSource(Query query) { m_query = query; repaint(); }

    public Object getDataSource() { return m_query; }

    public GraphController getGraphController() { return m_controller; }

    public void cleanUp() { m_query = null; m_controller = null; }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        String[] measures = m_query == null ? null : m_query.getMeasures();
        if (measures != null)
            for (int i = 0; i < measures.length; i++) g.drawString(measures[i], 10, 20 + 15 * i);
    }
}
