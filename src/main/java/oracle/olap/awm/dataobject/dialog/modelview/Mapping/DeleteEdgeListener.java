package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import oracle.bali.dbUI.graph.Edge;

/**
 * Told when the user deletes an edge (a mapping) from the mapping canvas.
 */
public interface DeleteEdgeListener
{
    /**
     * Called after the edge is removed from the canvas, once for each deleted edge.
     */
    public void edgeDeleted(Edge edge);
}
