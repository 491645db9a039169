package oracle.olap.awm.security;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * The relational views (embedded total views) of a dimension (its view and those of its
 * hierarchies) or of a cube, and which of them a schema may select from.
 */
public class ObjectSecurityETView
{
  /**
   * @param grantee the schema given the privileges
   */
  public ObjectSecurityETView(Connection conn, String grantee, UDimensionDO dimensionDO)
  {
    m_conn = conn;
    m_grantee = grantee;
    // Without a dimension no views are listed.
    if (dimensionDO == null)
      return;
    // The dimension's own view comes first, then its hierarchies' views in the order given.
    addView(dimensionDO.getDimension().getETViewName());
    for (Iterator i = dimensionDO.getDimension().getHierarchies().iterator(); i.hasNext();)
      addView(((MdmHierarchy) i.next()).getETViewName());
  }

  public ObjectSecurityETView(Connection conn, String grantee, UCubeDO cubeDO)
  {
    m_conn = conn;
    m_grantee = grantee;
    if (cubeDO != null)
      addView(cubeDO.getCube().getETViewName());
  }

  private void addView(String name)
  {
    // Null and empty names are skipped; duplicates are kept.
    if (name != null && name.length() > 0)
      m_views.addElement(name);
  }

  /**
   * @return the names of the views
   */
  public Vector getETViews()
  {
    // The list itself, not a copy, so changes made by the caller show here.
    return m_views;
  }

  /**
   * @return the names of the views the schema has the SELECT privilege on
   */
  public Vector getGrantedETViews()
  {
    Vector granted = new Vector();
    for (int i = 0; i < m_views.size(); i++)
    {
      SQLParam result = null;
      try
      {
        // One query per view, the names bound as values; grantee and view name must match exactly.
        result = SQLWrapper.execute(m_conn,
                   "SELECT table_name FROM all_tab_privs WHERE grantee = ? AND table_name = ? " +
                   "AND privilege = 'SELECT'",
                   new SQLParam[] { new SQLParam(m_grantee), new SQLParam((String) m_views.elementAt(i)) });
        ResultSet rs = result.getResultSet();
        // Any row means the SELECT privilege is held.
        if (rs.next())
          granted.addElement(m_views.elementAt(i));
      }
      catch (SQLException e)
      {
        // A failing query is logged and the view counted as not granted; the other views are still
        // checked.
        oracle.olap.awm.util.Logger.logError("ObjectSecurityETView.getGrantedETViews", e);
      }
      finally
      {
        if (result != null)
          result.closeResultSet();
      }
    }
    return granted;
  }

  private Connection m_conn;
  private String m_grantee;
  private Vector m_views = new Vector();
}
