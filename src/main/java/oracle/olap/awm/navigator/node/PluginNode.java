package oracle.olap.awm.navigator.node;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Element;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.query.QueryXML;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;

/**
 * The nodes that a plug-in's query file adds below a workspace. The query (with the parameters,
 * such as "aw_name") gives the nodes: made with the query file, the node gives those at the top of
 * the file; each of them reports its type (TYPE) and its bind values (BIND_MAP, with aw_name and
 * schema) to the plug-ins, and gives the nodes below it in the file.
 */
public class PluginNode extends BaseNode
{
  public PluginNode(WorkspaceDO workspaceDO, QueryXML queryXML, Map params)
  {
    // The top node has no icon and is always shown as having children.
    super(workspaceDO, "", true);
    m_queryXML = queryXML;
    // Copied, so adding "schema" leaves the caller's map unchanged.
    m_params = new HashMap(params);
    m_params.put("schema", workspaceDO.getOwner());
    setLabel(queryXML.getFile());
  }

  private PluginNode(WorkspaceDO workspaceDO, QueryXML queryXML, Element node, Map params)
  {
    // A node has children only if its element holds nodes in the file.
    super(workspaceDO, node.getAttribute("icon"), !QueryXML.getNodes(node).isEmpty());
    m_queryXML = queryXML;
    m_node = node;
    // The query row becomes this node's parameters, both for its label and for the queries below
    // it.
    m_params = params;
    setLabel(QueryXML.getLabel(node, params));
  }

  /**
   * @return the nodes the plug-in's query gives for the workspace
   */
  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      // The top node reads the nodes at the top of the file; the others read those below their
      // element.
      List<Element> nodes = m_node == null ? m_queryXML.getNodes() : QueryXML.getNodes(m_node);
      WorkspaceDO workspaceDO = (WorkspaceDO) getDataObject();
      // a workspace the session has not attached is attached read only while its commands list the names
      boolean attach = AwUtils.executeDMLGetOutput(getConnection(), "aw list").toUpperCase()
                         .indexOf(workspaceDO.getQualifiedName().toUpperCase() + " ") < 0;
      if (attach)
        AwUtils.executeDML(getConnection(), "aw attach " + workspaceDO.getQualifiedName() + " ro");
      // The detach runs even when a query fails.
      try
      {
        for (Element node : nodes)
          for (Map row : QueryXML.getRows(node, getConnection(), m_params))
            children.addElement(new PluginNode(workspaceDO, m_queryXML, node, row));
      }
      finally
      {
        // detached unless the session has attached it otherwise meanwhile
        if (attach && AwUtils.executeDMLGetOutput(getConnection(), "aw list").toUpperCase()
                        .matches("(?s).*" + java.util.regex.Pattern.quote(workspaceDO.getQualifiedName().toUpperCase()) + "\\s+R/O.*"))
          AwUtils.executeDML(getConnection(), "aw detach " + workspaceDO.getQualifiedName(), true);
      }
    }
    catch (Exception e)
    {
      // On an error, the nodes made before it are still returned.
      Logger.logError("PluginNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public String getPluginType()
  {
    return m_node == null ? null : m_node.getAttribute("type");
  }

  /**
   * The plug-ins read the node's type (TYPE) and its bind values (BIND_MAP) from the parameters.
   */
  public PluginParams getPluginCallParams()
  {
    PluginParams pp = super.getPluginCallParams();
    // TYPE is null for the top node. The values in m_params replace bind values of the same name.
    pp.params.put("TYPE", getPluginType());
    ((Map) pp.params.get("BIND_MAP")).putAll(m_params);
    return pp;
  }

  public boolean canRefresh()
  {
    return true;
  }

  private QueryXML m_queryXML;
  private Element m_node;
  private Map m_params;
}
