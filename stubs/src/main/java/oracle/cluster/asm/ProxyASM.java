/* Stand-in for the cluster manager's ASM proxy resource, as the opsctl part calls it: the registry entry asm/proxy (see ASM). */
package oracle.cluster.asm;

public class ProxyASM extends ASM
{
  public static final String PROXY = "proxy";

  public ProxyASM(String kind, String name)
  {
    super(kind, name);
  }
}
