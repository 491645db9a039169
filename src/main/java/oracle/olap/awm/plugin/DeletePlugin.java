package oracle.olap.awm.plugin;

import java.awt.Frame;
import java.sql.Connection;
import java.util.Map;

/**
 * A plug-in asked before a node's object is deleted.
 */
public interface DeletePlugin
{
  public boolean isSupported(Connection conn, String type, Object obj, Map params);

  /**
   * @return true if the deletion may go on
   */
  public boolean handle(Frame frame, Connection conn, String type, Object obj, Map params);
}
