package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.NodeComponent;
import oracle.bali.dbUI.graph.Port;
import oracle.bali.dbUI.graph.PortAppearanceProvider;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelListener;

/**
 * Shows the ports of a node of the mapping canvas, one row each. A port that is itself a node (a
 * level or a measure group of the logical object) is followed by its own ports, indented, so the
 * whole logical object shows as a tree. Selecting a row tells the listeners of
 * "portSelectionCount" which port was selected (the new value).
 */
public class MapNodeComponent extends NodeComponent
{
    public MapNodeComponent(Node node)
    {
        super(node);
        _rebuild();
        // Only a settled selection is reported, and the row index is looked up in _rows.
        getSpreadTable().getGrid().getTable().getSelectionModel().addListSelectionListener(e ->
        {
            if (e.getValueIsAdjusting())
                return;
            int row = getSpreadTable().getGrid().getTable().getSelectedRow();
            // An empty selection (-1) fires nothing. The old value is null, so selecting the same
            // port again still fires.
            if (row >= 0 && row < _rows.size())
                firePropertyChange("portSelectionCount", null, _rows.get(row));
        });
    }

    /** Row of the port, or -1. */
    public int getPortIndex(Port port)
    {
        return _rows.indexOf(port);
    }

    public Port getPort(int index)
    {
        return (index >= 0 && index < _rows.size()) ? _rows.get(index) : null;
    }

    public int getPortCount()
    {
        return _rows.size();
    }

    public void setPortAppearanceProvider(PortAppearanceProvider provider)
    {
        super.setPortAppearanceProvider(provider);
        _applyAppearance();
    }

    /**
     * Lists the ports depth first and shows them again.
     */
    private void _rebuild()
    {
        // Listeners on the nodes watched before are removed first, so repeated rebuilds do not
        // pile up listeners on the same node.
        for (Node n : _watched)
            ((Port)n).removePropertyChangeListener(_portsChanged);
        _watched.clear();
        _rows.clear();
        _depths.clear();
        _collect(getNode(), 0);
        // Fresh models are set on each rebuild, since PortRows keeps no listeners and cannot
        // announce changes itself. The header is the node's display name.
        getSpreadTable().setModels(new PortRows(), new ArrayOneDModel(new Object[] { getNode().getDisplayName(Locale.getDefault()) }), null);
        // Appearances are keyed by row index, so they must be applied again whenever the rows
        // change.
        _applyAppearance();
    }

    private void _collect(Node node, int depth)
    {
        // Nested port nodes are watched too, so a port count change anywhere in the tree rebuilds
        // all rows.
        node.addPropertyChangeListener(_portsChanged);
        _watched.add(node);
        for (int i = 0; i < node.getPortCount(); i++)
        {
            Port port = node.getPort(i);
            _rows.add(port);
            _depths.add(depth);
            if (port instanceof Node)
                _collect((Node)port, depth + 1);
        }
    }

    private void _applyAppearance()
    {
        PortAppearanceProvider provider = getPortAppearanceProvider();
        // _rows is still null if this runs from the superclass constructor, before the field
        // initialisers.
        if (provider == null || _rows == null)
            return;
        ComplexAppearanceManager m = new ComplexAppearanceManager();
        for (int i = 0; i < _rows.size(); i++)
            m.setRowAppearance(i, provider.getPortAppearance(_rows.get(i), new Appearance()));
        getSpreadTable().getGrid().setAppearanceManager(m);
    }

    /** One row per port: its name, indented by its depth. */
    private class PortRows implements TwoDModel
    {
        public int getColumnCount() { return 1; }

        public int getRowCount() { return _rows.size(); }

        public Object getData(int column, int row)
        {
            StringBuilder b = new StringBuilder();
            // Four spaces per level of depth: a port at depth 2 gets eight spaces before its name.
            for (int i = 0; i < _depths.get(row); i++)
                b.append("    ");
            return b.append(_rows.get(row).getDisplayName(Locale.getDefault())).toString();
        }

        /**
         * The rows are read only; edits are dropped.
         */
        public void setData(int column, int row, Object data) { }

        public void addModelListener(TwoDModelListener l) { }

        public void removeModelListener(TwoDModelListener l) { }
    }

    private final PropertyChangeListener _portsChanged = new PropertyChangeListener()
    {
        public void propertyChange(PropertyChangeEvent event)
        {
            // Only a change in the number of ports rebuilds; other property changes leave the rows
            // as they are.
            if ("portCount".equals(event.getPropertyName()))
                _rebuild();
        }
    };

    /**
     * _rows and _depths are parallel: entry i of each describes row i.
     */
    private final List<Port> _rows = new ArrayList<Port>();
    private final List<Integer> _depths = new ArrayList<Integer>();
    private final List<Node> _watched = new ArrayList<Node>();
}
