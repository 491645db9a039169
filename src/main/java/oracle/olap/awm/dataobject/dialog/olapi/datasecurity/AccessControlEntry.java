package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.util.Vector;

/**
 * One entry of an access control list as the data security panels edit it: a user or role, the
 * privileges it gets (SELECT, INSERT, UPDATE, DELETE), and whether they are granted or denied.
 */
public class AccessControlEntry
{
  private String m_user;
  private Vector<String> m_accessPrivs;
  private boolean m_granted;
  private String m_userType;

  /**
   * The vector is kept as given, so later changes by the caller show through getAccessPrivs.
   */
  public AccessControlEntry(String user, Vector<String> accessPrivs, boolean granted, String userType)
  {
    m_user = user;
    m_accessPrivs = accessPrivs;
    m_granted = granted;
    m_userType = userType;
  }

  public String getUser()
  {
    return m_user;
  }

  public Vector<String> getAccessPrivs()
  {
    return m_accessPrivs;
  }

  /**
   * Entries built by UInstanceSetGeneralPanel are always granted.
   */
  public boolean isGranted()
  {
    return m_granted;
  }

  /** "User" or "Role" */
  public String getUserType()
  {
    return m_userType;
  }
}
