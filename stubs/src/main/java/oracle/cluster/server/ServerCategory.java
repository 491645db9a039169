/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.server;

public enum ServerCategory
{
  HUB, LEAF;
  // ConfigAction_9.java:215: Output.msg(m_msgBndl_Prkf.getMessage("__170", false, new Object[]{sCat == null ? "" : sCat.getUserAssignedName()}));
  public String getUserAssignedName()
  {
    return name();
  }
}
