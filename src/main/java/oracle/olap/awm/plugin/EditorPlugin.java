/*
 * Declares an editor plug-in. The host first asks isViewerForType whether the plug-in handles a
 * type. It then gets the panel for a named object and works with it through the same connection,
 * name and parameter map: validate and save return booleans, revert and showHelp return nothing,
 * and cleanup takes only the name.
 */
package oracle.olap.awm.plugin;

import java.awt.Component;
import java.sql.Connection;
import java.util.Map;

import javax.swing.JPanel;

/**
 * A plug-in that gives the panel to edit an object of a type.
 */
public interface EditorPlugin
{
  public boolean isViewerForType(Connection conn, String type) throws Exception;

  public JPanel getPanel(Connection conn, String name, Map params) throws Exception;

  public void setValueChanged(Connection conn, String name, Map params, PanelChanged panelChanged);

  public boolean validate(Connection conn, Component parent, String name, Map params)
    throws Exception;

  public boolean save(Connection conn, Component parent, String name, Map params) throws Exception;

  public void revert(Connection conn, Component parent, String name, Map params) throws Exception;

  public void showHelp(Connection conn, Component parent, String name, Map params) throws Exception;

  public void cleanup(String name);
}
