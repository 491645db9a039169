/* Stand-in for the cluster manager's resource literals (names, attribute names and defaults), as the opsctl part calls them. */
package oracle.cluster.impl.crs;

public enum ResourceLiterals
{
  ASM("asm"), CRS_HOME_VALUE("%CRS_HOME%"), CVU("cvu"), DB("db"), DISKGROUP("dg"), GNS("gns"),
  HOSTING_MEMBERS("HOSTING_MEMBERS"), HUB_CATEGORY("ora.hub.category"), LISTENER("LISTENER"),
  LSNR("lsnr"), MGMTLSNR("MGMTLSNR"), NAME("NAME"), NET("net"), ONS("ons"),
  ONS_EM_PORT("2016"), ONS_LOCAL_PORT("6100"), ONS_REMOTE_PORT("6200"),
  SCAN_LISTENER("scan_listener"), SCAN_VIP("scan_vip"), SERVER_CATEGORY_ATTR_NAME("SERVER_CATEGORY"),
  SERVER_NAMES("SERVER_NAMES"), SERVER_POOLS("SERVER_POOLS"), STAR("*"), SVC("svc"),
  TYPE("TYPE"), VIP("vip");

  private final String m_text;

  ResourceLiterals(String text)
  {
    m_text = text;
  }

  @Override
  public String toString()
  {
    return m_text;
  }
}
