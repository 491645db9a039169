package oracle.olap.awm.navigator.node;

import java.util.Map;
import java.util.Vector;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.query.QueryXML;

/**
 * The nodes that a plug-in's query file adds below a workspace. The query (with the parameters,
 * such as "aw_name") gives the nodes; the query file types belong to the query package.
 */
public class PluginNode extends BaseNode
{
  public PluginNode(WorkspaceDO workspaceDO, QueryXML queryXML, Map params)
  {
    super(workspaceDO, "", true);
    m_queryXML = queryXML;
    m_params = params;
    setLabel(queryXML.getFile());
  }

  /**
   * @return the nodes the plug-in's query gives for the workspace
   */
  public Vector getChildren()
  {
    Vector children = new Vector();
    // QueryXML builds its nodes; pending the query package (see the olap notes)
    return children;
  }

  private QueryXML m_queryXML;
  private Map m_params;
}
