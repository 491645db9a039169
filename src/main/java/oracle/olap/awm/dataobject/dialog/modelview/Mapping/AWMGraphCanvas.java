package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import oracle.bali.dbUI.graph.Edge;
import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.NodeComponent;
import oracle.bali.dbUI.graph.jle.GraphCanvas;

/**
 * The canvas of a mapping panel: the logical object and the source tables as node windows, the
 * mappings as edges from table columns to logical ports. The Delete key removes the selected
 * edges, and the panel hears of it if it is a DeleteEdgeListener.
 */
public class AWMGraphCanvas extends GraphCanvas
{
    public AWMGraphCanvas(MappingPanel panel)
    {
        _panel = panel;
        // Delete acts while focus is anywhere inside the canvas, such as in a node window.
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), DELETE_EDGES);
        getActionMap().put(DELETE_EDGES, new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                deleteSelectedEdges();
            }
        });
    }

    public MappingPanel getMappingPanel()
    {
        return _panel;
    }

    protected NodeComponent createNodeComponent(Node node)
    {
        // Every node on the canvas is drawn as a MapNodeComponent.
        return new MapNodeComponent(node);
    }

    /**
     * Removes the selected edges and tells the panel of each.
     */
    public void deleteSelectedEdges()
    {
        // Each selected edge is removed and reported on its own. The panel hears of it only if it
        // implements DeleteEdgeListener.
        for (Edge edge : getEdges())
        {
            if (!isEdgeSelected(edge))
                continue;
            removeEdge(edge);
            if (_panel instanceof DeleteEdgeListener)
                ((DeleteEdgeListener)_panel).edgeDeleted(edge);
        }
    }

    /**
     * Where a port takes one source column only: removes the new edge if another edge already
     * maps a column to its target port, and says whether it did.
     */
    public boolean removeEdgeForDuplicateSource(Edge edge)
    {
        for (Edge other : getEdges())
        {
            // Only the first target port is compared, by identity. The new edge is removed and the
            // existing one is kept.
            if (other != edge && other.getTargetPort(0) == edge.getTargetPort(0))
            {
                removeEdge(edge);
                return true;
            }
        }
        return false;
    }

    private static final String DELETE_EDGES = "deleteEdges";
    private MappingPanel _panel;
}
