package oracle.olap.awm.navigator.node.aw;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * A folder of the objects of some types in an analytic workspace (the object view), read with
 * the LISTNAMES command of the workspace.
 */
public abstract class AwFolderNode extends AwNode
{
  /**
   * @param icon     the name of the folder's icon
   * @param labelKey the resource key of the folder's label
   * @param types    the object types listed, as LISTNAMES names them (DIMENSION, VARIABLE ...)
   */
  AwFolderNode(String icon, String labelKey, String[] types)
  {
    super(icon);
    m_types = types;
    setLabel(ResourceUtils.getString(labelKey));
  }

  /**
   * @return the node of an object of the type
   */
  abstract AwNode createNode(String type, String name);

  /**
   * One LISTNAMES command runs per type, in the order of the types, so children come grouped by
   * type.
   */
  public Vector getChildren()
  {
    Vector children = new Vector();
    // Until the folder has a workspace and a connection, it has no children and nothing is run.
    if (getWorkspaceDO() == null || getConnection() == null)
      return children;
    for (int t = 0; t < m_types.length; t++)
    {
      try
      {
        String output = AwUtils.executeDMLGetOutput(getConnection(),
                          "listnames aw " + getWorkspaceDO().getQualifiedName() + " " + m_types[t]);
        for (String name : parseNames(output))
        {
          AwNode node = createNode(m_types[t], name);
          // The folder's database is set after the workspace, so it replaces any database the
          // workspace supplied.
          node.setWorkspaceDO(getWorkspaceDO());
          node.setDatabaseDO(getDatabaseDO());
          children.addElement(node);
        }
      }
      catch (Exception e)
      {
        Logger.logError("AwFolderNode.getChildren", e);
        MiscUtils.showError(e);
        // The first failure stops the remaining types; nodes already added are still returned.
        break;
      }
    }
    return children;
  }

  /**
   * The names in the output of LISTNAMES: the lines after the dashed line under each heading.
   */
  public static Vector<String> parseNames(String output)
  {
    Vector<String> names = new Vector<String>();
    boolean inList = false;
    // Null output gives no names. StringTokenizer skips empty lines, so only a line of blanks ends
    // a list through the length check.
    StringTokenizer lines = new StringTokenizer((output == null) ? "" : output, "\r\n");
    while (lines.hasMoreTokens())
    {
      String line = lines.nextToken().trim();
      // Example: lines "HEADING", "-----", "A B", "C", "2 X" give A, B and C; the heading comes
      // before any dashes and the digit line ends the list.
      if (line.startsWith("-"))
        inList = true;
      else if (line.length() == 0 || Character.isDigit(line.charAt(0)))
        inList = false;
      else if (inList)
      {
        StringTokenizer st = new StringTokenizer(line);
        while (st.hasMoreTokens())
          names.addElement(st.nextToken());
      }
    }
    return names;
  }

  public boolean isFolder()
  {
    return true;
  }

  public boolean canRefresh()
  {
    return true;
  }

  private String[] m_types;
}
