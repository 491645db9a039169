/* Stand-in for the cluster manager's VM manager connection, as the opsctl part calls it: the registry entry ovmm/ovmm with host, port, user name and wallet path (no password is kept). */
package oracle.cluster.vm;

public class OVMM extends oracle.cluster.common.ManageableEntity
{
  public static final String KIND = "ovmm";

  public OVMM(String kind, String name)
  {
    super(kind, name);
  }

  public String getOVMMHost()
  {
    return attr("ovmmhost");
  }

  public String getOVMMPort()
  {
    return attr("ovmmport");
  }

  public String getUsername()
  {
    return attr("username");
  }

  public void modify(OVMMArgs args)
  {
    java.util.Map<String, Object> v = new java.util.LinkedHashMap<String, Object>(args.values());
    v.remove("password");
    setAll(v);
  }

  public void remove()
  {
    delete();
  }
}
