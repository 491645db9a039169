// Stand-in of the UI toolkit: shows the ports of a graph node, one row each, in a spread table.
// The number of ports selected is a bound property ("portSelectionCount").
package oracle.bali.dbUI.graph;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.JPanel;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.table.SpreadTable;

public class NodeComponent extends JPanel
{
  public NodeComponent(Node node)
  {
    super(new BorderLayout());
    _node = node;
    _table = new SpreadTable(new PortModel(), new ArrayOneDModel(new Object[] { node.getDisplayName(Locale.getDefault()) }), null);
    _table.getGrid().setDefaultColumnWidth(160);
    _table.getGrid().getTable().getSelectionModel().addListSelectionListener(e ->
    {
      if (!e.getValueIsAdjusting())
        firePropertyChange("portSelectionCount", -1, _table.getGrid().getTable().getSelectedRowCount());
    });
    add(_table, BorderLayout.CENTER);
  }

  public Node getNode() { return _node; }

  public SpreadTable getSpreadTable() { return _table; }

  /** Row of the port, or -1. */
  public int getPortIndex(Port port)
  {
    for (int i = 0; i < _node.getPortCount(); i++)
      if (_node.getPort(i) == port)
        return i;
    return -1;
  }

  public Port getPort(int index) { return _node.getPort(index); }

  /** Asks the provider how each port's row is drawn. */
  public void setPortAppearanceProvider(PortAppearanceProvider provider)
  {
    _provider = provider;
    ComplexAppearanceManager m = new ComplexAppearanceManager();
    if (provider != null)
      for (int i = 0; i < _node.getPortCount(); i++)
        m.setRowAppearance(i, provider.getPortAppearance(_node.getPort(i), new Appearance()));
    _table.getGrid().setAppearanceManager(m);
  }

  public PortAppearanceProvider getPortAppearanceProvider() { return _provider; }

  /** One row per port: the port itself, shown by its name. */
  private class PortModel implements TwoDModel
  {
    public int getColumnCount() { return 1; }

    public int getRowCount() { return _node.getPortCount(); }

    public Object getData(int column, int row) { return _node.getPort(row).getDisplayName(Locale.getDefault()); }

    public void setData(int column, int row, Object data) { }

    public void addModelListener(TwoDModelListener l) { }

    public void removeModelListener(TwoDModelListener l) { }
  }

  private final Node _node;
  private final SpreadTable _table;
  private PortAppearanceProvider _provider;
}
