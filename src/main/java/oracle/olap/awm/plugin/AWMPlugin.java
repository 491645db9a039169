package oracle.olap.awm.plugin;

import java.awt.Frame;
import java.sql.Connection;
import java.util.Map;

import oracle.AWXML.AW;

/**
 * A plug-in that adds an item to the popup menu of the navigator nodes it supports. Each call is
 * given the node's type (its plug-in type), its object, its workspace and its parameters.
 */
public interface AWMPlugin
{
  /**
   * @return true if the plug-in has a menu item for the node
   */
  public boolean isSupported(Connection conn, String type, Object obj, AW aw, Map params);

  /**
   * @return the text of the menu item, optionally "n," first to ask for position n and
   *         "{menuEnabled=false}" after it to show it disabled
   */
  public String getMenu(Connection conn, String type, Object obj, AW aw, Map params);

  /**
   * Runs the plug-in's command for the node.
   */
  public void handle(Frame frame, Connection conn, String type, Object obj, AW aw, Map params);

  /**
   * @return true if the navigator must be refreshed after handle
   */
  public boolean refreshTree(Connection conn, String type, Object obj, AW aw, Map params);
}
