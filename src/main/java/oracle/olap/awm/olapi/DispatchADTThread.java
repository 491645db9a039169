package oracle.olap.awm.olapi;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.util.Logger;

/**
 * Undoes the enabling of a workspace for the OLAP API (see EnableDialog): the metadata of the
 * OLAP catalog is refreshed, so that it no longer holds the workspace's objects.
 */
public class DispatchADTThread
{
  /**
   * @param awName the name of the workspace
   * @param step   the step of the enabling undone (1: all of it)
   * @param wait   true to undo it in the calling thread
   */
  public DispatchADTThread(String awName, int step, boolean wait)
  {
    m_awName = awName;
  }

  /**
   * Uses the caller's connection; a SQL error goes back to the caller.
   */
  public void doUnEnabling(Connection conn) throws SQLException
  {
    Logger.logDebug("DispatchADTThread.doUnEnabling", m_awName);
    // The whole OLAP catalog is refreshed, not only this workspace's objects.
    SchemaBO.refreshOLAPCatalog(conn);
  }

  private String m_awName;
}
