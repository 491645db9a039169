package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A program of an analytic workspace, in the object view.
 */
public class ProgramNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ProgramNode.class, null);

  private static final String ICON_FILENAME = "program.gif";

  public ProgramNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf: a program has no children here; the label is its name.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_PROGRAM";
  }
}
