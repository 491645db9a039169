package oracle.olap.awm.navigator;

import java.util.EventListener;

import oracle.olap.awm.navigator.node.BaseNode;

/**
 * Told when a node of the navigator is selected, or when a node asks for its view to be shown
 * again.
 */
public interface NavigatorListener extends EventListener
{
  /**
   * @param node the node now selected, or null when nothing is selected
   */
  public void nodeSelected(BaseNode node);
}
