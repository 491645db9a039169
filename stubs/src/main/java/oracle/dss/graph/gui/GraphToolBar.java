// Stand-in for oracle.dss.graph.gui.GraphToolBar (outside library, not available): the tool bar of a graph view.
package oracle.dss.graph.gui;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import oracle.dss.graph.Graph;

public class GraphToolBar extends JToolBar {
    private Graph m_graph;

    public void setDataView(Graph graph) { m_graph = graph; }

    public Graph getDataView() { return m_graph; }

    public void cleanUp() { m_graph = null; }
}
