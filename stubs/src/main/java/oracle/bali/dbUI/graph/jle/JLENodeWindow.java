// Stand-in of the UI toolkit: the window that shows a graph node on a canvas.
package oracle.bali.dbUI.graph.jle;

import java.util.Locale;

import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.NodeComponent;

public class JLENodeWindow extends JLEWindow
{
  public JLENodeWindow(Node node, NodeComponent component)
  {
    _node = node;
    _component = component;
    setTitle(node.getDisplayName(Locale.getDefault()));
    setContent(component);
  }

  public Node getNode() { return _node; }

  public NodeComponent getNodeComponent() { return _component; }

  private final Node _node;
  private final NodeComponent _component;
}
