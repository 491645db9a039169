/*
 * Shows one cube script as a deletable leaf whose create menu makes another cube script, and
 * reports CUBE_SCRIPT as its plug-in type.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A cube script in the navigator.
 */
public class UCubeScriptNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UCubeScriptNode.class, UCubeScriptDO.class);

  private static final String ICON_FILENAME = "cubescript.gif";

  public UCubeScriptNode(UCubeScriptDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UCubeScriptDO.class };
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "CUBE_SCRIPT";
  }
}
