package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the model objects of an analytic workspace, in the object view.
 */
public class ModelFolderNode extends AwFolderNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(ModelFolderNode.class, null, new NodeInfo[] { ModelNode.NODE_INFO });

  public ModelFolderNode()
  {
    // Lists only objects LISTNAMES reports as MODEL; every name becomes a ModelNode.
    super("modelfolder.gif", "NAVIGATOR.NODE.AW.MODEL_FOLDER.LABEL", new String[] { "MODEL" });
  }

  AwNode createNode(String type, String name)
  {
    return new ModelNode(name);
  }

  public String getPluginType()
  {
    return "AW_MODEL_FOLDER";
  }
}
