/*
 * Shows a workspace's languages as one leaf node. It carries a fixed resource label in place of
 * the object's name and cannot be deleted.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.ULanguageDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The languages of a workspace in the navigator.
 */
public class ULanguageNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ULanguageNode.class, ULanguageDO.class);

  private static final String ICON_FILENAME = "language.gif";

  public ULanguageNode(ULanguageDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
    // This replaces the name label that UModelNode set in super.
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.LANGUAGE.LABEL"));
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { ULanguageDO.class };
  }

  public oracle.olap.awm.dataobject.DataObject getNewDataObject(String command) throws Exception
  {
    // Unlike most model nodes, this one builds the new object itself instead of asking its parent
    // folder. It uses only the workspace of its own ULanguageDO; the command is not used.
    return new ULanguageDO(((ULanguageDO) getDataObject()).getWorkspaceDO());
  }

  public boolean canDelete()
  {
    return false;
  }

  public String getPluginType()
  {
    return "LANGUAGE";
  }
}
