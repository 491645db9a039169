package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the formula objects of an analytic workspace, in the object view.
 */
public class FormulaFolderNode extends AwFolderNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(FormulaFolderNode.class, null, new NodeInfo[] { FormulaNode.NODE_INFO });

  public FormulaFolderNode()
  {
    // Lists only objects LISTNAMES reports as FORMULA; every name becomes a FormulaNode.
    super("formulafolder.gif", "NAVIGATOR.NODE.AW.FORMULA_FOLDER.LABEL", new String[] { "FORMULA" });
  }

  AwNode createNode(String type, String name)
  {
    return new FormulaNode(name);
  }

  public String getPluginType()
  {
    return "AW_FORMULA_FOLDER";
  }
}
