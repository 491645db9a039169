/*
 * Shows one language of a workspace model as a leaf node. The LanguageDO is its data object and
 * the label comes from the caller.
 */
package oracle.olap.awm.navigator.node.modeler;

import oracle.olap.awm.dataobject.modeler.LanguageDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The languages of the model of a workspace.
 */
public class ModelerLanguageNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerLanguageNode.class, LanguageDO.class);

  public ModelerLanguageNode(LanguageDO languageDO, String label)
  {
    super(languageDO, label, false);
    setIconFile("language.gif");
  }

  public String getPluginType()
  {
    return "LANGUAGE";
  }
}
