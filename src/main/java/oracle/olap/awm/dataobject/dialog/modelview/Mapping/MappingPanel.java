package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Point;

import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.graph.jle.GraphCanvas;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;

/**
 * A property panel holding a mapping canvas. The schema viewer and the canvas drop target add the
 * tables chosen by the user through it.
 */
public abstract class MappingPanel extends PropertyPanel
{
    /**
     * contextID is passed to PropertyPanel as it is.
     */
    public MappingPanel(PropertyViewer viewer, String contextID)
    {
        super(viewer, contextID);
    }

    /**
     * Returns the point where the next table added to the canvas is placed.
     */
    public abstract Point getCascadeTablePoint();

    /**
     * Adds a node for the table to the panel's canvas at the point.
     */
    public abstract TableViewNode addNewTableNode(Table table, Point loc);

    /**
     * Adds a node for the table to the given canvas at the point.
     */
    public abstract TableViewNode addNewTableNode(GraphCanvas canvas, Table table, Point loc);
}
