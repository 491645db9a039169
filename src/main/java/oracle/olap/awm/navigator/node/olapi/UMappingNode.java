package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.olapi.UModelMapDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The mappings of a dimension or cube to its source tables; selecting it shows the mapping panel
 * of its map object.
 */
public class UMappingNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UMappingNode.class, UModelMapDO.class);

  private static final String ICON_FILENAME = "mapping.gif";

  public UMappingNode(UModelMapDO dataObject)
  {
    // Not expandable; the mapping is edited in its panel, not below the node.
    super(dataObject, ICON_FILENAME, false);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.MAPPING.LABEL"));
    // The workspace comes from the map object, whether a dimension's or a cube's.
    setWorkspaceDO(dataObject.getWorkspaceDO());
  }

  public Vector getChildren()
  {
    // Never any children; a new empty list is returned each time.
    return new Vector();
  }

  public String getPluginType()
  {
    return "MAPPING";
  }
}
