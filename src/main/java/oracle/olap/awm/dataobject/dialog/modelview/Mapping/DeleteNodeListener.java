package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import oracle.bali.dbUI.graph.Node;

/**
 * Told when the user deletes a node from the mapping canvas.
 */
public interface DeleteNodeListener
{
    public void nodeDeleted(Node node);
}
