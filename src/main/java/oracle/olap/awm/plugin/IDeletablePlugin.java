package oracle.olap.awm.plugin;

import java.sql.Connection;
import java.util.Map;

import javax.swing.JComponent;

import oracle.AWXML.AW;

/**
 * A plug-in that deletes the objects of the nodes it supports.
 */
public interface IDeletablePlugin
{
  /**
   * @return the message that tells what else the deletion removes, or null
   */
  public JComponent getDependencyMessage(Connection conn, String type, Object obj, AW aw, Map params);

  /**
   * Deletes the objects that the dependency message tells of.
   */
  public void doDeleteDependencies(Connection conn, String type, Object obj, AW aw, Map params)
    throws Exception;

  /**
   * Deletes the node's object itself.
   */
  public void doDelete(Connection conn, String type, Object obj, AW aw, Map params)
    throws Exception;
}
