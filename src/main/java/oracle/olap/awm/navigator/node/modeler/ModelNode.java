package oracle.olap.awm.navigator.node.modeler;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.navigator.node.aw.AwNode;

/**
 * A node of the model of a workspace made with the older workspace API (the model view of
 * workspaces before the OLAP API model).
 */
public class ModelNode extends AwNode
{
  /**
   * @param dataObject the workspace, or the object of the model
   * @param label      the label of the node
   */
  public ModelNode(DataObject dataObject, String label)
  {
    // Without an explicit flag a model node is expandable.
    this(dataObject, label, true);
  }

  public ModelNode(DataObject dataObject, String label, boolean expandable)
  {
    // No icon here; subclasses and callers set one with setIconFile.
    super(dataObject, "", expandable);
    setLabel(label);
  }

  public boolean canRefresh()
  {
    return true;
  }
}
