package oracle.olap.awm.dataobject.query;

import java.io.File;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.olap.awm.navigator.node.aw.AwFolderNode;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * A query file of a plug-in, which adds nodes to the navigator: nested node elements, each with
 * the plug-in type it reports (type), its label (a resource key, or a text with {bind} values),
 * its icon, and optionally an OLAP DML command (dml, with {bind} values) whose listed names each
 * give a node, bound to the name under bind. A node's bind values are those of its parent and its
 * own.
 */
public class QueryXML
{
  public QueryXML(String file)
  {
    m_file = file;
  }

  /**
   * The name of the query file.
   */
  public String getFile()
  {
    return m_file;
  }

  /**
   * @return the node elements at the top of the file
   */
  public List<Element> getNodes() throws Exception
  {
    // The file is parsed once and its root kept, so later changes to the file are not seen.
    if (m_root == null)
    {
      File file = new File(m_file);
      // A file on disk comes first. Otherwise the name is read as a class path resource, relative
      // to this class's package unless it starts with "/".
      InputStream in = file.isFile() ? new java.io.FileInputStream(file) : QueryXML.class.getResourceAsStream(m_file);
      if (in == null)
        throw new java.io.FileNotFoundException(m_file);
      try
      {
        m_root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
      }
      finally
      {
        // The stream is closed even when parsing fails.
        in.close();
      }
    }
    return getNodes(m_root);
  }

  /**
   * @return the node elements in the node element
   */
  public static List<Element> getNodes(Element parent)
  {
    List<Element> nodes = new ArrayList<Element>();
    // Only direct children named "node" are taken. Deeper ones belong to their own parent.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && "node".equals(n.getNodeName()))
        nodes.add((Element) n);
    return nodes;
  }

  /**
   * The bind values of each node that the node element gives below a parent with the bind values:
   * one for a node without a command, else one for each name its command lists.
   */
  public static List<Map> getRows(Element node, Connection conn, Map binds) throws SQLException
  {
    List<Map> rows = new ArrayList<Map>();
    String dml = node.getAttribute("dml");
    // An absent attribute reads as "", so a node without dml gives one row.
    if (dml.length() == 0)
    {
      // Each row is a copy, so binds added below do not leak into the parent's values.
      rows.add(new HashMap(binds));
      return rows;
    }
    for (String name : AwFolderNode.parseNames(AwUtils.executeDMLGetOutput(conn, substitute(dml, binds))))
    {
      Map row = new HashMap(binds);
      row.put(node.getAttribute("bind"), name);
      rows.add(row);
    }
    return rows;
  }

  /**
   * The label of a node with the bind values: the text of a resource key, or the text with its
   * {bind} values.
   */
  public static String getLabel(Element node, Map binds)
  {
    String label = node.getAttribute("label");
    // A label without '{' is a resource key.
    if (label.indexOf('{') < 0)
      return ResourceUtils.getString(label);
    return substitute(label, binds);
  }

  private static String substitute(String text, Map binds)
  {
    // Each "{key}" is replaced by its value as text. With A bound to X, "{A}.B" becomes "X.B".
    // Placeholders with no bind value stay as written.
    for (Object key : binds.keySet())
      text = text.replace("{" + key + "}", String.valueOf(binds.get(key)));
    return text;
  }

  public String toString()
  {
    return m_file;
  }

  private String m_file;
  private Element m_root;
}
