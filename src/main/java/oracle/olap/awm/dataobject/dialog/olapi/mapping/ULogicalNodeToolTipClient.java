package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import javax.swing.SwingUtilities;

import oracle.bali.dbUI.graph.Port;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.MapNodeComponent;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;

/**
 * Tool tips of the logical object's window on the mapping canvas: for a mapped port, its name and
 * the source column it is mapped to; for any other row, its name.
 */
public class ULogicalNodeToolTipClient implements GridToolTipManager
{
    public String getCellToolTipValue(Grid grid, int column, int row)
    {
        // The port comes from the map node window that holds the grid, not from the grid model; a
        // grid outside such a window gets no tip.
        MapNodeComponent component = (MapNodeComponent)SwingUtilities.getAncestorOfClass(MapNodeComponent.class, grid);
        Port port = (component == null) ? null : component.getPort(row);
        if (port == null)
            return null;
        String name = port.getDisplayName(null);
        if (port instanceof UModelPort)
        {
            UModelMapDO mapDO = ((UModelPort)port).getModelDO();
            String source = (mapDO == null) ? null : mapDO.getColumn();
            // An empty column counts as unmapped and shows the name alone; a port "Sales" mapped
            // to "SH.F.AMT" shows "Sales = SH.F.AMT".
            if (source != null && source.length() > 0)
                return name + " = " + source;
        }
        return name;
    }
}
