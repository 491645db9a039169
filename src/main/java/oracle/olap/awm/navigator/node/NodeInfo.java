package oracle.olap.awm.navigator.node;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Describes one kind of navigator node: its class, the class of the data object it shows and the
 * kinds of nodes found below it. Each node class declares one in its NODE_INFO field; the
 * refresh of the navigator asks these which nodes can hold a given data object or node class.
 */
public class NodeInfo
{
  /**
   * @param nodeClass       the class of the node
   * @param dataObjectClass the class of the data object the node shows, or null for a folder
   */
  public NodeInfo(Class nodeClass, Class dataObjectClass)
  {
    this(nodeClass, dataObjectClass, null);
  }

  /**
   * @param nodeClass       the class of the node
   * @param dataObjectClass the class of the data object the node shows, or null for a folder
   * @param children        the kinds of nodes below this one
   */
  public NodeInfo(Class nodeClass, Class dataObjectClass, NodeInfo[] children)
  {
    m_nodeClass = nodeClass;
    m_dataObjectClass = dataObjectClass;
    // Null children become an empty array, so the loops need no null check on the array.
    m_children = (children == null) ? new NodeInfo[0] : children;
    // Each new NodeInfo registers itself. A second one for the same node class replaces the first.
    synchronized (s_infos)
    {
      s_infos.put(nodeClass, this);
    }
  }

  /**
   * @return true if a node of nodeClass has children showing data objects of dataObjectClass
   */
  public static boolean hasDirectChildDataObjectClass(Class nodeClass, Class dataObjectClass)
  {
    NodeInfo info = getNodeInfo(nodeClass);
    if (info == null)
      return false;
    for (int i = 0; i < info.m_children.length; i++)
    {
      // An entry is null when its class's NODE_INFO was read before that class finished
      // initialising, as happens in a cycle of classes.
      if (info.m_children[i] != null && info.m_children[i].showsDataObjectClass(dataObjectClass))
        return true;
    }
    return false;
  }

  /**
   * @return true if a node of nodeClass has descendents, below its children, showing data objects
   *         of dataObjectClass
   */
  public static boolean hasDescendentChildDataObjectClass(Class nodeClass, Class dataObjectClass)
  {
    // Matches start at the grandchildren. For example, TopLevelNode holds SchemaFolderNode, which
    // holds SchemaNode, so this is true for TopLevelNode and SchemaDO, while
    // hasDirectChildDataObjectClass is false for them.
    return findDescendent(getNodeInfo(nodeClass), null, dataObjectClass, new HashSet());
  }

  /**
   * @return true if a node of nodeClass has children of the class childNodeClass
   */
  public static boolean hasDirectChildNodeClass(Class nodeClass, Class childNodeClass)
  {
    NodeInfo info = getNodeInfo(nodeClass);
    if (info == null)
      return false;
    for (int i = 0; i < info.m_children.length; i++)
    {
      if (info.m_children[i] != null && childNodeClass.equals(info.m_children[i].m_nodeClass))
        return true;
    }
    return false;
  }

  /**
   * @return true if a node of nodeClass has descendents, below its children, of the class
   *         childNodeClass
   */
  public static boolean hasDescendentChildNodeClass(Class nodeClass, Class childNodeClass)
  {
    return findDescendent(getNodeInfo(nodeClass), childNodeClass, null, new HashSet());
  }

  /**
   * Returns the node info declared by the node class, loading the class's NODE_INFO if needed.
   */
  private static NodeInfo getNodeInfo(Class nodeClass)
  {
    if (nodeClass == null)
      return null;
    synchronized (s_infos)
    {
      // Only the lookup is done under the lock; the reflection below runs outside it.
      NodeInfo info = (NodeInfo) s_infos.get(nodeClass);
      if (info != null)
        return info;
    }
    try
    {
      // Reading NODE_INFO initialises the class, and its constructor registers it. A NODE_INFO
      // inherited from a superclass is refused because it names another class.
      Object field = nodeClass.getField("NODE_INFO").get(null);
      if (field instanceof NodeInfo && ((NodeInfo) field).m_nodeClass == nodeClass)
        return (NodeInfo) field;
    }
    catch (Exception e)
    {
      // the class declares no node info of its own
    }
    return null;
  }

  private boolean showsDataObjectClass(Class dataObjectClass)
  {
    // Data objects of subclasses match too.
    return m_dataObjectClass != null && dataObjectClass != null &&
           m_dataObjectClass.isAssignableFrom(dataObjectClass);
  }

  private static boolean findDescendent(NodeInfo info, Class nodeClass, Class dataObjectClass,
                                        Set visited)
  {
    // The visited set makes each NodeInfo searched once, so cycles in the children end.
    if (info == null || !visited.add(info))
      return false;
    for (int i = 0; i < info.m_children.length; i++)
    {
      NodeInfo child = info.m_children[i];
      if (child == null)
        continue;
      for (int j = 0; j < child.m_children.length; j++)
      {
        NodeInfo grandChild = child.m_children[j];
        if (grandChild == null)
          continue;
        if (nodeClass != null && nodeClass.equals(grandChild.m_nodeClass))
          return true;
        if (dataObjectClass != null && grandChild.showsDataObjectClass(dataObjectClass))
          return true;
      }
      if (findDescendent(child, nodeClass, dataObjectClass, visited))
        return true;
    }
    return false;
  }

  private static final Map s_infos = new HashMap();

  private Class m_nodeClass;
  private Class m_dataObjectClass;
  private NodeInfo[] m_children;
}
