// Stand-in of the UI toolkit: a canvas showing graph nodes as windows and edges as lines between
// their ports. A port dragged onto a targetable port adds an edge (create mode only marks the
// caller filling the canvas). Adding and
// removing edges is told as property "edgeCount" (new value: the edge added; old value: the edge
// removed); removing a node is first put to the vetoable listeners as "nodeCount".
package oracle.bali.dbUI.graph.jle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import oracle.bali.dbUI.graph.Edge;
import oracle.bali.dbUI.graph.EdgeImpl;
import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.NodeComponent;
import oracle.bali.dbUI.graph.Port;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.jle.GlassPane;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;

public class GraphCanvas extends JPanel
{
  public GraphCanvas()
  {
    super(null);
    setBackground(Color.white);
    add(_glass);
    addComponentListener(new ComponentAdapter()
    {
      @Override
      public void componentResized(ComponentEvent e) { _glass.setBounds(0, 0, getWidth(), getHeight()); }
    });
  }

  /** Shows the node in a new window and returns the window. */
  public JLEWindow addNode(Node node)
  {
    NodeComponent component = createNodeComponent(node);
    JLENodeWindow window = new JLENodeWindow(node, component);
    _windows.put(node, window);
    _listenForLinks(component);
    add(window, 1);
    Dimension d = window.getPreferredSize();
    window.setBounds(10 + 20 * (_windows.size() - 1), 10 + 20 * (_windows.size() - 1), Math.max(d.width, 150), Math.min(d.height, 300));
    window.validate();
    firePropertyChange("nodeCount", _windows.size() - 1, _windows.size());
    repaint();
    return window;
  }

  /** The component that shows a node's ports. */
  protected NodeComponent createNodeComponent(Node node)
  {
    return new NodeComponent(node);
  }

  public JLEWindow getNodeWindow(Node node) { return _windows.get(node); }

  public void removeNodeWindow(JLEWindow window)
  {
    if (!(window instanceof JLENodeWindow))
    {
      getContentItem().removeItem(window);
      return;
    }
    Node node = ((JLENodeWindow) window).getNode();
    try
    {
      fireVetoableChange("nodeCount", node, null);
    }
    catch (PropertyVetoException e)
    {
      return;
    }
    for (Edge edge : getEdges())
      if (_touches(edge, node))
        removeEdge(edge);
    _windows.remove(node);
    remove(window);
    firePropertyChange("nodeCount", _windows.size() + 1, _windows.size());
    repaint();
  }

  public void removeAllNodes()
  {
    for (JLENodeWindow w : new ArrayList<JLENodeWindow>(_windows.values()))
      removeNodeWindow(w);
  }

  public int getNodeCount() { return _windows.size(); }

  public Node getNode(int index) { return new ArrayList<Node>(_windows.keySet()).get(index); }

  public Node[] getNodes() { return _windows.keySet().toArray(new Node[0]); }

  public void addEdge(Edge edge)
  {
    _edges.add(edge);
    firePropertyChange("edgeCount", null, edge);
    repaint();
  }

  public void removeEdge(Edge edge)
  {
    if (_edges.remove(edge))
    {
      _selectedEdges.remove(edge);
      firePropertyChange("edgeCount", edge, null);
      repaint();
    }
  }

  public void removeAllEdges()
  {
    for (Edge e : getEdges())
      removeEdge(e);
  }

  public int getEdgeCount() { return _edges.size(); }

  public Edge[] getEdges() { return _edges.toArray(new Edge[0]); }

  /** Whether an edge joins the two ports already. */
  public boolean isEdgeDefined(Port source, Port target)
  {
    for (Edge e : _edges)
      if (e.getSourcePort(0) == source && e.getTargetPort(0) == target)
        return true;
    return false;
  }

  public void setEdgeSelected(Edge edge, boolean selected)
  {
    if (selected)
    {
      if (!_multipleSelection)
        _selectedEdges.clear();
      _selectedEdges.add(edge);
    }
    else
      _selectedEdges.remove(edge);
    repaint();
  }

  public boolean isEdgeSelected(Edge edge) { return _selectedEdges.contains(edge); }

  public void deselectAllEdges()
  {
    _selectedEdges.clear();
    repaint();
  }

  public void setMultipleSelectionAllowed(boolean allowed) { _multipleSelection = allowed; }

  public boolean isCreateMode() { return _createMode; }

  public void setCreateMode(boolean createMode) { _createMode = createMode; }

  /** The painter of the edges: it gets the ends as paint data "from" and "to" (Points). */
  public void setDefaultLinkPainter(Painter painter) { _linkPainter = painter; }

  public GlassPane getGlassComponent() { return _glass; }

  public JLEContentItem getContentItem() { return _content; }

  /** The viewport the canvas scrolls in, or null. */
  public JViewport getViewport()
  {
    return (getParent() instanceof JViewport) ? (JViewport) getParent() : null;
  }

  public void invalidateCanvas()
  {
    revalidate();
    repaint();
  }

  public double getEngineUnitsPerPixelX() { return 1 / _zoomX; }

  public double getEngineUnitsPerPixelY() { return 1 / _zoomY; }

  public void setZoom(double zoomX, double zoomY)
  {
    List<Point2D> at = new ArrayList<Point2D>();
    for (Component c : getComponents())
      if (c instanceof JLEWindow)
        at.add(((JLEWindow) c).getItemLocation());
    _zoomX = zoomX;
    _zoomY = zoomY;
    int i = 0;
    for (Component c : getComponents())
      if (c instanceof JLEWindow)
      {
        Point2D p = at.get(i++);
        c.setLocation((int) Math.round(p.getX() * zoomX), (int) Math.round(p.getY() * zoomY));
      }
    revalidate();
    repaint();
  }

  public Dimension2D getJLECanvasSize() { return new Dimension2D(_width, _height); }

  public void setJLECanvasSize(double width, double height)
  {
    _width = width;
    _height = height;
    revalidate();
  }

  public Point2D getJLECanvasOrigin()
  {
    JViewport v = getViewport();
    Point p = (v == null) ? new Point() : v.getViewPosition();
    return new Point2D(p.x * getEngineUnitsPerPixelX(), p.y * getEngineUnitsPerPixelY());
  }

  @Override
  public Dimension getPreferredSize()
  {
    int w = (int) Math.round(_width * _zoomX), h = (int) Math.round(_height * _zoomY);
    for (Component c : getComponents())
      if (c instanceof JLEWindow)
      {
        w = Math.max(w, c.getX() + c.getWidth() + 10);
        h = Math.max(h, c.getY() + c.getHeight() + 10);
      }
    return new Dimension(w, h);
  }

  @Override
  protected void paintChildren(Graphics g)
  {
    super.paintChildren(g);
    Graphics2D g2 = (Graphics2D) g.create();
    for (Edge edge : _edges)
    {
      Point from = _portPoint(edge.getSourcePort(0), true), to = _portPoint(edge.getTargetPort(0), false);
      if (from == null || to == null)
        continue;
      boolean selected = _selectedEdges.contains(edge);
      g2.setColor(selected ? Color.blue : Color.darkGray);
      g2.setStroke(new BasicStroke(selected ? 2f : 1f));
      if (_linkPainter != null)
      {
        PaintContext pc = new PaintContext(this);
        pc.setPaintData("from", from);
        pc.setPaintData("to", to);
        Rectangle r = new Rectangle(from);
        r.add(to);
        _linkPainter.paint(pc, g2, r.x, r.y, r.width, r.height);
      }
      else
      {
        int mid = (from.x + to.x) / 2;
        g2.drawLine(from.x, from.y, mid, from.y);
        g2.drawLine(mid, from.y, mid, to.y);
        g2.drawLine(mid, to.y, to.x, to.y);
      }
      g2.fillOval(to.x - 3, to.y - 3, 6, 6);
    }
    g2.dispose();
  }

  /** Where an edge meets the port's row: its right edge for a source, its left for a target. */
  private Point _portPoint(Port port, boolean source)
  {
    for (JLENodeWindow w : _windows.values())
    {
      NodeComponent nc = w.getNodeComponent();
      int row = nc.getPortIndex(port);
      if (row < 0)
        continue;
      JTable t = nc.getSpreadTable().getGrid().getTable();
      Rectangle r = t.getCellRect(row, 0, true);
      Rectangle visible = t.getVisibleRect();
      int y = Math.max(visible.y, Math.min(r.y + r.height / 2, visible.y + visible.height));
      if (w.isMinimized() || !t.isShowing())
        return new Point(source ? w.getX() + w.getWidth() : w.getX(), w.getY() + 8);
      Point p = SwingUtilities.convertPoint(t, 0, y, this);
      return new Point(source ? w.getX() + w.getWidth() : w.getX(), p.y);
    }
    return null;
  }

  private static boolean _touches(Edge edge, Node node)
  {
    for (int i = 0; i < edge.getSourcePortCount(); i++)
      if (edge.getSourcePort(i) == node || edge.getSourcePort(i).getParent() == node)
        return true;
    for (int i = 0; i < edge.getTargetPortCount(); i++)
      if (edge.getTargetPort(i) == node || edge.getTargetPort(i).getParent() == node)
        return true;
    return false;
  }

  /** A press on a port and a release on a port of another node link them (the user's links). */
  private void _listenForLinks(final NodeComponent component)
  {
    final JTable t = component.getSpreadTable().getGrid().getTable();
    t.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mousePressed(MouseEvent e)
      {
        int row = t.rowAtPoint(e.getPoint());
        _dragFrom = (row >= 0) ? component.getPort(row) : null;
      }

      @Override
      public void mouseReleased(MouseEvent e)
      {
        Port from = _dragFrom;
        _dragFrom = null;
        if (from == null || !from.isSourceable())
          return;
        Point p = SwingUtilities.convertPoint(t, e.getPoint(), GraphCanvas.this);
        for (JLENodeWindow w : _windows.values())
        {
          if (!w.getBounds().contains(p) || w.getNodeComponent() == component)
            continue;
          JTable target = w.getNodeComponent().getSpreadTable().getGrid().getTable();
          int row = target.rowAtPoint(SwingUtilities.convertPoint(GraphCanvas.this, p, target));
          Port to = (row < 0) ? null : w.getNodeComponent().getPort(row);
          if (to != null && to.isTargetable() && !isEdgeDefined(from, to))
            addEdge(new EdgeImpl(from, to, from.getDisplayName(java.util.Locale.getDefault())));
          return;
        }
      }
    });
  }

  private final Map<Node, JLENodeWindow> _windows = new LinkedHashMap<Node, JLENodeWindow>();
  private final List<Edge> _edges = new ArrayList<Edge>();
  private final Set<Edge> _selectedEdges = new HashSet<Edge>();
  private final GlassPane _glass = new GlassPane();
  private final JLEContentItem _content = new JLEContentItem(this);
  private Painter _linkPainter;
  private Port _dragFrom;
  private boolean _createMode, _multipleSelection;
  private double _zoomX = 1, _zoomY = 1, _width = 800, _height = 600;
}
