package oracle.olap.awm.navigator.node;

import java.sql.Connection;
import java.util.Vector;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.connection.ConnectionDialog;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.util.jdbc.ConnectionDetails;

/**
 * The node of one database at the top of the navigator. Expanding it while it is not connected
 * asks for the user and password and connects; its child is the folder of the schemas.
 */
public class TopLevelNode extends BaseNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(TopLevelNode.class, DatabaseDO.class,
                 new NodeInfo[] { SchemaFolderNode.NODE_INFO });

  private static final String ICON_FILENAME = "database.gif";
  private static final String ICON_CONNECTED = "databaseconnected.gif";

  public TopLevelNode(DatabaseDO databaseDO)
  {
    super(databaseDO, ICON_FILENAME, true);
    m_databaseDO = databaseDO;
    setDatabaseDO(databaseDO);
    setLabel(databaseDO.getName());
  }

  /**
   * Connects first if the database is not connected; the node stays closed if the user cancels
   * or the connection fails.
   */
  public void setExpanded(boolean expand)
  {
    // Only expanding an unconnected node connects. Collapsing never asks for a connection.
    if (expand && m_databaseDO.getConnection() == null && !connect())
      return;
    super.setExpanded(expand);
  }

  private boolean connect()
  {
    ConnectionDialog dialog = new ConnectionDialog(AwmFrame.getInstance(), m_databaseDO.getUsername(),
                                                   m_databaseDO.getConnectionDetails());
    // False when the user cancels or the connection fails, and the node then stays closed.
    boolean connected = dialog.runDialog();
    dialog.dispose();
    if (!connected)
      return false;

    // After the dialog succeeds, the new connection and its details are read from the
    // ConnectionManager.
    ConnectionManager manager = ConnectionManager.getInstance();
    ConnectionDetails details = manager.getConnectionDetails();
    Connection connection = manager.getConnection();
    m_databaseDO.setConnection(connection);
    m_databaseDO.setDataSource(manager.getDataSource());
    // The user name is kept in upper case.
    m_databaseDO.setUsername(details.getUsername().toUpperCase());
    m_databaseDO.setMode(details.getMode());
    setDatabaseDO(m_databaseDO);
    setIconFile(ICON_CONNECTED);
    // The other navigators are refreshed only after the database holds its connection and mode.
    AwmFrame.getInstance().refreshAllNavigatorsForConnect(m_databaseDO, true);
    return true;
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    // An unconnected database has no children.
    if (m_databaseDO.getConnection() != null)
    {
      SchemaFolderNode folder = new SchemaFolderNode(m_databaseDO);
      folder.setTreeType(getTreeType());
      children.addElement(folder);
    }
    return children;
  }

  public boolean canDelete()
  {
    return false;
  }

  public String getPluginType()
  {
    return "DATABASE";
  }

  private DatabaseDO m_databaseDO;
}
